// Stand-in for the maps library's "map ready" callback.
package c.d.b.a.j;

public interface c_2 {
    void r(a_2 map);
}
