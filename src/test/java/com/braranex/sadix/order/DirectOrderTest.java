/*
 * Drives two direct orders for customer 1001 through the OrderSession helpers: pick the first
 * product of the first group, check out, then answer the question about converting the sales order
 * to PDF. The first test says yes at checkout, then checks that a .pdf file appears in
 * Util.PATH_PDF and that Realm holds the done order with its SKU and quantity. The second test
 * adds a discount and says no at checkout. It waits for the app's service to send the order, finds
 * the order's row in the customer's history by its CommonID, and makes the document from there.
 * The row's totals and the PDF text must agree.
 */
package com.braranex.sadix.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.Device;
import com.braranex.sadix.MenuUtamaActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.order.DirectOrderActivity;
import com.braranex.sadix.fragment.kunjungan.order.TakingOrderFragment;
import com.braranex.sadix.model.HistoryModel;
import com.braranex.sadix.util.Util;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.Test;

import java.io.File;
import java.util.Arrays;

import io.realm.Realm;

/** A direct order from the customer's order screen, its product screen, checkout and its document. */
public class DirectOrderTest extends OrderSession {

    /** Ten cartons of Teh Botol at 65,000: the order is sent and its document is made from the downloaded template. */
    @Test
    public void directOrderIsSentAndItsDocumentMade() throws Exception {
        // The module changes must come before mainMenu, because the office's settings are read at
        // login; restoreServer puts the old values back after the test.
        noModules();
        module("104", "1");
        DirectOrderActivity order = directOrder(mainMenu());
        assertTrue(shows(order, "TOKO MAJU JAYA"));
        orderFirstProduct(order, "10");
        int before = received("postcommon").size();
        checkOutOrder(order);

        // The question only comes once checkout has finished, so the test polls for up to 15
        // seconds and prints whatever dialog is showing if it never comes.
        assertTrue(String.valueOf(Device.dialogMessage()),
                Device.idleUntil(() -> "apakah sales order anda mau diconvert ke PDF?".equals(Device.dialogMessage()), 15000));
        // The positive answer opens the PDF options dialog, which dialogView reads as the latest
        // dialog.
        answer(DialogInterface.BUTTON_POSITIVE);
        View pdf = dialogView();
        pdf.findViewById(R.id.idinclude).performClick();
        pdf.findViewById(R.id.generate).performClick();
        File dir = new File(Util.PATH_PDF);
        // Generation finishes after the click, so the directory is polled; dir.list() is null
        // while the directory does not exist yet.
        assertTrue("no document: " + Device.texts(order), Device.idleUntil(() -> dir.list() != null && Arrays.stream(dir.list()).anyMatch(n -> n.endsWith(".pdf")), 30000));

        Realm realm = Realm.getDefaultInstance();
        try {
            // CustomerId is stored as the text "1001" while CUSTOMER is the int 1001; Done 1 picks
            // the checked-out record.
            CommonModel sent = realm.where(CommonModel.class).equalTo("CustomerId", "1001").equalTo("Done", 1).findFirst();
            assertNotNull(sent);
            TakingOrderModel line = sent.realmGet$takingOrderModel().get(0);
            assertEquals("1060187001", line.realmGet$SKUId());
            // With delta 0, QTY_B must be exactly the 10 large units typed into jml_1.
            assertEquals(10, line.realmGet$QTY_B(), 0);
        } finally {
            // Closing in finally releases the Realm instance even when an assertion above fails.
            realm.close();
        }
    }

    /** Ten cartons (640,000 paid cash) less a discount of 50,000: the customer's history and the order's document from it show the same figures. */
    @Test
    public void aDiscountedOrderShowsTheSameFiguresInTheHistoryAndItsDocument() throws Exception {
        noModules();
        MenuUtamaActivity menu = mainMenu();
        DirectOrderActivity order = directOrder(menu);
        orderFirstProduct(order, "10");
        // The discount goes into the order screen's field after the product line is added and
        // before checkout.
        type(shown(order, TakingOrderFragment.class).getView(), R.id.discount, "50000");
        checkOutOrder(order);
        assertTrue(String.valueOf(Device.dialogMessage()),
                Device.idleUntil(() -> "apakah sales order anda mau diconvert ke PDF?".equals(Device.dialogMessage()), 15000));
        // Saying no here means no document yet: it is made later from the history row.
        answer(DialogInterface.BUTTON_NEGATIVE);
        // sentByService moves the clock 61 seconds so the resend round runs, and returns a copy
        // whose CommonID is the TransactionId looked for below.
        String commonId = sentByService("order", status -> !"0".equals(status)).realmGet$CommonID();

        // Customer detail → History → Order: this order's row
        Activity customers = open(menu, 2);
        tapText(customers.getWindow().getDecorView(), "TOKO MAJU JAYA");
        Activity customer = Device.next(customers, 5000);
        tapMenu(customer, R.id.list, 3);
        Activity history = Device.next(customer, 10000);
        history.findViewById(R.id.tab_order).performClick();
        ExpandableListView orders = history.findViewById(R.id.list);
        int[] at = {-1};
        // The history fills after the screen opens, and the adapter may still be null, so the
        // groups are scanned until one carries this order's id.
        assertTrue(Device.idleUntil(() -> {
            for (int i = 0; orders.getExpandableListAdapter() != null && i < orders.getExpandableListAdapter().getGroupCount(); i++) {
                if (((HistoryModel) orders.getExpandableListAdapter().getGroup(i)).TransactionId.equals(commonId)) at[0] = i;
            }
            return at[0] >= 0;
        }, 10000));
        // Without an explicit measure and layout the ListView has no child rows; 4000 pixels of
        // height lets row at[0] be laid out, with the child index standing for the group index.
        orders.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        orders.layout(0, 0, 480, 4000);
        View row = orders.getChildAt(at[0]);
        // 640,000 total less the 50,000 discount gives 590,000.
        assertEquals(Arrays.asList("640,000", "50,000", "590,000"), Arrays.asList(((TextView) row.findViewById(R.id.Total)).getText().toString(),
                ((TextView) row.findViewById(R.id.Diskon)).getText().toString(), ((TextView) row.findViewById(R.id.GrandTotal)).getText().toString()));

        // ⋮ → PDF → Include Harga: the document
        row.findViewById(R.id.btn_more).performClick();
        idle();
        // The ⋮ button shows a popup window whose content is a ListView of MenuItems; the loop
        // clicks the entry with id pdf.
        ListView items = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == R.id.pdf) items.performItemClick(null, i, i);
        }
        idle();
        View pdf = dialogView();
        pdf.findViewById(R.id.idinclude).performClick();
        pdf.findViewById(R.id.generate).performClick();
        // the "Dokumen" dialog names the file made
        assertTrue(Device.idleUntil(() -> String.valueOf(Device.dialogMessage()).endsWith(".pdf"), 30000));
        // The dialog message is the file name, resolved under Util.PATH_PDF.
        PdfReader reader = new PdfReader(new File(Util.PATH_PDF, Device.dialogMessage()).getPath());
        String text = PdfTextExtractor.getTextFromPage(reader, 1);
        reader.close();
        // The three figures must appear on page 1 with exactly this spacing.
        assertTrue(text, text.contains("Total: 640,000   Diskon: 50,000   Grand total: 590,000"));
    }
}
