package app.listeners;

import com.alvaza.wifipassword.show.manager.activities.PhoneInformationActivity;

/**
 * Ignores the initialization status; the activity argument is not kept.
 */
public class PhoneInfoAdListener implements c.d.b.a.a.x.c_2 {

    public PhoneInfoAdListener(PhoneInformationActivity activity) {
    }

    @Override
    public void a(c.d.b.a.a.x.b_2 initializationStatus) {
    }
}
