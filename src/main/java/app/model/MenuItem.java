package app.model;

import android.graphics.drawable.Drawable;

/**
 * One tile of a menu grid: its icon and its title.
 */
public class MenuItem {
    public Drawable icon;
    public String title;
}
