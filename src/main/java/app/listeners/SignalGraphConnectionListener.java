/*
 * Connection callbacks for SignalGraphActivity's GoogleApiClient; the activity is kept only so the
 * callbacks can reach its googleApiClient field.
 */
package app.listeners;

import android.os.Bundle;

import com.alvaza.wifipassword.show.manager.activities.SignalGraphActivity;
import com.google.android.gms.common.api.GoogleApiClient;

public class SignalGraphConnectionListener implements GoogleApiClient.ConnectionCallbacks {
    private final SignalGraphActivity activity;

    public SignalGraphConnectionListener(SignalGraphActivity activity) {
        this.activity = activity;
    }

    /**
     * Calls connect() on the activity's googleApiClient whatever the cause; onConnected does
     * nothing.
     */
    @Override
    public void onConnectionSuspended(int cause) {
        // The same client instance held in the activity is reconnected, so that field must still
        // be set when a suspension arrives.
        activity.googleApiClient.connect();
    }

    @Override
    public void onConnected(Bundle bundle) {
    }
}
