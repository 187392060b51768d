// Stand-in for a marker delegate: a marker on a map, with its options.
package c.d.b.a.h.g;

import android.os.RemoteException;

import c.d.b.a.j.e.d_2;

public class i {
    public final d_2 map;
    public final c.d.b.a.j.f.c_2 options;

    public i(d_2 map, c.d.b.a.j.f.c_2 options) {
        this.map = map;
        this.options = options;
    }

    /** Removes the marker from its map. */
    public void h() throws RemoteException {
        map.markers.remove(this);
    }
}
