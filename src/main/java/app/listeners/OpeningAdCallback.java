/*
 * Full-screen callbacks for the interstitial loaded by an
 * OpeningActivity.InterstitialLoadCallback, reaching the activity through owner.activity.
 * Dismissal requests the next interstitial, clears the app-wide adShowing flag and opens
 * StartingActivity. A show failure only clears the static interstitialAd and logs.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.alvaza.wifipassword.show.manager.MyApplication;
import com.alvaza.wifipassword.show.manager.activities.OpeningActivity;
import com.alvaza.wifipassword.show.manager.activities.StartingActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class OpeningAdCallback extends FullScreenContentCallback {

    public final OpeningActivity.InterstitialLoadCallback owner;

    public OpeningAdCallback(OpeningActivity.InterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.owner.activity.loadInterstitialAd();
        MyApplication.adShowing = false;
        // The Intent is built from the application context but started from the activity; the
        // OpeningActivity is not finished here, so it stays on the back stack.
        Intent i = new Intent(this.owner.activity.getApplicationContext(), StartingActivity.class);
        this.owner.activity.startActivity(i);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError aAdError) {
        OpeningActivity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
