/** Stand-in for the mobile ads SDK's mediation adapter creator (the ad service is not available here): carries nothing. */
package c.d.b.a.h.a;

public class x60 {
}
