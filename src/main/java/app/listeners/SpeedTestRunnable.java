/*
 * Runs three stages in turn on a worker thread, polling each stage's flag every 100 ms: the
 * SpeedThread server lookup, a three-ping PingTest, then an upload SpeedTest. While pinging and
 * uploading, each poll formats the live value and posts it to the views through runOnUiThread,
 * since views may be touched only on the main thread. Once a stage's flag turns, its final value
 * replaces the live one.
 */
package app.listeners;

import android.widget.ImageView;
import android.widget.TextView;

import app.listeners.speedtest.core.SpeedThread;
import app.speedtest.PingTest;
import app.speedtest.SpeedTest;

import com.alvaza.wifipassword.show.manager.R;
import com.alvaza.wifipassword.show.manager.activities.SpeedTestActivity;

/**
 * One run of the speed test, off the main thread: waits for the server, pings it, then uploads to
 * it, showing latency and upload speed as they come and re-enabling the start button at the end.
 */
public class SpeedTestRunnable implements Runnable {
    private final SpeedTestActivity activity;

    public SpeedTestRunnable(SpeedTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SpeedThread server = activity.speedThread;
        TextView pingText = activity.findViewById(R.id.pingTextView);
        TextView uploadText = activity.findViewById(R.id.uploadTextView);
        ImageView needle = activity.findViewById(R.id.barImageView);
        // SpeedThread sets finished even when its lookup throws, so this wait also ends on
        // failure.
        while (!server.finished) {
            pause();
        }
        // A null uploadUrl means the URL could not be read or its host not resolved, so the test
        // stops and the button is re-enabled for a retry.
        if (server.uploadUrl == null) {
            activity.runOnUiThread(() -> {
                pingText.setText(R.string.no_server);
                activity.startButton.setEnabled(true);
            });
            return;
        }

        PingTest pingTest = new PingTest(server.pingHost, 3);
        pingTest.start();
        while (!pingTest.finished) {
            showPing(pingText, pingTest.latency);
            pause();
        }
        // After pinging ends, the average round trip replaces the last live latency.
        showPing(pingText, pingTest.avgRtt);

        SpeedTest uploadTest = new SpeedTest(server.uploadUrl);
        uploadTest.start();
        while (!uploadTest.finished) {
            showUpload(uploadText, needle, uploadTest.currentSpeed());
            pause();
        }
        // The measured speed replaces the last live reading once the upload ends.
        showUpload(uploadText, needle, uploadTest.speed);

        activity.runOnUiThread(() -> {
            activity.startButton.setText(R.string.restart_test);
            activity.startButton.setEnabled(true);
        });
    }

    private void showPing(TextView pingText, double latency) {
        String text = activity.speedFormat.format(latency) + " ms";
        activity.runOnUiThread(() -> pingText.setText(text));
    }

    private void showUpload(TextView uploadText, ImageView needle, double speed) {
        String text = activity.speedFormat.format(speed) + " Mbps";
        // The angle is computed on this worker thread; only the two setters are posted to the main
        // thread.
        int angle = SpeedTestActivity.speedToAngle(activity, speed);
        activity.runOnUiThread(() -> {
            uploadText.setText(text);
            needle.setRotation(angle);
        });
    }

    private void pause() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            // the loops check their flags again
        }
    }
}
