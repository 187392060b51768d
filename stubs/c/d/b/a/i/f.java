// Stand-in for the location settings check: the status is 0 (success) while the gps or network
// provider is enabled, and 6 (resolution required) while neither is.
package c.d.b.a.i;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.Status;

public class f {

    /** Checks the location settings; the result reaches the pending result's callback. */
    public c.d.b.a.e.l.e_2 a(c.d.b.a.e.l.d_2 client, d_2 request) {
        final Context context = client.context;
        return new c.d.b.a.e.l.e_2(() -> new e_2(new Status(check(context))));
    }

    private static int check(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return Status.SUCCESS;
        }
        return Status.RESOLUTION_REQUIRED;
    }
}
