// Stand-in for a location settings result.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * Holds only the status, unlike the library class, which also reports the location settings
 * states.
 */
public class LocationSettingsResult implements Result {
    public final Status status;

    public LocationSettingsResult(Status status) {
        this.status = status;
    }
}
