/*
 * Reacts to the Wi-Fi switch of a WifiListActivity. It updates onOffLabel, turns the radio on or
 * off through wifiManager, and shows or hides wifiListView.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.alvaza.wifipassword.show.manager.R;
import com.alvaza.wifipassword.show.manager.activities.WifiListActivity;

public class WifiToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final WifiListActivity activity;

    public WifiToggleListener(WifiListActivity wifiListActivity) {
        this.activity = wifiListActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The on branch returns early, so the off steps below run only when isChecked is false.
        if (isChecked) {
            this.activity.onOffLabel.setText(R.string.On);
            this.activity.wifiManager.setWifiEnabled(true);
            this.activity.wifiListView.setVisibility(View.VISIBLE);
            // startScan() only requests a scan; this listener does not read results, which the
            // system delivers later by broadcast.
            this.activity.wifiManager.startScan();
            Log.d("taggg", "getWifiList: called");
            return;
        }
        // Off disables the radio and hides the list with GONE, freeing its space.
        this.activity.wifiManager.setWifiEnabled(false);
        this.activity.onOffLabel.setText(R.string.off);
        this.activity.wifiListView.setVisibility(View.GONE);
    }
}
