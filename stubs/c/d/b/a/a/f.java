/** Stand-in for the mobile ads SDK's ad request (the ad service is not available here): holds no options. */
package c.d.b.a.a;

public class f {

    public f(a_2 builder) {
    }

    /** Builder for an ad request; has no options here. */
    public static class a_2 {
    }
}
