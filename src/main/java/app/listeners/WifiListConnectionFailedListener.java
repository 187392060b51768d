/*
 * Connection-failure listener for a Google API client used by a WifiListActivity. The constructor
 * keeps no reference, so the activity is never touched, and each failure becomes one debug log
 * line under the "Location error" tag.
 */
package app.listeners;

import android.util.Log;

import com.alvaza.wifipassword.show.manager.activities.WifiListActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public class WifiListConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    public WifiListConnectionFailedListener(WifiListActivity wifiListActivity) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Only logs connectionResult.errorCode; nothing here reacts to the failure.
        Log.d("Location error", "Location error " + connectionResult.errorCode);
    }
}
