/*
 * A radio button that records whether one maintenance item is checked, stored as "1" or "0" in the
 * Value of a Realm Asset record. Either constructor sets assetMaintenance, from JSON or as given,
 * opens the default Realm and calls init. init finds or creates the record keyed by CommonID, Idx
 * and AsetID, refreshes its descriptive fields and sets the initial check state from Value.
 * setCheck writes a state back, and toJSON reports the on-screen state together with the same
 * descriptive fields. As in the other asset widgets, realmUI is closed on detach and reopened on
 * attach, and asset is queried again.
 */
package com.braranex.sadix.widget;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.braranex.sadix.Data.Asset;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.database.DatabaseHelper;
import com.braranex.sadix.database.roomdb.asset.AssetMaintenance;

import io.realm.Realm;

import java.util.UUID;

import org.json.JSONObject;

public class AssetType5Widget extends RadioButton {
    /**
     * Set only by the JSON constructor; the other constructor leaves it at 0.
     */
    private int Index;
    private String ASETNO;
    private String ASETID;
    /**
     * Primary key for a record that init creates. toJSON also sends it as RandomID.
     */
    private String RandomID;
    private String CommonID;
    private DatabaseHelper db;
    private int tipe;
    private Asset asset;
    Realm realmUI;
    AssetMaintenance assetMaintenance;

    /**
     * The index is kept in Index, and assetMaintenance is built from the JSON, one ASSET_MAINTENANCE
     * row under its column names. init reads assetMaintenance for its lookup and field values.
     */
    public AssetType5Widget(int index, Context context, JSONObject jsonObject, String ASETID, String ASETNO, String CommonID, int tipe) {
        super(context);
        this.Index = index;
        this.assetMaintenance = new AssetMaintenance();
        // optInt and optString fall back to 0 and "" for missing keys. For example,
        // {"IDX":3,"NAME":"Pump"} gives IDX 3, NAME "Pump", GroupAsset "", TypeMnt 0 and POSISI 0.
        assetMaintenance.IDX = jsonObject.optInt("IDX");
        assetMaintenance.NAME = jsonObject.optString("NAME");
        assetMaintenance.GroupAsset = jsonObject.optString("GROUP_ASET");
        assetMaintenance.TypeMnt = jsonObject.optInt("TYPE_MNT");
        assetMaintenance.POSISI = jsonObject.optInt("POSISI");
        this.RandomID = UUID.randomUUID().toString();
        this.ASETID = ASETID;
        this.ASETNO = ASETNO;
        this.CommonID = CommonID;
        this.tipe = tipe;
        this.db = new DatabaseHelper(context);
        realmUI = Realm.getDefaultInstance();
        init();
    }

    /**
     * Uses the given AssetMaintenance as it is, so JSON parsing is skipped here.
     */
    public AssetType5Widget(Context context, AssetMaintenance assetMaintenance, String ASETID, String ASETNO, String CommonID, int tipe) {
        super(context);
        this.RandomID = UUID.randomUUID().toString();
        this.assetMaintenance = assetMaintenance;
        this.ASETID = ASETID;
        this.ASETNO = ASETNO;
        this.CommonID = CommonID;
        this.tipe = tipe;
        this.db = new DatabaseHelper(context);
        realmUI = Realm.getDefaultInstance();
        init();
    }

    private void init() {
        asset = realmUI.where(Asset.class).equalTo("CommonID", CommonID).equalTo("Idx", assetMaintenance.IDX).equalTo("AsetID", ASETNO).findFirst();
        // A record is created when none exists; it is linked to its CommonModel only when CommonID
        // is not "XY".
        if (asset == null) {
            realmUI.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The new object is kept in the field so the following transaction fills it
                    // in.
                    asset = realm.createObject(Asset.class, RandomID);
                    if (!CommonID.equals("XY")) {
                        CommonModel commonModel = realmUI.where(CommonModel.class).equalTo("CommonID", CommonID).findFirst();
                        commonModel.realmGet$assetData().add(asset);
                    }
                }
            });
        }
        // This transaction leaves Value alone. A stored check state therefore survives rebuilding
        // the widget.
        realmUI.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                asset.realmSet$CommonID(CommonID);
                asset.realmSet$Idx(assetMaintenance.IDX);
                asset.realmSet$Name(assetMaintenance.NAME);
                asset.realmSet$GroupAset(assetMaintenance.GroupAsset);
                asset.realmSet$TypeMnt(assetMaintenance.TypeMnt);
                asset.realmSet$Posisi(assetMaintenance.POSISI);
                asset.realmSet$AsetID(ASETNO);
                asset.realmSet$JenisWidget(5);
                asset.realmSet$tipe(tipe);
                // The managed copy returned here is the object that setCheck later writes to.
                asset = realm.copyToRealmOrUpdate(asset);
            }
        });
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        try {
            setText(assetMaintenance.NAME);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // This lookup includes AsetID, so this asset's own record for this CommonID and Idx
            // decides the initial state.
            Asset assetX = realmUI.where(Asset.class).equalTo("CommonID", CommonID).equalTo("Idx", assetMaintenance.IDX).equalTo("AsetID", ASETNO).findFirst();
            if (assetX != null) {
                // "1" checks the button and "0" unchecks it. Any other value, such as the empty
                // string, leaves the default state. A null Value throws here, and the catch below
                // leaves the default state.
                if (assetX.realmGet$Value().equals("1")) {
                    setChecked(true);
                } else if (assetX.realmGet$Value().equals("0")) {
                    setChecked(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the stored Value changes; the button's own checked state is not touched here. It needs
     * realmUI and asset to be open, as they are between attach and detach.
     */
    public void setCheck(boolean check) {
        Log.d("Checked", "Changed");
        realmUI.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (check) {
                    Log.d("Checked", "Changed true");
                    asset.realmSet$Value("1");
                } else {
                    Log.d("Checked", "Changed false");
                    asset.realmSet$Value("0");
                }
            }
        });
    }

    /**
     * Value comes from isChecked rather than from the record, so a toggle that has not been saved
     * still appears. If a put fails, the error is printed and the partly filled object is
     * returned.
     */
    public JSONObject toJSON() {

        JSONObject object = new JSONObject();
        try {
            object.put("AsetID", ASETNO);
            object.put("Idx", assetMaintenance.IDX);
            object.put("Name", assetMaintenance.NAME);
            object.put("GroupAset", assetMaintenance.GroupAsset);
            object.put("TypeMnt", assetMaintenance.TypeMnt);
            object.put("Posisi", assetMaintenance.POSISI);
            object.put("Value", isChecked() ? "1" : "0");
            object.put("CommonID", CommonID);
            object.put("RandomID", RandomID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The realm released on detach is opened again, with this widget's record.
        if (realmUI == null) {
            realmUI = Realm.getDefaultInstance();
            asset = realmUI.where(Asset.class).equalTo("CommonID", CommonID).equalTo("Idx", assetMaintenance.IDX).equalTo("AsetID", ASETNO).findFirst();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (realmUI != null) {
            // After closing, asset cannot be used until onAttachedToWindow queries it again.
            realmUI.close();
            realmUI = null;
        }
        super.onDetachedFromWindow();
    }
}
