/*
 * Drives log 12, which lists submission contracts and their items kept with isSync 0. Each test
 * edits a stored contract through CustomerRepository, opens the log and sends it with the menu or
 * a row's button. onServer looks up what the server object from Device.server() holds for a sid,
 * and isSync returning to 1 shows that the phone's copy was marked sent. Two tests check grouping
 * per customer and export of a contract whose customer_sid has changed.
 */
package com.braranex.sadix.logs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.braranex.sadix.Device;
import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContract;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContractItem;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Map;

/** Log Submissions: a submission changed on the phone and not yet sent is sent from its log. */
public class LogSubmissionTest extends Salesman {

    /**
     * SID must exist in the repository, since every test loads and edits it; OTHER_SID only gets a
     * comment added under it.
     */
    private static final String SID = "6B81A7D4-452C-502E-8B39-DC5B04E3C23B";
    private static final String OTHER_SID = "0E7C1D55-2B6F-5C0A-9C1E-6A2D0B3F7A11";

    /**
     * field() reads the submission member of the server and then its submissions map, which is
     * keyed by upper-case sid; get returns null while nothing is held for that sid.
     */
    @SuppressWarnings("unchecked")
    private static JsonObject onServer(String sid) throws Exception {
        Map<String, JsonObject> held = (Map<String, JsonObject>) field(field(Device.server(), "submission"), "submissions");
        return held.get(sid.toUpperCase());
    }

    /**
     * A changed description sent from the log's menu must reach the server, after which the log
     * empties.
     */
    @Test
    public void logSubmissionsSendsTheChangedSubmission() throws Exception {
        CustomerRepository customers = CustomerRepository.getInstance();
        SubmissionContract changed = customers.getSubmissionContract(SID);
        changed.description = "Freezer pindah ke depan";
        changed.isSync = 0;
        // Only the description changes; isSync 0 is what lists the contract on the log.
        customers.updateSubmissionContract(changed);

        Activity screen = log(12);
        ExpandableListView list = screen.findViewById(R.id.list);
        waitFor("the changed submission", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 1);
        shadowOf(screen).clickMenuItem(1);   // Send

        // onServer returns null before the send arrives, and the catch turns the resulting
        // exception into false so the wait keeps polling.
        waitFor("the server holds the change", () -> {
            try {
                return "Freezer pindah ke depan".equals(onServer(SID).get("description").getAsString());
            } catch (Exception e) {
                return false;
            }
        });
        waitFor("the log empties", () -> list.getExpandableListAdapter().getGroupCount() == 0);
        // isSync is read after the log has emptied, so by then it must already be 1 and no wait is
        // needed.
        assertEquals(1, customers.getSubmissionContract(SID).isSync);
    }

    /** The phone turns while the log is being sent: the send ends, and the app goes on. */
    @Test
    public void logSubmissionsSendWhileThePhoneTurns() throws Exception {
        CustomerRepository customers = CustomerRepository.getInstance();
        SubmissionContract changed = customers.getSubmissionContract(SID);
        changed.description = "Freezer pindah ke depan";
        changed.isSync = 0;
        customers.updateSubmissionContract(changed);

        Activity screen = log(12);
        ExpandableListView list = screen.findViewById(R.id.list);
        waitFor("the changed submission", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 1);
        sendWhileTurning(screen, () -> shadowOf(screen).clickMenuItem(1));   // Send

        waitFor("the server holds the change", () -> {
            try {
                return "Freezer pindah ke depan".equals(onServer(SID).get("description").getAsString());
            } catch (Exception e) {
                return false;
            }
        });
        // Here the end is judged by isSync, not the list, because the turn replaced the screen
        // that owns the list.
        waitFor("the send ends", () -> customers.getSubmissionContract(SID).isSync == 1);
        idle();
    }

    /** The phone turns while one customer's submissions are being sent from the row: the send ends, and the app goes on. */
    @Test
    public void aCustomersSubmissionsSendWhileThePhoneTurns() throws Exception {
        CustomerRepository customers = CustomerRepository.getInstance();
        SubmissionContract changed = customers.getSubmissionContract(SID);
        // No field is edited; isSync 0 alone is enough to list the contract.
        changed.isSync = 0;
        customers.updateSubmissionContract(changed);

        Activity screen = log(12);
        ExpandableListView list = screen.findViewById(R.id.list);
        waitFor("the changed submission", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 1);
        View row = list.getExpandableListAdapter().getGroupView(0, false, null, list);
        sendWhileTurning(screen, () -> row.findViewById(R.id.btn_send).performClick());

        waitFor("the send ends", () -> customers.getSubmissionContract(SID).isSync == 1);
        idle();
    }

    /** A comment not yet sent on another customer's submission is listed only under that customer. */
    @Test
    public void eachCustomersLogListsOnlyItsOwnSubmissions() throws Exception {
        CustomerRepository customers = CustomerRepository.getInstance();
        SubmissionContract changed = customers.getSubmissionContract(SID);
        changed.isSync = 0;
        customers.updateSubmissionContract(changed);
        // The comment hangs off OTHER_SID, so the log should show two groups: SID's contract and
        // the submission that carries the comment.
        SubmissionContractItem comment = new SubmissionContractItem();
        comment.submission_item_sid = "5D2F8A10-7C3B-4E61-A9D4-1B6E0F2C7A93";
        comment.submission_sid = OTHER_SID;
        comment.item_type = "SubmissonComment";
        comment.item_value = "Mohon dijadwalkan";
        comment.isSync = 0;
        customers.insertSubmissionContractItem1(comment);

        Activity screen = log(12);
        ExpandableListView list = screen.findViewById(R.id.list);
        waitFor("both submissions", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 2);
        ExpandableListAdapter shown = list.getExpandableListAdapter();
        // For both groups there must be exactly one child, and its customer_sid must equal the
        // group's, so an entry filed under the wrong customer fails the equality.
        for (int g = 0; g < 2; g++) {
            String customer = ((SubmissionContract) shown.getGroup(g)).customer_sid;
            assertEquals(1, shown.getChildrenCount(g));
            assertEquals(customer, ((SubmissionContract) shown.getChild(g, 0)).customer_sid);
        }
    }

    /** A kept submission whose customer is no longer on the phone still exports from the row's menu. */
    @Test
    public void logSubmissionsExportsASubmissionWhoseCustomerIsGone() throws Exception {
        CustomerRepository customers = CustomerRepository.getInstance();
        SubmissionContract changed = customers.getSubmissionContract(SID);
        changed.isSync = 0;
        // Only customer_sid changes; export must still finish with the Export Data Berhasil
        // dialog.
        changed.customer_sid = "0F0F0F0F-0000-0000-0000-000000000000";
        customers.updateSubmissionContract(changed);

        Activity screen = log(12);
        ExpandableListView list = screen.findViewById(R.id.list);
        waitFor("the kept submission", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 1);
        View row = list.getExpandableListAdapter().getGroupView(0, false, null, list);
        // btn_more opens the row's menu, and pick chooses its export entry.
        row.findViewById(R.id.btn_more).performClick();
        pick(R.id.export);
        dialog("Export Data Berhasil");
    }
}
