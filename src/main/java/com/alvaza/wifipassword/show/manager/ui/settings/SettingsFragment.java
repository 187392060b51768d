/*
 * Builds five menu tiles in a one-column grid, with this fragment as the click listener, and
 * starts loading an interstitial each time the view is created. AdLoadCallback stores the loaded
 * ad in the static interstitialAd and attaches SettingsAdCallback to it. A click records
 * lastClickedPosition and then either shows that ad and raises MyApplication.adShowing, which
 * holds back AppOpenManager's own ad, or, with no ad loaded, maps the position straight to a
 * screen.
 */
package com.alvaza.wifipassword.show.manager.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MainMenuAdapter;
import app.model.MenuItem;
import app.settings.ads.SettingsAdCallback;

import com.alvaza.wifipassword.show.manager.MyApplication;
import com.alvaza.wifipassword.show.manager.R;
import com.alvaza.wifipassword.show.manager.activities.LanguageActivity;
import com.alvaza.wifipassword.show.manager.activities.LiveAddressActivity;
import com.alvaza.wifipassword.show.manager.activities.PhoneInformationActivity;
import com.alvaza.wifipassword.show.manager.activities.SignalGraphActivity;
import com.alvaza.wifipassword.show.manager.activities.WifiTimerActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

/**
 * Settings page listing five tools. A tap shows the loaded interstitial ad if there is one;
 * SettingsAdCallback then acts on the tile. Otherwise the tile acts at once.
 */
public class SettingsFragment extends Fragment implements MainMenuAdapter.MenuClickListener {
    /**
     * Static, so a fragment instance sees an ad loaded for an earlier one; a failed load sets it
     * back to null.
     */
    public static InterstitialAd interstitialAd;
    public ArrayList<MenuItem> items;
    public RecyclerView settingsRecyclerView;
    /**
     * Only the latest tap is kept; the ad's close path acts on the tile at this position.
     */
    public int lastClickedPosition;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_settings, container, false);
        // The result lands in the static field, so the first taps after creation may find no ad
        // yet and act at once.
        loadInterstitialAd();

        // The order fixes the positions used in onItemClick and SettingsAdCallback: 0 signal
        // graph, 1 language, 2 live address, 3 Wi-Fi timer, 4 phone information.
        items = new ArrayList<>();
        addItem(R.drawable.ic_signal_graph, R.string.signal_graph);
        addItem(R.drawable.ic_language, R.string.language);
        addItem(R.drawable.ic_live_address, R.string.title_activity_live_address);
        addItem(R.drawable.ic_wifi_timer, R.string.wifiTimer);
        addItem(R.drawable.ic_phone_info, R.string.PhoneInformation);

        settingsRecyclerView = root.findViewById(R.id.rvSettings);
        // A span count of 1 lays the tiles out as a single column.
        settingsRecyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 1));
        settingsRecyclerView.setAdapter(new MainMenuAdapter(requireActivity(), items, this));
        return root;
    }

    private void addItem(int icon, int title) {
        MenuItem item = new MenuItem();
        item.icon = ContextCompat.getDrawable(requireActivity(), icon);
        item.title = getString(title);
        items.add(item);
    }

    @Override
    public void onItemClick(int position) {
        lastClickedPosition = position;
        // When an ad is present, the tile is not acted on here; SettingsAdCallback acts on it.
        if (interstitialAd != null) {
            interstitialAd.show(requireActivity());
            // Raised after show() is called; AppOpenManager checks this flag before showing its
            // own ad.
            MyApplication.adShowing = true;
            return;
        }
        // A position outside 0 to 4 matches no case and does nothing.
        switch (position) {
            case 0:
                launchActivity(new Intent(requireContext(), SignalGraphActivity.class));
                break;
            case 1:
                applyLanguage();
                break;
            case 2:
                launchActivity(new Intent(requireContext(), LiveAddressActivity.class));
                break;
            case 3:
                launchActivity(new Intent(requireContext(), WifiTimerActivity.class));
                break;
            case 4:
                launchActivity(new Intent(requireContext(), PhoneInformationActivity.class));
                break;
        }
    }

    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(requireContext(), getString(R.string.Interstitial_ID), adRequest, new AdLoadCallback(this));
    }

    /**
     * All five tiles start their screens through this one method.
     */
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    /**
     * The language tile: the language list stores the choice and restarts the app in it.
     */
    public void applyLanguage() {
        // Only opens the language list; storing and applying the choice happen there.
        launchActivity(new Intent(requireContext(), LanguageActivity.class));
    }

    public static class AdLoadCallback extends InterstitialAdLoadCallback {
        public final SettingsFragment fragment;

        public AdLoadCallback(SettingsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            Log.i("Settings", loadAdError.message);
            // Clearing the static field makes later taps act on their tiles at once.
            interstitialAd = null;
        }

        @Override
        public void onAdLoaded(@NonNull InterstitialAd ad) {
            interstitialAd = ad;
            // The callback is attached before the ad is stored for use, so every show of it
            // already has its close handling.
            ad.setFullScreenContentCallback(new SettingsAdCallback(this));
        }
    }
}
