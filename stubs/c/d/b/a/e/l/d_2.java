// Stand-in for the services api client. Connecting always succeeds; location update requests
// are handed on to Android's LocationManager.
package c.d.b.a.e.l;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import c.d.b.a.h.f.f0;

import java.util.ArrayList;
import java.util.List;

public class d_2 {

    /** Connection callbacks. */
    public interface b_2 {
        /** Connected. */
        void q0(Bundle connectionHint);

        /** Connection suspended. */
        void D(int cause);
    }

    /** Connection failure listener. */
    public interface c_2 {
        void j0(c.d.b.a.e.b_2 result);
    }

    /** Builder of the client. */
    public static class a_2 {
        private final Context context;
        private final List<c.d.b.a.e.a_2> apis = new ArrayList<>();
        private final List<b_2> callbacks = new ArrayList<>();
        private final List<c_2> failedListeners = new ArrayList<>();

        public a_2(Context context) {
            this.context = context;
        }

        /** Adds an api. */
        public a_2 a(c.d.b.a.e.a_2 api) {
            apis.add(api);
            return this;
        }

        /** Adds connection callbacks. */
        public a_2 b(b_2 connectionCallbacks) {
            callbacks.add(connectionCallbacks);
            return this;
        }

        /** Adds a connection failure listener. */
        public a_2 c(c_2 failedListener) {
            failedListeners.add(failedListener);
            return this;
        }

        /** Builds the client. */
        public d_2 d() {
            return new d_2(context, apis, callbacks, failedListeners);
        }
    }

    public final Context context;
    public final List<c.d.b.a.e.a_2> apis;
    public final List<b_2> callbacks;
    public final List<c_2> failedListeners;
    public boolean connected;
    private final List<LocationListener> updates = new ArrayList<>();

    public d_2(Context context, List<c.d.b.a.e.a_2> apis, List<b_2> callbacks,
            List<c_2> failedListeners) {
        this.context = context;
        this.apis = new ArrayList<>(apis);
        this.callbacks = new ArrayList<>(callbacks);
        this.failedListeners = new ArrayList<>(failedListeners);
    }

    /** Connects: each connection callback is told on the main thread that the client is connected. */
    public void d() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                connected = true;
                for (b_2 callback : new ArrayList<>(callbacks)) {
                    callback.q0(null);
                }
            }
        });
    }

    /**
     * Executes a location updates request: updates come from the gps provider, or else from the
     * best enabled one, at the request's interval, on the main looper, and each location goes to
     * the request's listener.
     */
    public void f(f0 call) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider = chooseProvider(manager);
        final c.d.b.a.i.b_2 listener = call.listener;
        LocationListener update = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.s(location);
            }
        };
        updates.add(update);
        manager.requestLocationUpdates(provider, call.request.interval, 0f, update, Looper.getMainLooper());
    }

    /** Disconnects: the location updates requested through this client end. */
    public void e() {
        connected = false;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (LocationListener update : updates) {
            manager.removeUpdates(update);
        }
        updates.clear();
    }

    private static String chooseProvider(LocationManager manager) {
        String best = manager.getBestProvider(new Criteria(), true);
        // Without an enabled provider gps is listened on, which delivers once it is turned on.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || best == null ? LocationManager.GPS_PROVIDER : best;
    }
}
