/*
 * Puts a generated photo into the server's customerPhotos list and checks that Show Photo at the
 * detail loads and draws it. Only the first test adds one; the @After hook removes it again. The
 * flow waits for the type spinner to fill, selects a type, waits for the customer header, and then
 * presses the "Tampilkan" button. The second test reads the screen's view model by reflection to
 * check which customer type it loads.
 */
package com.braranex.sadix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import com.braranex.sadix.Device;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.customer.ShowPhotoActivity;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.viewmodel.ShowPhotoViewModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import it.sephiroth.android.library.imagezoom.graphics.IBitmapDrawable;

import org.junit.After;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.util.Base64;

/** "Show Photo" at the customer's detail shows the photo of the chosen type that the server keeps. */
public class CustomerPhotoTest extends CustomerTest {
    /**
     * Holds the photo added to the shared list so dropPhoto can remove it. It stays null when a
     * test adds none.
     */
    private JsonObject photo;

    @After
    public void dropPhoto() throws Exception {
        // Removes the same object that was added, leaving the shared list as it was seeded.
        if (photo != null) serverLists().getAsJsonArray("customerPhotos").remove(photo);
    }

    @Test
    public void theCustomersShelfPhotoIsShown() throws Exception {
        // The office keeps a 40x30 shelf photo ("Rak display", photo type 16) of Toko Maju Jaya.
        Bitmap shelf = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // A single solid color means any pixel of the decoded image can confirm it is this photo.
        shelf.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality argument, so the red survives the round trip
        // exactly.
        shelf.compress(Bitmap.CompressFormat.PNG, 100, png);
        photo = new JsonObject();
        photo.addProperty("CustomerID", TOKO_MAJU_JAYA);
        photo.addProperty("PhotoTypeID", 16);
        // The standard Base64 encoder turns the PNG bytes into the text field the server returns.
        photo.addProperty("PhotoPic", Base64.getEncoder().encodeToString(png.toByteArray()));
        JsonArray photos = serverLists().getAsJsonArray("customerPhotos");
        photos.add(photo);

        Activity detail = customerDetail("TOKO MAJU JAYA");
        Activity show = detailMenu(detail, 5);
        assertTrue(show instanceof ShowPhotoActivity);
        Spinner types = show.findViewById(R.id.jenis_photo);
        // Three photo types are expected. Index 1 is chosen next and checked to be "Rak display".
        assertTrue(Device.idleUntil(() -> types.getAdapter() != null && types.getAdapter().getCount() == 3, 10000));
        types.setSelection(1);
        // Lets the selection listener run before the selected item is read.
        idle();
        assertEquals("Rak display", ((CustConfig) types.getSelectedItem()).ConfigName);
        // The header text shows that the customer has loaded before the button is pressed.
        assertTrue(Device.idleUntil(() -> texts(show.getWindow().getDecorView()).contains("TOKO MAJU JAYA - C01001"), 10000));

        // The button is found by its label, not by an id.
        Button tampilkan = findButton(show);
        assertNotNull(Device.texts(show).toString(), tampilkan);
        tampilkan.performClick();
        // ImageViewTouch shows a bitmap through its own drawable.
        ImageView image = show.findViewById(R.id.image);
        // If the image never appears, any dialog message the app showed becomes the failure text.
        assertTrue(Device.dialogMessage(), Device.idleUntil(() -> image.getDrawable() instanceof IBitmapDrawable, 10000));
        Bitmap shown = ((IBitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());
        // Pixel (5,5) lies inside the 40x30 image and must still be pure red.
        assertEquals(Color.RED, shown.getPixel(5, 5));
    }

    /** The photo screen loads the customer's own type (Toko), not the type numbered like the customer. */
    @Test
    public void theCustomersTypeIsLoaded() throws Exception {
        Activity show = detailMenu(customerDetail("TOKO MAJU JAYA"), 5);
        // viewModel is a private field of the activity, read by reflection.
        ShowPhotoViewModel model = field(show, "viewModel");
        assertTrue(Device.idleUntil(() -> model.customerType.getValue() != null, 10000));
        assertEquals("Toko", model.customerType.getValue().Description);
    }

    /**
     * Breadth-first search from the window's root view. It returns the first Button whose text is
     * exactly "Tampilkan", or null when none exists. contentEquals compares any CharSequence,
     * styled text included.
     */
    private static Button findButton(Activity screen) {
        java.util.ArrayDeque<android.view.View> todo = new java.util.ArrayDeque<>();
        todo.add(screen.getWindow().getDecorView());
        while (!todo.isEmpty()) {
            android.view.View v = todo.poll();
            if (v instanceof Button && "Tampilkan".contentEquals(((Button) v).getText())) return (Button) v;
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) todo.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        return null;
    }
}
