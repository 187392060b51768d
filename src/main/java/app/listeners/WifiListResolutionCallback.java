package app.listeners;

import android.content.IntentSender;

import com.alvaza.wifipassword.show.manager.activities.WifiListActivity;
import com.google.android.gms.common.api.Status;

public class WifiListResolutionCallback implements c.d.b.a.e.l.i {
    public final WifiListActivity activity;

    public WifiListResolutionCallback(WifiListActivity wifiListActivity) {
        this.activity = wifiListActivity;
    }

    @Override
    public void a(c.d.b.a.e.l.h result) {
        c.d.b.a.i.e_2 loadPeopleResult = (c.d.b.a.i.e_2) result;
        Status status = loadPeopleResult.c_4;
        int i = status.h;
        // Only status code 6 starts a resolution, with fixed request code 1234; a send failure is
        // ignored.
        if (i == 6) {
            try {
                status.startResolutionForResult(this.activity, 1234);
            } catch (IntentSender.SendIntentException e) {
            }
        }
    }
}
