/*
 * Robolectric tests drive the new-customer form, the visit's customer editor and its PIC and
 * address pages end to end, then check what `received` has recorded for an endpoint name and what
 * sits in the app's DbMaster database. Each test moves from screen to screen with `Device.next`
 * and waits on slow steps with `Device.idleUntil` polling. `last` then picks the newest matching
 * JSON body. `addPic` and `takePhoto` are shared by several tests. Two tests write to
 * `schedulecustomer` or read it directly, so they depend on the database the shared setup leaves
 * behind.
 */
package com.braranex.sadix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Device;
import com.braranex.sadix.KunjunganActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.noo.MainEditCustomerActivity;
import com.braranex.sadix.activity.noo.NewCustomerNOOActivity;
import com.braranex.sadix.camera.CameraActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** A new customer (NOO) from the main menu, and a customer edited during a visit. */
public class NewCustomerTest extends CustomerTest {

    /** The new shop's form with its location and a photo is saved and sent; the server names it; its PICs are sent. */
    @Test
    public void aNewCustomerIsSavedAndSentWithItsPhoto() throws Exception {
        // Main-menu entry 4 must land on `MainEditCustomerActivity`, which in turn opens the form;
        // each hop waits up to 10 seconds.
        Activity editor = mainMenu(4);
        assertTrue(editor instanceof MainEditCustomerActivity);
        Activity form = Device.next(editor, 10000);
        assertTrue(form instanceof NewCustomerNOOActivity);
        // The fix is set before the location label is polled, so the form already holds a location
        // when it is saved further down.
        gps(-6.9001, 107.6002, false);
        TextView located = form.findViewById(R.id.txt_location);
        assertTrue(Device.idleUntil(() -> located.getText().toString().startsWith("Lokasi berhasil"), 10000));
        Spinner type = form.findViewById(R.id.CustomerTypeId);
        Spinner legal = form.findViewById(R.id.CustomerLegal);
        // Both spinners fill asynchronously; requiring more than one entry makes sure position 1
        // and the last position exist before `setSelection`.
        assertTrue(Device.idleUntil(() -> type.getAdapter() != null && type.getAdapter().getCount() > 1
                && legal.getAdapter() != null && legal.getAdapter().getCount() > 1, 10000));
        ((EditText) form.findViewById(R.id.CustomerName)).setText("Toko Baru Jaya");
        ((EditText) form.findViewById(R.id.CustomerAddress)).setText("Jl. Asia Afrika No. 8, Bandung");
        type.setSelection(1);
        // Takes the last legal entry; with four entries, for example, that is index 3.
        legal.setSelection(legal.getAdapter().getCount() - 1);

        // The photo step runs to completion, with its list dialog closed, before the schedule
        // dialog is opened.
        takePhoto(form);
        // the visit days: every Thursday of the first week
        form.findViewById(R.id.CV_SCHEDULE).performClick();
        idle();
        // The schedule dialog is reached by its fragment tag in the activity's manager, and its
        // own views are clicked through `getDialog()`.
        DialogFragment days = (DialogFragment) ((FragmentActivity) form).getSupportFragmentManager().findFragmentByTag("DialogScheduleFragment");
        days.getDialog().findViewById(R.id.CW15).performClick();
        days.getDialog().findViewById(R.id.btnsave).performClick();
        idle();
        form.findViewById(R.id.btn_save).performClick();
        // The form finishing is the sign of a successful save; on failure the message carries the
        // latest dialog text and toast so the cause shows in the report.
        assertTrue("not saved: " + Device.dialogMessage() + " " + ShadowToast.getTextOfLatestToast(), Device.idleUntil(form::isFinishing, 15000));

        // Takes the newest `postcustdata` body with this name, so an older post with the same name
        // is ignored.
        JsonObject sent = last(received("postcustdata"), "CustomerName", "Toko Baru Jaya");
        // `StatusId` 1 is expected here for a new shop, while the edit test below expects 2.
        assertEquals(1, sent.get("StatusId").getAsInt());
        assertEquals(-6.9001, sent.get("GeoLat").getAsDouble(), 1e-6);
        // The server-given `ServerID` must be positive and must then find the shop's name in
        // `schedulecustomer`, proving the local row is stored under that id.
        int serverId = sent.get("ServerID").getAsInt();
        assertTrue(serverId > 0);
        assertEquals("Toko Baru Jaya", customerName(serverId));
        // The photo post comes after the form closes, so it is polled; an exception from
        // `received` counts as not yet arrived.
        assertTrue(Device.idleUntil(() -> {
            try {
                return last(received("photodata"), "CustomerID", String.valueOf(serverId)) != null;
            } catch (Exception e) {
                return false;
            }
        }, 10000));

        // in a visit at the new shop: Edit Customer → PIC, two PICs added and sent
        KunjunganActivity visit = Device.checkIn(app, serverId);
        // Drawer item 12 opens the customer-edit sections, as in the other visit tests here.
        tapMenu(visit, R.id.left_drawer, 12);
        Activity sections = Device.next(visit, 10000);
        sections.findViewById(R.id.selector_pic).performClick();
        FragmentActivity pics = (FragmentActivity) Device.next(sections, 10000);
        addPic(pics, "Budi Santoso");
        addPic(pics, "Siti Rahayu");
        pics.findViewById(R.id.btn_send_pic).performClick();
        // Succeeds only once a detail body for this id carries a `Pic` array of exactly the two
        // added PICs.
        assertTrue(Device.idleUntil(() -> {
            try {
                JsonObject detail = last(received("postcustdetail"), "CustomerId", String.valueOf(serverId));
                return detail != null && detail.getAsJsonArray("Pic").size() == 2;
            } catch (Exception e) {
                return false;
            }
        }, 10000));
    }

