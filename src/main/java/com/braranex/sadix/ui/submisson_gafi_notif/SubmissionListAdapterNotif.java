/*
 * Binds submission contracts to item_list_submission rows through data binding. The activity
 * supplies each list through setData, which replaces the list and redraws every row. Each row
 * hides its checkbox and looks up the customer name through the view model's customer repository.
 * It shows a 1-based row number, and tapping the row opens SubmissionContractActivity with that
 * contract as an extra.
 */
package com.braranex.sadix.ui.submisson_gafi_notif;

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
import com.braranex.sadix.database.roomdb.sadix.SubmissionContract;
import com.braranex.sadix.databinding.ItemListSubmissionBinding;
import com.braranex.sadix.ui.kunjungan.submissioncontract.SubmissionContractActivity;

import java.util.ArrayList;
import java.util.List;

public class SubmissionListAdapterNotif extends RecyclerView.Adapter<SubmissionListAdapterNotif.RecyclerViewAdapter> {

    private NotificationGafiViewModel viewModel;

    /**
     * Null until setData runs; getItemCount and onBindViewHolder both read it, so the adapter has
     * to be attached only after the first setData.
     */
    private List<SubmissionContract> data;
    Context context;
    private List<CheckBox> listChecbox = new ArrayList<>();


    public SubmissionListAdapterNotif(NotificationGafiViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    /**
     * Keeps the caller's list reference and refreshes all rows; no item-level change notifications
     * are sent.
     */
    public void setData(List<SubmissionContract> data) {
        this.data = data;
        notifyDataSetChanged();
    }


    @Override
    public SubmissionListAdapterNotif.RecyclerViewAdapter onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemListSubmissionBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_list_submission, parent, false);

        return new SubmissionListAdapterNotif.RecyclerViewAdapter(binding);

    }


    @Override
    public void onBindViewHolder(@NonNull SubmissionListAdapterNotif.RecyclerViewAdapter holder, int position) {
        holder.bind(data.get(position), viewModel);
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public class RecyclerViewAdapter extends RecyclerView.ViewHolder {

        ItemListSubmissionBinding binding;


        public RecyclerViewAdapter(ItemListSubmissionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A null item leaves the row's listener and views unchanged, so a recycled row keeps
         * whatever it showed before.
         */
        void bind(SubmissionContract item, NotificationGafiViewModel viewModel) {

            if (item != null) {

                // Passes the whole contract as the "submissionContract" extra, so
                // SubmissionContract must be Parcelable or Serializable for putExtra to accept it.
                binding.LLLAYOUT.setOnClickListener(view -> {
                    Intent intent = new Intent(context, SubmissionContractActivity.class);
                    intent.putExtra("submissionContract",item);
                    context.startActivity(intent);
                });

                // INVISIBLE rather than GONE keeps the checkbox's space, so the row layout does
                // not shift.
                binding.checkbox.setVisibility(View.INVISIBLE);
                // The name is looked up from customer_sid during binding, once for each row shown.
                binding.CustomerName.setText(viewModel.getCustomerRepository().getCustomerNameByRandom(item.customer_sid));
                binding.setItem(item);
                binding.name.setText(item.nama_create+" - "+item.jabatan_create);
                // The position is 0-based, so the first row shows 1 and the tenth shows 10.
                binding.setNumber(getAdapterPosition() + 1);
                binding.executePendingBindings();
            }


        }


    }

}
