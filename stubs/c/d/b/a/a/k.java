/** Stand-in for the mobile ads SDK's full-screen content callback (the ad service is not available here): override what is needed. */
package c.d.b.a.a;

public abstract class k {

    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a_2 error) {
    }

    /** The ad was shown. */
    public void c() {
    }
}
