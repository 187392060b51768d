// Stand-in for an api call result.
package c.d.b.a.e.l;

public interface h {
}
