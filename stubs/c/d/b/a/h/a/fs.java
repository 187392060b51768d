/** Stand-in for the mobile ads SDK's internal ad client (the ad service is not available here): carries nothing. */
package c.d.b.a.h.a;

public class fs {
}
