/** Stand-in for the mobile ads SDK's native ad listener wrapper (the ad service is not available here). */
package c.d.b.a.h.a;

import c.d.b.a.a.b0.b_2;

public class aa0 {

    /** The app's listener. */
    final b_2.c_2 listener;

    public aa0(b_2.c_2 listener) {
        this.listener = listener;
    }
}
