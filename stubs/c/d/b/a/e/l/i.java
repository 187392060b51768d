// Stand-in for an api call result callback.
package c.d.b.a.e.l;

public interface i {
    void a(h result);
}
