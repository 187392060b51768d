package app.listeners;

import android.util.Log;

import com.alvaza.wifipassword.show.manager.activities.SignalGraphActivity;

/**
 * Only logs the result's e field; the activity argument is not kept.
 */
public class LocationFailedListener implements c.d.b.a.e.l.d_2.c_2 {

    public LocationFailedListener(SignalGraphActivity activity) {
    }

    @Override
    public void j0(c.d.b.a.e.b_2 result) {
        Log.d("Location error", "Location error " + result.e);
    }
}
