// Stand-in for the store's app update manager. No store is reachable here, so it always reports
// that no update is available and never starts an update flow.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import com.google.android.play.core.tasks.Task;

public class AppUpdateManager {
    /** Update availability code for "no update available". */
    public static final int UPDATE_NOT_AVAILABLE = 1;

    public final Context context;

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    /** Returns a task with the current update info. */
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(new AppUpdateInfo(UPDATE_NOT_AVAILABLE));
    }

    /** Would start the update flow; there is never an update to offer, so it returns false. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        return false;
    }
}
