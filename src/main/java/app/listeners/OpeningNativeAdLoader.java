/*
 * Fills the fl_adplaceholder of an OpeningActivity once a native ad loads. The ad_unified layout
 * is inflated into a NativeAdView. While a network connection is active, its media or image,
 * headline, call-to-action, icon and optional fields are bound before the ad is attached. The
 * placeholder then shows this view in place of anything it held.
 */
package app.listeners;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import c.d.b.a.a.y.b.h1;
import c.d.b.a.h.a.cv;
import c.d.b.a.h.a.z90;

import com.alvaza.wifipassword.show.manager.R;
import com.alvaza.wifipassword.show.manager.activities.OpeningActivity;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public class OpeningNativeAdLoader implements NativeAd.OnNativeAdLoadedListener {
    public final OpeningActivity activity;

    public OpeningNativeAdLoader(OpeningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
        // The load can finish after the activity is destroyed. In that case one call is made on
        // the ad, any RemoteException from it is caught, and the method returns without touching
        // views.
        if (this.activity.isDestroyed()) {
            try {
                ((z90) unifiedNativeAd).a.G();
            } catch (RemoteException e) {
                h1.h("", e);
            }
            return;
        }
        // Both the lookup and the inflation run on every load, so the placeholder is refilled at
        // the end whether or not binding ran.
        FrameLayout frameLayout = this.activity.findViewById(R.id.fl_adplaceholder);
        NativeAdView adView = (NativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        ConnectivityManager connectivityManager = (ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo() is null with no active network. The inflated view is then still
        // added, but with no fields bound and no ad attached.
        if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
            MediaContent videoController = unifiedNativeAd.getMediaContent();
            MediaView mediaView = adView.findViewById(R.id.ad_media);
            ImageView mainImageView = adView.findViewById(R.id.ad_image);
            boolean hasVideoContent;
            try {
                // A RemoteException while checking for video counts as no video, so the image path
                // is taken.
                hasVideoContent = ((cv) videoController).a.o();
            } catch (RemoteException e) {
                h1.h("", e);
                hasVideoContent = false;
            }
            if (hasVideoContent) {
                adView.setMediaView(mediaView);
                // Video replaces the image; GONE frees the image's space.
                mainImageView.setVisibility(View.GONE);
            } else {
                adView.setImageView(mainImageView);
                mediaView.setVisibility(View.GONE);
                List<NativeAd.Image> images = ((z90) unifiedNativeAd).b;
                // Only the first image is shown. A null or empty list leaves the image view blank
                // but still registered.
                if (images != null && images.size() > 0) {
                    NativeAd.Image image = images.get(0);
                    mainImageView.setImageDrawable(image.getDrawable());
                }
            }
            // Each child is registered with the NativeAdView as an asset, and the getters below
            // return these same views for filling.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
            String headline;
            try {
                // On a RemoteException the headline becomes null, which clears the TextView.
                headline = ((z90) unifiedNativeAd).a.t();
            } catch (RemoteException e) {
                h1.h("", e);
                headline = null;
            }
            ((TextView) adView.getHeadlineView()).setText(headline);
            String callToAction = null;
            try {
                // callToAction stays null on failure, so the button shows no text.
                callToAction = ((z90) unifiedNativeAd).a.l();
            } catch (RemoteException e) {
                h1.h("", e);
            }
            ((Button) adView.getCallToActionView()).setText(callToAction);
            // With no icon, the view is GONE, so the layout closes the gap.
            if (((z90) unifiedNativeAd).c_4 == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(((z90) unifiedNativeAd).c_4.b);
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            // Missing optional fields use INVISIBLE and keep their layout space; a missing
            // icon uses GONE instead.
            if (unifiedNativeAd.getPrice() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
            }
            if (unifiedNativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
            }
            if (unifiedNativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(unifiedNativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
            if (unifiedNativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
            // setNativeAd runs after every asset view has been set and filled, so the ad is
            // attached to the completed view.
            adView.setNativeAd(unifiedNativeAd);
        }
        // Clearing first keeps exactly one ad view in the placeholder across repeated loads.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
