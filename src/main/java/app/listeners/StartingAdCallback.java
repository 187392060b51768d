/*
 * Full-screen callbacks for the interstitial of a StartingActivity, reached through
 * owner.activity. When the ad closes, or fails to show, the app-wide adShowing flag is cleared and
 * the next interstitial is requested. The activity's nextAction then chooses which screen to open.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.alvaza.wifipassword.show.manager.MyApplication;
import com.alvaza.wifipassword.show.manager.activities.MainActivity;
import com.alvaza.wifipassword.show.manager.activities.StartingActivity;
import com.alvaza.wifipassword.show.manager.activities.SpeedTestActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class StartingAdCallback extends FullScreenContentCallback {
    public final StartingActivity.InterstitialLoadCallback owner;

    public StartingAdCallback(StartingActivity.InterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Intent intent;

        MyApplication.adShowing = false;
        // The reload is requested before the switch, so it happens even when nextAction matches no
        // case and no screen opens.
        this.owner.activity.loadInterstitialAd();
        // nextAction 1 opens MainActivity and 2 opens SpeedTestActivity. Any other value returns
        // without starting a screen.
        switch (this.owner.activity.nextAction) {
            case 1:
                intent = new Intent(this.owner.activity.getApplicationContext(), MainActivity.class);
                break;
            case 2:
                intent = new Intent(this.owner.activity.getApplicationContext(), SpeedTestActivity.class);
                break;
            default:
                return;
        }
        // The Intent uses the application context but is started from the activity, which is not
        // finished and stays underneath.
        this.owner.activity.startActivity(intent);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError aAdError) {
        // The failed ad is dropped, then the flag is cleared, the next ad loaded and the screen
        // opened as when an ad closes.
        this.owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
        onAdDismissedFullScreenContent();
    }

    /**
     * Only logs; navigation is left to onAdDismissedFullScreenContent().
     */
    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
