package com.braranex.sadix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.braranex.sadix.Device;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.AchivementActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

/** Job 45: the monthly target per PIC, from the customer's detail. */
public class CustomerTargetTest extends CustomerTest {

    private static EditText firstEditText(View v) {
        if (v == null || !v.isShown()) return null;
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = firstEditText(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    /** Job 45: "Target Monthly" lists the PICs; the PIC's month target is changed and sent. */
    @Test
    public void thePicsMonthlyTargetIsSent() throws Exception {
        Activity detail = customerDetail("TOKO MAJU JAYA");
        Activity targets = detailMenu(detail, 10);
        assertTrue(targets instanceof AchivementActivity);
        assertEquals(1, targets.getIntent().getIntExtra("MODE", 0));
        tapRow(targets, "Pemilik Jaya");
        DialogFragment month = null;
        for (Fragment f : ((FragmentActivity) targets).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) month = (DialogFragment) f;
        }
        assertNotNull(month);
        View form = month.getDialog().getWindow().getDecorView();
        EditText[] qty = new EditText[1];
        assertTrue(Device.idleUntil(() -> (qty[0] = form.findViewById(R.id.qty_bln)) != null, 10000));
        assertTrue(texts(form).toString(), texts(form).contains("Target Monthly Pemilik Jaya"));
        qty[0].setText("25");
        idle();
        int before = received("targettrade").size();
        form.findViewById(R.id.btn_ok).performClick();

        assertTrue(Device.idleUntil(() -> {
            try {
                return received("targettrade").size() > before;
            } catch (Exception e) {
                return false;
            }
        }, 10000));
        List<JsonObject> sent = received("targettrade");
        JsonObject last = sent.get(sent.size() - 1);
        assertTrue(last.toString(), last.toString().contains("10011") && last.toString().contains("25"));
    }
}
