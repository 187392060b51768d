/*
 * A completion listener for ads SDK initialization that holds no state and runs no code, so the
 * caller proceeds the same way whatever status is delivered.
 */
package app.listeners;

import com.alvaza.wifipassword.show.manager.activities.SpeedTestActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Ignores the initialization status; the activity argument is not kept.
 */
public class SpeedTestObserver implements OnInitializationCompleteListener {

    public SpeedTestObserver(SpeedTestActivity activity) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
