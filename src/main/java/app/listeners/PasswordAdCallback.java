/*
 * Full-screen callback for the password screen's interstitial ad, reaching the activity through
 * the PasswordAdLoader it is given.
 */
package app.listeners;

import android.util.Log;

import com.alvaza.wifipassword.show.manager.MyApplication;
import com.alvaza.wifipassword.show.manager.activities.PasswordGeneratorActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * onAdDismissedFullScreenContent() clears the global adShowing flag, loads another interstitial
 * and then copies the password.
 */
public class PasswordAdCallback extends FullScreenContentCallback {
    private final PasswordGeneratorActivity.PasswordAdLoader owner;

    public PasswordAdCallback(PasswordGeneratorActivity.PasswordAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        MyApplication.adShowing = false;
        // The next interstitial starts loading before copyPassword runs, so the replacement is
        // requested even if copying fails.
        owner.activity.loadInterstitialAd();
        owner.activity.copyPassword();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Clears the shared static ad. On this path no new ad is loaded and the password is not
        // copied.
        PasswordGeneratorActivity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
