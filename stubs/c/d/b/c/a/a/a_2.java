// Stand-in for the store's app update info.
package c.d.b.c.a.a;

import android.app.PendingIntent;

public class a_2 {
    public final int availability;

    public a_2(int availability) {
        this.availability = availability;
    }

    /** The update availability code (1 = no update available). */
    public int o() {
        return availability;
    }

    /** The intent that starts an update of the given kind; none while no update is available. */
    public PendingIntent b(c_2 options) {
        return null;
    }
}
