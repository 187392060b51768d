/** Stand-in for the mobile ads SDK's native ad (the ad service is not available here): the assets the app reads. */
package c.d.b.a.a.b0;

import android.graphics.drawable.Drawable;

import c.d.b.a.a.m;

public abstract class b_2 {

    /** Advertiser name, or null. */
    public abstract String a();

    /** Media content. */
    public abstract m b();

    /** Price, or null. */
    public abstract String c();

    /** Star rating, or null. */
    public abstract Double d();

    /** Store name, or null. */
    public abstract String e();

    /** Receives a loaded native ad. */
    public interface c_2 {
        void a(b_2 nativeAd);
    }

    /** An image asset. */
    public abstract static class b_3 {
        public abstract Drawable a();
    }
}
