package app.listeners;

import android.content.IntentSender;

import com.alvaza.wifipassword.show.manager.activities.ConnectedDevicesActivity;
import com.google.android.gms.common.api.Status;

public class DevicesResolutionCallback implements c.d.b.a.e.l.i {
    public final ConnectedDevicesActivity activity;

    public DevicesResolutionCallback(ConnectedDevicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.d.b.a.e.l.h result) {
        c.d.b.a.i.e_2 loadPeopleResult = (c.d.b.a.i.e_2) result;
        Status status = loadPeopleResult.c_4;
        int i = status.h;
        // Only status code 6 starts a resolution. The result returns to the activity under
        // activity.port as the request code.
        if (i == 6) {
            try {
                // A failed launch is ignored without logging.
                status.startResolutionForResult(this.activity, this.activity.port);
            } catch (IntentSender.SendIntentException e) {
            }
        }
    }
}
