// Stand-in for the store library's task: holds a finished result and hands it to listeners.
package c.d.b.c.a.h;

import java.util.concurrent.Executor;

public class o<T> {
    public final T result;

    public o(T result) {
        this.result = result;
    }

    /** Runs the listener with the result on the given executor. */
    public o<T> c(Executor executor, final b_2 listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.b(result);
            }
        });
        return this;
    }
}
