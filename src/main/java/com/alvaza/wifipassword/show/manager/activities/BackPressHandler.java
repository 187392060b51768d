package com.alvaza.wifipassword.show.manager.activities;

/**
 * Takes the opening screen's back press. The opening screen is the first one after the splash,
 * so back is consumed there and the screen stays.
 */
public class BackPressHandler {

    public static void handle() {
    }
}
