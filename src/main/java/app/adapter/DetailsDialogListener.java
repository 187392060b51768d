/*
 * Shows the same ShowPasswordDialog as the key-icon listener, but for a tap on the whole row,
 * replacing whatever dialog the adapter's dialog field held.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import java.util.Objects;

import app.common.ShowPasswordDialog;

public class DetailsDialogListener implements View.OnClickListener {
    public final WifiListAdapter owner;
    public final String ssid;
    public final String password;
    public final int position;

    public DetailsDialogListener(WifiListAdapter owner, String ssid, String password, int position) {
        this.owner = owner;
        this.ssid = ssid;
        this.password = password;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        this.owner.dialog = new ShowPasswordDialog(this.owner.context, (Activity) this.owner.context, this.owner, this.ssid, this.password, this.position);
        // requireNonNull throws NullPointerException if the dialog has no window, before show is
        // reached.
        Objects.requireNonNull(this.owner.dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Unlike the key-icon variant, back and outside taps dismiss this one.
        this.owner.dialog.setCancelable(true);
        this.owner.dialog.show();
    }

}
