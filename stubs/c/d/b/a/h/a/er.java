/** Stand-in for the mobile ads SDK's request converter (the ad service is not available here): passes the request through. */
package c.d.b.a.h.a;

import android.content.Context;

public class er {

    /** The shared converter. */
    public static final er a = new er();

    /** Returns the request in the form the loader takes (here, unchanged). */
    public tu a(Context context, tu request) {
        return request;
    }
}
