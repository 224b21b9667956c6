/*
 * Lists expense records in a plain RecyclerView, and setData replaces the whole list. Each row
 * shows the upper-cased name and the value. Unsent records (isSent 0) get a red title and a
 * visible resend button, while sent ones get a black title and no button. Tapping a row opens
 * ExpenseFormActivity with the record's ID, and the resend button passes the record to the
 * abstract sendData.
 */
package com.braranex.sadix.adapter.photoexpenseadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.ExpenseModel;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.expense.ExpenseFormActivity;
import com.braranex.sadix.util.Util;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpenseAdapter extends RecyclerView.Adapter<ExpenseAdapter.ExpenseViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before setData. Afterwards it holds the caller's
     * list reference itself.
     */
    private List<ExpenseModel> expenseModels = new ArrayList<>();
    /**
     * Used to resolve the title colors and to start ExpenseFormActivity when a row is tapped.
     */
    private Context context;

    public ExpenseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Swaps in the new list and rebinds every row, since no diff is computed.
     */
    public void setData(List<ExpenseModel> expenseModels) {
        this.expenseModels = expenseModels;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ExpenseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expense,parent,false);
        return new ExpenseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExpenseViewHolder holder, int position) {
        // Name must be non-null for toUpperCase. Value is shown through String.valueOf.
        holder.txtTitle.setText(expenseModels.get(position).realmGet$Name().toUpperCase());
        holder.txtContent.setText(String.valueOf(expenseModels.get(position).realmGet$Value()));

        // Both branches set the color and the visibility, so a recycled holder never keeps the
        // state of the row it showed before.
        if (expenseModels.get(position).realmGet$isSent() == 0) {
            holder.txtTitle.setTextColor(context.getResources().getColor(R.color.red));
            holder.btnSend.setVisibility(View.VISIBLE);
        } else {
            holder.txtTitle.setTextColor(context.getResources().getColor(R.color.black));
            holder.btnSend.setVisibility(View.GONE);
        }

        holder.clickHolder.setOnClickListener(v -> {
            Intent intent = new Intent(context,ExpenseFormActivity.class);
            // getAdapterPosition is read at click time, so the ID belongs to the row's current
            // position even after the list has shifted.
            intent.putExtra(Util.EXPENSE_TYPE,expenseModels.get(holder.getAdapterPosition()).realmGet$ID());
            context.startActivity(intent);
        });

        holder.btnSend.setOnClickListener(v -> sendData(expenseModels.get(holder.getAdapterPosition())));
    }

    public abstract void sendData(ExpenseModel expenseModel);

    @Override
    public int getItemCount() {
        return expenseModels.size();
    }

    class ExpenseViewHolder extends RecyclerView.ViewHolder {
        ImageButton btnSend;
        TextView txtTitle,txtContent;
        RelativeLayout clickHolder;

        ExpenseViewHolder(@NonNull View itemView) {
            super(itemView);
            btnSend = itemView.findViewById(R.id.btn_resend);
            txtTitle = itemView.findViewById(R.id.txt_title_expense);
            txtContent = itemView.findViewById(R.id.txt_content_expense);
            clickHolder = itemView.findViewById(R.id.click_holder_expense);
        }
    }
}