    /** At the shop with one PIC from the server, a PIC added after that one is deleted gets an id of its own. */
    @Test
    public void aPicAddedAfterADeletionIsKept() throws Exception {
        KunjunganActivity visit = Device.checkIn(app, TOKO_MAJU_JAYA);
        tapMenu(visit, R.id.left_drawer, 12);
        Activity sections = Device.next(visit, 10000);
        sections.findViewById(R.id.selector_pic).performClick();
        FragmentActivity pics = (FragmentActivity) Device.next(sections, 10000);
        addPic(pics, "Budi Santoso");
        // A one-slot array lets the polling lambda hand the found row back, since a lambda may
        // only capture effectively final locals.
        View[] owner = new View[1];
        assertTrue(Device.idleUntil(() -> {
            // The layout pass on each poll gives the list a chance to create its rows before they
            // are searched.
            layout(pics);
            return (owner[0] = Device.rowWithText(pics.getWindow().getDecorView(), "Pemilik Jaya")) != null;
        }, 10000));
        // The server's PIC is deleted first; the test then checks that both added names still
        // reach the server after the later add.
        owner[0].findViewById(R.id.btn_delete).performClick();
        idle();
        addPic(pics, "Siti Rahayu");
        pics.findViewById(R.id.btn_send_pic).performClick();
        // `sentDetail` looks under `TOKO_MAJU_JAYA`, the shop checked in to here.
        assertTrue(Device.idleUntil(() -> sentDetail("Budi Santoso") && sentDetail("Siti Rahayu"), 10000));
    }

