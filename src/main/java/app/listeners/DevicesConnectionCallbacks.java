package app.listeners;

import android.os.Bundle;

import com.alvaza.wifipassword.show.manager.activities.ConnectedDevicesActivity;

public class DevicesConnectionCallbacks implements c.d.b.a.e.l.d_2.b_2 {
    public final ConnectedDevicesActivity activity;

    public DevicesConnectionCallbacks(ConnectedDevicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void q0(Bundle bundle) {
    }

    /**
     * For any cause value, calls d() on the activity's googleApiClient; q0 does nothing.
     */
    @Override
    public void D(int cause) {
        this.activity.googleApiClient.d();
    }
}
