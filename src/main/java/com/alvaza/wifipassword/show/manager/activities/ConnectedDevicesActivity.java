/*
 * Builds a GoogleApiClient with the location API and checks location settings, with outcomes
 * reported to the three Devices callback classes. It then reads the Wi-Fi IPv4 address, keeps its
 * first three octets and hands them to scan on a new thread. scan submits 254 reachability probes
 * to a 32-thread pool, collects their results in submission order, and posts the list to the
 * adapter and the status line on the main thread. An address of 0 ends onCreate with the
 * no-devices message and no scan.
 */
package com.alvaza.wifipassword.show.manager.activities;

import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DeviceListAdapter;
import app.common.LocaleActivity;
import app.listeners.DevicesConnectionCallback;
import app.listeners.DevicesConnectionCallbacks;
import app.listeners.DevicesResolutionCallback;

import com.alvaza.wifipassword.show.manager.R;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Lists the addresses on the Wi-Fi connection's own /24 subnet that answer a reachability probe.
 */
public class ConnectedDevicesActivity extends LocaleActivity {
    public GoogleApiClient googleApiClient;
    public int port = 1001;
    public RecyclerView deviceList;
    public DeviceListAdapter adapter;
    public TextView statusText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connected_devices);
        Toolbar toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.connected_devices);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        statusText = findViewById(R.id.tvDevicesStatus);
        deviceList = findViewById(R.id.rvDevices);
        deviceList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DeviceListAdapter(this, new ArrayList<>());
        deviceList.setAdapter(adapter);

        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        builder.addApi(LocationServices.API);
        builder.addConnectionCallbacks(new DevicesConnectionCallbacks(this));
        builder.addOnConnectionFailedListener(new DevicesConnectionCallback(this));
        googleApiClient = builder.build();
        googleApiClient.connect();
        ArrayList<LocationRequest> requests = new ArrayList<>();
        requests.add(LocationRequest.create());
        // The settings result arrives later through DevicesResolutionCallback; the scan below
        // starts without waiting for it.
        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, new LocationSettingsRequest(requests, true, false, null)).setResultCallback(new DevicesResolutionCallback(this));

        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        // The address is little-endian: its lowest byte is the first part of the dotted form.
        int ip = wifiManager.getConnectionInfo().getIpAddress();
        if (ip == 0) {
            statusText.setText(R.string.no_devices);
            return;
        }
        statusText.setText(R.string.scanning);
        // Each & 0xff keeps one byte and drops any sign bits that >> shifts in. Example: ip
        // 0x6401A8C0 has bytes C0, A8, 01, 64 from low to high, giving the prefix 192.168.1.
        String subnet = (ip & 0xff) + "." + ((ip >> 8) & 0xff) + "." + ((ip >> 16) & 0xff) + ".";
        // Probes can block for seconds, so they run on a new thread. Only the first three octets
        // are passed, because scan appends 1 to 254 itself.
        new Thread(() -> scan(subnet)).start();
    }

    /**
     * Probes subnet.1 to subnet.254 in parallel and shows the ones that answer, in address order.
     */
    public void scan(String subnet) {
        // With 32 threads, the 254 probes run in about 8 rounds; if each silent host times out at
        // 500 ms, the scan takes roughly 4 s.
        ExecutorService pool = Executors.newFixedThreadPool(32);
        List<Future<InetAddress>> probes = new ArrayList<>();
        // Bounds 1 to 254 skip .0 and .255, the network and broadcast addresses of a /24.
        for (int i = 1; i < 255; i++) {
            String host = subnet + i;
            probes.add(pool.submit(() -> {
                InetAddress address = InetAddress.getByName(host);
                // A host that does not answer within 500 ms yields null and is filtered out below.
                return address.isReachable(500) ? address : null;
            }));
        }
        List<InetAddress> found = new ArrayList<>();
        // get() waits on each probe in submission order, so found stays in ascending address order
        // whatever order the probes finish in.
        for (Future<InetAddress> probe : probes) {
            try {
                InetAddress address = probe.get();
                if (address != null) {
                    found.add(address);
                }
            } catch (Exception e) {
                // An address whose probe failed is left out.
            }
        }
        // Every task has completed by now, because each get() above returned or threw, so shutdown
        // only releases the threads.
        pool.shutdown();
        runOnUiThread(() -> {
            // The adapter's list starts empty in onCreate, so these appended results are the only
            // ones shown.
            adapter.addresses.addAll(found);
            adapter.notifyDataSetChanged();
            statusText.setText(found.isEmpty() ? getString(R.string.no_devices) : getString(R.string.devices_found, found.size()));
        });
    }
}
