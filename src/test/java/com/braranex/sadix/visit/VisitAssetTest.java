package com.braranex.sadix.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.braranex.sadix.Device;
import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.asset.AssetData;
import com.braranex.sadix.fragment.kunjungan.MerchandiserFragment;
import com.braranex.sadix.fragment.kunjungan.asset.AssetDialogFragment;
import com.braranex.sadix.fragment.kunjungan.asset.AssetDialogReasonFragment;
import com.braranex.sadix.fragment.kunjungan.asset.AssetFragment;
import com.braranex.sadix.fragment.kunjungan.assetmutation.AssetMutationFragmentContent;
import com.braranex.sadix.fragment.kunjungan.assetservice.AssetServiceDialogFragment;
import com.braranex.sadix.fragment.kunjungan.assetservice.AssetServiceFragment;
import com.braranex.sadix.widget.AssetServiceWidget;
import com.braranex.sadix.widget.AssetType4Widget;
import com.braranex.sadix.widget.AssetType5Widget;
import com.braranex.sadix.widget.AssetType6Widget;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The customer's assets (DbAset of module 64) in the visit. */
public class VisitAssetTest extends VisitTest {
    /** The salesman's check-out card is the asset card (CallST 33), so the survey alone lets the visit be closed. */
    @Override
    protected void server(JsonObject salesman) {
        salesman.addProperty("CallST", "33");
    }

    /**
     * The asset tab lists the customer's refrigerator (number and name masked). Tapped, it
     * offers the reasons for not surveying it, or its number; typed, the before, after and status
     * pages are filled and saved, and the survey goes to the server with the visit.
     */
    @Test
    public void theCustomersAssetIsSurveyedAndSent() throws Exception {
        AssetFragment assets = (AssetFragment) tab(14);
        assertTrue(Device.idleUntil(() -> textsOf(assets.getView()).contains("KL******"), 5000));
        assertTrue(textsOf(assets.getView()).contains("Ku************"));
        tapText(assets.getView(), "KL******");
        View reason = viewOf(shown(AssetDialogReasonFragment.class));
        reason.findViewById(R.id.rb_bypass).performClick();
        idle();
        assertTrue(textsOf(reason).toString(), textsOf(reason).contains("Toko tutup"));
        reason.findViewById(R.id.rb_scan).performClick();
        idle();
        type(reason, R.id.AssetNumber, "KLK-0001");
        reason.findViewById(R.id.btn_ok_scan).performClick();
        idle();

        AssetDialogFragment fridge = shown(AssetDialogFragment.class);
        page(fridge, 0).findViewById(R.id.photo).performClick();
        idle();
        ShadowActivity.IntentForResult camera = shadowOf(visit).getNextStartedActivityForResult();
        shadowOf(visit).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", picture()));
        idle();
        page(fridge, 1).findViewById(R.id.rd_yes).performClick();
        page(fridge, 2).findViewById(R.id.rd_yes).performClick();
        viewOf(fridge).findViewById(R.id.btn_ok).performClick();
        idle();
        assertFalse("survey not saved: " + Device.dialogMessage(), fridge.isAdded());

        String id = common().realmGet$CommonID();
        checkOut();
        JsonObject sent = uploaded(id);
        List<String> answered = new ArrayList<>();
        for (JsonElement a : sent.getAsJsonArray("assetData")) {
            JsonObject row = a.getAsJsonObject();
            assertEquals("KLK-0001", row.get("AsetID").getAsString());
            answered.add(row.get("Posisi").getAsInt() + " " + row.get("Name").getAsString());
        }
        assertEquals(Arrays.asList("0 Foto kulkas sebelum", "1 Bersihkan kondensor", "2 Cek lampu"), answered);
    }

    /** An asset whose number is one character long is listed with that number as it is. */
    @Test
    public void aOneCharacterAssetNumberIsListed() {
        AssetData fridge = vm.assetRepository.getAssetByCustId(CUSTOMER).get(0);
        fridge.ASETNO = "K";
        vm.assetRepository.InsertAssetData(fridge);
        AssetFragment assets = (AssetFragment) tab(14);
        assertTrue(Device.idleUntil(() -> textsOf(assets.getView()).contains("K"), 5000));
    }

    /** A yes/no item built from its ASSET_MAINTENANCE row as JSON shows and sends that item. */
    @Test
    public void aYesNoItemIsBuiltFromItsJson() throws Exception {
        JSONObject item = new JSONObject().put("IDX", 2).put("NAME", "Cek lampu").put("GROUP_ASET", "KULKAS").put("TYPE_MNT", 5).put("POSISI", 2);
        AssetType5Widget button = new AssetType5Widget(0, visit, item, "KLK-0001", "KLK-0001", common().realmGet$CommonID(), 1);
        assertEquals("Cek lampu", button.getText().toString());
        assertEquals(2, button.toJSON().getInt("Idx"));
    }

    /** The page of the asset dialog at this position (0 before, 1 after, 2 status), once it shows. */
    private static View page(AssetDialogFragment dialog, int position) {
        ((ViewPager) viewOf(dialog).findViewById(R.id.pager)).setCurrentItem(position);
        idle();
        View[] page = new View[1];
        assertTrue(Device.idleUntil(() -> {
            for (Fragment f : dialog.getChildFragmentManager().getFragments()) {
                if (f.getView() != null && f.getArguments().getInt("position") == position) page[0] = f.getView();
            }
            return page[0] != null;
        }, 5000));
        return page[0];
    }

    /**
     * The merchandiser tab (module 43) lists the display items; the hanging rack's before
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

    /** An asset number typed on the service tab is checked and opens the service form with its items. */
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

    /** The service form's photo item (Foto setelah servis) has no photo yet, and its button asks the screen for the camera. */
    @Test
    public void theServicePhotoItemAsksForTheCamera() {
        List<AssetType4Widget> asked = new ArrayList<>();
        AssetServiceWidget service = new AssetServiceWidget(visit, "Kulkas", "1", "KLK-0001", new AssetServiceWidget.AssetServiceWidgetListener() {
            @Override
            public void photoType4(AssetType4Widget widget) {
                asked.add(widget);
            }

            @Override
            public void scanType6(AssetType6Widget widget) {
            }
        }, "" + CUSTOMER, "KLK-0001", "XY", vm.assetRepository, vm);
        assertFalse("the missing photo passes", service.getListWidget().get(0).isPhoto());
        service.findViewById(R.id.photo).performClick();
        assertEquals(1, asked.size());
    }

    /**
     * With module 109 an asset is installed only where the server has scheduled it (ASPR);
     * the stand-in schedules KLK-0002 for another customer, so here the install is refused.
     */
    @Test
    public void anUnscheduledInstallIsRefused() {
        tab(17);
        View content = shown(AssetMutationFragmentContent.class).getView();
        content.findViewById(R.id.add).performClick();
        idle();
        enterAssetNumber("KLK-0002");
        assertEquals("Tidak ada jadwal pemasangan asset ini ", ShadowToast.getTextOfLatestToast());
        assertEquals(0, common().realmGet$assetMutation().size());
    }
}
