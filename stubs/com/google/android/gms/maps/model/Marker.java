// Stand-in for a marker; `a` is its delegate.
package com.google.android.gms.maps.model;

public class Marker {
    public final c.d.b.a.h.g.i a;

    public Marker(c.d.b.a.h.g.i delegate) {
        this.a = delegate;
    }
}
