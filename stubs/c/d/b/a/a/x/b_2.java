/** Stand-in for the mobile ads SDK's initialization status (the ad service is not available here): carries nothing. */
package c.d.b.a.a.x;

public class b_2 {
}
