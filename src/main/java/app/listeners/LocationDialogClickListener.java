/*
 * Dialog button handler that cancels the StartingActivity's locationDialog and synchronously
 * commits 0 under "islocationdialog". It does this through a fresh editor, which it also stores in
 * the activity's prefsEditor field.
 */
package app.listeners;

import android.content.DialogInterface;

import com.alvaza.wifipassword.show.manager.activities.StartingActivity;

public class LocationDialogClickListener implements DialogInterface.OnClickListener {
    public final StartingActivity activity;

    public LocationDialogClickListener(StartingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.locationDialog.cancel();
        this.activity.prefsEditor = this.activity.prefs.edit();
        this.activity.prefsEditor.putInt("islocationdialog", 0).commit();
    }
}
