/** Stand-in for the mobile ads SDK's native ad view (the ad service is not available here): a frame that keeps its asset views and ad. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Keeps each asset view and the ad in fields, and hands them back through its getters. Unlike the
 * SDK view, registering an ad here records no impression and tracks no clicks on the asset views.
 */
public class NativeAdView extends FrameLayout {

    private MediaView mediaView;
    private View imageView;
    private View headlineView;
    private View callToActionView;
    private View iconView;
    private View priceView;
    private View starRatingView;
    private View storeView;
    private View advertiserView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView view) {
        this.mediaView = view;
    }

    public void setImageView(View view) {
        this.imageView = view;
    }

    public void setHeadlineView(View view) {
        this.headlineView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setCallToActionView(View view) {
        this.callToActionView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setIconView(View view) {
        this.iconView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setPriceView(View view) {
        this.priceView = view;
    }

    public View getPriceView() {
        return priceView;
    }

    public void setStarRatingView(View view) {
        this.starRatingView = view;
    }

    public View getStarRatingView() {
        return starRatingView;
    }

    public void setStoreView(View view) {
        this.storeView = view;
    }

    public View getStoreView() {
        return storeView;
    }

    public void setAdvertiserView(View view) {
        this.advertiserView = view;
    }

    public View getAdvertiserView() {
        return advertiserView;
    }

    /** Registers the ad shown in this view. */
    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
