// Stand-in for the maps library's camera update factory.
package c.d.b.a.j.e;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

public class a_2 {

    /** A camera update that moves to the target at the zoom level. */
    public ObjectWrapper D3(LatLng target, float zoom) throws RemoteException {
        return new ObjectWrapper(new e_2(target, zoom));
    }
}
