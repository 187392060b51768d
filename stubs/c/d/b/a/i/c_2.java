// Stand-in for the location services entry point: `a` is the api to add to a client, `c` the
// location settings check.
package c.d.b.a.i;

public final class c_2 {
    public static final c.d.b.a.e.a_2 a = new c.d.b.a.e.a_2("LocationServices.API");
    public static final f c = new f();

    private c_2() {
    }
}
