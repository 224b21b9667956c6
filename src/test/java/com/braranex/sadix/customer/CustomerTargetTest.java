/*
 * Exercises the three PIC target entries of the customer detail (10, 11 and 12), each reached by
 * tapping the PIC "Pemilik Jaya" and working in the dialog fragment it opens. The send checks
 * count what the server has received on "targettrade" before and after the tap, and poll until the
 * count or content changes. The daily test reopens the same entry after finishing it, so the
 * second form must show what the first one sent.
 */
package com.braranex.sadix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.braranex.sadix.Device;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.AchivementActivity;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.customer.ProductTarget;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

/** The monthly target per PIC, from the customer's detail. */
public class CustomerTargetTest extends CustomerTest {

    /**
     * Depth-first search that skips null views and views that are not shown, since isShown is
     * false under any hidden parent. It returns the first EditText it reaches.
     */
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

    /** "Target Monthly" lists the PICs; the PIC's month target is changed and sent. */
    @Test
    public void thePicsMonthlyTargetIsSent() throws Exception {
        Activity detail = customerDetail("TOKO MAJU JAYA");
        Activity targets = detailMenu(detail, 10);
        assertTrue(targets instanceof AchivementActivity);
        // This entry opens the achievement screen with MODE 1. The daily entry uses MODE 3.
        assertEquals(1, targets.getIntent().getIntExtra("MODE", 0));
        tapRow(targets, "Pemilik Jaya");
        // If several dialog fragments are attached, the last one in the manager's list is taken.
        DialogFragment month = null;
        for (Fragment f : ((FragmentActivity) targets).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) month = (DialogFragment) f;
        }
        assertNotNull(month);
        View form = month.getDialog().getWindow().getDecorView();
        EditText[] qty = new EditText[1];
        // A one-slot array lets the lambda hand the found field back out.
        assertTrue(Device.idleUntil(() -> (qty[0] = form.findViewById(R.id.qty_bln)) != null, 10000));
        assertTrue(texts(form).toString(), texts(form).contains("Target Monthly Pemilik Jaya"));
        qty[0].setText("25");
        idle();
        // The count is taken before the tap, so only a new send makes the wait succeed.
        int before = received("targettrade").size();
        form.findViewById(R.id.btn_ok).performClick();

        assertTrue(Device.idleUntil(() -> {
            try {
                // A failed reflection read counts as "not received yet" and the poll continues.
                return received("targettrade").size() > before;
            } catch (Exception e) {
                return false;
            }
        }, 10000));
        List<JsonObject> sent = received("targettrade");
        JsonObject last = sent.get(sent.size() - 1);
        // A loose check on the serialized JSON text, not on named fields.
        assertTrue(last.toString(), last.toString().contains("10011") && last.toString().contains("25"));
    }

    /** "Achivement" for a PIC does not prefill another PIC's entry whose day, month, year and PIC id add up to the same. */
    @Test
    public void anotherPicsAchievementIsNotShownAsThePics() throws Exception {
        Activity detail = customerDetail("TOKO MAJU JAYA");
        Activity achievement = detailMenu(detail, 11);
        Calendar today = Calendar.getInstance();
        ProductTarget other = new ProductTarget();   // PIC 10012's of this day last year, kept under that sum
        // The sum is built as day + (zero-based month + 1) + (year - 1) + 10012. That equals day +
        // month + year + 10011, the sum that PIC 10011 would have today, so the saved entry
        // collides with it.
        other.idx = today.get(Calendar.DAY_OF_MONTH) + today.get(Calendar.MONTH) + 1 + today.get(Calendar.YEAR) - 1 + 10012;
        other.CustID = TOKO_MAJU_JAYA;
        other.PicId = 10012;
        other.StTarget = 3;
        other.Volume = 7;
        ((CustomerRepository) field(achievement, "customerRepository")).saveProductTarget(other);
        tapRow(achievement, "Pemilik Jaya");
        // An empty total means the colliding entry was not shown as the tapped PIC's achievement.
        assertEquals("", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.qty_total)).getText().toString());
    }

    /** "Target vs Actual Daily" shows the PIC's target of the day; the actual typed is sent and shows again, kept. */
    @Test
    public void thePicsActualOfTheDayIsSentAndShownAgain() throws Exception {
        Activity detail = customerDetail("TOKO MAJU JAYA");
        Activity daily = detailMenu(detail, 12);
        assertEquals(3, daily.getIntent().getIntExtra("MODE", 0));
        View form = dailyForm(daily);
        // The day's target is shown but cannot be edited.
        assertFalse(form.findViewById(R.id.VolumeTarget).isEnabled());
        ((EditText) form.findViewById(R.id.VolumeActual)).setText("12");
        ((EditText) form.findViewById(R.id.Tagihan)).setText("500000");
        form.findViewById(R.id.btn_ok).performClick();
        idle();
        // Confirms the dialog that appears after OK. Without it, nothing is sent.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(Device.idleUntil(() -> {
            try {
                // Only a sent item with TargetType 5 ends the wait. Other targettrade items, such
                // as a monthly target, are ignored.
                return received("targettrade").stream().anyMatch(t -> t.get("TargetType").getAsInt() == 5);
            } catch (Exception e) {
                return false;
            }
        }, 10000));
        // Finishes the screen so the detail can open the entry afresh.
        daily.finish();
        idle();

        View again = dailyForm(detailMenu(detail, 12));
        EditText actual = again.findViewById(R.id.VolumeActual);
        assertTrue(actual.getText().toString(), Device.idleUntil(() -> actual.getText().toString().equals("12"), 10000));
        // Once the actual is sent, it is shown disabled.
        assertFalse("a sent actual is kept", actual.isEnabled());
    }

    /** Taps the PIC and returns the target-vs-actual form once the PIC's target of the day shows in it. */
    private static View dailyForm(Activity daily) {
        tapRow(daily, "Pemilik Jaya");
        // Device.findFragment picks the DialogFragment that the tap opened.
        DialogFragment form = Device.findFragment(((FragmentActivity) daily).getSupportFragmentManager(), DialogFragment.class);
        assertNotNull(form);
        EditText target = form.getDialog().findViewById(R.id.VolumeTarget);
        // Waits until the PIC's target of the day (20) has loaded, so the form is complete before
        // it is used.
        assertTrue(Device.idleUntil(() -> target.getText().toString().equals("20"), 10000));
        return form.getDialog().getWindow().getDecorView();
    }
}
