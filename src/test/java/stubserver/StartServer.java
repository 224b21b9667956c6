package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Test side: what the server stand-in kept, and its company and salesman records the start tests change. */
public final class StartServer {
    private StartServer() {
    }

    /** The uploads kept for this endpoint, oldest first (a copy). */
    public static List<JsonObject> kept(StubServer server, String endpoint) {
        return new ArrayList<>(server.store.kept(endpoint));
    }

    /** The company record (working hours, interval, GPS setting). */
    public static JsonObject company(StubServer server) {
        return server.store.company;
    }

    /** One of the server's lists (lists.json: stock, history, assets, ...). */
    public static com.google.gson.JsonArray list(StubServer server, String name) {
        return server.store.list(name);
    }

    /** One of the server's lists itself, not a copy: what a test changes here the app downloads next. */
    public static com.google.gson.JsonArray rows(StubServer server, String name) {
        return server.store.lists.getAsJsonArray(name);
    }

    /** The modules the server gives this salesman at login and at refresh. */
    public static JsonObject modules(StubServer server, String userName) {
        for (JsonElement u : server.store.users) {
            if (u.getAsJsonObject().get("UserName").getAsString().equals(userName)) {
                return u.getAsJsonObject().getAsJsonObject("modules");
            }
        }
        throw new IllegalArgumentException(userName);
    }
}
