/*
 * Builds the home screen's single-column list of six tool entries and opens the matching activity
 * when one is tapped. Before building the list, it applies the language stored under "LangName" to
 * the default locale and resources, so the menu titles come from that language's strings. The
 * loaded full-screen ad sits in a static field shared by all instances, which AdLoadCallback sets
 * or clears. onItemClick records the tapped position in lastClickedPosition and, when an ad is
 * present, shows it instead of starting an activity.
 */
package com.alvaza.wifipassword.show.manager.ui.home;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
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
import app.common.Prefs;
import app.home.ads.HomeAdCallback;
import app.model.MenuItem;

import com.alvaza.wifipassword.show.manager.MyApplication;
import com.alvaza.wifipassword.show.manager.R;
import com.alvaza.wifipassword.show.manager.activities.ConnectedDevicesActivity;
import com.alvaza.wifipassword.show.manager.activities.PasswordGeneratorActivity;
import com.alvaza.wifipassword.show.manager.activities.QrCameraActivity;
import com.alvaza.wifipassword.show.manager.activities.ShowPasswordActivity;
import com.alvaza.wifipassword.show.manager.activities.SpeedTestActivity;
import com.alvaza.wifipassword.show.manager.activities.WifiListActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.Locale;

public class HomeFragment extends Fragment implements MainMenuAdapter.MenuClickListener {
    public ArrayList<MenuItem> items;
    public RecyclerView homeRecyclerView;
    /**
     * Static, so the ad outlives this fragment instance and is shared by every HomeFragment.
     */
    public static InterstitialAd interstitialAd;
    public Prefs preferences;
    public String langName;

    /**
     * Set on every tap, including taps that show an ad instead of navigating.
     */
    public int lastClickedPosition;
    public View rootView;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);

        preferences = new Prefs(requireActivity().getApplicationContext());
        // Runs first so the default Locale and the base-context resources carry the stored
        // language before any string below is read.
        applyLanguage();

        Locale locale = new Locale(preferences.preferences.getString("LangName", ""));
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        config.setLocale(locale);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            requireActivity().getApplicationContext().createConfigurationContext(config);
        } else {
            resources.updateConfiguration(config, dm);
        }

        // The completion listener is empty, so ad loading below does not wait for initialization
        // to finish.
        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });
        loadInterstitialAd();
        loadInterstitialAd();

        items = new ArrayList<>();
        homeRecyclerView = rootView.findViewById(R.id.rvHome);
        // A span count of 1 lays the grid out as a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 1);
        homeRecyclerView.setLayoutManager(layoutManager);

        // Entries are added in the order onItemClick's switch expects, from index 0 (Wi-Fi list)
        // to 5 (connected devices); a new entry needs a matching case there.
        MenuItem item = new MenuItem();
        item.icon = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_wifi_list);
        item.title = getResources().getString(R.string.wifi_list);
        items.add(item);

        item = new MenuItem();
        item.icon = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_show_password);
        item.title = getResources().getString(R.string.wifi_passwords);
        items.add(item);

        item = new MenuItem();
        item.icon = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_password_genrator);
        item.title = getResources().getString(R.string.wifi_password_generator);
        items.add(item);

        item = new MenuItem();
        item.icon = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_qr);
        item.title = getResources().getString(R.string.qr_code);
        items.add(item);

        item = new MenuItem();
        item.icon = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_speed_test);
        item.title = getResources().getString(R.string.speed_test);
        items.add(item);

        item = new MenuItem();
        item.icon = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_connected_devices);
        item.title = getResources().getString(R.string.connected_devices);
        items.add(item);

        // This fragment is passed as the MenuClickListener, so taps arrive at onItemClick with the
        // adapter position.
        MainMenuAdapter adapter = new MainMenuAdapter(requireActivity(), items, this);
        homeRecyclerView.setAdapter(adapter);


        return rootView;
    }

    @Override
    public void onItemClick(int position) {

        lastClickedPosition = position;
        // A loaded ad takes priority: it is shown, no activity is started in this call, and
        // MyApplication.adShowing is set right after show is called.
        if (interstitialAd != null) {
            interstitialAd.show(requireActivity());

            MyApplication.adShowing = true;
        } else {
            Intent i;
            // Positions outside 0–5 start nothing.
            switch (position) {
                case 0:
                    i = new Intent(requireContext(), WifiListActivity.class);
                    startActivity(i);
                    break;
                case 1:
                    i = new Intent(requireContext(), ShowPasswordActivity.class);
                    startActivity(i);
                    break;
                case 2:
                    i = new Intent(requireContext(), PasswordGeneratorActivity.class);
                    startActivity(i);
                    break;
                case 3:
                    i = new Intent(requireContext(), QrCameraActivity.class);
                    startActivity(i);
                    break;
                case 4:
                    i = new Intent(requireContext(), SpeedTestActivity.class);
                    startActivity(i);
                    break;
                case 5:
                    i = new Intent(requireContext(), ConnectedDevicesActivity.class);
                    startActivity(i);
                    break;
            }
        }
    }




    /**
     * Loading is asynchronous, and the ad unit id comes from the Interstitial_ID string resource;
     * the result arrives in AdLoadCallback, which stores it in the static interstitialAd.
     */
    public void loadInterstitialAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);

        InterstitialAd.load(requireContext(), getString(R.string.Interstitial_ID), adRequest, new AdLoadCallback(this));
    }

    /**
     * Lets code holding a HomeFragment reference start an activity from this fragment.
     */
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    /**
     * Static, so it keeps no implicit reference to an outer instance; the fragment is passed in
     * explicitly instead.
     */
    public static class AdLoadCallback extends InterstitialAdLoadCallback {
        public final HomeFragment fragment;

        public AdLoadCallback(HomeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            Log.i("Home Activity", loadAdError.message);
            // A failed load clears any earlier ad, so the next tap navigates directly.
            interstitialAd = null;
        }

        @Override
        public void onAdLoaded(@NonNull InterstitialAd ad) {
            // The newly loaded ad replaces whatever the static field held, for every HomeFragment.
            interstitialAd = ad;
            Log.i("Home Activity", "onAdLoaded");

            // The full-screen callback is given this load callback, through which the fragment
            // field can be reached.
            ad.setFullScreenContentCallback(new HomeAdCallback(this));
        }
    }

    /**
     * Sets both the JVM default locale and the activity's base-context resources to the stored
     * language, storing the name in langName along the way. The fragment must be attached, because
     * requireActivity throws otherwise.
     */
    public void applyLanguage() {
        langName = preferences.preferences.getString("LangName", "");
        Locale locale = new Locale(langName);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        requireActivity().getBaseContext().getResources().updateConfiguration(config,
                requireActivity().getBaseContext().getResources().getDisplayMetrics());
    }
}
