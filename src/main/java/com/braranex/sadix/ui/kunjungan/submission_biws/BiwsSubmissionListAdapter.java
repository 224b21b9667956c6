/*
 * Shows BIWS contracts as numbered rows with contract number, name and type, two status texts and
 * a checkbox. It keeps the ticked contracts by contractSubmissionSid. setData replaces the list.
 * bind restores each row's tick from checkedContracts and installs a listener that updates that
 * list and calls the subclass's checkeddata or Uncheckeddata. setDataAlldataUnchecked clears every
 * tick. A row tap passes the sid to BiwsContractActivity as the extra "contractSubmissionSid".
 */
package com.braranex.sadix.ui.kunjungan.submission_biws;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.customer.BiwsSubmissionContract;
import com.braranex.sadix.databinding.ItemListBiwsSubmissionBinding;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists BIWS contracts; tapping a row opens BiwsContractActivity for that contract. Subclasses
 * decide what checking or unchecking a row's box does.
 */
public abstract class BiwsSubmissionListAdapter extends RecyclerView.Adapter<BiwsSubmissionListAdapter.RecyclerViewAdapter> {

    private List<BiwsSubmissionContract> data;
    private VisitViewModel viewModel;
    Context context;
    /**
     * Every checkbox bound so far is appended here, so unticking all also reaches boxes of rows
     * that are now off screen. A recycled box can be listed more than once.
     */
    private List<CheckBox> listChecbox = new ArrayList<>();
    /**
     * Ticks are kept by sid rather than by position, so they follow the contract when rows are
     * recycled. The guard on add keeps each sid once.
     */
    private List<String> checkedContracts = new ArrayList<>();

    public BiwsSubmissionListAdapter(VisitViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    public void setData(List<BiwsSubmissionContract> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Unticking a box fires its listener, so Uncheckeddata runs for each bound box that was
     * ticked. Then the list is cleared and the rows are rebound.
     */
    public void setDataAlldataUnchecked() {
        for (CheckBox x : listChecbox) {
            x.setChecked(false);
        }
        checkedContracts.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerViewAdapter onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemListBiwsSubmissionBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_list_biws_submission, viewGroup, false);
        return new RecyclerViewAdapter(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerViewAdapter viewHolder, int i) {
        viewHolder.bind(data.get(i));
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setData, counts as empty.
        return data == null ? 0 : data.size();
    }

    public class RecyclerViewAdapter extends RecyclerView.ViewHolder {
        ItemListBiwsSubmissionBinding binding;

        public RecyclerViewAdapter(@NonNull ItemListBiwsSubmissionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(BiwsSubmissionContract contract) {
            if (contract == null) {
                return;
            }
            binding.no.setText(String.valueOf(getAdapterPosition() + 1));
            // "-" for a contract that has no number yet (a new one gets it from the server).
            binding.ContractNo.setText(Util.isNullOrEmpty(contract.contractNumber) ? "-" : contract.contractNumber);
            // For example, name "A" with type "B" shows "A - B". A null name with no type shows an
            // empty text.
            binding.name.setText((contract.contractName == null ? "" : contract.contractName)
                    + (Util.isNullOrEmpty(contract.typeName) ? "" : " - " + contract.typeName));
            binding.nameStatus.setText(contract.statusSubmissionName);
            binding.status.setText(contract.statusViewName);
            binding.CustomerName.setVisibility(View.GONE);

            listChecbox.add(binding.checkbox);
            // The old listener is removed before setChecked, so restoring this contract's tick
            // does not call checkeddata or Uncheckeddata for it or for the item the box showed
            // before.
            binding.checkbox.setOnCheckedChangeListener(null);
            binding.checkbox.setChecked(checkedContracts.contains(contract.contractSubmissionSid));
            binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    // The sid is stored once even if the box is ticked again, but checkeddata runs
                    // on every tick.
                    if (!checkedContracts.contains(contract.contractSubmissionSid)) {
                        checkedContracts.add(contract.contractSubmissionSid);
                    }
                    checkeddata(contract);
                } else {
                    // Removes the first matching sid. With no match it changes nothing.
                    checkedContracts.remove(contract.contractSubmissionSid);
                    Uncheckeddata(contract);
                }
            });
            binding.ConstraintLayout.setOnClickListener(view -> {
                Intent intent = new Intent(context, BiwsContractActivity.class);
                intent.putExtra("contractSubmissionSid", contract.contractSubmissionSid);
                context.startActivity(intent);
            });
            binding.executePendingBindings();
        }
    }

    /**
     * Called after the sid has left checkedContracts, including once for each ticked box cleared
     * by setDataAlldataUnchecked.
     */
    public abstract void Uncheckeddata(BiwsSubmissionContract item);

    /**
     * Called after the sid has been added to checkedContracts.
     */
    public abstract void checkeddata(BiwsSubmissionContract item);
}
