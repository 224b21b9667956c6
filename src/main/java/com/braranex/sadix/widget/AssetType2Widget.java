/*
 * Provides a numeric-entry row for one maintenance item, storing what is typed as the Value of a
 * Realm Asset record marked as widget kind 2. Construction opens the default Realm, finds or
 * creates the record and refreshes its descriptive fields from the AssetMaintenance item. It then
 * inflates the row and fills the field from the stored value. Each text change is written at once
 * in its own transaction. The Realm instance is released on detach and reopened on reattach.
 */
package com.braranex.sadix.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braranex.sadix.Data.Asset;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.R;
import com.braranex.sadix.database.DatabaseHelper;
import com.braranex.sadix.database.roomdb.asset.AssetMaintenance;

import io.realm.Realm;

import java.util.UUID;

/**
 * Numeric-entry row bound to the Asset record found by CommonID, Idx and AsetID (ASETNO). Building
 * it creates the record if needed and writes it.
 */
public class AssetType2Widget extends LinearLayout {

    private EditText number;
    private LayoutInflater mInflater;
    private Context context;
    private String ASETID, ASETNO, CommonID;
    private DatabaseHelper db;
    Realm realmUI;
    private Asset model;
    /**
     * Primary key for a record created by this instance; not used when a matching record already
     * exists.
     */
    private String RandomID = UUID.randomUUID().toString();
    AssetMaintenance assetMaintenance;
    private int tipe;

    public AssetType2Widget(Context context, AssetMaintenance assetMaintenance, String ASETID, String ASETNO, String CommonID, int tipe) {
        super(context);
        this.context = context;
        this.assetMaintenance = assetMaintenance;
        this.ASETID = ASETID;
        this.ASETNO = ASETNO;
        this.CommonID = CommonID;
        this.tipe = tipe;
        // This Realm instance backs every query and write in the widget until the view is
        // detached.
        this.realmUI = Realm.getDefaultInstance();
        this.db = new DatabaseHelper(this.context);
        init();
    }

    private void init() {
        model = realmUI.where(Asset.class).equalTo("CommonID", CommonID)
                .equalTo("Idx", assetMaintenance.IDX).equalTo("AsetID", ASETNO).findFirst();
        // A missing record is created; it is linked to its CommonModel only when CommonID is
        // not "XY".
        if (model == null) {
            realmUI.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The record is created before the CommonModel lookup, in the same
                    // transaction. If that CommonModel is missing, the exception cancels the
                    // transaction, and the new record is dropped with it.
                    model = realm.createObject(Asset.class, RandomID);
                    if (CommonID.equals("XY") == false) {
                        CommonModel modelcommon = realmUI.where(CommonModel.class).equalTo("CommonID", CommonID).findFirst();
                        modelcommon.realmGet$assetData().add(model);
                    }
                }
            });
        }

        // Every construction rewrites all fields from assetMaintenance and sets Value to "0" only
        // when it has none yet.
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
                model.realmSet$JenisWidget(2);
                model.realmSet$tipe(tipe);
                if (model.realmGet$Value() == null) {
                    model.realmSet$Value("0");
                }
                // Storing the returned object in model keeps the TextWatcher writing to the object
                // the Realm holds.
                model = realm.copyToRealmOrUpdate(model);
            }
        });

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mInflater = LayoutInflater.from(context);
        LinearLayout v = (LinearLayout) mInflater.inflate(R.layout.item_type_asset2, null);
        final ViewGroup.LayoutParams laps = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        number = ((EditText) v.findViewById(R.id.number));
        // An empty field is stored as "0", so clearing the box gives "0" rather than an empty
        // string; any other text is stored as it stands. Example: typing "12" writes "1" and then
        // "12".
        number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(final Editable editable) {
                realmUI.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        if (editable.toString().equals("")) {
                            model.realmSet$Value("0");
                        } else {
                            model.realmSet$Value(editable.toString());
                        }
                    }
                });
            }
        });
        try {
            ((TextView) v.findViewById(R.id.text)).setText(assetMaintenance.NAME);
        } catch (Exception e) {
            e.printStackTrace();

        }
        try {
            // The watcher is already attached, so this setText also writes the stored value back.
            // A record left at "0" therefore shows "0", not an empty box.
            Asset modelAssetUI = realmUI.where(Asset.class).equalTo("CommonID", CommonID).equalTo("Idx", assetMaintenance.IDX).equalTo("AsetID", ASETNO).findFirst();
            if (modelAssetUI != null) {
                ((EditText) v.findViewById(R.id.number)).setText(modelAssetUI.realmGet$Value());
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        v.setLayoutParams(laps);
        addView(v);
    }

    /**
     * On the first attach, realmUI still holds the constructor's instance, so the reload only
     * happens after a detach.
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
        // After close, the old model object can no longer be used, which is why reattach looks the
        // record up again.
        if (realmUI != null) {
            realmUI.close();
            realmUI = null;
        }
        super.onDetachedFromWindow();
    }
}
