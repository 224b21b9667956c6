/*
 * Shows one yes/no maintenance question and keeps its answer in a Realm Asset record keyed by
 * CommonID, Idx and AsetID (the ASETNO value). The constructor opens the default Realm, finds or
 * creates that record, and refreshes its fields from the AssetMaintenance item. It also marks the
 * record as widget kind 1, then inflates the row. Checking a radio button writes "1" for yes and
 * "0" for any other choice straight to the record. The Realm instance is closed when the view
 * leaves the window, and reopened with the record fetched again when it returns.
 */
package com.braranex.sadix.widget;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.braranex.sadix.Data.Asset;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.R;
import com.braranex.sadix.database.DatabaseHelper;
import com.braranex.sadix.database.roomdb.asset.AssetMaintenance;

import io.realm.Realm;

import java.util.UUID;

public class AssetType1Widget extends LinearLayout {
    private LayoutInflater mInflater;
    private Context context;
    private int tipe;
    private String ASETID, ASETNO, CommonID, value = "1";
    private DatabaseHelper db;
    private Realm realmUI;
    private Asset model = null;
    /**
     * Primary key used only if a new record must be created; each widget instance gets its own.
     */
    private String RandomID = UUID.randomUUID().toString();
    AssetMaintenance assetMaintenance;

    public AssetType1Widget(Context context, AssetMaintenance assetMaintenance, String ASETID, String ASETNO, String CommonID, int tipe) {
        super(context);
        this.tipe = tipe;
        this.context = context;
        this.assetMaintenance = assetMaintenance;
        this.ASETID = ASETID;
        this.ASETNO = ASETNO;
        this.db = new DatabaseHelper(this.context);
        this.CommonID = CommonID;
        // The widget holds its own Realm instance from construction until it is detached.
        realmUI = io.realm.Realm.getDefaultInstance();
        init();
    }

    private void init() {
        Log.w("CommonID", CommonID);
        Log.w("asset", String.valueOf(assetMaintenance.IDX));

        // The lookup runs before any write, so an answer stored by an earlier instance of this row
        // is reused rather than duplicated.
        model = realmUI.where(Asset.class).equalTo("CommonID", CommonID).equalTo("Idx", assetMaintenance.IDX).equalTo("AsetID", ASETNO).findFirst();
        // isNew is captured before any record is created, because model is non-null afterwards and
        // could no longer tell the two cases apart.
        final boolean isNew = model == null;
        // No stored record for this CommonID/Idx/ASETNO yet. A new one is created and, unless
        // CommonID is "XY", appended to the CommonModel's assetData. That CommonModel must already
        // exist, or the transaction fails on the null modelcommon.
        if (model == null) {
            Log.w("find", String.valueOf(realmUI.where(Asset.class).equalTo("CommonID", CommonID).equalTo("Idx", assetMaintenance.IDX).equalTo("AsetID", ASETNO).findFirst()));


            if (CommonID.equals("XY") == false) {
                realmUI.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        CommonModel modelcommon = realmUI.where(CommonModel.class).equalTo("CommonID", CommonID).findFirst();
                        model = realm.createObject(Asset.class, RandomID);
                        modelcommon.realmGet$assetData().add(model);
                    }
                });
            } else {
                realmUI.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        model = realm.createObject(Asset.class, RandomID);
                    }
                });
            }


        }
        Log.wtf("ASET " + ASETNO + " " + CommonID, ASETID);
        Log.wtf("ASET2 " + model.realmGet$AsetID() + " ", String.valueOf(model));

        // Every construction rewrites all fields from assetMaintenance. Value is set to "1" only
        // for a newly created record, so a stored answer is kept.
        realmUI.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                model.realmSet$AsetID(ASETNO);
                model.realmSet$CommonID(CommonID);
                model.realmSet$Idx(assetMaintenance.IDX);
                model.realmSet$Name(assetMaintenance.NAME);
                model.realmSet$GroupAset(assetMaintenance.GroupAsset);
                model.realmSet$TypeMnt(assetMaintenance.TypeMnt);
                model.realmSet$Posisi(assetMaintenance.POSISI);
                model.realmSet$JenisWidget(1);
                model.realmSet$tipe(tipe);
                if (isNew) {
                    model.realmSet$Value("1");
                }
                // Storing the returned object in model keeps later writes, such as those from the
                // radio listener, on the object the Realm holds.
                model = realm.copyToRealmOrUpdate(model);
            }
        });

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mInflater = LayoutInflater.from(context);
        LinearLayout v = (LinearLayout) mInflater.inflate(R.layout.item_type_asset1, null);
        final ViewGroup.LayoutParams laps = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        try {
            ((TextView) v.findViewById(R.id.text)).setText(assetMaintenance.NAME);
        } catch (Exception e) {
            e.printStackTrace();

        }

        ((RadioGroup) v.findViewById(R.id.radioGroupYesNo)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, final int checkedId) {
                realmUI.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        if (checkedId == R.id.rd_yes) {
                            model.realmSet$Value("1");
                        } else {
                            model.realmSet$Value("0");
                        }
                    }
                });
            }
        });

        try {
            Asset modelAssetUI = realmUI.where(Asset.class).equalTo("CommonID", CommonID).equalTo("Idx", assetMaintenance.IDX).equalTo("AsetID", ASETNO).findFirst();
            if (modelAssetUI != null) {
                // Parses the stored Value. "1" checks yes, "0" checks no, and any other number
                // checks neither. A null or non-numeric value throws, and that is only logged.
                if (Integer.parseInt(modelAssetUI.realmGet$Value()) == 1) {
                    ((RadioButton) v.findViewById(R.id.rd_yes)).setChecked(true);
                } else if (Integer.parseInt(modelAssetUI.realmGet$Value()) == 0) {
                    ((RadioButton) v.findViewById(R.id.rd_no)).setChecked(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        v.setLayoutParams(laps);
        addView(v);
    }

    /**
     * On the first attach, realmUI still holds the constructor's instance, so the reload below
     * only happens after a detach.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The realm released on detach is opened again, with this widget's record.
        if (realmUI == null) {
            realmUI = Realm.getDefaultInstance();
            model = realmUI.where(Asset.class).equalTo("CommonID", CommonID).equalTo("Idx", assetMaintenance.IDX).equalTo("AsetID", ASETNO).findFirst();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Closing the instance makes objects read through it unusable, which is why model is
        // looked up again on reattach. Setting realmUI to null marks that state.
        if (realmUI != null) {
            realmUI.close();
            realmUI = null;
        }
        super.onDetachedFromWindow();
    }
}
