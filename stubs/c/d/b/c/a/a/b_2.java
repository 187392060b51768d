// Stand-in for the store's app update manager. No store is reachable here, so it always reports
// that no update is available and never starts an update flow.
package c.d.b.c.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import c.d.b.c.a.h.o;

public class b_2 {
    /** Update availability code for "no update available". */
    public static final int UPDATE_NOT_AVAILABLE = 1;

    public final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    /** Returns a task with the current update info. */
    public o<a_2> a() {
        return new o<>(new a_2(UPDATE_NOT_AVAILABLE));
    }

    /** Would start the update flow; there is never an update to offer, so it returns false. */
    public boolean b(a_2 info, int updateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        return false;
    }
}
