/*
 * Result callback for SignalGraphActivity's location-settings check. It holds the activity so it
 * can start the settings resolution from it.
 */
package app.listeners;

import android.content.IntentSender;

import com.alvaza.wifipassword.show.manager.activities.SignalGraphActivity;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;

public class SignalGraphResolutionListener implements ResultCallback {
    private final SignalGraphActivity activity;

    public SignalGraphResolutionListener(SignalGraphActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result result) {
        // Only RESOLUTION_REQUIRED is acted on, via startResolutionForResult() with the activity's
        // resolutionRequestCode; other codes and a SendIntentException are dropped.
        Status status = ((LocationSettingsResult) result).status;
        // The cast assumes every result is a LocationSettingsResult; any other Result type throws
        // ClassCastException here.
        if (status.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
            try {
                // The user's answer comes back to the activity's onActivityResult with this
                // request code.
                status.startResolutionForResult(activity, activity.resolutionRequestCode);
            } catch (IntentSender.SendIntentException e) {
            }
        }
    }
}
