// Stand-in for a pending api call result: the result is worked out and handed to the callback on
// the main thread.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public class PendingResult {
    private final Supplier<Result> source;

    public PendingResult(Supplier<Result> source) {
        this.source = source;
    }

    /** Sets the callback that receives the result. */
    public void setResultCallback(final ResultCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(source.get());
            }
        });
    }
}
