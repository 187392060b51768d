// Stand-in for the maps library's wrapper of a "map ready" callback: gives the callback the map.
package c.d.b.a.j;

import c.d.b.a.j.e.d_2;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public class h {
    public final OnMapReadyCallback callback;

    public h(OnMapReadyCallback callback) {
        this.callback = callback;
    }

    /** The map is ready: hands it to the callback. */
    public void a(d_2 mapDelegate) {
        callback.onMapReady(new GoogleMap(mapDelegate));
    }
}
