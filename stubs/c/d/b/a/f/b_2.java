// Stand-in for the maps library's object wrapper: holds one value (a camera move, a marker hue).
package c.d.b.a.f;

public class b_2 {
    public final Object a;

    public b_2(Object value) {
        this.a = value;
    }
}
