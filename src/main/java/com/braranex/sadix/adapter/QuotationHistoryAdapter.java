/*
 * Shows order records as RecyclerView rows, each with the order number, the number of order lines,
 * the total amount and the end-visit date, plus either a final button or a live status badge.
 * Subclasses decide what happens when a row's final or detail button is tapped. With isFinal set,
 * only the first three records are shown. Rows whose CommonStatus is 0 get their status from the
 * view model, observed under the lifecycle owner. setViewModel must therefore be called before
 * such a row binds. Each holder keeps at most one status observer and drops it before binding
 * again.
 */
package com.braranex.sadix.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.R;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.QuotationViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Abstract so the screen that creates it supplies the two button actions; the list passed in is
 * read directly and is not copied.
 */
public abstract class QuotationHistoryAdapter extends RecyclerView.Adapter<QuotationHistoryAdapter.QuotationHistoryViewHolder> {

    private List<CommonModel> list;
    /**
     * When true, getItemCount caps the visible rows at three.
     */
    private boolean isFinal;
    private Context mContext;
    /**
     * Source of the per-order status LiveData; it stays null until setViewModel is called, and
     * bindWith uses it for every CommonStatus 0 row.
     */
    private QuotationViewModel viewModel;
    /**
     * Used as the lifecycle for status observers and also cast to Context in bindWith, so the
     * object passed must be both.
     */
    private LifecycleOwner owner;

    protected QuotationHistoryAdapter(LifecycleOwner owner, Context context, List<CommonModel> item, boolean isFinal) {
        list = item;
        this.isFinal = isFinal;
        mContext = context;
        this.owner = owner;
    }

