/*
 * Turns module 84 off for sales1 on the test server, then drives the order tab's product search as
 * a user would. The test taps the search button, builds the search screen from the intent the
 * visit started, submits a query and reads the listed rows. It then taps a row and feeds that
 * screen's result back to the visit, which must start the product screen for the chosen SKU.
 * restoreModule puts the module value back after each test.
 */
package com.braranex.sadix.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Device;

import com.braranex.sadix.R;
import com.braranex.sadix.activity.SearchSKUActivity;
import com.braranex.sadix.activity.order.DetailSkuActivity;
import com.braranex.sadix.fragment.kunjungan.order.TakingOrderFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StartServer;

/** The product search of the order tab, on the downloaded SKU data. */
public class SkuSearchTest extends VisitTest {
    /**
     * The module 84 value before the change; it stays null if reading it failed, and restoreModule
     * then leaves the map alone.
     */
    private String module84;

    /** Module 84 off: the search covers every product, not only those priced for the customer's group. */
    @Override
    protected void server(JsonObject salesman) {
        // server is declared without a throws clause, so any checked exception from
        // StartServer.modules is rethrown unchecked and fails the setup.
        try {
            JsonObject modules = StartServer.modules(Device.server(), "sales1");
            module84 = modules.get("84").getAsString();
            modules.addProperty("84", "0");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs after each test, so later tests see sales1's module map as it was.
     */
    @After
    public void restoreModule() throws Exception {
        if (module84 != null) StartServer.modules(Device.server(), "sales1").addProperty("84", module84);
    }

    /** "Keripik" finds Keripik Kentang; choosing it opens its product screen. */
    @Test
    public void aSearchedProductOpensItsProductScreen() {
        TakingOrderFragment order = (TakingOrderFragment) tab(6);
        order.getView().findViewById(R.id.btn_search).performClick();
        idle();
        // The search screen is only recorded as started for a result, not launched, so the test
        // builds it itself from that intent.
        ShadowActivity.IntentForResult started = shadowOf(visit).getNextStartedActivityForResult();
        assertEquals(SearchSKUActivity.class.getName(), started.intent.getComponent().getClassName());
        SearchSKUActivity search = Robolectric.buildActivity(SearchSKUActivity.class, started.intent).setup().get();
        idle();
        search.onQueryTextSubmit("Keripik");
        idle();
        RecyclerView list = search.findViewById(R.id.rec_list);
        assertTrue("no rows", Device.idleUntil(() -> list.getAdapter().getItemCount() > 0, 10000));
        // The list is laid out at 480 x 800 so its rows are bound before textsOf reads them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        String rows = textsOf(list).toString();
        assertTrue(rows, rows.contains("Keripik Kentang 68g"));
        assertTrue(rows, !rows.contains("Teh Botol"));
        tapFirstRow(list);
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertEquals("1060187003", shadowOf(search).getResultIntent().getStringExtra("data"));

        // Delivers the search result to the visit as if the search screen had returned it.
        shadowOf(visit).receiveResult(started.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        idle();
        ShadowActivity.IntentForResult detail = shadowOf(visit).getNextStartedActivityForResult();
        assertEquals(DetailSkuActivity.class.getName(), detail.intent.getComponent().getClassName());
        assertEquals("1060187003", detail.intent.getStringExtra("SKUID"));
    }
}
