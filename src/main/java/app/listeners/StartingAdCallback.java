package app.listeners;

import android.content.Intent;
import android.util.Log;

import c.d.b.a.a.k;

import com.alvaza.wifipassword.show.manager.MyApplication;
import com.alvaza.wifipassword.show.manager.activities.MainActivity;
import com.alvaza.wifipassword.show.manager.activities.StartingActivity;
import com.alvaza.wifipassword.show.manager.activities.SpeedTestActivity;

public class StartingAdCallback extends k {
    public final StartingActivity.InterstitialLoadCallback owner;

    public StartingAdCallback(StartingActivity.InterstitialLoadCallback owner) {
        this.owner = owner;
    }

    /**
     * The flag is cleared and the next interstitial is loaded before the switch, so both happen
     * even when no screen is started.
     */
    @Override
    public void a() {
        Intent intent;

        MyApplication.adShowing = false;
        this.owner.activity.loadInterstitialAd();
        switch (this.owner.activity.nextAction) {
            case 1:
                intent = new Intent(this.owner.activity.getApplicationContext(), MainActivity.class);
                break;
            case 2:
                intent = new Intent(this.owner.activity.getApplicationContext(), SpeedTestActivity.class);
                break;
            // A nextAction other than 1 or 2 starts nothing.
            default:
                return;
        }
        this.owner.activity.startActivity(intent);
    }

    @Override
    public void b(c.d.b.a.a.a_2 aAdError) {
        // The failed ad is dropped, then the flag is cleared, the next ad loaded and the screen
        // opened as when an ad closes.
        this.owner.activity.interstitialAd = null;
        String TAG = "TAG";
        Log.d(TAG, "The ad failed to show.");
        a();
    }

    /**
     * Only logs; navigation is left to a().
     */
    @Override
    public void c() {
        String TAG = "TAG";
        Log.d(TAG, "The ad was shown.");
    }
}
