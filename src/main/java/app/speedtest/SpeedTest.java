/*
 * Measures upload throughput: run resets the static counter and start time, runs four UploadThread
 * tasks on a fixed pool against one URL, waits for the pool to drain and stores the counter-based
 * speed, while currentSpeed gives a live figure meanwhile.
 */
package app.speedtest;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SpeedTest extends Thread {
    public final String url;
    public long startTime;
    public volatile boolean finished = false;
    public static volatile int uploadedKb = 0;
    public volatile double speed = 0;

    public SpeedTest(String url) {
        this.url = url;
    }

    /**
     * Computes uploadedKb / 1000 × 8 over elapsed seconds: 1500 counted units after 2 s gives 1.5
     * × 8 / 2 = 6.0, rounded to two places.
     */
    public double currentSpeed() {
        if (uploadedKb < 0) return 0; // Early return for invalid uploadedKb

        long endTime = System.currentTimeMillis();
        double diffInSec = (endTime - this.startTime) / 1000.0;

        // Calculate speed and round the result immediately
        return roundTo2Decimals((uploadedKb / 1000.0 * 8) / diffInSec);
    }

    /**
     * A NaN or infinite value, such as from a zero elapsed time, makes BigDecimal throw, so 0 is
     * returned.
     */
    public final double roundTo2Decimals(double val) {
        try {
            BigDecimal bigDecimal = new BigDecimal(val);
            return bigDecimal.setScale(2, RoundingMode.HALF_UP).doubleValue();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void run() {

        try {

            URL url = new URL(this.url);

            uploadedKb = 0;

            this.startTime = System.currentTimeMillis();

            int maxThreads = 4;
            ExecutorService executorService = Executors.newFixedThreadPool(maxThreads);

            for(int i = 0; i < maxThreads; i++){
                executorService.execute(new UploadThread(url));
            }

            executorService.shutdown();

            // Polls every 100 ms until every upload task has returned.
            while (!executorService.isTerminated()){
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e){
                    // ignore silently
                }
            }

            long endTime = System.currentTimeMillis();
            double  diffInSec = (double) (endTime - this.startTime) / 1000;
            this.speed = (uploadedKb / 1000.0 * 8) / diffInSec;

        } catch (Exception ex){
            ex.printStackTrace();
        }

        this.finished = true;
    }
}
