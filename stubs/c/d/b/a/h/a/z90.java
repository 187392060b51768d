/**
 * Stand-in for the mobile ads SDK's native ad (the ad service is not available here): a plain ad
 * with a headline and a call to action, and no price, store, rating, advertiser, icon, images or
 * video.
 */
package c.d.b.a.h.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

public class z90 extends NativeAd {

    /** Text assets and release. */
    public final Assets a = new Assets();
    /** Images; none here. */
    public final List<NativeAd.Image> b = new ArrayList<>();
    /** Icon, or null; none here. */
    public Icon c_4;

    private final cv media = new cv();

    @Override
    public String getAdvertiser() {
        return null;
    }

    @Override
    public MediaContent getMediaContent() {
        return media;
    }

    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public Double getStarRating() {
        return null;
    }

    @Override
    public String getStore() {
        return null;
    }

    /** Text assets of the ad. */
    public static class Assets {

        /** Releases the ad; nothing to release here. */
        public void G() throws RemoteException {
        }

        /** Headline. */
        public String t() throws RemoteException {
            return "Test ad";
        }

        /** Call-to-action text. */
        public String l() throws RemoteException {
            return "Open";
        }
    }

    /** An icon asset. */
    public static class Icon {

        /** The icon picture. */
        public Drawable b;
    }
}
