/*
 * Fills the ad placeholder of PasswordGeneratorActivity once a native ad has loaded. If the
 * activity is already destroyed, it makes one call on the ad and returns without touching any
 * view. Otherwise it inflates the ad_unified layout, and only when a network is connected does it
 * pick video or image media, register the asset views, copy headline, call-to-action, icon, price,
 * store, rating and advertiser into them, and bind the ad. In both connected and offline cases,
 * the inflated view then replaces whatever the placeholder held.
 */
package app.listeners;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.RemoteException;
import android.view.LayoutInflater;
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
import com.alvaza.wifipassword.show.manager.activities.PasswordGeneratorActivity;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public class NativeAdPopulator implements NativeAd.OnNativeAdLoadedListener {
    private final PasswordGeneratorActivity activity;

    public NativeAdPopulator(PasswordGeneratorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Returning here means no lookup or inflation runs against a destroyed activity.
        if (activity.isDestroyed()) {
            try {
                ((z90) nativeAd).a.G();
            } catch (RemoteException e) {
                // A RemoteException from that call is passed to h1.h and then the method still
                // returns.
                h1.h("", e);
            }
            return;
        }

        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        LayoutInflater inflater = activity.getLayoutInflater();

        // Inflated with a null parent so it can be attached later to the placeholder after its old
        // children are removed.
        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.ad_unified, null);
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // When offline, none of the assets below are filled and setNativeAd is not called, but the
        // bare layout is still added to the placeholder further down.
        if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
            MediaView mediaView = adView.findViewById(R.id.ad_media);
            ImageView mainImageView = adView.findViewById(R.id.ad_image);

            // Apply the code to pull the media or image from ad assets.
            MediaContent mediaContent = nativeAd.getMediaContent();

            // Set from the media content's a.o(); a RemoteException sets it to false, which sends
            // the code down the image branch.
            boolean hasVideoContent;

            try {
                hasVideoContent = ((cv) mediaContent).a.o();
            } catch (RemoteException e) {
                h1.h("", e);
                hasVideoContent = false;
            }

            // Only one of the two media views stays visible: a video uses MediaView and hides the
            // ImageView, and otherwise the ImageView is registered and the MediaView is hidden.
            if (hasVideoContent) {
                adView.setMediaView(mediaView);
                mainImageView.setVisibility(View.GONE);
            } else {
                adView.setImageView(mainImageView);
                mediaView.setVisibility(View.GONE);

                List<NativeAd.Image> images = ((z90) nativeAd).b;
                // A null or empty image list leaves the ImageView registered but without a
                // drawable; only the first image is shown, even when there are several.
                if (images != null && images.size() > 0) {
                    mainImageView.setImageDrawable(images.get(0).getDrawable());
                }
            }

            // These views must be registered on the NativeAdView before setNativeAd at the end, so
            // that the ad is bound to them.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

            // Apply the code to pull the ad assets from the NativeAd object.
            z90 nativeAdImpl = (z90) nativeAd;
            // A RemoteException leaves headline null, so the TextView is set to null text rather
            // than keeping the layout's placeholder.
            String headline;
            try {
                headline = nativeAdImpl.a.t();
            } catch (RemoteException e) {
                h1.h("", e);
                headline = null;
            }
            ((TextView) adView.getHeadlineView()).setText(headline);
            // Starts as null so that a RemoteException leaves the button with null text.
            String callToAction = null;
            try {
                callToAction = nativeAdImpl.a.l();
            } catch (RemoteException e) {
                h1.h("", e);
            }
            ((Button) adView.getCallToActionView()).setText(callToAction);

            // Apply the code to pull the ad assets from the NativeAd object.
            if (nativeAdImpl.c_4 == null) {
                // The icon uses GONE, which frees its layout space, while price, store, rating and
                // advertiser below use INVISIBLE, which keeps their space.
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.c_4.b);
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            // A null price hides the view but leaves its old text in place; the text is only set
            // when a price exists.
            if (nativeAd.getPrice() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }

            if (nativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }

            // The rating is set before the view is made visible, so it never appears with a stale
            // value.
            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }


            // Binding comes last, after every asset view has been registered and filled.
            adView.setNativeAd(nativeAd);
        }
        // Clearing first keeps a single ad view in the placeholder when the callback fires again.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
