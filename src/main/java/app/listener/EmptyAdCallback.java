/*
 * Shared singleton listener for ad SDK initialization. On completion it reads
 * MyApplication.adShowing into a local and takes no other action, so initialization changes
 * nothing here.
 */
package app.listener;

import com.alvaza.wifipassword.show.manager.MyApplication;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class EmptyAdCallback implements OnInitializationCompleteListener {

    public static final EmptyAdCallback INSTANCE = new EmptyAdCallback();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        Boolean adShowing = MyApplication.adShowing;
    }
}
