/** Stand-in for the mobile ads SDK's initialization listener (the ad service is not available here). */
package c.d.b.a.a.x;

public interface c_2 {

    /** Called once initialization is done. */
    void a(b_2 status);
}
