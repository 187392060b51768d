/*
 * Robolectric tests that drive the app's Wi-Fi list, connect dialog, saved-password list, password
 * generator and QR scan and result screens. Each test prepares shadowed system services (Wi-Fi
 * scan results, connectivity, location) or seeds the app database, opens an activity through the
 * base class, clicks its views and asserts on views, the clipboard, the Wi-Fi shadow and the
 * database. Every Wi-Fi list opened through openWifiList is recorded so the After method can
 * cancel its rescan timer. Two tests wait in real time because the rescan timer and the camera run
 * on threads of their own.
 */
package com.alvaza.wifipassword.show.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.WifiScanAdapter;
import app.common.ShowPasswordDialog;
import app.common.WifiConnectDialog;
import app.db.DbHelper;

import com.alvaza.wifipassword.show.manager.activities.PasswordGeneratorActivity;
import com.alvaza.wifipassword.show.manager.activities.QrCameraActivity;
import com.alvaza.wifipassword.show.manager.activities.QrResultActivity;
import com.alvaza.wifipassword.show.manager.activities.ShowPasswordActivity;
import com.alvaza.wifipassword.show.manager.activities.WifiListActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.zxing.Result;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The Wi-Fi list, connect, saved passwords, password generator, QR. */
public class WifiToolsTest extends AppTestBase {
    /**
     * Holds each WifiListActivity opened through openWifiList so stopScanTimers can cancel its
     * timer; a Wi-Fi list opened with open directly would not be recorded and its timer would keep
     * running.
     */
    private final List<WifiListActivity> wifiLists = new ArrayList<>();

    /** The rescan timer runs on its own thread; stop it so it cannot reach the next test. */
    @After
    public void stopScanTimers() {
        for (WifiListActivity activity : wifiLists) {
            activity.scanTimer.cancel();
        }
    }

    private WifiListActivity openWifiList() {
        WifiListActivity activity = open(WifiListActivity.class);
        wifiLists.add(activity);
        return activity;
    }

