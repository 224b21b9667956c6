package com.braranex.sadix.submission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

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
import com.braranex.sadix.ui.kunjungan.submissioncontract.SubmissionSignatureFragment;
import com.braranex.sadix.util.Util;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** Jobs 84 and 86: the BIWS contract from a visit (tab 116) and the BIWS notification list. */
@RunWith(RobolectricTestRunner.class)
public class BiwsContractTest extends SubmissionScreens {

    /**
     * Job 86: the DMM changes the contract's status on the server; the toolbar's BIWS notification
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
