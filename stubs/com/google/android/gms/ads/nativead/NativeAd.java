/** Stand-in for the mobile ads SDK's native ad (the ad service is not available here): the assets the app reads. */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public abstract class NativeAd {

    /** Advertiser name, or null. */
    public abstract String getAdvertiser();

    /** Media content. */
    public abstract MediaContent getMediaContent();

    /** Price, or null. */
    public abstract String getPrice();

    /** Star rating, or null. */
    public abstract Double getStarRating();

    /** Store name, or null. */
    public abstract String getStore();

    /** Receives a loaded native ad. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /** An image asset. */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
