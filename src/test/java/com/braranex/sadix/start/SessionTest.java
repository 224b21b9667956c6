/*
 * Two session checks for the start screens. The first test logs in, checks in at customer 1001,
 * saves a visit photo and names it in the PHOTOVISIT preference, then ends the session through the
 * auto-logout receiver. It expects the next login to open the visit screen for customer 1001,
 * deliver the photo to photodata and clear the preference. The second test builds the main menu
 * without logging in and expects it to start the login screen and finish.
 */
package com.braranex.sadix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.braranex.sadix.AutoLogoutReceiver;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Device;
import com.braranex.sadix.KunjunganActivity;
import com.braranex.sadix.LoginActivity;
import com.braranex.sadix.MenuUtamaActivity;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.sadix.SadixCustomerPhoto;
import com.braranex.sadix.util.Util;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import io.realm.Realm;

/** What the login resumes, and the main menu's session gate. */
public class SessionTest extends StartTest {

    @Test
    public void theNextLoginSendsTheVisitPhotoAndResumesTheOpenVisit() throws Exception {
        MenuUtamaActivity menu = mainMenu();
        // the check-in at Toko Maju Jaya opens the visit (MapBoxActivityCheckin's extras) ...
        Device.checkIn(app, 1001);
        // The check-in is handled off the test thread, so this polls for up to 10 seconds until
        // exactly one row with Done 0 exists.
        assertTrue("no open visit", Device.idleUntil(() -> openVisits() == 1, 10000));
        // ... and its visit photo is kept for sending, as DialogVisitPhotoFragment keeps it
        SadixCustomerPhoto photo = new SadixCustomerPhoto();
        // nanoTime keeps the id distinct between runs, so the search of photodata below can only
        // match this photo.
        photo.RandomID = "VISIT-" + System.nanoTime();
        photo.CustomerID = "1001";
        photo.SalesID = "101";
        photo.PhotoTypeID = "1";
        photo.PhotoCat = "0";
        photo.PhotoPic = "aGFsbw==";
        SadixRepository repository = field(menu, "sadixRepository");
        repository.savePhoto(photo);
        Util.putPreference(app, "PHOTOVISIT", photo.RandomID);
        // the session ends before the photo went out (the midnight auto logout)
        new AutoLogoutReceiver().onReceive(app, new Intent());

        Activity next = logIn();

        assertTrue("opened " + next, next instanceof KunjunganActivity);
        assertEquals(1001, next.getIntent().getIntExtra("key_CustId", 0));
        assertTrue(next.getIntent().getBooleanExtra("isLoad", false));
        JsonObject sent = null;
        // Scans everything photodata has kept and keeps the last entry whose RandomID matches.
        for (JsonObject o : received("photodata")) if (photo.RandomID.equals(o.get("RandomID").getAsString())) sent = o;
        assertTrue("photo not sent", sent != null);
        assertEquals("1001", sent.get("CustomerID").getAsString());
        assertNull(Util.getStringPreference(app, "PHOTOVISIT"));
    }

    @Test
    public void theMainMenuSendsALoggedOutUserToTheLogin() {
        Device.serviceBinding();
        // No logIn() runs first, so the menu sees no session.
        Activity menu = Robolectric.buildActivity(MenuUtamaActivity.class).setup().get();

        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(menu.isFinishing());
    }

    private static long openVisits() {
        Realm realm = Realm.getDefaultInstance();
        try {
            // Counts the CommonModel rows whose Done field is 0.
            return realm.where(CommonModel.class).equalTo("Done", 0).findAll().size();
        } finally {
            // Closing in finally releases the instance even if the query throws.
            realm.close();
        }
    }
}
