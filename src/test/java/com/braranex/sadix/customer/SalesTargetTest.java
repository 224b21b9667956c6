/*
 * Opens the market-share screen from the customer detail, picks a product by tapping its category
 * and then its row, and types a quantity into the first month field that is still enabled in the
 * dialog. It then confirms and saves through menu item 2. The test checks that exactly one new
 * `targetdata` record arrives, carrying the product, customer, quantity and status.
 * `dialogFragment` finds the month dialog among nested fragments, and `enabled` finds the editable
 * field.
 */
package com.braranex.sadix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.braranex.sadix.Device;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.salestarget.SalesTargetActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

/**
 * The market-share target entry. The customer detail offers "Market Share" (menu 6) when the
 * office gives module 41 the value 1 or 2; sales1 has 1.
 */
public class SalesTargetTest extends CustomerTest {
    /** A month's target of Teh Botol for Toko Maju Jaya is typed, confirmed and saved: the server gets it. */
    @Test
    public void theMonthsTargetIsSent() throws Exception {
        Activity detail = customerDetail("TOKO MAJU JAYA");
        Activity target = detailMenu(detail, 6);
        assertTrue(target instanceof SalesTargetActivity);
        // The category row must be tapped before the product row appears; the product tap opens
        // the month dialog.
        tapRow(target, "Minuman");
        tapRow(target, "Teh Botol 350ml");
        DialogFragment month = dialogFragment((FragmentActivity) target);
        assertNotNull("no target dialog", month);
        View form = month.getDialog().getWindow().getDecorView();
        EditText[] qty = new EditText[1];
        // The first enabled field is stored through a one-slot array, since the polling lambda
        // cannot assign a local.
        assertTrue(Device.idleUntil(() -> (qty[0] = enabled(form, R.id.qty_bln)) != null, 10000));
        // All shown texts are printed in the failure message, so a missing month label shows what
        // was listed instead.
        assertTrue(texts(form).toString(), texts(form).contains("Des 2026"));
        qty[0].setText("120");
        idle();
        form.findViewById(R.id.btn_ok).performClick();
        idle();

        // Counting before saving lets the check below demand exactly one new record.
        int before = received("targetdata").size();
        // Menu item 2 saves; the screen finishing marks that the save has ended.
        shadowOf(target).clickMenuItem(2);
        assertTrue(Device.idleUntil(target::isFinishing, 10000));
        List<JsonObject> sent = received("targetdata");
        assertEquals(before + 1, sent.size());
        JsonObject row = sent.get(sent.size() - 1);
        // Each check prints the whole record on failure; `Qty` is compared as a double with zero
        // tolerance, so it must be exactly 120.
        assertEquals(row.toString(), "1060187001", row.get("SKUId").getAsString());
        assertEquals(row.toString(), TOKO_MAJU_JAYA, row.get("CustID").getAsInt());
        assertEquals(row.toString(), 120, row.get("Qty").getAsDouble(), 0);
        assertEquals(row.toString(), 0, row.get("StTarget").getAsInt());
    }

    /**
     * Looks one level down, in each top fragment's child manager, and returns the first
     * `DialogFragment` found, or null if there is none.
     */
    private static DialogFragment dialogFragment(FragmentActivity screen) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            for (Fragment f : page.getChildFragmentManager().getFragments()) {
                if (f instanceof DialogFragment) return (DialogFragment) f;
            }
        }
        return null;
    }

    /** The first enabled field with this id under v (the month rows that can still be changed). */
    private static EditText enabled(View v, int id) {
        // Depth-first search that skips disabled fields with the same id, so the first month still
        // open to change is returned.
        if (v.getId() == id && v instanceof EditText && v.isEnabled()) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = enabled(((ViewGroup) v).getChildAt(i), id);
                if (e != null) return e;
            }
        }
        return null;
    }
}
