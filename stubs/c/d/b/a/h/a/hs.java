/** Stand-in for the mobile ads SDK's internal client registry (the ad service is not available here): hands out the one ad client. */
package c.d.b.a.h.a;

public class hs {

    /** The shared registry. */
    public static final hs a = new hs();

    /** The ad client. */
    public final fs c = new fs();
}
