/*
 * Handles the full-screen events of the settings screen's interstitial. On dismissal it starts
 * loading the next ad, clears MyApplication.adShowing, and acts on the fragment's
 * lastClickedPosition. Positions 0, 2, 3 and 4 launch an activity, position 1 calls applyLanguage
 * instead, and any other value does nothing. A failed show clears the static
 * SettingsFragment.interstitialAd and takes the same dismissal path.
 */
package app.settings.ads;

import android.content.Intent;
import android.util.Log;

import com.alvaza.wifipassword.show.manager.MyApplication;
import com.alvaza.wifipassword.show.manager.activities.LiveAddressActivity;
import com.alvaza.wifipassword.show.manager.activities.PhoneInformationActivity;
import com.alvaza.wifipassword.show.manager.activities.SignalGraphActivity;
import com.alvaza.wifipassword.show.manager.activities.WifiTimerActivity;
import com.alvaza.wifipassword.show.manager.ui.settings.SettingsFragment;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class SettingsAdCallback extends FullScreenContentCallback {
    /**
     * Gives access to the fragment, which supplies lastClickedPosition and the load, launch and
     * language calls.
     */
    public final SettingsFragment.AdLoadCallback owner;

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.

        owner.fragment.loadInterstitialAd();
        MyApplication.adShowing = false;
        // For example, position 1 applies the language instead of opening a screen, and position 5
        // falls to default and does nothing.
        switch (owner.fragment.lastClickedPosition) {
            case 0: {
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the ad closes.
                Intent intent = new Intent(owner.fragment.requireContext(), SignalGraphActivity.class);
                owner.fragment.launchActivity(intent);
                break;

            }
            case 1: {
                owner.fragment.applyLanguage();
                break;
            }
            case 2: {
                Intent intent = new Intent(owner.fragment.requireContext(), LiveAddressActivity.class);
                owner.fragment.launchActivity(intent);
                break;

            }
            case 3: {
                Intent intent = new Intent(owner.fragment.requireContext(), WifiTimerActivity.class);
                owner.fragment.launchActivity(intent);
                break;

            }
            case 4: {
                Intent intent = new Intent(owner.fragment.requireContext(), PhoneInformationActivity.class);
                owner.fragment.launchActivity(intent);
                break;
            }
            default: {
                break;
            }
        }

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // Called when ad fails to show.
        SettingsFragment.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
        // The tapped tile still acts, as when the ad closes.
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.

        Log.d("TAG", "The ad was shown.");
    }

    public SettingsAdCallback(SettingsFragment.AdLoadCallback owner) {
        this.owner = owner;
    }
}
