/*
 * Broadcast receiver tied to a LiveAddressActivity that reacts to location-provider changes. When
 * GPS is found disabled, it shows a dialog whose OK button opens the system location settings.
 * Other actions, and changes that leave GPS enabled, produce nothing.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.alvaza.wifipassword.show.manager.activities.LiveAddressActivity;

public class LocationProvidersReceiver extends BroadcastReceiver {
    public final LiveAddressActivity activity;

    public LocationProvidersReceiver(LiveAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().matches(LocationManager.PROVIDERS_CHANGED_ACTION)) {
            final LocationManager lm = (LocationManager) this.activity.getSystemService(Context.LOCATION_SERVICE);
            // Only the GPS provider is checked, so the dialog still appears when GPS is off even
            // if a network provider is on.
            final boolean isGpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (!isGpsEnabled) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                builder.setMessage("Enable either GPS or any other location service to find current location.  Click OK to go to location services settings to let you do so.");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Location settings open as a new screen started from the activity. The
                        // dialog is then dismissed, so it is not still showing when the user comes
                        // back.
                        LocationProvidersReceiver.this.activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        }
    }
}
