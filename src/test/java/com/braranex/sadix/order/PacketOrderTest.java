/*
 * Drives a bundling order end to end: from the main menu it opens the customer list, picks TOKO
 * MAJU JAYA and expects the packet order screen. There it opens the packet picker from the cart,
 * enters quantity 2 in the packet dialog, checks the shown total, saves, and reads the saved
 * PacketData back from Realm. It then checks out through the options menu, confirms, accepts the
 * PIN dialog and waits for the screen to finish. Finally it finds the visit by the CommonID taken
 * from the packet and checks that it is done and carries the expected latitude.
 */
package com.braranex.sadix.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.PacketData;
import com.braranex.sadix.Device;
import com.braranex.sadix.DirectPacketOrderActivity;
import com.braranex.sadix.MenuUtamaActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.fragment.kunjungan.packet.CartPacketFragment;
import com.braranex.sadix.fragment.kunjungan.packet.DialogPacket;
import com.braranex.sadix.fragment.kunjungan.packet.SelectPacketFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;

/** A bundling (packet) order from the main menu's bundling entry, through checkout. */
public class PacketOrderTest extends OrderSession {

    /** Two "Paket Hemat Minuman" (5 bottles of Teh Botol at 2,800 each): kept in the visit's packets, and the visit is checked out. */
    @Test
    public void aPacketIsOrderedAndSent() throws Exception {
        MenuUtamaActivity menu = mainMenu();
        Activity customers = open(menu, 18);
        tapText(customers.getWindow().getDecorView(), "TOKO MAJU JAYA");
        // Waits up to 5000 ms for the activity started from the customer list; the instanceof
        // check guards the cast below.
        Activity order = Device.next(customers, 5000);
        assertTrue("opened " + order, order instanceof DirectPacketOrderActivity);
        DirectPacketOrderActivity packets = (DirectPacketOrderActivity) order;

        // The cart fragment's floating button leads to the packet list; idle() lets the fragment
        // change and list binding run before the list is read.
        shown(packets, CartPacketFragment.class).getView().findViewById(R.id.fab_select_packet).performClick();
        idle();
        RecyclerView list = list(shown(packets, SelectPacketFragment.class).getView());
        assertTrue(texts(list).toString(), texts(list).contains("Paket Hemat Minuman"));
        // The detail action of the row at position 0 opens DialogPacket for that packet.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_action_detail).performClick();
        idle();
        Dialog dialog = shown(packets, DialogPacket.class).getDialog();
        View dv = dialog.getWindow().getDecorView();
        type(dv, R.id.et_qty_packet, "2");
        // 2 packets × 5 bottles × 2,800 = 28,000; either grouping separator is accepted.
        assertTrue(shows(dv, "28.000") || shows(dv, "28,000"));
        dv.findViewById(R.id.btn_save).performClick();
        idle();

        String commonId;
        Realm realm = Realm.getDefaultInstance();
        try {
            // PacketID 1 is the packet picked above; its CommonID links it to the visit checked at
            // the end.
            PacketData packet = realm.where(PacketData.class).equalTo("PacketID", 1).findFirst();
            assertNotNull(packet);
            assertEquals(2, packet.realmGet$Qty());
            assertEquals("Paket Hemat Minuman", packet.realmGet$PacketName());
            // The price is a double, so it is compared with a tolerance of 0.5.
            assertEquals(28000, packet.realmGet$Price(), 0.5);
            // The id is copied into a local before the finally block closes the Realm, after which
            // the managed object can no longer be read.
            commonId = packet.realmGet$CommonID();
        } finally {
            realm.close();
        }

        // Menu item 2 starts checkout, as the confirmation text checked next shows.
        shadowOf(packets).clickMenuItem(2);
        idle();
        assertEquals("Apakah anda ingin Check Out Data?", Device.dialogMessage());
        // Answering yes is expected to bring up the PIN dialog; the dialog message is added to the
        // failure text to explain a missing one.
        answer(DialogInterface.BUTTON_POSITIVE);
        Dialog pin = ShadowDialog.getLatestDialog();
        assertNotNull("no PIN dialog: " + Device.dialogMessage(), pin.findViewById(R.id.pin));
        pin.findViewById(R.id.btn_ok).performClick();
        idle();
        // The screen finishes only after checkout completes, so this waits up to 15 seconds
        // instead of asserting at once.
        assertTrue("not closed: " + Device.dialogMessage(), Device.idleUntil(packets::isFinishing, 15000));
        realm = Realm.getDefaultInstance();
        try {
            CommonModel visit = realm.where(CommonModel.class).equalTo("CommonID", commonId).findFirst();
            // Done == 1 marks the visit as checked out.
            assertEquals(1, visit.realmGet$Done());
            // the phone's fix, which SadixService sends the screen as it registers
            assertEquals("-6.2", visit.realmGet$GeoLat());
        } finally {
            realm.close();
        }
    }
}
