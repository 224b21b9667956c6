package com.braranex.sadix.ui.kunjungan.submission_biws.rejuvenation;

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
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.customer.BiwsMontase;
import com.braranex.sadix.database.roomdb.sadix.SFunnelItem;
import com.braranex.sadix.databinding.ItemListBiwsMontaseBinding;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the customer's rejuvenation (montase) rows; tapping a row opens RejuvenationActivity. The
 * box of a row is shown only while the row is at the SF-004 stage of order 1 (saved, not yet
 * submitted); subclasses decide what checking or unchecking it does.
 */
public abstract class RejuvenationListAdapter extends RecyclerView.Adapter<RejuvenationListAdapter.RecyclerViewAdapter> {

    private List<BiwsMontase> data;
    private VisitViewModel viewModel;
    Context context;
    private List<CheckBox> listChecbox = new ArrayList<>();

    public RejuvenationListAdapter(VisitViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    public void setData(List<BiwsMontase> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Clearing a checked box fires its listener, so Uncheckeddata runs for each row that was
     * checked.
     */
    public void setDataAlldataUnchecked() {
        for (CheckBox x : listChecbox) {
            x.setChecked(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerViewAdapter onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemListBiwsMontaseBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_list_biws_montase, viewGroup, false);
        return new RecyclerViewAdapter(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerViewAdapter viewHolder, int i) {
        viewHolder.bind(data.get(i));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Fills one montase row: contract, reklame, branding type, stage name and installation date.
     * Also used by the montase list of a BIWS contract.
     */
    public static void bindRow(ItemListBiwsMontaseBinding binding, BiwsMontase montase, SadixRepository sadixRepository) {
        binding.ContractNo.setText(Util.isNullOrEmpty(montase.contractUid) ? montase.contractName : montase.contractUid);
        binding.CustomerName.setText((montase.reklameName == null ? "" : montase.reklameName)
                + (Util.isNullOrEmpty(montase.reklameSpec) ? "" : " (" + montase.reklameSpec + ")"));
        binding.name.setText(Util.isNullOrEmpty(montase.typeBrandingName) ? montase.typeName : montase.typeBrandingName);
        SFunnelItem stage = montase.statusSid == null ? null : sadixRepository.getSfunnelbysfunnelStageSid(montase.statusSid);
        binding.nameStatus.setText(stage == null ? "" : stage.sfunnelStageName);
        binding.status.setText(Util.isNullOrEmpty(montase.montaseInstallationDate) || montase.montaseInstallationDate.startsWith("0001")
                ? "-" : Util.reFormatDate(montase.montaseInstallationDate));
    }

    public class RecyclerViewAdapter extends RecyclerView.ViewHolder {
        ItemListBiwsMontaseBinding binding;

        public RecyclerViewAdapter(@NonNull ItemListBiwsMontaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(BiwsMontase montase) {
            if (montase == null) {
                return;
            }
            bindRow(binding, montase, viewModel.sadixRepository);

            SFunnelItem saved = viewModel.sadixRepository.getSfunnelByType_Order("SF-004", 1);
            if (saved != null && montase.statusSid != null && montase.statusSid.equalsIgnoreCase(saved.sfunnelStageSid)) {
                binding.checkbox.setVisibility(View.VISIBLE);
            } else {
                binding.checkbox.setVisibility(View.INVISIBLE);
            }
            listChecbox.add(binding.checkbox);
            binding.checkbox.setOnCheckedChangeListener(null);
            // The box shows whether the row is in the selection the list keeps, so a rebind
            // neither clears a selected row nor ticks one that was not selected.
            List<String> selected = viewModel.listRejuvenationToFinal.getValue();
            binding.checkbox.setChecked(selected != null && selected.contains(montase.montaseSid));
            binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    checkeddata(montase);
                } else {
                    Uncheckeddata(montase);
                }
            });
            binding.ConstraintLayout.setOnClickListener(view -> {
                Intent intent = new Intent(context, RejuvenationActivity.class);
                intent.putExtra("montaseSid", montase.montaseSid);
                intent.putExtra("customerSid", montase.customerSid);
                context.startActivity(intent);
            });
            binding.executePendingBindings();
        }
    }

    public abstract void Uncheckeddata(BiwsMontase data);

    public abstract void checkeddata(BiwsMontase data);
}
