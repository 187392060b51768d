// Stand-in for the maps library's wrapper of a "map ready" callback: gives the callback the map.
package c.d.b.a.j;

import c.d.b.a.j.e.d_2;

public class h {
    public final c_2 callback;

    public h(c_2 callback) {
        this.callback = callback;
    }

    /** The map is ready: hands it to the callback. */
    public void a(d_2 mapDelegate) {
        callback.r(new a_2(mapDelegate));
    }
}
