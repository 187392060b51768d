/** Stand-in for the mobile ads SDK's ad request (the ad service is not available here): holds no options. */
package com.google.android.gms.ads;

public class AdRequest {

    public AdRequest(Builder builder) {
    }

    /** Builder for an ad request; has no options here. */
    public static class Builder {
    }
}
