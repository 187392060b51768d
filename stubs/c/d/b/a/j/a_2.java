// Stand-in for a map. `a` is the map delegate, which keeps the map's state (type, markers,
// camera, my-location layer).
package c.d.b.a.j;

import c.d.b.a.j.e.d_2;

public class a_2 {
    public final d_2 a;

    public a_2(d_2 delegate) {
        this.a = delegate;
    }

    /** Turns the my-location layer on or off. */
    public void a(boolean enabled) {
        a.myLocationEnabled = enabled;
    }
}
