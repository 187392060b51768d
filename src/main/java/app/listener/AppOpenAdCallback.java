package app.listener;

import c.d.b.a.a.k;

import com.alvaza.wifipassword.show.manager.AppOpenManager;

public class AppOpenAdCallback extends k {
    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    /**
     * Clears the used ad and the flag before loadAd() requests a replacement.
     */
    @Override
    public void a() {
        manager.appAd = null;
        AppOpenManager.adShowing = false;
        manager.loadAd();
    }

    /**
     * Set here and reset only by a().
     */
    @Override
    public void c() {
        AppOpenManager.adShowing = true;
    }
}
