/*
 * Click handler for SpeedTestActivity's start button. It disables the button, creates the
 * activity's SpeedThread on the first click only, and then launches a SpeedTestRunnable on its own
 * thread.
 */
package app.listeners;

import android.view.View;

import app.listeners.speedtest.core.SpeedThread;

import com.alvaza.wifipassword.show.manager.activities.SpeedTestActivity;

public class SpeedTestClickListener implements View.OnClickListener {
    private final SpeedTestActivity activity;

    public SpeedTestClickListener(SpeedTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Disabling the button first blocks repeated taps; this listener never enables it again.
        activity.startButton.setEnabled(false);

        // One SpeedThread is started and reused; each click still starts a new
        // SpeedTestRunnable thread.
        if(activity.speedThread == null){
            activity.speedThread = new SpeedThread(activity);
            activity.speedThread.start();
        }

        new Thread(new SpeedTestRunnable(activity)).start();
    }
}
