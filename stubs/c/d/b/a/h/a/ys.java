/** Stand-in for the mobile ads SDK's native ad loader builder (the ad service is not available here). */
package c.d.b.a.h.a;

import android.os.RemoteException;

public class ys extends gv {

    /** Sets the listener for loaded native ads. */
    public void C3(aa0 listener) throws RemoteException {
        this.listener = listener;
    }

    /** Builds the loader. */
    public fv a() throws RemoteException {
        return new fv(this);
    }
}
