/*
 * Builds a list of language names, passes this activity to LanguageListAdapter as the selection
 * listener, and starts ads. MobileAds initialization reports to LanguageInterstitialCallback, and
 * a LanguageBannerLoader is posted to adContainer. changeLanguage writes the chosen code into the
 * shared preferences held by Prefs and then calls applyLocale on this activity.
 */
package com.alvaza.wifipassword.show.manager.activities;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LanguageListAdapter;
import app.common.LocaleActivity;
import app.common.Prefs;
import app.listeners.LanguageBannerLoader;
import app.listeners.LanguageInterstitialCallback;

import com.alvaza.wifipassword.show.manager.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the seven languages. A tap goes through LanguageListAdapter, which calls changeLanguage
 * and restarts at the opening screen.
 */
public class LanguageActivity extends LocaleActivity implements LanguageListAdapter.LanguageSelectListener {
    public ArrayList<String> languageNames;
    public Prefs preferences;
    public RecyclerView languageList;
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        // The application context keeps Prefs from holding this activity.
        preferences = new Prefs(getApplicationContext());

        // The adapter shows this same list, so a row's position indexes both.
        languageNames = new ArrayList<>(Arrays.asList(getString(R.string.eng), getString(R.string.indo),
                getString(R.string.russian), getString(R.string.filipino), getString(R.string.persian),
                getString(R.string.spanish), getString(R.string.hindi)));
        languageList = findViewById(R.id.rvLanguage);
        languageList.setLayoutManager(new LinearLayoutManager(this));
        languageList.setAdapter(new LanguageListAdapter(this, languageNames, this));

        MobileAds.initialize(this, new LanguageInterstitialCallback(this));
        adContainer = findViewById(R.id.ad_view_container);
        // Posting defers the banner loader until the container is attached, so it can usually read
        // a measured width; the loader falls back to the screen width if the width is 0.
        adContainer.post(new LanguageBannerLoader(this));
    }

    /**
     * Stores the code under "LangName" and applies it at once.
     */
    public void changeLanguage(String code) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after already sees the new code.
        preferences.preferences.edit().putString("LangName", code).apply();
        applyLocale(this);
    }
}
