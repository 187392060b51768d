package app.util;

import android.util.DisplayMetrics;
import android.view.Display;

public class Utils {

    /**
     * The metrics of the given display, as the banner loaders size their ads by them.
     */
    public static DisplayMetrics getDisplayMetrics(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }
}
