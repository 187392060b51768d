// Stand-in for the services api client. Connecting always succeeds; location update requests
// are handed on to Android's LocationManager.
package com.google.android.gms.common.api;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import c.d.b.a.h.f.f0;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {

    /** Connection callbacks. */
    public interface ConnectionCallbacks {
        /** Connected. */
        void onConnected(Bundle connectionHint);

        /** Connection suspended. */
        void onConnectionSuspended(int cause);
    }

    /** Connection failure listener. */
    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    /** Builder of the client. */
    public static class Builder {
        private final Context context;
        private final List<Api> apis = new ArrayList<>();
        private final List<ConnectionCallbacks> callbacks = new ArrayList<>();
        private final List<OnConnectionFailedListener> failedListeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        /** Adds an api. */
        public Builder addApi(Api api) {
            apis.add(api);
            return this;
        }

        /** Adds connection callbacks. */
        public Builder addConnectionCallbacks(ConnectionCallbacks connectionCallbacks) {
            callbacks.add(connectionCallbacks);
            return this;
        }

        /** Adds a connection failure listener. */
        public Builder addOnConnectionFailedListener(OnConnectionFailedListener failedListener) {
            failedListeners.add(failedListener);
            return this;
        }

        /** Builds the client. */
        public GoogleApiClient build() {
            return new GoogleApiClient(context, apis, callbacks, failedListeners);
        }
    }

    public final Context context;
    public final List<Api> apis;
    public final List<ConnectionCallbacks> callbacks;
    public final List<OnConnectionFailedListener> failedListeners;
    public boolean connected;
    private final List<LocationListener> updates = new ArrayList<>();

    public GoogleApiClient(Context context, List<Api> apis, List<ConnectionCallbacks> callbacks,
            List<OnConnectionFailedListener> failedListeners) {
        this.context = context;
        this.apis = new ArrayList<>(apis);
        this.callbacks = new ArrayList<>(callbacks);
        this.failedListeners = new ArrayList<>(failedListeners);
    }

    /** Connects: each connection callback is told on the main thread that the client is connected. */
    public void connect() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                connected = true;
                for (ConnectionCallbacks callback : new ArrayList<>(callbacks)) {
                    callback.onConnected(null);
                }
            }
        });
    }

    /**
     * Executes a location updates request: updates come from the gps provider, or else from the
     * best enabled one, at the request's interval, on the main looper, and each location goes to
     * the request's listener.
     */
    public void execute(f0 call) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider = chooseProvider(manager);
        final com.google.android.gms.location.LocationListener listener = call.listener;
        LocationListener update = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(location);
            }
        };
        updates.add(update);
        manager.requestLocationUpdates(provider, call.request.interval, 0f, update, Looper.getMainLooper());
    }

    /** Disconnects: the location updates requested through this client end. */
    public void disconnect() {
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
