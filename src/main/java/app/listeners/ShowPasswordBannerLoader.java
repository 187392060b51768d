package app.listeners;

import android.util.DisplayMetrics;

import app.util.Utils;

import com.alvaza.wifipassword.show.manager.R;
import com.alvaza.wifipassword.show.manager.activities.ShowPasswordActivity;
import com.google.android.gms.ads.AdView;

/**
 * Replaces any view in adContainer with a new banner and requests an ad sized to the container
 * width.
 */
public class ShowPasswordBannerLoader implements Runnable {
    private final ShowPasswordActivity activity;

    public ShowPasswordBannerLoader(ShowPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.adView = new AdView(activity);
        activity.adView.setAdUnitId(activity.getString(R.string.Banner_ID));
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(activity.adView);

        DisplayMetrics displayMetrics = Utils.getDisplayMetrics(activity.getWindowManager().getDefaultDisplay());
        float scale = displayMetrics.density;
        float adWidthPixels = activity.adContainer.getWidth();

        // Before layout the container width is 0, so the screen width stands in.
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }

        // Converts to dp and truncates: 720 px at density 2.0 gives 360.
        int adWidth = (int) (adWidthPixels / scale);
        c.d.b.a.a.g adSize = c.d.b.a.a.g.a(activity, adWidth);
        activity.adView.setAdSize(adSize);

        c.d.b.a.a.f.a_2 builder = new c.d.b.a.a.f.a_2();
        c.d.b.a.a.f adRequest = new c.d.b.a.a.f(builder);
        activity.adView.a(adRequest);
    }
}
