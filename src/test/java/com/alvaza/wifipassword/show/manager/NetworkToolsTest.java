/*
 * Exercises the network and device screens under Robolectric: each test first sets up shadow
 * system services, such as Wi-Fi connection info, location providers, connectivity, activity and
 * storage stats, and build fields, and then opens a screen and reads its views. Screens that work
 * in the background are checked by polling with waitFor until a value changes and then idling the
 * main looper, because their results reach the views only through that looper. Timed behavior is
 * driven forward with idleFor on the looper clock. The speed test runs against a local HTTP sink
 * started at the app's own speed test URL, and the geocoder is replaced by a shadow whose static
 * answer each test sets.
 */
package com.alvaza.wifipassword.show.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.speedtest.PingTest;
import app.speedtest.SpeedTest;

import com.alvaza.wifipassword.show.manager.activities.ConnectedDevicesActivity;
import com.alvaza.wifipassword.show.manager.activities.LiveAddressActivity;
import com.alvaza.wifipassword.show.manager.activities.PhoneInformationActivity;
import com.alvaza.wifipassword.show.manager.activities.SignalGraphActivity;
import com.alvaza.wifipassword.show.manager.activities.SpeedTestActivity;
import com.alvaza.wifipassword.show.manager.activities.WifiTimerActivity;
import com.alvaza.wifipassword.show.manager.services.WifiTimerService;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The speed test, connected devices, signal graph, live address, Wi-Fi timer, phone information. */
public class NetworkToolsTest extends AppTestBase {

    /**
     * Fetches the Wi-Fi service on every call; tests change its shadow to set the connection the
     * screens read.
     */
    private WifiManager wifi() {
        return (WifiManager) context.getSystemService(android.content.Context.WIFI_SERVICE);
    }

    /**
     * Fails with a ClassCastException if the id does not belong to a TextView.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * "12.34 Mbps" passes and returns 12.34, while "12.345 Mbps", "12Mbps" or a wrong unit fail
     * the assertion, which then reports the text itself.
     */
    private static double number(String text, String unit) {
        assertTrue(text, text.matches("\\d+(\\.\\d{1,2})? " + unit));
        return Double.parseDouble(text.substring(0, text.indexOf(' ')));
    }

    // Speed test

