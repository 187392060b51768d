/*
 * Opens a ShowPasswordDialog for one saved network on a tap, passing the adapter's SSID, password
 * and row position, and stores it in the adapter's dialog field.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import java.util.Objects;

import app.common.ShowPasswordDialog;

public class ConnectDialogListener implements View.OnClickListener {
    public final WifiListAdapter owner;
    public final String ssid;
    public final String password;
    public final int position;

    public ConnectDialogListener(WifiListAdapter owner, String ssid, String password, int position) {
        this.owner = owner;
        this.ssid = ssid;
        this.password = password;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // Casting the context to Activity means the adapter must hold an Activity context.
        this.owner.dialog = new ShowPasswordDialog(this.owner.context, (Activity) this.owner.context, owner, this.ssid, this.password, this.position);
        Objects.requireNonNull(this.owner.dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back and outside taps will not dismiss this dialog.
        this.owner.dialog.setCancelable(false);
        this.owner.dialog.show();
    }
}
