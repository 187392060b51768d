/**
 * Stand-in for the mobile ads SDK's interstitial ad (the ad service is not available here): a load
 * answers on the main looper with a plain ad, and showing reports shown, then closed.
 */
package c.d.b.a.a.z;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import c.d.b.a.a.k;
import c.d.b.a.a.l;

public class a_2 {

    /**
     * Test switch: when true, loads report an error instead of an ad. No app code uses it; only a
     * test sets it.
     */
    public static boolean loadFails;

    /** Test switch: when true, showing reports a failure instead. Only a test sets it. */
    public static boolean showFails;

    private k fullScreenCallback;

    /** Loads an interstitial; the answer is posted to the main looper. */
    public static void a(Context context, String adUnitId, AdRequest request, b_2 callback) {
        final boolean fails = loadFails;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fails) {
                callback.a(new l("No ad loaded"));
            } else {
                callback.b(new a_2());
            }
        });
    }

    /** Sets the callback for showing and closing. */
    public void b(k callback) {
        this.fullScreenCallback = callback;
    }

    /** Shows the ad: reports shown at once, then posts closed to the main looper (or failed, when it fails). */
    public void d(Activity activity) {
        final k callback = fullScreenCallback;
        if (callback == null) {
            return;
        }
        if (showFails) {
            new Handler(Looper.getMainLooper()).post(() -> callback.b(new c.d.b.a.a.a_2()));
            return;
        }
        callback.c();
        new Handler(Looper.getMainLooper()).post(callback::a);
    }
}
