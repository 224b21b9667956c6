/*
 * Shows saved collection payments in a RecyclerView, one row per CollectionModel, with a formatted
 * amount, the payment method and an expandable note. What happens when a row is tapped or a delete
 * is confirmed is left to subclasses through selectCollection and deleteCollection, so the adapter
 * itself never changes its list. setEdit and setData both redraw every row, and edit mode decides
 * whether the expand and delete buttons show.
 */
package com.braranex.sadix.fragment.kunjungan.collection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.CollectionModel;
import com.braranex.sadix.R;
import com.braranex.sadix.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class CollectionPayAdapter extends RecyclerView.Adapter<CollectionPayAdapter.CollectionViewHolder> {

    List<CollectionModel> collectionModels = new ArrayList<>();
    /**
     * Starts true, so the expand and delete buttons are visible until setEdit(false) is called.
     */
    private boolean isEdit = true;

    private Context context;

    public CollectionPayAdapter(Context context) {
        this.context = context;
    }

    /**
     * The given list becomes the adapter's backing list as the same reference, and every row is
     * rebound.
     */
    public void setData(List<CollectionModel> collectionModels) {
        this.collectionModels = collectionModels;
        notifyDataSetChanged();
    }

    @Override
    public CollectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collection_pay, parent, false);


        return new CollectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CollectionViewHolder holder, int position) {

        holder.bindWith(collectionModels.get(position));

    }

    @Override
    public int getItemCount() {
        return collectionModels.size();
    }

    class CollectionViewHolder extends RecyclerView.ViewHolder{

        TextView data1, data2,data3;
        ImageView imageExpand;
        ImageButton imageDelete;
        RelativeLayout holderClick;
        public CollectionViewHolder(View itemView) {
            super(itemView);
            this.data1 = itemView.findViewById(R.id.data1);
            this.data2 = itemView.findViewById(R.id.data2);
            this.data3 = itemView.findViewById(R.id.data3);
            this.imageExpand = itemView.findViewById(R.id.imageExpand);
            this.imageDelete = itemView.findViewById(R.id.imageDelete);
            this.holderClick = itemView.findViewById(R.id.holder_click);

        }

        /**
         * Listeners are set again on each bind because a reused holder must act on the model it
         * now shows, not on the one it showed before.
         */
        public void bindWith(CollectionModel model) {

            if(isEdit){
                imageExpand.setVisibility(View.VISIBLE);
                imageDelete.setVisibility(View.VISIBLE);
            } else {
                imageExpand.setVisibility(View.GONE);
                imageDelete.setVisibility(View.GONE);
            }

            imageExpand.setOnClickListener(view -> {
                // The arrow icon follows the note's visibility: up while the note is shown, down
                // while it is hidden.
                if (data3.getVisibility() == View.GONE) {
                    imageExpand.setImageResource(android.R.drawable.arrow_up_float);
                    data3.setVisibility(View.VISIBLE);
                } else if (data3.getVisibility() == View.VISIBLE) {
                    imageExpand.setImageResource(android.R.drawable.arrow_down_float);
                    data3.setVisibility(View.GONE);
                }
            });

            imageDelete.setOnClickListener(view -> {

                // The row is handed to deleteCollection only after the user confirms; declining
                // does nothing.
                Util.confirmDialog(context, "INFO","Apakah data ingin dihapus?", isyes -> {
                    if (isyes) {
                        deleteCollection(model);
                    }
                });

            });


            // Thousands commas are stripped before parsing, so "1,500.5" becomes 1500.5.
            double v = Double.parseDouble(model.data1.replaceAll("[,]", ""));

            // The number of decimals comes from Double.toString. 1500.5 prints as "1500.5", with
            // one fraction digit, so the pattern is "%,.1f" and the result is "1,500.5" with US
            // grouping. Values printed in exponent form, such as 1.0E7, count the exponent too
            // ("0E7", three characters), giving "10,000,000.000".
            String val = String.format(Locale.US ,"%,." + String.valueOf(v).split("\\.")[1].length() + "f", v);

            // Trailing zeros are dropped from the fraction, but at least one digit is left.
            String string = val.split("\\.")[1].replaceAll("(?<=\\d)0+$", "");

            // The integer part keeps its commas, and the trimmed fraction is appended after "Rp",
            // for example "Rp1,500.5".
            val = val.split("\\.")[0];

            data1.setText("Rp" + val + "." + string);
            data2.setText(model.payMethod);
            data3.setText(model.data3);

            holderClick.setOnClickListener(view -> {
                selectCollection(model);
            });

        }

    }

    public abstract void selectCollection(CollectionModel model);

    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    public abstract void deleteCollection(CollectionModel model);
}
