// Stand-in for a client api descriptor (what an api client's builder adds).
package com.google.android.gms.common.api;

public class Api {
    public final String name;

    public Api(String name) {
        this.name = name;
    }
}
