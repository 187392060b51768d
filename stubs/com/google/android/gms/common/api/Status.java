// Stand-in for an api status. Its only resolution is the system location settings screen, offered
// with code 6 (resolution required).
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;
import android.provider.Settings;

public class Status {
    /** The status code. */
    public final int statusCode;

    public Status(int code) {
        this.statusCode = code;
    }

    /** Opens the location settings screen for a result, if this status has a resolution. */
    public void startResolutionForResult(Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        if (statusCode != CommonStatusCodes.RESOLUTION_REQUIRED) {
            return;
        }
        try {
            activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
        } catch (ActivityNotFoundException e) {
            throw new IntentSender.SendIntentException(e);
        }
    }
}
