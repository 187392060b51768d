/*
 * Displays menu items as cards with an icon and title and turns a card tap into an onItemClick
 * call carrying the item's index. The adapter keeps the items list and listener; each bind
 * attaches a fresh ItemClickListener that reads the listener field at tap time.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alvaza.wifipassword.show.manager.R;

import java.util.ArrayList;

import app.model.MenuItem;

public class MainMenuAdapter extends RecyclerView.Adapter<MainMenuAdapter.MenuViewHolder> {
    public Context context;
    public MenuClickListener listener;
    public ArrayList<MenuItem> items;

    public MainMenuAdapter(Context context, ArrayList<MenuItem> items, MenuClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MainMenuAdapter.MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.main_item, parent, false);
        return new MainMenuAdapter.MenuViewHolder(view);
    }

    /**
     * The lint check on holding the bound position is silenced because ItemClickListener stores
     * it; after items move without a rebind, the stored index may no longer match the card.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull MainMenuAdapter.MenuViewHolder holder, int position) {
        holder.title.setText(items.get(position).title);
        holder.icon.setImageDrawable(items.get(position).icon);

        // A new listener per bind replaces the one from the item this card showed before.
        holder.card.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class MenuViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public CardView card;

        public MenuViewHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.btnMain);
            title = itemView.findViewById(R.id.btnTxt);
            card = itemView.findViewById(R.id.card_main);

        }
    }

    public interface MenuClickListener {

        /**
         * Receives the index into items as it was when the card was bound.
         */
        void onItemClick(int position);

    }
}