    public void setViewModel(QuotationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public QuotationHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_history, parent, false);
        return new QuotationHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuotationHistoryViewHolder holder, int position) {
        holder.bindWith(list.get(position));
    }

    /**
     * Invoked with the row's record when its final button is tapped; that button is only visible
     * on rows whose CommonStatus is not 0.
     */
    public abstract void updateItemToFinal(CommonModel commonModel);

    /**
     * Invoked with the row's record and the holder's adapter position read at tap time.
     */
    public abstract void viewDetailOrder(CommonModel commonModel, int position);

    @Override
    public int getItemCount() {
        // Example: isFinal with 10 records gives 3 rows and with 2 records gives 2; without
        // isFinal every record gets a row, always from the start of the list.
        if (isFinal)
            if (list.size() > 3)
                return 3;
            else
                return list.size();
        else
            return list.size();
    }

    class QuotationHistoryViewHolder extends RecyclerView.ViewHolder {

        TextView txtNoInv, txtQty, txtPrice, txtTanggal, txtStatus, txtPostBy;
        Button btnFinal, btnDetail;
        LinearLayout holderStatus;
        /**
         * Detaches the observer registered by this holder's last observeStatus call; null when no
         * observer is attached.
         */
        private Runnable stopStatus;

        /**
         * Overwrites stopStatus without running it, so bindWith clears any earlier observer before
         * calling this.
         */
        private <T> void observeStatus(LiveData<T> data, Observer<T> observer) {
            data.observe(owner, observer);
            stopStatus = () -> data.removeObserver(observer);
        }

        QuotationHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            txtNoInv = itemView.findViewById(R.id.txt_no_invoice);
            txtQty = itemView.findViewById(R.id.txt_qty);
            txtPrice = itemView.findViewById(R.id.txt_total);
            txtTanggal = itemView.findViewById(R.id.txt_transaction_time);
            btnFinal = itemView.findViewById(R.id.btn_final);
            btnDetail = itemView.findViewById(R.id.btn_detail);
            holderStatus = itemView.findViewById(R.id.holder_status_order);
            txtStatus = itemView.findViewById(R.id.txt_status);
            txtPostBy = itemView.findViewById(R.id.txt_postBy);
        }

        /**
         * Because holders are recycled, every colour, visibility and listener is set on each bind
         * so nothing carries over from the record shown before.
         */
        void bindWith(CommonModel commonModel) {
            txtNoInv.setText("ORDER : " + commonModel.realmGet$InvNO());

            // Local orders that still have CommonStatus 0 are red unless Status is "1", which is
            // black; all other rows keep the layout's text colour.
            txtNoInv.setTextColor(mContext.getResources().getColor(R.color.text_color));
            if (commonModel.realmGet$isFromServer() == 0 && commonModel.realmGet$CommonStatus() == 0) {
                if (commonModel.realmGet$Status().equals("1")) {
                    txtNoInv.setTextColor(mContext.getResources().getColor(R.color.black));
                } else {
                    txtNoInv.setTextColor(mContext.getResources().getColor(R.color.red));
                }
            }

            // Hiding the line when printName is null keeps a reused row from showing the previous
            // record's creator.
            if (commonModel.realmGet$printName() != null) {
                txtPostBy.setVisibility(View.VISIBLE);
                txtPostBy.setText("Create By : " + commonModel.realmGet$printName());
                Log.w("postBy", commonModel.realmGet$printName());
            } else {
                txtPostBy.setVisibility(View.GONE);
            }
            // Counts the entries in the record's taking-order list, not the summed quantities.
            txtQty.setText("Order Quantity : " + commonModel.realmGet$takingOrderModel().size() + " Item (s)");
            txtPrice.setText("Total Price : Rp " + Util.CURRENCY_FORMAT.format(commonModel.realmGet$S_AMOUNT()));
            Calendar calend = Calendar.getInstance();
            // EndVisitTime must be year-month-day, a literal T, then hours:minutes:seconds. If
            // parsing fails, the stack trace is printed and the date text stays empty.
            SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            String tgl = "";
            try {
                calend.setTime(parser.parse(commonModel.realmGet$EndVisitTime()));
                // Calendar.MONTH is zero-based, so one is added before indexing Util.calendar, and
                // the first three characters of that entry are shown between the day and the year.
                tgl = calend.get(Calendar.DATE) + " " + Util.calendar[calend.get(Calendar.MONTH) + 1].substring(0, 3) + " " + calend.get(Calendar.YEAR);

            } catch (ParseException e) {
                e.printStackTrace();
            }
            txtTanggal.setText(tgl);

            // Removing the old observer first stops a late status update for the previously shown
            // record from rewriting this row's badge.
            if (stopStatus != null) {
                stopStatus.run();
                stopStatus = null;
            }
            // Orders still at CommonStatus 0 hide the final button and show the badge as
            // "Loading..." until the LiveData delivers a value.
            if (commonModel.realmGet$CommonStatus() == 0) {
                btnFinal.setVisibility(View.GONE);
                holderStatus.setVisibility(View.VISIBLE);
                txtStatus.setText("Loading...");

                Util.setConfigForRetrofit((Context) owner, true);
                observeStatus(viewModel.getStatusOrder(commonModel.realmGet$CommonID()), creditStatusModels -> {
                    if (creditStatusModels != null && creditStatusModels.size() > 0) {
                        // Only the last status in the list counts: "DO" gives a green badge and
                        // any other value gives blue, with that status as the text. A null or
                        // empty list gives an orange "SENT" badge.
                        int bg = creditStatusModels.get(creditStatusModels.size() - 1).Status.equals("DO") ? R.drawable.rounded_bg_green : R.drawable.rounded_bg_blue;
                        holderStatus.setBackgroundResource(bg);
                        txtStatus.setText(creditStatusModels.get(creditStatusModels.size() - 1).Status);
                    } else {
                        holderStatus.setBackgroundResource(R.drawable.rounded_bg_orange);
                        txtStatus.setText("SENT");
                    }
                });
            } else {
                // No observer is attached on this branch because the previous one was removed
                // above.
                btnFinal.setVisibility(View.VISIBLE);
                holderStatus.setVisibility(View.GONE);
            }

            btnFinal.setOnClickListener(v -> updateItemToFinal(commonModel));

            // getAdapterPosition is read when tapped, so it reflects changes made after binding
            // and is RecyclerView.NO_POSITION if the row is being removed.
            btnDetail.setOnClickListener(view -> viewDetailOrder(commonModel, getAdapterPosition()));
        }
    }
}
