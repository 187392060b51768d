/** Stand-in for the mobile ads SDK's native ad loader options (the ad service is not available here): on its own it has no listener, so a loader made from it loads nothing. */
package c.d.b.a.h.a;

public class gv {

    /** Listener for loaded native ads, or null. */
    aa0 listener;
}
