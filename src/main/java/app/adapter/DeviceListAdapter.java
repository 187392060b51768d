/*
 * Shows a list of IP addresses in a RecyclerView, one device_item row per InetAddress, with the
 * address text in the tvIp view.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvaza.wifipassword.show.manager.R;

import java.net.InetAddress;
import java.util.List;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.DeviceViewHolder> {

    public final Context context;
    /**
     * Not final, so callers can swap in a new list; the adapter reads it live for both count and
     * binding, so a notify call is needed after a change.
     */
    public List<InetAddress> addresses;

    public DeviceListAdapter(Context context, List<InetAddress> addresses) {
        this.context = context;
        this.addresses = addresses;
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.device_item, parent, false);
        return new DeviceListAdapter.DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        holder.address.setText(this.addresses.get(position).getHostAddress());
    }

    @Override
    public int getItemCount() {
        return this.addresses.size();
    }

    public static class DeviceViewHolder extends RecyclerView.ViewHolder {
        public final TextView address;
        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder, so binding only sets text.
            this.address = itemView.findViewById(R.id.tvIp);
        }
    }
}
