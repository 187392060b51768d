/*
 * Repeatedly POSTs a 150 KiB buffer to one URL for about ten seconds, adding 150 to SpeedTest's
 * static counter after each completed request. Errors are printed and the loop retries with a new
 * connection until the ten seconds are up.
 */
package app.speedtest;

import java.io.DataOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UploadThread extends Thread {

    public final URL url;

    public UploadThread(URL url) {
        this.url = url;
    }
    @Override
    public void run() {
        // 153600 bytes; divided by 1024 this adds exactly 150 per request, so ten requests add
        // 1500.
        int requestedSizeBytes = 1024 * 150;
        byte[] data = new byte[requestedSizeBytes];
        long startTime = System.currentTimeMillis();
        long endTime = 0;
        HttpURLConnection urlConnection = null;
        while (true) {
            try {
                do {
                    // A new connection is opened for every request.
                    urlConnection = (HttpURLConnection) this.url.openConnection();
                    urlConnection.setDoOutput(true);
                    urlConnection.setRequestMethod("POST");
                    urlConnection.setRequestProperty("Connection", "Keep-Alive");

                    DataOutputStream wr = new DataOutputStream(urlConnection.getOutputStream());
                    wr.write(data, 0, data.length);
                    wr.flush();
                    // Reading the response code waits for the server's answer, so a request counts
                    // only after it has been sent and answered.
                    urlConnection.getResponseCode();
                    // The four upload threads add to the shared counter together.
                    synchronized (SpeedTest.class) {
                        SpeedTest.uploadedKb += (requestedSizeBytes / 1024);
                    }
                    endTime = System.currentTimeMillis();
                    // Whole seconds, truncated: 9.9 s gives 9 and another request follows.
                    int diffInSec = (int) ((endTime - startTime) / 1000);

                    wr.close();
                    urlConnection.disconnect();

                    if (diffInSec >= 10) {
                        return;
                    }

                } while (true);
            } catch (Exception ex) {
                ex.printStackTrace();
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
                // stop retrying once the test time is over
                if ((System.currentTimeMillis() - startTime) / 1000 >= 10) {
                    return;
                }
            }
        }
    }
}
