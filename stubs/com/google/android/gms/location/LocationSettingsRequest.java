// Stand-in for a location settings request: the location requests to be checked and its flags.
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

public class LocationSettingsRequest {
    public final List<LocationRequest> requests;
    public final boolean alwaysShow;
    public final boolean needBle;
    public final Object configuration;

    public LocationSettingsRequest(List<LocationRequest> requests, boolean alwaysShow, boolean needBle, Object configuration) {
        this.requests = new ArrayList<>(requests);
        this.alwaysShow = alwaysShow;
        this.needBle = needBle;
        this.configuration = configuration;
    }
}