    private ShadowWifiManager wifi() {
        // The cast is needed because getSystemService returns Object; the shadow is what the tests
        // use to set scan results and connection info and to check which networks were enabled.
        return shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE));
    }

    /** Sets what the next scan finds (an ArrayList, as Android returns). */
    private void scanFinds(ScanResult... results) {
        // Arrays.asList gives a fixed-size list, so it is copied into a real ArrayList before
        // being handed to the shadow.
        wifi().setScanResults(new ArrayList<>(Arrays.asList(results)));
    }

    private static ScanResult network(String ssid, int rssi) {
        // Only the SSID and RSSI vary; the BSSID, WPA2-PSK capabilities and 2412 MHz frequency are
        // the same for every test network, so the helpers tell rows apart by SSID alone.
        return ShadowScanResult.newInstance(ssid, "00:11:22:33:44:55", "[WPA2-PSK-CCMP]", rssi, 2412);
    }

    /** The shown rows by SSID, in layout order. */
    private static Map<String, View> rows(RecyclerView list) {
        // LinkedHashMap keeps layout order; a repeated SSID would overwrite the earlier row, so a
        // duplicate cannot be seen here and the first test also checks the adapter's item count.
        Map<String, View> rows = new LinkedHashMap<>();
        // Only rows attached as children of the RecyclerView are visited, so a row that is not
        // laid out is absent from the map.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.put(((TextView) row.findViewById(R.id.txtSSID)).getText().toString(), row);
        }
        return rows;
    }

    private static int iconOf(View row) {
        // getCreatedFromResId returns the drawable resource id the icon was loaded from, so the
        // icon is compared with R.drawable ids rather than pixels.
        return shadowOf(((ImageView) row.findViewById(R.id.wifiLevel)).getDrawable()).getCreatedFromResId();
    }

    private int storedRows(String ssid, String password) {
        DbHelper db = new DbHelper(context);
        db.open();
        // Selection arguments match the exact ssid and password pair; the count is 1 after the
        // double connect and 0 after a forget.
        Cursor cursor = db.database.query("WifiList", null, "ssid=? AND password=?",
                new String[]{ssid, password}, null, null, null);
        int count = cursor.getCount();
        // The cursor is closed before the database so no open cursor outlives the helper.
        cursor.close();
        db.close();
        return count;
    }

    /**
     * Seeds the WifiList table directly, without the app's screens, so the saved-passwords screen
     * has rows to show.
     */
    private void store(String ssid, String password) {
        DbHelper db = new DbHelper(context);
        db.open();
        ContentValues values = new ContentValues();
        values.put("ssid", ssid);
        values.put("password", password);
        db.database.insert("WifiList", null, values);
        db.close();
    }

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns null rather than throwing when nothing was copied, so an assertion comparing it
        // with a password fails cleanly.
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    @Test
    public void wifiListShowsEachScannedNetworkOnceAndMarksTheConnectedOne() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The test marks Wi-Fi as connected in ConnectivityManager and also sets the connection
        // info to SSID "Home"; this combination is what the Connected label is checked against.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        wifi().setConnectionInfo(info);
        ScanResult home = network("Home", -40);
        // The same ScanResult is passed twice; the item count of 2 shows the duplicate is
        // collapsed. Home at -40 gets icon 4 and Cafe at -65 gets icon 3.
        scanFinds(home, home, network("Cafe", -65));

        WifiListActivity activity = openWifiList();
        assertTrue(activity.wifiSwitch.isChecked());
        assertEquals("On", activity.onOffLabel.getText().toString());
        assertEquals(View.GONE, activity.noWifiText.getVisibility());
        Map<String, View> rows = rows(activity.wifiListView);
        assertEquals(2, activity.wifiListView.getAdapter().getItemCount());
        assertEquals(Arrays.asList("Home", "Connected"), texts(rows.get("Home")));
        assertEquals(Arrays.asList("Cafe"), texts(rows.get("Cafe")));
        assertEquals(R.drawable.ic_wifi_icon_4, iconOf(rows.get("Home")));
        assertEquals(R.drawable.ic_wifi_icon_3, iconOf(rows.get("Cafe")));

        // The connected network's row, recycled for another network, no longer says Connected.
        RecyclerView.ViewHolder homeRow = activity.wifiListView.getChildViewHolder(rows.get("Home"));
        // Binding Home's holder to Cafe's position imitates recycling; the assertion shows the
        // adapter clears the Connected label when it binds a network that is not connected.
        activity.wifiAdapter.bindViewHolder((WifiScanAdapter.WifiScanViewHolder) homeRow,
                activity.wifiListView.getChildAdapterPosition(rows.get("Cafe")));
        assertEquals(Arrays.asList("Cafe"), texts(homeRow.itemView));
    }

    @Test
    public void signalIconFollowsTheRssiBuckets() {
        // Each pair is {rssi, expected bucket}: 0 to -50 gives 4, -51 to -70 gives 3, -71 to -100
        // gives 2, below -100 gives 1, and the positive 5 also gives 1. Index 0 of icons is filler
        // so a bucket number indexes it directly.
        int[][] cases = {{0, 4}, {-50, 4}, {-51, 3}, {-70, 3}, {-71, 2}, {-100, 2}, {-101, 1}, {5, 1}};
        int[] icons = {0, R.drawable.ic_wifi_icon_1, R.drawable.ic_wifi_icon_2, R.drawable.ic_wifi_icon_3,
                R.drawable.ic_wifi_icon_4};
        List<ScanResult> found = new ArrayList<>();
        for (int[] c : cases) {
            found.add(network("rssi " + c[0], c[0]));
        }
        scanFinds(found.toArray(new ScanResult[0]));
        Map<String, View> rows = rows(openWifiList().wifiListView);
        for (int[] c : cases) {
            // The SSID is the failure message, so a failing case names its RSSI.
            assertEquals("rssi " + c[0], icons[c[1]], iconOf(rows.get("rssi " + c[0])));
        }
    }

    @Test
    public void scanResultsBroadcastWithNoNetworksShowsTheEmptyText() {
        WifiListActivity activity = openWifiList();
        // Robolectric's Wi-Fi shadow has no results (null) until set; Android gives an empty list.
        scanFinds();
        // The broadcast is sent after the activity is open, so the list must be rebuilt from the
        // new empty results, not from the results at start.
        context.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        idle();
        assertEquals(View.VISIBLE, activity.noWifiText.getVisibility());
        assertEquals(0, activity.wifiListView.getAdapter().getItemCount());

        // A later non-empty scan hides the empty text again, so the empty state is not kept once
        // networks appear.
        scanFinds(network("Cafe", -60));
        context.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        idle();
        assertEquals(View.GONE, activity.noWifiText.getVisibility());
        assertEquals(1, activity.wifiListView.getAdapter().getItemCount());
    }

    @Test
    public void switchTurnsWifiOffAndOnWithLabelAndList() {
        WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiListActivity activity = openWifiList();
        // One click turns Wi-Fi off through WifiManager, switches the label to Off and hides the
        // list.
        activity.wifiSwitch.performClick();
        assertFalse(manager.isWifiEnabled());
        assertEquals("Off", activity.onOffLabel.getText().toString());
        assertEquals(View.GONE, activity.wifiListView.getVisibility());

        // Results are set before turning Wi-Fi back on so the rebuilt list has something to show;
        // the rows are read only after idle because they do not exist right after the click.
        scanFinds(network("Cafe", -60));
        activity.wifiSwitch.performClick();
        assertTrue(manager.isWifiEnabled());
        assertEquals("On", activity.onOffLabel.getText().toString());
        assertEquals(View.VISIBLE, activity.wifiListView.getVisibility());
        idle();
        assertEquals(Arrays.asList("Cafe"), new ArrayList<>(rows(activity.wifiListView).keySet()));

        // A second screen opened while Wi-Fi is already off starts with the switch unchecked, so
        // the initial state comes from the manager rather than a default.
        manager.setWifiEnabled(false);
        WifiListActivity startedOff = openWifiList();
        assertFalse(startedOff.wifiSwitch.isChecked());
        assertEquals("Off", startedOff.onOffLabel.getText().toString());
    }

    /**
     * The rescan timer is a java.util.Timer on real time, so this waits in real time: a scan that
     * finds something makes the Wi-Fi shadow send the scan-results broadcast, which rebuilds the list.
     */
    @Test
    public void rescansEveryThreeSeconds() throws InterruptedException {
        long start = System.currentTimeMillis();
        scanFinds(network("Home", -40));
        WifiListActivity activity = openWifiList();
        scanFinds(network("Cafe", -60));
        // At 2 s the first three-second rescan has not run yet, so Cafe must still be missing; it
        // then appears near 3 s and Library near 6 s.
        Thread.sleep(2000);
        idle();
        assertFalse(rows(activity.wifiListView).containsKey("Cafe"));
        waitForRow(activity, "Cafe");
        scanFinds(network("Library", -60));
        waitForRow(activity, "Library");
        // Two rescans after the start take at least two periods.
        assertTrue(System.currentTimeMillis() - start >= 6000);
    }

    private static void waitForRow(WifiListActivity activity, String ssid) throws InterruptedException {
        // Polls every 100 ms for up to 10 s, calling idle each pass so a broadcast sent from the
        // timer thread is handled before the rows are read again.
        long deadline = System.currentTimeMillis() + 10000;
        while (!rows(activity.wifiListView).containsKey(ssid) && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
            idle();
        }
        assertTrue(ssid, rows(activity.wifiListView).containsKey(ssid));
    }

    @Test
    public void noLocationProviderOnStartsLocationSettingsForResult() {
        // The first screen opens with the location providers as Robolectric leaves them and asks
        // for nothing; only after both GPS and network are turned off does opening request the
        // location settings.
        assertNull(shadowOf(openWifiList()).getNextStartedActivityForResult());
        LocationManager location = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);

        ShadowActivity.IntentForResult settings = shadowOf(openWifiList()).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
        // 1234 is the request code the activity is expected to use for the location settings
        // screen.
        assertEquals(1234, settings.requestCode);
    }

    @Test
    public void connectNeedsEightCharactersAddsAndEnablesTheNetworkAndStoresThePairOnce() {
        scanFinds(network("Home", -40));
        WifiListActivity activity = openWifiList();
        // The connect flow runs twice with the same pair, so the single stored row shows the pair
        // is not saved again.
        for (int i = 0; i < 2; i++) {
            rows(activity.wifiListView).get("Home").findViewById(R.id.clickAbleLayout).performClick();
            WifiConnectDialog dialog = (WifiConnectDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertTrue(texts(dialog.getWindow().getDecorView()).contains("Home"));
            assertFalse(dialog.connectButton.isEnabled());
            // Seven characters keep the connect button disabled and eight enable it, so eight is
            // the minimum.
            dialog.passwordInput.setText("abc1234");
            assertFalse(dialog.connectButton.isEnabled());
            dialog.passwordInput.setText("abc12345");
            assertTrue(dialog.connectButton.isEnabled());
            dialog.connectButton.performClick();
            assertFalse(dialog.isShowing());
        }
        WifiConfiguration added = null;
        for (WifiConfiguration config : ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConfiguredNetworks()) {
            // WifiConfiguration keeps the SSID wrapped in double quotes; the first match is taken
            // because connecting twice may have added Home twice.
            if ("\"Home\"".equals(config.SSID) && added == null) {
                added = config;
            }
        }
        // The pre-shared key is also quoted, as in a WifiConfiguration for a WPA network.
        assertEquals("\"abc12345\"", added.preSharedKey);
        assertTrue(wifi().isNetworkEnabled(added.networkId));
        assertEquals(1, storedRows("Home", "abc12345"));
    }

    @Test
    public void savedPasswordsListPairsAndTheDialogCopiesAndForgets() {
        store("Home", "secret123");
        store("Cafe", "latte999");
        ShowPasswordActivity activity = open(ShowPasswordActivity.class);
        assertEquals(View.GONE, activity.noWifiText.getVisibility());
        // Rows appear in insertion order, Home then Cafe.
        assertEquals(Arrays.asList("Home", "Cafe"), new ArrayList<>(rows(activity.recyclerView).keySet()));

        rows(activity.recyclerView).get("Cafe").findViewById(R.id.clickAbleLayout).performClick();
        ShowPasswordDialog dialog = (ShowPasswordDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(Arrays.asList("Cafe", "latte999")));
        dialog.copyButton.performClick();
        assertEquals("latte999", clipboard());

        // Forgetting Cafe must delete only its row and rebuild the list after idle, leaving Home
        // both stored and shown.
        dialog.forgetButton.performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(0, storedRows("Cafe", "latte999"));
        assertEquals(1, storedRows("Home", "secret123"));
        assertEquals(Arrays.asList("Home"), new ArrayList<>(rows(activity.recyclerView).keySet()));
    }

    @Test
    public void savedPasswordsShowTheEmptyTextWhenNothingIsStored() {
        ShowPasswordActivity activity = open(ShowPasswordActivity.class);
        assertEquals(View.VISIBLE, activity.noWifiText.getVisibility());
        assertEquals(View.GONE, activity.recyclerView.getVisibility());
    }

    @Test
    public void generatorMakesAnEightCharacterPasswordCopiesItAndFillsTheNativeAd() {
        // Makes the interstitial fail to load, so copying is expected to reach the clipboard at
        // once rather than after an ad, unlike generatorCopiesOnlyAfterTheInterstitialCloses.
        InterstitialAd.loadFails = true;
        PasswordGeneratorActivity activity = open(PasswordGeneratorActivity.class);
        assertEquals("8", activity.lengthInput.getText().toString());
        activity.generateButton.performClick();
        String password = activity.passwordText.getText().toString();
        // With the default checkboxes the password has only letters and digits, so symbols are off
        // by default; the password is the failure message.
        assertTrue(password, password.matches("[A-Za-z0-9]{8}"));
        activity.copyButton.performClick();
        assertEquals(password, clipboard());
        FrameLayout placeholder = activity.findViewById(R.id.fl_adplaceholder);
        // The native ad is expected to be inflated into the placeholder as a NativeAdView once the
        // activity is open.
        assertTrue(placeholder.getChildAt(0) instanceof NativeAdView);
    }

    @Test
    public void generatorKeepsLength8To30AndUsesOnlyTheChosenGroups() {
        PasswordGeneratorActivity activity = open(PasswordGeneratorActivity.class);
        for (CheckBox group : Arrays.asList(activity.upperCaseCheck, activity.lowerCaseCheck, activity.numberCheck)) {
            // Clicking the three groups that are checked by default unchecks them, leaving none,
            // so generating shows the toast and sets no password.
            group.performClick();
        }
        activity.generateButton.performClick();
        assertEquals("Please select atleast one Group..!", ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.passwordText.getText().toString());

        // Decrementing at 8 stays at 8, the lower bound.
        activity.decrementButton.performClick();
        assertEquals("8", activity.lengthInput.getText().toString());
        // 23 clicks from 8 would reach 31, so reading 30 shows the upper bound is enforced; one
        // decrement then gives 29.
        for (int i = 0; i < 23; i++) {
            activity.incrementButton.performClick();
        }
        assertEquals("30", activity.lengthInput.getText().toString());
        activity.decrementButton.performClick();
        // numberCheck was unchecked above, so this click turns on numbers as the only group and
        // the password is 29 digits.
        activity.numberCheck.performClick();
        activity.generateButton.performClick();
        assertTrue(activity.passwordText.getText().toString().matches("[0-9]{29}"));
        // Numbers off and symbols on leaves symbols as the only group, so all 29 characters come
        // from the symbol set in the pattern.
        activity.numberCheck.performClick();
        activity.symbolsCheck.performClick();
        activity.generateButton.performClick();
        assertTrue(activity.passwordText.getText().toString().matches("[!@#$%&*()_+\\-=\\[\\]|,./?><]{29}"));

        // An emptied field reads as 8, and a typed length is kept to 8..30.
        activity.lengthInput.setText("");
        activity.generateButton.performClick();
        assertEquals(8, activity.passwordText.length());
        // Incrementing from an emptied field gives 9, so empty counts as 8 for the buttons too.
        activity.incrementButton.performClick();
        assertEquals("9", activity.lengthInput.getText().toString());
        // A typed 99 is clamped to 30 and a typed 3 is raised to 8 when generating.
        activity.lengthInput.setText("99");
        activity.generateButton.performClick();
        assertEquals(30, activity.passwordText.length());
        activity.lengthInput.setText("3");
        activity.generateButton.performClick();
        assertEquals(8, activity.passwordText.length());
    }

    @Test
    public void generatorCopiesOnlyAfterTheInterstitialCloses() {
        PasswordGeneratorActivity activity = open(PasswordGeneratorActivity.class);
        activity.generateButton.performClick();
        String password = activity.passwordText.getText().toString();
        activity.copyButton.performClick();
        // Here the interstitial loads, so the first copy shows the ad and leaves the clipboard
        // without the password; only after idle, once the ad has closed, is the password copied.
        assertTrue(MyApplication.adShowing);
        assertFalse(password.equals(clipboard()));
        idle();
        assertFalse(MyApplication.adShowing);
        assertEquals(password, clipboard());
    }

    @Test
    public void qrScanOpensTheResultScreenWithSsidAndPassword() throws InterruptedException {
        // setup takes the activity through create, start and resume, which starts opening the
        // camera.
        ActivityController<QrCameraActivity> screen = Robolectric.buildActivity(QrCameraActivity.class).setup();
        QrCameraActivity camera = screen.get();
        // The camera opens on the scanner's own thread, which then lays out a new preview.
        waitFor(() -> camera.scannerView.getChildAt(0) != null, 10000);
        View preview = camera.scannerView.getChildAt(0);
        // Pausing and resuming must close and reopen the camera; waiting for a preview child
        // different from the first shows the reopen happened.
        screen.pause().resume();
        waitFor(() -> camera.scannerView.getChildAt(0) != preview, 10000);
        // A decoded payload is handed to the activity directly; it must pass the raw text on under
        // the extra "key", open QrResultActivity and finish.
        camera.handleResult(new Result("WIFI:T:WPA;S:Home;P:secret123;;", null, null, null));
        Intent next = shadowOf(camera).getNextStartedActivity();
        assertEquals(QrResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("WIFI:T:WPA;S:Home;P:secret123;;", next.getStringExtra("key"));
        assertTrue(camera.isFinishing());

        QrResultActivity result = open(next);
        // The result screen reads the S field as the SSID and the P field as the password.
        assertEquals("Home", result.ssidText.getText().toString());
        assertEquals("secret123", result.passwordText.getText().toString());
    }

    @Test
    public void qrResultShowsNotDetectedForOtherForms() {
        // A WEP payload, plain text and an intent with no extra all show the not-detected texts;
        // the text, null for the missing extra, is the failure message.
        for (String text : new String[]{"WIFI:T:WEP;S:Home;P:secret123;;", "just some text", null}) {
            Intent intent = new Intent(context, QrResultActivity.class);
            if (text != null) {
                intent.putExtra("key", text);
            }
            QrResultActivity result = open(intent);
            assertEquals(text, context.getString(R.string.nodtct), result.ssidText.getText().toString());
            assertEquals(text, context.getString(R.string.tryScan), result.passwordText.getText().toString());
        }
    }
}
