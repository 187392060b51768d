// Stand-in for the store's app update options (the kind of update flow).
package com.google.android.play.core.appupdate;

public class AppUpdateOptions {
    public final int updateType;

    private AppUpdateOptions(int updateType) {
        this.updateType = updateType;
    }

    public static AppUpdateOptions defaultOptions(int updateType) {
        return new AppUpdateOptions(updateType);
    }
}
