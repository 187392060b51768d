package app.listener;

import c.d.b.a.a.x.c_2;

import com.alvaza.wifipassword.show.manager.MyApplication;

public final class EmptyAdCallback implements c_2 {

    /**
     * Shared stateless instance, so no new callback object is needed per use.
     */
    public static final EmptyAdCallback INSTANCE = new EmptyAdCallback();

    /**
     * Only reads the shared flag into an unused local; no state changes.
     */
    @Override
    public final void a(c.d.b.a.a.x.b_2 status) {
        Boolean adShowing = MyApplication.adShowing;
    }
}
