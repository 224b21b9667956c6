/*
 * Drives the expense flow through the app's activities with the Salesman base class's helpers. A
 * menu entry opens the expense list, its add button opens the form, and the camera activity
 * returns a picture path to the form. Saving and then confirming sends the expense. Results are
 * checked by what the server received and by the ExpenseModel rows in Realm: isSent is 1 once the
 * expense is sent and 0 while it is kept offline. The camera steps read and call the activity's
 * fields by name through field, so these tests depend on the names camera, jpegCallback and
 * pathData.
 */
package com.braranex.sadix.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.ExpenseModel;
import com.braranex.sadix.Device;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.expense.ExpenseActivity;
import com.braranex.sadix.activity.expense.ExpenseFormActivity;
import com.braranex.sadix.camera.CameraActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Expense with its photo, the camera and Log Expense. */
public class ExpenseTest extends Salesman {

    /** Main menu → Expense → add: the expense form, with the types loaded. */
    private ExpenseFormActivity form() {
        Activity list = open(101);
        // The menu entry opened here must land on the expense list.
        assertTrue(list instanceof ExpenseActivity);
        list.findViewById(R.id.fab_add_expense).performClick();
        ExpenseFormActivity form = (ExpenseFormActivity) Device.next(list, 10000);
        TextView type = form.findViewById(R.id.txt_category_expense);
        // The type field fills asynchronously; the form is returned only once the expected type
        // text shows.
        waitFor("expense types", () -> "Bensin".contentEquals(type.getText()));
        return form;
    }

