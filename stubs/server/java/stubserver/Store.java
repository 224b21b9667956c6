// Server stand-in (company server, not served here): the data files, and what the app has sent (kept in memory).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final SimpleDateFormat DATE_TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    static final SimpleDateFormat DATE = new SimpleDateFormat("yyyy-MM-dd");
    static final SimpleDateFormat STAMP = new SimpleDateFormat("yyyyMMddHHmmss");

    final File dataDir;
    final File sourceDir;
    final JsonObject company;
    final JsonArray devices;
    final JsonArray users;
    /** Server-side lists the GET endpoints filter (stock, history, assets, ...). */
    final JsonObject lists;

    /** Uploads by endpoint name, in arrival order. */
    final Map<String, List<JsonObject>> posts = new ConcurrentHashMap<>();
    /** Zip downloads handed out: id → what to build and with which password. */
    final Map<String, Download> downloads = new ConcurrentHashMap<>();
    /** Submission API: token → session, refresh key → user. */
    final Map<String, Token> tokens = new ConcurrentHashMap<>();
    final Map<String, JsonObject> refreshKeys = new ConcurrentHashMap<>();

    static final class Download {
        String dbKey;       // sku, master, diskon, aset
        JsonObject user;
        String password;
    }

    static final class Token {
        JsonObject user;
        long expires;
    }

    Store() throws IOException {
        dataDir = locate(System.getProperty("sadix.stubData", "stubs/server/data"));
        sourceDir = locate(System.getProperty("sadix.srcDir", "src/main/java"));
        JsonObject c = read("company.json").getAsJsonObject();
        company = c.getAsJsonObject("company");
        devices = c.getAsJsonArray("devices");
        users = c.getAsJsonArray("users");
        lists = read("lists.json").getAsJsonObject();
    }

    /** The folder as given, or found in a parent of the working directory (tests may run from a module folder). */
    private static File locate(String rel) throws IOException {
        File f = new File(rel);
        if (f.isAbsolute()) return f;
        File dir = new File("").getAbsoluteFile();
        while (dir != null) {
            File c = new File(dir, rel);
            if (c.exists()) return c;
            dir = dir.getParentFile();
        }
        throw new IOException("server stand-in: folder not found: " + rel);
    }

    JsonElement read(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8));
    }

    JsonObject device(String imei) {
        for (JsonElement d : devices) {
            if (str(d.getAsJsonObject(), "IMEI").equals(imei)) return d.getAsJsonObject();
        }
        return null;
    }

    JsonObject userByName(String name) {
        for (JsonElement u : users) {
            if (str(u.getAsJsonObject(), "UserName").equalsIgnoreCase(name == null ? "" : name)) return u.getAsJsonObject();
        }
        return null;
    }

    JsonObject userById(String salesId) {
        for (JsonElement u : users) {
            if (str(u.getAsJsonObject(), "SalesId").equals(salesId)) return u.getAsJsonObject();
        }
        return null;
    }

    JsonObject userBySid(String salesmanSid) {
        for (JsonElement u : users) {
            if (str(u.getAsJsonObject(), "SalesmanSid").equals(salesmanSid)) return u.getAsJsonObject();
        }
        return null;
    }

    /** A server-side list from lists.json (empty when absent). */
    JsonArray list(String name) {
        JsonArray a = lists.getAsJsonArray(name);
        return a == null ? new JsonArray() : resolve(a).getAsJsonArray();
    }

    /** A copy with "{today}"-style dates in strings made concrete (see SqliteZip.dates). */
    static JsonElement resolve(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(resolve(x));
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) out.add(f.getKey(), resolve(f.getValue()));
            return out;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) return new JsonPrimitive(SqliteZip.dates(e.getAsString()));
        return e;
    }

    /** The rows of a list whose field equals the value (numbers and strings compared as text). */
    JsonArray where(JsonArray rows, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            if (e.isJsonObject() && str(e.getAsJsonObject(), field).equalsIgnoreCase(value)) out.add(e);
        }
        return out;
    }

    /** Stores an upload; a resend of the same record (same CommonID and RandomID) replaces the earlier one. */
    void keep(String endpoint, JsonObject row) {
        row.addProperty("_received", now(DATE_TIME));
        List<JsonObject> l = posts.computeIfAbsent(endpoint, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
        // a visit's payments share its CommonID, each with its own RandomID
        String id = str(row, "CommonID") + "/" + str(row, "RandomID");
        if (!id.equals("/")) {
            for (JsonObject o : l) {
                String oid = str(o, "CommonID") + "/" + str(o, "RandomID");
                if (oid.equals(id)) l.remove(o);
            }
        }
        l.add(row);
    }

    List<JsonObject> kept(String endpoint) {
        List<JsonObject> l = posts.get(endpoint);
        return l == null ? new ArrayList<>() : l;
    }

    String newDownload(String dbKey, JsonObject user, String password) {
        Download d = new Download();
        d.dbKey = dbKey;
        d.user = user;
        d.password = password;
        String id = UUID.randomUUID().toString().replace("-", "");
        downloads.put(id, d);
        return id;
    }

    String newToken(JsonObject user) {
        Token t = new Token();
        t.user = user;
        t.expires = System.currentTimeMillis() + 60L * 60L * 1000L;
        String id = UUID.randomUUID().toString().replace("-", "");
        tokens.put(id, t);
        return id;
    }

    /** The user of a valid token, or null (unknown or expired). */
    JsonObject tokenUser(String token) {
        if (token == null) return null;
        Token t = tokens.get(token);
        if (t == null) return null;
        if (t.expires < System.currentTimeMillis()) {
            tokens.remove(token);
            return null;
        }
        return t.user;
    }

    static String str(JsonObject o, String k) {
        if (o == null) return "";
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return "";
        if (e.isJsonPrimitive()) {
            String s = e.getAsString();
            // 12.0 from a JSON number written as integer text
            if (e.getAsJsonPrimitive().isNumber() && s.endsWith(".0")) s = s.substring(0, s.length() - 2);
            return s;
        }
        return e.toString();
    }

    static synchronized String now(SimpleDateFormat f) {
        return f.format(new Date());
    }
}
