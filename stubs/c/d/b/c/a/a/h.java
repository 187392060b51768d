// Stand-in for the store update library's module: holds the context the update manager uses.
package c.d.b.c.a.a;

import android.content.Context;

public class h {
    public final Context context;

    public h(Context context) {
        this.context = context;
    }
}
