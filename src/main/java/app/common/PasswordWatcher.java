/*
 * Enables the connect button of a WifiConnectDialog only while its password field holds at least 8
 * characters, rechecked after every edit.
 */
package app.common;

import android.text.Editable;
import android.text.TextWatcher;

public class PasswordWatcher implements TextWatcher {

    public final WifiConnectDialog dialog;

    public PasswordWatcher(WifiConnectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the dialog's field rather than s. For example, 7 characters leave the button
        // disabled and 8 enable it.
        int length = dialog.passwordInput.getText().toString().length();


        if (length < 8) {
            dialog.connectButton.setEnabled(false);
        } else {
            dialog.connectButton.setEnabled(true);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

}
