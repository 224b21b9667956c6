package com.braranex.sadix.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.braranex.sadix.LogSalesTargetActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.sadix.SadixSalesTarget;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

/** Log Sales Target's second mode: Log Target Monthly and Achivement (log 10, module 98). */
public class LogTargetMonthlyTest extends Salesman {

    /**
     * A PIC's monthly target whose send failed is kept the way AchivementViewModel keeps it (the
     * sent JSON read back by SadixSalesTarget.fromJson); the log lists it and sends it to targettrade.
     */
    @Test
    public void logTargetMonthlySendsTheKeptTarget() throws Exception {
        SadixRepository sadix = keepTarget();

        Activity screen = log(10);
        assertTrue(screen instanceof LogSalesTargetActivity);
        assertEquals(2, screen.getIntent().getIntExtra("MODE", 0));
        ExpandableListView list = screen.findViewById(R.id.list);
        waitFor("the kept target", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 1);
        ExpandableListAdapter rows = list.getExpandableListAdapter();
        assertTrue(texts(rows.getGroupView(0, false, null, list)).contains("Toko Maju Jaya"));
        String child = texts(rows.getChildView(0, 0, true, null, list));
        assertTrue(child, child.contains("Target Monthly") && child.contains("37.5 , 120000.0"));

        int before = received("targettrade").size();
        shadowOf(screen).clickMenuItem(1);   // Send
        waitFor("the target on the server", () -> received("targettrade").size() > before);
        List<JsonObject> sent = received("targettrade");
        JsonObject target = sent.get(sent.size() - 1);
        assertEquals(target.toString(), 2, target.get("TargetType").getAsInt());
        assertEquals(10011, target.get("PicId").getAsInt());
        assertEquals(37.5, target.get("Volume").getAsDouble(), 0.001);
        assertEquals("2026-12-01", target.get("TargetDate").getAsString());
        waitFor("nothing kept", () -> sadix.getSalesTargetMonthly().isEmpty());
        waitFor("the log empties", () -> list.getExpandableListAdapter().getGroupCount() == 0);
    }

    /** The phone turns while the target is being sent: the send ends, and the app goes on. */
    @Test
    public void logTargetMonthlySendsWhileThePhoneTurns() throws Exception {
        SadixRepository sadix = keepTarget();

        Activity screen = log(10);
        ExpandableListView list = screen.findViewById(R.id.list);
        waitFor("the kept target", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 1);
        sendWhileTurning(screen, () -> shadowOf(screen).clickMenuItem(1));   // Send

        waitFor("nothing kept", () -> sadix.getSalesTargetMonthly().isEmpty());
        idle();
    }

    /** A PIC's monthly target of Toko Maju Jaya, kept unsent. */
    private static SadixRepository keepTarget() throws Exception {
        JSONObject t = new JSONObject();
        t.put("Bln", 12);
        t.put("Thn", 2026);
        t.put("TargetDate", "2026-12-01");
        t.put("Trading", 120000);
        t.put("Volume", 37.5);
        t.put("PicId", 10011);
        t.put("TargetType", 2);
        t.put("LogTime", "2026-12-17T10:15:00");
        t.put("CustID", 1001);
        t.put("SalesID", "101");
        SadixRepository sadix = SadixRepository.getInstance();
        sadix.saveSalesTargetLocally(SadixSalesTarget.fromJson(t));
        return sadix;
    }
}
