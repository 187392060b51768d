/*
 * Opens a WifiConnectDialog for a scanned network's SSID on a tap and stores it in the scan
 * adapter's dialog field, replacing any earlier one.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import java.util.Objects;

import app.common.WifiConnectDialog;

public class PingDialogListener implements View.OnClickListener {
    public final WifiScanAdapter adapter;
    public final String ssid;

    public PingDialogListener(WifiScanAdapter adapter, String ssid) {
        this.adapter = adapter;
        this.ssid = ssid;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context must be an Activity for this cast.
        this.adapter.dialog = new WifiConnectDialog(this.adapter.context, (Activity) this.adapter.context, this.ssid);
        Objects.requireNonNull(this.adapter.dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back and outside taps do not close it.
        this.adapter.dialog.setCancelable(false);
        this.adapter.dialog.show();
    }
}
