/*
 * A stand-in for the download hosts the app's links point at (not a real one): a small HTTP server on 127.0.0.1
 * serving the files put into it (GET /<name>, with Content-Length; a Range "bytes=n-" gets the rest from n); it counts
 * the requests of each file.
 */
package replacement.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FileHost {
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public final Map<String, Integer> requests = new ConcurrentHashMap<>();
    /** The Range header of the last ranged request of each file ("bytes=from-..."): the rest from there is sent. */
    public final Map<String, String> ranges = new ConcurrentHashMap<>();
    private HttpServer http;

    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", ex -> {
            String name = ex.getRequestURI().getPath().substring(1);
            byte[] file = files.get(name);
            requests.merge(name, 1, Integer::sum);
            if (file == null) {
                ex.sendResponseHeaders(404, -1);
            } else {
                ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
                String range = ex.getRequestHeaders().getFirst("Range");
                int from = 0;
                if (range != null && range.startsWith("bytes=")) {
                    ranges.put(name, range);
                    from = Math.min(Integer.parseInt(range.substring(6, range.indexOf('-'))), file.length);
                }
                if (from > 0) {
                    ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (file.length - 1) + "/" + file.length);
                }
                ex.sendResponseHeaders(from > 0 ? 206 : 200, file.length - from);
                try (OutputStream os = ex.getResponseBody()) {
                    if (!"HEAD".equals(ex.getRequestMethod())) os.write(file, from, file.length - from);
                }
            }
            ex.close();
        });
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Puts a file and returns its address. */
    public String put(String name, byte[] content) {
        files.put(name, content);
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/" + name;
    }

    public void stop() {
        http.stop(0);
    }
}
