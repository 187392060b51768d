/** Stand-in for the mobile ads SDK's entry point (the ad service is not available here): initialization only. */
package b.q;

import android.content.Context;

import c.d.b.a.a.x.b_2;
import c.d.b.a.a.x.c_2;

public class a_2 {

    /** Initializes the ads stand-in: reports a plain status to the listener straight away. */
    public static void g(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}
