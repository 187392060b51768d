/*
 * Handles a location-settings check result for a WifiListActivity. The generic Result is cast to
 * LocationSettingsResult; if the user can resolve the settings, the system dialog is launched from
 * the activity, so its answer returns to that activity's onActivityResult.
 */
package app.listeners;

import android.content.IntentSender;

import com.alvaza.wifipassword.show.manager.activities.WifiListActivity;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;

public class WifiListResolutionCallback implements ResultCallback {
    public final WifiListActivity activity;

    public WifiListResolutionCallback(WifiListActivity wifiListActivity) {
        this.activity = wifiListActivity;
    }

    @Override
    public void onResult(Result result) {
        // A result of any type other than LocationSettingsResult throws ClassCastException at this
        // cast.
        Status status = ((LocationSettingsResult) result).status;
        // Only RESOLUTION_REQUIRED starts a resolution, with fixed request code 1234; a send
        // failure is ignored.
        if (status.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
            try {
                status.startResolutionForResult(this.activity, 1234);
            } catch (IntentSender.SendIntentException e) {
            }
        }
    }
}
