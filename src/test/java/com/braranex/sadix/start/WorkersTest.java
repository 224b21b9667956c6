package com.braranex.sadix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.braranex.sadix.Device;
import com.braranex.sadix.util.Util;

import com.google.gson.JsonElement;

import org.json.JSONArray;
import org.junit.Test;

import java.util.Set;
import java.util.TreeSet;

import stubserver.StartServer;

/** The master-data workers the login and refresh chains run. */
public class WorkersTest extends StartTest {

    @Test
    public void theStockWorkerKeepsTheVanStockTheServerGives() throws Exception {
        // the login chain runs the stock worker (module 6)
        mainMenu();

        // the van stock the server keeps for sales1
        Set<String> van = new TreeSet<>();
        for (JsonElement e : StartServer.list(Device.server(), "stock")) {
            if ("101".equals(e.getAsJsonObject().get("SalesId").getAsString())) van.add(e.getAsJsonObject().get("SKUId").getAsString());
        }
        JSONArray kept = new JSONArray(Util.getStringPreference(app, "STOCKCANVAS"));
        Set<String> skus = new TreeSet<>();
        for (int i = 0; i < kept.length(); i++) skus.add(kept.getJSONObject(i).getString("SKUId"));
        assertTrue(van.size() > 0);
        assertEquals(van, skus);
    }
}