    /** A copy of the shop under a nine-digit id is given an address during a visit; the address is sent. */
    @Test
    public void anAddressOfAShopWithANineDigitIdIsSent() throws Exception {
        // The shop's row is copied through a temp table, its id changed to nine digits and
        // inserted back, giving a second shop with every other column equal; the temp table goes
        // with the connection closed below.
        SQLiteDatabase master = SQLiteDatabase.openDatabase(app.getDatabasePath("DbMaster.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        master.execSQL("CREATE TEMP TABLE shop AS SELECT * FROM schedulecustomer WHERE CustId = ?", new Object[]{TOKO_MAJU_JAYA});
        master.execSQL("UPDATE shop SET CustId = 123456789");
        master.execSQL("INSERT INTO schedulecustomer SELECT * FROM shop");
        master.close();
        // The visit is opened on the copied row's id.
        KunjunganActivity visit = Device.checkIn(app, 123456789);
        tapMenu(visit, R.id.left_drawer, 12);
        Activity sections = Device.next(visit, 10000);
        sections.findViewById(R.id.selector_address).performClick();
        FragmentActivity addresses = (FragmentActivity) Device.next(sections, 10000);
        // The add button may not be inflated yet when the page opens.
        assertTrue(Device.idleUntil(() -> addresses.findViewById(R.id.btn_add) != null, 10000));
        addresses.findViewById(R.id.btn_add).performClick();
        idle();
        Fragment page = addresses.getSupportFragmentManager().findFragmentById(R.id.main_content_frame);
        // The add dialog lives in the page fragment's child manager, not the activity's, so it is
        // looked up there by tag.
        Dialog dialog = ((DialogFragment) page.getChildFragmentManager().findFragmentByTag("AddAdressDialog")).getDialog();
        Spinner type = dialog.findViewById(R.id.AddType);
        // The address type spinner must have loaded at least one entry before the save is pressed.
        assertTrue(Device.idleUntil(() -> type.getAdapter() != null && type.getAdapter().getCount() > 0, 10000));
        ((EditText) dialog.findViewById(R.id.AddName)).setText("Gudang Baru");
        dialog.findViewById(R.id.btn_save).performClick();
        idle();
        addresses.findViewById(R.id.btn_send_address).performClick();
        assertTrue(Device.idleUntil(() -> {
            try {
                // Passes once the newest detail body for the nine-digit id contains the new
                // address's name anywhere in its JSON.
                JsonObject sent = last(received("postcustdetail"), "CustomerId", "123456789");
                return sent != null && sent.toString().contains("Gudang Baru");
            } catch (Exception e) {
                return false;
            }
        }, 10000));
    }

    /** PIC page → "Add PIC": the dialog filled with a name and saved. */
    private static void addPic(FragmentActivity pics, String name) {
        // Waits for the add button, opens the dialog from the page fragment's child manager by
        // tag, waits for the PIC type list, types the name and saves.
        assertTrue(Device.idleUntil(() -> pics.findViewById(R.id.btn_add) != null, 10000));
        pics.findViewById(R.id.btn_add).performClick();
        idle();
        Fragment page = pics.getSupportFragmentManager().findFragmentById(R.id.main_content_frame);
        Dialog dialog = ((DialogFragment) page.getChildFragmentManager().findFragmentByTag("AddPICDialog")).getDialog();
        Spinner type = dialog.findViewById(R.id.PicType);
        assertTrue(Device.idleUntil(() -> type.getAdapter() != null && type.getAdapter().getCount() > 0, 10000));
        ((EditText) dialog.findViewById(R.id.PicName)).setText(name);
        dialog.findViewById(R.id.btn_save).performClick();
        idle();
        // The dialog closing is taken as proof that the save was accepted.
        assertTrue(!dialog.isShowing());
    }

    /** The camera gives back a picture; the salesman gives it the first photo type and closes the list. */
    private void takePhoto(Activity form) throws Exception {
        // A real 40×30 JPEG at quality 90 is written to the cache, so the path handed back to the
        // form points at a readable image.
        File picture = new File(app.getCacheDir(), "shop.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        form.findViewById(R.id.fab_add_photo).performClick();
        idle();
        // The camera is never run: its start intent is found and answered at once with `RESULT_OK`
        // and the file path under the extra "data".
        ShadowActivity.IntentForResult camera = startedForResult(form, CameraActivity.class);
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", picture.getAbsolutePath()));
        idle();
        // The dialog shown after the result is the photo list whose first row is edited.
        Dialog list = ShadowDialog.getLatestDialog();
        RecyclerView photos = list.findViewById(R.id.rec_dialog);
        View root = list.getWindow().getDecorView();
        // Each poll measures and lays the window out at 480×800; without a layout pass the
        // RecyclerView creates no rows and its child count stays 0.
        assertTrue(Device.idleUntil(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            return photos.getChildCount() > 0;
        }, 5000));
        // The spinner is searched for depth-first inside the first row.
        Spinner photoType = find(photos.getChildAt(0), Spinner.class);
        assertNotNull(photoType);
        photoType.setSelection(1);
        idle();
        list.findViewById(R.id.btn_save_dialog).performClick();
        idle();
        assertTrue(!list.isShowing());
    }

    /** During a visit, "Edit customer" sends the changed customer as an edit of that customer. */
    @Test
    public void aCustomerEditedDuringTheVisitIsSent() throws Exception {
        // The same fix is set before the check-in map and again before saving the form.
        gps(-6.9176, 107.6091, false);
        Activity map = checkInMap();
        pressCheckIn(map);
        Activity visit = Device.next(map, 10000);
        assertTrue(visit instanceof KunjunganActivity);
        // The drawer is tapped only once the visit's content fragment exists.
        assertTrue(Device.idleUntil(() -> ((KunjunganActivity) visit).getSupportFragmentManager()
                .findFragmentById(R.id.main_content_frame) != null, 10000));
        tapMenu(visit, R.id.left_drawer, 12);
        Activity editor = Device.next(visit, 10000);
        assertTrue(editor instanceof MainEditCustomerActivity);
        // The customer section opens the same form, this time filled from the shop's data; the
        // wait holds until the stored name has loaded.
        View customerPage = editor.findViewById(R.id.selector_customer);
        customerPage.performClick();
        Activity form = Device.next(editor, 10000);
        assertTrue(form instanceof NewCustomerNOOActivity);
        assertTrue(Device.idleUntil(() -> form.findViewById(R.id.CustomerName) != null
                && ((EditText) form.findViewById(R.id.CustomerName)).getText().toString().equals("Toko Maju Jaya"), 10000));
        EditText phone = form.findViewById(R.id.CustomerPhone);
        gps(-6.9176, 107.6091, false);
        phone.setText("0812777001");
        takePhoto(form);
        form.findViewById(R.id.btn_save).performClick();
        assertTrue("not saved: " + Device.dialogMessage() + " " + ShadowToast.getTextOfLatestToast(), Device.idleUntil(form::isFinishing, 15000));

        // An edit is matched on `CustomerId` rather than the shop name, and is expected to carry
        // `StatusId` 2 and the new phone number.
        JsonObject sent = last(received("postcustdata"), "CustomerId", String.valueOf(TOKO_MAJU_JAYA));
        assertNotNull(sent);
        assertEquals(2, sent.get("StatusId").getAsInt());
        assertEquals("0812777001", sent.get("CustomerPhone").getAsString());

        // the PIC section: the owner is added and sent
        View picPage = editor.findViewById(R.id.selector_pic);
        assertTrue(Device.idleUntil(picPage::isShown, 10000));
        picPage.performClick();
        Activity pics = Device.next(editor, 10000);
        assertTrue(Device.idleUntil(() -> pics.findViewById(R.id.btn_add) != null, 10000));
        pics.findViewById(R.id.btn_add).performClick();
        idle();
        // Here the PIC dialog is taken as the latest dialog instead of by fragment tag as `addPic`
        // does, and a phone number is filled as well.
        View pic = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) pic.findViewById(R.id.PicName)).setText("Budi Santoso");
        ((EditText) pic.findViewById(R.id.PicPhone)).setText("0812333444");
        pic.findViewById(R.id.btn_save).performClick();
        idle();
        pics.findViewById(R.id.btn_send_pic).performClick();
        // The PIC page finishes after sending; the detail post is then polled separately.
        assertTrue(Device.idleUntil(pics::isFinishing, 15000));
        assertTrue(Device.idleUntil(() -> sentDetail("Budi Santoso"), 10000));
    }

