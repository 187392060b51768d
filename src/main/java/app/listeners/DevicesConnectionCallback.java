/*
 * Connection-failure listener for a Google API client. It takes a ConnectedDevicesActivity but
 * keeps no reference, and onConnectionFailed has an empty body, so a failure produces no action.
 */
package app.listeners;

import com.alvaza.wifipassword.show.manager.activities.ConnectedDevicesActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public class DevicesConnectionCallback implements GoogleApiClient.OnConnectionFailedListener {
    public DevicesConnectionCallback(ConnectedDevicesActivity activity) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }
}
