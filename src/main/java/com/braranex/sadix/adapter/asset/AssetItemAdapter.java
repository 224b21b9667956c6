/*
 * Builds an editable maintenance form per asset group in a RecyclerView: each AssetMaintenance row
 * becomes a group label plus input widgets generated at bind time. For a row, bindWith asks
 * VisitViewModel for its non-radio details and inflates one widget per TypeMnt, then asks for its
 * radio options and adds them as one RadioGroup. Every widget reads its stored value through
 * getAssetValue with the ASETNO of viewModel.selectedAssetData. User edits go back through
 * addOrUpdateAssetToRealm, tagged with the adapter's type. Photo and barcode buttons are delegated
 * to the abstract addPhoto and onBarcodeTrigerred, with the row position read at click time.
 */
package com.braranex.sadix.adapter.asset;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.asset.AssetMaintenance;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

import java.util.ArrayList;
import java.util.List;

public abstract class AssetItemAdapter extends RecyclerView.Adapter<AssetItemAdapter.ItemAssetViewHolder> {

    private List<AssetMaintenance> datas = new ArrayList<>();

    /**
     * Taken from the parent in onCreateViewHolder; the widget generators inflate with it, so they
     * depend on a holder having been created first.
     */
    private Context context;
    private VisitViewModel viewModel;
    /**
     * Passed unchanged as the last argument of every addOrUpdateAssetToRealm call made by the
     * widgets.
     */
    private int type;
    protected AssetItemAdapter(VisitViewModel viewModel, int type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    /**
     * Must not be null: getItemCount calls size() on it directly.
     */
    public void setData(List<AssetMaintenance> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Rebinding that row clears and regenerates all its widgets, so they reread their values from
     * the view model.
     */
    public void updateData(int position) {
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public ItemAssetViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_fragment_kunjungan_asset_detail, viewGroup, false);
        return new ItemAssetViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ItemAssetViewHolder assetViewHolder, int i) {
        AssetMaintenance data = datas.get(i);
        if (data != null) {
            assetViewHolder.bindWith(data);
        }

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only separates the recycling pools per TypeMnt, since onCreateViewHolder ignores the
        // view type and inflates the same layout for every row.
        return datas.get(position).TypeMnt;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ItemAssetViewHolder extends RecyclerView.ViewHolder {
        TextView txtGroupName;
        LinearLayout holder;
        /**
         * Captured from the freshly inflated label so a recycled holder can drop the red mandatory
         * color when a later group is not mandatory.
         */
        ColorStateList defaultGroupColor;

        public ItemAssetViewHolder(@NonNull View itemView) {
            super(itemView);
            txtGroupName = itemView.findViewById(R.id.GROUP_ASET);
            defaultGroupColor = txtGroupName.getTextColors();
            holder = itemView.findViewById(R.id.layout_detail);
        }

        public void bindWith(AssetMaintenance data) {
            boolean isMandatory = false;
            List<AssetMaintenance> assetFormDetailNonRadio = viewModel.getAssetFormDetailNonRadio(data);
            // The holder is reused across groups, so earlier widgets are removed before new ones
            // are added; without this they would pile up on each bind.
            holder.removeAllViews();
            for (AssetMaintenance datum : assetFormDetailNonRadio) {
                // Types 1, 2, 3, 4 and 6 each get their own widget; any other TypeMnt adds nothing
                // in this loop.
                switch (datum.TypeMnt) {
                    case 1:
                        holder.addView(generateAssetWidget1(datum));
                        break;
                    case 2:
                        holder.addView(generateAssetWidget2(datum));
                        break;
                    case 3:
                        holder.addView(generateAssetWidget3(datum));
                        break;
                    case 4:
                        holder.addView(generateAssetWidget4(datum));
                        break;
                    case 6:
                        holder.addView(generateAssetWidget6(datum));
                        break;
                }
            }

            List<AssetMaintenance> assetFormDetailRadio = viewModel.getAssetFormDetail(data);
            // The radio group is added even when the option list is empty, leaving an empty
            // RadioGroup in the layout.
            holder.addView(generateAssetWidget5(assetFormDetailRadio));

            boolean assetRadioData = false;
           // Only radio options decide the mandatory marker; a mandatory non-radio detail leaves
           // the group label uncolored.
           if(assetFormDetailRadio.size() > 0) {
               assetRadioData = true;
               for(AssetMaintenance maintenance: assetFormDetailRadio) {
                   if(maintenance.Mandatory == 1) {
                       isMandatory = true;
                   }
               }
           }

            // Three outcomes: a red label with a leading * when any radio option has Mandatory ==
            // 1, the default color otherwise, and a fixed notice text when the group has no
            // details at all.
            if(assetFormDetailNonRadio.size() > 0 || assetRadioData) {
                if(isMandatory) {
                    txtGroupName.setTextColor(Color.RED);
                    txtGroupName.setText("*"+ data.GroupAsset);
                }else {
                    txtGroupName.setText( data.GroupAsset);
                    txtGroupName.setTextColor(defaultGroupColor);
                }
            } else {
                txtGroupName.setTextColor(defaultGroupColor);
                txtGroupName.setText("Data form Asset tidak tersedia");
            }
        }

        private View generateAssetWidget6(AssetMaintenance data) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_type_asset6, null);
            TextView textView6 = view.findViewById(R.id.text);
            EditText barcodeText = view.findViewById(R.id.barcode_text);
            Button button = view.findViewById(R.id.btn_scan);

            if(data.Mandatory == 1) {
                textView6.setTextColor(Color.RED);
                textView6.setText("*"+ data.NAME);
            }else {
                textView6.setText( data.NAME);
                // The view was just inflated, so its current colors are the layout defaults and
                // this keeps them.
                textView6.setTextColor(textView6.getTextColors());
            }

            // selectedAssetData must hold a value and getAssetValue must not return null here, as
            // both are dereferenced directly.
            String assetValue = viewModel.getAssetValue( data, viewModel.selectedAssetData.getValue().ASETNO);
            // An empty stored value leaves barcode_text as inflated.
            if(!assetValue.equals(""))
                barcodeText.setText(assetValue);

            // The position is read when the button is clicked, not when the widget is built.
            button.setOnClickListener(v -> onBarcodeTrigerred(data, getAdapterPosition()));
            return view;
        }

        private View generateAssetWidget4(AssetMaintenance data) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_type_asset4, null);
            TextView textView4 = view.findViewById(R.id.text);
            Button button = view.findViewById(R.id.photo);
            ImageView imageView = view.findViewById(R.id.image);

