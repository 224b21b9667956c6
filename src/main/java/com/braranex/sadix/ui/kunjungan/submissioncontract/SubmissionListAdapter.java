/*
 * Shows a customer's submission contracts as a list in which some rows can be ticked for a batch
 * selection. A concrete subclass decides what a tick means by implementing checkeddata and
 * Uncheckeddata, which the row checkbox listener calls. setData replaces the list; each bind reads
 * the current customer and the selected submission ids from a VisitViewModel and looks up two
 * funnel stages to decide whether that row's checkbox is shown. Tapping a row opens
 * SubmissionContractActivity for that contract.
 */
package com.braranex.sadix.ui.kunjungan.submissioncontract;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.sadix.SFunnelItem;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContract;
import com.braranex.sadix.databinding.ItemListSubmissionBinding;
import com.braranex.sadix.viewmodel.VisitViewModel;

import java.util.ArrayList;
import java.util.List;

public abstract class SubmissionListAdapter extends RecyclerView.Adapter<SubmissionListAdapter.RecyclerViewAdapter> {

    private List<SubmissionContract> data;
    private VisitViewModel viewModel;
    Context context;
    /**
     * Every checkbox passed through bind is appended here, so setDataAlldataUnchecked can reach
     * all boxes it has handed out.
     */
    private List<CheckBox> listChecbox=new ArrayList<>();
    public SubmissionListAdapter(VisitViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    /**
     * Must be called before the list is laid out, because getItemCount and onBindViewHolder read
     * data without a null check.
     */
    public void setData(List<SubmissionContract> data) {
        this.data = data;
        notifyDataSetChanged();
    }
    /**
     * Unchecking a box that is ticked fires its current listener, so Uncheckeddata is called once
     * for each such box; the refresh that follows rebinds rows from listSubmissionToFinal.
     */
    public void setDataAlldataUnchecked() {//UNCHECK ALL
      for (CheckBox x : listChecbox){
          x.setChecked(false);
      }

        notifyDataSetChanged();
    }

    @Override
    public RecyclerViewAdapter onCreateViewHolder(ViewGroup viewGroup, int i) {

        ItemListSubmissionBinding itemListSubmissionBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_list_submission, viewGroup, false);
        return new RecyclerViewAdapter(itemListSubmissionBinding);

    }

    @Override
    public void onBindViewHolder(RecyclerViewAdapter viewHolder, int i) {


        viewHolder.bind(data.get(i), viewModel);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class RecyclerViewAdapter extends RecyclerView.ViewHolder {
        ItemListSubmissionBinding binding;

        public RecyclerViewAdapter(@NonNull ItemListSubmissionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A null contract leaves the row exactly as its previous bind left it.
         */
        void bind(SubmissionContract submissionContract, VisitViewModel viewModel) {
            if (submissionContract != null) {

                // Used below for the visible row number, which is 1-based: position 0 shows 1.
                int adapterPosition = getAdapterPosition();

                binding.LLLAYOUT.setBackgroundResource(R.drawable.bg_null);
                binding.no.setTextColor(context.getResources().getColor(R.color.text_color));
                binding.name.setTextColor(context.getResources().getColor(R.color.text_color));

                binding.status.setTextColor(context.getResources().getColor(R.color.text_color));
                binding.ContractNo.setTextColor(context.getResources().getColor(R.color.text_color));

                binding.no.setTextColor(context.getResources().getColor(R.color.text_color));
                binding.name.setTextColor(context.getResources().getColor(R.color.text_color));
                binding.status.setTextColor(context.getResources().getColor(R.color.text_color));
                binding.ContractNo.setTextColor(context.getResources().getColor(R.color.text_color));
                binding.CustomerName.setVisibility(View.GONE);
                // The extras must match what SubmissionContractActivity reads: CustId as an int
                // taken from the ViewModel's current customer, and the contract as a Serializable
                // under "submissionContract".
                binding.LLLAYOUT.setOnClickListener(
                        view ->
                        {
                            Intent i = new Intent(context, SubmissionContractActivity.class);
                            i.putExtra("CustId", viewModel.customer.getValue().CustId);
                            i.putExtra("submissionContract", submissionContract);
                            context.startActivity(i);
                        });
                // Stages 1 and 7 of funnel type SF-001 are fetched on every bind. The checkbox is
                // visible only when the contract's status sid equals one of those two stage sids;
                // if either stage is missing it is hidden, with INVISIBLE keeping its space so
                // rows stay aligned.
                SFunnelItem sFunnelItemOpen = viewModel.sadixRepository.getSfunnelByType_Order("SF-001", 1);
                SFunnelItem sFunnelItemSalesVerified = viewModel.sadixRepository.getSfunnelByType_Order("SF-001", 7);
                if (sFunnelItemOpen!=null &&sFunnelItemSalesVerified!=null ){
                    if (submissionContract.submission_status_sid.equals(sFunnelItemOpen.sfunnelStageSid)||submissionContract.submission_status_sid.equals(sFunnelItemSalesVerified.sfunnelStageSid)) {
                        binding.checkbox.setVisibility(View.VISIBLE);
                    } else {
                        binding.checkbox.setVisibility(View.INVISIBLE);

                    }
                }else{
                    binding.checkbox.setVisibility(View.INVISIBLE);
                }

                listChecbox.add(binding.checkbox);

                // The listener is replaced on each bind so it reports the contract now in this
                // row, not one from an earlier use of the holder. The box shows whether this
                // contract is in the selection the list keeps.
                binding.checkbox.setOnCheckedChangeListener(null);
                List<String> selected = viewModel.listSubmissionToFinal.getValue();
                binding.checkbox.setChecked(selected != null && selected.contains(submissionContract.submission_sid));
                binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                  @Override
                  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                      if (isChecked){
                        checkeddata(submissionContract);
                      }else{
                        Uncheckeddata(submissionContract);
                      }
                  }
                });
                binding.setItem(submissionContract);

                // Overrides the name field with creator name and role joined by " - ".
                binding.name.setText(submissionContract.nama_create + " - " + submissionContract.jabatan_create);
                binding.setNumber(adapterPosition + 1);
                // executePendingBindings applies the item, number and ViewModel at once rather
                // than on the next frame, so the row is complete before RecyclerView measures it.
                binding.setViewModel(viewModel);
                binding.executePendingBindings();
            }

        }
    }
    /**
     * Hooks the row checkbox calls with the contract bound at the time of the change; each handles
     * one direction of the tick.
     */
    public abstract void Uncheckeddata(SubmissionContract submissionContract);

    public abstract void checkeddata(SubmissionContract submissionContract);
}
