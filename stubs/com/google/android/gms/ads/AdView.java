/** Stand-in for the mobile ads SDK's banner view (the ad service is not available here): an empty frame that keeps its settings. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.d.b.a.a.f;
import c.d.b.a.a.g;

public class AdView extends FrameLayout {

    private String adUnitId;
    private g adSize;
    private f request;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g adSize) {
        this.adSize = adSize;
    }

    /** Loads a banner: keeps the request; nothing is shown. */
    public void a(f request) {
        this.request = request;
    }
}
