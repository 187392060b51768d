/** Stand-in for the mobile ads SDK's internal ad request (the ad service is not available here): holds no options. */
package c.d.b.a.h.a;

public class tu {

    public tu(su builder) {
    }
}
