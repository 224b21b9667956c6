/*
 * Adapts a list of BiwsComment to rows of item_list_submissionitem. onCreateViewHolder inflates
 * one row binding per holder, and the holder's bind resets the row's look before filling the
 * heading, comment text and number from a single comment.
 */
package com.braranex.sadix.ui.kunjungan.submission_biws;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.customer.BiwsComment;
import com.braranex.sadix.databinding.ItemListSubmissionitemBinding;
import com.braranex.sadix.util.Util;

import java.util.List;

/**
 * Lists the comments of a BIWS contract or montase: who did what and when on the first line, the
 * comment under it. Rows are numbered from 1.
 */
public class BiwsCommentListAdapter
        extends RecyclerView.Adapter<BiwsCommentListAdapter.RecyclerViewAdapter> {
    /**
     * Kept by reference, not copied. It must be non-null because getItemCount reads its size, and
     * the caller must notify the adapter after changing it.
     */
    private List<BiwsComment> data;
    Context context;
    FragmentActivity activity;
    boolean isAttach = false;

    /**
     * context supplies the text colour looked up on every bind.
     */
    public BiwsCommentListAdapter(boolean isAttach, FragmentActivity activity, List<BiwsComment> data, Context context) {
        this.context = context;
        this.data = data;
        this.activity = activity;
        this.isAttach = isAttach;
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

        void bind(final BiwsComment datum) {
            // Background and colours are set on every bind because rows are recycled and the
            // layout is shared, so each row starts from the same plain look.
            binding.LLLAYOUT.setBackgroundResource(R.drawable.bg_null);
            binding.no.setTextColor(context.getResources().getColor(R.color.text_color));
            binding.name.setTextColor(context.getResources().getColor(R.color.text_color));
            binding.value.setTextColor(context.getResources().getColor(R.color.text_color));
            // e.g. "Approve - 2026-12-01 10:00:00"; a comment without date shows the activity only.
            String date = Util.isNullOrEmpty(datum.biwsCommentDate) ? "" : " - " + datum.biwsCommentDate;
            // A null activityName becomes empty, so a comment with neither name nor date shows a
            // blank first line.
            binding.name.setText((datum.activityName == null ? "" : datum.activityName) + date);
            binding.value.setText(datum.comment);
            // The number is the holder's position plus one at bind time, so the third comment
            // shows 3.
            binding.setNumber(getAdapterPosition() + 1);
            binding.executePendingBindings();
        }
    }
}
