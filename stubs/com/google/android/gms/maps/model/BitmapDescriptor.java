// Stand-in for a bitmap descriptor (a marker icon), around a wrapped value.
package com.google.android.gms.maps.model;

import com.google.android.gms.dynamic.ObjectWrapper;

public class BitmapDescriptor {
    public final ObjectWrapper a;

    public BitmapDescriptor(ObjectWrapper wrapped) {
        this.a = wrapped;
    }
}
