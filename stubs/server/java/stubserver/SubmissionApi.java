// Server stand-in (company server, not served here): the submission/BIWS API at https://sadix.com/sadixapi.v2/api/v1/
// (reached through the JVM's https proxy settings). Account/Login and Token hand out tokens; every other route needs
// header "token" with a valid one, else 401. Replies are {status, message, data}.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class SubmissionApi {
    private final Store store;
    /** Submissions by submission_sid (upper case), with their "items" and "photos". */
    final Map<String, JsonObject> submissions = new ConcurrentHashMap<>();
    /** What biws/save* and biws/add* received, by action name. */
    final Map<String, List<JsonObject>> biws = new ConcurrentHashMap<>();

    SubmissionApi(Store store) throws IOException {
        this.store = store;
        // the submissions the company already holds (the same rows the DbMaster zip carries)
        JsonArray rows = store.read("master.json").getAsJsonObject().getAsJsonArray("SubmissionContract");
        for (JsonElement e : Store.resolve(rows).getAsJsonArray()) {
            JsonObject s = e.getAsJsonObject();
            s.add("items", new JsonArray());
            s.add("photos", new JsonArray());
            submissions.put(Store.str(s, "submission_sid").toUpperCase(), s);
        }
        // and their items so far: log entries and freezer estimates
        for (JsonElement e : store.list("submissionItems")) {
            JsonObject s = submissions.get(Store.str(e.getAsJsonObject(), "submission_sid").toUpperCase());
            if (s != null) s.getAsJsonArray("items").add(e);
        }
    }

    /** args: the path after sadixapi.v2/api/v1. */
    void handle(Req r, List<String> args) throws IOException {
        String a0 = args.isEmpty() ? "" : args.get(0).toLowerCase();
        if (a0.equals("account") && args.size() > 1 && args.get(1).equalsIgnoreCase("login")) {
            login(r);
            return;
        }
        if (a0.equals("token")) {
            refresh(r);
            return;
        }
        JsonObject user = store.tokenUser(r.header("token"));
        if (user == null) {
            r.json(401, reply("UNAUTHORIZED", "token tidak valid", new JsonArray()));
            return;
        }
        if (a0.equals("submission")) submission(r, args, user);
        else if (a0.equals("biws")) biws(r, args, user);
        else file(r, args);
    }

    private void login(Req r) throws IOException {
        JsonElement e = r.json();
        JsonObject b = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        String name = Store.str(b, "UserName").isEmpty() ? Store.str(b, "username") : Store.str(b, "UserName");
        String pass = Store.str(b, "Password").isEmpty() ? Store.str(b, "password") : Store.str(b, "Password");
        JsonObject u = store.userByName(name);
        // the app sends the device's IMEI (Util.loginTokenBody): an unknown device is refused, as at userLogin
        if (store.device(Store.str(b, "IMEI")) == null) {
            r.json(reply("ERROR", "IMEI " + Store.str(b, "IMEI") + " tidak terdaftar", null));
            return;
        }
        if (u == null || !Store.str(u, "Password").equals(pass)) {
            r.json(reply("ERROR", "Username atau password salah", null));
            return;
        }
        String key = UUID.randomUUID().toString().replace("-", "");
        store.refreshKeys.put(key, u);
        JsonObject o = reply("OK", "", null);
        o.addProperty("Authorization", key);
        o.addProperty("TokenAuth", store.newToken(u));
        r.json(o);
    }

    private void refresh(Req r) throws IOException {
        String key = r.header("Authorization");
        if (key != null && key.startsWith("Bearer ")) key = key.substring(7);
        JsonObject u = key == null ? null : store.refreshKeys.get(key);
        if (u == null) {
            r.json(401, reply("UNAUTHORIZED", "Authorization tidak valid", null));
            return;
        }
        JsonObject o = reply("OK", "", null);
        o.addProperty("TokenAuth", store.newToken(u));
        r.json(o);
    }

    private void submission(Req r, List<String> args, JsonObject user) throws IOException {
        if (!"POST".equals(r.method)) {
            list(r, args, user);
            return;
        }
        if (args.size() == 1) {
            // POST submission: a new or updated submission header
            JsonObject b = r.json() != null && r.json().isJsonObject() ? r.json().getAsJsonObject() : null;
            if (b == null) {
                r.json(400, reply("ERROR", "data tidak lengkap", null));
                return;
            }
            String sid = Store.str(b, "submission_sid");
            if (sid.isEmpty()) sid = UUID.randomUUID().toString();
            b.addProperty("submission_sid", sid.toUpperCase());
            if (Store.str(b, "submission_no").isEmpty()) b.addProperty("submission_no", "SUB-" + Store.now(Store.STAMP));
            if (Store.str(b, "submission_status_sid").isEmpty()) b.addProperty("submission_status_sid", "1");
            JsonObject old = submissions.get(sid.toUpperCase());
            b.add("items", old != null ? old.get("items") : new JsonArray());
            b.add("photos", old != null ? old.get("photos") : new JsonArray());
            b.addProperty("post_by", Store.str(user, "SalesmanSid"));
            JsonArray owner = new JsonArray();
            owner.add(Store.str(user, "SalesId"));
            b.add("_SalesId", owner);
            submissions.put(sid.toUpperCase(), b);
            JsonObject c = b.deepCopy();
            c.remove("_SalesId");
            r.json(reply("OK", "", c));
            return;
        }
        String sid = (args.get(1).equalsIgnoreCase("id") ? args.get(2) : args.get(1)).toUpperCase();
        JsonObject s = submissions.get(sid);
        if (s == null) {
            r.json(404, reply("ERROR", "submission tidak ditemukan", null));
            return;
        }
        if (args.get(1).equalsIgnoreCase("id") && args.size() == 4) {
            // submission/id/{id}/item: one item as JSON
            JsonObject it = r.json().getAsJsonObject();
            if (Store.str(it, "submission_item_sid").isEmpty()) it.addProperty("submission_item_sid", UUID.randomUUID().toString());
            it.addProperty("submission_sid", sid);
            s.getAsJsonArray("items").add(it);
            r.json(reply("OK", "", it));
        } else if (args.get(1).equalsIgnoreCase("id")) {
            // submission/id/{id}/item/file: indexed multipart fields, one item per index
            JsonArray added = indexed(r.multipart(), "submission_item_sid", sid);
            for (JsonElement x : added) s.getAsJsonArray("items").add(x);
            r.json(reply("OK", "", added));
        } else {
            // submission/{id}: photos
            JsonArray added = indexed(r.multipart(), "submission_photo_sid", sid);
            for (JsonElement x : added) s.getAsJsonArray("photos").add(x);
            r.json(reply("OK", "", added));
        }
    }

    /** Regroups fields named like "item_sid[2]" into one object per index. */
    private static JsonArray indexed(Map<String, String> fields, String idField, String sid) {
        Map<Integer, JsonObject> byIndex = new java.util.TreeMap<>();
        for (Map.Entry<String, String> f : fields.entrySet()) {
            String k = f.getKey();
            int b = k.indexOf('[');
            if (b < 0 || !k.endsWith("]")) continue;
            int i = Integer.parseInt(k.substring(b + 1, k.length() - 1));
            byIndex.computeIfAbsent(i, x -> new JsonObject()).addProperty(k.substring(0, b), f.getValue());
        }
        JsonArray out = new JsonArray();
        for (JsonObject o : byIndex.values()) {
            if (Store.str(o, idField).isEmpty()) o.addProperty(idField, UUID.randomUUID().toString());
            o.addProperty("submission_sid", sid);
            out.add(o);
        }
        return out;
    }

    /** GET submission...: the submissions of a customer (customer_sid) or of the token's salesman, with items or photos. */
    private void list(Req r, List<String> args, JsonObject user) throws IOException {
        String cust = r.after("customer");
        if (cust.isEmpty()) cust = r.after("customerSid");
        if (cust.isEmpty()) cust = r.after("customer_sid");
        String one = r.after("id");
        String sales = r.after("salesman");
        if (one.isEmpty() && cust.isEmpty() && sales.isEmpty()) sales = Store.str(user, "SalesId");
        JsonArray out = new JsonArray();
        for (JsonObject s : submissions.values()) {
            if (!one.isEmpty() && !Store.str(s, "submission_sid").equalsIgnoreCase(one)) continue;
            if (!cust.isEmpty() && !Store.str(s, "customer_sid").equalsIgnoreCase(cust)) continue;
            if (!sales.isEmpty() && !SqliteZip.forSalesman(s, sales)) continue;
            String last = args.get(args.size() - 1).toLowerCase();
            if (last.equals("item") || last.equals("items")) s.getAsJsonArray("items").forEach(out::add);
            else if (last.equals("photo") || last.equals("photos")) s.getAsJsonArray("photos").forEach(out::add);
            else {
                JsonObject c = s.deepCopy();
                c.remove("_SalesId");
                c.remove("items");
                c.remove("photos");
                out.add(c);
            }
        }
        r.json(reply("OK", "", out));
    }

    private void biws(Req r, List<String> args, JsonObject user) throws IOException {
        String action = args.size() > 1 ? args.get(1) : "";
        if ("POST".equals(r.method)) {
            JsonElement e = r.json();
            if (e == null || !e.isJsonArray()) {
                r.json(400, reply("ERROR", "data tidak lengkap", null));
                return;
            }
            JsonArray saved = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                JsonObject o = x.getAsJsonObject();
                saved.add(o.deepCopy());
                o.addProperty("_postedBy", Store.str(user, "SalesmanSid"));
                biws.computeIfAbsent(action.toLowerCase(), k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(o);
            }
            r.json(reply("OK", "", saved));
            return;
        }
        JsonArray out = new JsonArray();
        switch (action.toLowerCase()) {
            case "getbiwstargetsubmissiondetail":
                for (JsonElement x : contracts()) {
                    if (Store.str(x.getAsJsonObject(), "contractSubmissionSid").equalsIgnoreCase(r.after("contract"))) out.add(x);
                }
                break;
            case "getbiwsbengkel":
                merge(out, "biwsBengkel", null, "contractSubmissionSid", r.after("contractSid"));
                break;
            case "getsignature":
                merge(out, "biwsSignatures", "addsignature", "entitySid", r.after("entitySid"));
                break;
            case "getphoto":
                for (JsonElement x : merge(new JsonArray(), "biwsPhotos", "savephoto", "entitySid", r.after("entitySid"))) {
                    if (Store.str(x.getAsJsonObject(), "photoType").equals(r.after("photoType"))) out.add(x);
                }
                break;
            case "getcomment":
                merge(out, "biwsComments", null, "entitySid", r.after("entitySid"));
                break;
            case "getdocument":
                merge(out, "biwsDocuments", null, "entitySid", r.after("entitySid"));
                break;
            case "getreklametype":
                merge(out, "biwsReklame", null, "customerSid", r.after("customerSid"));
                break;
            case "getflagrejuvenation": {
                JsonObject u = store.userBySid(r.after("salesman"));
                JsonObject f = new JsonObject();
                f.addProperty("flagRejuvenation", u != null && u.has("flagRejuvenation") && u.get("flagRejuvenation").getAsBoolean());
                out.add(f);
                break;
            }
            case "getbiwssubmission": {
                // contracts of a customer, or all of the salesman's: those of the customers his schedule holds
                String cust = r.after("customer");
                String sales = Store.str(store.userBySid(r.after("salesman")), "SalesId");
                Set<String> his = new HashSet<>();
                for (JsonElement x : store.read("master.json").getAsJsonObject().getAsJsonArray("schedulecustomer")) {
                    if (SqliteZip.forSalesman(x.getAsJsonObject(), sales)) his.add(Store.str(x.getAsJsonObject(), "RandomID").toUpperCase());
                }
                for (JsonElement x : contracts()) {
                    String c = Store.str(x.getAsJsonObject(), "customerSid");
                    if (cust.isEmpty() ? his.contains(c.toUpperCase()) : c.equalsIgnoreCase(cust)) out.add(x);
                }
                break;
            }
            case "getrejuvenation": {
                List<JsonElement> all = new ArrayList<>();
                store.list("biwsMontase").forEach(all::add);
                for (String k : new String[]{"setinstalationschedule", "saverejuvenation", "submitrejuvenation"}) all.addAll(biws.getOrDefault(k, new ArrayList<>()));
                Map<String, JsonObject> bySid = new java.util.LinkedHashMap<>();
                for (JsonElement x : all) {
                    JsonObject m = x.getAsJsonObject().deepCopy();
                    m.remove("_postedBy");
                    // type 1: rejuvenations, 0: montases (a data row without the field is a montase)
                    String type = Store.str(m, "isRejuvenation").isEmpty() ? "0" : Store.str(m, "isRejuvenation");
                    if (!r.after("type").isEmpty() && !type.equals(r.after("type"))) continue;
                    if (Store.str(m, "customerSid").equalsIgnoreCase(r.after("customer"))) bySid.put(Store.str(m, "montaseSid").toUpperCase(), m);
                }
                bySid.values().forEach(out::add);
                break;
            }
            case "getproduct":
                merge(out, "biwsProducts", null, "contractSubmissionSid", r.after("contract"));
                break;
            case "getpdfdata":
                r.json(reply("OK", "", pdfData(r.after("contract"))));
                return;
            default:
                r.json(404, reply("ERROR", "tidak ada: " + action, null));
                return;
        }
        r.json(reply("OK", "", out));
    }

    /** The data file's contracts, replaced by the latest one the app has saved with the same sid. */
    private List<JsonElement> contracts() {
        Map<String, JsonElement> bySid = new java.util.LinkedHashMap<>();
        for (JsonElement x : store.list("biwsContracts")) bySid.put(Store.str(x.getAsJsonObject(), "contractSubmissionSid").toUpperCase(), x);
        for (JsonObject o : biws.getOrDefault("savetargetcontract", new ArrayList<>())) {
            JsonObject c = o.deepCopy();
            c.remove("_postedBy");
            bySid.put(Store.str(c, "contractSubmissionSid").toUpperCase(), c);
        }
        return new ArrayList<>(bySid.values());
    }

    /**
     * The fields the contract document is filled with: from the contract, its customer and the company. A contract
     * the stand-in does not hold is taken from what the app has sent about it (montase, rejuvenation, signatures,
     * photos name the contract and its customer).
     */
    private JsonObject pdfData(String contractSid) throws IOException {
        JsonObject k = null;
        for (JsonElement x : contracts()) {
            if (Store.str(x.getAsJsonObject(), "contractSubmissionSid").equalsIgnoreCase(contractSid)) k = x.getAsJsonObject();
        }
        if (k == null) k = sentAbout(contractSid);
        JsonObject o = new JsonObject();
        JsonObject cust = null;
        for (JsonElement x : store.read("master.json").getAsJsonObject().getAsJsonArray("schedulecustomer")) {
            if (Store.str(x.getAsJsonObject(), "RandomID").equalsIgnoreCase(Store.str(k, "customerSid"))) cust = x.getAsJsonObject();
        }
        JsonObject c = store.company;
        o.addProperty("contractNumber", Store.str(k, "contractNumber"));
        o.addProperty("distributorName", Store.str(c, "CompanyName"));
        o.addProperty("distributorAddress", Store.str(c, "AddressCompany"));
        o.addProperty("distributorProvince", Store.str(c, "Province"));
        o.addProperty("dmmName", Store.str(c, "DmmName"));
        o.addProperty("roleName", Store.str(c, "DmmRole"));
        o.addProperty("customerVipCode", cust == null ? "" : Store.str(cust, "CustomerID"));
        o.addProperty("customerName", cust == null ? "" : Store.str(cust, "CustomerName"));
        o.addProperty("customerAddress", cust == null ? "" : Store.str(cust, "CustomerAddress"));
        o.addProperty("customerProvince", cust == null ? "" : Store.str(cust.getAsJsonObject("_place"), "provinsi"));
        o.addProperty("customerPic", cust == null ? "" : Store.str(cust, "OwnerName"));
        o.addProperty("customerOwnerName", cust == null ? "" : Store.str(cust, "OwnerName"));
        o.addProperty("regionNameOpms", cust == null ? "" : Store.str(cust.getAsJsonObject("_place"), "kabupaten"));
        o.addProperty("custIdShare", cust == null ? "" : Store.str(cust, "CustId"));
        o.addProperty("contractStartDate", Store.str(k, "contractStartDate"));
        o.addProperty("contractEndDate", Store.str(k, "contractEndDate"));
        o.addProperty("contractVolume", Store.str(k, "targetVolumeFullYear"));
        o.addProperty("contractPremium", Store.str(k, "targetPremiumFullYear"));
        o.addProperty("ttdPihakPertama", Store.str(c, "DmmName"));
        o.addProperty("ttdPihakKedua", cust == null ? "" : Store.str(cust, "OwnerName"));
        for (String f : new String[]{"lastContractNumber", "lastContractName", "lastContractDateApproved", "lastContractDate",
                "lastContractStartDate", "lastContractEndDate", "lastContractTaxStartDate", "lastContractTaxEndDate"}) {
            o.addProperty(f, Store.str(k, f));
        }
        return o;
    }

    /** A contract built from the received rows that name it: its sid, its customer and the contract fields they carry. */
    private JsonObject sentAbout(String contractSid) {
        JsonObject k = new JsonObject();
        k.addProperty("contractSubmissionSid", contractSid);
        for (List<JsonObject> rows : biws.values()) {
            for (JsonObject x : rows) {
                if (!Store.str(x, "contractSid").equalsIgnoreCase(contractSid) && !Store.str(x, "contractSubmissionSid").equalsIgnoreCase(contractSid)
                        && !Store.str(x, "entitySid").equalsIgnoreCase(contractSid)) continue;
                if (Store.str(k, "customerSid").isEmpty() && !Store.str(x, "customerSid").isEmpty()) k.addProperty("customerSid", Store.str(x, "customerSid"));
                if (Store.str(k, "contractNumber").isEmpty() && !Store.str(x, "contractUid").isEmpty()) k.addProperty("contractNumber", Store.str(x, "contractUid"));
            }
        }
        return k;
    }

    /** Data-file rows and received rows whose key field equals the value (case-insensitive). */
    private JsonArray merge(JsonArray out, String list, String action, String field, String value) {
        for (JsonElement x : store.list(list)) {
            if (Store.str(x.getAsJsonObject(), field).equalsIgnoreCase(value)) out.add(x);
        }
        if (action != null) {
            for (JsonObject o : biws.getOrDefault(action, new ArrayList<>())) {
                if (Store.str(o, field).equalsIgnoreCase(value)) {
                    JsonObject c = o.deepCopy();
                    c.remove("_postedBy");
                    out.add(c);
                }
            }
        }
        return out;
    }

    /** Token-protected file downloads: data/files/{last segment}. */
    private void file(Req r, List<String> args) throws IOException {
        File f = new File(new File(store.dataDir, "files"), args.isEmpty() ? "" : args.get(args.size() - 1));
        if (!f.isFile()) {
            r.json(404, reply("ERROR", "file tidak ditemukan", null));
            return;
        }
        r.send(200, "application/octet-stream", Files.readAllBytes(f.toPath()));
    }

    static JsonObject reply(String status, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        if (data instanceof JsonElement) o.add("data", (JsonElement) data);
        return o;
    }
}
