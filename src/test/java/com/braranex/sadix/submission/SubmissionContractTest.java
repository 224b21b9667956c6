/*
 * Covers submission contracts against the stub server. One test ticks a customer's single draft
 * and submits it. Another fills a new contract with spinners, relative details, two photos, a
 * freezer estimate and a signature. A third opens a contract waiting for approval from the main
 * menu's notification and approves it. Each test waits until the server's stored submission shows
 * the expected status or log items, checked through hasItem, and the constants at the top tie the
 * tests to fixed server data.
 */
package com.braranex.sadix.submission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Device;
import com.braranex.sadix.KunjunganActivity;
import com.braranex.sadix.MenuUtamaActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.fragment.kunjungan.submission_contract.ListSubmissionContract;
import com.braranex.sadix.ui.kunjungan.submissioncontract.FormSubmissionContract;
import com.braranex.sadix.ui.kunjungan.submissioncontract.SubmissionContractActivity;
import com.braranex.sadix.ui.kunjungan.submissioncontract.SubmissionSignatureFragment;
import com.braranex.sadix.ui.submisson_gafi_notif.NotificationGafiActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Submission contracts from a visit (tab 114) and from the toolbar's notification. */
@RunWith(RobolectricTestRunner.class)
public class SubmissionContractTest extends SubmissionScreens {
    /** Toko Sumber Rejeki: no submission yet. */
    static final int REJEKI = 1004;
    /**
     * Server id of the REJEKI customer; serverSubmissions filters by it to find the contract the
     * second test creates.
     */
    static final String REJEKI_SID = "0D8A24BB-3CA8-52ED-AE39-5EA03983286C";
    /**
     * Id of the draft contract that the first test ticks and submits.
     */
    static final String DRAFT = "0E7C1D55-2B6F-5C0A-9C1E-6A2D0B3F7A11";
    /**
     * Id of the contract waiting for approval that the notification opens.
     */
    static final String APPROVED = "6B81A7D4-452C-502E-8B39-DC5B04E3C23B";

