// Stand-in for the maps library's fragment lifecycle delegate type (the map fragment's delegate
// is a c.d.b.a.j.i).
package c.d.b.a.f;

public interface c_2 {
}
