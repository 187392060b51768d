package app.listeners;

import android.content.IntentSender;

import com.alvaza.wifipassword.show.manager.activities.MainActivity;

public class MainResolutionCallback implements c.d.b.c.a.h.b_2 {
    public final MainActivity activity;

    public MainResolutionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object result) {
        c.d.b.c.a.a.a_2 appUpdateInfo = (c.d.b.c.a.a.a_2) result;
        // Acts only when o() returns 2 and b() returns non-null for type 1; otherwise nothing
        // happens.
        if (appUpdateInfo.o() == 2 && appUpdateInfo.b(c.d.b.c.a.a.c_2.c(1)) != null) {
            try {
                this.activity.appUpdateManager.b(appUpdateInfo, 1, this.activity, 1010);
            } catch (IntentSender.SendIntentException e) {
                // A failed launch is only printed.
                e.printStackTrace();
            }
        }
    }
}
