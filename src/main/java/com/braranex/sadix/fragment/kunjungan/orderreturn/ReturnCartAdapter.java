/*
 * Lists return entries as cart rows, each with a group header, product name and quantity text, and
 * passes taps on to two abstract callbacks that a subclass supplies. setData replaces the list and
 * clears the group tracker. Before each bind, onBindViewHolder sets LastGroup to the previous
 * row's group, and bindWith compares against it to decide whether the header shows. Tapping the
 * product area reports the row as selected, and tapping its delete button reports it for deletion.
 */
package com.braranex.sadix.fragment.kunjungan.orderreturn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.ReturnModel;
import com.braranex.sadix.R;

import java.util.ArrayList;
import java.util.List;

public abstract class ReturnCartAdapter extends RecyclerView.Adapter<ReturnCartAdapter.ReturnViewHolder> {
    /**
     * Group name of the row just above the one being bound. It is shared by onBindViewHolder and
     * bindWith and cleared on every setData.
     */
    private String LastGroup = "";
    List<ReturnModel> Datas = new ArrayList<>();
    public void setData(List<ReturnModel> Datas) {
        // Only the reference is kept, so changes the caller makes to this list appear only after
        // another notify call.
        this.Datas = Datas;
        LastGroup = "";
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ReturnViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_cart, null);
        return new ReturnViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ReturnViewHolder holder, int position) {
        // Taken from the previous item on every bind, because rows can be bound in any order while
        // scrolling. Binding position 4 after position 9 still compares with item 3. At position 0
        // it is empty, so the first row shows its header unless its group name is empty too.
        LastGroup = position > 0 ? Datas.get(position - 1).realmGet$GroupName() : "";
        holder.bindWith(Datas.get(position));
    }

    @Override
    public int getItemCount() {
        return Datas.size();
    }

    class ReturnViewHolder extends RecyclerView.ViewHolder{
        TextView txtName,txtGroupName,txtQty;
        RelativeLayout holderGroup,holderProduct;
        ImageButton btnDelete;
        public ReturnViewHolder(@NonNull View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txt_group_product);
            txtGroupName = itemView.findViewById(R.id.txt_group_name);
            txtQty = itemView.findViewById(R.id.txt_product_qty);
            holderGroup = itemView.findViewById(R.id.header_group_name);
            holderProduct = itemView.findViewById(R.id.holder_product);
            btnDelete = itemView.findViewById(R.id.btn_delete_diskon);
        }
        void bindWith(ReturnModel data){
            // The group header shows only when this row's group differs from the row above, so
            // one group's rows must be adjacent. GroupName must not be null.
            if (data.realmGet$GroupName().equals(LastGroup)){
                holderGroup.setVisibility(View.GONE);
            }else{
                LastGroup = data.realmGet$GroupName();
                holderGroup.setVisibility(View.VISIBLE);
            }
            holderProduct.setOnClickListener(v->{
                // Uses the row's position at tap time, so the callback gets the item currently at
                // that position, not necessarily the one bound.
                onItemSelected(Datas.get(getAdapterPosition()));
            });
            txtGroupName.setText(data.realmGet$GroupName());
            txtName.setText(data.realmGet$SkuName());
            // The big-unit and small-unit quantities are joined by a comma, so 1 and 6 show as
            // "1,6".
            txtQty.setText(data.realmGet$QTY_B()+","+data.realmGet$QTY_K());
            btnDelete.setOnClickListener(v->{
                int pos = getAdapterPosition();
                // Drops taps that arrive while the row has no adapter position, such as while it
                // is being removed.
                if (pos == RecyclerView.NO_POSITION) return;
                onItemDeleted(Datas.get(pos));
            });
        }
    }
    /**
     * Receives the item whose product area was tapped.
     */
    public abstract void onItemSelected(ReturnModel data);
    /**
     * Receives the item whose delete button was tapped. Removing it from the list and refreshing
     * is up to the implementation.
     */
    public abstract void onItemDeleted(ReturnModel data);
}
