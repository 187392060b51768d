// Stand-in for the store's app update options (the kind of update flow).
package c.d.b.c.a.a;

public class c_2 {
    public final int updateType;

    private c_2(int updateType) {
        this.updateType = updateType;
    }

    public static c_2 c(int updateType) {
        return new c_2(updateType);
    }
}
