// Stand-in for a location request: interval, fastest interval and priority.
package com.google.android.gms.location;

public class LocationRequest {
    public long interval = 3600000L;
    public long fastestInterval = 600000L;
    public int priority = 102;

    public LocationRequest() {
    }

    /** Creates a request with the default values. */
    public static LocationRequest create() {
        return new LocationRequest();
    }

    /** Sets the interval in milliseconds. */
    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    /** Sets the fastest interval in milliseconds. */
    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    /** Sets the priority. */
    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
