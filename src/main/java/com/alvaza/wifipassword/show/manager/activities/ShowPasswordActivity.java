/*
 * Lists saved Wi-Fi networks and their passwords from the WifiList table of the app database.
 * DbHelper is opened in onCreate and closed in onDestroy, so the database stays open for the whole
 * life of the screen. onResume re-queries all rows every time the screen comes back, builds a
 * fresh WifiListAdapter and switches between the list and the empty-state text. A banner ad is set
 * up by starting the Mobile Ads SDK with a ShowPasswordAdListener and posting a
 * ShowPasswordBannerLoader to the ad container.
 */
package com.alvaza.wifipassword.show.manager.activities;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.WifiListAdapter;
import app.common.LocaleActivity;
import app.db.DbHelper;
import app.db.WifiListContract;
import app.listeners.ShowPasswordAdListener;
import app.listeners.ShowPasswordBannerLoader;
import app.model.WifiEntry;

import com.alvaza.wifipassword.show.manager.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Objects;

public class ShowPasswordActivity extends LocaleActivity {

    public RecyclerView recyclerView;
    public WifiListAdapter adapter;
    public DbHelper dbHelper;
    public TextView noWifiText;
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_show_password);

        Toolbar toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.title_activity_show_password);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.rvSavedWifiList);
        noWifiText = findViewById(R.id.tvNoSavedWifi);
        // Vertical, and the layout is not reversed.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        dbHelper = new DbHelper(ShowPasswordActivity.this);
        // Must be open before onResume runs, since onResume queries dbHelper.database directly.
        dbHelper.open();

        MobileAds.initialize(this, new ShowPasswordAdListener(this));
        adContainer = findViewById(R.id.ad_view_container);
        adContainer.post(new ShowPasswordBannerLoader(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the open in onCreate, releasing the database when the screen goes away.
        dbHelper.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        ArrayList<WifiEntry> wifiList = new ArrayList<>();
        // No selection, grouping or ordering arguments, so every row comes back in the order the
        // database yields it.
        Cursor cursor = dbHelper.database.query("WifiList", WifiListContract.COLUMNS, null, null, null, null, null);
        while (cursor.moveToNext()) {
            WifiEntry entry = new WifiEntry();
            // Columns are looked up by name, so ssid and password must be among
            // WifiListContract.COLUMNS.
            entry.ssid = cursor.getString(cursor.getColumnIndex("ssid"));
            entry.password = cursor.getString(cursor.getColumnIndex("password"));
            wifiList.add(entry);
        }
        // The values were already copied into entries, so the cursor can close before the adapter
        // is built.
        cursor.close();
        // A new adapter on each resume picks up rows added or removed while the screen was away.
        adapter = new WifiListAdapter(ShowPasswordActivity.this, wifiList);
        recyclerView.setAdapter(adapter);
        // Exactly one of the empty-state text and the list is visible at a time.
        if (wifiList.isEmpty()) {
            noWifiText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noWifiText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
