/** Stand-in for the mobile ads SDK's interstitial load callback (the ad service is not available here). */
package c.d.b.a.a.z;

import c.d.b.a.a.l;

public abstract class b_2 {

    /** The load failed. */
    public abstract void a(l error);

    /** The load succeeded. */
    public abstract void b(a_2 ad);
}
