/*
 * Chooses the screen after the splash from three preferences checked in order: isLanguage,
 * isFirstTime, isAccept. The first that is still false selects LanguageActivity, OpeningActivity
 * or PrivacyPolicy, which is passed as a new instance to restartActivity. When all three are true,
 * StartingActivity is started directly. The splash is finished in every branch.
 */
package app.listeners;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.alvaza.wifipassword.show.manager.activities.LanguageActivity;
import com.alvaza.wifipassword.show.manager.activities.OpeningActivity;
import com.alvaza.wifipassword.show.manager.activities.PrivacyPolicy;
import com.alvaza.wifipassword.show.manager.activities.SplashActivity;
import com.alvaza.wifipassword.show.manager.activities.StartingActivity;

public class SplashNavigator implements Runnable {
    public final SplashActivity activity;

    public SplashNavigator(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppCompatActivity nextScreen;
        // A missing key reads as false, so with no saved preferences the flow always goes to
        // LanguageActivity first.
        if (!this.activity.preferenceStore.preferences.getBoolean("isLanguage", false)) {
            nextScreen = new LanguageActivity();
        } else if (!this.activity.preferenceStore.preferences.getBoolean("isFirstTime", false)) {
            nextScreen = new OpeningActivity();
        } else if (!this.activity.preferenceStore.preferences.getBoolean("isAccept", false)) {
            nextScreen = new PrivacyPolicy();
        } else {
            this.activity.startActivity(new Intent(this.activity, StartingActivity.class));
            this.activity.finish();
            return;
        }
        this.activity.restartActivity(this.activity, nextScreen);
        this.activity.finish();
    }
}
