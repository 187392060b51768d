/** Stand-in for the mobile ads SDK's interstitial load callback (the ad service is not available here). */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    /** The load failed. */
    public abstract void onAdFailedToLoad(LoadAdError error);

    /** The load succeeded. */
    public abstract void onAdLoaded(InterstitialAd ad);
}
