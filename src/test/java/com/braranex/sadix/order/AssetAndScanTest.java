package com.braranex.sadix.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.braranex.sadix.Device;
import com.braranex.sadix.KunjunganActivity;
import com.braranex.sadix.MenuUtamaActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.QRCodeActivity;
import com.braranex.sadix.activity.RegisterNewAssetActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The customer QR scan, the asset registration and the menu's asset service lookup. */
public class AssetAndScanTest extends OrderSession {

    /** The camera reads the outlet's code "SDX01|x|1001": the visit of Toko Maju Jaya opens. */
    @Test
    public void scanningACustomersCodeStartsTheVisit() {
        MenuUtamaActivity menu = mainMenu();
        tapMenu(menu, 11);
        Activity qr = forResult(menu);
        assertTrue(qr instanceof QRCodeActivity);
        // QRCodeActivity hands over to the ZXing scanner; the camera reads the code
        Activity camera = forResult(qr);
        assertNotNull("no scanner started", camera);
        shadowOf(qr).receiveResult(request(camera), Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "SDX01|x|1001").putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
        idle();
        assertTrue(qr.isFinishing());
        giveResult(menu, qr);

        Activity visit = Device.next(menu, 5000);
        assertTrue("opened " + visit, visit instanceof KunjunganActivity);
        assertEquals(CUSTOMER, visit.getIntent().getIntExtra("key_CustId", 0));
        assertTrue(menu.isFinishing());
    }

    /** KLK-0001 is the company's fridge: its condition is chosen and the registration is sent with the fix. */
    @Test
    public void registeringAnAssetSendsItsConditionAndPlace() throws Exception {
        MenuUtamaActivity menu = mainMenu();
        Activity register = open(menu, 112);
        assertTrue(register instanceof RegisterNewAssetActivity);
        int before = received("asset2upt").size();
        register.findViewById(R.id.btn_scan_asset).performClick();
        idle();
        Dialog entry = ShadowDialog.getLatestDialog();
        ((EditText) entry.findViewById(R.id.AssetNumber)).setText("klk-0001");
        entry.findViewById(R.id.btn_ok).performClick();
        if (field(register, "location") == null) {
            // no fix yet: the screen asks for one ("Lokasi Belum Ditentukan"); the salesman enters the number again
            assertTrue(Device.idleUntil(() -> {
                try {
                    return field(register, "location") != null;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }, 10000));
            register.findViewById(R.id.btn_scan_asset).performClick();
            idle();
            Dialog again = ShadowDialog.getLatestDialog();
            ((EditText) again.findViewById(R.id.AssetNumber)).setText("klk-0001");
            again.findViewById(R.id.btn_ok).performClick();
        }
        Dialog[] shownForm = new Dialog[1];
        Device.idleUntil(() -> (shownForm[0] = ShadowDialog.getLatestDialog()).findViewById(R.id.spnCondition) != null, 10000);
        Dialog form = shownForm[0];
        assertNotNull("no registration form: " + Device.texts(register), form.findViewById(R.id.spnCondition));
        ((Spinner) form.findViewById(R.id.spnCondition)).setSelection(1);
        form.findViewById(R.id.btn_ok).performClick();
        assertTrue(Device.idleUntil(() -> "INSERT OK".equals(Device.dialogMessage()), 10000));

        List<JsonObject> sent = received("asset2upt");
        assertEquals(before + 1, sent.size());
        String row = sent.get(sent.size() - 1).toString();
        assertTrue(row, row.contains("KLK-0001"));
    }

    /** With module 103 at "99," the scan's last line is the asset number searched. */
    @Test
    public void aScanTakesItsLastLineAsTheAssetNumber() throws Exception {
        module("103", "99,");
        scanSearchesKLK0001();
    }

    /** With module 103 at "2," the scan's second line is the asset number searched. */
    @Test
    public void aScanTakesTheLineModule103Names() throws Exception {
        module("103", "2,");
        scanSearchesKLK0001();
    }

    /** The camera reads "PT Sadix" and "KLK-0001" on two lines; the screen searches KLK0001. */
    private void scanSearchesKLK0001() throws Exception {
        MenuUtamaActivity menu = mainMenu();
        Activity register = open(menu, 112);
        if (field(register, "location") == null) {
            // no fix yet: a typed number makes the screen ask for one ("Lokasi Belum Ditentukan")
            register.findViewById(R.id.btn_scan_asset).performClick();
            idle();
            Dialog entry = ShadowDialog.getLatestDialog();
            ((EditText) entry.findViewById(R.id.AssetNumber)).setText("klk-0001");
            entry.findViewById(R.id.btn_ok).performClick();
            assertTrue(Device.idleUntil(() -> {
                try {
                    return field(register, "location") != null;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }, 10000));
        }
        scanAsset(register, "PT Sadix\nKLK-0001");
        // scanned numbers keep only letters and digits: KLK0001 is not among the company's assets
        assertTrue("no answer: " + ShadowToast.getTextOfLatestToast(), Device.idleUntil(() -> "Tidak ditemukan".equals(Device.dialogMessage()), 10000));
        assertTrue(Device.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("KLK0001"));
    }

    /** The registration screen's scan: the camera reads this text. */
    private static void scanAsset(Activity register, String text) {
        register.findViewById(R.id.btn_scan_asset).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_scanbarcode).performClick();
        idle();
        Activity qr = forResult(register);
        assertTrue(qr instanceof QRCodeActivity);
        Activity camera = forResult(qr);
        shadowOf(qr).receiveResult(request(camera), Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", text).putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
        idle();
        giveResult(register, qr);
    }

    /** The main menu's asset service: a known asset answers with the lock, an unknown one is not found. */
    @Test
    public void assetServiceLookupIsLocked() {
        MenuUtamaActivity menu = mainMenu();
        tapMenu(menu, 14);
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.AssetNumber)).setText("KLK-0001");
        ask.findViewById(R.id.btn_ok).performClick();
        assertTrue(Device.idleUntil(() -> "FITUR DIKUNCI".equals(Device.dialogMessage()), 10000));

        ShadowDialog.getLatestDialog().dismiss();
        tapMenu(menu, 14);
        Dialog again = ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.AssetNumber)).setText("KLK-9999");
        again.findViewById(R.id.btn_ok).performClick();
        assertTrue(String.valueOf(Device.dialogMessage()),
                Device.idleUntil(() -> "Nomor Asset tidak ditemukan!".equals(Device.dialogMessage()), 10000));
    }

    /** The asset service's scan button: the camera reads KLK-0001 and the lookup answers as for a typed number. */
    @Test
    public void assetServiceLookupTakesAScannedNumber() {
        MenuUtamaActivity menu = mainMenu();
        tapMenu(menu, 14);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_scanbarcode).performClick();
        Activity qr = forResult(menu);
        assertTrue(qr instanceof QRCodeActivity);
        Activity camera = forResult(qr);
        shadowOf(qr).receiveResult(request(camera), Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "KLK-0001").putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
        idle();
        giveResult(menu, qr);
        assertTrue(Device.idleUntil(() -> "FITUR DIKUNCI".equals(Device.dialogMessage()), 10000));
    }
}
