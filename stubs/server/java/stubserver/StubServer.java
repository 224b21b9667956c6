// Server stand-in (company server, not served here): one in-process HTTP server on a free loopback port.
// It serves the main server at baseUrl() and, as the target of the JVM's http.proxyHost/http.proxyPort, the fixed
// hosts the app names (sadix.com, maps.sadix.com, geocoder.example); requests are routed on host and path.
// The https hosts (sadix.com, maps.sadix.com) come through tunnelPort(), the target of https.proxyHost/https.proxyPort:
// each CONNECT is joined to the same handlers over TLS, with a key for those hosts made at start (trusted through
// trustStore()).
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {
    private static final String PASS = "changeit";
    private final HttpServer http;
    private final HttpsServer https;
    private final ServerSocket tunnel;
    private final File trustStore;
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
        File keys = Files.createTempDirectory("stubserver").toFile();
        trustStore = new File(keys, "trust.jks");
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls(new File(keys, "keys.p12"))));
        https.setExecutor(pool);
        https.createContext("/", this::serve);
        tunnel = new ServerSocket(0, 0, InetAddress.getLoopbackAddress());
    }

    /** A key and certificate for sadix.com and maps.sadix.com (made with the JDK's keytool); its certificate goes to trustStore. */
    private SSLContext tls(File keys) throws IOException {
        try {
            Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(), "-genkeypair",
                    "-alias", "stub", "-keyalg", "EC", "-dname", "CN=sadix.com", "-ext", "SAN=dns:sadix.com,dns:maps.sadix.com",
                    "-validity", "30", "-storetype", "PKCS12", "-keystore", keys.getPath(), "-storepass", PASS)
                    .redirectErrorStream(true).start();
            p.getInputStream().transferTo(OutputStream.nullOutputStream());
            if (p.waitFor() != 0) throw new IOException("keytool failed");
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keys)) {
                ks.load(in, PASS.toCharArray());
            }
            KeyStore trust = KeyStore.getInstance("JKS");
            trust.load(null, null);
            trust.setCertificateEntry("stub", ks.getCertificate("stub"));
            try (OutputStream out = new FileOutputStream(trustStore)) {
                trust.store(out, PASS.toCharArray());
            }
            KeyManagerFactory km = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            km.init(ks, PASS.toCharArray());
            // the first provider's TLS: under Robolectric that is Conscrypt, with which the JDK's own TLS fails to start
            SSLContext c = SSLContext.getInstance("TLS");
            c.init(km.getKeyManagers(), null, null);
            return c;
        } catch (GeneralSecurityException | InterruptedException e) {
            throw new IOException(e);
        }
    }

    /** Starts the server on 127.0.0.1 and a free port. */
    public static StubServer start() throws IOException {
        StubServer s = new StubServer();
        // The dispatcher thread takes the daemon flag of the thread that starts it: start it from a daemon thread,
        // so a test run that never calls stop() can still end.
        Thread t = new Thread(() -> {
            s.http.start();
            s.https.start();
            Thread accept = new Thread(s::tunnel, "stubserver-tunnel");
            accept.setDaemon(true);
            accept.start();
        }, "stubserver-start");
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

    /** The port for https.proxyPort: it takes CONNECT host:443 and joins it to the TLS server. */
    public int tunnelPort() {
        return tunnel.getLocalPort();
    }

    /** The JKS trust store (password changeit) that holds the TLS server's certificate, for javax.net.ssl.trustStore. */
    public String trustStore() {
        return trustStore.getPath();
    }

    /** The main server's base URL, e.g. http://127.0.0.1:40123/ (the value for the JVM property sadix.baseUrl). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
        try {
            tunnel.close();
        } catch (IOException ignored) {
        }
        pool.shutdownNow();
    }

    /** Each CONNECT: answers 200, then passes the bytes both ways between the client and the TLS server. */
    private void tunnel() {
        while (!tunnel.isClosed()) {
            try {
                Socket client = tunnel.accept();
                Thread t = new Thread(() -> {
                    try (Socket c = client; Socket tls = new Socket(InetAddress.getLoopbackAddress(), https.getAddress().getPort())) {
                        InputStream in = c.getInputStream();
                        // the CONNECT line and headers, up to the empty line
                        for (int n = 0, b; n < 4 && (b = in.read()) >= 0; ) n = b == '\r' || b == '\n' ? n + 1 : 0;
                        c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                        Thread up = new Thread(() -> {
                            try {
                                in.transferTo(tls.getOutputStream());
                                tls.shutdownOutput();
                            } catch (IOException ignored) {
                            }
                        }, "stubserver-tunnel");
                        up.setDaemon(true);
                        up.start();
                        tls.getInputStream().transferTo(c.getOutputStream());
                    } catch (IOException ignored) {
                    }
                }, "stubserver-tunnel");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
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
