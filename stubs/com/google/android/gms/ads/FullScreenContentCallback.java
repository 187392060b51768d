/** Stand-in for the mobile ads SDK's full-screen content callback (the ad service is not available here): override what is needed. */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    /** The ad was dismissed. */
    public void onAdDismissedFullScreenContent() {
    }

    /** The ad failed to show. */
    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    /** The ad was shown. */
    public void onAdShowedFullScreenContent() {
    }
}
