/** Stand-in for the mobile ads SDK's banner view (the ad service is not available here): an empty frame that keeps its settings. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private String adUnitId;
    private AdSize adSize;
    private AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Loads a banner: keeps the request; nothing is shown. */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
