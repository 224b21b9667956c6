/*
 * Shows a form for one asset under a CommonID and writes each edit straight into a Realm record.
 * init picks the form by JENIS. 1 finds or creates an AssetMutation for CommonID and ASETID and
 * saves name, serial and remark edits into it. 2 finds or creates an Asset with tipe 3, fills a
 * spinner from the ASSET_CONFIG table in the DbAsetHelper database and copies the chosen row into
 * that Asset. toJSON reads values back from the views, and the window callbacks reopen the Realm
 * and refetch the record after a detach.
 */
package com.braranex.sadix.widget;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.braranex.sadix.Data.Asset;
import com.braranex.sadix.Data.AssetMutation;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.R;
import com.braranex.sadix.adapter.ComboBoxAdapter;
import com.braranex.sadix.database.DbAsetHelper;
import com.braranex.sadix.model.ComboBoxModel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONObject;

public class AssetMutasiWidget extends LinearLayout {

    private Context context;
    private String RandomID;
    private String ASETID;
    private String ASETNAME;
    private int JENIS;
    private String ASETTYPE;
    private String NoSeri;
    private String Keterangan;
    private String CommonID;
    private DbAsetHelper dbAsetHelper;
    private LayoutInflater mInflater;
    /**
     * Opened in the constructor, closed on detach and opened again on attach, so the edit
     * listeners can write in their own transactions.
     */
    Realm realm;

    private AssetMutation model;
    private Asset asset;

    /**
     * RandomID is made once per widget and becomes the primary key of any record init creates. The
     * Realm is opened before init because init queries and writes through it.
     */
    public AssetMutasiWidget(Context context, String ASETID, String ASETNAME, String ASETTYPE, int jenis, String NoSeri , String Keterangan ,String CommonID) {
        super(context);
        this.context = context;
        this.ASETID = ASETID;
        this.ASETNAME = ASETNAME;
        this.ASETTYPE = ASETTYPE;
        this.JENIS = jenis;
        this.NoSeri = NoSeri;
        this.Keterangan = Keterangan;
        this.CommonID = CommonID;
        this.RandomID = UUID.randomUUID().toString();
        this.dbAsetHelper = new DbAsetHelper(context);
        this.realm = Realm.getDefaultInstance();
        init();
    }

    

    private void init(){
        // The CommonModel of this CommonID; records created below are linked to it.
        CommonModel commonModel = realm.where(CommonModel.class).equalTo("CommonID", CommonID).findFirst();
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mInflater     = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        LinearLayout layout = (LinearLayout) mInflater.inflate(R.layout.item_asset_mutasi_widget, null);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        try {
            ((TextView) layout.findViewById(R.id.ASETNAME)).setText(ASETNAME);
            if(JENIS == 1){
                // Looked up by CommonID and AsetID. A new record gets RandomID as key, CommonID
                // and an empty Remark, and is added to the CommonModel's assetMutation list.
                this.model = realm.where(AssetMutation.class).equalTo("CommonID", CommonID).equalTo("AsetID", ASETID).findFirst();

                if(this.model == null){
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            AssetMutasiWidget.this.model = realm.createObject(AssetMutation.class, RandomID);
                            AssetMutasiWidget.this.model.realmSet$CommonID(CommonID);
                            AssetMutasiWidget.this.model.realmSet$Remark("");
                            commonModel.realmGet$assetMutation().add(AssetMutasiWidget.this.model);
                        }
                    });
                }



