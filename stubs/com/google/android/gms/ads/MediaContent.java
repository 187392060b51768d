/** Stand-in for the mobile ads SDK's native ad media content (the ad service is not available here). */
package com.google.android.gms.ads;

public interface MediaContent {
}
