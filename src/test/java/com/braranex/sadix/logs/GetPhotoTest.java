/*
 * Checks the two ways the app downloads pictures that the phone holds only a reference to. The
 * first test puts a PNG among the server's files and a SubmissionContractPhoto row with its
 * download URL on the phone. It then opens the submission through the toolbar notification and
 * waits until the identity ImageView shows the 7 x 5 bitmap and the phone's file matches the
 * server's bytes. The second test adds a base64 value to the server's custPropValues list and an
 * empty value row to the customer database. It then opens the customer's properties and waits for
 * the picture to show and for the value to be stored. The @After hook removes both server
 * additions.
 */
package com.braranex.sadix.logs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.braranex.sadix.CustomerPropertiesActivity;
import com.braranex.sadix.Device;
import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.customer.CustomerDatabase;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContractPhoto;
import com.braranex.sadix.ui.kunjungan.submissioncontract.FormSubmissionContract;
import com.braranex.sadix.ui.kunjungan.submissioncontract.SubmissionContractActivity;
import com.braranex.sadix.ui.submisson_gafi_notif.NotificationGafiActivity;
import com.braranex.sadix.util.Util;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * GetPhoto fetches a picture the phone's master data names but does not hold: a
 * submission's photo file (id 0) and a customer property's photo value (id 1).
 */
public class GetPhotoTest extends Salesman {

    /** The submission waiting for the salesman's approval (the toolbar's notification lists it). */
    private static final String SUBMISSION = "6B81A7D4-452C-502E-8B39-DC5B04E3C23B";

    /**
     * These record what a test added to the server. Each stays null in the test that adds nothing
     * of its kind, and the cleanup skips nulls.
     */
    private File onServer;
    private JsonObject served;

    @After
    public void putTheServerBack() throws Exception {
        if (onServer != null) onServer.delete();
        // The exact object that was added is removed, so the shared list is back as it was for
        // later tests.
        if (served != null) serverList("custPropValues").remove(served);
    }

    /** A list of the stand-in's lists.json, as it serves it. */
    private static JsonArray serverList(String name) throws Exception {
        // The array is the server's own JsonArray, not a copy, so adding to it changes what the
        // server answers with.
        return ((JsonObject) field(field(Device.server(), "store"), "lists")).getAsJsonArray(name);
    }

