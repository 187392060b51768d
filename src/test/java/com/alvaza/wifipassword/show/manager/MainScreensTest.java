/*
 * Drives MainActivity under Robolectric, covering the two tab lists and their tile order, the
 * signal gauge animation, the camera and location permission request, the exit dialog with its
 * store link, and the tiles that start other screens with or without an interstitial ad. The
 * helpers find each list by id again after every tab switch, tap rows through their view holders,
 * and press dialog buttons before running the main looper, because an ad closing and a screen
 * starting only happen once queued work runs. The paired label and target arrays tie each tile
 * position to the screen it must start.
 */
package com.alvaza.wifipassword.show.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alvaza.wifipassword.show.manager.activities.MainActivity;
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Arrays;
import java.util.List;

/** The main screen, its Home tiles and its Settings tiles. */
public class MainScreensTest extends AppTestBase {
    /**
     * Tile texts in adapter order; HOME_TARGETS must keep the same order, since tapping tile i is
     * expected to start HOME_TARGETS[i].
     */
    static final List<String> HOME = Arrays.asList("Wi-Fi List", "Wi-Fi Passwords",
            "Password Generator", "QR Code Scanner", "Speed Test", "Connected Devices");
    static final String[] HOME_TARGETS = {"WifiListActivity", "ShowPasswordActivity",
            "PasswordGeneratorActivity", "QrCameraActivity", "SpeedTestActivity", "ConnectedDevicesActivity"};
    /**
     * Same pairing as the Home arrays: SETTINGS[i] is the text of the row whose tap starts
     * SETTINGS_TARGETS[i].
     */
    static final List<String> SETTINGS = Arrays.asList("Signal Graph", "Language", "Live Address",
            "Wi-Fi Timer", "Phone Information");
    static final String[] SETTINGS_TARGETS = {"SignalGraphActivity", "LanguageActivity",
            "LiveAddressActivity", "WifiTimerActivity", "PhoneInformationActivity"};
    /**
     * Order matters because the request is compared element by element with assertArrayEquals, and
     * deny answers with results in this same order.
     */
    static final String[] BOTH = {Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Looked up again on every call because switching tabs removes the other tab's list, so
     * findViewById then returns null and a held reference would be stale.
     */
    RecyclerView list(MainActivity main, int id) {
        return main.findViewById(id);
    }

    /**
     * Idling lets the tab swap queued by the click finish before the caller reads the Settings
     * list; returning main lets callers pass the result straight into the tile helpers.
     */
    MainActivity openSettings(MainActivity main) {
        main.findViewById(R.id.navigation_settings).performClick();
        idle();
        return main;
    }

    /**
     * Only rows already laid out have a view holder, so a position off screen returns null and
     * this fails with a NullPointerException.
     */
    static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    void grantPermissions() {
        shadowOf((Application) context).grantPermissions(BOTH);
    }

    /**
     * Reads back whichever dialog Robolectric saw last, so this relies on back showing exactly one
     * AlertDialog and nothing opening another dialog afterwards.
     */
    AlertDialog backDialog(MainActivity main) {
        main.onBackPressed();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * The idle after the click lets work the button posts, such as starting a screen or finishing,
     * run before the caller asserts.
     */
    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void mainShowsHomeTilesSwitchesToSettingsAndBackAndStartsNothing() {
        grantPermissions();
        MainActivity main = open(MainActivity.class);
        assertEquals(HOME, texts(list(main, R.id.rvHome)));
        openSettings(main);
        // Opening Settings removes the Home list from the view tree rather than hiding it.
        assertNull(main.findViewById(R.id.rvHome));
        assertEquals(SETTINGS, texts(list(main, R.id.rvSettings)));
        main.findViewById(R.id.navigation_home).performClick();
        idle();
        assertNull(main.findViewById(R.id.rvSettings));
        assertEquals(HOME, texts(list(main, R.id.rvHome)));
        // The update manager is already set once the screen is open.
        assertNotNull(main.appUpdateManager);
        // Opening the screen and switching tabs back and forth starts no other screen.
        assertNull(nextScreen(main));
    }

    @Test
    public void gaugeAnimatesFromZeroToSignalLevelTimesTwoAndAHalfOnlyWhileWifiIsOn() {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setRssi(-80);
        shadowOf(wifi).setConnectionInfo(info);
        // The 40 levels run from 0 to 39, so the gauge's largest possible value is 97 (39 × 2.5 =
        // 97.5, truncated by the int cast).
        int expected = (int) (WifiManager.calculateSignalLevel(-80, 40) * 2.5);

        // Not made visible, so nothing draws and the test drives the animation's clock.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        ArcProgress arc = main.findViewById(R.id.arc_progress);
        Animation animation = arc.getAnimation();
        Transformation t = new Transformation();
        // The first call fixes the animation's start at time 0, where progress is still 0.
        animation.getTransformation(0, t);
        assertEquals(0, arc.getProgress());
        animation.getTransformation(1000, t);
        assertTrue(arc.getProgress() > 0 && arc.getProgress() < expected);
        // Reaching the full value at 2000 ms but not at 1000 ms means the animation lasts more
        // than one second and at most two.
        animation.getTransformation(2000, t);
        assertEquals(expected, arc.getProgress());

        wifi.setWifiEnabled(false);
        // With Wi-Fi off, a newly opened screen attaches no animation and leaves the gauge at 0.
        arc = open(MainActivity.class).findViewById(R.id.arc_progress);
        assertNull(arc.getAnimation());
        assertEquals(0, arc.getProgress());
    }

    @Test
    public void asksCameraAndLocationWhileEitherIsMissingAndNotWhenGranted() {
        MainActivity main = open(MainActivity.class);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // 9090 is also the code deny() answers with; if the two codes differ, the screen does not
        // receive the answer.
        assertEquals(9090, asked.requestCode);
        assertArrayEquals(BOTH, asked.requestedPermissions);

        // A denial asks again while the user may still be asked, and not once denied for good.
        shadowOf(context.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        deny(main);
        // A different request object means the screen asked again after the denial.
        assertNotSame(asked, shadowOf(main).getLastRequestedPermission());
        asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(context.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        deny(main);
        // The same object as before means no further request was made.
        assertSame(asked, shadowOf(main).getLastRequestedPermission());

        // With only the camera granted, location is still missing, so the screen keeps asking.
        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA);
        assertNotNull(shadowOf(open(MainActivity.class)).getLastRequestedPermission());
        grantPermissions();
        assertNull(shadowOf(open(MainActivity.class)).getLastRequestedPermission());
    }

    /** Answers the permission request with two denials, the way Android hands the answer back. */
    static void deny(MainActivity main) {
        // The names and results extras line up index by index, so BOTH[0] and BOTH[1] are each
        // answered with a denial.
        Intent answer = new Intent();
        answer.putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", BOTH);
        answer.putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // The "@android:requestPermissions:" target routes this result into the Activity's
        // permission-result handling as request 9090, the way a real permission answer arrives.
        shadowOf(main).internalCallDispatchActivityResult("@android:requestPermissions:", 9090, Activity.RESULT_OK, answer);
    }

    @Test
    public void backAsksToExitNoStaysRateUsOpensStorePageYesCloses() {
        grantPermissions();
        MainActivity main = open(MainActivity.class);
        AlertDialog dialog = backDialog(main);
        // Texts come in layout order: title, message, then the neutral, negative and positive
        // buttons.
        assertEquals(Arrays.asList("Exit", "Do you want to exit the app?", "Rate Us", "No", "Yes"),
                texts(dialog.getWindow().getDecorView()));
        press(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        assertNull(nextScreen(main));

        // Rate Us opens the store page for this app's own package and leaves the screen open.
        press(backDialog(main), AlertDialog.BUTTON_NEUTRAL);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + context.getPackageName(), store.getDataString());
        assertFalse(main.isFinishing());

        press(backDialog(main), AlertDialog.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void rateUsFallsBackToTheWebStorePageWhenNoAppOpensTheMarketLink() {
        grantPermissions();
        // Only this web URL gets a resolving activity, so the market link has none.
        String web = "http://play.google.com/store/apps/details?id=" + context.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(context.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // Starting an intent that no activity resolves now throws, as on a device without a store.
        shadowOf((Application) context).checkActivities(true);

        MainActivity main = open(MainActivity.class);
        press(backDialog(main), AlertDialog.BUTTON_NEUTRAL);
        assertEquals(web, shadowOf(main).getNextStartedActivity().getDataString());
        // The failed market intent is not queued, so the web intent is the only activity that
        // started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void homeTilesOpenTheirScreensDirectlyWhenNoAdLoads() {
        // Makes the interstitial load fail, so tapping a tile goes straight to its screen.
        InterstitialAd.loadFails = true;
        tilesOpenDirectly(open(MainActivity.class), R.id.rvHome, HOME_TARGETS);
    }

    @Test
    public void homeTileWithLoadedAdShowsItAndOpensTheScreenOnlyWhenItCloses() {
        tilesOpenAfterTheAdCloses(open(MainActivity.class), R.id.rvHome, HOME_TARGETS);
    }

    @Test
    public void settingsTilesOpenTheirScreensDirectlyWhenNoAdLoads() {
        InterstitialAd.loadFails = true;
        tilesOpenDirectly(openSettings(open(MainActivity.class)), R.id.rvSettings, SETTINGS_TARGETS);
    }

    @Test
    public void settingsTileWithLoadedAdShowsItAndOpensTheScreenOnlyWhenItCloses() {
        tilesOpenAfterTheAdCloses(openSettings(open(MainActivity.class)), R.id.rvSettings, SETTINGS_TARGETS);
    }

    /**
     * Each nextScreen call consumes the intent that the tap started, so tile i is checked against
     * targets[i] alone.
     */
    void tilesOpenDirectly(MainActivity main, int listId, String[] targets) {
        for (int i = 0; i < targets.length; i++) {
            tap(list(main, listId), i);
            assertEquals(".activities." + targets[i], nextScreen(main));
        }
    }

    /**
     * Right after each tap the ad is showing and no screen has started; the idle closes the ad,
     * and only then is the target started, so an ad shows for every tile tap, not just the first.
     */
    void tilesOpenAfterTheAdCloses(MainActivity main, int listId, String[] targets) {
        for (int i = 0; i < targets.length; i++) {
            tap(list(main, listId), i);
            assertTrue(MyApplication.adShowing);
            assertNull(nextScreen(main));
            idle();
            assertFalse(MyApplication.adShowing);
            assertEquals(".activities." + targets[i], nextScreen(main));
        }
    }
}
