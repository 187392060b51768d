/*
 * Toggles the Wi-Fi timer for WifiTimerActivity. The on/off state is taken from the button's
 * current label, and the new state is written to the "onOff" preference. Turning off stops
 * WifiTimerService; turning on saves the selected timer and then calls toggleWifiTimerService.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.alvaza.wifipassword.show.manager.R;
import com.alvaza.wifipassword.show.manager.activities.WifiTimerActivity;
import com.alvaza.wifipassword.show.manager.services.WifiTimerService;

public class WifiTimerToggleListener implements View.OnClickListener {
    private final WifiTimerActivity activity;

    public WifiTimerToggleListener(WifiTimerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The label is compared with the localized ON string, so any other label, including OFF,
        // is treated as off and switches the timer on.
        if (activity.onOffButton.getText().toString().equals(activity.getString(R.string.ON))) {
            activity.onOffButton.setText(activity.getString(R.string.OFF));
            activity.preferences.saveBoolean("onOff", false);
            // Only stops the service if it is running, so turning off while it is already stopped
            // only updates the label and preference.
            if (activity.isServiceRunning(WifiTimerService.class)) {
                activity.stopService(new Intent(activity, WifiTimerService.class));
            }
        } else {
            activity.onOffButton.setText(activity.getString(R.string.ON));
            activity.preferences.saveBoolean("onOff", true);
            // The currently selected timer is saved again before the service is toggled, even
            // though selection already saves it.
            int position = activity.timeSpinner.getSelectedItemPosition();
            activity.saveTimerForPosition(position);
            activity.toggleWifiTimerService();
        }
    }
}
