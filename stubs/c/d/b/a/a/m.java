/** Stand-in for the mobile ads SDK's native ad media content (the ad service is not available here). */
package c.d.b.a.a;

public interface m {
}
