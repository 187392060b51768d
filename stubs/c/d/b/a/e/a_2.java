// Stand-in for a client api descriptor (what an api client's builder adds).
package c.d.b.a.e;

public class a_2 {
    public final String name;

    public a_2(String name) {
        this.name = name;
    }
}