    @Test
    public void beginTestPingsAndUploadsToTheServerThenShowsLatencySpeedAndNeedle() throws Exception {
        // The sink listens at the app's own speed test URL; stop(0) in finally releases it right
        // away, even when an assertion fails.
        HttpServer server = speedtestserver.UploadSink.start(context.getString(R.string.speed_test_url));
        try {
            SpeedTestActivity activity = open(SpeedTestActivity.class);
            // The start button stays disabled while the test runs, so waiting until it is enabled
            // again marks the end of the run, allowing up to 60 seconds.
            activity.startButton.performClick();
            assertFalse(activity.startButton.isEnabled());
            waitFor(activity.startButton::isEnabled, 60_000);

            assertTrue(number(text(activity, R.id.pingTextView), "ms") > 0);
            double speed = number(text(activity, R.id.uploadTextView), "Mbps");
            assertTrue(speed > 0);
            // The one-degree tolerance allows for the speed being read back from text that has at
            // most two decimals.
            assertEquals(SpeedTestActivity.speedToAngle(activity, speed),
                    activity.findViewById(R.id.barImageView).getRotation(), 1);
            assertEquals(activity.getString(R.string.restart_test), activity.startButton.getText().toString());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void speedToAngleJoinsItsPiecesAtTheBreakpointsAndGivesZeroAbove100() {
        // Pairs are read by index: 0.5 → 15, 1 → 30, 10 → 90, 50 → 180, 100 → 240; 100 is the last
        // speed with an angle, and 100.5 and 1000 both give 0.
        double[] speeds = {0, 0.5, 1, 5, 10, 20, 30, 40, 50, 75, 100, 100.5, 1000};
        int[] angles = {0, 15, 30, 60, 90, 120, 150, 165, 180, 210, 240, 0, 0};
        for (int i = 0; i < speeds.length; i++) {
            // A null Context is passed, which shows these speeds need no Context to be converted.
            assertEquals("speed " + speeds[i], angles[i], SpeedTestActivity.speedToAngle(null, speeds[i]));
        }
    }

    @Test
    public void pingReadsReplyAndAverageFromRealPingAndGivesZerosForAnUnknownHost() {
        PingTest local = new PingTest("localhost", 1);
        // run() is called directly, so the ping completes on the test thread before the checks.
        local.run();
        assertTrue(local.finished);
        assertTrue(local.latency > 0);
        assertTrue(local.avgRtt > 0);

        // A name under .invalid never resolves, so this covers the failure path: the run is still
        // marked finished and both values stay 0.
        PingTest unknown = new PingTest("no-such-host.invalid", 1);
        unknown.run();
        assertTrue(unknown.finished);
        assertEquals(0, unknown.latency, 0);
        assertEquals(0, unknown.avgRtt, 0);
    }

    @Test
    public void uploadToAMalformedUrlFinishesWithSpeedZero() {
        // The URL cannot be parsed, yet the run is still marked finished, with a speed of 0.
        SpeedTest test = new SpeedTest("not a url");
        test.run();
        assertTrue(test.finished);
        assertEquals(0, test.speed, 0);
    }

    // Connected devices

    @Test
    public void connectedDevicesListsTheAnsweringAddressesOfTheWifiSubnetInOrder() throws Exception {
        WifiInfo info = wifi().getConnectionInfo();
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf(wifi()).setConnectionInfo(info);

        // Results reach the screen only through the main looper, which runs only when idled here.
        ActivityController<ConnectedDevicesActivity> screen = Robolectric.buildActivity(ConnectedDevicesActivity.class).create();
        ConnectedDevicesActivity activity = screen.get();
        // The scanning status is already set during create, before the screen starts.
        assertEquals(activity.getString(R.string.scanning), activity.statusText.getText().toString());
        screen.start().resume().visible();
        // waitFor returns as soon as the first device appears; the idle afterwards delivers any
        // results still posted, so the count and the status agree.
        waitFor(() -> activity.adapter.getItemCount() > 0, 60_000);
        idle();

        int count = activity.adapter.getItemCount();
        assertEquals(activity.getString(R.string.devices_found, count), activity.statusText.getText().toString());
        RecyclerView list = activity.deviceList;
        assertTrue(list.getChildCount() > 0);
        int last = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            String shown = ((TextView) list.getChildAt(i).findViewById(R.id.tvIp)).getText().toString();
            assertTrue(shown, shown.startsWith("127.0.0."));
            int part = Integer.parseInt(shown.substring(8));
            // The first row must be .1 and each later row strictly greater than the last, so rows
            // ascend with no duplicates.
            assertTrue(shown, i == 0 ? part == 1 : part > last);
            last = part;
        }
    }

    @Test
    public void connectedDevicesWithoutAWifiAddressShowsNoDevicesAndNeverScans() throws Exception {
        // A fresh connection info has IP address 0, which the screen treats as having no Wi-Fi
        // address.
        assertEquals(0, wifi().getConnectionInfo().getIpAddress());
        ConnectedDevicesActivity activity = Robolectric.buildActivity(ConnectedDevicesActivity.class).create().get();
        assertEquals(activity.getString(R.string.no_devices), activity.statusText.getText().toString());
        // The sleep gives any background work time to run and the idle delivers whatever it
        // posted; an unchanged status and an empty adapter show that no scan result arrived.
        Thread.sleep(200);
        idle();
        assertEquals(activity.getString(R.string.no_devices), activity.statusText.getText().toString());
        assertEquals(0, activity.adapter.getItemCount());
    }

    // Signal graph

    @Test
    public void signalGraphShowsTheStrengthAndKeepsOneSampleASecondInOrder() {
        WifiInfo info = wifi().getConnectionInfo();
        shadowOf(info).setRssi(-60);
        shadowOf(wifi()).setConnectionInfo(info);
        SignalGraphActivity activity = open(SignalGraphActivity.class);
        assertEquals(activity.getString(R.string.signal_strength, -60), activity.signalText.getText().toString());
        // The first sample is taken when the screen opens.
        assertEquals(List.of(-60), activity.graphView.samples);

        shadowOf(info).setRssi(-70);
        shadowOf(wifi()).setConnectionInfo(info);
        // At 900 ms no new sample has been taken; the next 100 ms reaches one second and adds the
        // -70 sample.
        idleFor(900);
        assertEquals(List.of(-60), activity.graphView.samples);
        idleFor(100);
        assertEquals(List.of(-60, -70), activity.graphView.samples);
        assertEquals(activity.getString(R.string.signal_strength, -70), activity.signalText.getText().toString());

        // After another minute the list is at its cap and starts with -70, so the oldest samples
        // are dropped from the front.
        idleFor(60_000);
        assertEquals(SignalGraphActivity.MAX_SAMPLES, activity.graphView.samples.size());
        assertEquals(Integer.valueOf(-70), activity.graphView.samples.get(0));
    }

    // Live address

    /** ShadowGeocoder keeps its answer per instance, and the screen makes a new Geocoder each time. */
    @Implements(Geocoder.class)
    public static class AnsweringGeocoder {
        /**
         * Static state outlives a single test, which is why the live-address test replaces it
         * before opening the screen.
         */
        static List<Address> answer = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return answer;
        }
    }

