package app.db;

/**
 * The columns of the WifiList table, in the order queries return them.
 */
public class WifiListContract {
    public static final String[] COLUMNS = {"ssid", "password"};
}
