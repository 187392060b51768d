// Stand-in for the maps/location library's precondition helper and its factory holder.
package com.google.android.gms.common.internal;

import android.os.Looper;

public final class Preconditions {

    /** Camera update factory; set so that the callers' "not initialized" check passes. */
    public static c.d.b.a.j.e.a_2 i = new c.d.b.a.j.e.a_2();

    /** Bitmap descriptor factory; set so that the callers' "not initialized" check passes. */
    public static c.d.b.a.j.e.b_2 j = new c.d.b.a.j.e.b_2();

    private Preconditions() {
    }

    /** Throws IllegalStateException with the message unless called on the main thread. */
    public static void checkMainThread(String message) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException(message);
        }
    }

    /** Throws NullPointerException with the message if the object is null, else returns it. */
    public static <T> T checkNotNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
