/*
 * Shows SubmissionContractItem rows, each with a 1-based number, the creator's name and position,
 * and either the item name (attachment mode) or the item value. In attachment mode, tapping a row
 * calls open. open resolves a file path and opens the file through Util.openFile. If the file is
 * missing, it shows Util.FileNotFoundDialog and opens the file only when the dialog reports
 * success. The list is held by reference, with no setter.
 */
package com.braranex.sadix.ui.kunjungan.submissioncontract;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContractItem;
import com.braranex.sadix.databinding.ItemListSubmissionitemBinding;
import com.braranex.sadix.util.Util;

import java.io.File;
import java.util.List;

public class SubmissionCommentListAdapter
        extends RecyclerView.Adapter<SubmissionCommentListAdapter.RecyclerViewAdapter> {

    private List<SubmissionContractItem> data;

    Context context;
    FragmentActivity activity;
    /**
     * Set once in the constructor, so every row of one adapter uses the same mode.
     */
    boolean isAttach = false;

    public SubmissionCommentListAdapter(boolean isAttach, FragmentActivity activity, List<SubmissionContractItem> data, Context context) {
        this.context = context;
        this.data = data;
        this.activity = activity;
        this.isAttach = isAttach;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerViewAdapter onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemListSubmissionitemBinding itemListSubmissionitemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_list_submissionitem, parent, false);
        return new RecyclerViewAdapter(itemListSubmissionitemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerViewAdapter holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class RecyclerViewAdapter extends RecyclerView.ViewHolder {

        ItemListSubmissionitemBinding binding;

        public RecyclerViewAdapter(ItemListSubmissionitemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        /**
         * Background and text colours are reset on every bind because holders are recycled between
         * rows.
         */
        void bind(final SubmissionContractItem datum) {


            binding.LLLAYOUT.setBackgroundResource(R.drawable.bg_null);

            binding.no.setTextColor(context.getResources().getColor(R.color.text_color));
            binding.name.setTextColor(context.getResources().getColor(R.color.text_color));
            binding.value.setTextColor(context.getResources().getColor(R.color.text_color));


            binding.name.setText(datum.nama_create + "-" + datum.jabatan_create);
            // Only attachment mode sets a click listener and shows item_name. Otherwise the row
            // shows item_value and has no listener.
            if (isAttach) {
                binding.LLLAYOUT.setOnClickListener(v -> {
                    open(datum);
                });
                binding.value.setText(datum.item_name);
            } else {
                binding.value.setText(datum.item_value);
            }
            // Numbering starts at 1, so the row at adapter position 0 shows 1.
            binding.setNumber(getAdapterPosition() + 1);

            binding.executePendingBindings();
        }
    }

    /**
     * A null item does nothing. Any exception while resolving or opening the file is caught and
     * printed, so it never reaches the click handler.
     */
    public void open(SubmissionContractItem item) {

        if (item != null) {
            try {
                // Unsynced items use item_name as the path. Synced items use item_value when
                // item_value already contains LOKASI_SUBMISSION, and otherwise prefix item_name
                // with it.
                String namafile = item.isSync == 0 ? item.item_name : item.item_value.contains(Util.LOKASI_SUBMISSION) ? item.item_value : Util.LOKASI_SUBMISSION + item.item_name;

                Log.d("NAMAFILE = ", namafile);
                File file = new File(namafile);
                if (file.exists()) {
                    Util.openFile(context, file);
                } else {
                    // The callback captures the same file object, so a successful dialog opens the
                    // path that was just checked.
                    Util.FileNotFoundDialog(activity, context, item
                            , null, success -> {
                                if (success) {
                                    Util.openFile(context, file);
                                }
                            });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