    /** Whether the server has received the customer's details with this text. */
    private boolean sentDetail(String text) {
        // Checked exceptions are rethrown unchecked, so inside `idleUntil` a failing `received`
        // stops the test instead of counting as false as in the other lambdas.
        try {
            JsonObject sent = last(received("postcustdetail"), "CustomerId", String.valueOf(TOKO_MAJU_JAYA));
            return sent != null && sent.toString().contains(text);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Scans every row and keeps the last match, or returns null if none; a trailing ".0" is
     * stripped so a number stored as 1001.0 compares equal to "1001"; rows without the field are
     * skipped.
     */
    private static JsonObject last(List<JsonObject> rows, String field, String value) {
        JsonObject found = null;
        for (JsonObject o : rows) {
            if (o.has(field) && o.get(field).getAsString().replaceAll("\\.0$", "").equals(value)) found = o;
        }
        return found;
    }

    /**
     * Opens DbMaster read-only and returns the first row's name, or null when no row has this id;
     * the database is closed even if the query throws.
     */
    private String customerName(int custId) {
        SQLiteDatabase master = SQLiteDatabase.openDatabase(app.getDatabasePath("DbMaster.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = master.rawQuery("SELECT CustomerName FROM schedulecustomer WHERE CustId = ?", new String[]{String.valueOf(custId)})) {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            master.close();
        }
    }

    /**
     * Depth-first, pre-order search that returns the first view of the type, `v` itself included,
     * or null when none is found.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T t = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }
}
