/*
 * Connection callbacks for the googleApiClient owned by a ConnectedDevicesActivity. The activity
 * is kept so a suspended connection can be reopened through that same field, which must already be
 * set when a suspension arrives.
 */
package app.listeners;

import android.os.Bundle;

import com.alvaza.wifipassword.show.manager.activities.ConnectedDevicesActivity;
import com.google.android.gms.common.api.GoogleApiClient;

public class DevicesConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
    public final ConnectedDevicesActivity activity;

    public DevicesConnectionCallbacks(ConnectedDevicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    /**
     * For any cause value, calls connect() on the activity's googleApiClient; onConnected does
     * nothing.
     */
    @Override
    public void onConnectionSuspended(int cause) {
        this.activity.googleApiClient.connect();
    }
}