                // AsetID is set in a separate transaction for found and new records alike. This
                // lets the same CommonID and AsetID query find a record created above on the next
                // build or after reattach.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        AssetMutasiWidget.this.model.realmSet$AsetID(ASETID);
                    }
                });


                ((EditText) layout.findViewById(R.id.IDAsset)).setText(ASETID);
                ((EditText) layout.findViewById(R.id.AsetName)).setText(ASETNAME);
                ((EditText) layout.findViewById(R.id.AsetName)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                AssetMutasiWidget.this.model.realmSet$AsetName(editable.toString());
                            }
                        });
                    }
                });
                // A null NoSeri leaves the field as inflated; the watcher still stores anything
                // typed into it.
                if(NoSeri != null){
                    ((EditText)layout.findViewById(R.id.NoSeri)).setText(NoSeri);
                }
                ((EditText) layout.findViewById(R.id.NoSeri)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                AssetMutasiWidget.this.model.realmSet$NoSeri(editable.toString());
                            }
                        });
                    }
                });
                // Keterangan edits are stored as the record's Remark, replacing the empty Remark a
                // new record starts with.
                if(Keterangan != null){
                    ((EditText)layout.findViewById(R.id.Keterangan)).setText(Keterangan);
                }
                ((EditText) layout.findViewById(R.id.Keterangan)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                AssetMutasiWidget.this.model.realmSet$Remark(editable.toString());
                            }
                        });
                    }
                });

                // The pemasangan section is shown for JENIS 1 and penarikan hidden; JENIS 2 does
                // the reverse. Any other JENIS leaves both as inflated.
                layout.findViewById(R.id.item_layout_penarikan).setVisibility(View.GONE);
                layout.findViewById(R.id.item_layout_pemasangan).setVisibility(View.VISIBLE);
            }else if(JENIS == 2){
                // Same find-or-create flow as JENIS 1, but on Asset rows with tipe 3. A new row
                // starts with an empty Value and tipe 3, so it matches this query.
                this.asset = realm.where(Asset.class).equalTo("CommonID", CommonID).equalTo("AsetID", ASETID).equalTo("tipe", 3).findFirst();

                if(this.asset == null){
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            asset = realm.createObject(Asset.class, RandomID);
                            asset.realmSet$CommonID(CommonID);
                            asset.realmSet$Value("");
                            asset.realmSet$tipe(3);
                            // The new Asset is appended to the CommonModel's assetData.
                            commonModel.realmGet$assetData().add(asset);
                        }
                    });
                }

                // As with JENIS 1, AsetID is set separately, so the next tipe 3 lookup finds the
                // row.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        asset.realmSet$AsetID(ASETID);
                    }
                });



                // The kinds of withdrawal: DbAset's ASSET_CONFIG rows of TYPE 2, with IDX as value,
                // NAME as text and TYPE as tmp1.
                ComboBoxAdapter assetAdapter = new ComboBoxAdapter(context, new ArrayList<>());
                // The database file is opened read-only by path for this read and closed after the
                // cursor. Columns come back as IDX, NAME, TYPE, and column 2 fills tmp1.
                SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath(DbAsetHelper.DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
                Cursor cursor = db.rawQuery("select IDX,NAME,TYPE from ASSET_CONFIG where TYPE=?", new String[]{"2"});
                while (cursor.moveToNext()) {
                    ComboBoxModel item = new ComboBoxModel(cursor);
                    item.tmp1 = cursor.getString(2);
                    assetAdapter.add(item);
                }
                cursor.close();
                db.close();
                ((Spinner) layout.findViewById(R.id.jenis_penarikan)).setAdapter(assetAdapter);
                ((Spinner) layout.findViewById(R.id.jenis_penarikan)).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    // Once laid out with a non-empty adapter, the spinner reports position 0, so
                    // the first row is saved without a tap.
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // The query keeps only TYPE 2 rows, so tmp1 is "2" for every item.
                                // A row with IDX 7 saves Idx 7, its NAME as Name, GroupAset "2",
                                // TypeMnt 2 and Posisi 2.
                                asset.realmSet$Idx(Integer.parseInt(assetAdapter.getItem(i).value));
                                asset.realmSet$Name(assetAdapter.getItem(i).text);
                                asset.realmSet$GroupAset(assetAdapter.getItem(i).tmp1);
                                asset.realmSet$TypeMnt(Integer.parseInt(assetAdapter.getItem(i).tmp1));
                                asset.realmSet$Posisi(Integer.parseInt(assetAdapter.getItem(i).tmp1));
                            }
                        });

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                        // Falls back to the first row with the same field mapping, which needs at
                        // least one ASSET_CONFIG row.
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                asset.realmSet$Idx(Integer.parseInt(assetAdapter.getItem(0).value));
                                asset.realmSet$Name(assetAdapter.getItem(0).text);
                                asset.realmSet$GroupAset(assetAdapter.getItem(0).tmp1);
                                asset.realmSet$TypeMnt(Integer.parseInt(assetAdapter.getItem(0).tmp1));
                                asset.realmSet$Posisi(Integer.parseInt(assetAdapter.getItem(0).tmp1));
                            }
                        });

                    }
                });

                layout.findViewById(R.id.item_layout_penarikan).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.item_layout_pemasangan).setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        layout.setLayoutParams(lp);
        addView(layout);
    }

    /**
     * Builds the payload from the views, not from Realm. RandomID is this widget's own UUID, which
     * equals the Realm record's key only when init created the record. Exceptions are printed and
     * the fields put so far are returned.
     */
    public JSONObject toJSON(){
        JSONObject jObj = new JSONObject();
        try {
            jObj.put("RandomID", RandomID);
            if(JENIS == 1){
                jObj.put("AsetName", ((EditText)findViewById(R.id.AsetName)).getText().toString());
                jObj.put("AsetID", ASETID);
                // MerkID and TypeID are added only when those spinners have a selected item,
                // parsed from its value. A non-numeric value throws, and the object ends there.
                ComboBoxModel merk = (ComboBoxModel) ((Spinner)findViewById(R.id.Merk)).getSelectedItem();
                if(merk != null)
                    jObj.put("MerkID", Integer.parseInt(merk.value));
                ComboBoxModel type = (ComboBoxModel) ((Spinner)findViewById(R.id.Type)).getSelectedItem();
                if(type != null)
                    jObj.put("TypeID", Integer.parseInt(type.value));
                jObj.put("Remark", ((EditText)findViewById(R.id.Keterangan)).getText().toString());
                jObj.put("NoSeri", ((EditText)findViewById(R.id.NoSeri)).getText().toString());
            }else if(JENIS == 2){
                ComboBoxModel selected = (ComboBoxModel) ((Spinner) findViewById(R.id.jenis_penarikan)).getSelectedItem();

                jObj.put("AsetID", ASETID);
                // Value is always empty here. Idx, TypeMnt and Posisi are put as the item's
                // strings, not as the ints written to Realm, and all five item fields are left out
                // when nothing is selected.
                jObj.put("Value", "");

                if (selected != null) {
                    jObj.put("Idx", selected.value);
                    jObj.put("Name", selected.text);
                    jObj.put("GroupAset", selected.tmp1);
                    jObj.put("TypeMnt", selected.tmp1);
                    jObj.put("Posisi", selected.tmp1);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return jObj;
    }

    /**
     * Reopens only after a detach has set realm to null; the first attach keeps the constructor's
     * instance. The record is fetched again because objects from a closed Realm can no longer be
     * read or written.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (realm == null) {
            realm = Realm.getDefaultInstance();
            if (JENIS == 1) {
                model = realm.where(AssetMutation.class).equalTo("CommonID", CommonID).equalTo("AsetID", ASETID).findFirst();
            } else if (JENIS == 2) {
                asset = realm.where(Asset.class).equalTo("CommonID", CommonID).equalTo("AsetID", ASETID).equalTo("tipe", 3).findFirst();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Closed before super and set to null, so the next attach knows to reopen and refetch.
        if (realm != null) {
            realm.close();
            realm = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * JENIS as given to the constructor; 1 and 2 pick the forms built in init.
     */
    public int getJenis() {
        return JENIS;
    }

}
