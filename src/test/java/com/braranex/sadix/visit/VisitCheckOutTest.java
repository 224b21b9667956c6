package com.braranex.sadix.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Device;
import com.braranex.sadix.LogDataActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.ValidationVisitActivity;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.CustomerDatabase;
import com.braranex.sadix.database.roomdb.sku.Sku;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.ValidationVisitViewModel;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.Date;


/** Check-out with an order of the visit, and the rules check-out rests on. */
public class VisitCheckOutTest extends VisitTest {

    @Override
    protected void server(JsonObject salesman) {
        salesman.addProperty("FormatInv", "INV/%SALESID%/%BULANR%/*****");
        salesman.addProperty("LastInv", 41);
    }

    /**
     * An order, the check-out (PIN, visit notes, warehouse of module 104): the visit is closed with
     * the next invoice number of the server's format, sent by the service's resend round and listed
     * in the transaction log as sent.
     */
    @Test
    public void anOrderedVisitIsClosedUploadedAndShownInTheLog() throws Exception {
        tab(6);
        orderFirstProduct("2");
        assertEquals(1, common().realmGet$takingOrderModel().size());
        String id = common().realmGet$CommonID();

        checkOut();
        chooseWarehouse();
        CommonModel closed = common();
        assertEquals(1, closed.realmGet$Done());
        assertTrue(closed.realmGet$InvNO().startsWith("INV/101/") && closed.realmGet$InvNO().endsWith("/00042"));
        assertEquals(42, Util.getIntegerPreference(app, "LastInv"));
        assertTrue(visit.isFinishing());

        // the service's resend round comes a minute later and sends the visit
        uploaded(id);
        Device.idleUntil(() -> "1".equals(common().realmGet$Status()), 5000);
        assertEquals("1", common().realmGet$Status());
        Activity log = Robolectric.buildActivity(LogDataActivity.class).setup().get();
        idle();
        android.widget.Spinner sent = log.findViewById(R.id.jenis);
        assertTrue(Device.idleUntil(() -> sent.getOnItemSelectedListener() != null, 5000));
        sent.setSelection(2);   // "Terkirim": the sent visits
        assertTrue(Device.idleUntil(() -> shows(log, "Toko Maju Jaya"), 10000));
    }

    /**
     * The office asks a note of visits that last an hour or more (duration rule: DurID 2, DurOpr 0
     * for >=, in minutes). A visit begun 65 minutes ago is asked it at check-out.
     */
    @Test
    public void aVisitOfOverAnHourIsAskedTheLongVisitNote() throws Exception {
        tab(6);
        orderFirstProduct("1");
        SupportSQLiteDatabase db = ((CustomerDatabase) field(field(visit, "customerRepository"), "database")).getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT INTO visit_note (VisitID, VisitName, CustType, VisitType, GeoID, GeoValue, GeoOpr, DurID, DurValue, DurOpr, ReqField)"
                + " VALUES (?, ?, ?, 1, 1, 0, 0, 2, 60, 0, 0)", new Object[]{2, "Kunjungan lama", vm.customer.getValue().CustomerTypeId});
        realm.executeTransaction(r -> common().realmSet$BeginVisitTime(Util.dateFormat.format(new Date(System.currentTimeMillis() - 65 * 60 * 1000L))));

        Device.confirmCheckOut(visit);
        ShadowActivity.IntentForResult notes = shadowOf(visit).getNextStartedActivityForResult();
        assertEquals(ValidationVisitActivity.class.getName(), notes.intent.getComponent().getClassName());
        ValidationVisitActivity validation = Robolectric.buildActivity(ValidationVisitActivity.class, notes.intent).setup().get();
        idle();
        assertTrue(Device.texts(validation).toString(), shows(validation, "Kunjungan lama"));
    }

    /** A required note left unanswered keeps the visit notes incomplete, though the optional note is answered. */
    @Test
    public void anUnansweredRequiredNoteIsNotValid() throws Exception {
        tab(6);
        orderFirstProduct("1");
        SupportSQLiteDatabase db = ((CustomerDatabase) field(field(visit, "customerRepository"), "database")).getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT INTO visit_note (VisitID, VisitName, CustType, VisitType, GeoID, GeoValue, GeoOpr, DurID, DurValue, DurOpr, ReqField)"
                + " VALUES (?, ?, ?, 1, 0, 0, 0, 0, 0, 0, 1)", new Object[]{2, "Foto rak", vm.customer.getValue().CustomerTypeId});

        Device.confirmCheckOut(visit);
        ShadowActivity.IntentForResult notes = shadowOf(visit).getNextStartedActivityForResult();
        ValidationVisitActivity validation = Robolectric.buildActivity(ValidationVisitActivity.class, notes.intent).setup().get();
        idle();
        ValidationVisitViewModel answers = field(validation, "viewModel");
        answers.saveValueVisit(1, 1, 1, "Display rapi");   // "Cek display", the optional note
        assertFalse(answers.validationIsValid());
    }

    /** A canvass sale (tab 7) takes its cartons from the van stock (DbSku) at check-out, with the next invoice number. */
    @Test
    public void aCanvassSaleTakesTheVanStock() throws Exception {
        SkuRepository skus = (SkuRepository) field(visit, "skuRepository");
        tab(7);
        orderFirstProduct("1");
        String skuId = common().realmGet$takingOrderModel().get(0).realmGet$SKUId();
        Sku before = skus.getSkuByIdNoLiveData(skuId);
        int large = before.QBESAR;

        checkOut();
        chooseWarehouse();
        assertEquals(large - 1, skus.getSkuByIdNoLiveData(skuId).QBESAR);
        assertTrue(common().realmGet$InvNO().endsWith("/00042"));
    }
}