    /** A 7 x 5 picture as PNG bytes. */
    private static byte[] picture() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank TYPE_INT_RGB image is enough; only its 7 x 5 size is checked later, which sets
        // it apart from other images the screens may show.
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", png);
        return png.toByteArray();
    }

    private static boolean showsThePicture(ImageView v) {
        Drawable d = v.getDrawable();
        // A placeholder or any drawable that is not a BitmapDrawable counts as not showing the
        // picture.
        if (!(d instanceof BitmapDrawable)) return false;
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        return b != null && b.getWidth() == 7 && b.getHeight() == 5;
    }

    /** Id 0: the submission's identity photo, downloaded with the token when the submission opens. */
    @Test
    public void theSubmissionsIdentityPhotoIsDownloadedAndShown() throws Exception {
        // the identity photo as the company's server holds it: a 7 x 5 picture among its files
        String name = "KTP_" + UUID.randomUUID() + ".png";
        // A random file name per run means no file left on the phone from an earlier run can pass
        // the check, and the assertFalse below confirms none exists yet.
        onServer = new File(new File((File) field(field(Device.server(), "store"), "dataDir"), "files"), name);
        Files.write(onServer.toPath(), picture());
        // and its record on the phone (as the master data brings it): a download URL, no file yet
        CustomerRepository customers = CustomerRepository.getInstance();
        SubmissionContractPhoto photo = new SubmissionContractPhoto();
        photo.submission_photo_sid = UUID.randomUUID().toString().toUpperCase();
        // The submission sid is taken from the stored submission, so the new photo row attaches to
        // the submission the notification leads to.
        photo.submission_sid = customers.getSubmissionContract(SUBMISSION).submission_sid;
        photo.phototype_sid = "FOTO_Identitas";
        photo.photodata = name;
        photo.isSync = 1;
        photo.fileUrlDownload = "http://sadix.com/sadixapi.v2/api/v1/files/submission/" + name;
        customers.insertSubmissionContractphoto(photo);
        File onPhone = new File(Util.LOKASI_SUBMISSION + name);
        assertFalse(onPhone.exists());

        // the toolbar's notification → the submission
        Menu toolbar = new MenuBuilder(menu);
        // Inflating the options menu into a detached MenuBuilder lets the test trigger its first
        // item directly, with no toolbar view involved.
        menu.onCreateOptionsMenu(toolbar);
        ((MenuBuilder) toolbar).performItemAction(toolbar.getItem(0), 0);
        Activity notifications = Device.next(menu, 5000);
        assertTrue(notifications instanceof NotificationGafiActivity);
        RecyclerView rows = notifications.findViewById(R.id.recyclerView);
        waitFor("the notified submission", () -> rows(rows) == 1);
        // Before layout the RecyclerView has bound no rows, and findViewHolderForAdapterPosition
        // would give null.
        layout(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.LLLAYOUT).performClick();
        Activity screen = Device.next(notifications, 5000);
        assertTrue(screen instanceof SubmissionContractActivity);
        // A one-element array lets the polling lambda store the view it finds, since a lambda can
        // only capture effectively final locals.
        View[] form = new View[1];
        waitFor("the form", () -> {
            // The form fragment may be attached after the activity starts, so the fragments are
            // scanned again on each poll until one has a view.
            for (Fragment f : ((SubmissionContractActivity) screen).getSupportFragmentManager().getFragments()) {
                if (f instanceof FormSubmissionContract && f.getView() != null) form[0] = f.getView();
            }
            return form[0] != null;
        });

        ImageView shown = form[0].findViewById(R.id.photoIdentitas);
        waitFor("the downloaded photo shown", () -> showsThePicture(shown));
        // The downloaded file must match the server's file byte for byte.
        assertArrayEquals(Files.readAllBytes(onServer.toPath()), Files.readAllBytes(onPhone.toPath()));
    }

    /**
     * Id 1: Toko Maju Jaya's storefront photo property, whose value the master data leaves empty,
     * is fetched from getcustproval when its properties open: shown and kept.
     */
    @Test
    public void aPropertyPhotoIsFetchedAndShown() throws Exception {
        // The served value is the PNG as base64 text, tied to customer 1001 and item 94; the same
        // string is expected in the local row at the end.
        String value = Base64.getEncoder().encodeToString(picture());
        served = new JsonObject();
        served.addProperty("CV_CID", 1001);
        served.addProperty("CV_CI_ID", 94);
        served.addProperty("CV_VALUE", value);
        serverList("custPropValues").add(served);
        // as the master data carries them: a "Foto" tab whose table has a photo column, and the
        // customer's value of it, left empty (pictures are fetched when shown)
        CustomerRepository customers = CustomerRepository.getInstance();
        // The repository's database field gives the writable connection used to insert master rows
        // with plain SQL.
        SupportSQLiteDatabase db = ((CustomerDatabase) field(customers, "database")).getOpenHelper().getWritableDatabase();
        // Each row is CM_ID, CM_NAME, CM_IDP, CM_TL. Each CM_IDP is the previous row's id and
        // CM_TL counts from 0 to 3, so the rows form one chain from 90 down to 93.
        Object[][] models = {{90, "Foto", 0, 0}, {91, "Tampak Toko", 90, 1}, {92, "Foto Toko", 91, 2}, {93, "Depan", 92, 3}};
        for (Object[] m : models) {
            db.execSQL("INSERT INTO CUST_M_PRO (CM_ID, CM_NAME, CM_IDP, CM_TL, CM_SORDER) VALUES (?, ?, ?, ?, 1)", m);
        }
        // Item 94 belongs to the last model in the chain, 93.
        db.execSQL("INSERT INTO CUST_I_PRO (CI_ID, CI_CM_ID, CI_NAME, CI_ITYPE, CI_SORDER, CI_MANDATORY) VALUES (?, ?, ?, ?, ?, ?)",
                new Object[]{94, 93, "Foto tampak depan", 5, 1, 0});
        // The customer's value for item 94 is empty, so the picture can only come from the server
        // entry added above.
        db.execSQL("INSERT INTO CUST_V_PRO (idx, CV_CID, CV_CI_ID, CV_VALUE) VALUES (?, ?, ?, ?)", new Object[]{94, 1001, 94, ""});

        Activity customerList = open(2);
        View[] row = new View[1];
        // The customer list fills asynchronously; each poll lays out the window before searching
        // rows by their text.
        waitFor("Toko Maju Jaya in the list", () -> {
            layout(customerList.getWindow().getDecorView());
            return (row[0] = Device.rowWithText(customerList.getWindow().getDecorView(), "TOKO MAJU JAYA")) != null;
        });
        Device.clickableIn(row[0]).performClick();
        idle();
        Activity detail = Device.next(customerList, 10000);
        ListView entries = detail.findViewById(R.id.list);
        // The detail list is polled until entry 7 is present; that row's view is then built and
        // clicked through performItemClick, as a tap would do.
        waitFor("the detail menu", () -> position(entries, 7) >= 0);
        int at = position(entries, 7);
        entries.performItemClick(entries.getAdapter().getView(at, null, entries), at, at);
        idle();
        Activity properties = Device.next(detail, 10000);
        assertTrue(properties instanceof CustomerPropertiesActivity);

        waitFor("the fetched photo shown", () -> {
            layout(properties.getWindow().getDecorView());
            return pictureIn(properties.getWindow().getDecorView()) != null;
        });
        // The fetched value must be written back to the local row, equal to the base64 string the
        // server served.
        waitFor("the value kept", () -> value.equals(customers.getCustValuePro(1001, 94).CvValue));
    }

    /**
     * A depth-first search of the view tree returns the first ImageView showing the 7 x 5 bitmap,
     * or null when there is none.
     */
    private static ImageView pictureIn(View v) {
        if (v instanceof ImageView && showsThePicture((ImageView) v)) return (ImageView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ImageView found = pictureIn(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

}
