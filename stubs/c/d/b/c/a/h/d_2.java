// Stand-in for the store library's task executors: `a` runs work on the main thread.
package c.d.b.c.a.h;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class d_2 implements Executor {
    public static final d_2 a = new d_2();

    private d_2() {
    }

    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
