// Stand-in for a marker delegate: a marker on a map, with its options.
package c.d.b.a.h.g;

import android.os.RemoteException;

import c.d.b.a.j.e.d_2;

import com.google.android.gms.maps.model.MarkerOptions;

public class i {
    public final d_2 map;
    public final MarkerOptions options;

    public i(d_2 map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    /** Removes the marker from its map. */
    public void h() throws RemoteException {
        map.markers.remove(this);
    }
}
