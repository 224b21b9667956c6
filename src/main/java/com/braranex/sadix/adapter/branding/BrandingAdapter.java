/*
 * Shows customer branding photo records in a RecyclerView, and each row switches between a display
 * mode and an inline editor according to the model's isEdit flag. setDatas replaces the list and
 * redraws it. bindWith fills the texts, spinner selection and image, then wires each button to an
 * abstract callback that a subclass implements. Confirming an edit copies the spinner choice, the
 * typed description and the temporary photo into the model before saveEditData receives it.
 */
package com.braranex.sadix.adapter.branding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.CustomerBrandingModel;
import com.braranex.sadix.R;
import com.braranex.sadix.adapter.SpinnerAdapter;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.util.Util;

import java.util.ArrayList;
import java.util.List;

public abstract class BrandingAdapter extends RecyclerView.Adapter<BrandingAdapter.BrandingViewHolder> {

    private String IMAGE_TEMP = null;
    private int INDEX_EDIT = -1;

    /**
     * Starts empty so getItemCount returns 0 before setDatas. setDatas keeps the given list
     * itself, not a copy, so outside changes to it show only after a notify call.
     */
    private List<CustomerBrandingModel> Datas = new ArrayList<>();
    private Context context;
    private List<CustConfig> custConfigs;

    protected BrandingAdapter(List<CustConfig> custConfigs){
        this.custConfigs = custConfigs;
    }

