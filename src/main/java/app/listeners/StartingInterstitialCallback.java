package app.listeners;

import com.alvaza.wifipassword.show.manager.activities.StartingActivity;

/**
 * Does nothing: the constructor argument and the callback value are ignored.
 */
public class StartingInterstitialCallback implements c.d.b.a.a.x.c_2 {

    public StartingInterstitialCallback(StartingActivity activity) {

    }

    @Override
    public void a(c.d.b.a.a.x.b_2 interstitialAd) {

    }
}
