/**
 * Stand-in for the mobile ads SDK's interstitial ad (the ad service is not available here): a load
 * answers on the main looper with a plain ad, and showing reports shown, then closed.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {

    /**
     * Test switch: when true, loads report an error instead of an ad. No app code uses it; only a
     * test sets it.
     */
    public static boolean loadFails;

    /** Test switch: when true, showing reports a failure instead. Only a test sets it. */
    public static boolean showFails;

    private FullScreenContentCallback fullScreenCallback;

    /** Loads an interstitial; the answer is posted to the main looper. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        final boolean fails = loadFails;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fails) {
                callback.onAdFailedToLoad(new LoadAdError("No ad loaded"));
            } else {
                callback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    /** Sets the callback for showing and closing. */
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenCallback = callback;
    }

    /** Shows the ad: reports shown at once, then posts closed to the main looper (or failed, when it fails). */
    public void show(Activity activity) {
        final FullScreenContentCallback callback = fullScreenCallback;
        if (callback == null) {
            return;
        }
        if (showFails) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToShowFullScreenContent(new AdError()));
            return;
        }
        callback.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
    }
}
