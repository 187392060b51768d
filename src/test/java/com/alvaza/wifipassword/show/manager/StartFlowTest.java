/*
 * Walks the first-start screens under Robolectric and checks how the splash picks its next screen
 * from flags that earlier screens store in shared preferences. splashRoute and
 * passLanguageAndOpening are public and static so other classes can call them; they rely on
 * preferences persisting across the screens opened within one test. Ad outcomes are set through
 * static flags on InterstitialAd and read back through MyApplication.adShowing and
 * AppOpenManager.adShowing.
 */
package com.alvaza.wifipassword.show.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alvaza.wifipassword.show.manager.activities.LanguageActivity;
import com.alvaza.wifipassword.show.manager.activities.OpeningActivity;
import com.alvaza.wifipassword.show.manager.activities.PrivacyPolicy;
import com.alvaza.wifipassword.show.manager.activities.SplashActivity;
import com.alvaza.wifipassword.show.manager.activities.StartingActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The splash, language, opening, consent, starting, app-open ad. */
public class StartFlowTest extends AppTestBase {

    /** Starts the app at the splash, lets its second pass and returns the screen it goes to. */
    public static String splashRoute() {
        // setup() runs create, start, resume and visible, so the splash's timer is already
        // running.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ProgressBar spinner = splash.findViewById(R.id.spin_kit);
        assertTrue(spinner.getIndeterminateDrawable() instanceof c.b.c.a.a.d.l);
        // Nothing has started at 900 ms but has by 1000 ms, so the splash waits more than 900 ms
        // and at most one second.
        idleFor(900);
        assertNull(nextScreen(splash));
        idleFor(100);
        assertTrue(splash.isFinishing());
        return nextScreen(splash);
    }

    /** A new user's first start: English on the language list, then Start on the opening screen. */
    public static void passLanguageAndOpening() {
        // With no flags stored, the first start goes to the language list.
        assertEquals(".activities.LanguageActivity", splashRoute());
        LanguageActivity language = open(LanguageActivity.class);
        RecyclerView list = language.findViewById(R.id.rvLanguage);
        // Position 0 is English.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(".activities.OpeningActivity", nextScreen(language));
        // Once a language is stored, the next start skips the list and goes to the opening screen.
        assertEquals(".activities.OpeningActivity", splashRoute());
        OpeningActivity opening = open(OpeningActivity.class);
        opening.findViewById(R.id.start_button).performClick();
        // The idle closes the interstitial, after which the starting screen opens.
        idle();
        assertEquals(".activities.StartingActivity", nextScreen(opening));
    }

    @Test
    public void splashRoutesANewUserOverThreeStartsByTheFlagsTheAppStores() {
        passLanguageAndOpening();
        // The third start goes to consent; after Accept, the next start goes to the starting
        // screen.
        assertEquals(".activities.PrivacyPolicy", splashRoute());
        PrivacyPolicy consent = open(PrivacyPolicy.class);
        consent.findViewById(R.id.btnAccept).performClick();
        assertEquals(".activities.MainActivity", nextScreen(consent));
        assertEquals(".activities.StartingActivity", splashRoute());
    }

    @Test
    public void eachLanguageTapStoresItsCodeAndRestartsAtOpeningInThatLanguage() {
        // Each pair is the code stored for row i and the Start label expected once that code is
        // applied.
        String[][] languages = {{"en", "Start"}, {"in", "Mulai"}, {"ru", "Начать"}, {"fil", "Simulan"},
                {"fa", "شروع"}, {"es", "Comenzar"}, {"hi", "शुरू करें"}};
        for (int i = 0; i < languages.length; i++) {
            LanguageActivity activity = open(LanguageActivity.class);
            RecyclerView list = activity.findViewById(R.id.rvLanguage);
            assertEquals(7, list.getAdapter().getItemCount());
            list.findViewHolderForAdapterPosition(i).itemView.performClick();

            assertEquals(languages[i][0], prefs().getString("LangName", null));
            assertTrue(prefs().getBoolean("isLanguage", false));
            assertTrue(activity.isFinishing());
            // The tap finishes the language screen and restarts at the opening screen.
            assertEquals(".activities.OpeningActivity", nextScreen(activity));
            OpeningActivity opening = open(OpeningActivity.class);
            assertEquals(languages[i][1], ((TextView) opening.findViewById(R.id.start_button)).getText().toString());
        }
        // The loop ends on "hi", so a screen opened afterwards also shows that language.
        assertEquals("स्वीकार करें", ((TextView) open(PrivacyPolicy.class).findViewById(R.id.btnAccept)).getText().toString());
    }

