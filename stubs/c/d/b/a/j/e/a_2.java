// Stand-in for the maps library's camera update factory.
package c.d.b.a.j.e;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public class a_2 {

    /** A camera update that moves to the target at the zoom level. */
    public c.d.b.a.f.b_2 D3(LatLng target, float zoom) throws RemoteException {
        return new c.d.b.a.f.b_2(new e_2(target, zoom));
    }
}
