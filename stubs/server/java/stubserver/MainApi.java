// Server stand-in (company server, not served here): the main server's endpoints (config, login, master data,
// uploads, lists). Routes are matched on the first path segment that names an endpoint, so any prefix
// (Util.followingUrl, "api/", "SadixApi2/") before it is accepted.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

final class MainApi {
    /** POST endpoints that store the body and answer ResponseMessage INSERT_OK. */
    static final Set<String> UPLOADS = new HashSet<>(Arrays.asList(
            "asset2upt", "photodata", "postcustdata", "postcustdetail", "salesnote", "endcanvas", "endsurvey",
            "photobranding", "targettrade", "targetdata", "custproupd", "salesmanjourney", "trxstatus",
            // paths the Util chose for the resend of visits/orders and of direct collections
            "postorder", "postcollection"));

    private final Store store;
    private final StubServer server;
    private final AtomicInteger nextCustId = new AtomicInteger(900000);

    MainApi(Store store, StubServer server) {
        this.store = store;
        this.server = server;
    }

    /** Endpoint names this class answers (lower case), plus the upload paths from the Util notes. */
    boolean knows(String name) {
        return UPLOADS.contains(name) || Arrays.asList(
                "getconfig", "getlogo", "userlogin", "logout", "loadsqlite", "getgraph", "getskucompetitors",
                "getskustock", "getasprcust", "getactivityplot", "getsfunnel", "getasset", "getasset2",
                "getoutletbalance", "gethistory", "gethistoryshare", "getcustomerstock", "gettargetasm", "getphoto",
                "getskupic", "getcustproval", "gethistorysku", "getwarestock", "getorderstatusv2", "getquotord",
                "getcustother", "getorderstatus").contains(name);
    }

    void handle(Req r, String name, List<String> args) throws IOException {
        switch (name) {
            case "getconfig": config(r); return;
            case "getlogo": logo(r, args); return;
            case "userlogin": login(r); return;
            case "loadsqlite": loadSqlite(r); return;
            case "logout": logout(r); return;
            case "getgraph": graph(r); return;
            case "getskucompetitors": r.json(bySales(store.list("competitorSku"), r.after("SalesId"))); return;
            case "getskustock": stock(r); return;
            case "getasprcust": r.json(aspr(r.after("imei"))); return;
            case "getactivityplot": r.json(store.where(store.list("activityPlot"), "SalesId", r.after("salesid"))); return;
            case "getsfunnel": r.json(store.where(store.list("sfunnel"), "SalesId", r.after("salesid"))); return;
            case "getasset": asset(r); return;
            case "getasset2": assetStatus(r); return;
            case "getoutletbalance": balance(r); return;
            case "gethistory": r.json(history(r.after("CustomerId"), r.after("status"))); return;
            case "gethistoryshare":
                if (!r.after("salesid").isEmpty()) shareNotif(r);
                else r.json(history(r.after("CustomerId"), ""));
                return;
            case "getcustomerstock": customerStock(r); return;
            case "gettargetasm": targets(r); return;
            case "getphoto": photos(r); return;
            case "getskupic": skuPic(r); return;
            case "getcustproval": custPropValues(r); return;
            case "gethistorysku": historySku(r); return;
            case "getwarestock": wareStock(r); return;
            case "getorderstatusv2": tracking(r); return;
            case "getquotord": quotOrd(r); return;
            case "getcustother": r.json(store.where(store.list("customerOther"), "CustId", r.after("CustId"))); return;
            case "getorderstatus": r.json(store.where(store.list("orderStatus"), "OrderSid", r.after("OrderSid"))); return;
            default: upload(r, name);
        }
    }

    // ---- start: device registry, login, master data, logout

    private void config(Req r) throws IOException {
        String imei = r.after("imei");
        JsonObject d = store.device(imei);
        JsonObject o = new JsonObject();
        o.addProperty("imei", imei);
        if (d == null) {
            o.addProperty("Result", "IMEI " + imei + " tidak terdaftar");
            o.addProperty("ver", 0);
            o.addProperty("svr", "");
            o.addProperty("lid", "");
            o.addProperty("gps", "0");
        } else {
            o.addProperty("Result", "OK");
            o.addProperty("ver", store.company.get("AppVersion").getAsInt());
            o.addProperty("svr", underSvr(r) ? "" : Store.str(store.company, "PathSvr"));
            o.addProperty("lid", Store.str(store.company, "CompanyID"));
            String gps = Store.str(d, "gps");
            o.addProperty("gps", gps.isEmpty() ? Store.str(store.company, "gps") : gps);
        }
        r.json(o);
    }

    /**
     * Whether the request came under the path of the company's PathSvr (as Util.setConfigForRetrofit takes it from
     * a path or a full URL): the app has taken the redirect, so svr/pathSvr is not sent again (LoginViewModel loads
     * the config and logs in again under it as long as it gets one).
     */
    private boolean underSvr(Req r) {
        String path = Store.str(store.company, "PathSvr").trim().replaceFirst("^https?://[^/]*", "").replaceAll("^/+|/+$", "");
        return !path.isEmpty() && (String.join("/", r.segs) + "/").toLowerCase(Locale.ROOT).startsWith(path.toLowerCase(Locale.ROOT) + "/");
    }

    /** getlogo/{lid}/1 is the company logo for the login screen, getlogo/{IMEI}/2 the home cover of that device's company. */
    private void logo(Req r, List<String> args) throws IOException {
        String id = args.size() > 1 ? args.get(1) : "";
        String type = args.size() > 2 ? args.get(2) : "1";
        boolean known = "2".equals(type) ? store.device(id) != null : id.equals(Store.str(store.company, "CompanyID"));
        JsonObject o = new JsonObject();
        o.addProperty("LogoPic", known ? Store.str(store.company, "2".equals(type) ? "HomePic" : "LogoPic") : "");
        r.json(o);
    }

