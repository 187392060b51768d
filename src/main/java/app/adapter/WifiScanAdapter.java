/*
 * Lists Wi-Fi scan results with a signal-strength icon and marks the network the device is
 * currently joined to. On every bind it asks ConnectivityManager whether Wi-Fi is connected and,
 * if so, reads the SSID from WifiManager, strips its quotes and compares it with the row's SSID. A
 * tap on a row hands that SSID to PingDialogListener, which opens a WifiConnectDialog held in the
 * shared dialog field.
 */
package app.adapter;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvaza.wifipassword.show.manager.R;

import java.util.ArrayList;

import app.common.WifiConnectDialog;

public class WifiScanAdapter extends RecyclerView.Adapter<WifiScanAdapter.WifiScanViewHolder> {

    public final Context context;
    public ArrayList<ScanResult> results;
    /**
     * Set by PingDialogListener; it holds only the most recently opened dialog.
     */
    public WifiConnectDialog dialog;

    public WifiScanAdapter(Context context, ArrayList<ScanResult> results) {
        this.context = context;
        this.results = results;
    }

    @NonNull
    @Override
    public WifiScanAdapter.WifiScanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.wifi_list_item, parent, false);
        return new WifiScanAdapter.WifiScanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WifiScanViewHolder holder, int position) {

        String ssid = this.results.get(position).SSID;
        holder.ssidView.setText(ssid);
        // The services are queried on each bind, so the Connected mark reflects the state when the
        // row is drawn, not when the scan ran.
        WifiManager wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
        String connectedSSid = null;
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetwork = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiNetwork.isConnected()) {
            WifiInfo info = wifiManager.getConnectionInfo();
            // An empty or absent SSID leaves connectedSSid null, and no row is marked.
            if (info != null && !TextUtils.isEmpty(info.getSSID())) {
                connectedSSid = info.getSSID();
            }
        }

        // A recycled row may still say Connected from the network it showed before.
        holder.statusView.setText("");
        if (connectedSSid != null) {
            // getSSID wraps a named network in double quotes, for example "Home" for Home, so the
            // quotes are removed before comparing with the unquoted scan SSID.
            connectedSSid = connectedSSid.replace("\"", "");
            holder.ssidView.setText(this.results.get(position).SSID);
            // Exact, case-sensitive match; two scan results with the same SSID, such as two access
            // points, would both show Connected.
            if (this.results.get(position).SSID.equals(connectedSSid)) {

                holder.statusView.setText("Connected");
            }
        }

        holder.clickLayout.setOnClickListener(new PingDialogListener(this, ssid));

        //set wifi signal icon
        int level = this.results.get(position).level;
        // Buckets in dBm: 0 to -50 gives icon 4, -51 to -70 icon 3, -71 to -100 icon 2, and
        // anything above 0 or below -100 icon 1; for example -65 falls into icon 3 and -90 into
        // icon 2.
        if (level <= 0 && level >= -50) {
            holder.signalIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_wifi_icon_4));
        } else if (level < -50 && level >= -70) {
            holder.signalIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_wifi_icon_3));
        } else if (level < -70 && level >= -80) {
            holder.signalIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_wifi_icon_2));
        } else if (level < -80 && level >= -100) {
            holder.signalIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_wifi_icon_2));
        } else {
            holder.signalIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_wifi_icon_1));
        }
    }

    @Override
    public int getItemCount() {
        return this.results.size();
    }

    public static class WifiScanViewHolder extends RecyclerView.ViewHolder {
        public final TextView ssidView;
        public final TextView statusView;
        public final ImageView signalIcon;
        public final View clickLayout;

        public WifiScanViewHolder(View v) {
            super(v);

            ssidView = v.findViewById(R.id.txtSSID);
            statusView = v.findViewById(R.id.checkConnected);
            signalIcon = v.findViewById(R.id.wifiLevel);
            clickLayout = v.findViewById(R.id.clickAbleLayout);
        }
    }

}
