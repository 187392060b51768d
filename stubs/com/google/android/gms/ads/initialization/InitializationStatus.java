/** Stand-in for the mobile ads SDK's initialization status (the ad service is not available here): carries nothing. */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
