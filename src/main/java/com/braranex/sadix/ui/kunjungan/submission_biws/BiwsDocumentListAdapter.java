/*
 * Shows one numbered row per BiwsDocument with its display name, and opens the document on tap
 * when the adapter was built with isOpen. onCreateViewHolder inflates item_list_biws_doc.
 * onBindViewHolder hands the list entry to the holder's bind, which sets the name, the number and
 * the click listener. open checks that a URL exists, decides whether the document is a PDF, and
 * shows ShowDocumentFragment through the activity's fragment manager.
 */
package com.braranex.sadix.ui.kunjungan.submission_biws;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.customer.BiwsDocument;
import com.braranex.sadix.databinding.ItemListBiwsDocBinding;
import com.braranex.sadix.fragment.kunjungan.information.ShowDocumentFragment;
import com.braranex.sadix.util.Util;

import java.util.List;

/**
 * Lists the documents the server keeps for a BIWS contract or montase. With isOpen a tap shows
 * the document from its documentUrl: a PDF in the PDF viewer, anything else in the web view.
 */
public class BiwsDocumentListAdapter
        extends RecyclerView.Adapter<BiwsDocumentListAdapter.RecyclerViewAdapter> {
    /**
     * Held by reference, not copied. Changes to the caller's list appear only after the adapter is
     * notified.
     */
    private List<BiwsDocument> data;
    Context context;
    FragmentActivity activity;
    /**
     * Set once in the constructor. False leaves every row without a click listener.
     */
    boolean isOpen = false;

    public BiwsDocumentListAdapter(boolean isOpen, FragmentActivity activity, List<BiwsDocument> data, Context context) {
        this.context = context;
        this.data = data;
        this.activity = activity;
        this.isOpen = isOpen;
    }

    @Override
    public RecyclerViewAdapter onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemListBiwsDocBinding itemListBiwsDocBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_list_biws_doc, parent, false);
        return new RecyclerViewAdapter(itemListBiwsDocBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerViewAdapter holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Despite its name this is the ViewHolder. It keeps the row's binding so bind can reach the
     * views.
     */
    public class RecyclerViewAdapter extends RecyclerView.ViewHolder {
        ItemListBiwsDocBinding binding;

        public RecyclerViewAdapter(ItemListBiwsDocBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        void bind(final BiwsDocument datum) {
            // Reset on every bind so a recycled row shows the same plain background and colour,
            // whatever item it held before.
            binding.LLLAYOUT.setBackgroundResource(R.drawable.bg_null);
            binding.value.setTextColor(context.getResources().getColor(R.color.text_color));
            // The name with its extension, e.g. "Kontrak.pdf", unless the name already ends with it.
            String name = datum.documentName == null ? "" : datum.documentName;
            // The check ignores case. A name "Kontrak.PDF" with ext "pdf" stays as it is, and a
            // null or empty ext leaves the name unchanged.
            if (!Util.isNullOrEmpty(datum.documentExt) && !name.toLowerCase().endsWith("." + datum.documentExt.toLowerCase())) {
                name = name + "." + datum.documentExt;
            }
            binding.value.setText(name);
            // The number is the adapter position plus one, so the third row shows 3.
            binding.setNumber(getAdapterPosition() + 1);
            if (isOpen) {
                binding.LLLAYOUT.setOnClickListener(v -> open(datum));
            } else {
                // Cleared explicitly so a recycled row never keeps a listener from an earlier
                // bind.
                binding.LLLAYOUT.setOnClickListener(null);
            }
            binding.executePendingBindings();
        }
    }

    public void open(BiwsDocument document) {
        // A null document or a missing URL gets an info dialog instead of a viewer.
        if (document == null || Util.isNullOrEmpty(document.documentUrl)) {
            Util.showDialogInfo(context, "Dokumen tidak tersedia");
            return;
        }
        // A document counts as a PDF if its ext is "pdf" in any case or its URL ends in ".pdf".
        // For example, ext null with URL ".../a.PDF" gives true after lowercasing.
        boolean isPdf = "pdf".equalsIgnoreCase(document.documentExt) || document.documentUrl.toLowerCase().endsWith(".pdf");
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        // The viewer gets "1" for a PDF and "2" otherwise, plus 0, and is added under the tag
        // "document" in a new transaction.
        ShowDocumentFragment.newInstance(document.documentUrl, isPdf ? "1" : "2", 0, context).show(ft, "document");
    }
}
