/*
 * Binds a product group row showing the group name, its first letter, and the large and small
 * quantities. The quantities come from the VisitViewModel: stock totals when type is 0, order sums
 * otherwise. Both the row and the detail button report the bound group to the subclass's
 * onItemClick.
 */
package com.braranex.sadix.adapter.viewholder;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.sku.GroupSKU;
import com.braranex.sadix.viewmodel.VisitViewModel;

public abstract class StockGroupViewHolder extends RecyclerView.ViewHolder {

    private RelativeLayout holderClick;
    private TextView txtName,txtQtyB,txtQtyK,txtIcon;
    private ImageView imgDetail;
    private VisitViewModel viewModel;
    private GroupSKU groupSKU;
    private int type;

    /**
     * type is fixed per holder: 0 selects stock totals, and any other value selects order sums.
     */
    protected StockGroupViewHolder(@NonNull View itemView ,VisitViewModel viewModel,int type) {
        super(itemView);
        this.viewModel = viewModel;
        this.type = type;

        this.holderClick = itemView.findViewById(R.id.group_holder);
        this.txtName = itemView.findViewById(R.id.txt_group_product);
        this.txtQtyB = itemView.findViewById(R.id.txt_group_qty_b);
        this.txtQtyK = itemView.findViewById(R.id.txt_group_qty);
        this.txtIcon = itemView.findViewById(R.id.icon_list);
        this.imgDetail = itemView.findViewById(R.id.btn_detail_group);

        // The listeners are set once here and read the groupSKU field at click time, so they
        // report the group from the latest bindWith.
        holderClick.setOnClickListener(view -> onItemClick(groupSKU));
        imgDetail.setOnClickListener(view -> onItemClick(groupSKU));
    }

    public void bindWith(GroupSKU groupSKU){
      this.groupSKU = groupSKU;
        Log.wtf("Name",groupSKU.GroupName);
        Log.wtf("TYPE",""+type);
      // When GroupName is null the texts are cleared, so a recycled row does not keep the
      // previous group's values.
      if (groupSKU.GroupName!=null){
          txtName.setText(groupSKU.GroupName);
          // The icon is the first character of the trimmed, upper-cased name, so GroupName must
          // contain a non-blank character.
          txtIcon.setText(String.valueOf(groupSKU.GroupName.trim().toUpperCase().charAt(0)));
            int qtyB =type==0? viewModel.getQtyBStockByGroup(groupSKU.GroupId):viewModel.getOrderSumBigByGroup(groupSKU.GroupId);
            int qtyK =type==0? viewModel.getQtyKStockByGroup(groupSKU.GroupId):viewModel.getOrderSumSmallByGroup(groupSKU.GroupId);
          String labelB = "Qty Besar : "+qtyB;
          String labelS = "Qty Kecil : "+qtyK;
          txtQtyB.setText(labelB);
          txtQtyK.setText(labelS);
      } else {
          txtName.setText("");
          txtIcon.setText("");
          txtQtyB.setText("");
          txtQtyK.setText("");
      }
    }

    public abstract void onItemClick(GroupSKU groupSKU);
}