    @Override
    public BrandingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Assigned before the holder is built because the BrandingViewHolder constructor reads
        // this field to create its SpinnerAdapter.
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_branding_customer, null);
        return new BrandingViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final BrandingViewHolder holder, final int position) {
        holder.bindWith(Datas.get(position));
    }

    public void setDatas(List<CustomerBrandingModel> datas){
        INDEX_EDIT = -1;
        IMAGE_TEMP = null;
        Datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return Datas.size();
    }

    public CustomerBrandingModel getItem(int position){
        return Datas.get(position);
    }

    class BrandingViewHolder extends RecyclerView.ViewHolder{

        //ViewForBinding

        ImageView img;
        TextView txtType, txtDesc;
        ImageButton btnSend, btnDelete, btnEdit, btnCheck, btnCancel;
        FrameLayout holderChangePhoto;

        //ForEditor
        private Spinner spType;
        private EditText etDesc;




        /**
         * Each holder gets its own SpinnerAdapter over the shared custConfigs list, so each row
         * keeps its own spinner selection.
         */
        BrandingViewHolder(final View itemView) {
            super(itemView);

            spType =  itemView.findViewById(R.id.photo_type);
            spType.setAdapter(new SpinnerAdapter(context, custConfigs));

            holderChangePhoto = itemView.findViewById(R.id.holder_change_photo);
            img = itemView.findViewById(R.id.image);
            btnSend = itemView.findViewById(R.id.btn_send);
            btnDelete = itemView.findViewById(R.id.btn_delete);
            btnEdit = itemView.findViewById(R.id.btn_photo);
            btnCheck = itemView.findViewById(R.id.btn_check);
            btnCancel = itemView.findViewById(R.id.btn_cancel);
            txtDesc = itemView.findViewById(R.id.txt_note);
            txtType = itemView.findViewById(R.id.txt_photo_type);
            etDesc = itemView.findViewById(R.id.Description);


        }

        void bindWith (final CustomerBrandingModel data){
            txtType.setText(data.realmGet$NmBranding());
            // A null or empty description leaves txtDesc blank.
            txtDesc.setText("");
            etDesc.setText(data.realmGet$Description());
            if(data.realmGet$Description()!=null) {
                if (!data.realmGet$Description().equals("")) {
                    txtDesc.setText(data.realmGet$Description());
                }
            }

            // A non-empty BrandingID must parse as an int, or Integer.parseInt throws
            // NumberFormatException during binding. The spinner is set to the index
            // SpinnerAdapter.indexOf returns for a CustConfig carrying that id. A null or empty id
            // leaves the selection the recycled row already had.
            if(data.realmGet$BrandingID()!=null) {
                if (!data.realmGet$BrandingID().equals("")) {
                    int pos = ((SpinnerAdapter) spType.getAdapter()).indexOf(new CustConfig(Integer.parseInt(data.realmGet$BrandingID())));
                    spType.setSelection(pos);
                }
            }

            // A row in edit mode previews TempPhotoPic, so a newly chosen picture shows before it
            // is saved.
            if(data.realmGet$isEdit()){
                Util.setImagePreviewBase64(img, data.realmGet$TempPhotoPic());
            }else{
                Util.setImagePreviewBase64(img, data.realmGet$PhotoPic());
            }

            /* The listener */
            btnEdit.setOnClickListener(v -> BrandingAdapter.this.onEditData(data));
            // Listeners are set again on every bind so each lambda captures the model now shown,
            // not the one this recycled row held before.
            btnDelete.setOnClickListener(v -> BrandingAdapter.this.onPhotoDeleted(data.realmGet$RandomID()));
            btnSend.setOnClickListener(v -> BrandingAdapter.this.onPhotoSend(data.realmGet$RandomID()));
            // Cancel returns to display mode and hands the model to cancelEditData without copying
            // the spinner, description or temp photo into it.
            btnCancel.setOnClickListener(v -> {
                hideEditorAction();
                BrandingAdapter.this.cancelEditData(data);
            });
            btnCheck.setOnClickListener(v -> saveEditedData(data));
            // getAdapterPosition is read at click time, so it reflects moves since binding.
            holderChangePhoto.setOnClickListener(v -> BrandingAdapter.this.onEditPhoto(data, getAdapterPosition()));

            if(data.realmGet$isEdit()){
                showEditorAction();
            }else{
                hideEditorAction();
            }
        }

        /**
         * Writes the editor state into the model in place. The selected CustConfig supplies both
         * ConfigName and ConfigId, the id stored as a decimal string, and TempPhotoPic replaces
         * PhotoPic. The spinner must have a selected item, because it is cast and dereferenced.
         * Neither isEdit nor the views' mode is changed here; saveEditData decides that.
         */
        private void saveEditedData(CustomerBrandingModel data) {
                data.realmSet$NmBranding(
                        ((CustConfig)spType.getSelectedItem()).ConfigName

                );

                data.realmSet$BrandingID(
                        String.valueOf(((CustConfig)spType.getSelectedItem()).ConfigId)
                );

                data.realmSet$Description(
                        etDesc.getText().toString()
                );

                data.realmSet$PhotoPic(data.realmGet$TempPhotoPic());

                BrandingAdapter.this.saveEditData(data);


        }

        /**
         * Display mode hides the five editor views and shows the three action buttons and both
         * labels. showEditorAction is its exact inverse.
         */
        private void hideEditorAction(){
            spType.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
            btnCheck.setVisibility(View.GONE);
            etDesc.setVisibility(View.GONE);
            holderChangePhoto.setVisibility(View.GONE);

            btnSend.setVisibility(View.VISIBLE);
            btnEdit.setVisibility(View.VISIBLE);
            btnDelete.setVisibility(View.VISIBLE);
            txtType.setVisibility(View.VISIBLE);
            txtDesc.setVisibility(View.VISIBLE);


        }

        private void showEditorAction(){
            spType.setVisibility(View.VISIBLE);
            btnCancel.setVisibility(View.VISIBLE);
            btnCheck.setVisibility(View.VISIBLE);
            etDesc.setVisibility(View.VISIBLE);
            holderChangePhoto.setVisibility(View.VISIBLE);

            btnSend.setVisibility(View.GONE);
            btnEdit.setVisibility(View.GONE);
            btnDelete.setVisibility(View.GONE);
            txtType.setVisibility(View.GONE);
            txtDesc.setVisibility(View.GONE);


        }

    }

    /**
     * This adapter changes no list entry or isEdit flag in these flows, so any refresh after a
     * callback is up to the implementer.
     */
    public abstract void onEditData(CustomerBrandingModel data);
    public abstract void onEditPhoto(CustomerBrandingModel data, int position);
    public abstract void onPhotoDeleted(String random);
    public abstract void onPhotoSend(String random);
    public abstract void saveEditData(CustomerBrandingModel data);
    public abstract void cancelEditData(CustomerBrandingModel data);

}