    private void login(Req r) throws IOException {
        JsonObject b = obj(r);
        JsonObject u = store.userByName(Store.str(b, "UserName"));
        JsonObject reply = new JsonObject();
        String refused = null;
        if (store.device(Store.str(b, "IMEI")) == null) {
            refused = "IMEI " + Store.str(b, "IMEI") + " tidak terdaftar";
        } else if (u == null || !Store.str(u, "Password").equals(Store.str(b, "Password"))) {
            refused = "Username atau password salah";
        } else if (version(Store.str(b, "AppVersion")) < store.company.get("AppVersion").getAsInt()) {
            refused = "Versi aplikasi sudah tidak berlaku, silakan update aplikasi";
        }
        store.keep("userLogin", b);
        if (refused != null) {
            reply.addProperty("Result", refused);
            JsonObject ex = new JsonObject();
            ex.addProperty("Result", refused);
            reply.add("loginException", ex);
            r.json(reply);
            return;
        }
        String loginDate = Store.now(Store.DATE);
        String password = Store.str(u, "Password") + loginDate;
        JsonObject c = store.company;
        JsonObject l = new JsonObject();
        l.addProperty("appVersion", c.get("AppVersion").getAsInt());
        l.addProperty("pathUrl", Store.str(c, "PathUrl"));
        l.addProperty("pathSvr", underSvr(r) ? "" : Store.str(c, "PathSvr"));
        l.addProperty("salesId", Store.str(u, "SalesId"));
        l.addProperty("interval", Store.str(c, "Interval"));
        l.addProperty("fullName", Store.str(u, "FullName"));
        l.addProperty("iMEI", Store.str(b, "IMEI"));
        l.addProperty("salesType", Store.str(u, "SalesType"));
        l.addProperty("companyName", Store.str(c, "CompanyName"));
        l.addProperty("companyID", Store.str(c, "CompanyID"));
        l.addProperty("wHStart", Store.str(c, "WHStart"));
        l.addProperty("wHStop", Store.str(c, "WHStop"));
        l.addProperty("formatInv", Store.str(u, "FormatInv"));
        l.addProperty("TimeVisit", Store.str(c, "TimeVisit"));
        l.addProperty("lastInv", lastInvoice(u));
        l.addProperty("custLevel", Store.str(u, "CustLevel"));
        l.addProperty("callST", Store.str(u, "CallST"));
        l.addProperty("canvasNo", Store.str(u, "CanvasNo"));
        l.addProperty("AddressCompany", Store.str(c, "AddressCompany"));
        l.addProperty("NpwpCompany", Store.str(c, "NpwpCompany"));
        l.addProperty("Cycleweek", Store.str(c, "Cycleweek"));
        l.addProperty("currentweek", Store.str(c, "currentweek"));
        l.addProperty("workingDay", Store.str(c, "workingDay"));
        l.addProperty("regionId", Store.str(u, "regionId"));
        l.addProperty("TemplateFile", server.baseUrl() + "templates/" + Store.str(c, "TemplateFile"));
        l.addProperty("SalesmanSid", Store.str(u, "SalesmanSid"));
        l.addProperty("loginDate", loginDate);
        l.addProperty("isClear", u.has("isClear") ? u.get("isClear").getAsInt() : 0);
        Map<String, String> zips = zipUrls(u, password);
        l.addProperty("zipSku", zips.get("sku"));
        l.addProperty("zipCustomer", zips.get("master"));
        l.addProperty("zipDiskon", zips.get("diskon"));
        l.addProperty("zipAset", zips.get("aset"));
        JsonObject ok = new JsonObject();
        ok.addProperty("Result", "OK");
        reply.add("loginException", ok);
        reply.add("login", l);
        reply.add("appModuls", modules(u));
        reply.add("docTemplates", templates());
        r.json(reply);
    }

