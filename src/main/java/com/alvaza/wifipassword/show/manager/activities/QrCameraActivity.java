package com.alvaza.wifipassword.show.manager.activities;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;

import app.common.LocaleActivity;

import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * The full-screen scanner view is the layout, and this activity receives its results.
 */
public class QrCameraActivity extends LocaleActivity implements ZXingScannerView.ResultHandler {

    public ZXingScannerView scannerView;
    public int cameraId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scannerView = new ZXingScannerView(getApplicationContext());
        setContentView(scannerView);
        scannerView.setResultHandler(this);

        // Use the first back-facing camera, otherwise the last camera found
        cameraId = -1;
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

    }

    @Override
    public void onResume() {
        super.onResume();
        // The scanner opens the camera on its own background thread, not on the main thread. It
        // opens again on each resume, as onPause releases it.
        scannerView.startCamera(cameraId);
    }

    @Override
    public void handleResult(Result result) {
        // The decoded text goes to the result screen under "key".
        Intent intent = new Intent(this, QrResultActivity.class);
        intent.putExtra("key", result.getText());
        startActivity(intent);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the preview, releases the camera and quits the camera thread.
        scannerView.stopCamera();
    }
}
