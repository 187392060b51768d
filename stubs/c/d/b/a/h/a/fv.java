/** Stand-in for the mobile ads SDK's native ad loader (the ad service is not available here): a request posts a plain native ad to the listener, if there is one. */
package c.d.b.a.h.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class fv {

    private final aa0 listener;

    public fv(gv builder) {
        this.listener = builder.listener;
    }

    /** Loads a native ad; the answer is posted to the main looper. */
    public void o1(tu request) throws RemoteException {
        final aa0 target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> target.listener.onNativeAdLoaded(new z90()));
    }
}
