package com.alvaza.wifipassword.show.manager;

import android.app.Application;

import app.listener.EmptyAdCallback;

/**
 * Starts the app-open ad manager. adShowing is true while a full-screen ad covers the app.
 */
public class MyApplication extends Application {
    public static Boolean adShowing = false;
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        b.q.a_2.g(this, EmptyAdCallback.INSTANCE);
        appOpenManager = new AppOpenManager(this);
        appOpenManager.loadAd();
    }
}
