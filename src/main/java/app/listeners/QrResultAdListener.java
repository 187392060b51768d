/*
 * Handles completion of the ads SDK initialization for QrResultActivity. The activity argument is
 * dropped, and the completion method is empty.
 */
package app.listeners;

import com.alvaza.wifipassword.show.manager.activities.QrResultActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class QrResultAdListener implements OnInitializationCompleteListener {

    public QrResultAdListener(QrResultActivity activity) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
