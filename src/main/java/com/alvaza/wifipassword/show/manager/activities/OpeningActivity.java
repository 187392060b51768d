/*
 * Shows the opening screen, starts the Mobile Ads SDK, and requests both an interstitial ad and a
 * native ad as soon as the screen is created. The interstitial result lands in the static
 * interstitialAd field through InterstitialLoadCallback. The start button reads that field at
 * click time: if an ad has loaded it is shown and MyApplication.adShowing is set, otherwise
 * StartingActivity opens directly. The native request goes through an ad loader builder whose
 * listener is an OpeningNativeAdLoader bound to this activity. Each step that talks to the ad
 * service catches RemoteException and only logs it, so onCreate carries on to set up the button.
 */
package com.alvaza.wifipassword.show.manager.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.common.Prefs;
import app.listeners.OpeningAdCallback;
import app.listeners.OpeningNativeAdLoader;
import c.d.b.a.a.y.b.h1;
import c.d.b.a.h.a.aa0;
import c.d.b.a.h.a.as;
import c.d.b.a.h.a.er;
import c.d.b.a.h.a.fs;
import c.d.b.a.h.a.fv;
import c.d.b.a.h.a.gv;
import c.d.b.a.h.a.hs;
import c.d.b.a.h.a.su;
import c.d.b.a.h.a.tu;
import c.d.b.a.h.a.x60;
import c.d.b.a.h.a.ys;

import com.alvaza.wifipassword.show.manager.MyApplication;
import com.alvaza.wifipassword.show.manager.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.common.internal.Preconditions;

public class OpeningActivity extends AppCompatActivity {
    /**
     * The load callback below stores a loaded ad here and clears it on failure; being static, the
     * value outlives any one instance of this activity.
     */
    public static InterstitialAd interstitialAd;
    public Button startButton;

    @SuppressLint({"MissingPermission", "WrongViewCast"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opening);
        startButton = findViewById(R.id.start_button);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        // The load is asynchronous, so the start button can be pressed before it finishes; the
        // field then holds no new ad and the click goes straight to the next screen.
        loadInterstitialAd();

        // Build the native ad loader and request an ad
        String adUnitId = getString(R.string.native_ad_unit_id);
        Preconditions.checkNotNull(this, "context cannot be null");
        fs adClient = hs.a.c;
        x60 adapterCreator = new x60();
        // The builder takes this activity as context; its listener is attached next, and only then
        // is the loader built from it.
        ys adLoaderBuilder = new as(adClient, this, adUnitId, adapterCreator).d(this, false);
        OpeningNativeAdLoader nativeAdListener = new OpeningNativeAdLoader(this);
        try {
            adLoaderBuilder.C3(new aa0(nativeAdListener));
        } catch (RemoteException e) {
            h1.k("Failed to add google native ad listener", e);
        }
        AdLoader adLoader;
        try {
            // If building fails, the catch substitutes a loader over a fallback builder, so
            // adLoader is always assigned before the request below uses it.
            adLoader = new AdLoader(this, adLoaderBuilder.a(), er.a);
        } catch (RemoteException e) {
            h1.h("Failed to build AdLoader.", e);
            gv fallbackBuilder = new gv();
            adLoader = new AdLoader(this, new fv(fallbackBuilder), er.a);
        }
        su requestBuilder = new su();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        tu adRequest = new tu(requestBuilder);
        try {
            // Sends the built request through the loader; a RemoteException here is only logged,
            // so the screen still works without a native ad.
            adLoader.c_4.o1(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            h1.h("Failed to load ad.", e);
        }

        startButton.setOnClickListener(view -> {
            // Passing the opening screen records that the app was opened before.
            new Prefs(getApplicationContext()).saveBoolean("isFirstTime", true);
            // The static field is read once into a local, so the null check and the show call use
            // the same instance.
            final InterstitialAd mInterstitialAd = interstitialAd;
            if (mInterstitialAd != null) {
                mInterstitialAd.show(OpeningActivity.this);
                // This branch starts no activity itself; only the no-ad branch opens
                // StartingActivity from here.
                MyApplication.adShowing = true;
            } else {
                Intent i = new Intent(getApplicationContext(), StartingActivity.class);
                startActivity(i);
            }
        });
    }

    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(this, getString(R.string.Interstitial_ID), adRequest, new InterstitialLoadCallback(this));
    }

    /**
     * Being static, it reaches the activity only through its own field, and it writes the outer
     * static interstitialAd directly.
     */
    public static class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        public final OpeningActivity activity;

        public InterstitialLoadCallback(OpeningActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            Log.i("", loadAdError.message);
            interstitialAd = null;
        }

        @Override
        public void onAdLoaded(InterstitialAd iad) {
            interstitialAd = iad;
            Log.i("", "onAdLoaded");
            // The full-screen callback is handed this load callback, and through it the activity
            // reference.
            interstitialAd.setFullScreenContentCallback(new OpeningAdCallback(this));
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default back behaviour is replaced by
        // BackPressHandler.handle.
        BackPressHandler.handle();
    }
}
