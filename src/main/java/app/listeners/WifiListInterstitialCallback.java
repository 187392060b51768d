/*
 * Ad SDK initialization listener for a WifiListActivity. The activity is not kept and the
 * completion callback has an empty body, so it does nothing.
 */
package app.listeners;

import com.alvaza.wifipassword.show.manager.activities.WifiListActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class WifiListInterstitialCallback implements OnInitializationCompleteListener {

    public WifiListInterstitialCallback(WifiListActivity activity) {

    }

    @Override
    public void onInitializationComplete(InitializationStatus interstitialAd) {

    }
}
