// Stand-in for marker options: position (c_4), title (d) and icon (f).
package com.google.android.gms.maps.model;

public class MarkerOptions {
    public LatLng c_4;
    public String d;
    public BitmapDescriptor f;
}
