package app.model;

/**
 * One saved pair of the WifiList table.
 */
public class WifiEntry {
    public String ssid;
    public String password;
}
