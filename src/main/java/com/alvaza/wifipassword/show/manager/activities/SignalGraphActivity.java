/*
 * Samples run only while the screen is in the foreground: onResume posts this activity, as a
 * Runnable, to a main-looper Handler, and onPause removes it. Each run reads the RSSI, appends it
 * to the view's sample list, trims that list to MAX_SAMPLES, redraws, and reposts itself one
 * second later. SignalGraphView holds the samples and maps each one to a y position. Location
 * settings are checked through a GoogleApiClient, whose callbacks go to the three listener
 * classes.
 */
package com.alvaza.wifipassword.show.manager.activities;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.common.LocaleActivity;
import app.listeners.LocationFailedListener;
import app.listeners.SignalGraphConnectionListener;
import app.listeners.SignalGraphResolutionListener;

import com.alvaza.wifipassword.show.manager.R;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Samples the connected Wi-Fi's signal strength (RSSI, dBm) once a second while the screen is
 * shown and draws the last 60 samples as a line.
 */
public class SignalGraphActivity extends LocaleActivity implements Runnable {
    public static final int MAX_SAMPLES = 60;
    public GoogleApiClient googleApiClient;
    public int resolutionRequestCode = 1002;
    public WifiManager wifiManager;
    public TextView signalText;
    public SignalGraphView graphView;
    /**
     * Bound to the main looper, so run() can touch the text view and the graph directly.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signal_graph);
        Toolbar toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.signal_graph);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        signalText = findViewById(R.id.tvSignal);
        graphView = new SignalGraphView(this);
        ((FrameLayout) findViewById(R.id.graphContainer)).addView(graphView);

        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        builder.addApi(LocationServices.API);
        builder.addConnectionCallbacks(new SignalGraphConnectionListener(this));
        builder.addOnConnectionFailedListener(new LocationFailedListener(this));
        googleApiClient = builder.build();
        googleApiClient.connect();
        ArrayList<LocationRequest> requests = new ArrayList<>();
        requests.add(LocationRequest.create());
        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, new LocationSettingsRequest(requests, true, false, null)).setResultCallback(new SignalGraphResolutionListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // post rather than postDelayed, so the first sample appears at once on resume.
        handler.post(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the pending repost; without it, run would keep firing after the screen leaves
        // the foreground.
        handler.removeCallbacks(this);
    }

    /**
     * Takes one sample and schedules the next one a second later.
     */
    @Override
    public void run() {
        int rssi = wifiManager.getConnectionInfo().getRssi();
        graphView.samples.add(rssi);
        // Example: the 61st sample pushes the size to 61, so the oldest is dropped and 60 remain.
        if (graphView.samples.size() > MAX_SAMPLES) {
            // remove(0) on a List<Integer> uses the index overload, so it drops the oldest sample,
            // not a value equal to 0.
            graphView.samples.remove(0);
        }
        graphView.invalidate();
        signalText.setText(getString(R.string.signal_strength, rssi));
        // Each run schedules the next, forming a one-second loop that only removeCallbacks stops.
        handler.postDelayed(this, 1000);
    }

    /**
     * Draws the samples left to right, -100 dBm at the bottom and 0 dBm at the top.
     */
    public static class SignalGraphView extends View {
        public final List<Integer> samples = new ArrayList<>();
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public SignalGraphView(Context context) {
            super(context);
            paint.setColor(Color.rgb(0, 120, 215));
            paint.setStrokeWidth(4);
        }

        @Override
        public void onDraw(Canvas canvas) {
            // 60 samples have 59 gaps, so the 60th sample lands on the right edge; for example, a
            // width of 590 gives a step of 10.
            float step = getWidth() / (float) (MAX_SAMPLES - 1);
            // Each segment joins a sample to the one before it, so fewer than two samples draws
            // nothing.
            for (int i = 1; i < samples.size(); i++) {
                canvas.drawLine((i - 1) * step, toY(samples.get(i - 1)), i * step, toY(samples.get(i)), paint);
            }
        }

        public float toY(int rssi) {
            // Out-of-range readings stick to the edges: -120 becomes -100 (bottom) and 5 becomes 0
            // (top).
            int clamped = Math.max(-100, Math.min(0, rssi));
            // Example: -65 dBm on a view 400 px high gives 400 * -65 / -100 = 260 px from the top.
            return getHeight() * clamped / -100f;
        }
    }
}
