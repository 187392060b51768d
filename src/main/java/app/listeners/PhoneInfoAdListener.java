/*
 * Handles completion of the ads SDK initialization for PhoneInformationActivity. The constructor
 * discards the activity, and onInitializationComplete does nothing.
 */
package app.listeners;

import com.alvaza.wifipassword.show.manager.activities.PhoneInformationActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class PhoneInfoAdListener implements OnInitializationCompleteListener {

    public PhoneInfoAdListener(PhoneInformationActivity activity) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
