/*
 * Renders asset-maintenance groups as rows, where each row builds its own input widgets from
 * view-model data and writes every user change back through the view model. Calls to setData or
 * updateData trigger binding. bindWith clears the row, asks the view model for the group's
 * non-radio details and its radio details, and inflates one widget per detail. Text, number,
 * yes/no and radio inputs save immediately, while photo and barcode inputs hand off to the
 * subclass through addPhoto and onBarcodeTrigerred, passing the row's position.
 */
package com.braranex.sadix.adapter.asset;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.braranex.sadix.viewmodel.NewServiceAssetViewModel;

import java.util.ArrayList;
import java.util.List;

public abstract class AssetItemAdapterNewServiceAsset extends RecyclerView.Adapter<AssetItemAdapterNewServiceAsset.ItemAssetViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before setData; setData stores the passed list by
     * reference.
     */
    private List<AssetMaintenance> datas = new ArrayList<>();
    private NewServiceAssetViewModel viewModel;
    /**
     * Set in onCreateViewHolder and used by every widget generator, so widgets can only be built
     * after a holder has been created, which RecyclerView does before any bind.
     */
    private Context context;
    /**
     * Passed unchanged with every save to addOrUpdateAssetToRealm.
     */
    private int type;



    protected AssetItemAdapterNewServiceAsset(NewServiceAssetViewModel viewModel,int type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    /**
     * Replaces the list and rebinds all rows; a null list would make getItemCount throw.
     */
    public void setData(List<AssetMaintenance> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Rebinds a single row, which rebuilds all its widgets from the view model's stored values,
     * for example after a photo or barcode result is saved for that position.
     */
    public void updateData(int position) {
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public ItemAssetViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        this.context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_fragment_kunjungan_asset_detail, viewGroup, false);
        return new ItemAssetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemAssetViewHolder itemAssetViewHolder, int i) {
        // Null entries are skipped, leaving a recycled holder showing its previous content.
        AssetMaintenance asset = datas.get(i);
        if (asset != null) {
            itemAssetViewHolder.bindWith(asset);
        }
    }

    @Override
    public int getItemCount() {

        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder ignores the view type and always inflates the same layout, so this
        // only keeps recycling within rows that share a TypeMnt.
        return datas.get(position).TypeMnt;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it does not follow an item that moves to another position.
        return position;
    }

    class ItemAssetViewHolder extends RecyclerView.ViewHolder {
        LinearLayout holder;

        TextView txtGroupName;

        public ItemAssetViewHolder(@NonNull View itemView) {
            super(itemView);
            txtGroupName = itemView.findViewById(R.id.GROUP_ASET);
            holder = itemView.findViewById(R.id.layout_detail);
        }

        public void bindWith(AssetMaintenance asset) {
            // Clearing first matters because holders are recycled: without it, a rebound row would
            // keep the previous asset's widgets and add the new ones below them.
            holder.removeAllViews();
            List<AssetMaintenance> Details = viewModel.getAssetFormDetailNonRadio(asset);
            for (AssetMaintenance d : Details
            ) {
                // TypeMnt picks the widget: 1 yes/no, 2 number, 3 free text, 4 photo and 6
                // barcode; any other value adds nothing for that detail.
                switch (d.TypeMnt) {
                    case 1:
                        holder.addView(generateAssetWidget1(d));
                        break;
                    case 2:
                        holder.addView(generateAssetWidget2(d));
                        break;
                    case 3:
                        holder.addView(generateAssetWidget3(d));
                        break;
                    case 4:
                        holder.addView(generateAssetWidget4(d));
                        break;
                    case 6:
                        holder.addView(generateAssetWidget6(d));
                        break;
                    default:
                        break;
                }

            }
            // Radio-style details all go into one RadioGroup placed after the other widgets; it is
            // added even when the list is empty, as an empty group.
            List<AssetMaintenance> list = viewModel.getAssetFormDetail(asset);
            holder.addView(generateAssetWidget5(list));
            boolean isFormDetailAvailable = list.size() > 0;

            // Show the group name if there are non-radio details
            // OR radio form details for this asset
            if (Details.size() > 0 || isFormDetailAvailable) {
                txtGroupName.setText(asset.GroupAsset);
            }
            else{
                txtGroupName.setText("Data form Asset tidak tersedia");
            }
        }



        private View generateAssetWidget6(AssetMaintenance asset) {
            // Inflated with no parent, so layout parameters declared on the layout's root are not
            // applied when the view is added to the row.
            View view = LayoutInflater.from(context).inflate(R.layout.item_type_asset6, null);
            TextView txt = view.findViewById(R.id.text);
            EditText edt = view.findViewById(R.id.barcode_text);
            Button btnScan = view.findViewById(R.id.btn_scan);
            txt.setText(asset.NAME);
            String result = viewModel.getAssetValue(asset);
            // An empty stored value leaves the field with its layout default.
            if (!result.equals("")) {
                edt.setText(result);
            }
            // The position is read at click time, so it reflects the row's current place even if
            // rows have moved since binding.
            btnScan.setOnClickListener(v -> onBarcodeTrigerred(asset, getAdapterPosition()));
            return view;
        }

        private View generateAssetWidget4(AssetMaintenance asset) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_type_asset4, null);
            TextView txt = view.findViewById(R.id.text);
            Button btnCamera = view.findViewById(R.id.photo);
            ImageView imgPreview = view.findViewById(R.id.image);
            txt.setText(asset.NAME);


            btnCamera.setOnClickListener(v -> addPhoto(asset, getAdapterPosition()));
            String result = viewModel.getAssetValue(asset);
            // The stored value is a Base64 image; an empty value hides the preview.
            if (!result.equals("")) {
                Util.setImagePreviewBase64(imgPreview, result);
                imgPreview.setVisibility(View.VISIBLE);
            } else {
                imgPreview.setVisibility(View.GONE);
            }
            return view;
        }

        private View generateAssetWidget3(AssetMaintenance asset) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_type_asset3, null);
            TextView txt = view.findViewById(R.id.text);
            EditText edt = view.findViewById(R.id.free_text);

            // Filled before the listener is attached, so restoring the stored value is not saved
            // back.
            edt.setText(viewModel.getAssetValue(asset));
            edt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Saves on every edit, so each keystroke writes the full current text.
                    viewModel.addOrUpdateAssetToRealm(asset, s.toString(), type);
                }
            });
            txt.setText(asset.NAME);
            return view;
        }


        private View generateAssetWidget2(AssetMaintenance asset) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_type_asset2, null);
            TextView txt = view.findViewById(R.id.text);
            EditText edt = view.findViewById(R.id.number);

            // Same order as the free-text field: fill first, then listen, so binding does not
            // trigger a save.
            edt.setText(viewModel.getAssetValue(asset));
            edt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    viewModel.addOrUpdateAssetToRealm(asset, s.toString(), type);
                }
            });
            txt.setText(asset.NAME);
            return view;
        }

        private View generateAssetWidget1(AssetMaintenance asset) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_type_asset1, null);
            TextView txt = view.findViewById(R.id.text);
            RadioGroup myRadioGroup = view.findViewById(R.id.radioGroupYesNo);
            RadioButton rdYes = view.findViewById(R.id.rd_yes);
            RadioButton rdNo = view.findViewById(R.id.rd_no);
            String result = viewModel.getAssetValue(asset);
            // "1" checks Yes and "0" checks No; any other stored value leaves both buttons
            // unchecked.
            if (result.equals("1")) {
                rdYes.setChecked(true);
            } else if (result.equals("0")) {
                rdNo.setChecked(true);
            }

            txt.setText(asset.NAME);
            // Attached after pre-checking, so restoring the stored answer does not save it again;
            // any change saves 1 when Yes is checked and 0 otherwise.
            myRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {

                viewModel.addOrUpdateAssetToRealm(asset, String.valueOf(checkedId == rdYes.getId() ? 1 : 0), type);
            });
            return view;
        }

        /**
         * Builds one radio button per detail, and each detail keeps its own stored value, "1"
         * meaning chosen.
         */
        private View generateAssetWidget5(List<AssetMaintenance> items) {
            RadioGroup radioGroup = new RadioGroup(context);
            for (AssetMaintenance d : items
            ) {
                RadioButton radioButton = new RadioButton(context);
                radioButton.setText(d.NAME);
                //cek apakah ini pre check
                String result = viewModel.getAssetValue(d);
                if (result.equals("1")) {
                    radioButton.setChecked(true); //pre check
                }
                // When the user switches choice, the previously checked button fires with false
                // and the new one with true, so the old detail is saved as "0" and the new one as
                // "1". The listener is set after pre-checking, so binding itself saves nothing.
                radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> viewModel.addOrUpdateAssetToRealm(d, isChecked ? "1" : "0", type));
                radioGroup.addView(radioButton);
            }
            return radioGroup;
        }
    }

    /**
     * Called from the photo button with the tapped detail and the row's current position.
     */
    public abstract void addPhoto(AssetMaintenance asset, int position);

    /**
     * Called from the scan button; together with updateData, the position lets the row be rebound
     * to show the new value.
     */
    public abstract void onBarcodeTrigerred(AssetMaintenance asset, int position);

}
