// Stand-in for the location api's location listener.
package c.d.b.a.i;

import android.location.Location;

public interface b_2 {
    void s(Location location);
}
