/*
 * Runnable that creates an anchored adaptive banner for a MainActivity. It makes the banner the
 * only child of adContainer and starts its load, keeping the AdView in the activity's adView field
 * so a later run replaces it.
 */
package app.listeners;

import android.util.DisplayMetrics;

import com.alvaza.wifipassword.show.manager.R;
import com.alvaza.wifipassword.show.manager.activities.MainActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MainBannerLoader implements Runnable {
    public final MainActivity activity;

    public MainBannerLoader(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.adView = new AdView(this.activity);
        this.activity.adView.setAdUnitId(this.activity.getString(R.string.Banner_ID));
        this.activity.adContainer.removeAllViews();
        this.activity.adContainer.addView(this.activity.adView);
        DisplayMetrics metrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float density = metrics.density;
        float adWidth = this.activity.adContainer.getWidth();
        // Width reads 0 before layout, so the display's pixel width is used instead; this keeps
        // the ad from being sized to zero.
        if (adWidth == 0.0f) {
            adWidth = metrics.widthPixels;
        }
        // Dividing pixels by density gives dp, truncated to an int: 720 px at density 2.0 gives
        // 360 dp.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.activity, (int) (adWidth / density));
        this.activity.adView.setAdSize(adSize);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        this.activity.adView.loadAd(adRequest);
    }
}
