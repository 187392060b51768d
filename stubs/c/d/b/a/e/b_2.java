// Stand-in for an api client connection result; `e` is the error code.
package c.d.b.a.e;

public class b_2 {
    public final int e;

    public b_2(int errorCode) {
        this.e = errorCode;
    }
}
