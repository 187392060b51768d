package com.alvaza.wifipassword.show.manager.activities;

import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;

import app.common.LocaleActivity;

import d.a.a.a.c_2;
import d.a.a.a.d_2;

/**
 * The full-screen scanner view is the layout, and this activity receives its results.
 */
public class QrCameraActivity extends LocaleActivity implements d.a.a.b.a_2.b_2 {

    public d.a.a.b.a_2 scannerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scannerView = new d.a.a.b.a_2(getApplicationContext());
        setContentView(scannerView);
        scannerView.setResultHandler(this);

        d.a.a.a.a_2 cameraManager = scannerView;
        // Use the first back-facing camera, otherwise the last camera found
        int cameraId = -1;
        // With no cameras the loop never runs and cameraId stays -1.
        int n = Camera.getNumberOfCameras();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int i = 0; i < n; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            cameraId = i;
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                break;
            }
        }

        // Reuses the existing camera thread and creates one only when none exists.
        if (cameraManager.g == null) {
            cameraManager.g = new c_2(cameraManager);
        }
        final c_2 bgThread = cameraManager.g;
        // The camera is opened on that thread's looper, not on the main thread.
        new Handler(bgThread.getLooper()).post(new d.a.a.a.b_2(bgThread, cameraId));

    }

    @Override
    public void onPause() {
        super.onPause();
        d.a.a.a.a_2 cameraManager = scannerView;
        // Teardown order: stop the preview, clear its references, release the camera, then quit
        // the thread. The fields are nulled so a later onCreate builds a new thread.
        if (cameraManager.c_4 != null) {
            cameraManager.d.e();
            d_2 preview = cameraManager.d;
            preview.c_4 = null;
            preview.i = null;
            cameraManager.c_4.a.release();
            cameraManager.c_4 = null;
        }
        if (cameraManager.g != null) {
            cameraManager.g.quit();
            cameraManager.g = null;
        }
    }
}