    /**
     * The form's camera button opens the camera; the phone's camera takes a 2048x1536 picture (the
     * stand-in's frame is fed to the picture callback, as Robolectric's camera has no picture).
     * Gives the camera screen after the picture is processed.
     */
    private CameraActivity takePhoto(ExpenseFormActivity form) throws Exception {
        // Registering camera info for id 0 gives Robolectric's camera one device that the camera
        // activity can open.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        form.findViewById(R.id.btn_camera_expense).performClick();
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, started.intent).setup().get();
        camera.findViewById(R.id.captureButton).performClick();
        // The 2048x1536 frame is compressed as JPEG at quality 95, so the callback gets real JPEG
        // bytes of that size to process.
        Bitmap frame = Bitmap.createBitmap(2048, 1536, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.rgb(40, 120, 200));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        // The shadow camera produces no picture on capture, so the activity's own callback is
        // called directly with the encoded frame and its camera.
        Camera device = (Camera) field(camera, "camera");
        ((Camera.PictureCallback) field(camera, "jpegCallback")).onPictureTaken(jpeg.toByteArray(), device);
        // Processing finishes asynchronously; a non-empty pathData marks it done, and a failure to
        // read the field in the meantime counts as not ready.
        waitFor("the picture processed", () -> {
            try {
                Object path = field(camera, "pathData");
                return path != null && !"".equals(path);
            } catch (Exception e) {
                return false;
            }
        });
        // OK puts the path in the camera's result intent. receiveResult passes that intent to the
        // form as its activity result, because Robolectric does not route results between
        // activities by itself.
        camera.findViewById(R.id.btn_ok).performClick();
        shadowOf(form).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
        idle();
        return camera;
    }

    private void fill(ExpenseFormActivity form, String description) {
        ((EditText) form.findViewById(R.id.et_name_expense)).setText("Bensin motor");
        ((EditText) form.findViewById(R.id.et_value_expense)).setText("25000");
        ((EditText) form.findViewById(R.id.et_desc_expense)).setText(description);
    }

    private void send(ExpenseFormActivity form) {
        // Saving raises a confirmation dialog; idling lets it show before answer presses its
        // positive button.
        form.findViewById(R.id.btn_action_save_expense).performClick();
        idle();
        answer(DialogInterface.BUTTON_POSITIVE);   // Kirim
    }

    /** The expense with its photo reaches the server and is kept as sent. */
    @Test
    public void expenseWithPhotoIsSent() throws Exception {
        ExpenseFormActivity form = form();
        fill(form, "rute Bandung timur");
        takePhoto(form);
        send(form);

        // arrived picks out the salesnote request whose Description matches, so each test finds
        // its own expense even when others were sent.
        JsonObject sent = arrived("salesnote", "Description", "rute Bandung timur");
        assertEquals("Bensin motor", sent.get("Name").getAsString());
        assertEquals(25000, sent.get("Value").getAsInt());
        // An encoded photo runs far past 100 characters, so an empty or tiny Foto fails here.
        assertTrue(sent.get("Foto").getAsString().length() > 100);
        // The sent mark may be written after the request, so Realm is polled instead of checked
        // once.
        waitFor("kept as sent", () -> {
            return realm.where(ExpenseModel.class).equalTo("isSent", 1).findAll().size() == 1;
        });
    }

    /** The camera saves the picture under Pictures/Sadix and hands its path back to the form. */
    @Test
    public void cameraSavesThePictureForTheForm() throws Exception {
        ExpenseFormActivity form = form();
        CameraActivity camera = takePhoto(form);

        File picture = new File((String) field(camera, "pathData"));
        // The picture must sit directly in a directory whose path ends in Pictures/Sadix; the path
        // is given as the failure message.
        assertTrue(picture.getPath(), picture.getParentFile().getPath().endsWith("Pictures/Sadix"));
        assertTrue(picture.length() > 0);
        // The path returned under "data" is the file that was written, and the form's photo list
        // then holds exactly one picture.
        assertEquals(picture.getPath(), shadowOf(camera).getResultIntent().getStringExtra("data"));
        assertEquals(1, rows((RecyclerView) form.findViewById(R.id.rec_photo_expense)));
    }

    /** When the phone sleeps and wakes on the camera screen, the camera is open and previewing again. */
    @Test
    public void cameraComesBackAfterThePhoneWakes() throws Exception {
        ExpenseFormActivity form = form();
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        form.findViewById(R.id.btn_camera_expense).performClick();
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        ActivityController<CameraActivity> screen = Robolectric.buildActivity(CameraActivity.class, started.intent).setup();
        // Pausing and then resuming stands for the phone sleeping and waking; the activity must
        // have a camera again and be previewing after the resume.
        screen.pause().resume();
        Camera device = (Camera) field(screen.get(), "camera");
        assertTrue("no camera after waking", device != null && shadowOf(device).isPreviewing());
    }

    /** An expense sent without a connection is kept, exported and sent from Log Expense. */
    @Test
    public void expenseKeptOfflineIsSentFromItsLog() throws Exception {
        ExpenseFormActivity form = form();
        fill(form, "parkir pasar baru");
        takePhoto(form);
        // Going offline only after the photo is taken keeps the capture normal; the send then
        // fails, and the expense must stay with isSent 0.
        offline();
        send(form);
        waitFor("kept unsent", () -> {
            return realm.where(ExpenseModel.class).equalTo("isSent", 0).findAll().size() == 1;
        });
        online();

        // The expense log must list exactly the one kept expense before it is exported and resent.
        Activity log = log(14);
        ListView list = log.findViewById(R.id.list);
        waitFor("the kept expense", () -> rows(list) == 1);
        shadowOf(log).clickMenuItem(1);   // Export
        // The export file written under this name must contain the kept expense's description.
        assertTrue(new String(Files.readAllBytes(exported("ExportExpense.txt").toPath()), StandardCharsets.UTF_8)
                .contains("parkir pasar baru"));
        // The row view is built straight from the adapter to reach its send button, without
        // waiting for the list to lay it out.
        list.getAdapter().getView(0, null, list).findViewById(R.id.btn_send).performClick();

        arrived("salesnote", "Description", "parkir pasar baru");
        waitFor("marked sent", () -> {
            return realm.where(ExpenseModel.class).equalTo("isSent", 1).findAll().size() == 1;
        });
    }
}
