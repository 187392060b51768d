/*
 * Asks for the password of a given SSID, adds it as a WPA-PSK network through WifiManager, and
 * switches the device to it. The pair is then recorded in the WifiList table unless that exact
 * pair is already there. onCreate binds the views, attaches a PasswordWatcher, forces the soft
 * keyboard up and opens the DbHelper. Either button then closes the DbHelper and dismisses the
 * dialog, including after a failed connect, so the database is used for a single click.
 */
package app.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.db.DbHelper;
import app.db.WifiListContract;
import app.model.WifiEntry;

import com.alvaza.wifipassword.show.manager.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WifiConnectDialog extends Dialog implements View.OnClickListener {


    public Context context;
    public String ssid;
    public EditText passwordInput;
    public Button connectButton;
    public Button cancelButton;
    public InputMethodManager inputMethodManager;
    public DbHelper dbHelper;

    /**
     * context is used for system services, the database and toasts, and activity only owns the
     * dialog.
     */
    public WifiConnectDialog(Context context, Activity activity, String ssid) {
        super(activity);
        this.ssid = ssid;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnConnect: {

                String password = passwordInput.getText().toString();

                // Nothing is saved when adding the network fails.
                if (!connectAndSave(ssid, password)) {
                    // This break skips the database step but still reaches the close and dismiss
                    // after the switch.
                    break;
                }

                // look up saved entries with this ssid and password
                List<WifiEntry> wifiEntries = new ArrayList<>();
                // Acts as a duplicate check: the new row is written only when no row has the same
                // ssid and password.
                Cursor cursor = dbHelper.database.query("WifiList", WifiListContract.COLUMNS, "ssid=? AND password=?",
                        new String[]{ssid, password}, null, null, null);
                while (cursor.moveToNext()) {
                    WifiEntry wifiEntry = new WifiEntry();
                    wifiEntry.ssid = cursor.getString(cursor.getColumnIndex("ssid"));
                    wifiEntry.password = cursor.getString(cursor.getColumnIndex("password"));
                    wifiEntries.add(wifiEntry);
                }
                cursor.close();
                for (int j = 0; j < wifiEntries.size(); j++) {
                    Log.d("myTagg", "getSpecificSavedWifi: " + wifiEntries.get(j).ssid + "  " + wifiEntries.size());
                }
                // For example, saving Home with pass1234 twice inserts one row, while Home with a
                // different password adds a second row because both columns must match.
                if (wifiEntries.size() == 0) {

                    ContentValues values = new ContentValues(2);
                    values.put("ssid", ssid);
                    values.put("password", password);
                    // insert returns the new row id, or -1 on error, and the value is only logged.
                    long id = dbHelper.database.insert("WifiList", null, values);
                    Log.d("myTagg", "InsertWifiDetail: " + id);
                }
                break;

            }
            case R.id.btnCancel: {
                // Toggles the keyboard, so it undoes the forced show from onCreate.
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

                break;
            }
            // Returns before the close and dismiss, so a click from any other view leaves the
            // dialog and database open.
            default:
                return;
        }
        dbHelper.close();
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_box);
        passwordInput = findViewById(R.id.etPassword);
        connectButton = findViewById(R.id.btnConnect);
        cancelButton = findViewById(R.id.btnCancel);
        connectButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        passwordInput.addTextChangedListener(new PasswordWatcher(this));
        TextView ssidTv = findViewById(R.id.tvSSID);
        ssidTv.setText(ssid);
        inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Forces the keyboard up as the dialog opens; cancel toggles it back.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        // Opened here and closed in onClick after the first handled button.
        dbHelper = new DbHelper(context);
        dbHelper.open();

    }

    /**
     * Returns true once addNetwork and the switch run without an exception, whether or not a
     * matching configured network was found. Any exception shows a toast and returns false.
     */
    private boolean connectAndSave(String ssid, String password) {
        try {

            WifiConfiguration wifiConfiguration = new WifiConfiguration();
            // WifiConfiguration takes ASCII names and keys wrapped in double quotes, so Home is
            // stored as "Home" with its quote marks.
            wifiConfiguration.SSID = "\"" + ssid + "\"";
            wifiConfiguration.preSharedKey = "\"" + password + "\"";
            wifiConfiguration.status = WifiConfiguration.Status.ENABLED;
            // Allows both TKIP and CCMP as group and pairwise ciphers, with WPA-PSK key
            // management.
            wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            wifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            wifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);

            Log.d("connecting", wifiConfiguration.SSID);
            Objects.requireNonNull(this.context);
            WifiManager wifiManager = (WifiManager) this.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            Objects.requireNonNull(wifiManager);
            wifiManager.addNetwork(wifiConfiguration);
            Log.d("after connecting", wifiConfiguration.SSID);


            // Finds the first configured network whose quoted SSID matches. It disconnects,
            // enables that network with disableOthers set to true, then reconnects; the break
            // stops at the first match.
            List<WifiConfiguration> list = wifiManager.getConfiguredNetworks();
            for (WifiConfiguration configured : list) {
                if (configured.SSID != null && configured.SSID.equals("\"" + ssid + "\"")) {
                    wifiManager.disconnect();
                    wifiManager.enableNetwork(configured.networkId, true);
                    wifiManager.reconnect();

                    Log.d("re connecting", configured.SSID);

                    break;
                }
            }
            return true;

        } catch (Exception e) {
            Log.d("myTagg", "connectAndSave: False");

            Toast.makeText(this.context, "Could not add the network", Toast.LENGTH_LONG).show();
            return false;
        }
    }


}