    private static int version(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The user's last invoice number, raised by the invoices the app has sent since (InvNO ending in digits). */
    private int lastInvoice(JsonObject u) {
        int last = u.has("LastInv") ? u.get("LastInv").getAsInt() : 0;
        for (JsonObject o : uploadsOf(Store.str(u, "SalesId"))) {
            String inv = Store.str(o, "InvNO");
            String digits = inv.replaceAll("^.*?(\\d+)$", "$1");
            if (!digits.isEmpty() && digits.matches("\\d{1,9}")) last = Math.max(last, Integer.parseInt(digits));
        }
        return last;
    }

    /** Zip URLs handed out for this user; Diskon and Aset only with modules 61 and 64 on. */
    private Map<String, String> zipUrls(JsonObject u, String password) {
        Map<String, String> m = new java.util.HashMap<>();
        for (String[] d : SqliteZip.DBS) {
            boolean on = !d[0].equals("diskon") && !d[0].equals("aset")
                    || moduleOn(u, d[0].equals("diskon") ? "61" : "64");
            m.put(d[0], on ? server.baseUrl() + "files/" + store.newDownload(d[0], u, password) + "/" + zipName(d[0]) : "");
        }
        return m;
    }

    private static String zipName(String key) {
        switch (key) {
            case "sku": return "zipSku.zip";
            case "master": return "ZipMaster.zip";
            case "diskon": return "ZipDiskon.zip";
            default: return "ZipAsset.zip";
        }
    }

    static boolean moduleOn(JsonObject u, String id) {
        JsonObject m = u.getAsJsonObject("modules");
        if (m == null || !m.has(id)) return false;
        try {
            return Integer.parseInt(m.get(id).getAsString().trim()) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private JsonArray modules(JsonObject u) {
        JsonArray a = new JsonArray();
        JsonObject m = u.getAsJsonObject("modules");
        for (Map.Entry<String, JsonElement> e : m.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("AppModulId", e.getKey());
            o.addProperty("AppModulValue", e.getValue().getAsString());
            a.add(o);
        }
        return a;
    }

    /** The ASPR rows of the device; the signature pictures they name (data/files) as full URLs on this server. */
    private JsonArray aspr(String imei) {
        JsonArray rows = store.where(store.list("assetAspr"), "IMEI", imei);
        for (JsonElement e : rows) {
            for (String k : new String[]{"SalesImgPost", "SalesImgLogin", "UserBdmImg"}) {
                String v = Store.str(e.getAsJsonObject(), k);
                if (!v.isEmpty() && !v.startsWith("http")) e.getAsJsonObject().addProperty(k, server.baseUrl() + v);
            }
        }
        return rows;
    }

    private JsonArray templates() {
        JsonArray a = new JsonArray();
        JsonArray t = store.company.getAsJsonArray("DocTemplates");
        if (t == null) return a;
        for (JsonElement e : t) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("doc_url", server.baseUrl() + "templates/" + Store.str(o, "doc_url"));
            a.add(o);
        }
        return a;
    }

    private void loadSqlite(Req r) throws IOException {
        JsonObject b = obj(r);
        JsonObject u = store.userById(Store.str(b, "SalesId"));
        JsonObject o = new JsonObject();
        if (u == null || !Store.str(b, "CompanyID").equals(Store.str(store.company, "CompanyID"))) {
            o.addProperty("Result", "Failed");
            r.json(o);
            return;
        }
        String requestDate = Store.now(Store.STAMP);
        String password = Store.str(store.company, "CompanyID") + Store.str(u, "SalesId") + requestDate;
        Map<String, String> zips = zipUrls(u, password);
        o.addProperty("Result", "Success");
        o.addProperty("RequestDate", requestDate);
        o.add("AppModul", modules(u));
        o.addProperty("CompanyID", Store.str(store.company, "CompanyID"));
        o.addProperty("SalesId", Store.str(u, "SalesId"));
        o.addProperty("ZipSku", zips.get("sku"));
        o.addProperty("ZipCustomer", zips.get("master"));
        o.addProperty("ZipDiskon", zips.get("diskon"));
        o.addProperty("ZipAset", zips.get("aset"));
        o.addProperty("DbSku", "DbSku.db");
        o.addProperty("DbCustomer", "DbMaster.db");
        o.addProperty("DbDiskon", zips.get("diskon").isEmpty() ? "" : "DbDiskon.db");
        o.addProperty("DbAset", zips.get("aset").isEmpty() ? "" : "DbAset.db");
        store.keep("loadsqlite", b);
        r.json(o);
    }

    private void logout(Req r) throws IOException {
        JsonObject b = obj(r);
        JsonObject u = store.userById(Store.str(b, "SalesId"));
        if (u == null || !Store.str(b, "SC").equals(Store.str(store.company, "CompanyID"))) {
            r.json(message("FAILED", "Salesman tidak dikenal"));
            return;
        }
        store.keep("logout", b);
        r.json(message("INSERT_OK", "Logout berhasil"));
    }

    // ---- uploads

    private void upload(Req r, String name) throws IOException {
        JsonElement e = r.json();
        if (!"POST".equals(r.method) || e == null || !(e.isJsonObject() || e.isJsonArray())) {
            r.json(message("FAILED", "data tidak lengkap"));
            return;
        }
        List<JsonObject> rows = new ArrayList<>();
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) rows.add(x.getAsJsonObject());
        } else {
            rows.add(e.getAsJsonObject());
        }
        JsonObject reply = message("INSERT_OK", "Data berhasil dikirim");
        for (JsonObject row : rows) {
            // Customer.toJson: a new customer (NOO) comes with StatusId 1 and the CustomerId 0 it has until the server names it.
            if (name.equals("postcustdata") && "1".equals(Store.str(row, "StatusId")) && Store.str(row, "CustomerId").matches("0?|-.*")) {
                int id = nextCustId.incrementAndGet();
                row.addProperty("ServerID", id);
                reply.addProperty("ServerID", id);
            }
            store.keep(name, row);
            // EndCanvasViewModel takes a ServerID above 0 as the canvass closed: its number among the closings
            if (name.equals("endcanvas")) reply.addProperty("ServerID", store.kept(name).size());
        }
        r.json(reply);
    }

    static JsonObject message(String result, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("Result", result);
        o.addProperty("Message", msg);
        o.addProperty("MsgID", 0);
        o.addProperty("Header", "");
        o.addProperty("ServerID", 0);
        return o;
    }

