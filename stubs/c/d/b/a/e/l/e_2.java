// Stand-in for a pending api call result: the result is worked out and handed to the callback on
// the main thread.
package c.d.b.a.e.l;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public class e_2 {
    private final Supplier<h> source;

    public e_2(Supplier<h> source) {
        this.source = source;
    }

    /** Sets the callback that receives the result. */
    public void b(final i callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.a(source.get());
            }
        });
    }
}
