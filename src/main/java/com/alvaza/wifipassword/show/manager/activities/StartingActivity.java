/*
 * Builds the home screen, where two cards lead on to other screens. An interstitial ad starts
 * loading in onCreate, and its load callback stores the ad in interstitialAd, or null if loading
 * fails. The Wi-Fi manager card shows that ad if it is ready and otherwise opens MainActivity at
 * once; the speed card always opens SpeedTestActivity directly. A location dialog is shown on
 * creation unless the "islocationdialog" value in the "gg" preferences is 0. nextAction is set to
 * 1 before either card navigates, and MyApplication.adShowing is set true on each resume and
 * whenever the interstitial is shown.
 */
package com.alvaza.wifipassword.show.manager.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.listeners.LocationDialogClickListener;
import app.listeners.StartingAdCallback;
import app.listeners.StartingBannerLoader;
import app.listeners.StartingInterstitialCallback;

import com.alvaza.wifipassword.show.manager.MyApplication;
import com.alvaza.wifipassword.show.manager.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class StartingActivity extends AppCompatActivity {

    public String logTag = "";
    public CardView speedCard;
    public InterstitialAd interstitialAd;
    public AlertDialog locationDialog;
    public int locationDialogFlag;
    public int nextAction;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public AdView bannerAd;
    public FrameLayout adContainer;
    public CardView wifiManagerCard;

    /**
     * Begins an asynchronous load; the result arrives in InterstitialLoadCallback, which fills or
     * clears interstitialAd.
     */
    public void loadInterstitialAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = new AdRequest(builder);
        InterstitialAd.load(this, getString(R.string.Interstitial_ID), request, new InterstitialLoadCallback(this));
    }

    /**
     * Static nested class that holds an explicit activity reference, through which it writes the
     * activity's interstitialAd field.
     */
    public static class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        public final StartingActivity activity;

        public InterstitialLoadCallback(StartingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            Log.i(activity.logTag, error.message);
            // Clearing the field makes the Wi-Fi manager card skip the ad and open MainActivity
            // directly.
            activity.interstitialAd = null;
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            activity.interstitialAd = ad;
            Log.i(activity.logTag, "onAdLoaded");
            // Here this is the load callback, not the activity.
            ad.setFullScreenContentCallback(new StartingAdCallback(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starting);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        this.loadInterstitialAd();
        MobileAds.initialize(this, new StartingInterstitialCallback(this));
        adContainer = findViewById(R.id.ad_view_container);
        adContainer.post(new StartingBannerLoader(this));
        // Private preferences file "gg" holds the dialog flag read on the next line.
        this.prefs = getSharedPreferences("gg", Context.MODE_PRIVATE);
        // A missing key reads as 2, so the dialog appears until a 0 is stored; any non-zero value
        // shows it.
        this.locationDialogFlag = this.prefs.getInt("islocationdialog", 2);
        if (this.locationDialogFlag != 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(builder.getContext().getText(R.string.dialog_fire_missiles));
            LocationDialogClickListener listener = new LocationDialogClickListener(this);
            builder.setPositiveButton("OK", listener);
            this.locationDialog = builder.create();
            this.locationDialog.show();
        }
        speedCard = findViewById(R.id.card_speed);
        wifiManagerCard = findViewById(R.id.card_wifimanger);
        wifiManagerCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartingActivity activity = StartingActivity.this;
                activity.nextAction = 1;
                // interstitialAd stays null until a load succeeds and goes back to null if it
                // fails, so this branch chooses between showing the ad and navigating straight
                // away.
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                    MyApplication.adShowing = true;
                } else {
                    activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
                }
            }
        });
        speedCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The speed card records the same nextAction value but never shows the
                // interstitial.
                StartingActivity.this.nextAction = 1;
                Intent intent = new Intent(StartingActivity.this.getApplicationContext(), SpeedTestActivity.class);
                StartingActivity.this.startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        // The flag is set before the superclass resume runs.
        MyApplication.adShowing = true;
        super.onResume();
    }

}
