package app.listeners;

import android.util.Log;

import com.alvaza.wifipassword.show.manager.MyApplication;
import com.alvaza.wifipassword.show.manager.activities.PasswordGeneratorActivity;

/**
 * a() clears the global adShowing flag, loads another interstitial and then copies the password.
 */
public class PasswordAdCallback extends c.d.b.a.a.k {
    private final PasswordGeneratorActivity.PasswordAdLoader owner;

    public PasswordAdCallback(PasswordGeneratorActivity.PasswordAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        MyApplication.adShowing = false;
        owner.activity.loadInterstitialAd();
        owner.activity.copyPassword();
    }

    @Override
    public void b(c.d.b.a.a.a_2 adError) {
        // Clears the shared static interstitial; the password is not copied on this path.
        PasswordGeneratorActivity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        Log.d("TAG", "The ad was shown.");
    }
}