    private LocationManager locations() {
        return (LocationManager) context.getSystemService(android.content.Context.LOCATION_SERVICE);
    }

    /**
     * Each fix is stamped with the current elapsed-realtime clock, so it carries the time at which
     * it was simulated.
     */
    private static Location at(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        return location;
    }

    /**
     * Returns null both when no dialog was ever shown and when the latest one has been dismissed,
     * so assertNull means no dialog is currently showing.
     */
    private static AlertDialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : (AlertDialog) dialog;
    }

    @Test
    @Config(shadows = AnsweringGeocoder.class)
    public void liveAddressShowsEachLocationWithAddressMarkerAndCamera() {
        AnsweringGeocoder.answer = new ArrayList<>();
        shadowOf(locations()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf((android.app.Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // setup() runs create, start, resume and visible; the idle that follows lets the map
        // finish setting up.
        ActivityController<LiveAddressActivity> screen = Robolectric.buildActivity(LiveAddressActivity.class).setup();
        idle();
        LiveAddressActivity activity = screen.get();
        assertTrue(activity.googleMap.a.myLocationEnabled);
        // With location permission granted and GPS on, no dialog appears.
        assertNull(latestDialog());

        shadowOf(locations()).simulateLocation(at(48.85, 2.35));
        idle();
        assertEquals("Latitude : 48.85", activity.latitudeText.getText().toString());
        assertEquals("Longitude : 2.35", activity.longitudeText.getText().toString());
        // An empty geocoder answer shows "Unknown" as the address.
        assertEquals("Unknown", activity.addressText.getText().toString());
        c.d.b.a.j.e.d_2 map = activity.googleMap.a;
        // One marker at the fix, with the camera centered there at zoom 11.
        assertEquals(1, map.markers.size());
        assertEquals(48.85, map.markers.get(0).options.position.latitude, 0);
        assertEquals(48.85, map.target.latitude, 0);
        assertEquals(2.35, map.target.longitude, 0);
        assertEquals(11f, map.zoom, 0);

        Address address = new Address(Locale.US);
        address.setAddressLine(0, "1 Rue de Rivoli");
        AnsweringGeocoder.answer = Collections.singletonList(address);
        idleFor(60_000); // the screen asks for one update a minute
        shadowOf(locations()).simulateLocation(at(45.76, 4.83));
        idle();
        // The second fix shows the first address line and keeps a single marker, now at the new
        // position, with the camera following it.
        assertEquals("1 Rue de Rivoli", activity.addressText.getText().toString());
        assertEquals(1, map.markers.size());
        assertEquals(4.83, map.markers.get(0).options.position.longitude, 0);
        assertEquals(45.76, map.target.latitude, 0);

        // A provider change while GPS is still on brings up no dialog.
        context.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        idle();
        assertNull(latestDialog());

        // Once the screen is closed, its location updates end.
        screen.pause().stop().destroy();
        idleFor(60_000);
        shadowOf(locations()).simulateLocation(at(40.0, 3.0));
        idle();
        // After destroy, the new fix changes nothing and the camera stays at the previous
        // latitude.
        assertEquals(45.76, map.target.latitude, 0);
    }

    @Test
    public void liveAddressWithGpsOffAsksForLocationSettingsAgainOnEachProviderChange() {
        shadowOf(locations()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        LiveAddressActivity activity = open(LiveAddressActivity.class);
        // With GPS off, opening the screen shows the location dialog right away.
        AlertDialog first = latestDialog();
        first.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(first.isShowing());
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // The map is never set up while GPS is off.
        assertNull(activity.googleMap);

        context.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        idle();
        // Each provider change shows a new dialog object rather than reusing the first one.
        AlertDialog again = latestDialog();
        assertNotSame(first, again);
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(again.isShowing());
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void liveAddressWithoutNetworkShowsConnectivityDialogWhoseOkClosesTheScreen() {
        shadowOf(locations()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // With no active network, the screen treats the device as offline.
        shadowOf((ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        LiveAddressActivity activity = open(LiveAddressActivity.class);
        AlertDialog dialog = latestDialog();
        // contains is used because the dialog's other texts are not checked.
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Internet Connectivity Failed"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
        // The screen finishes without setting up the map.
        assertNull(activity.googleMap);
    }

    // Wi-Fi timer

    @Test
    public void timerSpinnerStoresEachDelayAndAStoredDelayRestoresThePosition() {
        // Spinner positions map to these minutes, which are stored in milliseconds: position 6
        // stores 60 × 60,000 = 3,600,000.
        long[] minutes = {5, 10, 15, 20, 25, 30, 60};
        WifiTimerActivity activity = open(WifiTimerActivity.class);
        for (int i = 0; i < minutes.length; i++) {
            activity.timeSpinner.setSelection(i);
            idle();
            assertEquals(minutes[i] * 60_000, prefs().getLong("timer", 0));
        }
        for (int i = 0; i < minutes.length; i++) {
            // commit() writes synchronously, so the next screen opened reads the new value.
            prefs().edit().putLong("timer", minutes[i] * 60_000).commit();
            assertEquals(i, open(WifiTimerActivity.class).timeSpinner.getSelectedItemPosition());
        }
    }

    @Test
    public void timerOnStartsTheServiceAndOffStopsItWhileRunning() {
        WifiTimerActivity activity = open(WifiTimerActivity.class);
        assertEquals("OFF", activity.onOffButton.getText().toString());
        activity.onOffButton.performClick();
        assertEquals("ON", activity.onOffButton.getText().toString());
        assertTrue(prefs().getBoolean("onOff", false));
        // The started service is compared by component, that is, by package and class.
        ComponentName service = new ComponentName(activity, WifiTimerService.class);
        assertEquals(service, shadowOf(activity).getNextStartedService().getComponent());
        // A newly opened screen reads the stored flag and shows ON.
        assertEquals("ON", open(WifiTimerActivity.class).onOffButton.getText().toString());

        // Lists the service as running, so the OFF tap finds it running.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = service;
        shadowOf((ActivityManager) activity.getSystemService(android.content.Context.ACTIVITY_SERVICE))
                .setServices(List.of(running));
        activity.onOffButton.performClick();
        assertEquals("OFF", activity.onOffButton.getText().toString());
        // A default of true means this check passes only if the key was actually written as false,
        // not just missing.
        assertFalse(prefs().getBoolean("onOff", true));
        assertEquals(service, shadowOf(activity).getNextStoppedService().getComponent());
    }

    @Test
    public void timerServiceTurnsWifiOffAfterTheStoredDelayThenClearsOnOffAndStops() {
        // The delay is 600,000 ms, and the timer is marked as on.
        prefs().edit().putLong("timer", 10 * 60_000).putBoolean("onOff", true).commit();
        wifi().setWifiEnabled(true);
        // startCommand(0, 1) starts the service with no flags and start id 1.
        WifiTimerService service = Robolectric.buildService(WifiTimerService.class).create().startCommand(0, 1).get();

        // One millisecond short of the delay, Wi-Fi is on, the flag is set and the service is
        // running.
        idleFor(10 * 60_000 - 1);
        assertTrue(wifi().isWifiEnabled());
        assertTrue(prefs().getBoolean("onOff", false));
        assertFalse(shadowOf(service).isStoppedBySelf());
        // At exactly the stored delay, Wi-Fi turns off, the flag is cleared and the service stops
        // itself.
        idleFor(1);
        assertFalse(wifi().isWifiEnabled());
        assertFalse(prefs().getBoolean("onOff", true));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    // Phone information

    @Test
    public void phoneInformationShowsBuildScreenAndRoundsRamAndStorageUpToWholeGb() {
        ShadowBuild.setModel("Pixel 7 Pro");
        ShadowBuild.setBrand("google");
        ShadowBuild.setId("AP4A.250105.002");
        ShadowBuild.setHardware("panther");
        ShadowBuild.setVersionRelease("15");
        long gib = 1L << 30;
        // Columns are total RAM in bytes, storage blocks, expected RAM GB and expected storage GB;
        // 3.6 GiB rounds up to 4 and the 115.2 GiB case to 116.
        long[][] cases = {
                {(long) (3.6 * gib), 30198989, 4, 116}, // 115.2 GiB of 4096-byte blocks
                {4 * gib, 128 * gib / ShadowStatFs.BLOCK_SIZE, 4, 128}};
        for (long[] c : cases) {
            ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
            memory.totalMem = c[0];
            shadowOf((ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE))
                    .setMemoryInfo(memory);
            // Free and available blocks are 0; only the total is shown.
            ShadowStatFs.registerStats(Environment.getDataDirectory(), (int) c[1], 0, 0);
            PhoneInformationActivity activity = open(PhoneInformationActivity.class);
            // Spaces in the model name become underscores.
            assertEquals("Pixel_7_Pro", activity.modelText.getText().toString());
            assertEquals("google", activity.brandText.getText().toString());
            assertEquals("AP4A.250105.002", activity.buildIdText.getText().toString());
            assertEquals("panther", activity.hardwareText.getText().toString());
            assertEquals("15", activity.osVersionText.getText().toString());
            assertEquals("1400x411", activity.resolutionText.getText().toString());
            assertEquals(c[2] + " GB", activity.ramText.getText().toString());
            assertEquals(c[3] + " GB", activity.storageText.getText().toString());
        }
    }
}
