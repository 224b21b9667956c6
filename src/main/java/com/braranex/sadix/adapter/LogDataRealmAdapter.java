/*
 * Backs an expandable list of logged visits, where each group is a CommonModel header and its
 * children are LogDataDetail rows built from that header's Realm lists of orders, packets,
 * returns, outlet stock, competitor stock, collections and price checks. Headers live in a list
 * and children in a map keyed by header; the addHeader and addChild overloads fill them, often
 * re-reading records from a Realm instance opened in the constructor and storing detached copies.
 * Each group row has a send button, which checks sending state and runs LoadData in the
 * background, and a menu for text export, printing and PDF generation. PDF generation needs a
 * template file; when it is missing, the template is fetched through ConnectionServer, streamed to
 * disk with progress shown, and then GENERATEPDF runs. Subclasses supply berhasilKirim, which runs
 * after a successful send.
 */
package com.braranex.sadix.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentTransaction;

import com.braranex.sadix.Data.CollectionModel;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.LogDataDetail;
import com.braranex.sadix.Data.PacketData;
import com.braranex.sadix.Data.PriceMonitoringModel;
import com.braranex.sadix.Data.ReturnModel;
import com.braranex.sadix.Data.StockCompetitorModel;
import com.braranex.sadix.Data.StockCustomerModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.LogDataActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.fragment.kunjungan.information.ShowDocumentFragment;
import com.braranex.sadix.util.BluePrint;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.LogDataViewModel;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Abstract so the hosting screen can supply berhasilKirim. Several paths cast _context to
 * LogDataActivity (send state, runOnUiThread, the fragment manager), so the adapter must be built
 * with that activity as its context.
 */
public abstract class LogDataRealmAdapter extends BaseExpandableListAdapter {
    private Context _context;
    private List<CommonModel> _listDataHeader;
    /**
     * Children are found by passing the header from _listDataHeader to this HashMap, so a child
     * list only shows if its key equals (by equals/hashCode) a header object in the list.
     */
    private HashMap<CommonModel, List<LogDataDetail>> _listDataChild;
    /**
     * Maps integer keys to module names; getChildView passes the looked-up names to Util.hasModule
     * to decide which detail sections are visible.
     */
    private final HashMap<Integer, String> menus;
    LogDataViewModel viewModel;
    private SkuRepository skuRepository;
    private CustomerRepository customerRepository;
    private SadixRepository sadixRepository;
    private DiscountRepository discountRepository;
    private ProgressDialog progressDialog;
    /**
     * Opened on the thread that builds the adapter, and Realm instances are confined to their
     * thread. Every query and copyFromRealm here runs on that UI thread.
     */
    private Realm realmUI;

