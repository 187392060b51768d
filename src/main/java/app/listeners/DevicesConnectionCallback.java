package app.listeners;

import com.alvaza.wifipassword.show.manager.activities.ConnectedDevicesActivity;

/**
 * Ignores the connection result; the constructor argument is not stored.
 */
public class DevicesConnectionCallback implements c.d.b.a.e.l.d_2.c_2 {
    public DevicesConnectionCallback(ConnectedDevicesActivity activity) {
    }

    @Override
    public void j0(c.d.b.a.e.b_2 connectionResult) {
    }
}
