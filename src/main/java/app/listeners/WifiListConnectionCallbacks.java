/*
 * Connection callbacks for a WifiListActivity's locationClient. onConnected does nothing, and a
 * suspension of any cause calls connect() again on that same client, which must be non-null by
 * then.
 */
package app.listeners;

import android.os.Bundle;

import com.alvaza.wifipassword.show.manager.activities.WifiListActivity;
import com.google.android.gms.common.api.GoogleApiClient;

public class WifiListConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
    public final WifiListActivity activity;

    public WifiListConnectionCallbacks(WifiListActivity wifiListActivity) {
        this.activity = wifiListActivity;
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int i) {
        this.activity.locationClient.connect();
    }
}
