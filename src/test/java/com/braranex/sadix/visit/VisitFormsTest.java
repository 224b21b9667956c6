/*
 * Drives the visit tabs that start other activities or load data from the stub server, using the
 * visit, view model and helpers inherited from VisitTest. Each test opens a tab and takes the
 * Intent the visit started from its shadow activity. It then builds that activity from the Intent
 * and works on its views. The survey tests poll the stub server's received "endsurvey" bodies
 * through surveySent. The event test checks in at another customer and replaces the inherited
 * visit and view model, so every later step works on the new ones.
 */
package com.braranex.sadix.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.braranex.sadix.Data.HasilSurveyModel_RAM;
import com.braranex.sadix.Device;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.BrandingActivity;
import com.braranex.sadix.activity.SurveyActivity;
import com.braranex.sadix.adapter.SpinnerAdapter;
import com.braranex.sadix.camera.CameraActivity;
import com.braranex.sadix.fragment.customer.CustomerSignatureFragment;
import com.braranex.sadix.fragment.kunjungan.TrackingOrderFragment;
import com.braranex.sadix.fragment.kunjungan.survey.SurveyFragment;
import com.braranex.sadix.viewmodel.SurveyViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** The visit tabs that open other screens or ask the server. */
public class VisitFormsTest extends VisitTest {

