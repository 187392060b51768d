// Stand-in for a bitmap descriptor (a marker icon), around a wrapped value.
package c.d.b.a.j.f;

public class a_2 {
    public final c.d.b.a.f.b_2 a;

    public a_2(c.d.b.a.f.b_2 wrapped) {
        this.a = wrapped;
    }
}
