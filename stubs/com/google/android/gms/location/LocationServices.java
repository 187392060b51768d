// Stand-in for the location services entry point: `API` is the api to add to a client,
// `SettingsApi` the location settings check.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

public final class LocationServices {
    public static final Api API = new Api("LocationServices.API");
    public static final SettingsApi SettingsApi = new SettingsApi();

    private LocationServices() {
    }
}
