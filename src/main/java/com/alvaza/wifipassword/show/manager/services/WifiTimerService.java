/*
 * Foreground service that turns Wi-Fi off after the delay stored under "timer". onStartCommand
 * posts a notification, enters the foreground and schedules one shutdown task on a Handler. When
 * the task runs, it disables Wi-Fi if it is enabled, clears the "onOff" flag and stops the
 * service. onDestroy removes the pending task, so stopping the service early cancels the shutdown.
 */
package com.alvaza.wifipassword.show.manager.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import app.common.Prefs;

import com.alvaza.wifipassword.show.manager.R;

import java.util.Objects;

public class WifiTimerService  extends Service {
    public WifiManager wifiManager;
    public Prefs preferences;
    public Handler timerHandler;
    public Runnable shutdownTask;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // requireNonNull makes creation fail at once if the Wi-Fi system service is unavailable,
        // rather than later inside the shutdown task.
        wifiManager = (WifiManager) Objects.requireNonNull(getApplicationContext().getSystemService(Context.WIFI_SERVICE));
        preferences = new Prefs(getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification notification;
        // From Android O a notification needs a channel; creating a channel whose id already
        // exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "001";

            String description = "Channel";
            int importance = NotificationManager.IMPORTANCE_LOW;

            NotificationChannel channel = new NotificationChannel(channelId, description, importance);
            channel.setLightColor(Color.BLUE);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // If the notification manager is missing, startForeground is skipped and the service
            // keeps running as an ordinary started service.
            if (manager != null) {
                manager.createNotificationChannel(channel);

                notification = new Notification.Builder(getApplicationContext(), channelId)
                        .setOngoing(true)
                        .setSmallIcon(R.drawable.ic_launcher_foreground)
                        .setContentTitle("Wifi Timer")
                        .build();

                // 102 is the notification id passed to startForeground; the pre-O branch uses the
                // same id.
                startForeground(102, notification);
            }
        } else {
            notification = new Notification();
            startForeground(102, notification);
        }

        // onStartCommand runs on the main thread, so this Handler and its task use the main
        // looper. Each start replaces timerHandler and shutdownTask, so onDestroy removes only the
        // latest task.
        timerHandler = new Handler();

        // Turns Wi-Fi off once the configured timer elapses.
        shutdownTask = new Runnable() {
            @Override
            public void run() {

                if (wifiManager.isWifiEnabled()) {
                    wifiManager.setWifiEnabled(false);
                    Log.d("taggg", "run: WIFI OFF...................");
                }
                preferences.saveBoolean("onOff", false);
                stopSelf();
            }
        };
        // A missing preference yields 0, which makes the task run on the next pass of the looper,
        // turning Wi-Fi off almost at once.
        long delayMillis = preferences.preferences.getLong("timer", 0L);

        timerHandler.postDelayed(shutdownTask, delayMillis);

        Log.d("taggg", "onStartCommand: Wifi Service Started");
        // START_STICKY asks the system to recreate the service after it is killed; onStartCommand
        // then runs again and schedules a fresh full delay.
        return START_STICKY;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover a destroy that happens before any onStartCommand has run.
        if (timerHandler != null && shutdownTask != null)
                timerHandler.removeCallbacks(shutdownTask);

        Log.d("taggg", "onDestroy: Wifi Service Destroy");
    }
}
