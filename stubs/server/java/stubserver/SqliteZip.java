// Server stand-in (company server, not served here): builds the four master-data SQLite files the app downloads
// (schema, Room identity hash and user_version read from the tree's *Database_Impl sources; rows from the data files,
// picked for the salesman) and zips each with zip4j AES encryption under the password DownloaderWorker expects.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class SqliteZip {
    /** key → Database_Impl source (under com/braranex/sadix/database/roomdb), data file, file name in the zip. */
    static final String[][] DBS = {
            {"sku", "sku/SkuDatabase_Impl.java", "sku.json", "DbSku.db"},
            {"master", "customer/CustomerDatabase_Impl.java", "master.json", "DbMaster.db"},
            {"diskon", "discount/DiscountDatabase_Impl.java", "diskon.json", "DbDiskon.db"},
            {"aset", "asset/AssetDatabase_Impl.java", "aset.json", "DbAset.db"},
    };

    static final class Schema {
        final List<String> createSql = new ArrayList<>();
        String identityHash;
        int version;
    }

    private static final Pattern EXEC = Pattern.compile("_db\\.execSQL\\(\"((?:[^\"\\\\]++|\\\\.)*+)\"\\)");
    private static final Pattern HASH = Pattern.compile("identity_hash\\) VALUES\\(42, \"([0-9a-fA-F]+)\"\\)");
    private static final Pattern VERSION = Pattern.compile("RoomOpenHelper\\.Delegate\\((\\d+)\\)");
    private static final Pattern TODAY = Pattern.compile("\\{today([+-]\\d+)?\\}");

    private final Store store;

    SqliteZip(Store store) {
        this.store = store;
    }

    static String[] db(String key) {
        for (String[] d : DBS) if (d[0].equals(key)) return d;
        return null;
    }

    /** Reads createAllTables, the identity hash and the open-helper version from a Database_Impl source. */
    Schema schema(String implPath) throws IOException {
        File f = new File(store.sourceDir, "com/braranex/sadix/database/roomdb/" + implPath);
        String src = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        int from = src.indexOf("void createAllTables(");
        int to = src.indexOf("void dropAllTables(", from);
        Schema s = new Schema();
        Matcher m = EXEC.matcher(src.substring(from, to));
        while (m.find()) {
            String sql = m.group(1).replace("\\\"", "\"").replace("\\\\", "\\");
            Matcher h = HASH.matcher(sql);
            if (h.find()) s.identityHash = h.group(1);
            else s.createSql.add(sql);
        }
        Matcher v = VERSION.matcher(src);
        if (!v.find() || s.identityHash == null) throw new IOException("no Room schema in " + f);
        s.version = Integer.parseInt(v.group(1));
        return s;
    }

    /** The zip for one handed-out download: the database built for its salesman, encrypted with its password. */
    byte[] zip(Store.Download d) throws IOException, SQLException {
        String[] def = db(d.dbKey);
        File dir = Files.createTempDirectory("stubserver").toFile();
        File dbFile = new File(dir, def[3]);
        File zipFile = new File(dir, def[3] + ".zip");
        try {
            build(def, d.user, dbFile);
            ZipParameters p = new ZipParameters();
            p.setFileNameInZip(def[3]);
            p.setEncryptFiles(true);
            p.setEncryptionMethod(EncryptionMethod.AES);
            p.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);
            new ZipFile(zipFile, d.password.toCharArray()).addFile(dbFile, p);
            return Files.readAllBytes(zipFile.toPath());
        } finally {
            dbFile.delete();
            zipFile.delete();
            dir.delete();
        }
    }

    void build(String[] def, JsonObject user, File out) throws IOException, SQLException {
        Schema s = schema(def[1]);
        JsonObject data = store.read(def[2]).getAsJsonObject();
        String salesId = Store.str(user, "SalesId");
        // The driver itself, not DriverManager: DriverManager hands a driver only to the class loader that
        // registered it, and each Robolectric sandbox loads these classes anew.
        try (Connection c = new org.sqlite.JDBC().connect("jdbc:sqlite:" + out.getAbsolutePath(), new java.util.Properties())) {
            c.setAutoCommit(false);
            try (Statement st = c.createStatement()) {
                for (String sql : s.createSql) st.execute(sql);
            }
            try (PreparedStatement ps = c.prepareStatement("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)")) {
                ps.setString(1, s.identityHash);
                ps.executeUpdate();
            }
            for (Map.Entry<String, JsonElement> t : data.entrySet()) {
                if (t.getKey().startsWith("_")) continue;
                for (JsonElement r : t.getValue().getAsJsonArray()) {
                    JsonObject row = r.getAsJsonObject();
                    if (forSalesman(row, salesId)) insert(c, t.getKey(), row);
                }
            }
            c.commit();
            c.setAutoCommit(true);
            try (Statement st = c.createStatement()) {
                st.execute("PRAGMA user_version = " + s.version);
            }
        }
    }

    /** Rows may name their salesmen in "_SalesId" (one id or a list); rows without it go to everyone. */
    static boolean forSalesman(JsonObject row, String salesId) {
        JsonElement e = row.get("_SalesId");
        if (e == null) return true;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (x.getAsString().equals(salesId)) return true;
            return false;
        }
        return e.getAsString().equals(salesId);
    }

    private static void insert(Connection c, String table, JsonObject row) throws SQLException {
        List<String[]> cols = new ArrayList<>(); // name, type, notnull, pk
        try (PreparedStatement ps = c.prepareStatement("SELECT name, type, \"notnull\", pk FROM pragma_table_info(?)")) {
            ps.setString(1, table);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) cols.add(new String[]{rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4)});
            }
        }
        if (cols.isEmpty()) throw new SQLException("data file names a table the schema lacks: " + table);
        int pkCount = 0;
        for (String[] col : cols) if (!"0".equals(col[3])) pkCount++;
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (String[] col : cols) {
            if (names.length() > 0) {
                names.append(',');
                marks.append(',');
            }
            names.append('`').append(col[0]).append('`');
            marks.append('?');
        }
        try (PreparedStatement ps = c.prepareStatement("INSERT OR REPLACE INTO `" + table + "` (" + names + ") VALUES (" + marks + ")")) {
            for (int i = 0; i < cols.size(); i++) {
                String[] col = cols.get(i);
                JsonElement v = field(row, col[0]);
                boolean notNull = "1".equals(col[2]);
                boolean rowIdPk = pkCount == 1 && !"0".equals(col[3]) && "INTEGER".equalsIgnoreCase(col[1]);
                if (v == null || v.isJsonNull()) {
                    if (rowIdPk) ps.setObject(i + 1, null);
                    else if (!notNull) ps.setObject(i + 1, null);
                    else if ("TEXT".equalsIgnoreCase(col[1])) ps.setString(i + 1, "");
                    else ps.setLong(i + 1, 0);
                } else if (v.isJsonPrimitive()) {
                    JsonPrimitive p = v.getAsJsonPrimitive();
                    if ("INTEGER".equalsIgnoreCase(col[1])) {
                        if (p.isBoolean()) ps.setLong(i + 1, p.getAsBoolean() ? 1 : 0);
                        else ps.setLong(i + 1, (long) Double.parseDouble(dates(p.getAsString())));
                    } else if ("REAL".equalsIgnoreCase(col[1])) {
                        ps.setDouble(i + 1, Double.parseDouble(p.getAsString()));
                    } else {
                        ps.setString(i + 1, p.isNumber() ? Store.str(row, keyOf(row, col[0])) : dates(p.getAsString()));
                    }
                } else {
                    ps.setString(i + 1, v.toString());
                }
            }
            ps.executeUpdate();
        }
    }

    private static JsonElement field(JsonObject row, String col) {
        String k = keyOf(row, col);
        return k == null ? null : row.get(k);
    }

    private static String keyOf(JsonObject row, String col) {
        if (row.has(col)) return col;
        for (String k : row.keySet()) if (k.equalsIgnoreCase(col)) return k;
        return null;
    }

    /**
     * "{today}", "{today+7}", "{today-3}" in data strings become dates (yyyy-MM-dd) relative to the day of the build;
     * "{month}" and "{year}" its month (1-12) and year.
     */
    static String dates(String s) {
        Calendar now = Calendar.getInstance();
        s = s.replace("{month}", String.valueOf(now.get(Calendar.MONTH) + 1)).replace("{year}", String.valueOf(now.get(Calendar.YEAR)));
        Matcher m = TODAY.matcher(s);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            Calendar cal = Calendar.getInstance();
            if (m.group(1) != null) cal.add(Calendar.DAY_OF_MONTH, Integer.parseInt(m.group(1)));
            String d;
            synchronized (Store.DATE) {
                d = Store.DATE.format(cal.getTime());
            }
            m.appendReplacement(sb, d);
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
