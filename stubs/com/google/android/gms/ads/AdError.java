/** Stand-in for the mobile ads SDK's ad error, passed when a full-screen ad fails to show (the ad service is not available here). */
package com.google.android.gms.ads;

public class AdError {
}
