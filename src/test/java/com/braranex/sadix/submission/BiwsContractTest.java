package com.braranex.sadix.submission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Device;
import com.braranex.sadix.KunjunganActivity;
import com.braranex.sadix.MenuUtamaActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.fragment.kunjungan.submission_contract.ListSubmissionContract_Biws;
import com.braranex.sadix.ui.biws_shell_notif.BiwsNotificationActivity;
import com.braranex.sadix.ui.kunjungan.submission_biws.BiwsApproveSignatureFragment;
import com.braranex.sadix.ui.kunjungan.submission_biws.BiwsContractActivity;
import com.braranex.sadix.ui.kunjungan.submission_biws.BiwsShowDocumentFragment;
import com.braranex.sadix.ui.kunjungan.submission_biws.FormBiwsContract;
import com.braranex.sadix.util.Util;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The BIWS contract from a visit (tab 116) and the BIWS notification list; the
 * BiwsWorker chain the contract screen runs and the renewal of an expired token.
 */
@RunWith(RobolectricTestRunner.class)
public class BiwsContractTest extends SubmissionScreens {

    /** How many rows each biws/{action} held when the test began. */
    private final Map<String, Integer> before = new HashMap<>();

    /**
     * The approved contract is filled (name, number, period, two photos), approved, its
     * PDF made from the server's template and signed by the owner; the contract, its photos and
     * the signature reach the server.
     */
    @Test
    public void anApprovedContractIsSignedSentAndTurnedIntoItsPdf() throws Exception {
        for (String action : new String[]{"savetargetcontract", "addsignature", "savephoto"}) before.put(action, biwsReceived(action).size());
        KunjunganActivity visit = visit(SINAR);
        Fragment list = tab(visit, 116);
        assertTrue(list instanceof ListSubmissionContract_Biws);
        RecyclerView rows = list(list.getView());
        row(rows, 0).findViewById(R.id.ConstraintLayout).performClick();
        Activity screen = Device.next(visit, 5000);
        assertTrue(screen instanceof BiwsContractActivity);
        BiwsContractActivity contract = (BiwsContractActivity) screen;
        FormBiwsContract formFragment = shown(contract, FormBiwsContract.class);
        // The form loads the contract from the server behind "Memuat Data"; when the answer is
        // stored, the form is filled again from it. The salesman types once the dialog has gone.
        ProgressDialog loading = (ProgressDialog) field(formFragment, "progressDialog");
        waitFor("the contract loaded from the server", () -> shadowOf(loading).hasBeenDismissed());
        View form = formFragment.getView();

        ((EditText) form.findViewById(R.id.EtContactName)).setText("Kontrak Bengkel Sinar");
        ((EditText) form.findViewById(R.id.EtContactNumber)).setText("BIWS-2027-017");
        ((EditText) form.findViewById(R.id.EtStartDate)).setText("01-01-2027");
        ((EditText) form.findViewById(R.id.EtEndDate)).setText("31-12-2027");
        form.findViewById(R.id.photoTampakDepan).performClick();
        takePhoto(contract, "depan.png");
        form.findViewById(R.id.photoAreaGantiOli).performClick();
        takePhoto(contract, "oli.png");
        form.findViewById(R.id.save).performClick();
        idle();

        Dialog approve = ShadowDialog.getLatestDialog();
        ((CheckBox) approve.findViewById(R.id.CBApproved)).setChecked(true);
        approve.findViewById(R.id.btn_ok).performClick();
        idle();
        Dialog pdf = ShadowDialog.getLatestDialog();
        pdf.findViewById(R.id.generate).performClick();
        BiwsShowDocumentFragment document = shownWithin(contract, BiwsShowDocumentFragment.class, 30000);
        File made = new File(Util.PATH_PDF, "SADIX_BIWS_KONTRAK_BIWS-2027-017.pdf");
        assertEquals(made.getPath(), document.getArguments().getString("path"));
        assertTrue(made.getPath(), made.length() > 0);

        document.getView().findViewById(R.id.btn_next).performClick();
        BiwsApproveSignatureFragment signing = shownWithin(contract, BiwsApproveSignatureFragment.class, 5000);
        View pad = signing.getView();
        approveAsCustomer(contract, pad);

        waitFor("the contract, photos and signature on the server", () -> {
            try {
                return has(sentNow("savetargetcontract"), "contractNumber", "BIWS-2027-017")
                        && has(sentNow("addsignature"), "signatureName", "Pak Hadi")
                        && has(sentNow("savephoto"), "photoType", "OIL")
                        && has(sentNow("savephoto"), "photoType", "SGN");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** The screen turns while the contract's PDF is shown; "Next" still leads to the owner's signing, which reaches the server. */
    @Test
    public void theContractIsStillSignedWhenTheScreenTurnsAtItsDocument() throws Exception {
        for (String action : new String[]{"savetargetcontract", "addsignature", "savephoto"}) before.put(action, biwsReceived(action).size());
        KunjunganActivity visit = visit(SINAR);
        RecyclerView rows = list(tab(visit, 116).getView());
        row(rows, 0).findViewById(R.id.ConstraintLayout).performClick();
        BiwsContractActivity contract = (BiwsContractActivity) Device.next(visit, 5000);
        FormBiwsContract formFragment = shown(contract, FormBiwsContract.class);
        ProgressDialog loading = (ProgressDialog) field(formFragment, "progressDialog");
        waitFor("the contract loaded from the server", () -> shadowOf(loading).hasBeenDismissed());
        View form = formFragment.getView();
        ((EditText) form.findViewById(R.id.EtContactName)).setText("Kontrak Bengkel Sinar");
        ((EditText) form.findViewById(R.id.EtContactNumber)).setText("BIWS-2027-018");
        ((EditText) form.findViewById(R.id.EtStartDate)).setText("01-01-2027");
        ((EditText) form.findViewById(R.id.EtEndDate)).setText("31-12-2027");
        form.findViewById(R.id.photoTampakDepan).performClick();
        takePhoto(contract, "depan.png");
        form.findViewById(R.id.photoAreaGantiOli).performClick();
        takePhoto(contract, "oli.png");
        form.findViewById(R.id.save).performClick();
        idle();
        Dialog approve = ShadowDialog.getLatestDialog();
        ((CheckBox) approve.findViewById(R.id.CBApproved)).setChecked(true);
        approve.findViewById(R.id.btn_ok).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.generate).performClick();
        shownWithin(contract, BiwsShowDocumentFragment.class, 30000);

        ActivityController<?> screen = field(shadowOf(contract), "controller");
        screen.recreate();
        idle();
        BiwsContractActivity turned = (BiwsContractActivity) screen.get();
        shownWithin(turned, BiwsShowDocumentFragment.class, 5000).getView().findViewById(R.id.btn_next).performClick();
        approveAsCustomer(turned, shownWithin(turned, BiwsApproveSignatureFragment.class, 5000).getView());

        waitFor("the signature on the server", () -> {
            try {
                return has(sentNow("savetargetcontract"), "contractNumber", "BIWS-2027-018")
                        && has(sentNow("addsignature"), "signatureName", "Pak Hadi");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** What biws/{action} has received during this test. */
    private List<JsonObject> sentNow(String action) throws Exception {
        List<JsonObject> all = biwsReceived(action);
        return all.subList(before.get(action), all.size());
    }

    /**
     * The stand-in serves a saved contract, its photos and signatures in place of its data file's:
     * what this test sent is taken back, so the contract is a draft BIWS-2026-001 again for the
     * tests that follow.
     */
    @After
    public void takeBackWhatWasSent() throws Exception {
        Device.settle();
        for (Map.Entry<String, Integer> e : before.entrySet()) {
            List<JsonObject> all = biwsReceived(e.getKey());
            while (all.size() > e.getValue()) all.remove(all.size() - 1);
        }
    }

    /**
     * The DMM changes the contract's status on the server; the toolbar's BIWS notification
     * lists it in bold and opening it shows the contract and clears the mark.
     */
    @Test
    public void aContractChangedOnTheServerIsNotifiedAndOpens() throws Exception {
        JsonObject onServer = serverList("biwsContracts").get(0).getAsJsonObject();
        String before = onServer.get("statusSubmissionSid").getAsString();
        onServer.addProperty("statusSubmissionSid", "160C5E19-CD9B-57DB-BC42-6B5ED5A9CE32");
        onServer.addProperty("statusSubmissionName", "Ditandatangani");
        try {
            MenuUtamaActivity menu = login();
            Menu toolbar = new MenuBuilder(menu);
            menu.onCreateOptionsMenu(toolbar);
            MenuItem notif = toolbar.getItem(1);
            ((MenuBuilder) toolbar).performItemAction(notif, 0);
            Activity notifications = Device.next(menu, 5000);
            assertTrue(notifications instanceof BiwsNotificationActivity);
            RecyclerView rows = list(notifications.getWindow().getDecorView());
            assertEquals(1, rows.getAdapter().getItemCount());
            View row = row(rows, 0);
            assertEquals("BIWS-2026-001", ((android.widget.TextView) row.findViewById(R.id.Contract_no)).getText().toString());
            row.findViewById(R.id.ConstraintLayout).performClick();
            Activity opened = Device.next(notifications, 5000);
            assertTrue(opened instanceof BiwsContractActivity);
            assertEquals(0, CustomerRepository.getInstance().getBiwsSubmissionContract(BIWS_CONTRACT).isNotif);
        } finally {
            onServer.addProperty("statusSubmissionSid", before);
        }
    }

    /**
     * Opening the contract runs the screen's BiwsWorker chain; the workshop
     * and its competitor, the DMM's comment, the terms document and the targets it keeps from the
     * server show on the form.
     */
    @Test
    public void anOpenedContractShowsTheWorkshopCommentAndDocumentFromTheServer() throws Exception {
        KunjunganActivity visit = visit(SINAR);
        RecyclerView rows = list(tab(visit, 116).getView());
        row(rows, 0).findViewById(R.id.ConstraintLayout).performClick();
        BiwsContractActivity contract = (BiwsContractActivity) Device.next(visit, 5000);
        FormBiwsContract formFragment = shown(contract, FormBiwsContract.class);
        ProgressDialog loading = (ProgressDialog) field(formFragment, "progressDialog");
        waitFor("the contract loaded from the server", () -> shadowOf(loading).hasBeenDismissed());
        View form = formFragment.getView();
        layout(form);

        assertEquals("Jl. Dago No. 88", ((TextView) form.findViewById(R.id.LokasiBengkel)).getText().toString());
        assertTrue(Device.visibleTexts(form.findViewById(R.id.tabelKompetitor)).contains("Bengkel Sumber Oli"));
        assertTrue(Device.visibleTexts(form.findViewById(R.id.recyclerView_comment)).contains("Lengkapi foto bengkel"));
        assertTrue(Device.visibleTexts(form.findViewById(R.id.recyclerView_document)).toString().contains("Syarat kontrak"));
        // the targets in litres, and in cartons when ticked
        assertEquals("1200.0", ((TextView) form.findViewById(R.id.TargetFullYearVol)).getText().toString());
        assertEquals("190.0", ((TextView) form.findViewById(R.id.Semester2Pre)).getText().toString());
        ((CheckBox) form.findViewById(R.id.CBInCartoon)).setChecked(true);
        assertEquals("60.0", ((TextView) form.findViewById(R.id.TargetFullYearVol)).getText().toString());
        assertEquals("9.5", ((TextView) form.findViewById(R.id.Semester2Pre)).getText().toString());
    }

    /**
     * A contract the server sends without a status (the form's check for an empty status
     * expects it) opens read only, without the save button.
     */
    @Test
    public void aContractWithoutAStatusOpensReadOnly() throws Exception {
        JsonObject onServer = serverList("biwsContracts").get(0).getAsJsonObject();
        JsonElement status = onServer.remove("contractStatus");
        try {
            KunjunganActivity visit = visit(SINAR);
            RecyclerView rows = list(tab(visit, 116).getView());
            waitFor("the contract stored without its status", () -> CustomerRepository.getInstance().getBiwsSubmissionContract(BIWS_CONTRACT).contractStatus == null);
            row(rows, 0).findViewById(R.id.ConstraintLayout).performClick();
            BiwsContractActivity contract = (BiwsContractActivity) Device.next(visit, 5000);
            View form = shown(contract, FormBiwsContract.class).getView();
            assertEquals(View.GONE, form.findViewById(R.id.save).getVisibility());
        } finally {
            onServer.add("contractStatus", status);
        }
    }

    /**
     * The submission server's token has expired since the login: the BIWS notification's refresh
     * is refused (401), the app renews the token with its Authorization and asks again, and the
     * contract the DMM has meanwhile sent back for revision shows so.
     */
    @Test
    public void anExpiredTokenIsRenewedAndTheNotificationStillLoads() throws Exception {
        MenuUtamaActivity menu = login();
        // the main menu's own refresh has stored the contract as it was
        waitFor("the menu's BIWS refresh", () -> CustomerRepository.getInstance().getBiwsSubmissionContract(BIWS_CONTRACT) != null);
        Device.settle();
        String expired = Util.getStringPreference(app, "TokenAuth");
        JsonObject onServer = serverList("biwsContracts").get(0).getAsJsonObject();
        String before = onServer.get("statusSubmissionSid").getAsString();
        String beforeName = onServer.get("statusSubmissionName").getAsString();
        onServer.addProperty("statusSubmissionSid", "19707C67-0446-5FFE-A1C2-8301E68659A7");
        onServer.addProperty("statusSubmissionName", "Revisi");
        expireTokens();
        try {
            Menu toolbar = new MenuBuilder(menu);
            menu.onCreateOptionsMenu(toolbar);
            ((MenuBuilder) toolbar).performItemAction(toolbar.getItem(1), 0);
            Activity notifications = Device.next(menu, 5000);
            waitFor("the contract under revision in the notification", () -> {
                RecyclerView rows = Device.listWithRows(notifications.getWindow().getDecorView());
                if (rows == null) return false;
                layout(rows);
                return Device.visibleTexts(rows).contains("Revisi");
            });
            assertNotEquals(expired, Util.getStringPreference(app, "TokenAuth"));
        } finally {
            onServer.addProperty("statusSubmissionSid", before);
            onServer.addProperty("statusSubmissionName", beforeName);
        }
    }

    /** An hour on: every token the stand-in has handed out has expired (Store.tokenUser refuses it). */
    private static void expireTokens() throws Exception {
        Map<String, Object> tokens = field(field(Device.server(), "store"), "tokens");
        for (Object token : tokens.values()) {
            Field expires = token.getClass().getDeclaredField("expires");
            expires.setAccessible(true);
            expires.setLong(token, 0L);
        }
    }

    static <T extends Fragment> T shownWithin(BiwsContractActivity activity, Class<T> type, long millis) {
        Object[] found = new Object[1];
        Device.idleUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        }, millis);
        if (found[0] == null) throw new AssertionError(type.getSimpleName() + " not shown");
        return type.cast(found[0]);
    }

    static boolean has(java.util.List<JsonObject> rows, String field, String value) {
        for (JsonObject o : rows) {
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) return true;
        }
        return false;
    }

    /** A list of the stand-in's lists.json, as it serves it (changes show in its next answers). */
    static JsonArray serverList(String name) throws Exception {
        JsonObject lists = (JsonObject) field(field(Device.server(), "store"), "lists");
        return lists.getAsJsonArray(name);
    }
}
