// Server stand-in (company server, not served here): one in-process HTTP server on a free loopback port.
// It serves the main server at baseUrl() and, as the target of the JVM's http.proxyHost/http.proxyPort, the fixed
// hosts the app names (sadix.com, maps.sadix.com, geocoder.example); requests are routed on host and path.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    private final HttpServer http;
    private final ExecutorService pool;
    final Store store;
    private final MainApi main;
    private final SubmissionApi submission;
    private final GisApi gis;
    private final SqliteZip zips;

    private StubServer() throws IOException {
        store = new Store();
        main = new MainApi(store, this);
        submission = new SubmissionApi(store);
        gis = new GisApi(store);
        zips = new SqliteZip(store);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
    }

    /** Starts the server on 127.0.0.1 and a free port. */
    public static StubServer start() throws IOException {
        StubServer s = new StubServer();
        // The dispatcher thread takes the daemon flag of the thread that starts it: start it from a daemon thread,
        // so a test run that never calls stop() can still end.
        Thread t = new Thread(s.http::start, "stubserver-start");
        t.setDaemon(true);
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The main server's base URL, e.g. http://127.0.0.1:40123/ (the value for the JVM property sadix.baseUrl). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void serve(HttpExchange ex) throws IOException {
        Req r = null;
        try {
            r = new Req(ex);
            route(r);
        } catch (Exception | Error e) {
            System.err.println("stubserver: " + (r == null ? ex.getRequestURI() : r) + " failed: " + e);
            e.printStackTrace();
            try {
                byte[] b = ("{\"Result\":\"ERROR\",\"Message\":\"" + e.getClass().getSimpleName() + "\"}").getBytes("UTF-8");
                ex.sendResponseHeaders(500, b.length);
                ex.getResponseBody().write(b);
            } catch (IOException ignored) {
            }
            ex.close();
        }
    }

    private void route(Req r) throws Exception {
        if (Boolean.getBoolean("sadix.stubLog")) System.out.println("stubserver: " + r);
        List<String> s = r.segs;
        if (r.host.equals("maps.sadix.com")) {
            gis.route(r);
            return;
        }
        if (r.host.equals("geocoder.example")) {
            gis.geocode(r);
            return;
        }
        int api = s.indexOf("sadixapi.v2");
        if (api >= 0) {
            // (sadix.com/)sadixapi.v2/api/v1/<route>; other sadix.com paths are the main server (Util's default base URL)
            submission.handle(r, s.subList(Math.min(s.size(), api + 3), s.size()));
            return;
        }
        if (!s.isEmpty() && s.get(0).equals("files") && s.size() >= 2) {
            Store.Download d = store.downloads.get(s.get(1));
            // not a zip download: a plain file of data/files (e.g. the signature pictures the ASPR rows name)
            File f = new File(new File(store.dataDir, "files"), s.get(s.size() - 1));
            if (d == null && f.isFile()) r.send(200, f.getName().endsWith(".png") ? "image/png" : "application/octet-stream", Files.readAllBytes(f.toPath()));
            else if (d == null) r.send(404, "text/plain", "unknown download".getBytes("UTF-8"));
            else r.send(200, "application/zip", zips.zip(d));
            return;
        }
        if (!s.isEmpty() && s.get(0).equals("templates") && s.size() >= 2) {
            File f = new File(new File(store.dataDir, "templates"), s.get(s.size() - 1));
            if (!f.isFile()) r.send(404, "text/plain", "no template".getBytes("UTF-8"));
            else r.send(200, f.getName().endsWith(".docx") ? "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                    : f.getName().endsWith(".pdf") ? "application/pdf" : "application/octet-stream", Files.readAllBytes(f.toPath()));
            return;
        }
        for (int i = 0; i < s.size(); i++) {
            String name = s.get(i).toLowerCase(Locale.ROOT);
            if (main.knows(name)) {
                main.handle(r, name, s.subList(i, s.size()));
                return;
            }
        }
        r.send(404, "text/plain", ("no such endpoint: /" + String.join("/", s)).getBytes("UTF-8"));
    }
}
