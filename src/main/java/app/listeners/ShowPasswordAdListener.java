package app.listeners;

import com.alvaza.wifipassword.show.manager.activities.ShowPasswordActivity;

/**
 * Ignores the initialization status; the activity argument is not kept.
 */
public class ShowPasswordAdListener implements c.d.b.a.a.x.c_2 {

    public ShowPasswordAdListener(ShowPasswordActivity activity) {
    }

    @Override
    public void a(c.d.b.a.a.x.b_2 initializationStatus) {
    }
}
