// Stand-in for marker options: position, title and icon.
package com.google.android.gms.maps.model;

public class MarkerOptions {
    public LatLng position;
    public String title;
    public BitmapDescriptor icon;
}
