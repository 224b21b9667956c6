package com.braranex.sadix.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.braranex.sadix.Device;
import com.braranex.sadix.R;
import com.braranex.sadix.fragment.kunjungan.MerchandiserFragment;
import com.braranex.sadix.fragment.kunjungan.asset.AssetDialogFragment;
import com.braranex.sadix.fragment.kunjungan.asset.AssetFragment;
import com.braranex.sadix.fragment.kunjungan.assetmutation.AssetMutationFragmentContent;
import com.braranex.sadix.fragment.kunjungan.assetservice.AssetServiceDialogFragment;
import com.braranex.sadix.fragment.kunjungan.assetservice.AssetServiceFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 75–78: the customer's assets (DbAset of module 64) in the visit. */
public class VisitAssetTest extends VisitTest {

    /** Types an asset number into the number dialog shown last and confirms it. */
    private static void enterAssetNumber(String number) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d.findViewById(R.id.AssetNumber) == null && d.findViewById(R.id.btn_input) != null) {
            d.findViewById(R.id.btn_input).performClick();
            idle();
            d = ShadowDialog.getLatestDialog();
        }
        ((EditText) d.findViewById(R.id.AssetNumber)).setText(number);
        d.findViewById(R.id.btn_ok).performClick();
        idle();
    }

    /** Job 76: the asset tab lists the customer's refrigerator (number and name masked). */
    @Test
    public void theCustomersAssetIsListed() {
        AssetFragment assets = (AssetFragment) tab(14);
        assertTrue(Device.idleUntil(() -> textsOf(assets.getView()).contains("KL******"), 5000));
        assertTrue(textsOf(assets.getView()).contains("Ku************"));
    }

    /**
     * Job 75: the merchandiser tab (module 43) lists the display items; the hanging rack's before
     * photo is mandatory, so saving it without one is refused.
     */
    @Test
    public void theMerchandiserItemsAreListedAndChecked() {
        View list = ((MerchandiserFragment) tab(22)).getView();
        View[] row = new View[1];
        assertTrue(Device.idleUntil(() -> (row[0] = Device.rowWithText(list, "Rak gantung")) != null, 10000));
        assertTrue(textsOf(list).toString(), textsOf(list).contains("Shelf talker"));
        Device.clickableIn(row[0]).performClick();
        idle();
        viewOf(shown(AssetDialogFragment.class)).findViewById(R.id.btn_ok).performClick();
        idle();
        assertEquals("please enter 'Foto rak sebelum' data in the BEFORE tab", Device.dialogMessage());
    }

    /** Job 77: an asset number typed on the service tab is checked and opens the service form with its items. */
    @Test
    public void aTypedAssetNumberOpensTheServiceForm() {
        AssetServiceFragment service = (AssetServiceFragment) tab(18);
        service.getView().findViewById(R.id.btn_add).performClick();
        idle();
        enterAssetNumber("KLK-0001");
        View form = viewOf(shown(AssetServiceDialogFragment.class));
        assertTrue(Device.idleUntil(() -> textsOf(form).contains("Suhu setelah servis (C)"), 10000));
        assertTrue(textsOf(form).contains("Bersihkan evaporator"));
    }

    /**
     * Job 78: with module 109 an asset is installed only where the server has scheduled it (ASPR);
     * the stand-in schedules KLK-0002 for another customer, so here the install is refused.
     */
    @Test
    public void anUnscheduledInstallIsRefused() {
        tab(17);
        View content = shown(AssetMutationFragmentContent.class).getView();
        content.findViewById(R.id.add).performClick();
        idle();
        enterAssetNumber("KLK-0001");
        assertEquals("Tidak ada jadwal pemasangan asset ini ", ShadowToast.getTextOfLatestToast());
        assertEquals(0, common().realmGet$assetMutation().size());
    }
}
