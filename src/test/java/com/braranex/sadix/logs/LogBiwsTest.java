package com.braranex.sadix.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ExpandableListView;

import com.braranex.sadix.Device;
import com.braranex.sadix.LogData.LogDataBiws.LogDataBiwsActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.customer.BiwsSubmissionContract;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Log BIWS (log 13, module 112) sends the BIWS contract kept unsent with Util.reSendDataSubmissionLogdata. */
public class LogBiwsTest extends Salesman {

    private static final String CONTRACT = "BEF72190-2F9B-5AEB-A309-631164A34B4C";
    private static final String NAME = "Kontrak Bengkel Jaya 2027";

    /** What the stand-in has received on biws/saveTargetContract. */
    @SuppressWarnings("unchecked")
    private static List<JsonObject> savedContracts() throws Exception {
        Map<String, List<JsonObject>> biws = (Map<String, List<JsonObject>>) field(field(Device.server(), "submission"), "biws");
        return biws.computeIfAbsent("savetargetcontract", k -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    /** The stand-in serves a sent contract in place of its own: this test's change is taken back. */
    @After
    public void forgetTheSentContract() throws Exception {
        savedContracts().removeIf(o -> NAME.equals(o.has("contractName") ? o.get("contractName").getAsString() : null));
    }

    /**
     * Minimarket Sinar's BIWS contract edited on the phone is kept unsent; Send without a connection
     * leaves it in the log, Send with one takes it to the server and empties the log.
     */
    @Test
    public void logBiwsKeepsTheContractOfflineAndSendsItOnline() throws Exception {
        CustomerRepository customers = CustomerRepository.getInstance();
        BiwsSubmissionContract contract = customers.getBiwsSubmissionContract(CONTRACT);
        // the form's save (FormBiwsContract.validdata): the edit is kept with isSync 0 until it is sent
        contract.contractName = NAME;
        contract.isSync = 0;
        customers.updateBiwsSubmissionContract(contract);

        Activity screen = log(13);
        assertTrue(screen instanceof LogDataBiwsActivity);
        ExpandableListView list = screen.findViewById(R.id.list);
        waitFor("the kept contract", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 1);
        String child = texts(list.getExpandableListAdapter().getChildView(0, 0, true, null, list));
        assertTrue(child, child.contains("BIWS-2026-001") && child.contains(NAME));

        // no connection: the submission API (sadix.com, through the proxy) can't be reached
        System.setProperty("https.proxyPort", "1");
        try {
            shadowOf(screen).clickMenuItem(1);   // Send
            dialog("Periksa Koneksi Anda");
            answer(DialogInterface.BUTTON_POSITIVE);
        } finally {
            online();
        }
        assertEquals(0, customers.getBiwsSubmissionContract(CONTRACT).isSync);
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());

        shadowOf(screen).clickMenuItem(1);   // Send
        waitFor("the contract on the server", () -> {
            try {
                for (JsonObject o : savedContracts()) {
                    if (CONTRACT.equalsIgnoreCase(o.get("contractSubmissionSid").getAsString()) && NAME.equals(o.get("contractName").getAsString())) return true;
                }
                return false;
            } catch (Exception e) {
                return false;
            }
        });
        waitFor("marked sent", () -> customers.getBiwsSubmissionContract(CONTRACT).isSync == 1);
        waitFor("the log empties", () -> list.getExpandableListAdapter().getGroupCount() == 0);
    }

    /** The phone turns while the log is being sent: the send ends, and the app goes on. */
    @Test
    public void logBiwsSendsWhileThePhoneTurns() throws Exception {
        CustomerRepository customers = CustomerRepository.getInstance();
        BiwsSubmissionContract contract = customers.getBiwsSubmissionContract(CONTRACT);
        contract.contractName = NAME;
        contract.isSync = 0;
        customers.updateBiwsSubmissionContract(contract);

        Activity screen = log(13);
        ExpandableListView list = screen.findViewById(R.id.list);
        waitFor("the kept contract", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 1);
        sendWhileTurning(screen, () -> shadowOf(screen).clickMenuItem(1));   // Send

        waitFor("marked sent", () -> customers.getBiwsSubmissionContract(CONTRACT).isSync == 1);
        idle();
    }

    /** The phone turns while the contract is being sent from its row: the send ends, and the app goes on. */
    @Test
    public void logBiwsRowSendsWhileThePhoneTurns() throws Exception {
        CustomerRepository customers = CustomerRepository.getInstance();
        BiwsSubmissionContract contract = customers.getBiwsSubmissionContract(CONTRACT);
        contract.contractName = NAME;
        contract.isSync = 0;
        customers.updateBiwsSubmissionContract(contract);

        Activity screen = log(13);
        ExpandableListView list = screen.findViewById(R.id.list);
        waitFor("the kept contract", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 1);
        View row = list.getExpandableListAdapter().getGroupView(0, false, null, list);
        sendWhileTurning(screen, () -> row.findViewById(R.id.btn_send).performClick());

        waitFor("marked sent", () -> customers.getBiwsSubmissionContract(CONTRACT).isSync == 1);
        idle();
    }

    /** A kept contract whose customer is no longer on the phone still exports from the row's menu. */
    @Test
    public void logBiwsExportsAContractWhoseCustomerIsGone() throws Exception {
        CustomerRepository customers = CustomerRepository.getInstance();
        BiwsSubmissionContract contract = customers.getBiwsSubmissionContract(CONTRACT);
        contract.isSync = 0;
        contract.customerSid = "0F0F0F0F-0000-0000-0000-000000000000";
        customers.updateBiwsSubmissionContract(contract);

        Activity screen = log(13);
        ExpandableListView list = screen.findViewById(R.id.list);
        waitFor("the kept contract", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 1);
        View row = list.getExpandableListAdapter().getGroupView(0, false, null, list);
        row.findViewById(R.id.btn_more).performClick();
        pick(R.id.export);
        dialog("Export Data Berhasil");
    }
}
