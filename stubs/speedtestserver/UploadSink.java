/**
 * Stand-in for the speed-test server (none can be reached here): a small local HTTP server that
 * takes the upload POSTs at the path of the speed_test_url setting, reads each body to the end and
 * answers 200. Started by the tests and the start command, never by the app.
 */
package speedtestserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.concurrent.Executors;

public class UploadSink {

    /** Listens on the URL's host and port; returns the running server. */
    public static HttpServer start(String uploadUrl) throws IOException {
        URL url = new URL(uploadUrl);
        HttpServer server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext(url.getPath(), exchange -> {
            try (InputStream body = exchange.getRequestBody()) {
                body.transferTo(java.io.OutputStream.nullOutputStream());
            }
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }
}