    protected LogDataRealmAdapter(SadixRepository sadixRepository, HashMap<Integer, String> menus, Context context, List<CommonModel> listDataHeader,
                                  HashMap<CommonModel, List<LogDataDetail>> listDataChild,
                                  CustomerRepository customerRepository,
                                  SkuRepository skuRepository,
                                  DiscountRepository discountRepository,
                                  LogDataViewModel viewModel) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listDataChild;
        this.menus = menus;
        this.customerRepository = customerRepository;
        this.skuRepository = skuRepository;
        this.viewModel = viewModel;
        this.sadixRepository = sadixRepository;
        this.discountRepository = discountRepository;
        // Realm.getDefaultInstance needs Realm to have been initialised with a default
        // configuration before the adapter is built.
        realmUI = Realm.getDefaultInstance();
        // This dialog is shared: GENERATEPDF has no dialog of its own and reuses this one on every
        // run.
        progressDialog = new ProgressDialog(context);
    }

    //region REALM

    public void addHeader(CommonModel data) {

        // Appends the header as given, with no duplicate check, so adding the same header twice
        // shows two groups.
        this._listDataHeader.add(data);
        notifyDataSetChanged();

    }

    public void addHeader(String CommonID) {
        // Takes the first stored record with this CommonID; copyFromRealm turns it into an
        // unmanaged object, so the list no longer tracks later Realm changes.
        CommonModel header = realmUI.where(CommonModel.class).equalTo("CommonID", CommonID).findFirst();
        CommonModel newHeader = null;
        if (header != null) {
            newHeader = realmUI.copyFromRealm(header);
        }
        // The header is appended even when no record matched, and in that case the new group entry
        // is null.
        this._listDataHeader.add(newHeader);
        notifyDataSetChanged();
    }

    public void addChild(CommonModel commonModel, LogDataDetail data) {

        // Creates the child list the first time a header gets a child and stores it under that
        // header, so later calls append to the same list.
        List<LogDataDetail> child = this._listDataChild.get(commonModel);

        if (child == null) {
            child = new ArrayList<>();
            this._listDataChild.put(commonModel, child);
        }

        child.add(data);
        notifyDataSetChanged();
    }

    public void addChild(String commonModelId) {

        // Reads the live record. Nothing is added when no record has this id.
        CommonModel data = realmUI.where(CommonModel.class).equalTo("CommonID", commonModelId).findFirst();

        if (data != null) {

            // These RealmLists stay managed, so the detail row reflects later Realm changes to the
            // record, while the map key below is a detached copy.
            RealmList<TakingOrderModel> takingOrderModel = data.realmGet$takingOrderModel();
            RealmList<StockCustomerModel> stockCustomerModel = data.realmGet$stockCustomerModel();
            RealmList<StockCompetitorModel> stockCompetitorModel = data.realmGet$stockCompetitorModel();
            RealmList<ReturnModel> returnModel = data.realmGet$returnModel();
            RealmList<CollectionModel> collectionModel = data.realmGet$collectionModel();
            RealmList<PriceMonitoringModel> priceModel = data.realmGet$priceMonitoringModel();
            // Packets are separate PacketData rows matched on CommonID, not a list held on the
            // header record.
            RealmResults<PacketData> listPacket = realmUI.where(PacketData.class).equalTo("CommonID", commonModelId).findAll();

            LogDataDetail newChild = new LogDataDetail(stockCustomerModel, stockCompetitorModel, takingOrderModel, returnModel, collectionModel, priceModel, listPacket);
            // The key is a fresh copy, so it only finds an earlier child list if CommonModel
            // equality matches the copy with the stored key.
            CommonModel commonData = realmUI.copyFromRealm(data);

            // Both branches store the list under the key. Putting an existing list back is
            // harmless and keeps the newest key object.
            List<LogDataDetail> child = this._listDataChild.get(commonData);

            if (child == null) {
                child = new ArrayList<>();
                child.add(newChild);
                this._listDataChild.put(commonData, child);
            } else {
                child.add(newChild);
                this._listDataChild.put(commonData, child);
            }


            notifyDataSetChanged();

        }

    }

    /**
     * Replaces the header's whole child list rather than appending to it.
     */
    public void addChild(CommonModel data, List<LogDataDetail> child) {
        this._listDataChild.put(data, child);
        notifyDataSetChanged();
    }

    //endregion



    @Override
    public LogDataDetail getChild(int groupPosition, int childPosititon) {
        // Looks up the header at the position and then its child list. ExpandableListView only
        // asks for child positions below getChildrenCount, which is 0 when a header has no list.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition)).get(childPosititon);
    }

    /**
     * Ids are just positions, which is why hasStableIds returns false.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Builds one detail row with six collapsible sections. Each section's title visibility depends
     * on a module lookup, and tapping the title toggles its container.
     */
    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // The inflater is reused for every per-item row added to the section containers below.
        final LayoutInflater infalInflater = LayoutInflater.from(this._context);

        final LogDataDetail detail = getChild(groupPosition, childPosition);

        if (convertView == null) {
            // The row layout is inflated only when there is no recycled view. Each section clears
            // its container before filling it, so a reused view does not keep rows from another
            // record.
            convertView = infalInflater.inflate(R.layout.item_log_data_detail, null);
        }

        //region ORDER
        TextView order = convertView.findViewById(R.id.orders);

        // The order title shows when any one of the four keyed modules is enabled, and is hidden
        // only when all four are missing.
        order.setVisibility((Util.hasModule(menus.get(21)) || Util.hasModule(menus.get(22)) || Util.hasModule(menus.get(47)) || Util.hasModule(menus.get(49))) ? View.VISIBLE : View.GONE);

        View layout_detail_order = convertView.findViewById(R.id.detail_order);

        ((LinearLayout) layout_detail_order).removeAllViews();

        // Each order becomes one row: the SKU name from the view model and the quantity written as
        // QTY_B rounded, a comma, then QTY_K. For example, QTY_B 2.6 and QTY_K 3 show as "3,3".
        for (TakingOrderModel tOrder : detail.takingOrderModel) {

            LinearLayout view = (LinearLayout) infalInflater.inflate(R.layout.item_log_detail_item, null);

            TextView txt_nama_0 = view.findViewById(R.id.txt_group_name);
            TextView txt_group_qty = view.findViewById(R.id.lblListHeaderJml);

            txt_nama_0.setText(viewModel.getSkuName(tOrder.realmGet$SKUId()));
            txt_group_qty.setText(Math.round(tOrder.realmGet$QTY_B()) + "," + tOrder.realmGet$QTY_K());
            ((LinearLayout) layout_detail_order).addView(view);
        }

        // Packets go into the same container as the orders, so both appear under the order title,
        // each with its packet name and Qty.
        for (PacketData tOrder : detail.packetDatas) {

            LinearLayout view = (LinearLayout) infalInflater.inflate(R.layout.item_log_detail_item, null);

            TextView txt_nama_0 = view.findViewById(R.id.txt_group_name);
            TextView txt_group_qty = view.findViewById(R.id.lblListHeaderJml);

            txt_nama_0.setText(viewModel.getPacketName(tOrder.realmGet$PacketID()));
            txt_group_qty.setText(String.valueOf(tOrder.realmGet$Qty()));

            ((LinearLayout) layout_detail_order).addView(view);

        }

        // Same toggle used by every section: tapping the title flips its container between GONE
        // and VISIBLE, whatever state the layout started in.
        order.setOnClickListener(view -> {
            if (layout_detail_order.getVisibility() == View.GONE) {
                layout_detail_order.setVisibility(View.VISIBLE);
            } else {
                layout_detail_order.setVisibility(View.GONE);
            }
        });

        //endregion

        //region RETURN
        TextView retsku = convertView.findViewById(R.id.return_sku);

        // Return rows follow the order pattern, but their QTY_B is printed as stored, without
        // rounding.
        retsku.setVisibility(Util.hasModule(menus.get(24)) ? View.VISIBLE : View.GONE);

        View layout_detail_ret = convertView.findViewById(R.id.detail_return);

        ((LinearLayout) layout_detail_ret).removeAllViews();

        for (ReturnModel ret : detail.returModel) {

            LinearLayout view = (LinearLayout) infalInflater.inflate(R.layout.item_log_detail_item, null);

            TextView txt_nama_0 = view.findViewById(R.id.txt_group_name);
            TextView txt_group_qty = view.findViewById(R.id.lblListHeaderJml);

            txt_nama_0.setText(viewModel.getSkuName(ret.realmGet$SKUId()));
            txt_group_qty.setText(ret.realmGet$QTY_B() + "," + ret.realmGet$QTY_K());

            ((LinearLayout) layout_detail_ret).addView(view);

        }

        retsku.setOnClickListener(view -> {
            if (layout_detail_ret.getVisibility() == View.GONE) {
                layout_detail_ret.setVisibility(View.VISIBLE);
            } else {
                layout_detail_ret.setVisibility(View.GONE);
            }
        });

        //endregion

        //region STOCK OUTLET

        TextView stokReady = convertView.findViewById(R.id.stok);

        // Outlet-stock section, shown only when its keyed module is present.
        stokReady.setVisibility(Util.hasModule(menus.get(19)) ? View.VISIBLE : View.GONE);

        View layout_detail_stok = convertView.findViewById(R.id.detail_stok);

        ((LinearLayout) layout_detail_stok).removeAllViews();

        // Each outlet stock entry becomes a name row with "QTY_B,QTY_K".
        for (StockCustomerModel stok : detail.stockOutletModel) {

            LinearLayout view = (LinearLayout) infalInflater.inflate(R.layout.item_log_detail_item, null);

            TextView txt_nama_0 = view.findViewById(R.id.txt_group_name);
            TextView txt_group_qty = view.findViewById(R.id.lblListHeaderJml);

            txt_nama_0.setText(viewModel.getSkuName(stok.realmGet$SKUId()));
            txt_group_qty.setText(stok.realmGet$QTY_B() + "," + stok.realmGet$QTY_K());

            ((LinearLayout) layout_detail_stok).addView(view);

        }

        stokReady.setOnClickListener(view -> {
            if (layout_detail_stok.getVisibility() == View.GONE) {
                layout_detail_stok.setVisibility(View.VISIBLE);
            } else {
                layout_detail_stok.setVisibility(View.GONE);
            }
        });

        //endregion

        //region STOCK COMPETITOR
        TextView stokCom = convertView.findViewById(R.id.stok_kompetitor);

        // Competitor-stock section, shown only when its keyed module is present.
        stokCom.setVisibility(Util.hasModule(menus.get(20)) ? View.VISIBLE : View.GONE);

        View layout_detail_stok_kompetitor = convertView.findViewById(R.id.detail_stok_kompetitor);

        ((LinearLayout) layout_detail_stok_kompetitor).removeAllViews();

        for (StockCompetitorModel stokcom : detail.stockCompetitorModel) {

            LinearLayout view = (LinearLayout) infalInflater.inflate(R.layout.item_log_detail_item, null);

            TextView txt_nama_0 = view.findViewById(R.id.txt_group_name);
            TextView txt_group_qty = view.findViewById(R.id.lblListHeaderJml);

            // Competitor SKU ids are stored as text and parsed to int for getSkuComName. A
            // non-numeric id throws NumberFormatException here, and nothing in this method catches
            // it.
            txt_nama_0.setText(viewModel.getSkuComName(Integer.parseInt(stokcom.realmGet$SKUId())));
            txt_group_qty.setText(stokcom.realmGet$QTY_B() + "," + stokcom.realmGet$QTY_K());

            ((LinearLayout) layout_detail_stok_kompetitor).addView(view);

        }

        stokCom.setOnClickListener(view -> {
            if (layout_detail_stok_kompetitor.getVisibility() == View.GONE) {
                layout_detail_stok_kompetitor.setVisibility(View.VISIBLE);
            } else {
                layout_detail_stok_kompetitor.setVisibility(View.GONE);
            }
        });

        //endregion

        //region COLLECTION
        TextView collection = convertView.findViewById(R.id.collection);
        // Collection section, shown only when its keyed module is present. Its list can be null,
        // unlike the sections above.
        collection.setVisibility(Util.hasModule(menus.get(18)) ? View.VISIBLE : View.GONE);
        View layout_detail_coll = convertView.findViewById(R.id.detail_collection);
        // When the collection list is null, the tap does nothing, so the container keeps its
        // current visibility.
        collection.setOnClickListener(view -> {
            if (detail.collectorModel != null) {
                if (layout_detail_coll.getVisibility() == View.GONE) {
                    layout_detail_coll.setVisibility(View.VISIBLE);
                } else {
                    layout_detail_coll.setVisibility(View.GONE);
                }
            }
        });

        // The container is cleared and refilled only when a collection list exists.
        if (detail.collectorModel != null) {
            ((LinearLayout) layout_detail_coll).removeAllViews();

            for (CollectionModel coll : detail.collectorModel) {
                LinearLayout view = (LinearLayout) infalInflater.inflate(R.layout.item_log__data_collection, null);

                // Status "1" is shown as a payment: amount, the payment method name looked up
                // under PAYMENT_METHOD, and a note. Status "2" is shown as a non-payment: the
                // reason name from NO_PAYMENT_REASON, a promise date and a note. Any other status
                // adds the row with the layout's default texts.
                if (coll.realmGet$status().equals("1")) {
                    ((TextView) view.findViewById(R.id.lbl1)).setText("Today Pay :");
                    ((TextView) view.findViewById(R.id.data1)).setText(coll.realmGet$data1());
                    ((TextView) view.findViewById(R.id.lbl2)).setText("Payment Method :");
                    // The stored data2 value is a config id; its ConfigName is what is displayed.
                    CustConfig custConfig = viewModel.getByConfigClassAndConfigId("PAYMENT_METHOD", coll.realmGet$data2());
                    ((TextView) view.findViewById(R.id.data2)).setText(custConfig.ConfigName);
                    ((TextView) view.findViewById(R.id.lbl3)).setText("Note :");
                    ((TextView) view.findViewById(R.id.data3)).setText(coll.realmGet$data3());
                } else if (coll.realmGet$status().equals("2")) {
                    ((TextView) view.findViewById(R.id.lbl1)).setText("Not Payment Reason :");
                    // For status "2", data1 holds the reason's config id rather than an amount.
                    CustConfig custConfig = viewModel.getByConfigClassAndConfigId("NO_PAYMENT_REASON", coll.realmGet$data1());
                    ((TextView) view.findViewById(R.id.data1)).setText(custConfig.ConfigName);
                    ((TextView) view.findViewById(R.id.lbl2)).setText("Promise Date :");
                    ((TextView) view.findViewById(R.id.data2)).setText(coll.realmGet$data2());
                    ((TextView) view.findViewById(R.id.lbl3)).setText("Note :");
                    ((TextView) view.findViewById(R.id.data3)).setText(coll.realmGet$data3());
                }

                ((LinearLayout) layout_detail_coll).addView(view);
            }
        }
        //endregion

        //region PRICE MONITORING
        TextView price = convertView.findViewById(R.id.price_monitoring);
        // Price-monitoring section, shown only when its keyed module is present.
        price.setVisibility(Util.hasModule(menus.get(42)) ? View.VISIBLE : View.GONE);
        View detail_price = convertView.findViewById(R.id.detail_price_monitoring);
        price.setOnClickListener(view -> {
            if (detail_price.getVisibility() == View.GONE) {
                detail_price.setVisibility(View.VISIBLE);
                // Logs the list size each time the section is opened or closed.
                Log.d("PRICEMON", "VISIBLE" + detail.listPriceMonitoring.size());
            } else {
                detail_price.setVisibility(View.GONE);
                Log.d("PRICEMON", "GONE" + detail.listPriceMonitoring.size());
            }
        });


        ((LinearLayout) detail_price).removeAllViews();

        // Each price check becomes a row. Any exception while filling a row is printed and that
        // row is left out, because addView sits inside the try.
        for (PriceMonitoringModel priceMonitoringModel : detail.listPriceMonitoring) {

            LinearLayout view = (LinearLayout) infalInflater.inflate(R.layout.item_log_price_monitoring, null);

            try {
                // ProductID 1 rows use the company SKU name and show the level field. All other
                // rows parse the SKU id as a competitor id and hide the level.
                if (priceMonitoringModel.realmGet$ProductID() == 1) {
                    view.findViewById(R.id.LevelID).setVisibility(View.VISIBLE);
                    ((TextView) view.findViewById(R.id.SKUId)).setText("Level : " + priceMonitoringModel.realmGet$LevelID());
                    ((TextView) view.findViewById(R.id.SKUId)).setText(viewModel.getSkuName(priceMonitoringModel.realmGet$SKUId()));
                } else {
                    // For competitor rows the level view is hidden but still receives its text
                    // below.
                    view.findViewById(R.id.LevelID).setVisibility(View.GONE);
                    ((TextView) view.findViewById(R.id.SKUId)).setText(viewModel.getSkuComName(Integer.parseInt(priceMonitoringModel.realmGet$SKUId())));
                }
                ((TextView) view.findViewById(R.id.BuyPrice)).setText("Buy Price : " + Util.numberFormat.format(priceMonitoringModel.realmGet$BuyPrice()));
                ((TextView) view.findViewById(R.id.SellPrice)).setText("Sell Price : " + Util.numberFormat.format(priceMonitoringModel.realmGet$SellPrice()));
                ((TextView) view.findViewById(R.id.Qty)).setText("Qty: " + Util.NUMBER_FORMAT.format(priceMonitoringModel.realmGet$Qty()));
                ((TextView) view.findViewById(R.id.LevelID)).setText("LevelID: " + priceMonitoringModel.realmGet$LevelID());
                ((TextView) view.findViewById(R.id.Note)).setText("Note : " + priceMonitoringModel.realmGet$Note());

                ((LinearLayout) detail_price).addView(view);
            } catch (Exception ex) {
                // Printing the stack trace only skips the failing row; the rows that follow are
                // still built.
                ex.printStackTrace();
            }

        }

        //endregion

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // Returns 0 when the header has no child list or an empty one, which keeps getChild from
        // being asked for missing rows.
        List<LogDataDetail> res = this._listDataChild.get(this._listDataHeader.get(groupPosition));

        return (res != null && res.size() > 0) ? res.size() : 0;
    }

    @Override
    public CommonModel getGroup(int groupPosition) {
        // Groups are positions in _listDataHeader; callers must stay within getGroupCount.
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // Counts every header, including a null one appended by addHeader(String).
        return this._listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions are used as ids, matching hasStableIds returning false.
        return groupPosition;
    }


    /**
     * Fills a group row with the visit end time and customer name, and wires the send button and
     * the overflow menu for that header.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        CommonModel headerTitle = getGroup(groupPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = LayoutInflater.from(this._context);
            // Only inflated when there is no recycled row; the colours and texts below are set on
            // every call so reused rows are fully reset.
            convertView = infalInflater.inflate(R.layout.item_log_data, null);
        }

        TextView lblEndVisiTime = convertView.findViewById(R.id.BeginVisitTime);
        TextView lblCustName = convertView.findViewById(R.id.CustName);

        // Status "0" colours the time and name red; any other status, or a null status, colours
        // them black.
        if (headerTitle.realmGet$Status() != null) {

            if (headerTitle.realmGet$Status().equals("0")) {

                lblEndVisiTime.setTextColor(_context.getResources().getColor(R.color.red));
                lblCustName.setTextColor(_context.getResources().getColor(R.color.red));

            } else {
                lblEndVisiTime.setTextColor(_context.getResources().getColor(R.color.black));
                lblCustName.setTextColor(_context.getResources().getColor(R.color.black));
            }

        } else {

            lblEndVisiTime.setTextColor(_context.getResources().getColor(R.color.black));
            lblCustName.setTextColor(_context.getResources().getColor(R.color.black));
        }

        ImageButton send = convertView.findViewById(R.id.btn_send);
        ImageButton more = convertView.findViewById(R.id.btn_more);

        lblEndVisiTime.setTypeface(null, Typeface.BOLD);
        // Shows EndVisitTime with its "T" separator replaced by " | ", so "dayThh:mm" becomes "day
        // | hh:mm".
        lblEndVisiTime.setText(headerTitle.realmGet$EndVisitTime().replace("T", " | "));

        // The customer comes from the view model by CustomerId. A customer with isEdit 1 gets a
        // trailing "*", and send refuses those customers.
        Customer customer = viewModel.getCustomer(headerTitle.realmGet$CustomerId());

        if (customer != null) {
            if (customer.isEdit == 1) {
                lblCustName.setText(customer.CustomerName);
                lblCustName.append("*");
            } else {
                lblCustName.setText(customer.CustomerName);
            }
        } else {
            // Without a matching customer, the name stored on the header is shown with a not-found
            // suffix.
            lblCustName.setText(headerTitle.realmGet$CustName());
            lblCustName.append(" - Customer tidak ditemukan");
        }

        // Sending is allowed only when the customer exists and has no unsent edit (isEdit not 1);
        // otherwise a toast explains why.
        send.setOnClickListener(view -> {
            if (customer != null) {
                if (customer.isEdit != 1) {
                    send(headerTitle);
                } else {
                    Toast.makeText(_context, "Data Customer belum terkirim!", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(_context, "Customer Tidak Ditemukan", Toast.LENGTH_SHORT).show();
            }
        });

        // The menu is built each time it opens, so the PDF item's visibility follows the current
        // module "104" state.
        more.setOnClickListener(view -> {
            PopupMenu po = new PopupMenu(_context, more);
            po.getMenuInflater().inflate(R.menu.menu_order, po.getMenu());
            // The PDF item is visible only when sadixRepository.hasModule104 returns true for
            // "104".
            if (sadixRepository.hasModule104("104")) {
                po.getMenu().findItem(R.id.pdf).setVisible(true);
            } else {
                po.getMenu().findItem(R.id.pdf).setVisible(false);
            }
            // Returning true marks the click as handled for every item, including ones with no
            // branch here.
            po.setOnMenuItemClickListener(menuItem -> {
                int itemId = menuItem.getItemId();
                if (itemId == R.id.export) {
                    export(customer, headerTitle);
                } else if (itemId == R.id.pdf) {
                    showdialogPDF(customer, headerTitle);
                } else if (itemId == R.id.print) {
                    print(customer, headerTitle);
                }
                return true;
            });

            po.show();
        });

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they are not stable across changes to the data.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private void print(Customer customer, CommonModel common) {
        if (customer != null) {
            // Printing is skipped without notice when the customer is null; otherwise BluePrint
            // receives the customer, the header and both repositories, and open starts it.
            BluePrint blueprint = new BluePrint(_context, customer, common, skuRepository, sadixRepository);
            blueprint.open();
        }
    }

    private void export(Customer customer, CommonModel headerTitle) {

        JSONObject OBJECT;
        // The JSON is built from the stored visit before the customer check, so it is built even
        // when the export stops early.
        OBJECT = Util.convertJSONEndVisit(sadixRepository, skuRepository, _context, headerTitle.realmGet$CommonID(), realmUI);
        if (customer == null) {
            Toast.makeText(_context, "Customer Tidak Ditemukan", Toast.LENGTH_SHORT).show();
            return;
        }
        // The file name uses the first 10 characters of the customer name only when the name is
        // longer than 15. A 20-character name becomes 10 characters, while a 13-character name is
        // kept whole. The date part is the text before the first 'T' of EndVisitTime, so that
        // value must contain a 'T' or substring throws.
        String NameFile = Util.ReflaceName("ExportEndVisit_" + (customer.CustomerName.length() > 15 ? customer.CustomerName.substring(0, 10) : customer.CustomerName) + "_" + (headerTitle.realmGet$EndVisitTime().substring(0, headerTitle.realmGet$EndVisitTime().indexOf('T'))) + ".txt");
        // The JSON text is written as bytes under NameFile; the share action below points at the
        // same name.
        Util.saveFile(OBJECT.toString().getBytes(), NameFile);

        androidx.appcompat.app.AlertDialog.Builder ALERT = new androidx.appcompat.app.AlertDialog.Builder(_context);
        ALERT.setTitle("Status Export")
                .setPositiveButton("Bagikan", (dialog, which) -> {
                    // Installs a VM policy with no detections enabled before the Uri from
                    // Util.getUriFile is put into the share intent.
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());

                    Intent intentKirim = new Intent();
                    intentKirim.setAction(Intent.ACTION_SEND);
                    // The read grant lets the app chosen in the chooser open the attached file.
                    intentKirim.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intentKirim.putExtra(Intent.EXTRA_STREAM, Util.getUriFile(NameFile));
                    intentKirim.setType("*/*");
                    _context.startActivity(Intent.createChooser(intentKirim, "Bagikan melalui..."));

                })
                .setNegativeButton("Tutup", (dialogInterface, i) -> dialogInterface.dismiss())
                .setMessage("Export Data Berhasil");
        AlertDialog alert = ALERT.create();
        alert.show();
    }

    private void send(CommonModel headerTitle) {
        // An activity-wide flag blocks a new send while any send is in progress.
        if (((LogDataActivity) _context).isInSending()) {
            Util.showDialogInfo(_context, "Data transaksi anda sedang dalam proses pengiriman");

        } else {
            // Logs the CommonID of the header being sent.
            Log.w("header", String.valueOf(headerTitle.realmGet$CommonID()));

            if (headerTitle.realmGet$Status() != null) {
                // Status "1" means the data was already sent; the user must confirm before it is
                // resent, and return stops the checks below from running.
                if (headerTitle.realmGet$Status().equals("1")) {
                    Util.confirmDialog(_context, "Info", "Data sudah terkirim, Apakah ingin mengirim lagi?", b -> {
                        if (b) {
                            new LoadData().execute(headerTitle.realmGet$CommonID());
                        }
                    });
                    return;
                }
            }

            // Re-reads the stored record because the header object may be an older detached copy
            // whose isSending flag is out of date.
            CommonModel commonData = realmUI.where(CommonModel.class)
                    .equalTo("CommonID", headerTitle.realmGet$CommonID())
                    .findFirst();

            if (commonData != null) {
                commonData = realmUI.copyFromRealm(commonData);
                if (!commonData.realmGet$isSending()) {
                    // CustomerId "0" means the customer itself has not been sent yet, so the
                    // transaction is held back with a message.
                    if (headerTitle.realmGet$CustomerId().equals("0")) {
                        Util.showDialogInfo(_context, "Mohon Kirim Customer" + headerTitle.realmGet$CustName() + "melalui Log Data Customer");
                    } else {
                        new LoadData().execute(headerTitle.realmGet$CommonID());
                    }
                } else {
                    // A record already marked as sending is not sent a second time.
                    Util.showDialogInfo(_context, "Data transaksi ini sedang dalam proses pengiriman");
                }
            }

        }
    }

    /**
     * Sends one visit in the background. Util.reSendOrderFromLogData returns null on success or an
     * error message on failure, and this task uses its own non-cancelable dialog.
     */
    private class LoadData extends AsyncTask<String, Void, String> {

        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(_context);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Sending Data...");
            progressDialog.show();
        }


        @Override
        protected String doInBackground(String... headers) {

            // headers[0] is the CommonID passed to execute.
            return Util.reSendOrderFromLogData(sadixRepository, customerRepository, skuRepository, _context, headers[0]);
        }


        @Override
        protected void onPostExecute(String errorMsg) {
            // The dialog is dismissed first so the result dialog that follows is not hidden behind
            // it.
            progressDialog.dismiss();
            if (errorMsg == null) {
                // berhasilKirim runs before the success dialog, so a subclass can refresh the list
                // on success.
                berhasilKirim();
                Util.showDialogInfo(_context, "Data berhasil dikirim");
            } else {
                // Errors are shown through Util.infoErrorKirimLog with the adapter's context.
                Util.infoErrorKirimLog(LogDataRealmAdapter.this._context, errorMsg);
            }

            super.onPostExecute(errorMsg);
        }
    }

    /**
     * Removes only the header; its child list stays in _listDataChild but is no longer reachable
     * from a group position.
     */
    public void removeHeader(CommonModel headerTitle) {
        this._listDataHeader.remove(headerTitle);
        notifyDataSetChanged();
    }

    /**
     * Builds a PDF for one visit off the UI thread. It uses the adapter's shared progressDialog,
     * since this class declares none of its own.
     */
    private class GENERATEPDF extends AsyncTask<Long, Integer, Long> {
        String path = "";
        String name;
        private Context context;
        SadixRepository sadixRepository;
        CustomerRepository customerRepository;
        SkuRepository skuRepository;
        DiscountRepository discountRepository;
        Customer customer;
        String commonId;
        boolean includeHarga;
        boolean isSave;
        AlertDialog dialogGenerate;
        String keterangan = "";


        /**
         * The constructor runs on the UI thread, where it prepares the output folder and the file
         * name before execute is called.
         */
        public GENERATEPDF(Context context, AlertDialog dialogGenerate, SadixRepository sadixRepository,
                           CustomerRepository customerRepository,
                           SkuRepository skuRepository,
                           DiscountRepository discountRepository,
                           String commonId, String endVisitTime, boolean includeHarga, Customer customer, String keterangan) {
            this.context = context;
            this.sadixRepository = sadixRepository;
            this.customerRepository = customerRepository;
            this.skuRepository = skuRepository;
            this.discountRepository = discountRepository;
            this.customer = customer;
            this.keterangan = keterangan;
            this.commonId = commonId;
            this.includeHarga = includeHarga;
            this.dialogGenerate = dialogGenerate;
            // mkdir creates only the last folder of Util.PATH_PDF, so its parent folders must
            // already exist.
            path = Util.PATH_PDF;
            File dir = new File(path);
            if (!dir.exists())
                dir.mkdir();

            String modul104 = this.sadixRepository.getModuleValue("104");
            // The prefix is the text after the first "|" in module "104"'s value, otherwise
            // "SADIX". For example, "x|Shop" gives "Shop", and "abc" gives "SADIX".
            modul104 = modul104.contains("|") && modul104.split("\\|").length > 1 ? modul104.split("\\|")[1] : "SADIX";
            // Spaces in the customer name become "-" and the "T" in the time becomes "_". A
            // customer "Ab Cd" with time "dayT10:30" gives "prefix_Ab-Cd_day_10:30" before the
            // colon is replaced below.
            name = modul104 + "_" + (customer != null ? customer.CustomerName : "").replace(" ", "-") + "_" + endVisitTime.replace("T", "_");

            // Colons are replaced by "_", so "10:30" becomes "10_30", before Util.ReflaceName
            // processes the rest of the name.
            name = name.replace(":", "_");
            name = Util.ReflaceName(name);
            Log.d("path 1", path + name + ".pdf");
        }

        @Override
        protected Long doInBackground(Long... params) {
            //region generate


            try {
                // isSave holds the result of Util.generatePDFWithTemplate. If it throws, the
                // exception is printed and isSave stays false.
                isSave = Util.generatePDFWithTemplate(sadixRepository, customerRepository, skuRepository, discountRepository,
                        commonId, includeHarga, customer, path, name, context, keterangan);
                if (isSave) {
                    try {
                        // After a successful save, a .doc file named after name with all dots
                        // removed is deleted from the same folder if it exists.
                        File file = new File(path, name.replaceAll("\\.", "") + ".doc");
                        if (file.exists()) {
                            file.delete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            //endregion

            return 0L;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Reuses the shared dialog and shows it only if it is not already visible, such as
            // when a download has just finished.
            progressDialog.setMessage("Generating PDF file...");
            progressDialog.setCancelable(false);
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }


        @Override
        protected void onPostExecute(Long result) {
            // The shared dialog is cancelled in every outcome.
            if (progressDialog.isShowing())
                progressDialog.cancel();

            try {

                Log.d("path 2", path + name + ".pdf");
                // Nothing is shown and dialogGenerate stays open when no PDF was made, because
                // generation errors are only printed.
                File file = new File(path, name + ".pdf");
                if (isSave && file.exists()) {
                    Toast.makeText(context, "Generating Successfully!", Toast.LENGTH_SHORT).show();
                    dialogGenerate.dismiss();
                    // Util.DialogAction offers open, share and close actions for the new PDF.
                    Util.DialogAction(context, file, new Util.ActionListener() {
                        @Override
                        public void openAction(File selectedFile) {
                            // Opening shows the PDF in ShowDocumentFragment through the activity's
                            // fragment manager, which needs the context to be a LogDataActivity.
                            FragmentTransaction ft = ((LogDataActivity) context).getSupportFragmentManager().beginTransaction();
                            ShowDocumentFragment showDOCFragment = ShowDocumentFragment.newInstance(file.getPath(), "1", 1, context);
                            showDOCFragment.show(ft, "collection dialog");
                        }

                        @Override
                        public void shareAction(File selectedFile) {
                            // Sharing passes the generated file to Util.shareFile.
                            Util.shareFile(context, file, null);
                        }

                        @Override
                        public void closeAction(AlertDialog alertDialog) {
                            alertDialog.dismiss();
                        }
                    });


                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the PDF options dialog. The user must pick whether prices are included; generation
     * then runs right away if the template file exists, or after downloading it when a template
     * preference is set.
     */
    public void showdialogPDF(Customer customer, CommonModel headerTitle) {
        View dialogView = View.inflate(_context, R.layout.dialog_generate_pdf, null);
        // The dialog cannot be cancelled by back or an outside touch; only btn_close or a
        // successful generation closes it.
        AlertDialog alertDialog = new AlertDialog.Builder(_context).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        Button generate = dialogView.findViewById(R.id.generate);
        final LinearLayout LLPDF = dialogView.findViewById(R.id.LLPDF);
        final TextView info = dialogView.findViewById(R.id.info);
        final LinearLayout layout1 = dialogView.findViewById(R.id.layout1);
        final TextView infoDownload = dialogView.findViewById(R.id.infodownload);
        final ProgressBar progressBar = dialogView.findViewById(R.id.progress_horizontal);
        final TextView textProgress = dialogView.findViewById(R.id.textProgress);
        final TextView textProgressPercent = dialogView.findViewById(R.id.textProgressPercent);
        final EditText Keterangan = dialogView.findViewById(R.id.Keterangan);

        ImageView btn_close = dialogView.findViewById(R.id.btn_close);

        // The download area starts hidden and appears only when the template file is missing.
        LLPDF.setVisibility(View.GONE);

        btn_close.setOnClickListener(view -> alertDialog.dismiss());

        RadioGroup rgmodeharga = dialogView.findViewById(R.id.modeharga);
        RadioButton idinclude = dialogView.findViewById(R.id.idinclude);
        RadioButton idexclude = dialogView.findViewById(R.id.idexclude);

        // No price mode is preselected, so idselected stays 0 until the user picks one.
        rgmodeharga.clearCheck();

        // Single-element arrays let the listener lambdas change these values; plain local
        // variables must be effectively final.
        final boolean[] includeHarga = {false};
        final int[] idselected = {0};

        rgmodeharga.setOnCheckedChangeListener((radioGroup, i) -> {
            idinclude.setError(null);
            idexclude.setError(null);

            // Either radio button sets idselected to 1; only includeHarga tells the two apart.
            if (i == R.id.idinclude) {
                idselected[0] = 1;
                includeHarga[0] = true;
            } else if (i == R.id.idexclude) {
                idselected[0] = 1;
                includeHarga[0] = false;
            }
        });


        generate.setOnClickListener(view -> {
            // Without a price choice, both radio buttons show an error and nothing is generated.
            if (idselected[0] == 1) {

                // When Util.cekDocument finds the template, generation starts at once and the
                // download controls stay hidden.
                if (Util.cekDocument(Util.TemplatePdfName)) {
                    GENERATEPDF generatePDF = new GENERATEPDF(_context, alertDialog, sadixRepository, customerRepository,
                            skuRepository, discountRepository, headerTitle.realmGet$CommonID(), headerTitle.realmGet$EndVisitTime(),
                            includeHarga[0], customer, Keterangan.getText().toString());

                    generatePDF.execute(0L);

                    LLPDF.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    textProgress.setVisibility(View.GONE);
                    textProgressPercent.setVisibility(View.GONE);
                } else {
                    LLPDF.setVisibility(View.VISIBLE);
                    infoDownload.setVisibility(View.VISIBLE);
                    // The template is downloaded only when the preference stored under
                    // Util.TemplatePdfName is non-empty; otherwise the user is told to upload one.
                    if (!Util.isNullOrEmpty(Util.getStringPreference(_context, Util.TemplatePdfName))) {
                        infoDownload.setText("file not found, the system will download");
                        progressBar.setVisibility(View.VISIBLE);
                        textProgress.setVisibility(View.VISIBLE);
                        textProgressPercent.setVisibility(View.VISIBLE);
                        // Passes every generation input along with the progress views, so the
                        // download can update the dialog and then start GENERATEPDF itself.
                        getUrlDownload(_context, alertDialog, sadixRepository, customerRepository, skuRepository, discountRepository,
                                customer, headerTitle.realmGet$CommonID(), headerTitle.realmGet$EndVisitTime(), includeHarga[0],
                                Keterangan.getText().toString(), LLPDF, infoDownload, progressBar, textProgressPercent, textProgress);

                    } else {
                        infoDownload.setText("please upload template in sales preferences");
                        infoDownload.setText("please upload template in sales preferences");
                        progressBar.setVisibility(View.GONE);
                        textProgress.setVisibility(View.GONE);
                        textProgressPercent.setVisibility(View.GONE);
                    }
                }

            } else {
                idinclude.setError("Can't be Empty");
                idexclude.setError("Can't be Empty");
            }
        });
        // The content view is set after all listeners are wired and before the dialog is shown.
        alertDialog.setView(dialogView);
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * Asks the server for the template file. If the reply is a .docx, it writes it to disk in a
     * background task and then generates the PDF with the same arguments; each failure writes its
     * message into infoDownload.
     */
    public void getUrlDownload(Context context, AlertDialog alertDialog,
                               SadixRepository sadixRepository,
                               CustomerRepository customerRepository,
                               SkuRepository skuRepository,
                               DiscountRepository discountRepository,
                               Customer customer, String commonid, String endVisit, boolean includeHarga, String Keterangan, LinearLayout LLPDF, TextView infoDownload, ProgressBar progressBar, TextView textProgressPercent, TextView textProgress) {
        // enqueue runs asynchronously, and on Android Retrofit delivers the callbacks on the main
        // thread, so the views can be changed directly.
        Call<ResponseBody> call = ConnectionServer.getUrlDownload(context);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    AsyncTask<Void, Void, Boolean> asyncTask;
                    MediaType contentType = response.body().contentType();
                    Log.d("contentType", contentType.toString());

                    // Only the .docx content type is accepted. Any other type is rejected and the
                    // body is closed without being read.
                    if (contentType.toString().equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document")) {
                        asyncTask = new AsyncTask<Void, Void, Boolean>() {
                            @Override
                            protected Boolean doInBackground(Void... voids) {
                                // The body stream is read in doInBackground, keeping network and
                                // disk work off the main thread.
                                if (writeResponseBodyToDisk(response.body(), context, LLPDF, infoDownload, progressBar, textProgressPercent, textProgress)) {
                                    return true;
                                } else {
                                    return false;
                                }
                            }

                            @Override
                            protected void onPostExecute(Boolean success) {
                                // GENERATEPDF runs only after a successful write, with the same
                                // inputs the user chose in the dialog.
                                if (success) {
                                    infoDownload.setText("Download Successfully");
                                    GENERATEPDF generatePDF = new GENERATEPDF(
                                            context,
                                            alertDialog,
                                            sadixRepository,
                                            customerRepository, skuRepository, discountRepository, commonid, endVisit, includeHarga, customer, Keterangan
                                    );
                                    generatePDF.execute(0L);
                                } else {
                                    infoDownload.setText("Failed Download");
                                }

                                super.onPostExecute(success);
                            }
                        };
                        asyncTask.execute();
                    } else {
                        infoDownload.setText("Failed download file format must be .docx");
                        progressBar.setVisibility(View.GONE);
                        response.body().close();
                    }

                } else {
                    // A response that is not successful only reports an error; nothing is written.
                    infoDownload.setText("API Download Error");
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d("FAILED SYNC", String.valueOf(t.getMessage()));
                // Network failures only log the message and ask the user to check the connection.
                infoDownload.setText("Check Connection");
            }
        });
    }

    /**
     * Streams the body to Util.PATH_DOC/Util.TemplatePdfName, overwriting any earlier file. It
     * returns true after a full write and flush, and false on any IOException, deleting the
     * partial file when the read or write loop fails.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body, Context context, LinearLayout LLPDF, TextView infoDownload, ProgressBar progressBar, TextView textProgressPercent, TextView textProgress) {
        ((LogDataActivity) _context).runOnUiThread(new Thread(new Runnable() {
            public void run() {
                // Posted to the UI thread because this method runs inside doInBackground.
                infoDownload.setText("Proses . . .");
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }));

        try {
            String RootDir = Util.PATH_DOC;
            String RootFile = "/" + Util.TemplatePdfName;
            File rootFile = new File(RootDir);
            File futureDocFile = new File(rootFile + RootFile);
            // Creates the folders and an empty file first; FileOutputStream below would also
            // create the file but not its missing folders.
            if (!futureDocFile.exists()) {
                try {
                    rootFile.mkdirs();
                    futureDocFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // Data is copied 4096 bytes at a time; each chunk triggers a progress update.
                byte[] fileReader = new byte[4096];
                long fileSizeDownloaded = 0;

                outputStream = new FileOutputStream(futureDocFile);

                inputStream = new BufferedInputStream(body.byteStream(), 1024);
                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;
                    // Progress is passed in KB. After 10240 of 51200 bytes this sends 10 and 50.
                    // The cast binds before the division, so an unknown length of -1 gives
                    // (-1)/1024 = 0 as the total.
                    publishProgress((int) (fileSizeDownloaded / 1024), (int) body.contentLength() / 1024, (int) fileSizeDownloaded, progressBar, textProgress, textProgressPercent);
                }
                outputStream.flush();
                // The finally block still runs after this return and closes both streams.
                return true;
            } catch (IOException e) {
                // On a read or write failure, both streams are closed before the partial file is
                // deleted, then false is returned; finally closes them again.
                if (inputStream != null)
                    inputStream.close();
                if (outputStream != null)
                    outputStream.close();
                futureDocFile.delete();
                return false;
            } finally {
                if (inputStream != null)
                    inputStream.close();
                if (outputStream != null)
                    outputStream.close();
            }
        } catch (IOException e) {
            // Reached when closing a stream in finally throws; the result is then false even if
            // the copy had finished.
            return false;
        }
    }

    /**
     * Sets the bar's max and progress on the calling thread, then posts the text updates to the UI
     * thread through the activity.
     */
    protected void publishProgress(final Integer progress, final Integer total, int bytesDownloaded, ProgressBar progressBar, TextView textProgress, TextView textProgressPercent) {
        progressBar.setMax(total);
        progressBar.setProgress(progress);

        ((LogDataActivity) _context).runOnUiThread(new Thread(new Runnable() {
            public void run() {
                // For example, progress 10 with max 50 shows "10/50 KB".
                textProgress.setText(String.valueOf(progress) + "/" + progressBar.getMax() + " KB");
                // With max 0 (an unknown length) the percent text is left unchanged; with progress
                // 10 and max 50 it shows 10*100/50 = 20 %.
                if (progressBar.getMax() > 0) {
                    // multiply first so integer division does not truncate to 0
                    textProgressPercent.setText(progressBar.getProgress() * 100 / progressBar.getMax() + " %");
                }
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }));
    }

    /**
     * Called by LoadData.onPostExecute only when the send returned no error message.
     */
    public abstract void berhasilKirim();
}
