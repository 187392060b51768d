// Stand-in for the store library's task executors: `MAIN_THREAD` runs work on the main thread.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors implements Executor {
    public static final TaskExecutors MAIN_THREAD = new TaskExecutors();

    private TaskExecutors() {
    }

    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
