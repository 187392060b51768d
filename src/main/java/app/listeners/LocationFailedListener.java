package app.listeners;

import android.util.Log;

import com.alvaza.wifipassword.show.manager.activities.SignalGraphActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Only logs the result's error code; the activity argument is not kept.
 */
public class LocationFailedListener implements GoogleApiClient.OnConnectionFailedListener {

    public LocationFailedListener(SignalGraphActivity activity) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        Log.d("Location error", "Location error " + result.errorCode);
    }
}
