/*
 * Handles the full-screen events of the home screen's interstitial. On dismissal it clears
 * MyApplication.adShowing and starts loading the next ad through the fragment. It then maps the
 * fragment's lastClickedPosition, 0 to 5, to an activity class and launches it through the
 * fragment's launchActivity. A failed show also clears the static HomeFragment.interstitialAd
 * before taking the same dismissal path.
 */
package app.home.ads;

import android.content.Intent;
import android.util.Log;

import com.alvaza.wifipassword.show.manager.MyApplication;
import com.alvaza.wifipassword.show.manager.activities.ConnectedDevicesActivity;
import com.alvaza.wifipassword.show.manager.activities.PasswordGeneratorActivity;
import com.alvaza.wifipassword.show.manager.activities.QrCameraActivity;
import com.alvaza.wifipassword.show.manager.activities.ShowPasswordActivity;
import com.alvaza.wifipassword.show.manager.activities.SpeedTestActivity;
import com.alvaza.wifipassword.show.manager.activities.WifiListActivity;
import com.alvaza.wifipassword.show.manager.ui.home.HomeFragment;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Handles the interstitial lifecycle on the home screen. Closing the ad, or its failing to show,
 * is what opens the tile the user tapped.
 */
public class HomeAdCallback extends FullScreenContentCallback {
    /**
     * Gives access to the fragment, whose lastClickedPosition, loadInterstitialAd and
     * launchActivity drive the dismissal path.
     */
    public final HomeFragment.AdLoadCallback owner;

    public HomeAdCallback(HomeFragment.AdLoadCallback owner) {
        this.owner = owner;
    }


    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad showed the screen.

        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when ad dismissed full screen content.
        MyApplication.adShowing = false;
        // The next load starts before the switch, so it happens even when the position is unknown
        // and nothing launches.
        owner.fragment.loadInterstitialAd();
        Intent intent;
        // For example, position 3 opens QrCameraActivity, and any value outside 0 to 5 returns
        // without launching.
        switch (owner.fragment.lastClickedPosition) {
            case 0: {
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the ad closes.
                intent = new Intent(owner.fragment.requireContext(), WifiListActivity.class);
                break;
            }
            case 1: {
                intent = new Intent(owner.fragment.requireContext(), ShowPasswordActivity.class);
                break;

            }
            case 2: {
                intent = new Intent(owner.fragment.requireContext(), PasswordGeneratorActivity.class);
                break;

            }
            case 3: {
                intent = new Intent(owner.fragment.requireContext(), QrCameraActivity.class);
                break;
            }
            case 4: {
                intent = new Intent(owner.fragment.requireContext(), SpeedTestActivity.class);
                break;
            }
            case 5: {
                intent = new Intent(owner.fragment.requireContext(), ConnectedDevicesActivity.class);
                break;
            }
            default: {
                return;
            }
        }
        owner.fragment.launchActivity(intent);

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // Called when ad failed to show.
        HomeFragment.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
        // The tapped tile still opens, as when the ad closes.
        onAdDismissedFullScreenContent();
    }


}
