// Stand-in for the maps library's bitmap descriptor factory: the default marker in a hue.
package c.d.b.a.j.e;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public class b_2 {

    /** The default marker tinted with the hue (degrees), wrapped. */
    public ObjectWrapper a4(float hue) throws RemoteException {
        return new ObjectWrapper(hue);
    }
}
