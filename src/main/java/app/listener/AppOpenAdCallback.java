/*
 * Full-screen callback for the app-open ad held by an AppOpenManager. Showing sets the static
 * adShowing flag; dismissal drops the manager's appAd, clears that flag, then asks the same
 * manager to load a replacement.
 */
package app.listener;

import com.alvaza.wifipassword.show.manager.AppOpenManager;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appAd = null;
        AppOpenManager.adShowing = false;
        manager.loadAd();
    }

    /**
     * Set here and reset only by onAdDismissedFullScreenContent().
     */
    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.adShowing = true;
    }
}
