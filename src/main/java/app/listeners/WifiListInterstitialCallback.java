package app.listeners;

import com.alvaza.wifipassword.show.manager.activities.WifiListActivity;

/**
 * Does nothing: the constructor argument and the callback value are ignored.
 */
public class WifiListInterstitialCallback implements c.d.b.a.a.x.c_2 {

    public WifiListInterstitialCallback(WifiListActivity activity) {

    }

    @Override
    public void a(c.d.b.a.a.x.b_2 interstitialAd) {

    }
}
