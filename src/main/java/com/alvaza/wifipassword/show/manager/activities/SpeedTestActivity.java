/*
 * Sets up the speed test screen: a toolbar with a back arrow, a start button labelled "Begin
 * Test", a SpeedThread started with this activity, a click listener on the button, ad
 * initialisation and a banner load queued on the ad container. The listeners and the thread each
 * get the activity itself, so they share its public fields, such as startButton, speedFormat,
 * seenWifiNames and adContainer. speedToAngle turns a speed into an angle; sampleIndex and
 * stepCount are static, so they are shared by every instance of this screen.
 */
package com.alvaza.wifipassword.show.manager.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import app.common.LocaleActivity;
import app.listeners.SpeedTestAdRunnable;
import app.listeners.SpeedTestClickListener;
import app.listeners.SpeedTestObserver;
import app.listeners.speedtest.core.SpeedThread;

import com.alvaza.wifipassword.show.manager.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.text.DecimalFormat;
import java.util.HashSet;

public class SpeedTestActivity extends LocaleActivity {

    public static int sampleIndex;
    public static int stepCount;
    public AdView adView;

    public SpeedThread speedThread = null;
    public Button startButton;
    public FrameLayout adContainer;
    public DecimalFormat speedFormat;
    public HashSet<String> seenWifiNames;

    // Piecewise-linear mapping of a speed value to an angle; speeds above 100 map to 0.
    public static int speedToAngle(SpeedTestActivity activity, double speed) {
        // The segments meet at their ends: 1 gives 30, 10 gives 90, 30 gives 150, 50 gives 180 and
        // 100 gives 240. A value inside a segment, such as 20, gives (20-10)*3+90 = 120, and the
        // int cast drops any fraction, so 75 gives 25*1.2 = 30 plus 180 = 210.
        if (speed <= 1.0) {
            return (int) (speed * 30.0);
        } else if (speed <= 10.0) {
            return (int) (speed * 6.0) + 30;
        } else if (speed <= 30.0) {
            return (int) ((speed - 10.0) * 3.0) + 90;
        } else if (speed <= 50.0) {
            return (int) ((speed - 30.0) * 1.5) + 150;
        } else if (speed <= 100.0) {
            return (int) ((speed - 50.0) * 1.2) + 180;
        } else {
            return 0;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_test);
        Toolbar toolBar = findViewById(R.id.toolBar);
        setSupportActionBar(toolBar);
        getSupportActionBar().setTitle(R.string.speed_test);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.startButton = findViewById(R.id.startButton);
        // The pattern keeps at most two decimals and drops trailing zeros, so 3.14159 is shown as
        // "3.14" and 2.0 as "2".
        this.speedFormat = new DecimalFormat("#.##");
        this.startButton.setText("Begin Test");
        this.seenWifiNames = new HashSet<>();
        this.speedThread = new SpeedThread(this);
        this.speedThread.start();
        this.startButton.setOnClickListener(new SpeedTestClickListener(this));
        MobileAds.initialize(this, new SpeedTestObserver(this));
        this.adContainer = findViewById(R.id.ad_view_container);
        // post queues the runnable on the container's message queue, so the banner code runs after
        // onCreate has returned and the view is attached.
        this.adContainer.post(new SpeedTestAdRunnable(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including the one right after onCreate, and each time
        // speedThread is pointed at a newly started thread.
        this.speedThread = new SpeedThread(this);
        this.speedThread.start();
    }
}
