// Stand-in for a map. `a` is the map delegate, which keeps the map's state (type, markers,
// camera, my-location layer).
package com.google.android.gms.maps;

import c.d.b.a.j.e.d_2;

public class GoogleMap {
    public final d_2 a;

    public GoogleMap(d_2 delegate) {
        this.a = delegate;
    }

    /** Turns the my-location layer on or off. */
    public void setMyLocationEnabled(boolean enabled) {
        a.myLocationEnabled = enabled;
    }
}
