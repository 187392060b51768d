/*
 * Runs the system ping command on its own thread and parses its output into the latest reply time
 * and the average round-trip time; callers start it and poll the volatile finished flag, set after
 * the output ends or on error.
 */
package app.speedtest;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class PingTest extends Thread {

    public final int count;
    public final String host;
    public volatile double latency = 0;
    public volatile double avgRtt = 0;
    public volatile boolean finished = false;

    public PingTest(String ipAddress, int count){
        this.host = ipAddress;
        this.count = count;
    }

    @Override
    public void run(){


        Process proc = null;
        try {
            ProcessBuilder processBuilder = new ProcessBuilder("ping", "-c " + this.count, this.host);
            processBuilder.redirectErrorStream(true);
            proc = processBuilder.start();

            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(proc.getInputStream()));

            String line;
            while (( line = reader.readLine()) != null) {
                // A reply without a time, such as an unreachable-host line, is skipped.
                if(line.contains("icmp_seq") && line.contains("time=")){
                    // The time is the second-to-last space-separated token: in "... ttl=117
                    // time=12.3 ms" that is time=12.3, giving 12.3; each reply overwrites the
                    // last.
                    this.latency = Double.parseDouble(line.split(" ")[line.split(" ").length - 2].replace("time=", ""));
                }
                if (line.startsWith("rtt ")) {
                    String[] rttParts = line.split("/");
                    // The summary "rtt min/avg/max/mdev = 10.1/12.3/15.0/1.2 ms" splits on slashes
                    // so index 4 is the average, 12.3.
                    this.avgRtt = Double.parseDouble(rttParts[4]);
                    break;
                }
            }

            proc.waitFor();
            reader.close();
        } catch (Exception ex){
            ex.printStackTrace();
            if (proc != null) {
                proc.destroy();
            }
        }

        this.finished = true;

    }
}