    private static JsonObject obj(Req r) {
        JsonElement e = r.json();
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    // ---- lists

    /** Rows for this salesman: rows with a SalesId must match it, rows without one are for everyone. */
    private JsonArray bySales(JsonArray rows, String salesId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("SalesId") || Store.str(o, "SalesId").equals(salesId)) out.add(o);
        }
        return out;
    }

    /** Van stock: one SKU when the SKU is known, else the salesman's whole van stock; less what the app has ordered. */
    private void stock(Req r) throws IOException {
        JsonArray mine = store.where(store.list("stock"), "SalesId", r.after("SalesId"));
        JsonArray one = store.where(mine, "SKUId", r.after("SKUId"));
        JsonArray out = new JsonArray();
        for (JsonElement e : one.size() > 0 ? one : mine) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            double[] ordered = ordered(r.after("SalesId"), Store.str(s, "SKUId"));
            s.addProperty("StockQty", n(Math.max(0, s.get("StockQty").getAsDouble() - ordered[0])));
            s.addProperty("StockQty_L", n(Math.max(0, s.get("StockQty_L").getAsDouble() - ordered[1])));
            out.add(s);
        }
        r.json(out);
    }

    /** Large and small quantities of one SKU in the orders this salesman has sent. */
    private double[] ordered(String salesId, String sku) {
        double[] q = new double[2];
        for (JsonObject o : uploadsOf(salesId)) {
            for (JsonObject d : details(o)) {
                if (Store.str(d, "SKUId").equals(sku) || Store.str(d, "SkuId").equals(sku)) {
                    q[0] += num(d, "QTY_B", "Qty2");
                    q[1] += num(d, "QTY_K", "Qty");
                }
            }
        }
        return q;
    }

    private void asset(Req r) throws IOException {
        JsonObject a = findAsset(r.after("AssetNo"));
        JsonObject o = new JsonObject();
        if (a != null) {
            o.addProperty("AsetIDX", Store.str(a, "ASETSID"));
            o.addProperty("AsetNO", Store.str(a, "ASETNO"));
            o.addProperty("AsetName", Store.str(a, "ASETNAME"));
            o.addProperty("AssetSize", Store.str(a, "ASSETSIZE"));
            o.addProperty("CustID", Store.str(a, "CUSTID"));
            o.addProperty("CustName", customerName(Store.str(a, "CUSTID")));
            o.addProperty("MerkID", Store.str(a, "ASETMERK"));
            o.addProperty("OwnershipID", Store.str(a, "ASETOWNERSHIP"));
            o.addProperty("TypeID", Store.str(a, "ASETTYPE"));
            o.addProperty("Remark", "");
        } else {
            o.addProperty("AsetNO", r.after("AssetNo"));
            o.addProperty("AsetName", "Error");
            o.addProperty("Remark", "Aset tidak ditemukan");
        }
        r.json(o);
    }

    /** ResStatus 1 = the company's asset, 2 = registered at another distributor, 0 = not found. */
    private void assetStatus(Req r) throws IOException {
        String no = r.after("AssetNo");
        JsonObject a = findAsset(no);
        JsonObject o = new JsonObject();
        o.addProperty("AssetNo", no);
        o.addProperty("SalesId", version(r.after("SalesId")));
        o.addProperty("CustId", a == null ? 0 : version(Store.str(a, "CUSTID")));
        int st = a != null ? 1 : store.where(store.list("otherDistributorAssets"), "AssetNo", no).size() > 0 ? 2 : 0;
        o.addProperty("ResStatus", st);
        JsonArray out = new JsonArray();
        out.add(o);
        r.json(out);
    }

    private JsonObject findAsset(String no) throws IOException {
        JsonArray rows = store.read("aset.json").getAsJsonObject().getAsJsonArray("ASSET_DATA");
        JsonArray hit = store.where(rows, "ASETNO", no);
        return hit.size() == 0 ? null : hit.get(0).getAsJsonObject();
    }

    private String customerName(String custId) throws IOException {
        JsonArray rows = store.read("master.json").getAsJsonObject().getAsJsonArray("schedulecustomer");
        JsonArray hit = store.where(rows, "CustId", custId);
        return hit.size() == 0 ? "" : Store.str(hit.get(0).getAsJsonObject(), "CustomerName");
    }

    /** Open invoices of the outlet less the collections the app has sent, and its credit lines. */
    private void balance(Req r) throws IOException {
        String cust = r.after("OutletId");
        JsonArray inv = new JsonArray();
        for (JsonElement e : store.where(store.list("invoices"), "CustId", cust)) {
            JsonObject i = e.getAsJsonObject().deepCopy();
            double rest = i.get("InvRest").getAsDouble() - paid(Store.str(i, "InvNo"));
            i.addProperty("InvRest", n(Math.max(0, rest)));
            i.remove("CustId");
            if (rest > 0) inv.add(i);
        }
        JsonObject o = new JsonObject();
        o.add("InvItem", inv);
        o.add("CLPrinsiple", store.where(store.list("creditLines"), "CustId", cust));
        r.json(o);
    }

    /** Sum of the amounts sent for one invoice number, in any upload that carries InvNo and an amount. */
    private double paid(String invNo) {
        Map<String, Double> rows = new java.util.HashMap<>();
        for (JsonObject o : allUploads()) paidIn(o, invNo, rows);
        double sum = 0;
        for (double v : rows.values()) sum += v;
        return sum;
    }

    /** Collection rows (at any depth) for the invoice, by RandomID so a resent row counts once; Data1 is the amount. */
    private void paidIn(JsonElement e, String invNo, Map<String, Double> rows) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (Store.str(o, "InvNo").equals(invNo) && o.has("Data1")) {
                rows.put(first(o, "RandomID", "CollID").isEmpty() ? String.valueOf(rows.size()) : first(o, "RandomID", "CollID"), num(o, "Data1"));
            }
            for (Map.Entry<String, JsonElement> f : o.entrySet()) {
                if (!f.getValue().isJsonPrimitive() && !f.getValue().isJsonNull()) paidIn(f.getValue(), invNo, rows);
            }
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) paidIn(x, invNo, rows);
        }
    }

    /** Order history of a customer: the data file's transactions and the orders the app has sent. */
    private JsonArray history(String cust, String status) throws IOException {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("transactions")) {
            JsonObject t = e.getAsJsonObject();
            if (inHistory(t.getAsJsonObject("transaction"), cust, status)) out.add(t);
        }
        for (JsonObject o : allUploads()) {
            if (details(o).isEmpty() || !(customerOf(o).equals(cust) || allCustomers(cust))) continue;
            JsonObject t = toTransaction(o);
            if (inHistory(t.getAsJsonObject("transaction"), cust, status)) out.add(t);
        }
        return out;
    }

    /** QuotationViewModel asks without a customer (CustomerId 0 or -1) with the sales id put before the status: that salesman's orders. */
    private static boolean allCustomers(String cust) {
        return cust.matches("-?[0-9]+") && Long.parseLong(cust) <= 0;
    }

    private static boolean inHistory(JsonObject h, String cust, String status) {
        if (allCustomers(cust)) return (Store.str(h, "CreateBy") + Store.str(h, "Status")).equals(status);
        return Store.str(h, "CustomerId").equals(cust) && (status.isEmpty() || Store.str(h, "Status").equals(status));
    }

    /** TransactionResponse {transaction, Details} from an uploaded order. */
    private JsonObject toTransaction(JsonObject o) throws IOException {
        JsonObject h = new JsonObject();
        h.addProperty("TransactionId", first(o, "CommonID", "TransactionId", "RandomID", "OrderNumber"));
        h.addProperty("CustomerId", customerOf(o));
        h.addProperty("TransactionTime", first(o, "TransactionTime", "EndVisitTime", "BeginVisitTime", "tanggal", "_received"));
        h.addProperty("InvNO", first(o, "InvNO", "InvNo"));
        h.addProperty("OrderNumber", first(o, "OrderNumber", "CommonID"));
        h.addProperty("OrderStatus", first(o, "OrderStatus"));
        h.addProperty("Status", 1);
        h.addProperty("CreateBy", first(o, "SalesId", "SalesID"));
        h.addProperty("Desc", first(o, "Description", "Desc", "note"));
        double total = 0;
        JsonArray det = new JsonArray();
        for (JsonObject d : details(o)) {
            JsonObject x = new JsonObject();
            x.addProperty("TransactionId", h.get("TransactionId").getAsString());
            x.addProperty("SkuId", first(d, "SKUId", "SkuId"));
            x.addProperty("Name", first(d, "SkuName", "ProductName", "Name"));
            x.addProperty("GroupName", first(d, "GroupName"));
            // small units first, large units second, as QuotationViewModel reads them (QTY_B from Qty2)
            JsonArray sku = store.where(store.read("sku.json").getAsJsonObject().getAsJsonArray("sku"), "SKUId", x.get("SkuId").getAsString());
            x.addProperty("Satuan1", sku.size() == 0 ? "" : Store.str(sku.get(0).getAsJsonObject(), "SKECIL"));
            x.addProperty("Satuan2", sku.size() == 0 ? "" : Store.str(sku.get(0).getAsJsonObject(), "SBESAR"));
            x.addProperty("Qty", n(num(d, "QTY_K", "Qty")));
            x.addProperty("Qty2", n(num(d, "QTY_B", "Qty2")));
            x.addProperty("Price", n(num(d, "PRICE_K", "Price")));
            x.addProperty("Price2", n(num(d, "PRICE_B", "Price2")));
            x.addProperty("Discount1", n(num(d, "DISCOUNT1", "Discount1")));
            x.addProperty("Discount2", n(num(d, "DISCOUNT2", "Discount2")));
            x.addProperty("Discount3", n(num(d, "DISCOUNT3", "Discount3")));
            x.addProperty("Discount4", n(num(d, "DISCOUNT4", "Discount4")));
            double line = num(d, "TOTAL_PRICE", "Total");
            x.addProperty("Total", n(line));
            x.addProperty("GrandTotal", n(line));
            // QuotationViewModel reads "netto#total#discount#docId#note": the quotation line's note, else built from the line
            String note = first(d, "note", "Description");
            x.addProperty("Description", note.split("#").length >= 4 ? note
                    : n(num(d, "PRICE_B", "Price")) + "#" + n(line) + "#" + n(num(d, "DISCOUNT1", "Discount1")) + "#"
                    + (long) num(d, "DocId") + "#" + (note.isEmpty() ? "-" : note));
            total += line;
            det.add(x);
        }
        h.addProperty("Total", n(total));
        h.addProperty("Diskon", n(num(o, "DISCOUNT")));
        h.addProperty("TypeDiskon", 0);
        h.addProperty("GrandTotal", n(total - num(o, "DISCOUNT")));
        JsonObject t = new JsonObject();
        t.add("transaction", h);
        t.add("Details", det);
        return t;
    }

    private void customerStock(Req r) throws IOException {
        String cust = r.after("CustomerIds");
        JsonArray out = store.where(store.list("customerStock"), "CustomerId", cust);
        for (JsonObject o : allUploads()) {
            if (!customerOf(o).equals(cust)) continue;
            for (JsonObject s : arrays(o, "stockCustomerModel", "StockCustomer", "stockCustomer")) {
                JsonObject x = new JsonObject();
                x.addProperty("CustomerId", cust);
                x.addProperty("SKUId", first(s, "SKUId", "SkuId"));
                x.addProperty("SKUName", first(s, "SkuName", "ProductName", "SKUName"));
                x.addProperty("GroupName", first(s, "GroupName"));
                x.addProperty("StockQty", n(num(s, "QTY_B", "StockQty")));
                x.addProperty("StockQty_L", n(num(s, "QTY_K", "StockQty_L")));
                x.addProperty("Unit", first(s, "SBESAR", "Unit"));
                x.addProperty("Unit_L", first(s, "SKECIL", "Unit_L"));
                x.addProperty("TransactionDate", first(o, "EndVisitTime", "BeginVisitTime", "_received"));
                out.add(x);
            }
        }
        r.json(out);
    }

    /** Target-vs-actual of a PIC: the asked target type and its actual (type + 1, e.g. 4 and 5), as the app reads both. */
    private void targets(Req r) throws IOException {
        String type = r.after("TargetType");
        JsonArray out = new JsonArray();
        List<JsonElement> all = new ArrayList<>();
        store.list("targetTrade").forEach(all::add);
        all.addAll(store.kept("targettrade"));
        for (JsonElement e : all) {
            JsonObject t = e.getAsJsonObject();
            if (Store.str(t, "SalesId").equals(r.after("SalesId")) && Store.str(t, "CustID").equals(r.after("CustID"))
                    && Store.str(t, "PicId").equals(r.after("PicId"))
                    && (!t.has("TargetType") || Store.str(t, "TargetType").equals(type) || Store.str(t, "TargetType").equals(String.valueOf(version(type) + 1)))) {
                JsonObject c = t.deepCopy();
                c.remove("_received");
                out.add(c);
            }
        }
        r.json(out);
    }

    /** The latest photo the app has uploaded (photodata) for the customer and type (-1 = any): PhotoRequest{photo{StatusID, PhotoData}}. */
    private void photos(Req r) throws IOException {
        String cust = r.after("CustomerId");
        String type = r.after("PhotoTypeId");
        JsonObject photo = new JsonObject();
        photo.addProperty("StatusID", 0);
        photo.addProperty("PhotoData", "");
        List<JsonElement> all = new ArrayList<>();
        store.list("customerPhotos").forEach(all::add);
        all.addAll(store.kept("photodata"));
        for (JsonElement e : all) {
            JsonObject p = e.getAsJsonObject();
            if (Store.str(p, "CustomerID").equals(cust) && ("-1".equals(type) || Store.str(p, "PhotoTypeID").equals(type))) {
                photo.addProperty("StatusID", 1);
                photo.addProperty("PhotoData", Store.str(p, "PhotoPic"));
            }
        }
        JsonObject o = new JsonObject();
        o.add("photo", photo);
        r.json(o);
    }

    /**
     * The data file's charts for the salesman, plus two worked out from what the app has sent: today's visits against
     * today's schedule (pie) and the order value of the last 7 days (bars).
     */
    private void graph(Req r) throws IOException {
        String sales = r.after("SalesId");
        JsonArray out = bySales(store.list("charts"), sales);
        java.util.Calendar cal = java.util.Calendar.getInstance();
        String today = Store.now(Store.DATE);
        int scheduled = 0;
        for (JsonElement e : store.read("master.json").getAsJsonObject().getAsJsonArray("schedulecustomer")) {
            JsonObject c = e.getAsJsonObject();
            if (SqliteZip.forSalesman(c, sales) && "true".equals(Store.str(c, "D" + cal.get(java.util.Calendar.DAY_OF_WEEK)))) scheduled++;
        }
        Set<String> visited = new HashSet<>();
        double[] perDay = new double[7];
        for (JsonObject o : uploadsOf(sales)) {
            if (!o.has("CommonID")) continue;
            String when = first(o, "EndVisitTime", "BeginVisitTime", "_received");
            if (when.startsWith(today)) visited.add(customerOf(o));
            for (int d = 0; d < 7; d++) {
                java.util.Calendar c2 = java.util.Calendar.getInstance();
                c2.add(java.util.Calendar.DAY_OF_MONTH, d - 6);
                String day;
                synchronized (Store.DATE) {
                    day = Store.DATE.format(c2.getTime());
                }
                if (when.startsWith(day)) for (JsonObject l : details(o)) perDay[d] += num(l, "TOTAL_PRICE", "Total");
            }
        }
        JsonObject c = store.company;
        out.add(chart(Store.str(c, "ChartVisitsTitle"), 1, new String[]{"Dikunjungi", "Belum dikunjungi"},
                new double[]{visited.size(), Math.max(0, scheduled - visited.size())}, c.getAsJsonArray("ChartColors")));
        String[] labels = new String[7];
        for (int d = 0; d < 7; d++) {
            java.util.Calendar c2 = java.util.Calendar.getInstance();
            c2.add(java.util.Calendar.DAY_OF_MONTH, d - 6);
            labels[d] = c2.get(java.util.Calendar.DAY_OF_MONTH) + "/" + (c2.get(java.util.Calendar.MONTH) + 1);
        }
        out.add(chart(Store.str(c, "ChartOrdersTitle"), 0, labels, perDay, c.getAsJsonArray("ChartColors")));
        r.json(out);
    }

    private static JsonObject chart(String title, int type, String[] labels, double[] values, JsonArray colors) {
        JsonArray data = new JsonArray();
        for (int i = 0; i < labels.length; i++) {
            JsonObject d = new JsonObject();
            d.addProperty("label", labels[i]);
            d.addProperty("value", (long) values[i]);
            d.add("color", colors.get(i % colors.size()));
            data.add(d);
        }
        JsonObject c = new JsonObject();
        c.addProperty("title", title);
        c.addProperty("typeChat", type);
        c.add("data", data);
        return c;
    }

    /** A whole number as a long (so int fields read it), else the double. */
    static Number n(double d) {
        return d == Math.rint(d) ? (Number) (long) d : (Number) d;
    }

    private void skuPic(Req r) throws IOException {
        JsonArray hit = store.where(store.list("skuPictures"), "SKUId", r.after("SKUid"));
        JsonObject o = new JsonObject();
        if (hit.size() > 0) {
            o.addProperty("SKUId", r.after("SKUid"));
            o.addProperty("SKUPicture", Store.str(hit.get(0).getAsJsonObject(), "SKUPicture"));
        }
        r.json(o);
    }

    /** Property values of a customer item: the ones sent last (custproupd) win over the data file's. */
    private void custPropValues(Req r) throws IOException {
        String cust = r.after("custid");
        String ci = r.after("ciid");
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("custPropValues")) {
            JsonObject v = e.getAsJsonObject();
            if (Store.str(v, "CV_CID").equals(cust) && Store.str(v, "CV_CI_ID").equals(ci)) out.add(v);
        }
        // the app sends each value as CustId, CI_ID and CV_VALUE
        for (JsonObject v : store.kept("custproupd")) {
            if (Store.str(v, "CustId").equals(cust) && Store.str(v, "CI_ID").equals(ci)) {
                JsonObject c = new JsonObject();
                c.addProperty("CV_CID", cust);
                c.addProperty("CV_CI_ID", ci);
                c.addProperty("CV_VALUE", Store.str(v, "CV_VALUE"));
                out = new JsonArray();
                out.add(c);
            }
        }
        // GetPhoto (the one reader) takes each row's CustId, CI_ID and ValuesCP.
        JsonArray named = new JsonArray();
        for (JsonElement e : out) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            v.addProperty("CustId", Store.str(v, "CV_CID"));
            v.addProperty("CI_ID", Store.str(v, "CV_CI_ID"));
            v.addProperty("ValuesCP", Store.str(v, "CV_VALUE"));
            named.add(v);
        }
        r.json(named);
    }

    private void historySku(Req r) throws IOException {
        String sku = r.after("sku");
        JsonArray out = new JsonArray();
        for (JsonElement e : history(r.after("CustomerId"), "")) {
            JsonObject t = e.getAsJsonObject();
            JsonArray det = new JsonArray();
            for (JsonElement d : t.getAsJsonArray("Details")) {
                if (Store.str(d.getAsJsonObject(), "SkuId").equals(sku)) det.add(d);
            }
            if (det.size() == 0) continue;
            JsonObject h = new JsonObject();
            h.add("Transaction", t.get("transaction"));
            h.add("Details", det);
            out.add(h);
        }
        r.json(out);
    }

    /** Warehouses, then the groups of one warehouse, then its products (by group, keyword, 20 a page). */
    private void wareStock(Req r) throws IOException {
        JsonArray rows = bySales(store.list("warehouseStock"), r.after("SalesId"));
        String ware = r.after("WareID");
        String group = r.after("GroupID");
        JsonArray out = new JsonArray();
        Set<String> seen = new HashSet<>();
        if (ware.isEmpty()) {
            for (JsonElement e : rows) {
                JsonObject s = e.getAsJsonObject();
                if (seen.add(Store.str(s, "WarehouseId"))) out.add(pick(s, "WarehouseId", "WarehouseName"));
            }
        } else if (group.isEmpty()) {
            for (JsonElement e : store.where(rows, "WarehouseId", ware)) {
                JsonObject s = e.getAsJsonObject();
                if (seen.add(Store.str(s, "GroupId"))) out.add(pick(s, "WarehouseId", "WarehouseName", "GroupId", "GroupName"));
            }
        } else {
            String key = r.after("key").toLowerCase(Locale.ROOT);
            int page = Math.max(1, version(r.after("pgnum")));
            List<JsonObject> hits = new ArrayList<>();
            for (JsonElement e : store.where(rows, "WarehouseId", ware)) {
                JsonObject s = e.getAsJsonObject();
                boolean inGroup = "0".equals(group) || "-1".equals(group) || Store.str(s, "GroupId").equals(group);
                boolean match = key.isEmpty() || "-".equals(key) || "null".equals(key)
                        || Store.str(s, "SkuName").toLowerCase(Locale.ROOT).contains(key)
                        || Store.str(s, "SkuNo").toLowerCase(Locale.ROOT).contains(key);
                if (inGroup && match) hits.add(s);
            }
            for (int i = (page - 1) * 20; i < Math.min(hits.size(), page * 20); i++) out.add(hits.get(i));
        }
        r.json(out);
    }

    private static JsonObject pick(JsonObject s, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, s.get(k));
        return o;
    }

    /** Orders of a customer on a date (yyyy-MM-dd) with their status: the data file's and the ones the app has sent. */
    private void tracking(Req r) throws IOException {
        String cust = r.after("custid");
        String date = r.after("dt");
        JsonArray out = new JsonArray();
        for (JsonElement e : store.where(store.list("trackingOrders"), "CustomerId", cust)) {
            if (Store.str(e.getAsJsonObject(), "TrxDate").startsWith(date)) out.add(e);
        }
        // the data file's orders of the customer that day, with the statuses the data gives their order number
        for (JsonElement e : store.list("transactions")) {
            JsonObject h = e.getAsJsonObject().getAsJsonObject("transaction");
            if (!Store.str(h, "CustomerId").equals(cust) || !Store.str(h, "TransactionTime").startsWith(date)) continue;
            JsonArray st = new JsonArray();
            for (JsonElement s : store.where(store.list("orderStatus"), "OrderSid", Store.str(h, "OrderNumber"))) {
                String status = Store.str(s.getAsJsonObject(), "Status");
                st.add(statusItem(st.size() + 1, h, Store.str(s.getAsJsonObject(), "StatusDate"), status, status.split(" ")[0]));
            }
            out.add(tracked(e.getAsJsonObject(), Store.str(h, "OrderStatus"), Store.str(h, "Status"), st));
        }
        for (JsonObject o : allUploads()) {
            if (!customerOf(o).equals(cust) || details(o).isEmpty()) continue;
            JsonObject t = toTransaction(o);
            JsonObject h = t.getAsJsonObject("transaction");
            if (!Store.str(h, "TransactionTime").startsWith(date) && !Store.str(o, "_received").startsWith(date)) continue;
            JsonArray st = new JsonArray();
            st.add(statusItem(1, h, Store.str(o, "_received"), "Order diterima", "SO"));
            out.add(tracked(t, "Diterima", "1", st));
        }
        r.json(out);
    }

    /** TrackingOrderResponse of a transaction {transaction, Details}. */
    private JsonObject tracked(JsonObject t, String orderStatus, String status, JsonArray statusItems) throws IOException {
        JsonObject h = t.getAsJsonObject("transaction");
        String cust = Store.str(h, "CustomerId");
        JsonObject x = new JsonObject();
        x.addProperty("Status", Integer.parseInt(status));
        x.addProperty("TransactionId", Store.str(h, "TransactionId"));
        x.addProperty("CustomerId", cust);
        x.addProperty("CustomerName", customerName(cust));
        x.addProperty("OrderStatus", orderStatus);
        x.addProperty("InvNO", Store.str(h, "InvNO"));
        x.addProperty("OrderNumber", Store.str(h, "OrderNumber"));
        x.addProperty("TrxDate", Store.str(h, "TransactionTime"));
        x.addProperty("Desc", Store.str(h, "Desc"));
        x.addProperty("Total", (long) h.get("Total").getAsDouble());
        x.addProperty("TypeDiskon", h.get("TypeDiskon").getAsInt());
        x.addProperty("Diskon", (long) h.get("Diskon").getAsDouble());
        x.addProperty("GrandTotal", (long) h.get("GrandTotal").getAsDouble());
        x.addProperty("CreateBy", Store.str(h, "CreateBy"));
        JsonArray items = new JsonArray();
        for (JsonElement d : t.getAsJsonArray("Details")) items.add(d);
        x.add("OrderDetail", items);
        x.add("OrderStatusItem", statusItems);
        return x;
    }

    private static JsonObject statusItem(int id, JsonObject h, String date, String status, String typeDoc) {
        JsonObject s = new JsonObject();
        s.addProperty("ID", String.valueOf(id));
        s.addProperty("TransactionId", Store.str(h, "TransactionId"));
        s.addProperty("NO", Store.str(h, "OrderNumber"));
        s.addProperty("date_data", date);
        s.addProperty("status", status);
        s.addProperty("type_doc", typeDoc);
        s.addProperty("icon", "");
        s.addProperty("remark", "");
        return s;
    }

    private void quotOrd(Req r) throws IOException {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.where(store.list("quotationsOrders"), "CustomerId", r.after("custid"))) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("vr") || Store.str(o, "vr").equals(r.after("vr"))) out.add(o);
        }
        r.json(out);
    }

    /** Share-notif history (paged, searchable, optional status) from the data file. */
    private void shareNotif(Req r) throws IOException {
        String q = r.after("search").toLowerCase(Locale.ROOT);
        String status = r.after("status");
        int page = Math.max(1, version(r.after("pgnum")));
        int size = Math.max(1, version(r.after("pgsize")));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : store.list("shareNotif")) {
            JsonObject n = e.getAsJsonObject();
            JsonObject h = n.getAsJsonObject("OrderHeader");
            String cust = r.after("customerid");
            boolean mine = Store.str(h, "SalesmanId").equals(r.after("salesid"));
            boolean custOk = cust.isEmpty() || "0".equals(cust) || "-1".equals(cust) || Store.str(h, "CustomerId").equals(cust);
            boolean qOk = q.isEmpty() || "-".equals(q) || "null".equals(q) || h.toString().toLowerCase(Locale.ROOT).contains(q);
            boolean stOk = status.isEmpty() || Store.str(h, "Status").equals(status);
            if (mine && custOk && qOk && stOk) hits.add(n);
        }
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) out.add(hits.get(i));
        r.json(out);
    }

    // ---- helpers over uploads

    private List<JsonObject> allUploads() {
        List<JsonObject> l = new ArrayList<>();
        for (List<JsonObject> v : store.posts.values()) l.addAll(v);
        return l;
    }

    private List<JsonObject> uploadsOf(String salesId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : allUploads()) if (first(o, "SalesId", "SalesID").equals(salesId)) l.add(o);
        return l;
    }

    private static String customerOf(JsonObject o) {
        return first(o, "CustId", "CustomerId", "CustomerID", "CustID");
    }

    /** Order lines of an upload: the first array whose objects carry a SKU id (at any depth of the visit record). */
    private static List<JsonObject> details(JsonObject o) {
        List<JsonObject> l = arrays(o, "takingOrderModel");
        if (!l.isEmpty()) return l;
        for (Map.Entry<String, JsonElement> f : o.entrySet()) {
            String k = f.getKey().toLowerCase(Locale.ROOT);
            if (!f.getValue().isJsonArray() || k.contains("return") || k.contains("retur") || k.contains("stock")
                    || k.contains("embal") || k.contains("competitor") || k.contains("price")) continue;
            for (JsonElement x : f.getValue().getAsJsonArray()) {
                if (x.isJsonObject() && (x.getAsJsonObject().has("SKUId") || x.getAsJsonObject().has("SkuId"))) l.add(x.getAsJsonObject());
            }
            if (!l.isEmpty()) return l;
        }
        return l;
    }

    private static List<JsonObject> arrays(JsonObject o, String... names) {
        List<JsonObject> l = new ArrayList<>();
        for (String n : names) {
            JsonElement e = o.get(n);
            if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) l.add(x.getAsJsonObject());
        }
        return l;
    }

    private static String first(JsonObject o, String... keys) {
        for (String k : keys) {
            String v = Store.str(o, k);
            if (!v.isEmpty()) return v;
        }
        return "";
    }

    private static double num(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && e.isJsonPrimitive()) {
                try {
                    return Double.parseDouble(e.getAsString());
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return 0;
    }
}
