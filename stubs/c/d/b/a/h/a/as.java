/** Stand-in for the mobile ads SDK's native ad loader builder factory (the ad service is not available here). */
package c.d.b.a.h.a;

import android.content.Context;

public class as {

    public as(fs client, Context context, String adUnitId, x60 adapterCreator) {
    }

    /** Makes a new native ad loader builder. */
    public ys d(Context context, boolean flag) {
        return new ys();
    }
}
