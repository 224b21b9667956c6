/*
 * Lists a customer's contact entries from a list kept in memory, with taps and deletes handled
 * through the shared CustomerEditorViewModel. A tap records the entry and its position in the view
 * model and then opens the entry dialog. A delete asks the view model to remove the entry. Each
 * holder also receives the view model at creation. setData swaps in a whole new list and redraws
 * every row.
 */
package com.braranex.sadix.adapter.pagingadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.viewholder.PicViewHolder;
import com.braranex.sadix.database.roomdb.customer.CustPic;
import com.braranex.sadix.fragment.customer.PicDialogFragment;
import com.braranex.sadix.viewmodel.CustomerEditorViewModel;

import java.util.ArrayList;
import java.util.List;

public class PicAdapter extends RecyclerView.Adapter<PicViewHolder> {
    private CustomerEditorViewModel viewModel;
    private Context mContext;
    /**
     * An empty starting list keeps getItemCount at zero until setData is called.
     */
    List<CustPic> custPicList = new ArrayList<>();

    public PicAdapter(CustomerEditorViewModel viewModel, Context mContext) {
        this.viewModel = viewModel;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public PicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pic_cust, parent, false);

        return new PicViewHolder(viewModel, view) {
            @Override
            public void onItemClick(CustPic pic, int position) {

                // The entry and then the index are stored before the dialog is shown, so both are
                // set by the time it opens.
                PicAdapter.this.viewModel.checkPIC.setValue(pic);
                PicAdapter.this.viewModel.indexPIC.setValue(position);
                DialogFragment dialog = PicDialogFragment.newInstance();
                // mContext must be a FragmentActivity, or the cast throws ClassCastException.
                FragmentTransaction ft = ((FragmentActivity) PicAdapter.this.mContext).getSupportFragmentManager().beginTransaction();
                dialog.show(ft, "AddAdressDialog");

            }

            @Override
            public void onItemDelete(CustPic pic) {
                // The row remains until a new list without it arrives through setData.
                PicAdapter.this.viewModel.removePIC(pic);

            }
        };

    }

    @Override
    public void onBindViewHolder(@NonNull PicViewHolder holder, int position) {
        CustPic pic = custPicList.get(position);

        // A null entry is not bound, so the recycled holder shows its previous content.
        if (pic != null) {
            holder.bindWith(pic);
        }
    }

    @Override
    public int getItemCount() {
        return custPicList.size();
    }

    public void setData(List<CustPic> custPicList) {
        if (this.custPicList != null) {
            // The list is stored by reference, not copied, so the caller's later edits appear only
            // after another notify.
            this.custPicList = custPicList;
            notifyDataSetChanged();
        }
    }

}
