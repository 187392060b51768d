// Stand-in for an api call result callback.
package com.google.android.gms.common.api;

public interface ResultCallback {
    void onResult(Result result);
}
