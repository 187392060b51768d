// Stand-in for the store library's task: holds a finished result and hands it to listeners.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public class Task<T> {
    public final T result;

    public Task(T result) {
        this.result = result;
    }

    /** Runs the listener with the result on the given executor. */
    public Task<T> addOnSuccessListener(Executor executor, final OnSuccessListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(result);
            }
        });
        return this;
    }
}
