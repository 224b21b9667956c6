package com.braranex.sadix.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.braranex.sadix.Data.AssetMutation;
import com.braranex.sadix.Device;
import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.asset.AssetConfig;
import com.braranex.sadix.fragment.kunjungan.assetmutation.AssetMutationFragment;
import com.braranex.sadix.fragment.kunjungan.assetmutation.AssetMutationFragmentContent;
import com.braranex.sadix.fragment.kunjungan.assetmutation.InstallAssetDialogFragment;
import com.braranex.sadix.fragment.kunjungan.assetmutation.UninstallAssetDialogFragment;
import com.braranex.sadix.widget.AssetMutasiWidget;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;


/**
 * Installing and taking back assets the server has scheduled for this customer (module 109,
 * ASPR from getasprcust: KLK-0003, free, to be installed at Toko Maju Jaya; KLK-0001 to be taken
 * back). The visit's check-out card is the mutation card (CallST 37), so the mutation alone lets
 * the visit be closed and sent.
 */
public class VisitAssetInstallTest extends VisitTest {

    @Override
    protected void server(JsonObject salesman) {
        salesman.addProperty("CallST", "37");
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
        enterAssetNumber("KLK-0003");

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

        JsonArray mutations = checkOutAndSend().getAsJsonArray("assetMutation");
        assertEquals(1, mutations.size());
        JsonObject m = mutations.get(0).getAsJsonObject();
        assertEquals("KLK-0003", m.get("AsetID").getAsString());
        assertEquals(installed.realmGet$OutletSign(), m.get("OutletSign").getAsString());
        assertEquals(installed.realmGet$OutletPhoto(), m.get("OutletPhoto").getAsString());
    }

    /**
     * The uninstall form (PENARIKAN page) for KLK-0001, which the server has scheduled to be taken
     * back from this customer: type, brand and the kinds of withdrawal come from DbAset; saved with
     * the photo and signature, it is sent with the visit.
     */
    @Test
    public void aScheduledAssetIsUninstalledAndSent() throws Exception {
        AssetMutationFragment mutation = (AssetMutationFragment) tab(17);
        ((ViewPager) mutation.getView().findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        View content = null;
        for (Fragment page : mutation.getChildFragmentManager().getFragments()) {
            if (page.getArguments().getInt("MODE") == 0) content = page.getView();
        }
        View add = content.findViewById(R.id.add);
        assertTrue("no uninstall schedule shown: " + textsOf(content), add.isShown());
        add.performClick();
        idle();
        enterAssetNumber("KLK-0001");

        UninstallAssetDialogFragment uninstall = shown(UninstallAssetDialogFragment.class);
        View form = viewOf(uninstall);
        assertEquals("Kulkas", ((EditText) form.findViewById(R.id.et_type_asser)).getText().toString());
        assertEquals("Polytron", ((EditText) form.findViewById(R.id.et_Merk_Aseet)).getText().toString());
        Spinner kind = form.findViewById(R.id.jenis_penarikan);
        assertEquals("Toko tutup", ((AssetConfig) kind.getAdapter().getItem(1)).NAME);
        kind.setSelection(1);
        type(form, R.id.etKeterangan, "Toko tutup permanen");
        photoAndSignature(form);
        form.findViewById(R.id.btn_add).performClick();
        idle();
        assertFalse("uninstall form not saved", uninstall.isAdded());

        JsonArray assets = checkOutAndSend().getAsJsonArray("assetData");
        assertEquals(1, assets.size());
        JsonObject a = assets.get(0).getAsJsonObject();
        assertEquals("KLK-0001", a.get("AsetID").getAsString());
        assertEquals(3, a.get("tipe").getAsInt());
        assertEquals(7, a.get("Idx").getAsInt());
        assertEquals("Toko tutup permanen", a.get("Description").getAsString());
    }

    /** A withdrawal row (jenis 2) of the mutation widget offers DbAset's kinds of withdrawal and keeps the chosen one. */
    @Test
    public void theWithdrawalRowOffersTheKindsOfWithdrawal() {
        AssetMutasiWidget row = new AssetMutasiWidget(visit, "KLK-0001", "Kulkas 1 pintu", "1", 2, null, null, common().realmGet$CommonID());
        assertEquals("Toko tutup", row.toJSON().optString("Name"));
        Spinner kind = row.findViewById(R.id.jenis_penarikan);
        kind.getOnItemSelectedListener().onItemSelected(kind, null, 1, 1);
        assertEquals(8, common().realmGet$assetData().get(0).realmGet$Idx());
    }

    /** Checks the visit out and waits for its upload; the visit as the server received it. */
    private JsonObject checkOutAndSend() throws Exception {
        String id = common().realmGet$CommonID();
        checkOut();
        return uploaded(id);
    }
}
