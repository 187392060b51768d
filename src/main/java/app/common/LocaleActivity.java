/*
 * Reads a language code saved under "LangName" in the default shared preferences and applies it as
 * the locale each time the activity starts. onStart first builds prefs, then calls applyLocale,
 * which sets the JVM default locale and pushes a fresh Configuration into the base context's
 * resources. onStart then sets the same locale on the activity's own resource configuration, by a
 * path chosen by SDK level. restartActivity starts a new instance of a given activity's class.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class LocaleActivity extends AppCompatActivity {
    public Prefs prefs;
    public String langName;

    /**
     * The context argument is not read; the work is done on getBaseContext(). prefs must already
     * be set, or the first line throws NullPointerException.
     */
    public void applyLocale(Context context) {


        langName = prefs.preferences.getString("LangName", "");

        Locale locale = new Locale(langName);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());


    }

    @Override
    public void onStart() {
        super.onStart();

        // Must come before applyLocale, which reads prefs.preferences; swapping the two calls
        // would fail with a NullPointerException.
        prefs= new Prefs(getApplicationContext());


        applyLocale(this);


        Locale locale = new Locale(prefs.preferences.getString("LangName", ""));
        Resources resources = LocaleActivity.this.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();

        // The test is strictly greater than N, so a device on N itself takes the
        // updateConfiguration branch.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            configuration.setLocale(locale);
            getApplicationContext().createConfigurationContext(configuration);

        } else {
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, displayMetrics);

        }




    }



    /**
     * The class to start comes from activity while the launch goes through context, so one screen
     * can open another by passing it as activity.
     */
    public void restartActivity(Context context, Activity activity) {
        Intent intent = new Intent(context, activity.getClass());
        // With SINGLE_TOP, if this activity is already on top it is reused instead of a second
        // copy being stacked. A screen restarting itself is made anew, so it shows a new language.
        if (activity.getClass() != context.getClass()) {
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        context.startActivity(intent);
    }



}
