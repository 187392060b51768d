/*
 * Wraps the default SharedPreferences. The save helpers each write one key with apply, which
 * commits asynchronously, and readers such as LocaleActivity use preferences directly.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Prefs {
    public SharedPreferences preferences;

    public Prefs(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void saveBoolean(String name, boolean value) {
        preferences.edit().putBoolean(name, value).apply();
    }

    public void saveLong(String name, long value) {
        preferences.edit().putLong(name, value).apply();
    }
}
