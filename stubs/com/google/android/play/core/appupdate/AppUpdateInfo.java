// Stand-in for the store's app update info.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public class AppUpdateInfo {
    public final int availability;

    public AppUpdateInfo(int availability) {
        this.availability = availability;
    }

    /** The update availability code (1 = no update available). */
    public int updateAvailability() {
        return availability;
    }

    /** The intent that starts an update of the given kind; none while no update is available. */
    public PendingIntent b(AppUpdateOptions options) {
        return null;
    }
}
