// Stand-in for the maps/location library's precondition helper and its factory holder.
package c.d.b.a.d;

import android.os.Looper;

public final class a_2 {

    /** Camera update factory; set so that the callers' "not initialized" check passes. */
    public static c.d.b.a.j.e.a_2 i = new c.d.b.a.j.e.a_2();

    /** Bitmap descriptor factory; set so that the callers' "not initialized" check passes. */
    public static c.d.b.a.j.e.b_2 j = new c.d.b.a.j.e.b_2();

    private a_2() {
    }

    /** Throws IllegalStateException with the message unless called on the main thread. */
    public static void e(String message) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException(message);
        }
    }

    /** Throws NullPointerException with the message if the object is null, else returns it. */
    public static <T> T h(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