    /** The customer type's survey is answered and sent to the server. */
    @Test
    public void aSurveyIsAnsweredAndSent() throws Exception {
        SurveyFragment surveys = (SurveyFragment) tab(11);
        tapText(surveys.getView(), "Survey Display Toko");
        // Robolectric records the started activity but does not run it. The test therefore builds
        // SurveyActivity from this captured Intent, which keeps the CommonID extra that ties the
        // answers to this visit.
        Intent started = shadowOf(visit).getNextStartedActivity();
        assertEquals(SurveyActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(common().realmGet$CommonID(), started.getStringExtra("CommonID"));
        SurveyActivity survey = Robolectric.buildActivity(SurveyActivity.class, started).setup().get();
        idle();
        tapText(survey.getWindow().getDecorView(), "Ya");
        // Menu item 1 is the send action; the assertions on what the server receives depend on it.
        shadowOf(survey).clickMenuItem(1);
        idle();
        // Sending is asynchronous, so the test polls up to ten seconds for form 1's body and then
        // reads it again, because the lambda's result is not kept.
        assertTrue("survey not sent", Device.idleUntil(() -> surveySent(1) != null, 10000));
        com.google.gson.JsonObject sent = surveySent(1);
        assertEquals("1001", sent.getAsJsonObject("Common").get("CustomerId").getAsString());
        assertEquals("1", sent.getAsJsonArray("Survey").get(0).getAsJsonObject().get("ListValue").getAsString());   // "Ya"
    }

    /** Option 1 of question 11 and option 11 of question 1 in the same form are both kept. */
    @Test
    public void answersWhoseIdsJoinAlikeAreBothKept() throws Exception {
        SurveyFragment surveys = (SurveyFragment) tab(11);
        tapText(surveys.getView(), "Survey Display Toko");
        SurveyActivity survey = Robolectric.buildActivity(SurveyActivity.class, shadowOf(visit).getNextStartedActivity()).setup().get();
        idle();
        SurveyViewModel answers = androidx.lifecycle.ViewModelProviders.of(survey).get(SurveyViewModel.class);
        // The two answers would collide if their ids were joined with nothing between them:
        // question 11 with option 1 gives "111", and question 1 with option 11 also gives "111".
        // Each lookup below must find its own value.
        answers.saveResult(11, 1, 1, 1, "first", false);
        answers.saveResult(1, 1, 1, 11, "second", false);
        // The null guard makes a lost first answer fail with an assertion message instead of a
        // NullPointerException.
        HasilSurveyModel_RAM first = answers.getResultSurvey(1, 11, "1", false);
        assertEquals("first", first == null ? null : first.realmGet$ListValue());
        assertEquals("second", answers.getResultSurvey(1, 1, "11", false).realmGet$ListValue());
    }

    /** At Warung Bu Ani, an event customer, the event's form is chosen, filled and sent with the event. */
    @Test
    public void anEventFormIsFilledAndSent() throws Exception {
        vm.deleteCommonModel();   // the visit at Toko Maju Jaya is dropped; the salesman checks in at the event
        // The check-in returns a new activity, so vm is fetched again from it; the old view model
        // belongs to the dropped visit.
        visit = Device.checkIn(app, 1002);
        vm = androidx.lifecycle.ViewModelProviders.of(visit).get(com.braranex.sadix.viewmodel.VisitViewModel.class);
        SurveyFragment events = (SurveyFragment) tab(115);
        tapText(events.getView(), "Event sampling");
        Intent started = shadowOf(visit).getNextStartedActivity();
        // The EVENT extra set to true is what makes SurveyActivity handle the form as an event
        // form.
        assertTrue(started.getBooleanExtra("EVENT", false));
        SurveyActivity survey = Robolectric.buildActivity(SurveyActivity.class, started).setup().get();
        idle();
        // A one-element array lets the polling lambda hand back the field it found, because a
        // lambda can only capture effectively final locals.
        android.widget.EditText[] answer = new android.widget.EditText[1];
        assertTrue(textsOf(survey.getWindow().getDecorView()).toString(), Device.idleUntil(() ->
                (answer[0] = editText(survey.getWindow().getDecorView())) != null, 10000));
        answer[0].setText("25");
        shadowOf(survey).clickMenuItem(1);
        assertTrue("event form not sent", Device.idleUntil(() -> surveySent(2) != null, 10000));
        com.google.gson.JsonObject sent = surveySent(2);
        assertEquals("1002", sent.getAsJsonObject("Common").get("CustomerId").getAsString());
        assertEquals(sent.toString(), "25", sent.getAsJsonArray("Survey").get(0).getAsJsonObject().get("ListValue").getAsString());
        // The sent Common block must carry the event's ActivityId, which is 1 here.
        assertEquals(1, sent.getAsJsonObject("Common").get("ActivityId").getAsInt());
    }

    /** The screen turns while the owner's signature pad is open; what he signs then is kept as the question's answer. */
    @Test
    public void aSurveySignatureIsKeptWhenTheScreenTurnsAtThePad() throws Exception {
        SurveyFragment surveys = (SurveyFragment) tab(11);
        tapText(surveys.getView(), "Survey Display Toko");
        ActivityController<SurveyActivity> screen = Robolectric.buildActivity(SurveyActivity.class, shadowOf(visit).getNextStartedActivity()).setup();
        idle();
        tapText(screen.get().getWindow().getDecorView(), "SIGNATURE");

        // recreate() destroys the activity and builds a new one, as a rotation would. The pad, its
        // dialog and the view model must all be read from screen.get() after this point, not from
        // the old instance.
        screen.recreate();
        idle();
        SurveyActivity turned = screen.get();
        CustomerSignatureFragment pad = Device.findFragment(turned.getSupportFragmentManager(), CustomerSignatureFragment.class);
        android.app.AlertDialog dialog = (android.app.AlertDialog) pad.getDialog();
        sign(dialog.getWindow().getDecorView());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        SurveyViewModel answers = androidx.lifecycle.ViewModelProviders.of(turned).get(SurveyViewModel.class);
        HasilSurveyModel_RAM signature = answers.getResultSurvey(1, 5, "6", true);
        // A kept signature must be present and longer than 100 characters; an empty or missing
        // value fails.
        assertTrue("signature not kept", signature != null && signature.realmGet$ListValue().length() > 100);
    }

    /** The survey of this form the server has received (the stand-in keeps what earlier tests sent). */
    private static com.google.gson.JsonObject surveySent(int formId) {
        // Scans every "endsurvey" body the stub has received and returns the first whose
        // Common.FormId matches, or null if none has arrived yet; callers poll on that null. The
        // checked exception from received is rethrown unchecked so the method can be called inside
        // lambdas.
        try {
            for (com.google.gson.JsonObject o : received("endsurvey")) {
                if (o.getAsJsonObject("Common").get("FormId").getAsInt() == formId) return o;
            }
            return null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Depth-first search that returns the first shown EditText in child-index order. A view that
     * is neither a shown EditText nor a ViewGroup ends its branch with null.
     */
    private static android.widget.EditText editText(View v) {
        if (v instanceof android.widget.EditText && v.isShown()) return (android.widget.EditText) v;
        if (!(v instanceof android.view.ViewGroup)) return null;
        for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.widget.EditText e = editText(((android.view.ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    /** The order tracking of the visit's customer, on the day of the server's last order, shows that order and its statuses. */
    @Test
    public void orderTrackingShowsTheDaysOrder() {
        TrackingOrderFragment tracking = (TrackingOrderFragment) tab(113);
        View empty = tracking.getView().findViewById(R.id.emptyView);
        // Waiting until the empty view shows means the tab has finished its first load before the
        // date is changed.
        assertTrue(Device.idleUntil(empty::isShown, 10000));
        // the date of the order TRX-1001-01 in lists.json, a week ago
        Calendar day = Calendar.getInstance();
        // Calendar and DatePickerDialog.updateDate both count months from 0, so the fields pass
        // across unchanged. Going back seven days from the 3rd rolls correctly into the previous
        // month.
        day.add(Calendar.DAY_OF_MONTH, -7);
        tracking.getView().findViewById(R.id.Date).performClick();
        idle();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Confirms the date picked in the dialog, which triggers the reload for that day.
        answer(DialogInterface.BUTTON_POSITIVE);
        View[] row = new View[1];
        // The row is captured inside the poll so it can be checked and clicked afterwards; the
        // message prints every text on the screen if the order never appears.
        assertTrue(textsOf(tracking.getView()).toString(), Device.idleUntil(() -> (row[0] = Device.rowWithText(tracking.getView(), "INV/2026/0001")) != null, 10000));
        assertTrue(textsOf(row[0]).toString(), textsOf(row[0]).contains("1. 1060187001 - Teh Botol 350ml"));
        row[0].findViewById(R.id.LL).performClick();
        idle();
        View status = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The status dialog's texts only need to contain "DO dikirim", not equal it, so extra text
        // around the status still passes.
        assertTrue(textsOf(status).toString(), textsOf(status).stream().anyMatch(t -> t.contains("DO dikirim")));
    }

    /** The branding tab opens the branding photos of this visit; a photo is added in the first category. */
    @Test
    public void brandingOpensThePhotosOfTheVisit() throws Exception {
        tab(10);
        Intent started = shadowOf(visit).getNextStartedActivity();
        assertEquals(BrandingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(common().realmGet$CommonID(), started.getStringExtra("CommonID"));
        BrandingActivity branding = Robolectric.buildActivity(BrandingActivity.class, started).setup().get();
        assertFalse(branding.isFinishing());
        View add = branding.findViewById(R.id.btn_add_photo);
        // performClick does nothing on a view with no listener, so the test waits until one is
        // attached before tapping.
        assertTrue(Device.idleUntil(add::hasOnClickListeners, 10000));
        add.performClick();
        // The add button must start CameraActivity for a result. The test returns a picture in the
        // "data" extra, as a camera result would.
        ShadowActivity.IntentForResult camera = shadowOf(branding).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        shadowOf(branding).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", picture()));
        View[] row = new View[1];
        View root = branding.getWindow().getDecorView();
        assertTrue(Device.idleUntil(() -> (row[0] = Device.rowWithText(root, "Spanduk")) != null, 10000));
        SpinnerAdapter categories = (SpinnerAdapter) ((Spinner) row[0].findViewById(R.id.photo_type)).getAdapter();
        // The category spinner of the new photo row must offer exactly two categories, with "Neon
        // box" at position 1.
        assertEquals(2, categories.getCount());
        assertEquals("Neon box", categories.getItem(1).ConfigName);
    }
}
