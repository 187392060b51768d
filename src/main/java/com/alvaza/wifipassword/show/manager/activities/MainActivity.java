/*
 * Runs the app's main screen: bottom navigation, camera and fine location permission requests,
 * in-app update checks, ads and an animated Wi-Fi signal gauge. onCreate refreshes the two static
 * permission flags, asks for any that are missing, wires navigation, creates the shared update
 * component once, and starts update and ad setup. onResume redraws the signal gauge and checks
 * update info again, starting the update flow with request code 1010. onActivityResult reports
 * that flow's result when it is not OK. The back button opens an exit dialog that can also open
 * the store page.
 */
package com.alvaza.wifipassword.show.manager.activities;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import app.common.LocaleActivity;
import app.common.ProgressAnimation;
import app.listeners.MainBannerLoader;
import app.listeners.MainInterstitialCallback;
import app.listeners.MainResolutionCallback;

import c.d.b.c.a.a.h;
import c.d.b.c.a.a.t;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.alvaza.wifipassword.show.manager.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

public class MainActivity extends LocaleActivity {
    /**
     * Static, so shared by every instance and any code in the process; false until
     * refreshPermissionState runs, and rewritten from the current grant state on each call.
     */
    public static boolean locationPermissionGranted = false;
    public static boolean cameraPermissionGranted = false;

    /**
     * Set in onCreate and read in onResume, which always follows onCreate.
     */
    public AppUpdateManager appUpdateManager;
    public AdView adView;

    public FrameLayout adContainer;

    public ArcProgress arcProgress;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1010:
                // 1010 is the code onResume passes to startUpdateFlowForResult; any result other
                // than OK, cancel included, shows the failure snackbar.
                if (resultCode != RESULT_OK) {
                    Snackbar.make(
                            findViewById(android.R.id.content),
                            "Installation Failed!",
                            Snackbar.LENGTH_LONG)
                            .show();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setTitle(R.string.exit)
                .setMessage(R.string.exitMsg)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setNegativeButton(R.string.no, null)
                .setNeutralButton(R.string.rate_us, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        try {
                            // The market scheme opens the store app; if no app handles it, the
                            // catch falls back to the store's web page for the same package.
                            Uri uri = Uri.parse("market://details?id=" + getApplication().getPackageName());
                            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                            startActivity(myAppLinkToMarket);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                        }
                    }
                })
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Refreshed first, so the combined check below reads the current grants rather than static
        // values left by an earlier instance.
        refreshPermissionState();

        boolean permissionGranted = locationPermissionGranted && cameraPermissionGranted;

        // Below API 23 (M), permissions are granted at install, so nothing is requested.
        if(!permissionGranted)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)

                requestPermissions(new String[]{Manifest.permission.CAMERA,  Manifest.permission.ACCESS_FINE_LOCATION},9090);

        BottomNavigationView navView = findViewById(R.id.nav_view);

        final NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupWithNavController(navView, navController);

        // Creates the shared update component once, then checks for an available app update.
        t updateComponent;
        synchronized (c.d.b.b.a_2.class) {
            if (c.d.b.b.a_2.a == null) {
                Context applicationContext = getApplicationContext();
                // The application context is used when available, else this activity.
                h updateModule = new h(applicationContext == null ? this : applicationContext);
                c.d.b.b.a_2.g(updateModule, h.class);
                c.d.b.b.a_2.a = new t(updateModule);
            }
            updateComponent = c.d.b.b.a_2.a;
        }
        appUpdateManager = updateComponent.f.a();
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        // The listener runs on the main thread once update info arrives.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new MainResolutionCallback(this));

        MobileAds.initialize(this, new MainInterstitialCallback(this));

        adContainer = findViewById(R.id.ad_view_container);

        // post queues banner loading on the main thread to run after onCreate returns.
        adContainer.post(new MainBannerLoader(this));

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        refreshPermissionState();

        boolean permissionGranted = locationPermissionGranted && cameraPermissionGranted;

        // Any result, whatever the request code, re-checks both permissions and asks again while
        // either is still missing and may still be asked for; one denied for good is not asked
        // again, or its at-once answer would ask without end.
        if(!permissionGranted)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                    || shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)))
                requestPermissions(new String[]{Manifest.permission.CAMERA,  Manifest.permission.ACCESS_FINE_LOCATION},9090);

    }

    @Override
    public void onResume() {
        super.onResume();
        Context context = getApplicationContext();
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // With Wi-Fi off, the gauge is not touched and arcProgress is not assigned.
        if(wifiManager.isWifiEnabled()) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // The RSSI is mapped to 40 levels, 0 to 39, then scaled by 2.5 to about a percentage.
            // Level 20 gives 50, and level 39 gives 97, because the cast drops the fraction of
            // 97.5.
            int level = WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 40);
            level = (int) (level * 2.5);
            arcProgress = findViewById(R.id.arc_progress);
            ProgressAnimation anim = new ProgressAnimation(arcProgress, level);
            // The gauge animation runs for 2000 ms.
            anim.setDuration(2000);
            arcProgress.startAnimation(anim);
        }

        // Runs on every resume, so update info is checked again each time the user comes back.
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new OnSuccessListener() {
            @Override
            public void onSuccess(Object result) {
                AppUpdateInfo updateInfo = (AppUpdateInfo) result;
                // Restarts the update flow (type 1, request code 1010) when the update state is 3.
                if (updateInfo.updateAvailability() == 3) {
                    try {
                        appUpdateManager.startUpdateFlowForResult(updateInfo, 1, MainActivity.this, 1010);
                    } catch (IntentSender.SendIntentException e) {
                        // A failed launch is only printed, and the screen carries on without the
                        // update flow.
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    // Checks that the user has granted the needed permissions.
    public void refreshPermissionState() {
        // Both flags are rewritten from the current grant state, so a permission revoked in
        // settings turns its flag back to false.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraPermissionGranted = true;
        } else  cameraPermissionGranted = false;

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationPermissionGranted = true;
        } else locationPermissionGranted = false;

    }
}
