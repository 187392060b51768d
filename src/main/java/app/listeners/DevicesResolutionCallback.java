/*
 * Handles the outcome of a location-settings check for a ConnectedDevicesActivity. The generic
 * Result is cast to LocationSettingsResult, and when the settings can be fixed by the user, the
 * system resolution dialog is launched from that activity. A result of any other type throws
 * ClassCastException at the cast.
 */
package app.listeners;

import android.content.IntentSender;

import com.alvaza.wifipassword.show.manager.activities.ConnectedDevicesActivity;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;

public class DevicesResolutionCallback implements ResultCallback {
    public final ConnectedDevicesActivity activity;

    public DevicesResolutionCallback(ConnectedDevicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result result) {
        Status status = ((LocationSettingsResult) result).status;
        // Only RESOLUTION_REQUIRED starts a resolution. The result returns to the activity under
        // activity.port as the request code.
        if (status.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
            try {
                // If sending the resolution intent fails, the SendIntentException is caught and no
                // dialog appears, so the activity receives no result for this request.
                status.startResolutionForResult(this.activity, this.activity.port);
            } catch (IntentSender.SendIntentException e) {
            }
        }
    }
}
