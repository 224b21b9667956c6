/*
 * Covers the logs of records kept back for resending: journey points, finished surveys, sales
 * targets and direct collections. Each test writes its records straight into SadixRepository or
 * Realm and opens the log by number. Where the screen offers Export, the test runs it and reads
 * the written file back through read. It then sends and checks both the received payload and that
 * the local store or the list is empty.
 */
package com.braranex.sadix.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.braranex.sadix.Data.CollectionModel;
import com.braranex.sadix.Data.CommonSurveyModel;
import com.braranex.sadix.Data.HasilSurveyModel;
import com.braranex.sadix.Device;
import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.sadix.SadixLogGps;
import com.braranex.sadix.database.roomdb.sadix.SadixSalesTarget;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

/**
 * The logs of data the background sends keep when the server can't be reached: each
 * lists the kept record, exports it where the screen offers it, and sends it again.
 */
public class LogKeptDataTest extends Salesman {

    /**
     * Reads an exported file as UTF-8 text, found by name through exported(); the name must be
     * passed exactly as the screen writes it.
     */
    private static String read(String exported) throws Exception {
        return new String(Files.readAllBytes(exported(exported).toPath()), StandardCharsets.UTF_8);
    }

    /** Two journey points kept offline: one sent with a tap, the other with Send All. */
    @Test
    public void logJourneySendsOneAndThenAll() throws Exception {
        SadixRepository sadix = SadixRepository.getInstance();
        // Two points one minute apart: i = 0 gives LogTime 08:00:00 at latitude -6.91, and i = 1
        // gives 08:01:00 at -6.92.
        for (int i = 0; i < 2; i++) {
            SadixLogGps point = new SadixLogGps();
            point.SalesID = "101";
            point.IMEI = Device.IMEI;
            point.LogTime = "2026-12-17T08:0" + i + ":00";
            point.SC = "SDX01";
            point.GeoLat = -6.91 - i / 100.0;
            point.GeoLong = 107.6;
            sadix.saveLogGps(point);
        }
        Activity screen = log(5);
        ListView list = screen.findViewById(R.id.list);
        waitFor("two kept points", () -> rows(list) == 2);
        shadowOf(screen).clickMenuItem(1);   // Export
        // Only the later point's time is looked for, so a match shows that the export went past
        // the first row.
        assertTrue(read("ExpoprtLogGPS.txt").contains("2026-12-17T08:01:00"));

        // A tap on row 0 sends that one point and leaves one row; Send All then clears the rest.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        waitFor("one left", () -> rows(list) == 1);
        shadowOf(screen).clickMenuItem(2);   // Send All
        waitFor("none left", () -> rows(list) == 0);

        // Both times must have arrived under salesmanjourney, one from the tap and one from Send
        // All, and getPendingLog must be empty afterwards.
        arrived("salesmanjourney", "LogTime", "2026-12-17T08:00:00");
        arrived("salesmanjourney", "LogTime", "2026-12-17T08:01:00");
        assertTrue(sadix.getPendingLog().isEmpty());
    }

