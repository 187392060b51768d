// Stand-in for the map fragment's lifecycle delegate; `b` is its map fragment delegate.
package c.d.b.a.j;

public class i implements c.d.b.a.f.c_2 {
    public final c.d.b.a.j.e.c_2 b;

    public i() {
        this.b = new c.d.b.a.j.e.c_2();
    }
}
