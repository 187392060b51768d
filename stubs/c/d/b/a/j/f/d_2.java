// Stand-in for the maps library's unchecked wrapper of a RemoteException.
package c.d.b.a.j.f;

import android.os.RemoteException;

public class d_2 extends RuntimeException {
    public d_2(RemoteException cause) {
        super(cause);
    }
}
