// Stand-in for the api status codes: the two that the location settings check gives.
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int SUCCESS = 0;
    public static final int RESOLUTION_REQUIRED = 6;
}
