/** Stand-in for the mobile ads SDK's internal ad request builder (the ad service is not available here). */
package c.d.b.a.h.a;

import java.util.HashSet;
import java.util.Set;

public class su {

    /** Test device ids. */
    public final Set<String> d = new HashSet<>();
}
