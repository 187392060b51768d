// Stand-in for marker options: position (c_4), title (d) and icon (f).
package c.d.b.a.j.f;

import com.google.android.gms.maps.model.LatLng;

public class c_2 {
    public LatLng c_4;
    public String d;
    public a_2 f;
}
