// Stand-in for the store library's task success listener.
package c.d.b.c.a.h;

public interface b_2 {
    void b(Object result);
}
