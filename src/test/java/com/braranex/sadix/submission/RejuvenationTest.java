/*
 * Covers rejuvenation from a visit tab: creating one with a reklame type, a description and two
 * photos, then ticking the saved draft and submitting it. It then checks that the stub server
 * received the remark, the contract and two photos tied to the sent montaseSid. A second test adds
 * a draft to the server's montase list, ticks it, refreshes, and expects the tick to remain; its
 * finally block removes the draft again. A third test feeds a gallery pick to the camera screen
 * through a fake content cursor and expects a different path back.
 */
package com.braranex.sadix.submission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Device;
import com.braranex.sadix.KunjunganActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.camera.CameraActivity;
import com.braranex.sadix.fragment.kunjungan.submission_contract.ListRejuvenationContract;
import com.braranex.sadix.ui.kunjungan.submission_biws.rejuvenation.RejuvenationActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowCamera;

import java.util.List;

/** A rejuvenation (tab 117, module 112, flagRejuvenation) from a visit. */
@RunWith(RobolectricTestRunner.class)
public class RejuvenationTest extends SubmissionScreens {

    /** The reklame to renew, a description and two photos are saved; submitted from the list, the rejuvenation reaches the server. */
    @Test
    public void aRejuvenationIsSavedAndSentWithItsPhotos() throws Exception {
        KunjunganActivity visit = visit(SINAR);
        Fragment list = tab(visit, 117);
        assertTrue(list instanceof ListRejuvenationContract);
        View add = list.getView().findViewById(R.id.add);
        // performClick would run the listener even on a hidden view, so this assertion is the only
        // check that the add button is shown.
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        Activity screen = Device.next(visit, 5000);
        assertTrue(screen instanceof RejuvenationActivity);

        Spinner reklame = screen.findViewById(R.id.SpnJenisReklame);
        // Index 1 is selected below, so the wait needs more than one entry, which also covers the
        // list loading late.
        waitFor("the customer's reklame types (BiwsSubmissionDao_Impl.getBiwsReklametypeList asks by contractSid)", () -> reklame.getAdapter() != null && reklame.getAdapter().getCount() > 1);
        reklame.setSelection(1);
        ((EditText) screen.findViewById(R.id.EtDescription)).setText("Papan nama pudar, ganti baru");
        // Each photo button starts the camera, and takePhoto follows directly so the photo goes to
        // the slot just clicked.
        screen.findViewById(R.id.photoTampakDepan).performClick();
        takePhoto(screen, "depan.png");
        screen.findViewById(R.id.photoPapanNama).performClick();
        takePhoto(screen, "papan.png");
        screen.findViewById(R.id.save).performClick();
        // The wait polls isFinishing instead of asserting at once, since the screen may close
        // after the save click returns.
        waitFor("the rejuvenation screen closing", screen::isFinishing);

        // Saved as a draft in the customer's list; ticked and submitted from there.
        RecyclerView rows = list(list.getView());
        // Exactly one row is expected, the draft just saved, so this customer's list must start
        // empty.
        assertEquals(1, rows.getAdapter().getItemCount());
        row(rows, 0).findViewById(R.id.checkbox).performClick();
        idle();
        // Menu item id 5 is clicked while the row is ticked, and the confirm dialog is answered
        // with its positive button.
        shadowOf(visit).clickMenuItem(5);
        idle();
        answer(DialogInterface.BUTTON_POSITIVE);

        // Checked exceptions from biwsReceived cannot leave the lambda, so they are rethrown as
        // AssertionError, which fails the test instead of hiding the error.
        waitFor("the rejuvenation on the server", () -> {
            try {
                return !biwsReceived("submitrejuvenation").isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        List<JsonObject> submitted = biwsReceived("submitrejuvenation");
        // The last received entry is used, because the list may also hold earlier submissions.
        JsonObject sent = submitted.get(submitted.size() - 1);
        assertEquals(sent.toString(), "Papan nama pudar, ganti baru", sent.get("remark").getAsString());
        assertEquals(BIWS_CONTRACT, sent.get("contractSid").getAsString());
        // Photos are matched to this rejuvenation by an entitySid equal to the sent montaseSid,
        // and the two taken above must give exactly 2.
        int photos = 0;
        for (JsonObject p : biwsReceived("savephoto")) {
            if (p.get("entitySid").getAsString().equals(sent.get("montaseSid").getAsString())) photos++;
        }
        assertEquals(2, photos);
    }

    /** A draft ticked in the list stays ticked when the list is refreshed from the server, as it stays in what SUBMIT sends. */
    @Test
    public void aTickedDraftStaysTickedWhenTheListIsRefreshed() throws Exception {
        JsonArray onServer = BiwsContractTest.serverList("biwsMontase");
        // deepCopy leaves the server's first montase unchanged while the copy gets its own
        // montaseSid, rejuvenation flag and status.
        JsonObject draft = onServer.get(0).getAsJsonObject().deepCopy();
        draft.addProperty("montaseSid", "6C0B8E1A-5D1F-4C53-9F0E-2B7A4D9E1C30");
        draft.addProperty("isRejuvenation", 1);
        // SF-004 at order 1, "Disimpan": saved, not yet submitted
        draft.addProperty("statusSid", "1397A2CB-2F0C-5933-9E00-EF93238BEEC2");
        // The draft goes into the same array the finally block removes it from, so the change
        // lasts only for this test.
        onServer.add(draft);
        try {
            KunjunganActivity visit = visit(SINAR);
            Fragment list = tab(visit, 117);
            RecyclerView rows = list(list.getView());
            // Device.settle lets the list load before row 0 is ticked.
            Device.settle();
            row(rows, 0).findViewById(R.id.checkbox).performClick();
            idle();
            // rows is the same RecyclerView before and after the refresh, so row 0 is read again
            // only after settle and idle have run.
            list.getView().findViewById(R.id.btn_refresh).performClick();
            Device.settle();
            idle();
            assertTrue("the ticked draft shows unticked after the refresh", ((CheckBox) row(rows, 0).findViewById(R.id.checkbox)).isChecked());
        } finally {
            onServer.remove(draft);
        }
    }

    /** A picture picked from the gallery on the camera screen comes back compressed, not as the gallery's own file. */
    @Test
    public void aGalleryPictureComesBackCompressed() throws Exception {
        KunjunganActivity visit = visit(SINAR);
        tab(visit, 117).getView().findViewById(R.id.add).performClick();
        Activity screen = Device.next(visit, 5000);
        screen.findViewById(R.id.photoTampakDepan).performClick();
        // A CameraInfo for camera 0 is registered before the camera screen is built, because setup
        // runs that screen's camera code.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        // Robolectric records started activities without launching them, so the camera screen is
        // built by hand from the intent the photo button started.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, shadowOf(screen).getNextStartedActivityForResult().intent).setup().get();
        camera.findViewById(R.id.galery_button).performClick();
        // photo() supplies the path that the fake cursor returns, so the gallery URI resolves to
        // this file.
        String picked = photo("galeri.png");
        Uri uri = Uri.parse("content://gallery.example/images/7");
        // Queries on this URI return the stub, whose overrides answer a single-row lookup: a first
        // row is present, any column maps to index 0, and every string is the picked path.
        shadowOf(camera.getContentResolver()).setCursor(uri, new BaseCursor() {
            @Override public boolean moveToFirst() { return true; }
            @Override public int getColumnIndex(String column) { return 0; }
            @Override public String getString(int column) { return picked; }
            @Override public void close() { }
        });
        // The result is delivered to the intent the gallery button started; the returned data
        // extra must differ from the picked path, which shows the picture came back as another
        // file.
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(uri));
        assertNotEquals(picked, shadowOf(camera).getResultIntent().getStringExtra("data"));
    }
}
