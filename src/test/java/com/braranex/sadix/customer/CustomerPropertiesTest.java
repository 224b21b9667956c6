package com.braranex.sadix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.braranex.sadix.CustomerPropertiesActivity;
import com.braranex.sadix.Device;
import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

/**
 * The customer's properties (module 77 = 3 offers them at the detail, menu 7). The office's
 * model is tab "Profil Toko" > group "Data Toko" > table "Ukuran Toko" with the columns "Luas toko
 * (m2)" (36 for Toko Maju Jaya) and "Jumlah kulkas".
 */
public class CustomerPropertiesTest extends CustomerTest {

    /** The values are shown read-only; Edit, a new shop size and Save keep it and send it to the server. */
    @Test
    public void theShopSizeIsChangedAndSent() throws Exception {
        Activity detail = customerDetail("TOKO MAJU JAYA");
        Activity view = detailMenu(detail, 7);
        assertTrue(view instanceof CustomerPropertiesActivity);
        EditText size = shopSize(view);
        assertEquals("36", size.getText().toString());
        assertFalse("read-only in view mode", size.isEnabled());
        assertTrue(texts(view.getWindow().getDecorView()).toString(), texts(view.getWindow().getDecorView()).contains("Profil Toko"));

        view.findViewById(R.id.edit).performClick();
        Activity edit = Device.next(view, 10000);
        assertTrue(edit instanceof CustomerPropertiesActivity);
        assertEquals(1, edit.getIntent().getIntExtra("mode", 0));
        EditText editable = shopSize(edit);
        assertTrue(editable.isEnabled());
        editable.setText("48");
        idle();

        int before = received("custproupd").size();
        shadowOf(edit).clickMenuItem(2);   // Save
        assertTrue(Device.idleUntil(() -> {
            try {
                return received("custproupd").size() > before;
            } catch (Exception e) {
                return false;
            }
        }, 10000));
        List<JsonObject> sent = received("custproupd");
        assertEquals(before + 1, sent.size());
        JsonObject value = sent.get(sent.size() - 1);
        assertEquals(value.toString(), "1001", value.get("CustId").getAsString());
        assertEquals(value.toString(), "1", value.get("CI_ID").getAsString());
        assertEquals(value.toString(), "48", value.get("CV_VALUE").getAsString());
        CustomerRepository customers = CustomerRepository.getInstance();
        assertTrue("sent values are no longer pending", Device.idleUntil(() -> customers.getCustValuePro_sendList_detail().isEmpty(), 10000));

        // The screen opens again read-only, with the value kept on the phone.
        Activity again = Device.next(edit, 10000);
        assertTrue(again instanceof CustomerPropertiesActivity);
        assertEquals(0, again.getIntent().getIntExtra("mode", -1));
        assertEquals("48", shopSize(again).getText().toString());
    }

    /** Opens the group "Data Toko" and returns the first number field of its table (Luas toko). */
    private static EditText shopSize(Activity screen) {
        tapRow(screen, "Data Toko");
        EditText[] field = new EditText[1];
        assertTrue(Device.texts(screen).toString(), Device.idleUntil(() -> {
            layout(screen);
            return (field[0] = shownField(screen.getWindow().getDecorView(), R.id.panelNumber)) != null
                    && field[0].getText().length() > 0;
        }, 10000));
        assertNotNull(field[0]);
        return field[0];
    }

    private static EditText shownField(View v, int id) {
        if (!v.isShown()) return null;
        if (v.getId() == id && v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = shownField(((ViewGroup) v).getChildAt(i), id);
                if (e != null) return e;
            }
        }
        return null;
    }
}
