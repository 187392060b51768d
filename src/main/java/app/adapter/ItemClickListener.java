/*
 * Forwards a row tap to the menu adapter's listener with the row position captured when the row
 * was bound.
 */
package app.adapter;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    public final MainMenuAdapter adapter;
    public final int position;

    public ItemClickListener(MainMenuAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.listener.onItemClick(this.position);
    }
}
