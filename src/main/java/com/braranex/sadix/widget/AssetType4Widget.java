/*
 * Builds a row that ties one asset maintenance item to a Realm Asset record and lets the user
 * attach a photo to it. The constructor opens the default Realm and calls init. init finds or
 * creates the record matching CommonID, Idx and AsetID, refreshes its descriptive fields, inflates
 * the layout and shows any photo already stored under the record's NameFile. Tapping the photo
 * view passes the widget to the subclass's photo method. setBitmap takes a picture back, keeps its
 * bytes in data and persists them through saveFile. realmUI is closed on detach and reopened on
 * attach, and asset is queried again whenever it is reopened.
 */
package com.braranex.sadix.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braranex.sadix.Data.Asset;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.R;
import com.braranex.sadix.connection.Base64;
import com.braranex.sadix.database.DatabaseHelper;
import com.braranex.sadix.database.roomdb.asset.AssetMaintenance;
import com.braranex.sadix.util.Util;

import io.realm.Realm;

import java.util.UUID;

/**
 * Subclasses implement photo, which runs when the photo view is clicked.
 */
public abstract class AssetType4Widget extends LinearLayout {
    /**
     * Latest image bytes. init loads them from the stored file, setBitmap replaces them, saveFile
     * clears them to null after writing, and isPhoto reloads them lazily.
     */
    private byte[] data;
    private ImageView image;
    private LayoutInflater mInflater;
    /**
     * A fresh UUID per widget instance, so every save by this instance writes the same name,
     * "<uuid>.jpg".
     */
    private String fileName;
    private String custId;
    private String ASETID;
    private String ASETNO;
    private Context context;
    private int tipe;
    private String CommonID;
    private Asset asset;
    private DatabaseHelper db;
    /**
     * Used as the primary key only when init has to create a new Asset.
     */
    private String RandomID = UUID.randomUUID().toString();
    AssetMaintenance assetMaintenance;
    /**
     * Opened in the constructor, closed and set to null on detach, reopened on attach. setBitmap
     * and saveFile run transactions on it, so they rely on the widget not sitting between detach
     * and reattach.
     */
    Realm realmUI;

    public AssetType4Widget(Context context, AssetMaintenance assetMaintenance, String ASETID, String custId, String ASETNO, String CommonID, int tipe) {
        super(context);
        this.context = context;
        this.assetMaintenance = assetMaintenance;
        this.ASETID = ASETID;
        this.custId = custId;
        this.ASETNO = ASETNO;
        this.tipe = tipe;
        this.fileName = UUID.randomUUID().toString();
        this.CommonID = CommonID;
        db = new DatabaseHelper(this.context);
        realmUI = Realm.getDefaultInstance();
        init();
    }

    private void init() {
        // AsetID is matched against ASETNO, the same value written into AsetID below, so building
        // again with the same arguments finds the same record.
        asset = realmUI.where(Asset.class).equalTo("CommonID", CommonID).equalTo("Idx", assetMaintenance.IDX).equalTo("AsetID", ASETNO).findFirst();
        // A new record is made when none matches. Unless CommonID is "XY", it is also appended to
        // the owning CommonModel's assetData list so it belongs to that model.
        if (asset == null) {
            realmUI.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The new object is stored in the field so the next transaction fills in its
                    // fields.
                    asset = realm.createObject(Asset.class, RandomID);
                    if (!CommonID.equals("XY")) {
                        CommonModel commonModel = realmUI.where(CommonModel.class).equalTo("CommonID", CommonID).findFirst();
                        commonModel.realmGet$assetData().add(asset);
                    }
                }
            });
        }
        // Runs on every construction. Descriptive fields are refreshed from assetMaintenance, and
        // Value is set to an empty string only when the record has none yet.
        realmUI.executeTransaction(realm -> {
            asset.realmSet$AsetID(ASETNO);
            asset.realmSet$CommonID(CommonID);
            asset.realmSet$Idx(assetMaintenance.IDX);
            asset.realmSet$Name(assetMaintenance.NAME);
            asset.realmSet$GroupAset(assetMaintenance.GroupAsset);
            asset.realmSet$TypeMnt(assetMaintenance.TypeMnt);
            asset.realmSet$Posisi(assetMaintenance.POSISI);
            asset.realmSet$JenisWidget(4);
            asset.realmSet$tipe(tipe);
            if (asset.realmGet$Value() == null) {
                asset.realmSet$Value("");
            }
            // The managed instance returned here replaces asset, and saveFile later updates that
            // instance.
            asset = realm.copyToRealmOrUpdate(asset);
        });
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mInflater = LayoutInflater.from(context);
        // Inflated with no parent, so its layout params are set explicitly before it is added to
        // this layout.
        LinearLayout view = (LinearLayout) mInflater.inflate(R.layout.item_type_asset4, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // If the label view is missing, the exception is printed and the row is still built.
        try {
            TextView textView = view.findViewById(R.id.text);
            textView.setText(assetMaintenance.NAME);
        } catch (Exception e) {
            e.printStackTrace();
        }
        view.setLayoutParams(layoutParams);
        image = view.findViewById(R.id.image);
        view.findViewById(R.id.photo).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                photo(AssetType4Widget.this);
            }
        });
        try {
            // The preview comes from the record with this CommonID, Idx and AsetID. Its NameFile
            // is read under Util.LOKASI_IMAGE.
            Asset assetX = realmUI.where(Asset.class).equalTo("CommonID", CommonID).equalTo("Idx", assetMaintenance.IDX).equalTo("AsetID", ASETNO).findFirst();
            if (assetX != null) {
                byte[] data = Util.readFile(Util.LOKASI_IMAGE + assetX.realmGet$NameFile());
                // Keeping the loaded bytes lets isPhoto report true for an existing photo before a
                // new one is taken.
                this.data = data;
                if (data != null) {
                    // decodeByteArray returns null for bytes it cannot decode, and the image view
                    // is then left as it was.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    if (bitmap != null) {
                        image.setImageBitmap(bitmap);
                        image.setVisibility(VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.addView(view);
    }

    /**
     * bitmap is only displayed and b is only stored, so a null bitmap still saves b.
     */
    public void setBitmap(Bitmap bitmap, byte[] b) {
        this.data = b;
        if (bitmap != null) {
            image.setImageBitmap(bitmap);
            image.setVisibility(VISIBLE);
        }
        saveFile();
    }

    /**
     * One transaction records the file name and the Base64 text of data on the record, and then
     * the raw bytes are written to disk. Calling it again reuses the same name, because fileName
     * is fixed per instance.
     */
    public void saveFile() {
        String nmFile = fileName + ".jpg";
        realmUI.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                asset.realmSet$NameFile(nmFile);
                asset.realmSet$Value(Base64.encodeBytes(data));
            }
        });
        if (data != null) {
            Util.saveFileImg(data, nmFile);
            // Once data is cleared, isPhoto falls back to reading the written file.
            data = null;
        }
    }

    /**
     * Returns true when bytes are held in memory. Otherwise it tries to read this instance's
     * "<fileName>.jpg" from LOKASI_IMAGE and caches a successful read. A read error is printed and
     * the result is false.
     */
    public boolean isPhoto() {
        if (data == null) {
            try {
                data = Util.readFile(Util.LOKASI_IMAGE + fileName + ".jpg");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return data != null ? true : false;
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

    public abstract void photo(AssetType4Widget widget);
}
