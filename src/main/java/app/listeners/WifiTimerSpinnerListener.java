/*
 * Spinner listener for WifiTimerActivity that saves the timer for each selected position through
 * saveTimerForPosition.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.alvaza.wifipassword.show.manager.activities.WifiTimerActivity;

public class WifiTimerSpinnerListener implements AdapterView.OnItemSelectedListener {
    private final WifiTimerActivity activity;

    public WifiTimerSpinnerListener(WifiTimerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Android also calls this for the spinner's first selection, which saves the initial
        // position.
        activity.saveTimerForPosition(position);
    }

    /**
     * A cleared selection leaves the saved timer unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
