/** Stand-in for the mobile ads SDK's native ad loader (the ad service is not available here): the app sends its request through these fields. */
package com.google.android.gms.ads;

import android.content.Context;

import c.d.b.a.h.a.er;
import c.d.b.a.h.a.fv;

public class AdLoader {

    /** Turns a request into the form the loader takes. */
    public final er a;
    public final Context b;
    /** The loader that answers requests. */
    public final fv c_4;

    public AdLoader(Context context, fv loader, er requestParcel) {
        this.b = context;
        this.c_4 = loader;
        this.a = requestParcel;
    }
}
