/*
 * Each test stores one unsent customer record directly, through CustomerRepository,
 * SadixRepository or a Realm transaction. It then opens the matching log with log(n), waits until
 * the list shows that record, and starts the send with a row tap, the menu's Send or a row's own
 * button. Success is checked twice: arrived finds the received payload by endpoint name and a
 * field value unique to this test, and a wait confirms that the local flag was cleared or the list
 * emptied. The sendWhileTurning tests check the same ending while the activity turns mid-send.
 */
package com.braranex.sadix.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.CustomerBrandingModel;
import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.customer.CustValuePro_Send;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.sadix.SadixCustomerPhoto;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.UUID;

/**
 * The logs of customer data: a record the app kept because its upload failed
 * is listed, and sent again from the log.
 */
public class LogCustomerTest extends Salesman {

    /** An edit of Toko Maju Jaya not yet sent is listed and sent again with a tap. */
    @Test
    public void logCustomerDataResendsTheEditedCustomer() {
        CustomerRepository customers = CustomerRepository.getInstance();
        // Customer 1001 must already be in the repository, since the test edits it and does not
        // insert it; a missing customer would fail on the next line.
        Customer edited = customers.getCustomerByIdNoLiveData(1001);
        edited.CustomerPhone = "0812777001";
        // Setting isEdit to 1 is what puts the customer on this log; the two waits at the end
        // expect the send to set it back to 0 and drop the row.
        edited.isEdit = 1;
        customers.updateCustomer(edited);

        Activity screen = log(2);
        ListView list = screen.findViewById(R.id.list);
        waitFor("the edited customer", () -> rows(list) == 1);
        assertTrue(texts(list.getAdapter().getView(0, null, list)).contains("Toko Maju Jaya"));
        // A click on row 0 starts the resend at once, with no confirming dialog before it.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        // The match is on the new phone number, so only a payload sent after this edit can satisfy
        // the lookup; CustomerId then shows it belongs to customer 1001.
        JsonObject sent = arrived("postcustdata", "CustomerPhone", "0812777001");
        assertEquals("1001", sent.get("CustomerId").getAsString());
        assertEquals(35, sent.get("CustomerLegal").getAsInt());   // the LEGAL_STATUS id, as the customer form keeps it
        // Both waits are needed: isEdit returning to 0 shows that the stored flag changed, and the
        // empty list shows that the screen reloaded after the send.
        waitFor("no longer pending", () -> customers.getCustomerByIdNoLiveData(1001).isEdit == 0);
        waitFor("the list empties", () -> rows(list) == 0);
    }

    /** A customer photo not yet sent is listed and sent again with a tap. */
    @Test
    public void logCustomerPhotoResendsThePhoto() {
        SadixCustomerPhoto photo = new SadixCustomerPhoto();
        photo.CustomerID = "1001";
        photo.SalesID = "101";
        photo.PhotoTypeID = "1";
        photo.PhotoCat = "0";
        photo.PhotoPic = "/9j/4AAQSkZJRgABAQ";
        // A fresh RandomID on each run lets the photodata lookup find this test's upload and no
        // other photo.
        photo.RandomID = UUID.randomUUID().toString();
        // Customer photos are saved through SadixRepository rather than CustomerRepository, and
        // log(3) lists them from there.
        SadixRepository.getInstance().savePhoto(photo);

        Activity screen = log(3);
        ListView list = screen.findViewById(R.id.list);
        waitFor("the photo", () -> rows(list) == 1);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        JsonObject sent = arrived("photodata", "RandomID", photo.RandomID);
        assertEquals("1001", sent.get("CustomerID").getAsString());
        // The photo log reports success in a dialog, and by the time the dialog has been seen the
        // list must already be empty, so the row count is asserted without a wait.
        dialog("Data berhasil dikirim");
        assertEquals(0, rows(list));
    }

