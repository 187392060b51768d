package app.listeners;

import android.os.Bundle;

import com.alvaza.wifipassword.show.manager.activities.WifiListActivity;

public class WifiListConnectionCallbacks implements c.d.b.a.e.l.d_2.b_2 {
    public final WifiListActivity activity;

    public WifiListConnectionCallbacks(WifiListActivity wifiListActivity) {
        this.activity = wifiListActivity;
    }

    @Override
    public void q0(Bundle bundle) {
    }

    @Override
    public void D(int i) {
        this.activity.locationClient.d();
    }
}
