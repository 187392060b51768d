/** Stand-in for the mobile ads SDK's ad load error (the ad service is not available here). */
package com.google.android.gms.ads;

public class LoadAdError {

    /** Error message. */
    public final String message;

    public LoadAdError(String message) {
        this.message = message;
    }
}