    @Test
    public void openingFillsNativeAdKeepsBackAndStartsStartingWithoutInterstitial() {
        InterstitialAd.loadFails = true;
        OpeningActivity activity = open(OpeningActivity.class);
        FrameLayout placeholder = activity.findViewById(R.id.fl_adplaceholder);
        NativeAdView ad = (NativeAdView) placeholder.getChildAt(0);
        // The headline text is filled into the native ad view placed in the placeholder.
        assertEquals("Test ad", ((TextView) ad.getHeadlineView()).getText().toString());

        activity.onBackPressed();
        // Back does not close the opening screen.
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.start_button).performClick();
        assertEquals(".activities.StartingActivity", nextScreen(activity));
    }

    @Test
    public void openingStartShowsInterstitialAndGoesOnWhenItCloses() {
        OpeningActivity activity = open(OpeningActivity.class);
        activity.findViewById(R.id.start_button).performClick();
        assertTrue(MyApplication.adShowing);
        // No screen starts while the ad is showing; the idle closes it and then the starting
        // screen opens.
        assertNull(nextScreen(activity));
        idle();
        assertFalse(MyApplication.adShowing);
        assertEquals(".activities.StartingActivity", nextScreen(activity));
    }

    @Test
    public void consentAcceptStoresAndOpensMainRejectStoresAndClosesLearnMoreOpensPolicy() {
        passLanguageAndOpening();
        assertEquals(".activities.PrivacyPolicy", splashRoute());
        PrivacyPolicy activity = open(PrivacyPolicy.class);
        activity.findViewById(R.id.txtLearnMore).performClick();
        Intent policy = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        // Learn More opens the policy URL from resources in a viewing app.
        assertEquals(activity.getString(R.string.pp_url), policy.getDataString());

        activity.findViewById(R.id.btnAccept).performClick();
        assertTrue(prefs().getBoolean("isAccept", false));
        assertEquals(".activities.MainActivity", nextScreen(activity));
        assertTrue(activity.isFinishing());

        PrivacyPolicy again = open(PrivacyPolicy.class);
        again.findViewById(R.id.btnReject).performClick();
        // A default of true means this check passes only if the key was written as false.
        assertFalse(prefs().getBoolean("isAccept", true));
        assertNull(nextScreen(again));
        // Reject finishes the screen without starting another.
        assertTrue(again.isFinishing());
    }

    @Test
    public void startingShowsLocationNoticeOnceAndItsCardsOpenMainAndSpeedTest() {
        InterstitialAd.loadFails = true;
        StartingActivity activity = open(StartingActivity.class);
        AlertDialog notice = activity.locationDialog;
        assertTrue(notice.isShowing());
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(notice.isShowing());
        // A default of 2 means this check passes only if 0 was actually written.
        assertEquals(0, activity.getSharedPreferences("gg", 0).getInt("islocationdialog", 2));

        activity.findViewById(R.id.card_wifimanger).performClick();
        assertEquals(".activities.MainActivity", nextScreen(activity));
        activity.findViewById(R.id.card_speed).performClick();
        assertEquals(".activities.SpeedTestActivity", nextScreen(activity));
        // A second opening shows no notice, so it appears only once.
        assertNull(open(StartingActivity.class).locationDialog);
    }

    @Test
    public void startingWifiManagerCardShowsInterstitialThenOpensMain() {
        StartingActivity activity = open(StartingActivity.class);
        activity.findViewById(R.id.card_wifimanger).performClick();
        assertNull(nextScreen(activity));
        idle();
        assertEquals(".activities.MainActivity", nextScreen(activity));

        // An ad that fails to show opens Main all the same.
        InterstitialAd.showFails = true;
        activity.findViewById(R.id.card_wifimanger).performClick();
        idle();
        assertEquals(".activities.MainActivity", nextScreen(activity));
        // After the failed show, the flag is not left set.
        assertFalse(MyApplication.adShowing);
    }

    @Test
    public void appOpenAdShowsOnlyOnComingToForegroundAndReloadsAfterClosing() {
        // The idle lets the app's startup ad load finish.
        idle();
        AppOpenManager manager = ((MyApplication) context).appOpenManager;
        InterstitialAd loaded = manager.appAd;
        assertNotNull(loaded);

        // The first start brings the app to the foreground and shows the app-open ad; the idle
        // closes it and a new ad object is loaded.
        ActivityController<PrivacyPolicy> first = Robolectric.buildActivity(PrivacyPolicy.class).create().start();
        assertTrue(AppOpenManager.adShowing);
        idle();
        assertFalse(AppOpenManager.adShowing);
        assertNotSame(loaded, manager.appAd);

        loaded = manager.appAd;
        ActivityController<PrivacyPolicy> second = Robolectric.buildActivity(PrivacyPolicy.class).create().start();
        // Starting a second screen while the first is still started is no foreground change, so no
        // ad shows.
        assertFalse(AppOpenManager.adShowing);
        first.stop();
        second.stop();
        // With both stopped, the app is in the background; with an interstitial marked as showing,
        // coming back shows no app-open ad and keeps the loaded one.
        MyApplication.adShowing = true;
        Robolectric.buildActivity(PrivacyPolicy.class).create().start();
        assertFalse(AppOpenManager.adShowing);
        assertSame(loaded, manager.appAd);
    }
}
