/*
 * Shows the network name and password parsed from the scanned text in the "key" extra, or a
 * not-detected message when the text lacks the expected markers. It then starts the Mobile Ads SDK
 * with a QrResultAdListener and loads a banner into the layout's AdView.
 */
package com.alvaza.wifipassword.show.manager.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.common.LocaleActivity;
import app.listeners.QrResultAdListener;

import com.alvaza.wifipassword.show.manager.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Objects;

public class QrResultActivity extends LocaleActivity {

    public TextView ssidText, passwordText;
    public String qrContent;
    public AdView adView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_qr_result);

        Toolbar toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.qr_code);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent scanResult = getIntent();
        qrContent = scanResult.getStringExtra("key");

        ssidText = findViewById(R.id.tvSSID);
        passwordText = findViewById(R.id.tvPassword);
        // Only the WPA form is recognised; other type fields fall to the else branch. For
        // WIFI:T:WPA;S:Home;P:secret;; the first split leaves Home;P:secret;;, the second gives
        // Home and secret;;, and the third leaves secret.
        if ((qrContent != null) && qrContent.contains("WIFI:T:WPA;S:") && qrContent.contains(";P:") && qrContent.contains(";;")) {
            String[] afterPrefix = qrContent.split("WIFI:T:WPA;S:");
            String[] split = afterPrefix[1].split(";P:");
            String[] split2 = split[1].split(";;");

            ssidText.setText(split[0]);
            passwordText.setText(split2[0]);
        } else {
            ssidText.setText(getString(R.string.nodtct));
            passwordText.setText(getString(R.string.tryScan));
        }

        MobileAds.initialize(this, new QrResultAdListener(this));

        adView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        adView.loadAd(adRequest);


    }
}
