/*
 * A row for one maintenance item whose value is a scanned code, kept as text in the Value of a
 * Realm Asset record. init finds or creates the record keyed by CommonID, Idx and AsetID and
 * refreshes its descriptive fields. It then inflates the layout and puts the stored Value into the
 * barcode text box. The scan button passes the widget to the subclass's scan method, and
 * setScanText writes a result into the text box and into Value. The Realm instance is closed on
 * detach and reopened on attach, and asset is queried again.
 */
package com.braranex.sadix.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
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
 * Subclasses implement scan, which runs when the scan button is clicked.
 */
public abstract class AssetType6Widget extends LinearLayout {
    private LayoutInflater mInflater;
    private Realm realmUI;
    private String ASETID;
    private String CommonID;
    private String RandomID = UUID.randomUUID().toString();
    private Context context;
    private int tipe;
    private String ASETNO;
    private Asset asset;
    private DatabaseHelper db;
    AssetMaintenance assetMaintenance;

    public AssetType6Widget(Context context, AssetMaintenance assetMaintenance, String ASETID, String ASETNO, String CommonID, int tipe) {
        super(context);
        this.context = context;
        this.assetMaintenance = assetMaintenance;
        this.ASETID = ASETID;
        this.ASETNO = ASETNO;
        this.CommonID = CommonID;
        this.tipe = tipe;
        realmUI = Realm.getDefaultInstance();
        db = new DatabaseHelper(this.context);
        init();
    }

    private void init() {
        asset = null;
        asset = realmUI.where(Asset.class).equalTo("CommonID", CommonID).equalTo("Idx", assetMaintenance.IDX).equalTo("AsetID", ASETNO).findFirst();
        // A record is created when none exists; it is added to the CommonModel's assetData only when
        // CommonID is not "XY".
        if (asset == null) {
            realmUI.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // RandomID becomes the primary key of the new record, which is kept in the
                    // field for the next transaction.
                    asset = realm.createObject(Asset.class, RandomID);
                    if (!CommonID.equals("XY")) {
                        CommonModel commonModel = realmUI.where(CommonModel.class).equalTo("CommonID", CommonID).findFirst();
                        commonModel.realmGet$assetData().add(asset);
                    }
                }
            });
        }

        // Runs on every build and sets Value to an empty string only when none is stored yet, before
        // the text box is filled below.
        realmUI.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                asset.realmSet$AsetID(ASETNO);
                asset.realmSet$CommonID(CommonID);
                asset.realmSet$Idx(assetMaintenance.IDX);
                asset.realmSet$Name(assetMaintenance.NAME);
                asset.realmSet$GroupAset(assetMaintenance.GroupAsset);
                asset.realmSet$TypeMnt(assetMaintenance.TypeMnt);
                asset.realmSet$Posisi(assetMaintenance.POSISI);
                asset.realmSet$JenisWidget(6);
                asset.realmSet$tipe(tipe);
                if (asset.realmGet$Value() == null) {
                    asset.realmSet$Value("");
                }
                // The managed copy returned here is the object that setScanText later writes to.
                asset = realm.copyToRealmOrUpdate(asset);
            }
        });
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mInflater = LayoutInflater.from(context);
        // Inflated with no parent, so its layout params are set before it is added to this layout.
        LinearLayout view = (LinearLayout) mInflater.inflate(R.layout.item_type_asset6, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        try {
            TextView textView = view.findViewById(R.id.text);
            textView.setText(assetMaintenance.NAME);
        } catch (Exception e) {
            e.printStackTrace();
        }
        view.setLayoutParams(layoutParams);
        view.findViewById(R.id.btn_scan).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                scan(AssetType6Widget.this);
            }
        });
        try {
            // The text box shows the Value of the record with this CommonID, Idx and AsetID.
            Asset assetX = realmUI.where(Asset.class).equalTo("CommonID", CommonID).equalTo("Idx", assetMaintenance.IDX).equalTo("AsetID", ASETNO).findFirst();
            if (assetX != null) {
                ((EditText) view.findViewById(R.id.barcode_text)).setText(assetX.realmGet$Value());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.addView(view);
    }

    /**
     * The text is put in the box first and then read back from it, so Value holds exactly what the
     * EditText shows. findViewById searches this widget's inflated children.
     */
    public void setScanText(String text) {
        ((EditText) findViewById(R.id.barcode_text)).setText(text);
        // Runs on realmUI and asset, which are usable only while the widget is not detached.
        realmUI.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                asset.realmSet$Value(((EditText) findViewById(R.id.barcode_text)).getText().toString());
            }
        });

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

    public abstract void scan(AssetType6Widget widget);
}
