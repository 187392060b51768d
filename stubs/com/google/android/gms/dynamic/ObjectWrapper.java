// Stand-in for the maps library's object wrapper: holds one value (a camera move, a marker hue).
package com.google.android.gms.dynamic;

public class ObjectWrapper {
    public final Object a;

    public ObjectWrapper(Object value) {
        this.a = value;
    }
}