    /** A finished survey whose upload failed is exported and sent again with its row's button. */
    @Test
    public void logSurveyResendsTheSurvey() throws Exception {
        CommonSurveyModel survey = new CommonSurveyModel();
        survey.realmSet$CommonId(UUID.randomUUID().toString());
        survey.realmSet$CustomerId("1001");
        survey.realmSet$FormId(1);
        survey.realmSet$SalesId("101");
        survey.realmSet$BeginSurveyTime("2026-12-17T08:07:00");
        survey.realmSet$EndSurveyTime("2026-12-17T08:10:00");
        survey.realmSet$nmCustomer("Toko Maju Jaya");
        survey.realmSet$nmForm("Survey Display Toko");
        survey.realmSet$done(1);
        HasilSurveyModel answer = new HasilSurveyModel();
        // The answer's primary key joins "1", "1" and the survey's RandomId, and CommonSurveyId
        // carries that same RandomId, which links the answer to the survey.
        answer.realmSet$primary("1" + "1" + survey.realmGet$RandomId());
        answer.realmSet$CommonSurveyId(survey.realmGet$RandomId());
        answer.realmSet$FormId(1);
        answer.realmSet$SurveyId(2);
        answer.realmSet$ListID("0");
        answer.realmSet$ListValue("14");
        answer.realmSet$SurveyType(2);
        // Survey and answer go in one transaction, so the log reads them together.
        realm.executeTransaction(r -> {
            r.insertOrUpdate(survey);
            r.insertOrUpdate(answer);
        });

        Activity screen = log(6);
        ListView list = screen.findViewById(R.id.list);
        waitFor("the kept survey", () -> rows(list) == 1);
        assertTrue(texts(list.getAdapter().getView(0, null, list)).contains("Survey Display Toko"));
        shadowOf(screen).clickMenuItem(1);   // Export
        assertTrue(read("ExportSurvey.txt").contains("2026-12-17T08:07:00"));

        // The resend goes through the row's own send button, not a row click.
        list.getAdapter().getView(0, null, list).findViewById(R.id.btn_send).performClick();

        // The endsurvey payload is found by its begin time, and the answer's ListValue 14 must be
        // inside it as a string.
        JsonObject sent = arrivedWith("endsurvey", "2026-12-17T08:07:00");
        assertTrue(sent.toString().contains("\"ListValue\":\"14\""));
        // A sent survey shows as done 2 instead of 1, and exactly one survey may be in that state.
        waitFor("marked sent", () -> realm.where(CommonSurveyModel.class).equalTo("done", 2).findAll().size() == 1);
        waitFor("the list empties", () -> rows(list) == 0);
    }

    /** A sales target kept locally is sent from Log Sales Target. */
    @Test
    public void logSalesTargetSendsTheKeptTarget() throws Exception {
        JSONObject t = new JSONObject();
        t.put("SKUId", "1060187001");
        t.put("Bln", 12);
        t.put("Thn", 2026);
        t.put("Qty", 30);
        t.put("Price", 65000);
        t.put("StTarget", 0);
        t.put("LogTime", "2026-12-17T09:00:00");
        t.put("CustID", 1001);
        t.put("SalesID", "101");
        SadixRepository sadix = SadixRepository.getInstance();
        // The target (SKU 1060187001, December 2026, 30 units at 65000) is stored the way it is
        // read back from JSON by SadixSalesTarget.fromJson.
        sadix.saveSalesTargetLocally(SadixSalesTarget.fromJson(t));

        Activity screen = log(7);
        ExpandableListView list = screen.findViewById(R.id.list);
        waitFor("the kept target", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 1);
        shadowOf(screen).clickMenuItem(1);   // Send

        JsonObject sent = arrived("targetdata", "SKUId", "1060187001");
        assertEquals(30, sent.get("Qty").getAsInt());
        // getSalesTarget coming back empty shows that the kept target was removed after the send.
        waitFor("nothing kept", () -> sadix.getSalesTarget().isEmpty());
    }

    /** A direct collection kept unsent is exported and sent again with a tap. */
    @Test
    public void logCollectionResendsThePayment() throws Exception {
        // The export check below looks for the RandomID the model holds, so the payment can be
        // found without knowing its value in advance.
        CollectionModel pay = new CollectionModel(UUID.randomUUID().toString(), "1");
        pay.realmSet$CustId("1001");
        pay.realmSet$InvNo("INV/2026/0001");
        pay.realmSet$data1("150000");
        pay.realmSet$SC("SDX01");
        pay.realmSet$isSent(-1);
        realm.executeTransaction(r -> r.insertOrUpdate(pay));

        Activity screen = log(8);
        ListView list = screen.findViewById(R.id.list);
        waitFor("the kept payment", () -> rows(list) == 1);
        shadowOf(screen).clickMenuItem(1);   // Export
        assertTrue(read("ExportDirectCollection.txt").contains(pay.realmGet$RandomID()));

        View row = list.getAdapter().getView(0, null, list);
        list.performItemClick(row, 0, 0);

        // The amount stored in data1 arrives as Data1, here "150000", and the payload is matched
        // by its invoice number.
        JsonObject sent = arrived("postcollection", "InvNo", "INV/2026/0001");
        assertEquals("150000", sent.get("Data1").getAsString());
        dialog("Data berhasil dikirim");
        waitFor("the list empties", () -> rows(list) == 0);
    }
}
