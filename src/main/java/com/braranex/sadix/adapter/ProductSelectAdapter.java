/*
 * Shows a list of DiscountListSKu entries, each with a checkbox, a description and a table of its
 * SKU lines, and lets at most one entry be checked at a time. The checked position is kept in
 * itemStateArray by adapter position, so a rebound row shows the right state. mCheckBoxes holds
 * every checkbox bound so far, so the other checkboxes can be unchecked on screen. Every click is
 * reported to the subclass through checked. The SKU table is rebuilt on each bind from SKU records
 * looked up through the view model's repository.
 */
package com.braranex.sadix.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.DiscountListSKu;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.sku.Sku;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

import java.util.ArrayList;
import java.util.List;

public abstract class ProductSelectAdapter extends RecyclerView.Adapter<ProductSelectAdapter.ViewHolder> {
    private List<DiscountListSKu> datas = new ArrayList<>();
    private Context context;
    /**
     * Checked flag per adapter position; it is cleared before a new check is stored, so at most
     * one position is true.
     */
    private SparseBooleanArray itemStateArray;
    VisitViewModel visitViewModel;
    /**
     * Each distinct checkbox bound so far, used by setALLfalse to uncheck the others.
     */
    ArrayList<CheckBox> mCheckBoxes = new ArrayList<>();

    public ProductSelectAdapter(VisitViewModel visitViewModel, Context context) {
        this.context = context;
        this.visitViewModel = visitViewModel;
        this.itemStateArray = new SparseBooleanArray();
    }

    public void setDatas(List<DiscountListSKu> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View serviceListItem = LayoutInflater.from(context).inflate(R.layout.product_select_adapter, parent, false);
        return new ViewHolder(serviceListItem);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.bindWith(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public abstract  void checked(DiscountListSKu item, boolean checked, int pos);

    class ViewHolder extends RecyclerView.ViewHolder{
        CheckBox item;
        TextView keterangan;
        TableLayout tabelSKu;
        LinearLayout LL;

        ViewHolder(View itemView) {
            super(itemView);
            tabelSKu= itemView.findViewById(R.id.tabelSKu);
            keterangan= itemView.findViewById(R.id.Keterangan);
            item= itemView.findViewById(R.id.item);
            LL= itemView.findViewById(R.id.LL);

        }

        public void bindWith(DiscountListSKu item_model) {
            keterangan.setText("\u2022 " + item_model.keterangan);
            item.setEnabled(true);
            // Restores the state stored for this position, or false if there is none, because the
            // holder may have shown another entry before.
            item.setChecked(itemStateArray.get(getAdapterPosition(), false));

            if(!mCheckBoxes.contains(item)) {
                mCheckBoxes.add(item);
            }

            item.setOnClickListener(v-> {
                if(item.isChecked()) {
                    // Clearing first drops the previously checked position before this one is
                    // stored below.
                    itemStateArray.clear();
                    setALLfalse(item, item.isChecked());
                    checked(item_model, item.isChecked(), getAdapterPosition());
                } else {
                    // Unchecking skips the clear and stores false for this position only;
                    // setALLfalse does nothing when passed false.
                    setALLfalse(item, item.isChecked());
                    checked(item_model, item.isChecked(), getAdapterPosition());
                }
                itemStateArray.put(getAdapterPosition(), item.isChecked());
            });

            generatetabledetail(tabelSKu, item_model.data);
        }
    }

    // keeps a single checkbox checked at a time
    private void setALLfalse(CheckBox checkBox, boolean checked) {
        // Only a check action unchecks the others; the clicked checkbox is skipped by identity, so
        // it stays checked.
        if(checked == true) {
            for (CheckBox item :
                    mCheckBoxes) {
                if (item != checkBox) {
                    item.setChecked(false);
                }
            }
        }
    }

    private void generatetabledetail(TableLayout table, List<TakingOrderModel> takingOrderModelList) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Cleared first because a recycled holder's table still holds the rows of its earlier
        // entry.
        table.removeAllViews();
        for (int p = 1; p <= takingOrderModelList.size(); p++) {
            TakingOrderModel orderModel = takingOrderModelList.get(p - 1);

            TableRow tr = (TableRow) inflater.inflate(R.layout.row_satu, null);

            // Each row reads "ProductName = qty SBESAR", where qty is QTY_B formatted by
            // Util.getSeperator; the name and SBESAR come from the SKU record fetched without
            // LiveData for the line's SKUId.
            Sku sku = visitViewModel.skuRepository.getSkuByIdNoLiveData(orderModel.realmGet$SKUId());

            ((TextView)tr.findViewById(R.id.data1)).
                    setText(sku.ProductName + " = "+ Util.getSeperator(String.valueOf(orderModel.realmGet$QTY_B())) + " " + sku.SBESAR);
            table.addView(tr);
            View line = new View(context);
            line.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, 20));
            table.addView(line); // add line below each row
        }
    }
}
