// Stand-in for the location api's "request location updates" call: the client, the request and
// the listener it is for. The client's f() carries it out.
package c.d.b.a.h.f;

import com.google.android.gms.location.LocationRequest;

public class f0 {
    public final c.d.b.a.e.l.d_2 client;
    public final LocationRequest request;
    public final c.d.b.a.i.b_2 listener;

    public f0(c.d.b.a.e.l.d_2 client, LocationRequest request, c.d.b.a.i.b_2 listener) {
        this.client = client;
        this.request = request;
        this.listener = listener;
    }
}
