/*
 * Lets the user pick a Wi-Fi shut-off delay from a seven-entry spinner and shows an on/off flag;
 * both live in shared preferences, under "timer" in milliseconds and under "onOff". onCreate fills
 * the spinner and maps a stored timer back to its spinner position. When no timer is stored, it
 * saves the delay for the current position instead. It then hands button clicks and spinner
 * selections to listener objects that receive this activity. toggleWifiTimerService starts
 * WifiTimerService only while "onOff" is true, restarting any running instance, and
 * isServiceRunning supplies that check.
 */
package com.alvaza.wifipassword.show.manager.activities;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import app.common.LocaleActivity;
import app.common.Prefs;
import app.listeners.WifiTimerSpinnerListener;
import app.listeners.WifiTimerToggleListener;

import com.alvaza.wifipassword.show.manager.R;
import com.alvaza.wifipassword.show.manager.services.WifiTimerService;

public class WifiTimerActivity extends LocaleActivity {
    public Prefs preferences;
    public Button onOffButton;
    public Spinner timeSpinner;

    /**
     * Positions here must match the cases in saveTimerForPosition; reordering one without the
     * other would save a delay that differs from the label shown.
     */
    public String[] timeOptions;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_timer);

        Toolbar toolBar = findViewById(R.id.toolBar);
        setSupportActionBar(toolBar);
        getSupportActionBar().setTitle(R.string.wifiTimer);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        onOffButton = findViewById(R.id.btnOnOff);
        timeSpinner = findViewById(R.id.ddlTime);

        preferences = new Prefs(getApplicationContext());



        timeOptions = new String[]{
                "5 min",
                "10 min",
                "15 min",
                "20 min",
                "25 min",
                "30 min",
                "60 min"
        };


        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, timeOptions);
        timeSpinner.setAdapter(adapter);

        // The button text follows the stored flag only; whether the service is actually running is
        // not checked here.
        if (preferences.preferences.getBoolean("onOff", false))
            onOffButton.setText(getString(R.string.ON));
        else
            onOffButton.setText(getString(R.string.OFF));


        // Read before any setSelection call, so this is the spinner's initial position. A stored 0
        // means no delay was ever saved, so that position's delay is written as the default; for
        // position 0 that is 5 × 60 × 1000 = 300000 ms.
        int index = timeSpinner.getSelectedItemPosition();
        long timer = preferences.preferences.getLong("timer", 0L);
        if (timer == 0) {
            saveTimerForPosition(index);
        }
        else if (timer == 5 * 60 * 1000)
            timeSpinner.setSelection(0);
        else if (timer == 10 * 60 * 1000)
            timeSpinner.setSelection(1);
        else if (timer == 15 * 60 * 1000)
            timeSpinner.setSelection(2);
        else if (timer == 20 * 60 * 1000)
            timeSpinner.setSelection(3);
        else if (timer == 25 * 60 * 1000)
            timeSpinner.setSelection(4);
        else if (timer == 30 * 60 * 1000)
            timeSpinner.setSelection(5);
        else if (timer == 60 * 60 * 1000)
            timeSpinner.setSelection(6);

        // Listeners are attached only after the stored selection is restored, and both receive
        // this activity instance.
        onOffButton.setOnClickListener(new WifiTimerToggleListener(this));
        timeSpinner.setOnItemSelectedListener(new WifiTimerSpinnerListener(this));
    }

    /**
     * Writes the delay for a spinner position in milliseconds, e.g. position 6 stores 60 × 60 ×
     * 1000 = 3600000. Positions outside 0–6 write nothing, and the log then shows whatever was
     * already stored, or 0 if nothing was.
     */
    public final void saveTimerForPosition(int position) {
        switch (position) {
            case 0:
                preferences.saveLong("timer", 5 * 60 * 1000);
                break;
            case 1:
                preferences.saveLong("timer", 10 * 60 * 1000);
                break;
            case 2:
                preferences.saveLong("timer", 15 * 60 * 1000);
                break;
            case 3:
                preferences.saveLong("timer", 20 * 60 * 1000);
                break;
            case 4:
                preferences.saveLong("timer", 25 * 60 * 1000);
                break;
            case 5:
                preferences.saveLong("timer", 30 * 60 * 1000);
                break;
            case 6:
                preferences.saveLong("timer", 60 * 60 * 1000);
                break;
        }

        Log.d("dbValue", "initialSet: " + preferences.preferences.getLong("timer", 0L));
    }

    /**
     * When the "onOff" flag is false this method does nothing at all.
     */
    public final void toggleWifiTimerService() {
        if (preferences.preferences.getBoolean("onOff", false)) {
            if (!isServiceRunning(WifiTimerService.class)) {
                // Each start makes the service's onStartCommand read the current "timer"
                // preference, which is how a newly chosen delay takes effect.
                Intent intent = new Intent(this, WifiTimerService.class);
                startService(intent);
            } else {
                // Stop the running instance, then call again to start it fresh.
                if (isServiceRunning(WifiTimerService.class)) {
                    Intent intent = new Intent(this, WifiTimerService.class);
                    stopService(intent);
                }
                toggleWifiTimerService();
            }
        }
    }

    /**
     * Scans the system's running-service list for a fully qualified class name and returns true on
     * the first match. From Android O on, getRunningServices reports only the caller's own
     * services, which covers this check.
     */
    public final boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
