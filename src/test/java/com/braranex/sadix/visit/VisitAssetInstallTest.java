package com.braranex.sadix.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.braranex.sadix.Data.AssetMutation;
import com.braranex.sadix.Device;
import com.braranex.sadix.R;
import com.braranex.sadix.fragment.kunjungan.assetmutation.AssetMutationFragmentContent;
import com.braranex.sadix.fragment.kunjungan.assetmutation.InstallAssetDialogFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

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

        photoAndSignature(form);

        form.findViewById(R.id.btn_add).performClick();
        idle();
        assertFalse("install form not saved: " + textsOf(form), install.isAdded());

        assertEquals(1, common().realmGet$assetMutation().size());
        AssetMutation installed = common().realmGet$assetMutation().get(0);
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
}
