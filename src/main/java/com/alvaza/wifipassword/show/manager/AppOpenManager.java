/*
 * Counts started activities through the lifecycle callbacks it registers on itself in the
 * constructor. A start that lifts the count from 0 to 1 marks a return to the foreground, and the
 * ad that loadAd stored in appAd is shown then. Two flags hold the show back: this class's own
 * static adShowing and MyApplication.adShowing, which SettingsFragment raises while its
 * interstitial is up. Until a load succeeds, appAd is null and no start shows anything.
 */
package com.alvaza.wifipassword.show.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.listener.AppOpenAdCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Shows the app-open ad each time the app comes to the foreground, that is when its first
 * activity starts after none was started, unless an ad already covers the app.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public static boolean adShowing = false;
    public final Application application;
    public InterstitialAd appAd;
    public int startedActivities;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public void loadAd() {
        AdRequest request = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(application, application.getString(R.string.Interstitial_ID), request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failed load clears appAd, so starts show nothing until a later load succeeds.
                appAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                appAd = ad;
            }
        });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        // Example: opening A raises the count to 1 and may show the ad; starting B from A runs B's
        // start before A's stop, so the count reaches 2 and nothing shows. Boolean.TRUE.equals
        // also copes with the boxed flag being null.
        if (startedActivities == 1 && appAd != null && !adShowing && !Boolean.TRUE.equals(MyApplication.adShowing)) {
            appAd.setFullScreenContentCallback(new AppOpenAdCallback(this));
            appAd.show(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Leaving the app stops every started activity and brings the count back to 0, so the next
        // start counts as a return to the foreground.
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
