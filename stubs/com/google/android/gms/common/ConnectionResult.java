// Stand-in for an api client connection result; `e` is the error code.
package com.google.android.gms.common;

public class ConnectionResult {
    public final int e;

    public ConnectionResult(int errorCode) {
        this.e = errorCode;
    }
}
