package app.listeners;

import android.os.Bundle;

import com.alvaza.wifipassword.show.manager.activities.SignalGraphActivity;

public class SignalGraphConnectionListener implements c.d.b.a.e.l.d_2.b_2 {
    private final SignalGraphActivity activity;

    public SignalGraphConnectionListener(SignalGraphActivity activity) {
        this.activity = activity;
    }

    /**
     * Calls d() on the activity's googleApiClient whatever the cause; q0 does nothing.
     */
    @Override
    public void D(int cause) {
        activity.googleApiClient.d();
    }

    @Override
    public void q0(Bundle bundle) {
    }
}