    /** A branding photo of a finished visit not yet sent is listed and sent again. */
    @Test
    public void logBrandingPhotoResendsThePhoto() {
        CommonModel visit = new CommonModel();
        // The visit and the branding photo share this one commonId, which ties the photo to a
        // finished visit (Done 1 with an end time).
        String commonId = UUID.randomUUID().toString();
        visit.realmSet$CommonID(commonId);
        visit.realmSet$CustomerId("1001");
        visit.realmSet$SalesId("101");
        visit.realmSet$Done(1);
        visit.realmSet$Status("1");
        visit.realmSet$EndVisitTime("2026-12-17T08:30:00");
        CustomerBrandingModel branding = new CustomerBrandingModel();
        branding.realmSet$CommonID(commonId);
        branding.realmSet$CustomerID("1001");
        branding.realmSet$SalesID("101");
        branding.realmSet$BrandingID("1");
        branding.realmSet$NmCust("Toko Maju Jaya");
        branding.realmSet$NmBranding("Spanduk");
        branding.realmSet$PhotoPic("/9j/4AAQSkZJRgABAQ");
        branding.realmSet$Description("Spanduk depan toko");
        branding.realmSet$Done(1);
        // One Realm transaction writes both objects; insertOrUpdate replaces an object with the
        // same primary key instead of failing.
        realm.executeTransaction(r -> {
            r.insertOrUpdate(visit);
            r.insertOrUpdate(branding);
        });

        Activity screen = log(4);
        ListView list = screen.findViewById(R.id.list);
        waitFor("the branding photo", () -> rows(list) == 1);
        assertTrue(texts(list.getAdapter().getView(0, null, list)).contains("Toko Maju Jaya"));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        // The description is the match key because it is unique to this branding record.
        JsonObject sent = arrived("photobranding", "Description", "Spanduk depan toko");
        assertEquals("1001", sent.get("CustomerID").getAsString());
        waitFor("the list empties", () -> rows(list) == 0);
    }

    /** A customer property value not yet sent is listed under its customer and sent. */
    @Test
    public void logCustomerPropertiesSendsTheValue() {
        CustValuePro_Send value = new CustValuePro_Send();
        value.idx = 1;
        // CvId 1001 reaches the server as CustId and CvValue 48 as CV_VALUE; CI_ID arrives as 1,
        // which is the value of both idx and CvCid here.
        value.CvId = 1001;
        value.CvCid = 1;
        value.CvValue = "48";
        // With isSync at 2 the value is listed by log(11), as the first wait shows.
        value.isSync = 2;
        CustomerRepository customers = CustomerRepository.getInstance();
        customers.insertValuePro_SEND(value);

        Activity screen = log(11);
        ExpandableListView list = screen.findViewById(R.id.list);
        // Values are grouped by customer, so the single group here is customer 1001, whose name
        // the group view must show.
        waitFor("the customer's values", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 1);
        assertTrue(texts(list.getExpandableListAdapter().getGroupView(0, false, null, list)).contains("Toko Maju Jaya"));
        shadowOf(screen).clickMenuItem(1);   // Send

        JsonObject sent = arrived("custproupd", "CV_VALUE", "48");
        assertEquals("1001", sent.get("CustId").getAsString());
        assertEquals("1", sent.get("CI_ID").getAsString());
        // The send is judged from the repository, not the screen: getCustValuePro_sendList_detail
        // must come back empty.
        waitFor("nothing left to send", () -> customers.getCustValuePro_sendList_detail().isEmpty());
    }

    /** The phone turns while the customer properties are being sent: the send ends, and the app goes on. */
    @Test
    public void logCustomerPropertiesSendsWhileThePhoneTurns() throws Exception {
        CustValuePro_Send value = new CustValuePro_Send();
        value.idx = 1;
        value.CvId = 1001;
        value.CvCid = 1;
        value.CvValue = "48";
        value.isSync = 2;
        CustomerRepository customers = CustomerRepository.getInstance();
        customers.insertValuePro_SEND(value);

        Activity screen = log(11);
        ExpandableListView list = screen.findViewById(R.id.list);
        waitFor("the customer's values", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 1);
        // The end is judged by the repository emptying, not by the list, because the list belongs
        // to the activity that the turn replaced.
        sendWhileTurning(screen, () -> shadowOf(screen).clickMenuItem(1));   // Send

        waitFor("nothing left to send", () -> customers.getCustValuePro_sendList_detail().isEmpty());
        idle();
    }

    /** The phone turns while a customer's property values are being sent from the row: the send ends, and the app goes on. */
    @Test
    public void logCustomerPropertiesRowSendsWhileThePhoneTurns() throws Exception {
        CustValuePro_Send value = new CustValuePro_Send();
        value.idx = 1;
        value.CvId = 1001;
        value.CvCid = 1;
        value.CvValue = "48";
        value.isSync = 2;
        CustomerRepository customers = CustomerRepository.getInstance();
        customers.insertValuePro_SEND(value);

        Activity screen = log(11);
        ExpandableListView list = screen.findViewById(R.id.list);
        waitFor("the customer's values", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 1);
        // The group view is built straight from the adapter and its own send button is clicked, so
        // this covers the per-row send rather than the menu.
        View row = list.getExpandableListAdapter().getGroupView(0, false, null, list);
        sendWhileTurning(screen, () -> row.findViewById(R.id.btn_send).performClick());

        waitFor("nothing left to send", () -> customers.getCustValuePro_sendList_detail().isEmpty());
        idle();
    }
}
