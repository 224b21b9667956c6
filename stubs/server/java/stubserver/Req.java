// Server stand-in (company server, not served here): one HTTP request as the router and handlers see it.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    final HttpExchange ex;
    final String method;
    final String host;
    final List<String> segs = new ArrayList<>();
    final Map<String, String> query = new LinkedHashMap<>();
    final byte[] body;

    Req(HttpExchange ex) throws IOException {
        this.ex = ex;
        this.method = ex.getRequestMethod().toUpperCase();
        URI uri = ex.getRequestURI();
        // As a proxy target the request line carries an absolute URI; otherwise the Host header names the host.
        String h = uri.getHost();
        if (h == null) {
            h = ex.getRequestHeaders().getFirst("Host");
            if (h != null && h.contains(":")) h = h.substring(0, h.indexOf(':'));
        }
        this.host = h == null ? "" : h.toLowerCase();
        for (String s : uri.getRawPath().split("/")) {
            if (!s.isEmpty()) segs.add(URLDecoder.decode(s, "UTF-8"));
        }
        parseForm(uri.getRawQuery(), query);
        this.body = readAll(ex.getRequestBody());
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            try {
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
                String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8");
                into.put(k, v);
            } catch (Exception ignored) {
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) > 0) bo.write(b, 0, n);
        return bo.toByteArray();
    }

    String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The body as JSON (object or array); null when it is not JSON. */
    JsonElement json() {
        try {
            return JsonParser.parseString(text());
        } catch (Exception e) {
            return null;
        }
    }

    /** Form fields of an application/x-www-form-urlencoded body. */
    Map<String, String> form() {
        Map<String, String> m = new LinkedHashMap<>();
        parseForm(text(), m);
        return m;
    }

    /** Text fields of a multipart/form-data body (file parts are kept by their field name with the file name). */
    Map<String, String> multipart() {
        Map<String, String> m = new LinkedHashMap<>();
        String ct = header("Content-Type");
        if (ct == null || !ct.contains("boundary=")) return m;
        String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int hEnd = part.indexOf("\r\n\r\n");
            if (hEnd < 0) continue;
            String heads = part.substring(0, hEnd);
            String val = part.substring(hEnd + 4);
            if (val.endsWith("\r\n")) val = val.substring(0, val.length() - 2);
            String name = between(heads, "name=\"", "\"");
            if (name == null) continue;
            String file = between(heads, "filename=\"", "\"");
            m.put(name, file != null ? file + " (" + val.length() + " bytes)"
                    : new String(val.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static String between(String s, String a, String b) {
        int i = s.indexOf(a);
        if (i < 0) return null;
        int j = s.indexOf(b, i + a.length());
        return j < 0 ? null : s.substring(i + a.length(), j);
    }

    /** Segment i (0-based) or "" when missing. */
    String seg(int i) {
        return i < segs.size() ? segs.get(i) : "";
    }

    /** Value after the named path segment (case-insensitive), e.g. "SalesId" in .../SalesId/7/...; "" when absent. */
    String after(String name) {
        for (int i = 0; i < segs.size() - 1; i++) {
            if (segs.get(i).equalsIgnoreCase(name)) return segs.get(i + 1);
        }
        return "";
    }

    void send(int code, String contentType, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(data);
            }
        }
        ex.close();
    }

    void json(int code, Object o) throws IOException {
        String s = o instanceof JsonElement ? o.toString() : Store.GSON.toJson(o);
        send(code, "application/json; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }

    void json(Object o) throws IOException {
        json(200, o);
    }

    @Override
    public String toString() {
        return method + " " + host + " /" + String.join("/", segs) + (query.isEmpty() ? "" : " " + query)
                + (body.length > 0 && body.length < 400 ? " " + text() : "");
    }
}