    /** The customer's draft contract is ticked and submitted; the server gets it as final, with a log item. */
    @Test
    public void aTickedDraftIsSubmittedAsFinal() throws Exception {
        KunjunganActivity visit = visit(MAJU_JAYA);
        Fragment list = tab(visit, 114);
        assertTrue(list instanceof ListSubmissionContract);
        RecyclerView rows = list(list.getView());
        assertEquals(1, rows.getAdapter().getItemCount());
        View draft = row(rows, 0);
        assertEquals(View.VISIBLE, draft.findViewById(R.id.checkbox).getVisibility());
        draft.findViewById(R.id.checkbox).performClick();
        idle();

        // Menu item id 5 is clicked with the row ticked, and the confirm dialog gets its positive
        // answer.
        shadowOf(visit).clickMenuItem(5);
        idle();
        answer(DialogInterface.BUTTON_POSITIVE);

        // The wait needs both the new status text and the Update Draft To Final log item, so a
        // submit that only changes the status still fails.
        waitFor("the submit reaching the server", () -> {
            try {
                JsonObject s = serverSubmission(DRAFT);
                return s.get("submission_status").getAsString().equals("Menunggu persetujuan") && hasItem(s, "Update Draft To Final");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /**
     * A new contract from the visit: its fields, a freezer estimate, two photos and the
     * signature; saving sends the contract, its items and its photo files to the submission API.
     */
    @Test
    public void aFilledFormIsSentWithItsEstimateAndFiles() throws Exception {
        KunjunganActivity visit = visit(REJEKI);
        Fragment list = tab(visit, 114);
        list.getView().findViewById(R.id.add).performClick();
        Activity screen = Device.next(visit, 5000);
        assertTrue(screen instanceof SubmissionContractActivity);
        View form = shown((SubmissionContractActivity) screen, FormSubmissionContract.class).getView();

        // Every spinner listed is set to its second entry.
        for (int id : new int[]{R.id.SpnStatusToko, R.id.SpnJenisBangunan, R.id.SpnLokasiBangunan, R.id.SpnDayaListrikToko}) {
            ((Spinner) form.findViewById(id)).setSelection(1);
        }
        ((EditText) form.findViewById(R.id.EtNamaKerabat)).setText("Rudi");
        ((EditText) form.findViewById(R.id.EtAlamatKerabat)).setText("Jl. Buah Batu No. 198");
        ((EditText) form.findViewById(R.id.EtHubunganKerabat)).setText("Kakak");
        ((EditText) form.findViewById(R.id.EtNoHPKerabat)).setText("081298765432");
        form.findViewById(R.id.photoIdentitas).performClick();
        takePhoto(screen, "ktp.png");
        form.findViewById(R.id.photoKartuKeluarga).performClick();
        takePhoto(screen, "kk.png");
        // The estimate list is laid out so its rows exist before they are read; the server data
        // must give exactly two rows, and 2 units typed into the first row are later expected
        // among the submission's item values.
        RecyclerView estimate = form.findViewById(R.id.Recycle);
        layout(estimate);
        assertEquals(2, estimate.getAdapter().getItemCount());
        ((EditText) row(estimate, 0).findViewById(R.id.etUnit)).setText("2");
        form.findViewById(R.id.signaturepreview).performClick();
        idle();
        // The signature fragment shows as an AlertDialog, whose decor view holds the SignatureView
        // and whose positive button accepts the drawing.
        AlertDialog pad = (AlertDialog) shown((SubmissionContractActivity) screen, SubmissionSignatureFragment.class).getDialog();
        sign(findView(pad.getWindow().getDecorView(), SubmissionSignatureFragment.SignatureView.class));
        pad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        form.findViewById(R.id.save).performClick();
        idle();
        // The form has to finish on save, and what reaches the server is checked separately by the
        // wait below.
        assertTrue("the form did not close", screen.isFinishing());
        waitFor("the contract, its items and files on the server", () -> {
            try {
                List<JsonObject> sent = serverSubmissions(REJEKI_SID);
                // Two photos were taken and a signature drawn, and the server must hold three
                // photo entries together with a Create log item.
                return sent.size() == 1 && sent.get(0).getAsJsonArray("photos").size() == 3 && hasItem(sent.get(0), "Create");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        JsonObject sent = serverSubmissions(REJEKI_SID).get(0);
        assertEquals("Rudi", sent.get("family_name").getAsString());
        // The unit count 2 typed into the estimate must appear among the item values.
        assertTrue(sent.toString(), hasItem(sent, "2"));
    }

    /** The toolbar's notification lists the contract waiting for approval; it shows what was sent, and approving it reaches the server. */
    @Test
    public void anApprovedSubmissionOpensFromTheNotificationAndIsApproved() throws Exception {
        MenuUtamaActivity menu = login();
        // A MenuBuilder is filled through onCreateOptionsMenu so the first item can be read and
        // triggered directly.
        Menu toolbar = new MenuBuilder(menu);
        menu.onCreateOptionsMenu(toolbar);
        MenuItem notif = toolbar.getItem(0);
        assertEquals("Notif", notif.getTitle().toString());
        ((MenuBuilder) toolbar).performItemAction(notif, 0);
        Activity notifications = Device.next(menu, 5000);
        assertTrue(notifications instanceof NotificationGafiActivity);
        RecyclerView rows = list(notifications.getWindow().getDecorView());
        // Exactly one notification row is expected: the contract waiting for approval.
        assertEquals(1, rows.getAdapter().getItemCount());
        row(rows, 0).findViewById(R.id.LLLAYOUT).performClick();
        Activity screen = Device.next(notifications, 5000);
        assertTrue(screen instanceof SubmissionContractActivity);

        View form = shown((SubmissionContractActivity) screen, FormSubmissionContract.class).getView();
        // what is to be approved: the relative and the freezer estimate the contract was sent with
        assertEquals("Dewi Lestari", ((EditText) form.findViewById(R.id.EtNamaKerabat)).getText().toString());
        RecyclerView estimate = form.findViewById(R.id.Recycle);
        // The second estimate row fills in after the form opens, so its value is awaited rather
        // than read at once.
        waitFor("the freezer estimate from the server", () -> ((EditText) row(estimate, 1).findViewById(R.id.etUnit)).getText().toString().equals("1"));
        form.findViewById(R.id.btnapprove).performClick();
        idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.CheckBox) dialog.findViewById(R.id.CBApproved)).setChecked(true);
        ((EditText) dialog.findViewById(R.id.etKeterangan)).setText("Setuju, lanjutkan");
        // CBApproved is ticked and a remark typed before btn_ok; the wait below looks for both the
        // Approve item and that remark on the server.
        dialog.findViewById(R.id.btn_ok).performClick();
        idle();

        waitFor("the approval on the server", () -> {
            try {
                JsonObject s = serverSubmission(APPROVED);
                return hasItem(s, "Approve") && hasItem(s, "Setuju, lanjutkan") && s.get("isapprove").getAsInt() == 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /**
     * Scans the submission's items array for an item_value equal to value; missing or JSON-null
     * values are skipped, so they never match, and it returns false when nothing matches.
     */
    static boolean hasItem(JsonObject submission, String value) {
        for (JsonElement e : submission.getAsJsonArray("items")) {
            JsonElement v = e.getAsJsonObject().get("item_value");
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) return true;
        }
        return false;
    }
}
