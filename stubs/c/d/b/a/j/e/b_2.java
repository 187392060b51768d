// Stand-in for the maps library's bitmap descriptor factory: the default marker in a hue.
package c.d.b.a.j.e;

import android.os.RemoteException;

public class b_2 {

    /** The default marker tinted with the hue (degrees), wrapped. */
    public c.d.b.a.f.b_2 a4(float hue) throws RemoteException {
        return new c.d.b.a.f.b_2(hue);
    }
}
