/*
 * Lists nearby Wi-Fi access points and keeps the list current while the screen is visible.
 * onCreate wires the RecyclerView, sets a switch from the current Wi-Fi state and triggers a first
 * scan if Wi-Fi is on, initialises ads, and builds a GoogleApiClient that connects and checks
 * location settings. onResume registers WifiScanReceiver for scan-result broadcasts and starts a
 * Timer that requests a scan every 3 s on the UI thread; each broadcast calls updateWifiList,
 * which rebuilds the adapter from the scan results. onPause unregisters the receiver and cancels
 * the timer, and onDestroy cancels the timer and disconnects the client, so the register and
 * unregister calls stay paired across resume and pause.
 */
package com.alvaza.wifipassword.show.manager.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.WifiScanAdapter;
import app.common.LocaleActivity;
import app.listeners.WifiListBannerLoader;
import app.listeners.WifiListConnectionCallbacks;
import app.listeners.WifiListConnectionFailedListener;
import app.listeners.WifiListInterstitialCallback;
import app.listeners.WifiListResolutionCallback;
import app.listeners.WifiToggleListener;

import com.alvaza.wifipassword.show.manager.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class WifiListActivity extends LocaleActivity {

    public static final int resultsFlag = 0;
    public ArrayList<ScanResult> scanResults;
    public WifiManager wifiManager;
    public WifiScanAdapter wifiAdapter;
    public RecyclerView wifiListView;
    public WifiScanReceiver scanReceiver;
    public TextView noWifiText;
    public TextView onOffLabel;
    public SwitchCompat wifiSwitch;
    public Timer scanTimer;
    public GoogleApiClient locationClient;
    public AdView adView;
    public FrameLayout adContainer;

    /**
     * Static helper that the receiver calls with the enclosing activity. It writes scanResults,
     * wifiAdapter and the visibility of the "no Wi-Fi" text.
     */
    public static void updateWifiList(WifiListActivity activity) {
        activity.scanResults = (ArrayList<ScanResult>) activity.wifiManager.getScanResults();
        // Drops duplicate scan results.
        HashSet<ScanResult> hashSet = new HashSet<>();
        hashSet.addAll(activity.scanResults);
        activity.scanResults.clear();
        // The refilled list follows the HashSet's iteration order, not the order of the scan.
        activity.scanResults.addAll(hashSet);
        // A new adapter is created and attached on each call instead of updating the existing one.
        activity.wifiAdapter = new WifiScanAdapter(activity, activity.scanResults);
        activity.wifiListView.setAdapter(activity.wifiAdapter);
        // Notifies the adapter's observers that the data changed.
        activity.wifiAdapter.notifyDataSetChanged();
        // An empty result shows the "no Wi-Fi" text and hides it again once at least one result
        // arrives.
        if (activity.scanResults.isEmpty()) {
            activity.noWifiText.setVisibility(View.VISIBLE);
        } else {
            activity.noWifiText.setVisibility(View.GONE);
        }
        Log.d("taggg", "onSuccess: Success adapter change " + activity.scanResults.size());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_wifi_list);
        Toolbar toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.wifi_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Object systemService = getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        Objects.requireNonNull(systemService);
        this.wifiManager = (WifiManager) systemService;
        this.wifiListView = findViewById(R.id.rvWifiList);
        this.noWifiText = findViewById(R.id.tvNoWifi);
        this.scanReceiver = new WifiScanReceiver();
        this.wifiListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.onOffLabel = findViewById(R.id.tvOnOff);
        this.wifiSwitch = findViewById(R.id.swOnOff);
        // With Wi-Fi on, a scan is requested at once instead of waiting 3 s for the timer's first
        // run. With Wi-Fi off, no scan is requested and the switch starts unchecked.
        if (this.wifiManager.isWifiEnabled()) {
            this.wifiSwitch.setChecked(true);
            this.onOffLabel.setText(R.string.On);
            this.wifiManager.setWifiEnabled(true);
            this.wifiManager.startScan();
            Log.d("taggg", "getWifiList: called");
        } else {
            this.wifiManager.setWifiEnabled(false);
            this.wifiSwitch.setChecked(false);
            this.onOffLabel.setText(R.string.off);
        }
        // The listener is attached after the initial setChecked call, so setting the starting
        // state does not fire it.
        this.wifiSwitch.setOnCheckedChangeListener(new WifiToggleListener(this));
        MobileAds.initialize(this, new WifiListInterstitialCallback(this));
        this.adContainer = findViewById(R.id.ad_view_container);
        this.adContainer.post(new WifiListBannerLoader(this));
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            List<String> allProviders = locationManager.getAllProviders();
            if (allProviders != null) {
                allProviders.contains(LocationManager.GPS_PROVIDER);
            }
        }
        // locationClient is null on a fresh instance, so the client is built, connected and used
        // for the settings check here.
        if (this.locationClient == null) {
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
            builder.addApi(LocationServices.API);
            builder.addConnectionCallbacks(new WifiListConnectionCallbacks(this));
            builder.addOnConnectionFailedListener(new WifiListConnectionFailedListener(this));
            this.locationClient = builder.build();
            this.locationClient.connect();
            LocationRequest request = LocationRequest.create();
            request.setPriority(100);
            // Intervals are in milliseconds: updates every 30 s, and no faster than every 5 s.
            request.setInterval(30000);
            request.setFastestInterval(5000);
            ArrayList<LocationRequest> requests = new ArrayList<>();
            requests.add(request);
            // The outcome of the location settings check is handled by WifiListResolutionCallback.
            LocationServices.SettingsApi.checkLocationSettings(this.locationClient, new LocationSettingsRequest(requests, true, false, null)).setResultCallback(new WifiListResolutionCallback(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // scanTimer is still null if onResume never ran, hence the null check before cancel.
        Timer timer = this.scanTimer;
        if (timer != null) {
            timer.cancel();
        }
        if (this.locationClient != null) {
            this.locationClient.disconnect();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // This pairs with the registerReceiver call in onResume; Android throws if a receiver that
        // is not registered is unregistered.
        unregisterReceiver(this.scanReceiver);
        Timer timer = this.scanTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A cancelled Timer cannot be given new tasks, so a new one is created on each resume
        // after onPause cancelled the previous one.
        this.scanTimer = new Timer("ScanResult");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        registerReceiver(this.scanReceiver, intentFilter);
        TimerTask scanTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own background thread, so the scan request is
                // posted to the UI thread.
                WifiListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WifiListActivity.this.wifiManager.startScan();
                        Log.d("taggg", "getWifiList: called");
                    }
                });
            }
        };
        // The first scan comes 3000 ms after resume and the next ones 3000 ms after each run.
        // Results arrive through the broadcast, not through this task.
        this.scanTimer.schedule(scanTask, 3000, 3000);
    }

    /**
     * Inner (non-static) class so that onReceive can reach the enclosing activity through
     * WifiListActivity.this.
     */
    public class WifiScanReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The list is rebuilt on every broadcast, whether or not it reports fresh results.
            Log.d("taggg", "onReceive: onReceive");
            WifiListActivity.updateWifiList(WifiListActivity.this);
        }
    }
}
