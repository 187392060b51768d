// Stand-in for a marker; `a` is its delegate.
package c.d.b.a.j.f;

public class b_2 {
    public final c.d.b.a.h.g.i a;

    public b_2(c.d.b.a.h.g.i delegate) {
        this.a = delegate;
    }
}
