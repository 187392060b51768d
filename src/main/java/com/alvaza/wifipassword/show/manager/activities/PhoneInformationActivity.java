/*
 * Fills a screen of device facts, read once in onCreate: model, brand, build id, hardware, OS
 * version, screen resolution, total RAM and total internal storage. Text values pass through
 * c.d.b.b.a_2.k before display. RAM and storage are converted to gigabytes and rounded up to a
 * whole number. A banner ad is set up by starting the Mobile Ads SDK with a PhoneInfoAdListener
 * and posting a PhoneBannerLoader to the ad container.
 */
package com.alvaza.wifipassword.show.manager.activities;

import android.app.ActivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.common.LocaleActivity;
import app.listeners.PhoneBannerLoader;
import app.listeners.PhoneInfoAdListener;

import com.alvaza.wifipassword.show.manager.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.util.Objects;

public class PhoneInformationActivity extends LocaleActivity {
    public AdView adView;
    public FrameLayout adContainer;
    public TextView modelText, brandText, buildIdText, hardwareText, osVersionText, resolutionText, ramText, storageText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_information);

        Toolbar toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.PhoneInformation);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        modelText = findViewById(R.id.tvModel);
        brandText = findViewById(R.id.tvBuildBrand);
        buildIdText = findViewById(R.id.tvBuildID);
        hardwareText = findViewById(R.id.tvHardware);
        osVersionText = findViewById(R.id.tvOSVersion);
        resolutionText = findViewById(R.id.tvResolution);
        ramText = findViewById(R.id.tvRAM);
        storageText = findViewById(R.id.tvStorage);

        String model;
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = null;
        if (wm != null) {
            display = wm.getDefaultDisplay();
        }

        model = Build.MODEL;
        // Spaces become underscores before display, and a null value skips the replace; brand
        // below is treated the same way.
        if (model != null && model.contains(" ")) {
            model = model.replaceAll(" ", "_");
        }
        modelText.setText(c.d.b.b.a_2.k(model));

        String brand = Build.BRAND;
        if (brand != null && brand.contains(" ")) {
            brand = brand.replaceAll(" ", "_");
        }
        brandText.setText(c.d.b.b.a_2.k(brand));

        buildIdText.setText(c.d.b.b.a_2.k(Build.ID));
        hardwareText.setText(c.d.b.b.a_2.k(Build.HARDWARE));
        osVersionText.setText(c.d.b.b.a_2.k(Build.VERSION.RELEASE));

        String resolution = "";
        DisplayMetrics metrics = new DisplayMetrics();
        if (display != null) {
            display.getMetrics(metrics);
            // Height comes first: a display 2400 pixels high and 1080 wide shows 2400x1080. With
            // no window manager the string stays empty.
            resolution = metrics.heightPixels + "x" + metrics.widthPixels;
        }
        resolutionText.setText(c.d.b.b.a_2.k(resolution));

        float ram = 0;
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        if (activityManager != null) {
            activityManager.getMemoryInfo(memInfo);
            ram = memInfo.totalMem;
        }
        // ram is a float, so this divides in floating point; the divisor 1024*1024*1024 still fits
        // in an int.
        ram = ram / (1024 * 1024 * 1024);
        int wholeRam = (int) ram;
        // Rounds any fraction up: 3.6 becomes 4.6, shown as 4 after the cast, while a whole 4.0
        // stays 4. With no activity manager ram stays 0 and shows 0 GB.
        if (ram > wholeRam) {
            ram = ram + 1;
        }
        ramText.setText(Integer.toString((int) ram) + " GB");

        File file = Environment.getDataDirectory();
        StatFs stat = new StatFs(file.getPath());
        long blockSize = stat.getBlockSizeLong();
        // Total size in bytes of the data partition, as block count times block size.
        long totalSize = stat.getBlockCountLong() * blockSize;

        float sizeInGb = 1024 * 1024 * 1024;
        float totalInGb = totalSize / sizeInGb;
        int totalInt = (int) totalInGb;
        // Same round-up as for RAM: 57.3 becomes 58.
        if (totalInGb > totalInt) {
            totalInt = totalInt + 1;
        }

        storageText.setText(Integer.toString(totalInt) + " GB");

        MobileAds.initialize(this, new PhoneInfoAdListener(this));
        adContainer = findViewById(R.id.ad_view_container);
        // post queues the banner loader on the UI thread to run after the current work, including
        // the rest of onCreate, has finished.
        adContainer.post(new PhoneBannerLoader(this));
    }
}
