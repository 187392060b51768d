/*
 * Ad SDK initialization listener for a MainActivity. The constructor keeps no reference and
 * onInitializationComplete is empty, so completion does no work.
 */
package app.listeners;

import com.alvaza.wifipassword.show.manager.activities.MainActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainInterstitialCallback implements OnInitializationCompleteListener {

    public MainInterstitialCallback(MainActivity activity) {

    }

    @Override
    public void onInitializationComplete(InitializationStatus interstitialAd) {

    }
}
