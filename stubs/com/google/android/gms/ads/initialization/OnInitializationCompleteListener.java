/** Stand-in for the mobile ads SDK's initialization listener (the ad service is not available here). */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    /** Called once initialization is done. */
    void onInitializationComplete(InitializationStatus status);
}
