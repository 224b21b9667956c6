package com.braranex.sadix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.provider.Settings;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Device;
import com.braranex.sadix.KunjunganActivity;
import com.braranex.sadix.LogDataActivity;
import com.braranex.sadix.LogGPSActivity;
import com.braranex.sadix.MenuUtamaActivity;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.sadix.SadixLogGps;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

import androidx.lifecycle.ViewModelProviders;

import org.junit.Test;

import io.realm.Realm;

/**
 * The rules logout rests on: the automatic clock, and no logout while something is still to be
 * sent; the app offers that data's log screen instead.
 */
public class LogoutRulesTest extends StartTest {

    @Test
    public void aHandSetClockStopsTheLogout() throws Exception {
        MenuUtamaActivity menu = mainMenu();
        int before = received("logout").size();
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 0);
        tapMenu(menu, 8);

        assertEquals("Harap enable setting Automatic date And Time", Device.dialogMessage());
        assertEquals(before, received("logout").size());
        assertTrue(Util.getBooleanPreference(app, "isLogin"));
    }

    @Test
    public void anUnsentVisitOffersTheTransactionLog() throws Exception {
        MenuUtamaActivity menu = mainMenu();
        // a visit checked in at Toko Maju Jaya and checked out (Done 1, Status "0"), not sent yet
        KunjunganActivity visit = Device.checkIn(app, 1001);
        VisitViewModel vm = ViewModelProviders.of(visit).get(VisitViewModel.class);
        vm.CheckOutVisit(0, visit);
        Realm realm = Realm.getDefaultInstance();
        try {
            assertTrue(Device.idleUntil(() -> realm.where(CommonModel.class).equalTo("Done", 1).equalTo("Status", "0").findFirst() != null, 10000));
        } finally {
            realm.close();
        }

        assertLogoutOffers(menu, "Anda Memiliki Pending Order, Ke Log Data ?", LogDataActivity.class);
    }

    @Test
    public void anUnsentJourneyPointOffersTheGpsLog() throws Exception {
        MenuUtamaActivity menu = mainMenu();
        // a journey point the server did not take (JourneyThread keeps it in SadixLogGps)
        SadixLogGps point = new SadixLogGps();
        point.SalesID = "101";
        point.IMEI = Device.IMEI;
        point.LogTime = Util.dateFormat.format(new java.util.Date());
        point.SC = Util.getStringPreference(app, "CompanyID");
        point.GeoLat = -6.2;
        point.GeoLong = 106.8166;
        point.statusLog = 1;
        ((SadixRepository) field(menu, "sadixRepository")).saveLogGps(point);

        assertLogoutOffers(menu, "Anda Memiliki Pending Journey, Ke Log Data ?", LogGPSActivity.class);
    }

    private void assertLogoutOffers(MenuUtamaActivity menu, String question, Class<? extends Activity> log) throws Exception {
        int before = received("logout").size();
        tapMenu(menu, 8);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(question, Device.dialogMessage());
        answer(DialogInterface.BUTTON_POSITIVE);

        Activity next = Device.next(menu, 5000);
        assertTrue("opened " + next, log.isInstance(next));
        assertEquals(before, received("logout").size());
        assertTrue(Util.getBooleanPreference(app, "isLogin"));
    }
}
