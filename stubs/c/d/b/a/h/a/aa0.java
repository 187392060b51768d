/** Stand-in for the mobile ads SDK's native ad listener wrapper (the ad service is not available here). */
package c.d.b.a.h.a;

import com.google.android.gms.ads.nativead.NativeAd;

public class aa0 {

    /** The app's listener. */
    final NativeAd.OnNativeAdLoadedListener listener;

    public aa0(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
