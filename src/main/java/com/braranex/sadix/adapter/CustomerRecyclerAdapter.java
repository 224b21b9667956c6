/*
 * Drives a RecyclerView of customer models: each row shows the address, the name with the id when
 * one exists, blue text for new customers, and a visit-status icon. The hosting Context must
 * implement ClickItem, and a row click reports the holder's current position and its model. Each
 * bind starts an async Realm query for the customer's finished visits begun today with StatusID 0.
 * When that loads, updateView gets the last record and a position that is -1 unless the holder
 * still shows the same model. The icon combines a day-code match with a count chosen by the call
 * type in the "CallST" preference.
 */
package com.braranex.sadix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.PacketData;
import com.braranex.sadix.R;
import com.braranex.sadix.adapter.viewholder.CustomerHolder;
import com.braranex.sadix.model.CustomerModel;
import com.braranex.sadix.util.Util;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CustomerRecyclerAdapter extends RecyclerView.Adapter<CustomerHolder> {

    private List<CustomerModel> mList;
    private Context context;
    private ClickItem clickItem;

    public CustomerRecyclerAdapter(Context context, List<CustomerModel> mList) {
        super();
        this.mList = mList;
        this.context = context;
        // The cast throws ClassCastException if the Context does not implement ClickItem.
        clickItem = (ClickItem) context;
    }

    public interface ClickItem {
        void clickedItem(int position, CustomerModel obj);
    }

    @NonNull
    @Override
    public CustomerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_customer, parent, false);
        // Rows are clicked through holder.holder below, so the holder's own click hook is unused.
        CustomerHolder customerHolder = new CustomerHolder(view) {
            @Override
            public void onClickItem(com.braranex.sadix.database.roomdb.customer.Customer entity) {
            }
        };
        return customerHolder;
    }

    @Override
    public void onBindViewHolder(CustomerHolder holder, int position) {
        CustomerModel data = mList.get(position);

        holder.kd_pelanggan.setText(data.CustomerAddress);

        // Shows the name alone when Util.isNullOrEmpty reports the id as missing, which avoids a
        // dangling " - ".
        if(Util.isNullOrEmpty(data.CustomerID)) {
            holder.nm_pelanggan.setText(data.CustomerName);
        }else{
            holder.nm_pelanggan.setText(data.CustomerName+" - "+data.CustomerID);
        }

        // isNew is a string here; only "1" counts as new, and null is treated as not new.
        if (data.isNew != null && data.isNew.equals("1")) {
            holder.kd_pelanggan.setTextColor(Color.BLUE);
            holder.nm_pelanggan.setTextColor(Color.BLUE);
        } else {
            holder.kd_pelanggan.setTextColor(Color.BLACK);
            holder.nm_pelanggan.setTextColor(Color.BLACK);
        }

        // Reset on every bind, because a reused holder keeps its old icon and the async query may
        // never replace it.
        holder.image.setImageResource(R.drawable.not_yet_visited);

        holder.holder.setOnClickListener(v -> {

            // The position is read at click time, so rows inserted or removed since binding don't
            // misdirect the click; a holder no longer in the adapter is ignored.
            int clickedPosition = holder.getAdapterPosition();
            if (clickedPosition != RecyclerView.NO_POSITION) {
                clickItem.clickedItem(clickedPosition, mList.get(clickedPosition));
            }
        });

        Realm realm = Realm.getDefaultInstance();

        // The trailing "*" matches any BeginVisitTime on today's date, formatted yyyy-MM-dd.
        final RealmResults<CommonModel> commonModels = realm
                .where(CommonModel.class)
                .equalTo("StatusID",0)
                .like("CustomerId", data.CustId)
                .like("BeginVisitTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "*")
                .equalTo("Done", 1)
                .findAllAsync();
        commonModels.addChangeListener(realmResults -> {
            if (commonModels != null && commonModels.isValid() && commonModels.isLoaded()) {
                if (commonModels.size() > 0) {

                    // Passes the holder's current position. By the time the results load, the
                    // holder may have been detached or bound to another customer, in which case
                    // updateView gets -1.
                    int currentPosition = holder.getAdapterPosition();
                    updateView(commonModels.last(),
                            currentPosition > -1 && mList.get(currentPosition) == data ? currentPosition : -1,
                            holder);

                }
            }
        });
        realm.close();

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * A position of -1 leaves the row untouched. isD needs the visit's day code to name day n,
     * case ignored, and the customer's Dn to be "true". Counts by call type: 43 counts asset data
     * with tipe 5; 33 and 38 count all asset data; 37 counts mutations, then tipe 4, then tipe 3;
     * 18 counts collections. Any other type leaves 0.
     */
    private void updateView(CommonModel data, int adapterPosition, CustomerHolder holder) {
        if (adapterPosition > -1) {
            CustomerModel customer = mList.get(adapterPosition);

            if (data != null && data.realmGet$EndVisitTime() != null) {

                boolean isD = false;

                if (
                        (data.realmGet$D() != null && data.realmGet$D().equalsIgnoreCase("D1") && customer.D1.equals("true")) ||
                                (data.realmGet$D() != null && data.realmGet$D().equalsIgnoreCase("D2") && customer.D2.equals("true")) ||
                                (data.realmGet$D() != null && data.realmGet$D().equalsIgnoreCase("D3") && customer.D3.equals("true")) ||
                                (data.realmGet$D() != null && data.realmGet$D().equalsIgnoreCase("D4") && customer.D4.equals("true")) ||
                                (data.realmGet$D() != null && data.realmGet$D().equalsIgnoreCase("D5") && customer.D5.equals("true")) ||
                                (data.realmGet$D() != null && data.realmGet$D().equalsIgnoreCase("D6") && customer.D6.equals("true")) ||
                                (data.realmGet$D() != null && data.realmGet$D().equalsIgnoreCase("D7") && customer.D7.equals("true")))


                {
                    isD = true;
                }

                int mCount = 0;
                String cstCallType = Util.getStringPreference(context, "CallST");

                switch (cstCallType){
                    case "43":
                        mCount = data.realmGet$assetData().where().equalTo("tipe",5).findAll().size();
                        break;
                    case "33":
                        mCount = data.realmGet$assetData().size();
                        break;
                    case "37":
                        mCount = data.realmGet$assetMutation().size();
                        if(mCount==0){
                            mCount = data.realmGet$assetData().where().equalTo("tipe",4).findAll().size();
                            if(mCount==0){
                                mCount = data.realmGet$assetData().where().equalTo("tipe",3).findAll().size();
                            }
                        }
                        break;
                    case "21":
                    case "22":
                        // Orders and saved drafts add up; for example 2 order lines and 1
                        // PacketData row with the same CommonID give a count of 3.
                        int mCountOrder = data.realmGet$takingOrderModel().size();
                        // A separate Realm instance is opened for the draft count and closed right
                        // after.
                        Realm realm = Realm.getDefaultInstance();
                        int mCountDraft =
                                realm.where(PacketData.class)
                                        .equalTo("CommonID",data.realmGet$CommonID())
                                        .findAll().size();
                        realm.close();
                        mCount = mCountOrder + mCountDraft;
                        break;
                    case "18":
                        mCount = data.realmGet$collectionModel().size();
                        break;
                    case "38":
                        mCount = data.realmGet$assetData().size();
                        break;
                }

                // The count is never negative, so exactly one branch applies; isNOO is compared as
                // the string "1".
                if (isD && mCount > 0) {
                    if(customer.isNOO.equals("1")) {
                        holder.image.setImageResource(R.drawable.extra_call);
                    }else{

                        holder.image.setImageResource(R.drawable.effective_call);
                    }
                } else if (!isD && mCount > 0) {

                    holder.image.setImageResource(R.drawable.extra_call);

                } else if (isD && mCount == 0) {

                    holder.image.setImageResource(R.drawable.call);

                } else if (!isD && mCount == 0) {

                    holder.image.setImageResource(R.drawable.invalid_visited);

                }
            }
        }
    }
}
