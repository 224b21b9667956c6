/*
 * Builds the view for one asset maintenance group and lets its child widgets read and write
 * checklist values through the view model. The constructor stores its arguments and runs init,
 * which inflates a layout, sets the group title and asks the repository for the group's items
 * through getDetailAssetNot5. When that list has entries, the view model is prepared and one child
 * view per item is added. Photo and scan requests from type 4 and 6 children go to abstract
 * methods a subclass implements. Otherwise the type 5 items form one radio group restored from
 * stored Realm Asset rows.
 */
package com.braranex.sadix.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.braranex.sadix.Data.Asset;
import com.braranex.sadix.R;
import com.braranex.sadix.database.DbAsetHelper;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.asset.AssetMaintenance;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public abstract class AssetDetailWidget extends LinearLayout{
    private Context context;
    private AssetMaintenance assetMaintenance;
    private String POSISI;
    private String ASETID;
    private String custId;
    private String ASETNO;
    private String CommonID;
    private AssetRepository assetRepository;
    private int type;
    private VisitViewModel viewModel;
    private DbAsetHelper dbAsetHelper;
    private LayoutInflater mInflater;
    /**
     * init runs last and reads every field, so each assignment must come before it. type is passed
     * on to every child widget and to the Realm writes of the local generators.
     */
    public AssetDetailWidget(Context context, AssetMaintenance assetMaintenance, String POSISI, String ASETID, String custId, String ASETNO, String commonID, int type, AssetRepository assetRepository, VisitViewModel viewModel) {
        super(context);
        this.context = context;
        this.assetMaintenance = assetMaintenance;
        this.dbAsetHelper = new DbAsetHelper(context);
        this.POSISI = POSISI;
        this.ASETID = ASETID;
        this.custId = custId;
        this.ASETNO = ASETNO;
        this.CommonID = commonID;
        this.type = type;
        this.assetRepository=  assetRepository;
        this.viewModel = viewModel;
        init();
    }

    /**
     * Parses the POSISI string given to the constructor, so "3" gives 3. A null or non-numeric
     * value throws NumberFormatException to the caller.
     */
    public int getPosisi() {
        return Integer.parseInt(POSISI);
    }

    private void init(){
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mInflater     = LayoutInflater.from(context);
        // Inflated with no parent, so the layout's own root params are dropped. lp gives it full
        // width and content height just before it is added at the end of init.
        LinearLayout layout = (LinearLayout) mInflater.inflate(R.layout.item_fragment_kunjungan_asset_detail, null);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Any exception in the block below is logged and skipped. The layout is still added,
        // keeping whatever children were built before the failure.
        try {
            ((TextView) layout.findViewById(R.id.GROUP_ASET)).setText(assetMaintenance.GroupAsset);
            List<AssetMaintenance> listGroup = assetRepository.getDetailAssetNot5(assetMaintenance.AssetType, assetMaintenance.POSISI, assetMaintenance.GroupAsset);
            // The SQL text is only logged. The rows actually used come from the repository call
            // above.
            android.util.Log.w("sql","select * from ASSET_MAINTENANCE where TYPE_ASET='"+assetMaintenance.AssetType+"' and POSISI="+POSISI+" and GROUP_ASET='" + assetMaintenance.GroupAsset + "' and TYPE_MNT<>'5'");
            if(listGroup.size()>0)
            {
                // Runs before any child is built, because the type 1 generator reads
                // viewModel.selectedAssetData.getValue().ASETNO, so that value must be present by
                // then. Integer.valueOf throws NumberFormatException for a non-numeric custId,
                // which the outer catch logs.
                UserModel user = UserModel.getInstance(getContext());
                viewModel.buildCommonModel(viewModel.getCustomerByIdNoLiveData(custId),-1,user, false, false);

                viewModel.searchAsset2(ASETNO,Integer.valueOf(custId));
                // The detail container is made visible only in this branch.
                layout.findViewById(R.id.layout_detail).setVisibility(View.VISIBLE);
                            // Items are added in repository order. Type 1 uses the local
                            // generator, and types 2, 3, 4 and 6 use their own widgets. Any other
                            // TypeMnt adds nothing.
                            for (final AssetMaintenance asset : listGroup) {
                                if (asset.TypeMnt == 1) {
                                    android.util.Log.w("asset", asset.NAME);
                                    ((LinearLayout) layout.findViewById(R.id.layout_detail)).addView(generateAssetWidget1(asset));
                                } else if (asset.TypeMnt == 2) {
                                    ((LinearLayout) layout.findViewById(R.id.layout_detail)).addView(new AssetType2Widget(context, asset, ASETID, ASETNO, CommonID, type));
                                } else if (asset.TypeMnt == 3) {
                                    ((LinearLayout) layout.findViewById(R.id.layout_detail)).addView(new AssetType3Widget(context, asset, ASETID, ASETNO, CommonID, type));
                                } else if (asset.TypeMnt == 4) {
                                    ((LinearLayout) layout.findViewById(R.id.layout_detail)).addView(new AssetType4Widget(context, asset, ASETID, custId, ASETNO, CommonID, type) {
                                        // The anonymous subclass forwards the child's photo
                                        // request to photoType4, so the subclass of this widget
                                        // handles it with the child as argument.
                                        @Override
                                        public void photo(AssetType4Widget assetType4Widget) {
                                            photoType4(assetType4Widget);
                                        }
                                    });
                                } else if (asset.TypeMnt == 6) {
                                    ((LinearLayout) layout.findViewById(R.id.layout_detail)).addView(new AssetType6Widget(context, asset, ASETID, ASETNO, CommonID, type) {
                                        // Forwards the child's scan request to scanType6 in the
                                        // same way.
                                        @Override
                                        public void scan(AssetType6Widget assetType6Widget) {
                                            scanType6(assetType6Widget);
                                        }
                                    });
                                }
                            }

            }else {
                // no other types in this group: show the type 5 items as one radio group
                List<AssetMaintenance> type5Items = assetRepository.getDetailAssetIs5(assetMaintenance.AssetType,  assetMaintenance.POSISI, assetMaintenance.GroupAsset);
                List<AssetType5Widget> list = new ArrayList<>();
                if (type5Items.size() > 0) {
                    // item_type_asset1 is inflated only for its radioGroupYesNo. removeAllViews
                    // drops the layout's own yes and no buttons, so the group holds just the type
                    // 5 buttons.
                    View viewRadioGroup = LayoutInflater.from(context).inflate(R.layout.item_type_asset1, null);
                    RadioGroup rg = viewRadioGroup.findViewById(R.id.radioGroupYesNo);
                    rg.setVisibility(View.VISIBLE);
                    rg.removeAllViews();

                    for (final AssetMaintenance type5Item : type5Items) {
                        final AssetType5Widget button = new AssetType5Widget(context, type5Item, ASETID, ASETNO, CommonID, type);
                        // Keeps setCheck in step with the checked state. The listener is attached
                        // before the restore loop below, so a value restored through rg.check also
                        // reaches setCheck(true).
                        button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                                if (isChecked) {
                                    button.setCheck(true);
                                } else {
                                    button.setCheck(false);
                                }
                            }
                        });
                        rg.addView(button);
                    }

                    // Opened only for the restore loop and closed after it.
                    Realm realm = Realm.getDefaultInstance();

                    // Item i of type5Items is paired with child i of the group, so buttons must be
                    // added in list order. Stored Asset rows are matched by CommonID, the
                    // item's IDX and ASETNO as AsetID.
                    for (int i = 0; i < type5Items.size(); i++) {
                        Asset asset = realm.where(Asset.class).equalTo("CommonID", CommonID).equalTo("Idx", type5Items.get(i).IDX).equalTo("AsetID", ASETNO).findFirst();
                        if (asset != null) {
                            try {
                                // Only a stored Value of "1" checks the child, while "0", empty or
                                // null leave it as is. rg.check moves the single check, so with
                                // stored values "0", "1", "1" for items 0 to 2, item 2 ends
                                // checked.
                                if (asset.Value != null && asset.Value.equals("1")) {
                                    rg.check(rg.getChildAt(i).getId());
                                }
                            } catch (Exception e) {
                                // A failed check, such as no child at index i, is printed and the
                                // loop goes on with the next item.
                                e.printStackTrace();
                            }
                        }
                    }
                    realm.close();
                    ((LinearLayout) layout.findViewById(R.id.layout_detail)).addView(viewRadioGroup);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            android.util.Log.e("Exception_AssetDetailWidget",""+e.getMessage());
        }
        layout.setLayoutParams(lp);
        addView(layout);
    }

    /**
     * Walks only the direct children of layout_detail and returns false at the first type 4 child
     * whose isPhoto is false. Other children, including the type 5 radio group, are ignored, so a
     * group with no type 4 child, or one that failed to build, returns true.
     */
    public boolean isPhoto() {
        LinearLayout layout = findViewById(R.id.layout_detail);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof AssetType4Widget) {
                if (!((AssetType4Widget) layout.getChildAt(i)).isPhoto()) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Puts the item name in text. When the view model holds a non-empty value for the selected
     * asset's ASETNO, that value goes in the barcode field. No watcher is attached, so this view
     * only shows the value.
     */
    private View generateAssetWidget6(final AssetMaintenance m) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_type_asset6, null);

        TextView text = view.findViewById(R.id.text);
        EditText number = view.findViewById(R.id.barcode_text);
        Button btn = view.findViewById(R.id.btn_scan);

        text.setText(m.NAME);

        final String value = viewModel.getAssetValue(m, viewModel.selectedAssetData.getValue().ASETNO);
        if (!value.equals("")) {
            number.setText(value);
        }

        return view;
    }

    /**
     * The stored value for the selected asset is handed to Util.setImagePreviewBase64 and the
     * image is shown. An empty value hides the image with GONE, so it takes no space.
     */
    private View generateAssetWidget4(final AssetMaintenance m) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_type_asset4, null);

        TextView text = view.findViewById(R.id.text);
        Button btn = view.findViewById(R.id.photo);
        ImageView imageView = view.findViewById(R.id.image);

        text.setText(m.NAME);

        final String value = viewModel.getAssetValue(m, viewModel.selectedAssetData.getValue().ASETNO);
        if (!value.equals("")) {
            //kalau ada
            Util.setImagePreviewBase64(imageView, value);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * The stored value is filled in before the watcher is attached, so the initial fill is not
     * written back. After that, every change saves the whole text through addOrUpdateAssetToRealm
     * with this widget's type.
     */
    private View generateAssetWidget3(final AssetMaintenance m) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_type_asset3, null);

        TextView text = view.findViewById(R.id.text);
        EditText freeText = view.findViewById(R.id.free_text);
        freeText.setText(viewModel.getAssetValue(m, viewModel.selectedAssetData.getValue().ASETNO));
        freeText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.addOrUpdateAssetToRealm(m, s.toString(), type);
            }
        });
        text.setText(m.NAME);

        return view;
    }

    /**
     * Same flow as the free text generator, applied to the number field: restored first, then each
     * edit saves the full text.
     */
    private View generateAssetWidget2(final AssetMaintenance m) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_type_asset2, null);

        TextView text = view.findViewById(R.id.text);
        EditText number = view.findViewById(R.id.number);
        number.setText(viewModel.getAssetValue(m, viewModel.selectedAssetData.getValue().ASETNO));
        number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.addOrUpdateAssetToRealm(m, s.toString(), type);
            }
        });
        text.setText(m.NAME);

        return view;
    }

    private View generateAssetWidget1(final AssetMaintenance m) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_type_asset1, null);

        TextView text = view.findViewById(R.id.text);
        RadioGroup radioGroup = view.findViewById(R.id.radioGroupYesNo);
        RadioButton rdYes = view.findViewById(R.id.rd_yes);
        RadioButton rdNo = view.findViewById(R.id.rd_no);

        final String value = viewModel.getAssetValue(m, viewModel.selectedAssetData.getValue().ASETNO);

        // "1" restores Yes and "0" restores No. Any other value leaves both buttons unchecked.
        if (value.equals("1")) {
            rdYes.setChecked(true);
        } else if (value.equals("0")) {
            rdNo.setChecked(true);
        }

        text.setText(m.NAME);

        // Attached after the restore, so restoring does not write. i is the checked button's id:
        // rdYes stores "1" and any other id, including -1 from a cleared group, stores "0".
        radioGroup.setOnCheckedChangeListener((radioGroup1, i) -> {
            viewModel.addOrUpdateAssetToRealm(m, "" + (i == rdYes.getId() ? 1 : 0), type);
        });

        return view;
    }

    /**
     * Builds one RadioGroup with a button per item, pre-checked when its stored value is "1".
     * Listeners are set after that, so restoring writes nothing. Afterwards checking writes "1"
     * and unchecking writes "0", so moving the choice from A to B saves B as "1" and A as "0".
     */
    private View generateAssetWidget5(final List<AssetMaintenance> l) {
        RadioGroup radioLayout = new RadioGroup(context);
        for (final AssetMaintenance m : l) {
            final RadioButton rb = new RadioButton(context);
            rb.setText(m.NAME);
            String value = viewModel.getAssetValue(m, viewModel.selectedAssetData.getValue().ASETNO);
            if (value.equals("1")) {
                rb.setChecked(true);
            }
            rb.setOnCheckedChangeListener((compoundButton, b) ->
                    viewModel.addOrUpdateAssetToRealm(m, b ? "1" : "0", type));
            radioLayout.addView(rb);
        }

        return radioLayout;
    }

    /**
     * Called with the type 6 child whose scan was requested; the subclass supplies the handling.
     */
    public abstract void scanType6(AssetType6Widget assetType6Widget);

    /**
     * Called with the type 4 child whose photo was requested; the subclass supplies the handling.
     */
    public abstract void photoType4(AssetType4Widget assetType4Widget);
    /**
     * Left to the subclass, taking an item and an index, as is onBarcodeTrigerred below.
     */
    public abstract void addPhoto(AssetMaintenance mt, int idx);

    public abstract void onBarcodeTrigerred(AssetMaintenance mt, int idx);
}
