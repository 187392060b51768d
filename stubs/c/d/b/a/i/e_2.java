// Stand-in for a location settings result; `c_4` is its status.
package c.d.b.a.i;

import com.google.android.gms.common.api.Status;

public class e_2 implements c.d.b.a.e.l.h {
    public final Status c_4;

    public e_2(Status status) {
        this.c_4 = status;
    }
}
