// Server stand-in (company server, not served here): the route solver (maps.sadix.com .../Route/solve) and the
// reverse geocoder (geocoder.example:8082/api/reverse_geocode), both plain: nearest-next ordering of the stops and
// the address of the nearest customer in the data.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class GisApi {
    private final Store store;

    GisApi(Store store) {
        this.store = store;
    }

    /** Form: stops (JSON features with geometry x/y and attributes Name), findBestSequence, preserveFirstStop, preserveLastStop. */
    void route(Req r) throws IOException {
        Map<String, String> f = r.form();
        f.putAll(r.query);
        JsonObject reply = new JsonObject();
        JsonArray in;
        try {
            in = JsonParser.parseString(f.get("stops")).getAsJsonObject().getAsJsonArray("features");
        } catch (Exception e) {
            JsonObject err = new JsonObject();
            err.addProperty("code", 400);
            err.addProperty("message", "Unable to complete operation: stops missing");
            reply.add("error", err);
            r.json(reply);
            return;
        }
        int n = in.size();
        int[] seq = new int[n];
        List<Integer> left = new ArrayList<>();
        for (int i = 0; i < n; i++) left.add(i);
        if (!"true".equalsIgnoreCase(f.get("findBestSequence"))) {
            for (int i = 0; i < n; i++) seq[i] = i + 1;
        } else {
            boolean keepLast = "true".equalsIgnoreCase(f.get("preserveLastStop")) && n > 1;
            if (keepLast) left.remove(Integer.valueOf(n - 1));
            int cur = left.remove(0); // the first stop (the salesman's position) stays first
            int order = 1;
            seq[cur] = order++;
            while (!left.isEmpty()) {
                int best = 0;
                for (int k = 1; k < left.size(); k++) {
                    if (dist(in, cur, left.get(k)) < dist(in, cur, left.get(best))) best = k;
                }
                cur = left.remove(best);
                seq[cur] = order++;
            }
            if (keepLast) seq[n - 1] = order;
        }
        JsonArray out = new JsonArray();
        for (int i = 0; i < n; i++) {
            JsonObject a = new JsonObject();
            a.addProperty("ObjectID", i + 1);
            a.addProperty("Name", Store.str(in.get(i).getAsJsonObject().getAsJsonObject("attributes"), "Name"));
            a.addProperty("Sequence", seq[i]);
            JsonObject feat = new JsonObject();
            feat.add("attributes", a);
            feat.add("geometry", in.get(i).getAsJsonObject().get("geometry"));
            out.add(feat);
        }
        JsonObject stops = new JsonObject();
        stops.add("features", out);
        reply.add("stops", stops);
        reply.addProperty("checksum", Integer.toHexString(out.toString().hashCode()));
        r.json(reply);
    }

    private static double dist(JsonArray in, int a, int b) {
        JsonObject ga = in.get(a).getAsJsonObject().getAsJsonObject("geometry");
        JsonObject gb = in.get(b).getAsJsonObject().getAsJsonObject("geometry");
        return meters(ga.get("y").getAsDouble(), ga.get("x").getAsDouble(), gb.get("y").getAsDouble(), gb.get("x").getAsDouble());
    }

    static double meters(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    /** Address of the customer nearest to lat/lon (within "distance" kilometres when given; the app sends 1). */
    void geocode(Req r) throws IOException {
        double lat, lon;
        try {
            lat = Double.parseDouble(r.query.get("lat"));
            lon = Double.parseDouble(r.query.get("lon"));
        } catch (Exception e) {
            r.json(400, new JsonObject());
            return;
        }
        double max = Double.MAX_VALUE;
        try {
            max = Double.parseDouble(r.query.get("distance")) * 1000;
        } catch (Exception ignored) {
        }
        JsonObject best = null;
        double bestD = Double.MAX_VALUE;
        for (JsonElement e : store.read("master.json").getAsJsonObject().getAsJsonArray("schedulecustomer")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.has("_place")) continue;
            double d = meters(lat, lon, c.get("GeoLat").getAsDouble(), c.get("GeoLong").getAsDouble());
            if (d < bestD) {
                bestD = d;
                best = c;
            }
        }
        JsonObject a = new JsonObject();
        if (best != null && bestD <= max) {
            a = best.getAsJsonObject("_place").deepCopy();
            a.addProperty("dist", String.valueOf(Math.round(bestD)));
        }
        r.json(a);
    }
}
