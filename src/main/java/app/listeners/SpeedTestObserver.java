package app.listeners;

import com.alvaza.wifipassword.show.manager.activities.SpeedTestActivity;

/**
 * Ignores the initialization status; the activity argument is not kept.
 */
public class SpeedTestObserver implements c.d.b.a.a.x.c_2 {

    public SpeedTestObserver(SpeedTestActivity activity) {
    }

    @Override
    public void a(c.d.b.a.a.x.b_2 initializationStatus) {
    }
}
