/*
 * Shows a customer's CRC report as an expandable list grouped by SKU group, filling a group's rows
 * only when the user clicks it. The adapter comes from outside through setAdapter and the customer
 * through set, and both must be in place before a group is clicked, since the click reads the
 * customer's group id and customer id. On a click, the SKUs of that group are paired with their
 * order and stock records from the three controllers and appended to the adapter. A default Realm
 * instance is opened with the view, closed on pause and reopened on resume when found closed.
 */
package com.braranex.sadix.fragment.kunjungan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.braranex.sadix.KunjunganActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.adapter.CrcReportAdapter;
import com.braranex.sadix.database.CtrlCrcOrder;
import com.braranex.sadix.database.CtrlCrcStock;
import com.braranex.sadix.database.CtrlSKU;
import com.braranex.sadix.model.CRCReportModel;
import com.braranex.sadix.model.CustomerModel;
import com.braranex.sadix.model.GroupSKUModel;
import com.braranex.sadix.model.SKUModel;
import com.braranex.sadix.util.Util;

import io.realm.Realm;

import java.util.List;

public class CrcReportFragment extends Fragment {

    private View view = null;
    private CrcReportAdapter adapter;


    private CustomerModel customerModel;
    private CtrlSKU ctrlSKU;
    private CtrlCrcOrder ctrlCrcOrder;
    private CtrlCrcStock ctrlCrcStock;




    public static CrcReportFragment newInstance() {
        Bundle args = new Bundle();
        CrcReportFragment fragment = new CrcReportFragment();
        fragment.setArguments(args);
        return fragment;
    }


    public void set(CustomerModel customerModel) {
        this.customerModel = customerModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here rather than in newInstance because getActivity returns the host only once the
        // fragment is attached, which has happened by onCreate.
        ctrlSKU = new CtrlSKU(getActivity());
        ctrlCrcOrder = new CtrlCrcOrder(getActivity());
        ctrlCrcStock = new CtrlCrcStock(getActivity());
    }

    public void setAdapter(CrcReportAdapter adapter) {
        this.adapter = adapter;
    }

    private Realm realm;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_crc_report, container, false);

        realm = Realm.getDefaultInstance();


        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(adapter!=null) {
            boolean needRefresh = getActivity() instanceof KunjunganActivity;
        } else loadAdapter();
    }


    public void loadAdapter() {
        if (adapter == null) {
            boolean needRefresh = getActivity() instanceof KunjunganActivity;
        } else {

            ((ExpandableListView) view.findViewById(R.id.list)).setAdapter(adapter);

            ((ExpandableListView) view.findViewById(R.id.list))
                    .setOnGroupClickListener((expList, view, i, l) -> {
                        // Reads back the adapter bound to this same list, so the group index i
                        // refers to that adapter's groups.
                        CrcReportAdapter hadapter = (CrcReportAdapter) expList.getExpandableListAdapter();
                        GroupSKUModel groupSKUModel = hadapter.getGroup(i);
                        populateSKUByGroup(groupSKUModel);
                        // Returning false lets ExpandableListView go on with its default expand or
                        // collapse, so the rows just added by populateSKUByGroup show as the group
                        // opens.
                        return false;
                    });
        }
    }


    private void populateSKUByGroup(GroupSKUModel group) {
        try {

            // May be null, which is handled like a group with no rows yet.
            List<CRCReportModel> items = adapter.listOrderByGroup(group);


            // Loading runs only while the group holds fewer rows than its jumlah count; for
            // example with jumlah 5 and 3 rows present the group's SKU list is queried again and
            // SKUs already present are skipped, while with 5 rows nothing is queried at all.
            if (items == null || items.size()<group.jumlah) {
                List<SKUModel> skuModels = ctrlSKU.listByGroup(group,customerModel.CustGroupID);
                for (SKUModel skuModel : skuModels) {
                    CRCReportModel transaction = new CRCReportModel(skuModel);
                    // indexOf relies on CRCReportModel equality to spot an SKU already in the
                    // group, so a second click after a partial load adds no duplicates.
                    if (items == null || items.indexOf(transaction) == -1) {

                        // Each new row carries this customer's order and stock records for that
                        // one SKU.
                        transaction.ordes = ctrlCrcOrder.list(customerModel.CustId, skuModel.SKUId);
                        transaction.stocks = ctrlCrcStock.list(customerModel.CustId, skuModel.SKUId);


                        adapter.addChild(group, transaction);

                    }
                }
            }
        } catch (Exception ex) {
            // Any exception is logged and shown in an error dialog, and rows added before it stay
            // in the adapter.
            ex.printStackTrace();
            Util.showDialogError(getActivity(), ex.getMessage());
        }
    }





    @Override
    public void onResume() {
        super.onResume();
        // onPause closes the instance, so a resume after a pause opens a fresh one before the
        // adapter is bound again.
        if(realm.isClosed())
            realm = Realm.getDefaultInstance();
        loadAdapter();
    }

    @Override
    public void onPause() {
        super.onPause();
        realm.close();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


}
