// Stand-in for the map fragment's delegate helper: `a` is the lifecycle delegate once the
// fragment is created, `h_2` the map ready callbacks queued until then.
package c.d.b.a.j;

import android.os.RemoteException;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;

public class j {
    public c.d.b.a.f.c_2 a;
    public final List<OnMapReadyCallback> h_2 = new ArrayList<>();

    /** Creates the lifecycle delegate, if not yet there, and hands it the queued callbacks. */
    public void create() {
        if (a != null) {
            return;
        }
        i delegate = new i();
        a = delegate;
        for (OnMapReadyCallback callback : h_2) {
            try {
                delegate.b.z0(new h(callback));
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
        h_2.clear();
    }
}
