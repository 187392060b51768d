// Stand-in for the store update library's component holder and small helpers.
package c.d.b.b;

import c.d.b.c.a.a.t;

public final class a_2 {

    /** The shared update component, created once by the first caller. */
    public static t a;

    private a_2() {
    }

    /** Throws IllegalStateException naming the class if the instance is null. */
    public static <T> void g(T instance, Class<T> type) {
        if (instance == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    /** Gives the value back for display, unchanged. */
    public static String k(String value) {
        return value;
    }
}
