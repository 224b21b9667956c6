/*
 * Lists the log entries of a submission contract, one row per SubmissionContractItem, showing its
 * value, the creator's name and role, the post date and a 1-based row number. The list is given
 * once to the constructor and there is no setter, so showing a different list means creating a new
 * adapter.
 */
package com.braranex.sadix.ui.kunjungan.submissioncontract;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContractItem;
import com.braranex.sadix.databinding.ItemListSubmissionlogBinding;

import java.util.List;

public class SubmissionLogListAdapter extends RecyclerView.Adapter<SubmissionLogListAdapter.RecyclerViewAdapter> {

    private List<SubmissionContractItem> data;
    private SubmissionViewModel viewModel;
    Context context;
    FragmentActivity activity;
    boolean isAttach;

    /**
     * data must be non-null, since getItemCount and onBindViewHolder read it without checks; it is
     * kept as the same list object, not copied.
     */
    public SubmissionLogListAdapter(boolean isAttach, FragmentActivity activity, SubmissionViewModel viewModel,List<SubmissionContractItem> data, Context context) {
        this.viewModel = viewModel;
        this.context = context;
        this.data = data;
        this.activity= activity;
        this.isAttach= isAttach;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerViewAdapter onCreateViewHolder(ViewGroup viewGroup, int i) {

        ItemListSubmissionlogBinding itemListSubmissionBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_list_submissionlog, viewGroup, false);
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
        ItemListSubmissionlogBinding binding;

        public RecyclerViewAdapter(@NonNull ItemListSubmissionlogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Background and text colors are reset on every bind so a reused holder starts from the
         * default look before the texts are set.
         */
        void bind(SubmissionContractItem submissionContractitem, SubmissionViewModel viewModel) {

                int adapterPosition = getAdapterPosition();

                binding.LLLAYOUT.setBackgroundResource(R.drawable.bg_null);
                binding.no.setTextColor(context.getResources().getColor(R.color.text_color));
                binding.name.setTextColor(context.getResources().getColor(R.color.text_color));
                binding.value.setTextColor(context.getResources().getColor(R.color.text_color));
                binding.datetime.setTextColor(context.getResources().getColor(R.color.text_color));

                binding.value.setText(submissionContractitem.item_value);
                // Name and role are joined by "-" with no spaces, unlike the contract list, which
                // uses " - ".
                binding.name.setText(submissionContractitem.nama_create+"-"+submissionContractitem.jabatan_create );
                binding.datetime.setText(submissionContractitem.post_date );
                // adapterPosition + 1 makes the first log row show 1.
                binding.setNumber(adapterPosition + 1);
                binding.executePendingBindings();


        }
    }
}
