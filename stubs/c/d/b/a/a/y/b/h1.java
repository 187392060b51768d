/** Stand-in for the mobile ads SDK's internal logger (the ad service is not available here): writes to logcat. */
package c.d.b.a.a.y.b;

import android.util.Log;

public class h1 {

    private static final String TAG = "Ads";

    /** Logs a warning. */
    public static void k(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    /** Logs an error. */
    public static void h(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
