/*
 * Dialog button handler that asks the system for fine-location permission for a
 * LiveAddressActivity, whichever button was pressed. The user's answer arrives in the activity's
 * onRequestPermissionsResult with request code 99.
 */
package app.listeners;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.alvaza.wifipassword.show.manager.activities.LiveAddressActivity;

public class LocationPermissionClickListener implements DialogInterface.OnClickListener {
    public final LiveAddressActivity activity;

    public LocationPermissionClickListener(LiveAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(this.activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
    }
}
