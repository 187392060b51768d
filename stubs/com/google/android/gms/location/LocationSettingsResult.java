// Stand-in for a location settings result; `c_4` is its status.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class LocationSettingsResult implements Result {
    public final Status c_4;

    public LocationSettingsResult(Status status) {
        this.c_4 = status;
    }
}
