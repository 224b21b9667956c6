/*
 * Tests the log of finished visits with the app running under Robolectric. A helper writes one
 * unsent visit with a single order line straight into Realm; each test then reaches that visit's
 * row through the Salesman helpers and acts on it. One test exports the log and resends the visit,
 * then checks that the test server received it and that the row leaves the list. One points the
 * visit at an unknown customer and checks the export message. One selects the bonded printer,
 * prints the invoice and reads the bytes the app wrote to the Bluetooth socket.
 */
package com.braranex.sadix.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothSocket;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.LogDataActivity;
import com.braranex.sadix.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

import io.realm.RealmList;

/** Log transaction and the invoice printed from it. */
public class LogTransactionTest extends Salesman {

    /**
     * A finished visit at Toko Maju Jaya whose upload failed (Done 1, Status "0"): 3 KRT of Teh Botol,
     * cash, stored as the product screen stores it (config 68 "1": DiscountType "1"; the customer
     * group's prices).
     */
    private String unsentVisit() {
        CommonModel visit = new CommonModel();
        // Keeps the id the constructor assigned, if any, and otherwise makes a random UUID, so the
        // order line and the returned id share the visit's key.
        String id = visit.realmGet$CommonID() == null ? UUID.randomUUID().toString() : visit.realmGet$CommonID();
        visit.realmSet$CommonID(id);
        visit.realmSet$CustomerId("1001");
        visit.realmSet$CustName("Toko Maju Jaya");
        visit.realmSet$SalesId("101");
        visit.realmSet$SC("SDX01");
        visit.realmSet$InvNO("INV/101/0001");
        visit.realmSet$BeginVisitTime("2026-12-17T08:00:00");
        visit.realmSet$EndVisitTime("2026-12-17T08:30:00");
        visit.realmSet$Done(1);
        // The send test waits for this to become "1" once the server has the visit.
        visit.realmSet$Status("0");
        visit.realmSet$PRICE(192000);
        TakingOrderModel line = new TakingOrderModel();
        line.realmSet$CommonID(id);
        line.realmSet$CustId("1001");
        line.realmSet$SalesId("101");
        line.realmSet$SKUId("1060187001");
        line.realmSet$SkuName("Teh Botol 350ml");
        line.realmSet$GroupId("1");
        line.realmSet$DiscountType("1");
        line.realmSet$PAYMENT_TERM("1");
        line.realmSet$DISCOUNT_1_TYPE(1);
        line.realmSet$QTY_B(3);
        line.realmSet$CONVER(24);
        line.realmSet$HET_PRICE(2750);
        line.realmSet$HET_PRICE_L(64000);
        line.realmSet$PRICE_K(2750);
        line.realmSet$PRICE_B(64000);
        // 3 × 64,000 = 192,000, the same as the visit's PRICE.
        line.realmSet$TOTAL_PRICE(192000);
        visit.realmSet$takingOrderModel(new RealmList<>(line));
        // The visit is stored with its RealmList of lines in one write, before any log screen
        // opens, so the screen's first query finds it.
        realm.executeTransaction(r -> r.insertOrUpdate(visit));
        return id;
    }

    private static View row(ExpandableListView list) {
        // Builds the first group's view fresh from the adapter (no recycled view), so it reflects
        // current data and needs no layout pass; group 0 is the only visit these tests store.
        return list.getExpandableListAdapter().getGroupView(0, false, null, list);
    }

    /** The unsent visit is listed, exported, and sent again with its row's send button. */
    @Test
    public void logTransactionExportsAndResendsTheUnsentVisit() throws Exception {
        String id = unsentVisit();
        Activity screen = log(1);
        assertTrue(screen instanceof LogDataActivity);
        ExpandableListView list = screen.findViewById(R.id.list);
        // waitFor polls for up to 15 seconds; the adapter may still be null when the screen first
        // appears.
        waitFor("the unsent visit", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 1);
        assertTrue(texts(row(list)).contains("Toko Maju Jaya"));

        shadowOf(screen).clickMenuItem(1);   // Export All
        // exported waits until the file is non-empty before it is read; the visit is identified by
        // its CommonID.
        assertTrue(new String(Files.readAllBytes(exported("ExportEndVisit.txt").toPath()), StandardCharsets.UTF_8).contains(id));

        row(list).findViewById(R.id.btn_send).performClick();
        // Waits until a postorder upload carrying this CommonID reaches the test server.
        arrived("postorder", "CommonID", id);
        waitFor("marked sent", () -> "1".equals(realm.where(CommonModel.class).equalTo("CommonID", id).findFirst().realmGet$Status()));
        // The row is taken from a fresh group view each time, so an empty count shows the screen
        // reloaded without the sent visit.
        waitFor("no unsent visit listed", () -> list.getExpandableListAdapter().getGroupCount() == 0);
    }

