/** Stand-in for the mobile ads SDK's banner ad size (the ad service is not available here): keeps the width in dp. */
package c.d.b.a.a;

import android.content.Context;

public class g {

    private final int widthDp;

    private g(int widthDp) {
        this.widthDp = widthDp;
    }

    /** Adaptive banner size for the given width in dp. */
    public static g a(Context context, int widthDp) {
        return new g(widthDp);
    }
}
