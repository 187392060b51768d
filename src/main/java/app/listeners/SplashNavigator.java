package app.listeners;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.alvaza.wifipassword.show.manager.activities.LanguageActivity;
import com.alvaza.wifipassword.show.manager.activities.OpeningActivity;
import com.alvaza.wifipassword.show.manager.activities.PrivacyPolicy;
import com.alvaza.wifipassword.show.manager.activities.SplashActivity;
import com.alvaza.wifipassword.show.manager.activities.StartingActivity;

/**
 * Chooses the screen after the splash from three stored flags, checked in this order.
 */
public class SplashNavigator implements Runnable {
    public final SplashActivity activity;

    public SplashNavigator(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppCompatActivity activity;
        // A missing flag reads as false, so a fresh install goes to the language screen first.
        if (!this.activity.preferenceStore.preferences.getBoolean("isLanguage", false)) {
            activity = new LanguageActivity();
        } else if (!this.activity.preferenceStore.preferences.getBoolean("isFirstTime", false)) {
            activity = new OpeningActivity();
        } else if (!this.activity.preferenceStore.preferences.getBoolean("isAccept", false)) {
            activity = new PrivacyPolicy();
        } else {
            // Reached only when all three flags are true; uses a plain intent instead of
            // restartActivity.
            this.activity.startActivity(new Intent(this.activity, StartingActivity.class));
            this.activity.finish();
            return;
        }
        this.activity.restartActivity(this.activity, activity);
        this.activity.finish();
    }
}
