package app.listeners;

import android.content.Intent;
import android.util.Log;

import c.d.b.a.a.k;

import com.alvaza.wifipassword.show.manager.MyApplication;
import com.alvaza.wifipassword.show.manager.activities.OpeningActivity;
import com.alvaza.wifipassword.show.manager.activities.StartingActivity;

public class OpeningAdCallback extends k {

    public final OpeningActivity.InterstitialLoadCallback owner;

    public OpeningAdCallback(OpeningActivity.InterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        // Reloads before navigating; this path always starts StartingActivity.
        this.owner.activity.loadInterstitialAd();
        MyApplication.adShowing = false;
        Intent i = new Intent(this.owner.activity.getApplicationContext(), StartingActivity.class);
        this.owner.activity.startActivity(i);
    }

    @Override
    public void b(c.d.b.a.a.a_2 aAdError) {
        // A failed show only clears the static ad; no reload or navigation follows.
        OpeningActivity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        Log.d("TAG", "The ad was shown.");
    }
}
