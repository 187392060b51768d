package app.listeners.speedtest.core;

import android.content.Context;

import com.alvaza.wifipassword.show.manager.R;

import java.net.InetAddress;
import java.net.URL;

/**
 * Prepares the server the speed test runs against: reads the upload URL from the speed_test_url
 * setting and resolves its host to the address that is pinged. finished turns true either way;
 * uploadUrl stays null when the setting can't be used.
 */
public class SpeedThread extends Thread {
    public final Context context;
    public volatile String uploadUrl;
    public volatile String pingHost;
    public volatile boolean finished = false;

    public SpeedThread(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void run() {
        try {
            String url = context.getString(R.string.speed_test_url);
            pingHost = InetAddress.getByName(new URL(url).getHost()).getHostAddress();
            uploadUrl = url;
        } catch (Exception e) {
            e.printStackTrace();
        }
        finished = true;
    }
}
