/*
 * Shows one CustPic in an editor list: its name, a position label looked up through
 * CustomerEditorViewModel, and a delete button. Row taps go to onItemClick with the adapter
 * position, and delete taps go to onItemDelete; a subclass supplies both.
 */
package com.braranex.sadix.adapter.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.customer.CustPic;
import com.braranex.sadix.viewmodel.CustomerEditorViewModel;

public abstract class PicViewHolder extends RecyclerView.ViewHolder {
    CustPic custPic;
    private TextView txtName;
    private ImageButton btnDelete;
    private TextView txtPosition;
    private RelativeLayout item_layout;
    /**
     * Supplied at construction and used on every bind for the PIC_TYPE lookup.
     */
    private CustomerEditorViewModel viewModel;

    protected PicViewHolder(CustomerEditorViewModel viewModel, View itemView) {
        super(itemView);
        this.viewModel = viewModel;
        txtName = itemView.findViewById(R.id.PicName);
        btnDelete = itemView.findViewById(R.id.btn_delete);
        txtPosition = itemView.findViewById(R.id.PicPosition);
        item_layout = itemView.findViewById(R.id.item_pic);
    }

    public void bindWith(CustPic custPic) {
        this.custPic = custPic;
        txtName.setText(custPic.PicName);
        // The position text is the config value for PicType under the "PIC_TYPE" key, so it comes
        // from the view model rather than from the record itself.
        txtPosition.setText(viewModel.getConfigValue(custPic.PicType, "PIC_TYPE"));
        item_layout.setOnClickListener((e) -> onItemClick(custPic, getAdapterPosition()));
        btnDelete.setOnClickListener((e) -> onItemDelete(custPic));
    }

    public abstract void onItemClick(CustPic custPic, int position);

    public abstract void onItemDelete(CustPic custPic);
}
