/*
 * Shows a splash screen in the language saved under the "LangName" preference, then moves on after
 * a delay. onCreate builds the preference store before applyLocale reads it, and it applies the
 * locale both as the JVM default and to the resources before the layout is inflated, so the
 * inflated strings use it. onResume posts a SplashNavigator to run after delayMillis, and onPause
 * clears every pending post on the handler. Navigation therefore happens only if the screen stays
 * in the foreground for the full delay.
 */
package com.alvaza.wifipassword.show.manager.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.widget.ProgressBar;

import app.common.LocaleActivity;
import app.common.Prefs;
import app.listeners.SplashNavigator;

import c.b.c.a.a.d.l;

import com.alvaza.wifipassword.show.manager.MyApplication;
import com.alvaza.wifipassword.show.manager.R;

import java.util.Locale;

public class SplashActivity extends LocaleActivity {

    public String languageName;
    public Prefs preferenceStore;
    /**
     * Delay in milliseconds before the navigator runs.
     */
    public int delayMillis = 1000;
    public final Handler handler = new Handler();

    @Override
    public void applyLocale(Context context) {
        // preferenceStore must already be set; onCreate assigns it just before calling this
        // method.
        languageName = preferenceStore.preferences.getString("LangName", "");
        Locale locale = new Locale(languageName);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
    }

    @SuppressLint({"NewApi"})
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        preferenceStore = new Prefs(getApplicationContext());
        applyLocale(this);
        String languagePref = preferenceStore.preferences.getString("LangName", "");
        Locale locale = new Locale(languagePref);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        configuration.setLocale(locale);
        // For SDK levels above N, the configuration goes through createConfigurationContext; for N
        // and older, it is written into the activity's resources with updateConfiguration.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            getApplicationContext().createConfigurationContext(configuration);
        } else {
            resources.updateConfiguration(configuration, displayMetrics);
        }
        setContentView(R.layout.activity_splash);
        // getColor(int) needs API 23, which is why onCreate carries the NewApi suppression.
        getWindow().setStatusBarColor(getColor(R.color.white));
        ((ProgressBar) findViewById(R.id.spin_kit)).setIndeterminateDrawable(new l());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Navigation is scheduled again on every resume, one second later, and dropped on pause.
        // The flag below is set at once, before the delayed runnable runs.
        handler.postDelayed(new SplashNavigator(this), delayMillis);
        MyApplication.adShowing = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // A null token removes every callback and message on this handler, which cancels the
        // SplashNavigator if the pause comes before the delay has passed.
        handler.removeCallbacksAndMessages(null);
    }
}
