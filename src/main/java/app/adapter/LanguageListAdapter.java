/*
 * Lists language names and, on a tap, switches the app language and restarts into OpeningActivity.
 * The adapter only inflates rows and sets their text; each holder registers itself as its row's
 * click handler, and the click logic casts the supplied listener to LanguageActivity to reach its
 * language names, preferences and restart helper.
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
import com.alvaza.wifipassword.show.manager.activities.LanguageActivity;
import com.alvaza.wifipassword.show.manager.activities.OpeningActivity;

import java.util.ArrayList;

public class LanguageListAdapter extends RecyclerView.Adapter<LanguageListAdapter.LanguageViewHolder> {
    public Context context;
    public LanguageSelectListener listener;
    public ArrayList<String> languages;

    /**
     * Declares no methods; it only carries the activity reference from constructor to holder.
     */
    public interface LanguageSelectListener {
    }

    public LanguageListAdapter(Context context, ArrayList<String> languages, LanguageSelectListener listener) {
        this.context = context;
        this.languages = languages;
        this.listener = listener;
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.language_rcv_item_list, parent, false);
        // Every holder gets the same listener, which must be a LanguageActivity for clicks to
        // work.
        return new LanguageViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        holder.titleView.setText(languages.get(position));
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    public static class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView titleView;
        public View rowView;
        public LanguageSelectListener listener;

        public LanguageViewHolder(@NonNull View itemView, LanguageSelectListener listener) {
            super(itemView);
            titleView = itemView.findViewById(R.id.languagetitle);
            titleView.setSelected(true);
            this.rowView = itemView;
            this.listener = listener;

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Throws ClassCastException if the listener is any other type.
            LanguageActivity act = (LanguageActivity) listener;
            int position = getAdapterPosition();
            // The position indexes the activity's languageNames, not this adapter's list, so both
            // lists must be in the same order for the tapped label to pick the matching language.
            String key = act.languageNames.get(position);
            // Names are matched against string resources in the current language; a name matching
            // none changes nothing but still restarts.
            if (key.equals(act.getString(R.string.eng))) {
                act.changeLanguage("en");
            } else if (key.equals(act.getString(R.string.indo))) {
                act.changeLanguage("in");
            } else if (key.equals(act.getString(R.string.russian))) {
                act.changeLanguage("ru");
            } else if (key.equals(act.getString(R.string.filipino))) {
                // changeLanguage takes locale codes, not resource folder qualifiers.
                act.changeLanguage("fil");
            } else if (key.equals(act.getString(R.string.persian))) {
                act.changeLanguage("fa");
            } else if (key.equals(act.getString(R.string.spanish))) {
                act.changeLanguage("es");
            } else if (key.equals(act.getString(R.string.hindi))) {
                act.changeLanguage("hi");
            }
            // Marks that a language has been chosen, whichever branch ran.
            act.preferences.saveBoolean("isLanguage", true);
            // Checking If App Is Opening First Time
            if (!act.preferences.preferences.getBoolean("isFirstTime", false)) {
                // Each branch below restarts into OpeningActivity, so the flags only select the
                // path taken, not the destination.
                act.restartActivity(act, new OpeningActivity());
            } else {
                // Checking If UserAgreement is Accepted Or Not
                if (!act.preferences.preferences.getBoolean("isAccept", false)) {
                    act.restartActivity(act, new OpeningActivity());
                } else {
                    act.restartActivity(act, new OpeningActivity());
                }
            }

            // Finishes the language screen after the restart call.
            act.finish();
        }
    }
}
