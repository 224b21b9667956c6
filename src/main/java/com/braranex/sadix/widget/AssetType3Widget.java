/*
 * Provides a free-text row for one maintenance item, storing the text as the Value of a Realm
 * Asset record. The record is found by CommonID, Idx and AsetID (from ASETNO) and marked as widget
 * kind 3. The constructor opens the default Realm, finds or creates that record and refreshes its
 * fields from the AssetMaintenance item. It then inflates the row and shows the stored text. Every
 * edit is saved at once, with no default put in its place. The Realm instance is released on
 * detach and reopened on reattach.
 */
package com.braranex.sadix.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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

public class AssetType3Widget extends LinearLayout {


    private EditText free_text;
    private Context context;
    private String ASETID, ASETNO, CommonID;
    Realm realmUI;
    private LayoutInflater mInflater;
    private DatabaseHelper db;
    private Asset model = null;
    /**
     * Key for a record created by this instance; a fresh random UUID is drawn for each widget.
     */
    private String RandomID = UUID.randomUUID().toString();
    private int tipe;
    AssetMaintenance assetMaintenance;


    public AssetType3Widget(Context context, AssetMaintenance assetMaintenance, String ASETID, String ASETNO, String CommonID, int tipe) {
        super(context);
        this.context = context;
        this.assetMaintenance = assetMaintenance;
        this.ASETID = ASETID;
        this.ASETNO = ASETNO;
        this.CommonID = CommonID;
        this.tipe = tipe;
        // Opened here and used by every query and write below until the view is detached.
        this.realmUI = Realm.getDefaultInstance();
        this.db = new DatabaseHelper(this.context);

        init();
    }

    private void init() {
        // Looking the record up first lets a rebuilt row pick up text typed earlier, instead of
        // starting a new record.
        model = realmUI.where(Asset.class).equalTo("CommonID", CommonID)
                .equalTo("Idx", assetMaintenance.IDX).equalTo("AsetID", ASETNO).findFirst();


        // A missing record is created; it is linked to its CommonModel, which must exist, only
        // when CommonID is not "XY".
        if (model == null) {
            realmUI.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // If the CommonModel is missing, the exception cancels this transaction, so
                    // the new record is not kept either.
                    model = realm.createObject(Asset.class, RandomID);
                    if (CommonID.equals("XY") == false) {
                        CommonModel modelcommon = realmUI.where(CommonModel.class).equalTo("CommonID", CommonID).findFirst();
                        modelcommon.realmGet$assetData().add(model);
                    }
                }
            });
        }

        // Every construction rewrites all fields from assetMaintenance and sets Value to the
        // empty string only when it has none yet.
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
                model.realmSet$JenisWidget(3);
                model.realmSet$tipe(tipe);
                if (model.realmGet$Value() == null) model.realmSet$Value("");
                // The returned object replaces model, so the watcher's writes land on the record
                // the Realm holds.
                model = realm.copyToRealmOrUpdate(model);
            }
        });

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mInflater = LayoutInflater.from(context);
        LinearLayout v = (LinearLayout) mInflater.inflate(R.layout.item_type_asset3, null);
        final ViewGroup.LayoutParams laps = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        free_text = ((EditText) v.findViewById(R.id.free_text));
        // The watcher stores the field's text unchanged, so clearing the box saves an empty
        // string; unlike the numeric row, no "0" is put in its place.
        free_text.addTextChangedListener(new TextWatcher() {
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
                        // Runs once per change, so typing "ok" writes "o" and then "ok", each in
                        // its own transaction.
                        model.realmSet$Value(editable.toString());
                    }
                });
            }
        });

        try {
            ((TextView) v.findViewById(R.id.text)).setText(assetMaintenance.NAME);
            Log.d("NOTE ASSET", assetMaintenance.NAME);
        } catch (Exception e) {
            e.printStackTrace();

        }

        // Looks up by CommonID, Idx and AsetID. Because the watcher is already attached, setText also
        // writes the value back to the record.
        try {
            Asset modelAssetUI = realmUI.where(Asset.class).equalTo("CommonID", CommonID).equalTo("Idx", assetMaintenance.IDX).equalTo("AsetID", ASETNO).findFirst();

            if (modelAssetUI != null) {
                ((EditText) v.findViewById(R.id.free_text)).setText(modelAssetUI.realmGet$Value());

            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        v.setLayoutParams(laps);
        addView(v);
    }

    /**
     * On the first attach, realmUI still holds the constructor's instance, so nothing is reloaded
     * until a detach has happened.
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
        // Closing makes objects read through this instance unusable, so model is fetched again
        // when the view returns.
        if (realmUI != null) {
            realmUI.close();
            realmUI = null;
        }
        super.onDetachedFromWindow();
    }
}
