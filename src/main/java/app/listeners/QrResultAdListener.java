package app.listeners;

import com.alvaza.wifipassword.show.manager.activities.QrResultActivity;

/**
 * Ignores the initialization status; the activity argument is not kept.
 */
public class QrResultAdListener implements c.d.b.a.a.x.c_2 {

    public QrResultAdListener(QrResultActivity activity) {
    }

    @Override
    public void a(c.d.b.a.a.x.b_2 initializationStatus) {
    }
}
