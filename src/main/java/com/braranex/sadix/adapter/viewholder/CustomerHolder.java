/*
 * Renders one customer row in a visit list and marks how today's visit went. bindTo fills the
 * text, colours and badges from the Customer, then starts an asynchronous Realm query for this
 * customer's finished visits today. When that query loads, its listener picks updateView or
 * updateViewSchedule to choose the status icon, or collapses the row through setVisibility. The
 * icon rules depend on the filter field set by bindTo, on the "CallST" string preference and on
 * the records attached to the visit. Subclasses supply onClickItem.
 */
package com.braranex.sadix.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.CommonSurveyModel;
import com.braranex.sadix.Data.PacketData;
import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.customer.CustCollect;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.util.Util;
import com.github.ivbaranov.mli.MaterialLetterIcon;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public abstract class CustomerHolder extends RecyclerView.ViewHolder {
    /**
     * The customer last bound. Both update methods read its D1–D7 and isNOO fields, so bindTo sets
     * it before the query listener can run.
     */
    Customer customer;
    public RelativeLayout holder;
    public TextView kd_pelanggan;
    public TextView nm_pelanggan;
    public ImageView image;
    /**
     * Taken once from the item view and used only to read the "CallST" preference.
     */
    Context context;
    public MaterialLetterIcon materialLetterIcon;
    /**
     * Mode given to bindTo. With 0 or 1 the icon is chosen; with 1 a row that has no finished
     * visit today is also hidden; with 2 a row that reaches the icon step is hidden.
     */
    int filter;
    public ImageView collectionImage;
    public TextView TextIndexsSeq;
    public RelativeLayout RLINDEKS;

    /**
     * Looks up every child view once, so each bind only updates them.
     */
    protected CustomerHolder(View itemView) {

        super(itemView);
        context = itemView.getContext();
        holder = itemView.findViewById(R.id.holder);
        kd_pelanggan = itemView.findViewById(R.id.kd_pelanggan);
        nm_pelanggan = itemView.findViewById(R.id.nm_pelanggan);
        image = itemView.findViewById(R.id.image);
        materialLetterIcon = itemView.findViewById(R.id.materialLetterIcon);
        collectionImage = itemView.findViewById(R.id.collectionImage);
        TextIndexsSeq = itemView.findViewById(R.id.TEXTINDEXS);
        RLINDEKS = itemView.findViewById(R.id.RLINDEKS);
    }

    /**
     * A dayselected below zero leaves the not-visited icon in place. dayselectedIfSch is the day
     * compared with the current day in schedule mode. customerRepository may be null, and then the
     * collection icon keeps whatever state the recycled view had.
     */
    public void bindTo(final Customer entry, final int dayselected, Integer filter, boolean isSchedule, final int dayselectedIfSch, CustomerRepository customerRepository) {
        // filter must not be null, because it is unboxed into the int field.
        this.filter = filter;
        this.customer = entry;

        // Schedule mode shows the collection status and the Var2 badge. Every other mode hides all
        // badges and shows only the status image.
        if (isSchedule) {
            if (customerRepository != null) {
                // The icon follows StSchedule: 1 shows ic_collection_kuning and 2 shows
                // ic_collection_hijau. Any other value leaves the icon as it was.
                CustCollect collect = customerRepository.getcollectionbyCust(customer.CustId);
                if (collect == null)
                    collectionImage.setVisibility(View.GONE);
                else {

                    if (collect.StSchedule == 1) {
                        collectionImage.setVisibility(View.VISIBLE);
                        collectionImage.setImageResource(R.drawable.ic_collection_kuning);
                    } else if (collect.StSchedule == 2) {
                        collectionImage.setVisibility(View.VISIBLE);
                        collectionImage.setImageResource(R.drawable.ic_collection_hijau);
                    }
                }
            }
            // When Var2 is not null, not empty and not "999", it is shown as the letter icon and
            // in the index box in place of the status image. Each of the other cases shows the
            // status image and hides both badges.
            if (entry.Var2 != null) {
                if (entry.Var2.length() > 0) {
                    if (!entry.Var2.equals("999")) {
                        materialLetterIcon.setVisibility(View.VISIBLE);
                        materialLetterIcon.setLetter(entry.Var2);
                        image.setVisibility(View.GONE);
                        TextIndexsSeq.setText(entry.Var2);
                        RLINDEKS.setVisibility(View.VISIBLE);
                    } else {
                        materialLetterIcon.setVisibility(View.GONE);
                        RLINDEKS.setVisibility(View.GONE);
                        image.setVisibility(View.VISIBLE);
                    }

                } else {
                    materialLetterIcon.setVisibility(View.GONE);
                    RLINDEKS.setVisibility(View.GONE);
                    image.setVisibility(View.VISIBLE);
                }
            } else {
                materialLetterIcon.setVisibility(View.GONE);
                RLINDEKS.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);
            }
        } else {
            materialLetterIcon.setVisibility(View.GONE);
            RLINDEKS.setVisibility(View.GONE);
            collectionImage.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
        }

        // CustomerAddress must be non-null. '#' is removed and '|' becomes '/' before
        // upper-casing; for example "Jl. A#1|B" becomes "Jl. A1|B", then "Jl. A1/B", then "JL.
        // A1/B".
        String address = entry.CustomerAddress.replace("#", "");
        address = address.replace("|", "/");
        kd_pelanggan.setText(address.toUpperCase());

        // The ID is appended only when present; for example the name "toko" with the ID "C01"
        // gives "TOKO - C01". CustomerName must be non-null.
        if (!Util.isNullOrEmpty(entry.CustomerID))
            nm_pelanggan.setText(entry.CustomerName.toUpperCase() + " - " + entry.CustomerID);
        else
            nm_pelanggan.setText(entry.CustomerName.toUpperCase());

        // isNew equal to 1 colours both lines blue. Any other value resets them to black, which a
        // recycled row needs.
        if (entry.isNew == 1) {
            kd_pelanggan.setTextColor(Color.BLUE);
            nm_pelanggan.setTextColor(Color.BLUE);
        } else {
            kd_pelanggan.setTextColor(Color.BLACK);
            nm_pelanggan.setTextColor(Color.BLACK);
        }

        // The icon is reset to not_yet_visited first. The query listener replaces it only when it
        // finds a visit that passes the checks in the update methods.
        image.setImageResource(R.drawable.not_yet_visited);
        holder.setOnClickListener(v -> onClickItem(entry));
        // Look up today's finished visits of this customer
        Realm realm = Realm.getDefaultInstance();
        // Matches rows with StatusID 0 and Done 1, a CustomerId like this customer's CustId as
        // text, and a BeginVisitTime that starts with today's date in yyyy-MM-dd form (the
        // trailing "*" is the like wildcard). findAllAsync returns at once, and the results arrive
        // through the change listener.
        RealmResults<CommonModel> results = realm.where(CommonModel.class).equalTo("StatusID", 0).like("CustomerId", entry.CustId + "").like("BeginVisitTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "*").equalTo("Done", 1).findAllAsync();
        // Runs when the query loads and again when the data changes. The row is made visible
        // first, so a row hidden while bound to an earlier customer shows again.
        results.addChangeListener((RealmResults<CommonModel> e) -> {
            if (results != null && results.isValid() && results.isLoaded()) {
                setVisibility(true);
                // Only the last matching visit decides the icon. No sort is given, so "last"
                // follows the query's result order.
                if (results.size() > 0) {
                    Log.d("ini", "=" + results.size());
                    if (isSchedule)
                        updateViewSchedule(results.last(), dayselected, dayselectedIfSch);
                    else
                        updateView(results.last(), dayselected);

                } else {

                    // With no finished visit today, filter 1 collapses the row. The other filters
                    // keep the not-visited icon.
                    if (filter == 1) {
                        Log.d("ini", "=" + results.size());
                        setVisibility(false);
                    }


                }
            }
        });
        realm.close();
    }

    /**
     * Non-schedule icon. It hides the sequence badges, then changes the icon only for a visit that
     * has an end time when dayselected is zero or more. The choice depends on whether the visit's
     * D value names a customer field set to "true" and on how many records the visit produced.
     */
    private void updateView(CommonModel entity, int dayselected) {
        RLINDEKS.setVisibility(View.GONE);
        materialLetterIcon.setVisibility(View.GONE);
        image.setVisibility(View.VISIBLE);
        if (dayselected > -1 && entity != null && entity.realmGet$EndVisitTime() != null) {
            boolean isToday = false;

            // isToday holds when the visit's D matches "D1" to "D7" without regard to case and the
            // customer's field of that name equals "true"; for example D "d3" with customer.D3
            // "true" qualifies. Only the matched field is read, and it must be non-null.
            if ((entity.realmGet$D() != null && entity.realmGet$D().equalsIgnoreCase("D1") && customer.D1.equals("true")) || (entity.realmGet$D() != null && entity.realmGet$D().equalsIgnoreCase("D2") && customer.D2.equals("true")) || (entity.realmGet$D() != null && entity.realmGet$D().equalsIgnoreCase("D3") && customer.D3.equals("true")) || (entity.realmGet$D() != null && entity.realmGet$D().equalsIgnoreCase("D4") && customer.D4.equals("true")) || (entity.realmGet$D() != null && entity.realmGet$D().equalsIgnoreCase("D5") && customer.D5.equals("true")) || (entity.realmGet$D() != null && entity.realmGet$D().equalsIgnoreCase("D6") && customer.D6.equals("true")) || (entity.realmGet$D() != null && entity.realmGet$D().equalsIgnoreCase("D7") && customer.D7.equals("true")))
                isToday = true;

            // roomSize counts the records tied to this visit for the mode stored in the "CallST"
            // preference. A value not listed below leaves it at 0, which leads to the call or
            // invalid_visited icon.
            int roomSize = 0;
            switch (Util.getStringPreference(context, "CallST")) {
                // Mode "18" counts the visit's collection records.
                case "18":
                    roomSize = entity.realmGet$collectionModel().size();
                    break;
                // Mode "21" adds the visit's taking-order records to the PacketData rows with the
                // same CommonID; for example 2 + 3 gives 5.
                case "21":
                    roomSize = entity.realmGet$takingOrderModel().size();
                    Realm realm = Realm.getDefaultInstance();
                    roomSize = roomSize + realm.where(PacketData.class).equalTo("CommonID", entity.realmGet$CommonID()).findAll().size();
                    realm.close();
                    break;
                // Mode "22" produces the same sum as "21", computed in two separate variables.
                case "22":
                    int realmflatsize = entity.realmGet$takingOrderModel().size();
                    Realm realmFlat = Realm.getDefaultInstance();
                    int realmwholesize = realmFlat.where(PacketData.class).equalTo("CommonID", entity.realmGet$CommonID()).findAll().size();
                    realmFlat.close();
                    roomSize = realmflatsize + realmwholesize;
                    break;
                // Mode "26" counts CommonSurveyModel rows whose CommonId equals the visit's
                // CommonID.
                case "26":
                    Realm realm2 = Realm.getDefaultInstance();
                    roomSize = realm2.where(CommonSurveyModel.class).equalTo("CommonId", entity.realmGet$CommonID()).findAll().size();
                    realm2.close();
                    break;
                case "33":
                case "38":
                    roomSize = entity.realmGet$assetData().size();
                    break;
                // Mode "37" counts asset mutations first. When there are none it falls back to
                // assetData rows with tipe 4, and when there are none of those either, to rows
                // with tipe 3.
                case "37":
                    roomSize = entity.realmGet$assetMutation().size();
                    if (roomSize == 0) {
                        roomSize = entity.realmGet$assetData().where().equalTo("tipe", 4).findAll().size();
                        if (roomSize == 0)
                            roomSize = entity.realmGet$assetData().where().equalTo("tipe", 3).findAll().size();
                    }
                    break;
                // Mode "43" counts only assetData rows with tipe 5.
                case "43":
                    roomSize = entity.realmGet$assetData().where().equalTo("tipe", 5).findAll().size();
                    break;
            }

            // A matched day with records gives effective_call, or extra_call when isNOO is 1.
            // Records without a matched day give extra_call. A matched day without records gives
            // call. Neither gives invalid_visited.
            if (filter == 0) {
                if (isToday && roomSize > 0) {
                    if (customer.isNOO == 1)
                        image.setImageResource(R.drawable.extra_call);
                    else
                        image.setImageResource(R.drawable.effective_call);
                } else if (!isToday && roomSize > 0) {
                    image.setImageResource(R.drawable.extra_call);
                } else if (isToday && roomSize == 0) {
                    image.setImageResource(R.drawable.call);
                } else if (!isToday && roomSize == 0) {
                    image.setImageResource(R.drawable.invalid_visited);
                }
            }
            // Filter 1 uses the same icon table as filter 0. Filter 2 collapses the row instead of
            // choosing an icon.
            if (filter == 1) {
                if (isToday && roomSize > 0) {
                    if (customer.isNOO == 1)
                        image.setImageResource(R.drawable.extra_call);
                    else
                        image.setImageResource(R.drawable.effective_call);
                } else if (!isToday && roomSize > 0) {
                    image.setImageResource(R.drawable.extra_call);
                } else if (isToday && roomSize == 0) {
                    image.setImageResource(R.drawable.call);
                } else if (!isToday && roomSize == 0) {
                    image.setImageResource(R.drawable.invalid_visited);
                }
            } else if (filter == 2) {
                setVisibility(false);
            }

        }
    }

    /**
     * Schedule-mode icon. The same gates and record counts apply as in updateView, but the icon
     * changes only when isToday holds. Otherwise the not-visited icon set by bindTo stays.
     */
    private void updateViewSchedule(CommonModel entity, int dayselected, int selectedDay) {
        RLINDEKS.setVisibility(View.GONE);
        materialLetterIcon.setVisibility(View.GONE);
        image.setVisibility(View.VISIBLE);
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so selectedDay must use
        // the same numbering to match. For example, on a Tuesday currentDay is 3, and only
        // selectedDay 3 with customer.D3 equal to "true" sets isToday.
        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        Log.d("TODAY", "=" + currentDay);
        Log.d("dayselected", "=" + selectedDay);

        if (dayselected > -1 && entity != null && entity.realmGet$EndVisitTime() != null) {
            boolean isToday = false;

            if ((currentDay == 1 && selectedDay == 1 && customer.D1.equals("true")) || (currentDay == 2 && selectedDay == 2 && customer.D2.equals("true")) || (currentDay == 3 && selectedDay == 3 && customer.D3.equals("true")) || (currentDay == 4 && selectedDay == 4 && customer.D4.equals("true")) || (currentDay == 5 && selectedDay == 5 && customer.D5.equals("true")) || (currentDay == 6 && selectedDay == 6 && customer.D6.equals("true")) || (currentDay == 7 && selectedDay == 7 && customer.D7.equals("true")))
                isToday = true;
            Log.d("istoday", "=" + isToday);
            boolean isScheduledDay = false;
            // isScheduledDay uses the rule that updateView applies to isToday: the visit's D names
            // a customer field that equals "true".
            if ((entity.realmGet$D() != null && entity.realmGet$D().equalsIgnoreCase("D1") && customer.D1.equals("true")) || (entity.realmGet$D() != null && entity.realmGet$D().equalsIgnoreCase("D2") && customer.D2.equals("true")) || (entity.realmGet$D() != null && entity.realmGet$D().equalsIgnoreCase("D3") && customer.D3.equals("true")) || (entity.realmGet$D() != null && entity.realmGet$D().equalsIgnoreCase("D4") && customer.D4.equals("true")) || (entity.realmGet$D() != null && entity.realmGet$D().equalsIgnoreCase("D5") && customer.D5.equals("true")) || (entity.realmGet$D() != null && entity.realmGet$D().equalsIgnoreCase("D6") && customer.D6.equals("true")) || (entity.realmGet$D() != null && entity.realmGet$D().equalsIgnoreCase("D7") && customer.D7.equals("true")))
                isScheduledDay = true;

            // The record count uses the same "CallST" table as updateView.
            int roomSize = 0;
            switch (Util.getStringPreference(context, "CallST")) {
                case "18":
                    roomSize = entity.realmGet$collectionModel().size();
                    break;
                case "21":
                    roomSize = entity.realmGet$takingOrderModel().size();
                    Realm realm = Realm.getDefaultInstance();
                    roomSize = roomSize + realm.where(PacketData.class).equalTo("CommonID", entity.realmGet$CommonID()).findAll().size();
                    realm.close();
                    break;
                case "22":
                    int realmflatsize = entity.realmGet$takingOrderModel().size();
                    Realm realmFlat = Realm.getDefaultInstance();
                    int realmwholesize = realmFlat.where(PacketData.class).equalTo("CommonID", entity.realmGet$CommonID()).findAll().size();
                    realmFlat.close();
                    roomSize = realmflatsize + realmwholesize;
                    break;
                case "26":
                    Realm realm2 = Realm.getDefaultInstance();
                    roomSize = realm2.where(CommonSurveyModel.class).equalTo("CommonId", entity.realmGet$CommonID()).findAll().size();
                    realm2.close();
                    break;
                case "33":
                case "38":
                    roomSize = entity.realmGet$assetData().size();
                    break;
                case "37":
                    roomSize = entity.realmGet$assetMutation().size();
                    if (roomSize == 0) {
                        roomSize = entity.realmGet$assetData().where().equalTo("tipe", 4).findAll().size();
                        if (roomSize == 0)
                            roomSize = entity.realmGet$assetData().where().equalTo("tipe", 3).findAll().size();
                    }
                    break;
                case "43":
                    roomSize = entity.realmGet$assetData().where().equalTo("tipe", 5).findAll().size();
                    break;
            }

            // The outcome table is the one in updateView, with isScheduledDay as its day test.
            // Each icon is set only when isToday is also true.
            if (filter == 0) {
                if (isScheduledDay && roomSize > 0) {
                    if (customer.isNOO == 1) {
                        if (isToday)
                            image.setImageResource(R.drawable.extra_call);
                    } else {
                        if (isToday)
                            image.setImageResource(R.drawable.effective_call);
                    }
                } else if (!isScheduledDay && roomSize > 0) {
                    if (isToday)
                        image.setImageResource(R.drawable.extra_call);
                } else if (isScheduledDay && roomSize == 0) {
                    if (isToday)
                        image.setImageResource(R.drawable.call);
                } else if (!isScheduledDay && roomSize == 0) {
                    if (isToday)
                        image.setImageResource(R.drawable.invalid_visited);
                }
            }
            // Filter 2 collapses the row whatever isToday is.
            if (filter == 1) {
                if (isScheduledDay && roomSize > 0) {
                    if (customer.isNOO == 1) {
                        if (isToday)
                            image.setImageResource(R.drawable.extra_call);
                    } else {
                        if (isToday)
                            image.setImageResource(R.drawable.effective_call);
                    }
                } else if (!isScheduledDay && roomSize > 0) {
                    if (isToday)
                        image.setImageResource(R.drawable.extra_call);
                } else if (isScheduledDay && roomSize == 0) {
                    if (isToday)
                        image.setImageResource(R.drawable.call);
                } else if (!isScheduledDay && roomSize == 0) {
                    if (isToday)
                        image.setImageResource(R.drawable.invalid_visited);
                }
            } else if (filter == 2) {
                setVisibility(false);
            }

        }
    }

    /**
     * Called with the bound customer when the row holder is tapped.
     */
    abstract public void onClickItem(Customer entity);

    /**
     * Hiding sets the item to size 0×0 as well as GONE, so it takes no space in the list. Showing
     * restores wrap_content height and match_parent width. The cast requires the item's params to
     * be RecyclerView.LayoutParams.
     */
    public void setVisibility(boolean isShow) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (isShow) {
            params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            params.width = RecyclerView.LayoutParams.MATCH_PARENT;
            itemView.setVisibility(View.VISIBLE);
        } else {
            params.height = 0;
            params.width = 0;
            itemView.setVisibility(View.GONE);
        }
        // Assigning the params again makes the view request a new layout, so the size change takes
        // effect.
        itemView.setLayoutParams(params);
    }
}
