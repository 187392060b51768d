/*
 * Generates random passwords of 8 to 30 characters from the character groups the user ticks, and
 * copies the shown password to the clipboard. One onClick dispatches on the view id: increment and
 * decrement step the length field within the range, generate builds the password, and copy either
 * shows a loaded interstitial ad or copies directly. The interstitial is loaded at creation
 * through PasswordAdLoader into the static interstitialAd field. A native ad is requested through
 * the same builder-and-loader sequence as the opening screen, with a NativeAdPopulator as
 * listener.
 */
package com.alvaza.wifipassword.show.manager.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.common.LocaleActivity;
import app.listeners.NativeAdPopulator;
import app.listeners.PasswordAdCallback;
import c.d.b.a.a.y.b.h1;
import c.d.b.a.h.a.aa0;
import c.d.b.a.h.a.as;
import c.d.b.a.h.a.er;
import c.d.b.a.h.a.fs;
import c.d.b.a.h.a.fv;
import c.d.b.a.h.a.gv;
import c.d.b.a.h.a.hs;
import c.d.b.a.h.a.su;
import c.d.b.a.h.a.tu;
import c.d.b.a.h.a.x60;
import c.d.b.a.h.a.ys;

import com.alvaza.wifipassword.show.manager.MyApplication;
import com.alvaza.wifipassword.show.manager.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.common.internal.Preconditions;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public class PasswordGeneratorActivity extends LocaleActivity implements View.OnClickListener {

    /**
     * Set by PasswordAdLoader on load and cleared on failure; being static, it is shared by every
     * instance of this activity.
     */
    public static InterstitialAd interstitialAd;
    public CheckBox upperCaseCheck, lowerCaseCheck, numberCheck, symbolsCheck;
    public Button incrementButton, decrementButton, generateButton;
    public ImageView copyButton;
    public EditText lengthInput;
    public TextView passwordText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_generator);

        Toolbar toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        // requireNonNull makes a missing action bar fail here, and the next line relies on it
        // being present.
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.wifi_password_generator);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        upperCaseCheck = findViewById(R.id.chkUpperCase);
        lowerCaseCheck = findViewById(R.id.chkLowerCase);
        numberCheck = findViewById(R.id.chkNumber);
        symbolsCheck = findViewById(R.id.chkSymbols);

        incrementButton = findViewById(R.id.btnIncrement);
        decrementButton = findViewById(R.id.btnDecrement);
        generateButton = findViewById(R.id.btnGenerate);
        copyButton = findViewById(R.id.btnCopy);

        lengthInput = findViewById(R.id.etLength);
        passwordText = findViewById(R.id.tvPassword);

        // Starts at the floor of the range, so the step buttons begin from 8.
        lengthInput.setText("8");

        incrementButton.setOnClickListener(this);
        decrementButton.setOnClickListener(this);
        generateButton.setOnClickListener(this);
        copyButton.setOnClickListener(this);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        // Loads in the background; until it completes, the copy button finds no ad and copies
        // directly.
        loadInterstitialAd();

        // Build the native ad loader and request an ad
        String adUnitId = getString(R.string.native_ad_unit_id);
        Preconditions.checkNotNull(this, "context cannot be null");
        fs adClient = hs.a.c;
        x60 adapterCreator = new x60();
        ys adLoaderBuilder = new as(adClient, this, adUnitId, adapterCreator).d(this, false);
        NativeAdPopulator nativeAdListener = new NativeAdPopulator(this);
        try {
            adLoaderBuilder.C3(new aa0(nativeAdListener));
        } catch (RemoteException e) {
            h1.k("Failed to add google native ad listener", e);
        }
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, adLoaderBuilder.a(), er.a);
        } catch (RemoteException e) {
            h1.h("Failed to build AdLoader.", e);
            gv fallbackBuilder = new gv();
            adLoader = new AdLoader(this, new fv(fallbackBuilder), er.a);
        }
        su requestBuilder = new su();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        tu adRequest = new tu(requestBuilder);
        try {
            adLoader.c_4.o1(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            h1.h("Failed to load ad.", e);
        }

    }

    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(this, getString(R.string.Interstitial_ID), adRequest, new PasswordAdLoader(this));
    }

    public static class PasswordAdLoader extends InterstitialAdLoadCallback {
        public final PasswordGeneratorActivity activity;

        public PasswordAdLoader(PasswordGeneratorActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            Log.i("", loadAdError.message);
            interstitialAd = null;
        }

        @Override
        public void onAdLoaded(InterstitialAd iad) {
            interstitialAd = iad;
            Log.i("", "onAdLoaded");
            // The full-screen callback receives this loader, and with it the activity reference.
            interstitialAd.setFullScreenContentCallback(new PasswordAdCallback(this));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnIncrement:
                // An empty field reads as 8, so increment from empty gives 9.
                int length = typedLength();
                length++;
                // The new value is written only below 31: from 29 the field becomes 30, and from
                // 30 it stays 30.
                if (length < 31) {
                    lengthInput.setText(length + "");
                }
                break;

            case R.id.btnDecrement:
                length = typedLength();
                // The floor is 8. From 9 it becomes 8, and from 8 nothing changes. These buttons
                // keep the range, and generation keeps a typed length to it too.
                if (length > 8) {
                    length--;
                    lengthInput.setText(length + "");
                }
                break;

            case R.id.btnGenerate:
                // Clamps the typed value into 8..30: typing 5 gives 8, typing 45 gives 30, and an
                // empty field gives 8.
                length = Math.max(8, Math.min(30, typedLength()));
                StringBuilder password = new StringBuilder(length);
                // SecureRandom drives both the group pick and the character pick below.
                Random random = new SecureRandom();
                // Holds one string per ticked group, in the order lower, upper, digits, symbols;
                // capacity 4 matches the four groups.
                List<String> charCategories = new ArrayList<>(4);
                if (lowerCaseCheck.isChecked()) {
                    charCategories.add("abcdefghijklmnopqrstuvwxyz");
                }

                if (upperCaseCheck.isChecked()) {
                    charCategories.add("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
                }

                if (numberCheck.isChecked()) {
                    charCategories.add("0123456789");
                }

                if (symbolsCheck.isChecked()) {
                    charCategories.add("!@#$%&*()_+-=[]|,./?><");
                }

                // With no group ticked the list is empty and nextInt(0) in the loop would throw,
                // so the method returns first and the previously shown password stays.
                if (!lowerCaseCheck.isChecked() && !upperCaseCheck.isChecked() && !numberCheck.isChecked() && !symbolsCheck.isChecked()) {
                    Toast.makeText(this, "Please select atleast one Group..!", Toast.LENGTH_SHORT).show();
                    return;
                }
                for (int i = 0; i < length; i++) {
                    // Each character first picks a group uniformly, then a character inside it, so
                    // groups weigh equally whatever their size: with lower case and digits ticked,
                    // each digit has chance 1/2 * 1/10 = 1/20 and each letter 1/2 * 1/26 = 1/52. A
                    // ticked group may still be absent from the result.
                    String category = charCategories.get(random.nextInt(charCategories.size()));
                    int position = random.nextInt(category.length());
                    password.append(category.charAt(position));
                }
                // The StringBuilder is passed directly as the CharSequence to display.
                passwordText.setText(password);
                break;

            case R.id.btnCopy:
                // When an interstitial has loaded it is shown instead, and nothing is copied in
                // that branch.
                final InterstitialAd mInterstitialAd = interstitialAd;
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(this);
                    MyApplication.adShowing = true;
                } else {
                    copyPassword();
                }
        }
    }

    /**
     * The length in the field; an empty field reads as the floor, 8.
     */
    public int typedLength() {
        String typed = lengthInput.getText().toString();
        return typed.isEmpty() ? 8 : Integer.parseInt(typed);
    }

    public final void copyPassword() {
        String pw = passwordText.getText().toString();
        // An empty text view means nothing has been generated yet, so the clipboard is left alone
        // and no toast appears.
        if (pw.isEmpty()) {
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // "Password" is the clip's label; the clip content is the displayed text as plain text.
        ClipData clipData = ClipData.newPlainText("Password", pw);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(this, "Password copied..!", Toast.LENGTH_SHORT).show();
    }
}
