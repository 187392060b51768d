/*
 * Lists saved networks by SSID and opens a password dialog for a chosen one. Each bind attaches
 * two listeners that capture the row's SSID, password and position: the key icon opens a
 * non-cancelable dialog, the rest of the row a cancelable one, and both store it in the shared
 * dialog field. The constructor also creates a DbHelper, kept in storage, and opens it at once.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvaza.wifipassword.show.manager.R;

import java.util.List;

import app.common.ShowPasswordDialog;
import app.db.DbHelper;
import app.model.WifiEntry;

public class WifiListAdapter extends RecyclerView.Adapter<WifiListAdapter.WifiViewHolder> implements ShowPasswordDialog.ShowPasswordListener {
    public final Context context;
    public List<WifiEntry> entries;
    /**
     * Holds only the latest dialog opened from any row; a new tap overwrites it.
     */
    public ShowPasswordDialog dialog;
    public DbHelper storage;

    public WifiListAdapter(Context context, List<WifiEntry> wifiEntries) {
        this.context = context;
        this.entries = wifiEntries;

        //create storage.
        this.storage = new DbHelper(context);

        //open db helper
        this.storage.open();
    }

    @NonNull
    @Override
    public WifiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.wifi_list_item, parent, false);
        return new WifiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WifiViewHolder holder, @SuppressLint("RecyclerView") int position) {

        String ssid = this.entries.get(position).ssid;
        String password = this.entries.get(position).password;
        holder.ssidView.setText(ssid);

        // Every row gets the same key icon whatever its entry.
        holder.signalIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_key));

        holder.signalIcon.setOnClickListener(new ConnectDialogListener(this, ssid, password, position));
        holder.clickLayout.setOnClickListener(new DetailsDialogListener(this, ssid, password, position));
    }

    @Override
    public int getItemCount() {
        return this.entries.size();
    }


    public static class WifiViewHolder extends RecyclerView.ViewHolder {
        public final ImageView signalIcon;
        public final TextView ssidView;
        public final View clickLayout;

        public WifiViewHolder(View v) {
            super(v);

            ssidView = v.findViewById(R.id.txtSSID);
            signalIcon = v.findViewById(R.id.wifiLevel);
            clickLayout = v.findViewById(R.id.clickAbleLayout);
        }
    }

}
