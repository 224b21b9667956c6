/*
 * Shows a list of EstimasiAsset rows. Each row has a disabled checkbox labelled with the asset's
 * NAME and a unit text field. Edits to a field are reformatted through Util.getSeperator and
 * written back into the same list, so getDATA returns the edited values. The constructor uses the
 * contract's status to decide whether the fields start locked (isfinal), and setDataAlldataEnable
 * can change that later. Every bound field is remembered so it can be toggled at once. setData
 * must supply a list before the RecyclerView lays out, because getItemCount and onBindViewHolder
 * read dataList directly.
 */
package com.braranex.sadix.ui.kunjungan.submissioncontract;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.EstimasiAsset;
import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.sadix.SFunnelItem;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContract;
import com.braranex.sadix.databinding.ItemEstimasiFreezerBinding;
import com.braranex.sadix.util.Util;

import java.util.ArrayList;
import java.util.List;

public class EstimasiFreezerAdapter
        extends RecyclerView.Adapter<EstimasiFreezerAdapter.RecyclerViewAdapter> {

    /**
     * Held by reference, not copied: afterTextChanged writes into these elements, so the caller's
     * list holds the same edits.
     */
    private List<EstimasiAsset> dataList;
    /**
     * Every unit EditText bound so far, kept so setDataAlldataEnable can change views that are
     * already on screen. The contains check in bind adds each view only once, so the list grows
     * with the number of holders created, not with the data size.
     */
    private List<EditText> ListEdittext = new ArrayList<>();
    Context context;
    /**
     * When true, bind disables the unit field. Both the constructor and setDataAlldataEnable set
     * it.
     */
    boolean isfinal = false;


    private SubmissionViewModel viewModel;

    /**
     * A null contract leaves isfinal false. Otherwise the status is compared with the stage sids
     * of the "SF-001" funnel items at orders 1 and 7. A match with order 1 leaves the fields
     * editable. A match with order 7 leaves them editable only when ispost is 1. Any other status
     * locks them. For example, an order-7 status with ispost 0 gives isfinal true.
     */
    public EstimasiFreezerAdapter(SubmissionContract submissionContract, SubmissionViewModel viewModel) {
        this.viewModel = viewModel;
        if (submissionContract != null) {
            Log.d("submissionContract.submission_status_sid", submissionContract.submission_status_sid);


            SFunnelItem draft = viewModel.getSadixRepository().getSfunnelByType_Order("SF-001", 1);

            SFunnelItem Submissionpost = viewModel.getSadixRepository().getSfunnelByType_Order("SF-001", 7);
            if (submissionContract.submission_status_sid.equals(draft.sfunnelStageSid) || submissionContract.submission_status_sid.equals(Submissionpost.sfunnelStageSid)) {
                if (submissionContract.submission_status_sid.equals(draft.sfunnelStageSid)) {
                    this.isfinal = false;
                    notifyDataSetChanged();
                } else {
                    if (submissionContract.submission_status_sid.equals(Submissionpost.sfunnelStageSid)) {
                        if (submissionContract.ispost == 1) {
                            this.isfinal = false;
                            notifyDataSetChanged();
                        } else {
                            this.isfinal = true;
                            notifyDataSetChanged();
                        }
                    }
                }
            } else {
                this.isfinal = true;
                notifyDataSetChanged();
            }
        }
    }


    /**
     * Replaces the list reference and redraws every row.
     */
    public void setData(List<EstimasiAsset> datamodel) {
        this.dataList = datamodel;
        notifyDataSetChanged();
    }


    public List<EstimasiAsset> getDATA() {
        return this.dataList;
    }


    /**
     * Enabling or disabling the stored views takes effect at once. Setting isfinal to the opposite
     * value makes later rebinds keep the same state: isEditable false gives isfinal true.
     */
    public void setDataAlldataEnable(boolean isEditable) {
        for (EditText editText : ListEdittext) {
            editText.setEnabled(isEditable);
        }
        isfinal = !isEditable;
        notifyDataSetChanged();
    }


    /**
     * Empties the shared list in place, which also empties the caller's list. The size is read
     * first because it is 0 after clear().
     */
    public void clear() {
        int size = dataList.size();
        dataList.clear();
        notifyItemRangeRemoved(0, size);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerViewAdapter onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemEstimasiFreezerBinding itemEstimasiFreezerBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_estimasi_freezer, parent, false);
        return new RecyclerViewAdapter(itemEstimasiFreezerBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerViewAdapter holder, int position) {
        holder.bind(dataList.get(position), viewModel);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * tw holds the watcher currently attached to this holder's field, so the next bind can detach
     * it before writing new text.
     */
    public class RecyclerViewAdapter extends RecyclerView.ViewHolder {

        ItemEstimasiFreezerBinding binding;
        TextWatcher tw;

        public RecyclerViewAdapter(ItemEstimasiFreezerBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        void bind(final EstimasiAsset datum, SubmissionViewModel viewModel) {


            datum.NAME.toUpperCase();

            if (isfinal) {
                binding.etUnit.setEnabled(false);
            } else {
                binding.etUnit.setEnabled(true);
            }
            if (!ListEdittext.contains(binding.etUnit)) {
                ListEdittext.add(binding.etUnit);
            }
            // Detach the old watcher first. Otherwise the setText calls below would run it,
            // reformatting the text and writing a value into the list before the new watcher
            // exists.
            if (tw != null) {
                binding.etUnit.removeTextChangedListener(tw);
            }
            // A null or empty value clears the field and unchecks the box. "0" unchecks the
            // box and any other value checks it.
            if (!Util.isNullOrEmpty(datum.value)) {

                if (datum.value.equals("0")) {
                    binding.checkBox.setChecked(false);
                } else {
                    binding.checkBox.setChecked(true);
                }
                binding.etUnit.setText(datum.value);
            } else {
                binding.checkBox.setChecked(false);
                binding.etUnit.setText("");
            }

            // The checkbox is display only; its checked state always follows the field's text.
            binding.checkBox.setEnabled(false);
            binding.checkBox.setText(datum.NAME + " = ");

            binding.etUnit.setVisibility(View.VISIBLE);

            //for paksa seperator
            tw = new TextWatcher() {
                private String current = "";

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                // The watcher removes itself so its own setText does not call it again, and
                // re-adds itself at the end. Every "R", "p" and comma is stripped, so "Rp1,500"
                // becomes "1500" before Util.getSeperator formats it. Empty input is formatted as
                // "0".
                @Override
                public void afterTextChanged(Editable s) {
                    binding.etUnit.removeTextChangedListener(this);
                    final String newStr = s.toString().replaceAll("[Rp,]", "");
                    // current is the last formatted text. When the field already shows it, the
                    // text is not set again.
                    if (!s.toString().equals(current)) {
                        current = Util.getSeperator(Util.isNullOrEmpty(newStr) ? "0" : newStr);
                        binding.etUnit.setText(Util.getSeperator(Util.isNullOrEmpty(newStr) ? "0" : newStr));
                        binding.etUnit.setSelection(Util.getSeperator(Util.isNullOrEmpty(newStr) ? "0" : newStr).length());
                    }


                    // Same checkbox rule as in bind: empty or "0" unchecks the box, and any other
                    // text checks it.
                    if (!Util.isNullOrEmpty(s.toString())) {
                        if (s.toString().equals("0")) {
                            binding.checkBox.setChecked(false);
                        } else {
                            binding.checkBox.setChecked(true);
                        }
                    } else {
                        binding.checkBox.setChecked(false);

                    }

                    // Stores the formatted value in the item at the holder's current adapter
                    // position, so the edit survives recycling and is returned by getDATA.
                    dataList.get(getAdapterPosition()).value = Util.getSeperator(Util.isNullOrEmpty(newStr) ? "0" : newStr);
                    binding.etUnit.addTextChangedListener(this);
                }
            };
            binding.etUnit.addTextChangedListener(tw);

            // Applies the binding now, so the row is drawn with this item before layout rather
            // than on the next frame.
            binding.executePendingBindings();
        }
    }
}
