package app.listeners;

import android.content.IntentSender;

import com.alvaza.wifipassword.show.manager.activities.SignalGraphActivity;
import com.google.android.gms.common.api.Status;

public class SignalGraphResolutionListener implements c.d.b.a.e.l.i {
    private final SignalGraphActivity activity;

    public SignalGraphResolutionListener(SignalGraphActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.d.b.a.e.l.h result) {
        // Only code 6 is acted on, via m() with the activity's resolutionRequestCode; other codes
        // and a SendIntentException are dropped.
        Status status = ((c.d.b.a.i.e_2) result).c_4;
        // 6 = resolution required
        if (status.h == 6) {
            try {
                status.m(activity, activity.resolutionRequestCode);
            } catch (IntentSender.SendIntentException e) {
            }
        }
    }
}
