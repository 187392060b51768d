// Stand-in for a camera move: target and zoom.
package c.d.b.a.j.e;

import com.google.android.gms.maps.model.LatLng;

public class e_2 {
    public final LatLng target;
    public final float zoom;

    public e_2(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
