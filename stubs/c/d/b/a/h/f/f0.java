// Stand-in for the location api's "request location updates" call: the client, the request and
// the listener it is for. The client's execute() carries it out.
package c.d.b.a.h.f;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

public class f0 {
    public final GoogleApiClient client;
    public final LocationRequest request;
    public final LocationListener listener;

    public f0(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        this.client = client;
        this.request = request;
        this.listener = listener;
    }
}
