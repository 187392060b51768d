package app.listeners;

import android.util.Log;

import com.alvaza.wifipassword.show.manager.activities.WifiListActivity;

public class WifiListConnectionFailedListener implements c.d.b.a.e.l.d_2.c_2 {
    public WifiListConnectionFailedListener(WifiListActivity wifiListActivity) {
    }

    @Override
    public void j0(c.d.b.a.e.b_2 connectionResult) {
        // Only logs connectionResult.e; nothing here reacts to the failure.
        Log.d("Location error", "Location error " + connectionResult.e);
    }
}
