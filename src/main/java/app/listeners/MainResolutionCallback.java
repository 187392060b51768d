/*
 * Success listener for an app-update info request made by a MainActivity. When the returned
 * AppUpdateInfo qualifies, it starts the update flow through the activity's appUpdateManager, and
 * the outcome comes back to the activity under request code 1010.
 */
package app.listeners;

import android.content.IntentSender;

import com.alvaza.wifipassword.show.manager.activities.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.tasks.OnSuccessListener;

public class MainResolutionCallback implements OnSuccessListener {
    public final MainActivity activity;

    public MainResolutionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) result;
        // Acts only when updateAvailability() returns 2 and b() returns non-null for type 1;
        // otherwise nothing happens.
        if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.b(AppUpdateOptions.defaultOptions(1)) != null) {
            try {
                // The same type value 1 used in the check above is passed here. If sending the
                // intent fails, the stack trace is printed and the app continues without an update
                // flow.
                this.activity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, this.activity, 1010);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
