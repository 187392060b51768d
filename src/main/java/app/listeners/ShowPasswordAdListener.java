/*
 * Handles completion of the ads SDK initialization for ShowPasswordActivity. It keeps no activity
 * reference, and its completion method has no body.
 */
package app.listeners;

import com.alvaza.wifipassword.show.manager.activities.ShowPasswordActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class ShowPasswordAdListener implements OnInitializationCompleteListener {

    public ShowPasswordAdListener(ShowPasswordActivity activity) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
