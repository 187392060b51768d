// Stand-in for the map fragment delegate: owns the map and hands it to "map ready" callbacks.
package c.d.b.a.j.e;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import c.d.b.a.j.h;

public class c_2 {
    public final d_2 map = new d_2();

    /** Gives the callback the map, on the main thread. */
    public void z0(final h callback) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.a(map);
            }
        });
    }
}
