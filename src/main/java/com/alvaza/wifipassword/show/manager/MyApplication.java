package com.alvaza.wifipassword.show.manager;

import android.app.Application;

import app.listener.EmptyAdCallback;

import com.google.android.gms.ads.MobileAds;

/**
 * Starts the app-open ad manager. adShowing is true while a full-screen ad covers the app.
 */
public class MyApplication extends Application {
    public static Boolean adShowing = false;
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, EmptyAdCallback.INSTANCE);
        appOpenManager = new AppOpenManager(this);
        appOpenManager.loadAd();
    }
}
