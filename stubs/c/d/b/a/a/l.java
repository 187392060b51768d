/** Stand-in for the mobile ads SDK's ad load error (the ad service is not available here). */
package c.d.b.a.a;

public class l {

    /** Error message. */
    public final String b;

    public l(String message) {
        this.b = message;
    }
}
