/*
 * Shows a saved network's name and password with two actions: copy the password to the clipboard,
 * or forget the entry. Forgetting deletes the matching rows from the WifiList table and removes
 * the item at position from the adapter's list. It then refreshes the adapter and dismisses both
 * the adapter's dialog and this one. onCreate must run before any click, since it binds the views
 * and fetches the clipboard service.
 */
package app.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import app.adapter.WifiListAdapter;

import com.alvaza.wifipassword.show.manager.R;

public class ShowPasswordDialog extends Dialog implements View.OnClickListener {
    public ShowPasswordListener listener;
    public TextView passwordView;
    public Button forgetButton;
    public Button copyButton;
    public Context context;
    public String ssid, password;
    public ClipboardManager clipboardManager;
    public int position;

    /**
     * Declares no methods; onClick casts the object passed in to WifiListAdapter, so any other
     * implementation fails there with ClassCastException.
     */
    public interface ShowPasswordListener {

    }

    /**
     * context serves the clipboard service and the toast, and activity only owns the dialog.
     * position must index this same entry in the adapter's entries, or the wrong item is removed
     * or an IndexOutOfBoundsException is thrown.
     */
    public ShowPasswordDialog(Context context, Activity activity, ShowPasswordListener listener, String ssid, String password, int position) {
        super(activity);
        this.ssid = ssid;
        this.password = password;
        this.position = position;
        this.context = context;
        this.listener = listener;

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnForget: {

                // remove the entry from the database and from the adapter's list
                WifiListAdapter adapter = (WifiListAdapter) listener;
                // Both columns must match, so every row with this pair is deleted, duplicates
                // included, while the list drops only the one item at position.
                adapter.storage.database.delete("WifiList", "ssid=? AND password=?", new String[]{this.ssid, this.password});
                adapter.entries.remove(position);
                adapter.notifyDataSetChanged();
                adapter.dialog.dismiss();
                dismiss();
                break;

            }
            case R.id.btnCopy: {
                // Copies the password set in onCreate.
                ClipData clip = ClipData.newPlainText("Scan Result", passwordView.getText().toString());
                clipboardManager.setPrimaryClip(clip);
                Toast.makeText(context, "Copied To Clipboard... ", Toast.LENGTH_SHORT).show();
                break;

            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.show_pass_dialog);
        passwordView = findViewById(R.id.tvPassword);
        forgetButton = findViewById(R.id.btnForget);
        copyButton = findViewById(R.id.btnCopy);
        forgetButton.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        TextView ssidTv = findViewById(R.id.tvSSID);
        ssidTv.setText(ssid);
        passwordView.setText(password);

        // Set last in onCreate; the copy branch relies on it.
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

    }
}
