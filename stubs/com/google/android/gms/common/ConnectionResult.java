// Stand-in for an api client connection result.
package com.google.android.gms.common;

public class ConnectionResult {
    public final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }
}
