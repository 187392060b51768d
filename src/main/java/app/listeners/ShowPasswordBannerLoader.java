/*
 * Runnable that puts an anchored adaptive banner into ShowPasswordActivity. It assigns a fresh
 * AdView to the activity's adView field, makes it the only child of adContainer, and sizes it from
 * the container's width converted to dp. The ad request is made only after the size has been set.
 */
package app.listeners;

import android.util.DisplayMetrics;

import app.util.Utils;

import com.alvaza.wifipassword.show.manager.R;
import com.alvaza.wifipassword.show.manager.activities.ShowPasswordActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class ShowPasswordBannerLoader implements Runnable {
    private final ShowPasswordActivity activity;

    public ShowPasswordBannerLoader(ShowPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.adView = new AdView(activity);
        activity.adView.setAdUnitId(activity.getString(R.string.Banner_ID));
        // Clearing first leaves exactly one banner in the container when this runs again.
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(activity.adView);

        DisplayMetrics displayMetrics = Utils.getDisplayMetrics(activity.getWindowManager().getDefaultDisplay());
        float scale = displayMetrics.density;
        float adWidthPixels = activity.adContainer.getWidth();

        // Before layout, getWidth() returns 0, so the display width is used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }

        // For example, 720 px at density 2.0 gives 360 dp, while 1080 px at density 2.625 gives
        // 411.4, which is truncated to 411.
        int adWidth = (int) (adWidthPixels / scale);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        activity.adView.setAdSize(adSize);

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        activity.adView.loadAd(adRequest);
    }
}
