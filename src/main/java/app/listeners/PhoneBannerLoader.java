/*
 * Runnable that builds an anchored adaptive banner for PhoneInformationActivity. It stores a new
 * AdView in the activity's adView field, puts it in adContainer as the only child, sizes it from
 * the container's width in dp, and then requests an ad.
 */
package app.listeners;

import android.util.DisplayMetrics;

import app.util.Utils;

import com.alvaza.wifipassword.show.manager.R;
import com.alvaza.wifipassword.show.manager.activities.PhoneInformationActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class PhoneBannerLoader implements Runnable {
    private final PhoneInformationActivity activity;

    public PhoneBannerLoader(PhoneInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.adView = new AdView(activity);
        activity.adView.setAdUnitId(activity.getString(R.string.Banner_ID));
        // Removing the old children first makes a rerun replace the previous banner instead of
        // stacking a second one.
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(activity.adView);

        DisplayMetrics displayMetrics = Utils.getDisplayMetrics(activity.getWindowManager().getDefaultDisplay());
        float scale = displayMetrics.density;
        float adWidthPixels = activity.adContainer.getWidth();

        // A container that has not been laid out yet reports width 0, so the screen width is used
        // instead.
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }

        // Pixels are turned into dp and truncated; for example, 1080 px at density 2.75 gives
        // 392.7, which becomes 392.
        int adWidth = (int) (adWidthPixels / scale);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        activity.adView.setAdSize(adSize);

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        activity.adView.loadAd(adRequest);
    }
}