            if(data.Mandatory == 1) {
                textView4.setTextColor(Color.RED);
                textView4.setText("*"+ data.NAME);
            }else {
                textView4.setText( data.NAME);
                textView4.setTextColor(textView4.getTextColors());
            }

            button.setOnClickListener(v -> addPhoto(data, getAdapterPosition()));

            String assetValue = viewModel.getAssetValue( data, viewModel.selectedAssetData.getValue().ASETNO);
            if(!assetValue.equals("")) {
                // A non-empty stored value is handed to Util.setImagePreviewBase64 and shown; an
                // empty one hides the image.
                Util.setImagePreviewBase64(imageView, assetValue);
                imageView.setVisibility(View.VISIBLE);
            }else {
                imageView.setVisibility(View.GONE);
            }

            return view;
        }

        private View generateAssetWidget3(AssetMaintenance data) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_type_asset3, null);
            TextView textView3 = view.findViewById(R.id.text);
            EditText editText3 = view.findViewById(R.id.free_text);
            // The stored text is set before the watcher is attached, so restoring it does not
            // write the same value back.
            editText3.setText(viewModel.getAssetValue( data, viewModel.selectedAssetData.getValue().ASETNO));
            editText3.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs after every edit, so each keystroke writes the whole current text
                    // through the view model.
                    viewModel.addOrUpdateAssetToRealm(data, s.toString(), type);
                }
            });

            if(data.Mandatory == 1) {
                textView3.setTextColor(Color.RED);
                textView3.setText("*"+ data.NAME);
            }else {
                textView3.setText( data.NAME);
                textView3.setTextColor(textView3.getTextColors());
            }
            return view;
        }

        private View generateAssetWidget2(AssetMaintenance data) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_type_asset2, null);
            TextView textView2 = view.findViewById(R.id.text);
            EditText editText2 = view.findViewById(R.id.number);
            // Same order as the free-text field: fill first, watch after, so only user edits are
            // saved.
            editText2.setText(viewModel.getAssetValue( data, viewModel.selectedAssetData.getValue().ASETNO));
            editText2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    viewModel.addOrUpdateAssetToRealm(data, s.toString(), type);
                }
            });

            if(data.Mandatory == 1) {
                textView2.setTextColor(Color.RED);
                textView2.setText("*"+ data.NAME);
            }else {
                textView2.setText( data.NAME);
                textView2.setTextColor(textView2.getTextColors());
            }
            return view;
        }

        private View generateAssetWidget1(AssetMaintenance data) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_type_asset1, null);
            TextView textView1 = view.findViewById(R.id.text);
            RadioGroup radioGroupYesOrNo = view.findViewById(R.id.radioGroupYesNo);
            RadioButton radioButtonYes = view.findViewById(R.id.rd_yes);
            RadioButton radioButtonNo = view.findViewById(R.id.rd_no);

            String assetValue = viewModel.getAssetValue( data, viewModel.selectedAssetData.getValue().ASETNO);
            // "1" checks yes and "0" checks no; any other stored value leaves both unchecked.
            if(assetValue.equals("1")) {
                radioButtonYes.setChecked(true);
            }else if(assetValue.equals("0")) {
                radioButtonNo.setChecked(true);
            }

            if(data.Mandatory == 1) {
                textView1.setTextColor(Color.RED);
                textView1.setText("*"+ data.NAME);
            }else {
                textView1.setText( data.NAME);
                textView1.setTextColor(textView1.getTextColors());
            }

            // Attached after the initial check, so restoring the stored answer is not saved again;
            // any checked id other than the yes button is saved as "0".
            radioGroupYesOrNo.setOnCheckedChangeListener((radioGroup, i) -> {
                viewModel.addOrUpdateAssetToRealm(data, String.valueOf(i == radioButtonYes.getId()? 1: 0), type);
            });

            return view;
        }

        private View generateAssetWidget5(List<AssetMaintenance> assetFormDetail) {
            RadioGroup radioGroup = new RadioGroup(context);
            for(int i =0; i<assetFormDetail.size(); i++) {
                AssetMaintenance am = assetFormDetail.get(i);
                RadioButton radioButton = new RadioButton(context);
                radioButton.setText(am.NAME);
                // The button id is the index into assetFormDetail
                radioButton.setId(i);

                String assetValue = viewModel.getAssetValue(am, viewModel.selectedAssetData.getValue().ASETNO);
                if(assetValue.equals("1")) {
                    radioButton.setChecked(true);
                }

                // Fires for both the newly checked and the newly unchecked button, so moving the
                // choice from option A to option B writes "0" for A and "1" for B.
                radioButton.setOnCheckedChangeListener((compoundButton, b) -> {
                    Log.d("radioButton", am.NAME +"=="+ b);
                    viewModel.addOrUpdateAssetToRealm(am, b? "1" : "0", type);
                });
                radioGroup.addView(radioButton);
            }
            // Set after all buttons are added, so the restored checks do not reach it; checking
            // the third option gives i = 2 and writes "1" again for assetFormDetail.get(2).
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    Log.d("radioButton", assetFormDetail.get(i).NAME +"== change");
                    viewModel.addOrUpdateAssetToRealm(assetFormDetail.get(i), "1", type);
                }
            });
            return radioGroup;
        }
    }

    /**
     * Called from the photo button with the detail and the row position at click time; the
     * subclass decides how the photo is obtained.
     */
    public abstract void addPhoto(AssetMaintenance data, int adapterPosition);

    /**
     * Called from the scan button of a TypeMnt 6 widget, with the detail and the position read at
     * click time.
     */
    public abstract void onBarcodeTrigerred(AssetMaintenance data, int adapterPosition);
}
