// Stand-in for the location settings check: the status is 0 (success) while the gps or network
// provider is enabled, and 6 (resolution required) while neither is.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class SettingsApi {

    /** Checks the location settings; the result reaches the pending result's callback. */
    public PendingResult checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
        final Context context = client.context;
        return new PendingResult(() -> new LocationSettingsResult(new Status(check(context))));
    }

    private static int check(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return CommonStatusCodes.SUCCESS;
        }
        return CommonStatusCodes.RESOLUTION_REQUIRED;
    }
}
