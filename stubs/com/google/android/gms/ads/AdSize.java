/** Stand-in for the mobile ads SDK's banner ad size (the ad service is not available here): keeps the width in dp. */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    private final int widthDp;

    private AdSize(int widthDp) {
        this.widthDp = widthDp;
    }

    /** Adaptive banner size for the given width in dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize(widthDp);
    }
}
