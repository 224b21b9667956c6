package com.braranex.sadix.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Device;
import com.braranex.sadix.MenuUtamaActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.HistoryQuotationActivity;
import com.braranex.sadix.activity.advanceorder.DirectOrderQuotationActivity;
import com.braranex.sadix.viewmodel.QuotationViewModel;
import com.braranex.sadix.viewmodel.VisitViewModel;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StartServer;

import static org.robolectric.Shadows.shadowOf;

/** The main menu's quotation history lists the salesman's draft quotation sent today and continues it. */
public class QuotationHistoryTest extends OrderSession {

    @Test
    public void theDraftQuotationIsListedAndContinued() throws Exception {
        quotationModules();
        MenuUtamaActivity menu = mainMenu();
        CommonModel mine = quotation(menu, "Sabun Cuci 800ml", "2");

        Activity history = open(menu, 110);
        assertTrue("opened " + history, history instanceof HistoryQuotationActivity);
        View root = history.getWindow().getDecorView();
        // the stand-in keeps the quotations (and invoice numbers) of other tests too: this test's is the row of its CommonID
        QuotationViewModel quotations = field(history, "viewModel");
        assertTrue(Device.idleUntil(() -> quotations.commonsLive.getValue() != null, 10000));
        int position = -1;
        for (int i = 0; i < quotations.commonsLive.getValue().size(); i++) {
            if (quotations.commonsLive.getValue().get(i).realmGet$CommonID().equals(mine.realmGet$CommonID())) position = i;
        }
        assertTrue("not listed: " + texts(root), position >= 0);
        View row = row(list(root), position);
        assertTrue(texts(row).toString(), texts(row).contains("ORDER : " + mine.realmGet$InvNO()));
        assertTrue(texts(row).toString(), texts(row).contains("Order Quantity : 1 Item (s)"));

        row.findViewById(R.id.btn_detail).performClick();
        idle();
        assertTrue(texts(root).toString(), shows(root, mine.realmGet$takingOrderModel().get(0).realmGet$SKUId()));
        history.findViewById(R.id.btn_back).performClick();
        idle();

        row = row(list(root), position);
        row.findViewById(R.id.btn_final).performClick();
        idle();
        Intent started = shadowOf(history).getNextStartedActivityForResult().intent;
        assertEquals(DirectOrderQuotationActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(mine.realmGet$CommonID(), started.getStringExtra("CommonID"));
        assertEquals(CUSTOMER, started.getIntExtra("key_CustId", -1));
        assertEquals(1, started.getIntExtra("intentToUpdate", 0));
        Activity order = Robolectric.buildActivity(DirectOrderQuotationActivity.class, started).setup().get();
        idle();
        assertTrue(Device.texts(order).toString(), shows(order, "TOKO MAJU JAYA"));
        // the screen continues this order (kept as the server holds it), not a new one
        VisitViewModel vm = field(order, "viewModel");
        assertEquals(mine.realmGet$CommonID(), vm.commonModel.realmGet$CommonID());
        assertEquals(1, vm.commonModel.realmGet$takingOrderModel().size());
        assertEquals(mine.realmGet$takingOrderModel().get(0).realmGet$SKUId(), vm.commonModel.realmGet$takingOrderModel().get(0).realmGet$SKUId());
    }

    /** A draft the server sends with a line without a description is listed too. */
    @Test
    public void aDraftWhoseLineHasNoDescriptionIsListed() throws Exception {
        quotationModules();
        MenuUtamaActivity menu = mainMenu();
        // the server's order of Toko Maju Jaya (its line has an empty description), kept as a draft
        JsonObject kept = StartServer.rows(Device.server(), "transactions").get(0).getAsJsonObject().getAsJsonObject("transaction");
        kept.addProperty("Status", "1");
        try {
            Activity history = open(menu, 110);
            QuotationViewModel quotations = field(history, "viewModel");
            assertTrue(Device.idleUntil(() -> quotations.commonsLive.getValue() != null, 10000));
            assertTrue(quotations.commonsLive.getValue().stream().anyMatch(c -> "TRX-1001-01".equals(c.realmGet$CommonID())));
        } finally {
            kept.addProperty("Status", "2");
        }
    }

    /** The row at this position of the shown list. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A quotation for Toko Maju Jaya from the main menu's "Order v1", checked out and sent (as QuotationTest makes it). */
    private static CommonModel quotation(MenuUtamaActivity menu, String product, String qty) {
        QuotationScreens screens = quotationLine(menu, product, qty);
        backToQuotation(screens);
        Activity form = checkOutQuotation(screens.quotation);
        giveResult(screens.quotation, form);
        assertTrue(Device.idleUntil(screens.quotation::isFinishing, 10000));
        // Android destroys the finished screens
        for (Activity done : new Activity[]{screens.detail, screens.result, screens.search, form, screens.quotation}) {
            if (done.isFinishing()) InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(done);
        }
        idle();

        return sentByService("quotation", "1"::equals);
    }
}
