/*
 * Runnable that sets up an anchored adaptive banner for a StartingActivity. The new AdView is
 * stored in the activity's bannerAd field and becomes the only child of adContainer before its
 * size is set and a load is started.
 */
package app.listeners;

import android.util.DisplayMetrics;

import com.alvaza.wifipassword.show.manager.R;
import com.alvaza.wifipassword.show.manager.activities.StartingActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class StartingBannerLoader implements Runnable {
    public final StartingActivity activity;

    public StartingBannerLoader(StartingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.bannerAd = new AdView(this.activity);
        this.activity.bannerAd.setAdUnitId(this.activity.getString(R.string.Banner_ID));
        this.activity.adContainer.removeAllViews();
        this.activity.adContainer.addView(this.activity.bannerAd);
        DisplayMetrics metrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float density = metrics.density;
        float adWidth = this.activity.adContainer.getWidth();
        // Before layout the container width is 0, which would give a zero-width ad, so the display
        // width in pixels is used instead.
        if (adWidth == 0.0f) {
            adWidth = metrics.widthPixels;
        }
        // Pixels divided by density yields dp, truncated: 1440 px at density 3.5 gives 411 dp.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.activity, (int) (adWidth / density));
        this.activity.bannerAd.setAdSize(adSize);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        this.activity.bannerAd.loadAd(adRequest);
    }
}
