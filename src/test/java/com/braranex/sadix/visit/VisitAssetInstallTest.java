package com.braranex.sadix.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.braranex.sadix.Data.AssetMutation;
import com.braranex.sadix.Device;
import com.braranex.sadix.R;
import com.braranex.sadix.camera.CameraActivity;
import com.braranex.sadix.fragment.kunjungan.assetmutation.AssetMutationFragmentContent;
import com.braranex.sadix.fragment.kunjungan.assetmutation.InstallAssetDialogFragment;
import com.braranex.sadix.fragment.kunjungan.collection.CollectionSignatureFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Job 78: installing an asset the server has scheduled for this customer (module 109, ASPR from
 * getasprcust: KLK-0003, free, to be installed at Toko Maju Jaya). The visit's check-out card is
 * the mutation card (CallST 37), so the install alone lets the visit be closed and sent.
 */
public class VisitAssetInstallTest extends VisitTest {
    private String callSt;

    @Override
    protected void server(JsonObject salesman) {
        callSt = salesman.get("CallST").getAsString();
        salesman.addProperty("CallST", "37");
    }

    @After
    public void putBackCallSt() throws Exception {
        if (callSt != null) salesman().addProperty("CallST", callSt);
    }

    /** The install form: photo, the outlet's signature and a description; saved on the visit and sent with it. */
    @Test
    public void aScheduledAssetIsInstalledAndSent() throws Exception {
        tab(17);
        View content = shown(AssetMutationFragmentContent.class).getView();
        View add = content.findViewById(R.id.add);
        assertTrue("no install schedule shown: " + textsOf(content), add.isShown());
        add.performClick();
        idle();
        Dialog number = ShadowDialog.getLatestDialog();
        ((EditText) number.findViewById(R.id.AssetNumber)).setText("KLK-0003");
        number.findViewById(R.id.btn_ok).performClick();
        idle();

        InstallAssetDialogFragment install = shown(InstallAssetDialogFragment.class);
        View form = viewOf(install);
        assertEquals("KLK-0003", ((EditText) form.findViewById(R.id.IDAsset)).getText().toString());
        assertEquals("Kulkas 1 pintu", ((EditText) form.findViewById(R.id.AsetName)).getText().toString());
        type(form, R.id.etKeterangan, "Dipasang di depan kasir");

        // the photo: the camera screen gives back its picture
        form.findViewById(R.id.btn_camera).performClick();
        idle();
        ShadowActivity.IntentForResult camera = shadowOf(visit).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        shadowOf(visit).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", picture()));
        idle();

        // the outlet's signature on the pad
        form.findViewById(R.id.btn_Signature).performClick();
        AlertDialog pad = (AlertDialog) shown(CollectionSignatureFragment.class).getDialog();
        sign(pad.getWindow().getDecorView());
        pad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        form.findViewById(R.id.btn_add).performClick();
        idle();
        assertFalse("install form not saved: " + textsOf(form), install.isAdded());

        assertEquals(1, common().realmGet$assetMutation().size());
        AssetMutation installed = common().realmGet$assetMutation().first();
        assertEquals("KLK-0003", installed.realmGet$AsetID());
        assertEquals("KLK-0003", installed.realmGet$NoSeri());
        assertEquals("Dipasang di depan kasir", installed.realmGet$Description());
        assertFalse(installed.realmGet$OutletPhoto().isEmpty());
        assertFalse(installed.realmGet$OutletSign().isEmpty());

        String id = common().realmGet$CommonID();
        checkOut();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61));
        JsonObject[] sent = new JsonObject[1];
        assertTrue("visit not uploaded", Device.idleUntil(() -> {
            try {
                sent[0] = received("postorder").stream().filter(o -> o.get("CommonID").getAsString().equals(id)).findFirst().orElse(null);
                return sent[0] != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, 20000));
        JsonArray mutations = sent[0].getAsJsonArray("assetMutation");
        assertEquals(1, mutations.size());
        JsonObject m = mutations.get(0).getAsJsonObject();
        assertEquals("KLK-0003", m.get("AsetID").getAsString());
        assertEquals(installed.realmGet$OutletSign(), m.get("OutletSign").getAsString());
        assertEquals(installed.realmGet$OutletPhoto(), m.get("OutletPhoto").getAsString());
    }

    /** A picture as the camera screen leaves it, its path. */
    private String picture() throws Exception {
        File f = new File(app.getCacheDir(), "fridge.jpg");
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f.getAbsolutePath();
    }

    /** A finger stroke across the signature pad under root. */
    private static void sign(View root) {
        View pad = pad(root);
        assertNotNull("no signature pad", pad);
        pad.layout(0, 0, 300, 200);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 80, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 150, 120, 0));
    }

    private static View pad(View v) {
        if (v.getClass().getSimpleName().equals("SignatureView")) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View p = pad(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }
}
