/*
 * Walks the app from its launcher intent through the first-start screens and prints each one: a
 * tap or an elapsed delay makes the current screen start the next, follow opens that started
 * intent as the new screen, and show prints its class, its texts and any dialog still showing.
 * Each step depends on the one before having started exactly the screen the next step taps in.
 */
package com.alvaza.wifipassword.show.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (see README): runs the app from its launcher intent through the screens a new
 * user reaches and prints each screen with the texts it shows. Left out of the test run.
 */
public class StartApp extends AppTestBase {

    @Test
    public void run() {
        // The launch intent is resolved from the app's own launcher entry rather than naming a
        // class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = open(launch);
        show(screen);
        // Running the clock forward one second lets the first screen's delay pass, so it starts
        // the next screen.
        idleFor(1000);
        screen = follow(screen);
        show(screen);

        System.out.println("(tap: English)");
        RecyclerView languages = screen.findViewById(R.id.rvLanguage);
        languages.findViewHolderForAdapterPosition(0).itemView.performClick();
        screen = follow(screen);
        show(screen);

        System.out.println("(tap: Start; the interstitial shows and closes)");
        screen.findViewById(R.id.start_button).performClick();
        idle();
        screen = follow(screen);
        show(screen);

        System.out.println("(tap: OK on the location notice, then the Wi-Fi manager card)");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        screen.findViewById(R.id.card_wifimanger).performClick();
        idle();
        screen = follow(screen);
        show(screen);
    }

    /**
     * Opens the oldest started intent not yet consumed, so each step must have started a screen
     * for this to have one to open.
     */
    private static Activity follow(Activity from) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        return open(next);
    }

    private static void show(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : texts(screen.getWindow().getDecorView())) {
            System.out.println("   " + text);
        }
        // Only the latest dialog is checked, and it is printed only while still showing, so a
        // dismissed notice is not printed again.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   [dialog] " + String.join(" | ", texts(dialog.getWindow().getDecorView())));
        }
    }
}
