// Stand-in for the map delegate. It keeps the map's state in public fields: map type, markers,
// camera target and zoom, my-location layer.
package c.d.b.a.j.e;

import android.os.RemoteException;

import c.d.b.a.h.g.i;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public int mapType = 1;
    public final List<i> markers = new ArrayList<>();
    public LatLng target;
    public float zoom;
    public boolean myLocationEnabled;

    /** Sets the map type. */
    public void t0(int type) throws RemoteException {
        mapType = type;
    }

    /** Adds a marker. */
    public i m4(MarkerOptions options) throws RemoteException {
        i marker = new i(this, options);
        markers.add(marker);
        return marker;
    }

    /** Moves the camera. */
    public void L2(ObjectWrapper update) throws RemoteException {
        e_2 move = (e_2) update.a;
        target = move.target;
        zoom = move.zoom;
    }
}