    /** A visit whose customer is no longer on the phone is exported from its row without a crash. */
    @Test
    public void exportingAVisitOfAMissingCustomerTellsTheCustomerIsNotFound() throws Exception {
        String id = unsentVisit();
        // No customer is stored under this id, so the row falls back to its not-found text; the
        // change needs a Realm write transaction.
        realm.executeTransaction(r -> r.where(CommonModel.class).equalTo("CommonID", id).findFirst().realmSet$CustomerId("999999"));
        Activity screen = log(1);
        ExpandableListView list = screen.findViewById(R.id.list);
        waitFor("the visit", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 1);
        assertTrue(texts(row(list)).contains("Customer tidak ditemukan"));

        row(list).findViewById(R.id.btn_more).performClick();
        // pick calls the popup's own click listener, which the Popups shadow recorded when the
        // row's menu was shown.
        pick(R.id.export);
        // The toast text is capitalised differently from the row's label, and the assertion
        // compares the exact string.
        assertEquals("Customer Tidak Ditemukan", ShadowToast.getTextOfLatestToast());
    }

    /** The printer chosen at the first start prints the visit's invoice from the log. */
    @Test
    public void invoicePrintsOnThePairedPrinter() throws Exception {
        open(99);   // Printer setting
        View printerDialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView printers = printerDialog.findViewById(R.id.rec_printer);
        // A RecyclerView creates view holders only after measure and layout; without this,
        // findViewHolderForAdapterPosition returns null.
        layout(printers);
        // Position 0 is the single bonded device that Salesman registers at login.
        printers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_printer).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        // The visit is stored only after the printer is chosen, so the print path finds the
        // selected printer.
        unsentVisit();
        Activity screen = log(1);
        ExpandableListView list = screen.findViewById(R.id.list);
        waitFor("the visit", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 1);

        row(list).findViewById(R.id.btn_more).performClick();
        pick(R.id.print);   // the row's menu: Export, Print, PDF

        // the connection the app opened to the printer (Robolectric's Bluetooth device hands out one socket)
        Field opened = ShadowBluetoothDevice.class.getDeclaredField("bluetoothSocket");
        opened.setAccessible(true);
        // Polls the static field until the app has opened its connection; an access failure counts
        // as not yet.
        waitFor("printer connected", () -> {
            try {
                return opened.get(null) != null;
            } catch (IllegalAccessException e) {
                return false;
            }
        });
        // The sink yields, as an input stream, whatever the app writes to the socket's output
        // stream.
        InputStream paper = shadowOf((BluetoothSocket) opened.get(null)).getOutputStreamSink();
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // read blocks until bytes arrive or the stream closes, so draining runs on its own thread
        // while the main thread idles the app; the loop stops when read returns -1.
        Thread feed = new Thread(() -> {
            byte[] b = new byte[512];
            try {
                for (int n; (n = paper.read(b)) > 0; ) {
                    // The buffer is written here and read by the waits below, so both sides lock
                    // it.
                    synchronized (printed) {
                        printed.write(b, 0, n);
                    }
                }
            } catch (IOException closed) {
                // the app closed the connection
            }
        });
        // A daemon thread left blocked in read cannot keep the test JVM running.
        feed.setDaemon(true);
        feed.start();
        waitFor("the invoice printed", () -> {
            synchronized (printed) {
                // ISO-8859-1 maps each byte to exactly one char, so non-text printer bytes cannot
                // break decoding of the readable parts.
                return new String(printed.toByteArray(), StandardCharsets.ISO_8859_1).contains("Total Harga");
            }
        });
        String text;
        // Takes one snapshot under the lock, so every assertion checks the same text.
        synchronized (printed) {
            text = new String(printed.toByteArray(), StandardCharsets.ISO_8859_1);
        }
        assertTrue(text, text.contains("INV/101/0001"));
        assertTrue(text, text.contains("Toko Maju Jaya"));
        assertTrue(text, text.contains("PT Sumber Dagang Sejahtera"));
        assertTrue(text, text.contains("Telp: 022-4201234"));
        // the carton is priced as a carton (HET_PRICE_L), not at a bottle's HET_PRICE ("3 KRT 2,800 0 8,400")
        assertTrue(text, text.replaceAll(" +", " ").contains("3 KRT 65,000 0 195,000"));
    }
}
