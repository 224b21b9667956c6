/*
 * Builds one service section for an asset: a header showing the asset name and a vertical list of
 * detail rows, one per maintenance item that the repository returns for the asset's type at
 * position 3. Each row is an AssetDetailWidget subclass made here. It passes its type-4 photo and
 * type-6 scan requests on to this widget's listener, so the host screen does the camera and
 * scanner work. All building happens once, from the constructor through init. The rows are kept in
 * listWidget so callers can read them afterwards.
 */
package com.braranex.sadix.widget;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.asset.AssetItemAdapter;
import com.braranex.sadix.database.DbAsetHelper;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.asset.AssetMaintenance;
import com.braranex.sadix.viewmodel.VisitViewModel;

import java.util.ArrayList;
import java.util.List;

public class AssetServiceWidget extends LinearLayout {


    private Context context;
    AssetItemAdapter adapter;
    private String ASETNAME;
    private String ASETTYPE;
    private String ASETID;
    private LayoutInflater mInflater;
    private String CommonID;
    private VisitViewModel viewModel;
    private AssetServiceWidget.AssetServiceWidgetListener listener;
    private List<AssetDetailWidget> listWidget;
    private DbAsetHelper dbAsetHelper;
    private AssetRepository assetRepository;
    private String custId, ASETNO;

    /**
     * Returns the rows in the order the repository listed them. It is null only if init threw
     * before the list was created, and empty if the type lookup failed.
     */
    public List<AssetDetailWidget> getListWidget() {
        return listWidget;
    }

    /**
     * Every argument is stored before init runs, because init reads them. ASETTYPE_ must parse as
     * an int, or no rows are built.
     */
    public AssetServiceWidget(Context context, String ASETNAME_, String ASETTYPE_, String ASETID_, AssetServiceWidget.AssetServiceWidgetListener listener,
                              String custid, String asetno, String commonID, AssetRepository assetRepository, VisitViewModel viewModel) {
        super(context);
        this.context = context;
        this.ASETNAME = ASETNAME_;
        this.ASETTYPE = ASETTYPE_;
        this.ASETID = ASETID_;
        this.listener = listener;
        this.custId = custid;
        this.ASETNO = asetno;
        this.CommonID = commonID;
        this.assetRepository = assetRepository;
        this.dbAsetHelper = new DbAsetHelper(this.context);
        this.viewModel = viewModel;
        init();
    }

    private void init() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mInflater = LayoutInflater.from(context);
        // The layout is inflated with a null root, which drops its own root layout params. That is
        // why explicit fill-width, wrap-height params are set on it before it is added.
        LinearLayout v = (LinearLayout) mInflater.inflate(R.layout.item_asset_service_widget, null);
        final ViewGroup.LayoutParams laps = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        try {
            ((TextView) v.findViewById(R.id.ASETNAME)).setText(ASETNAME);

            if (listWidget == null) {
                listWidget = new ArrayList<>();
                // A null or non-numeric ASETTYPE throws here. The catch below then leaves the
                // header with its name but no rows, and listWidget stays empty.
                List<AssetMaintenance> newlist = assetRepository.getAssetMaintenanceById(Integer.parseInt(ASETTYPE), 3);

                Log.w("sqlService", "select GROUP_ASET,TYPE_ASET from ASSET_MAINTENANCE where TYPE_ASET=" + ASETTYPE + " and POSISI=3 group by GROUP_ASET,TYPE_ASET");
                Log.w("sqlService", String.valueOf(newlist.size()));
                for (AssetMaintenance asetMain : newlist) {
                    // Each row shares this widget's ids, repository and view model. Barcode and
                    // add-photo events are ignored here. Photo and scan events reach the listener
                    // only when one was given.
                    AssetDetailWidget asset = new AssetDetailWidget(this.context, asetMain, "3", ASETID, custId, ASETNO, CommonID, 4, assetRepository, viewModel) {
                        @Override
                        public void onBarcodeTrigerred(AssetMaintenance assetMaintenance, int jenisWidget) {
                        }

                        @Override
                        public void photoType4(AssetType4Widget assetType4Widget) {
                            if (AssetServiceWidget.this.listener != null) {
                                AssetServiceWidget.this.listener.photoType4(assetType4Widget);
                            }
                        }

                        @Override
                        public void scanType6(AssetType6Widget assetType6Widget) {
                            if (AssetServiceWidget.this.listener != null) {
                                AssetServiceWidget.this.listener.scanType6(assetType6Widget);
                            }
                        }

                        @Override
                        public void addPhoto(AssetMaintenance assetType, int code) {

                        }
                    };
                    ((LinearLayout) v.findViewById(R.id.item_layout)).addView(asset);
                    listWidget.add(asset);
                }
            } else {
                // Reuses the rows already held by adding them to the newly inflated layout,
                // instead of querying the repository again.
                for (AssetDetailWidget widget : listWidget) {
                    ((LinearLayout) v.findViewById(R.id.item_layout)).addView(widget);
                }
            }


        } catch (Exception e) {
            // Any failure while filling the section is logged and swallowed, so the header view is
            // still added below.
            Log.wtf("Exception_AssetView", "" + e.getMessage());
            e.printStackTrace();
        }
        v.setLayoutParams(laps);
        addView(v);
    }


    /**
     * Implemented by the host screen to receive requests from the rows. These events are dropped
     * when no listener is set.
     */
    public interface AssetServiceWidgetListener {
        void photoType4(AssetType4Widget assetType4Widget);

        void scanType6(AssetType6Widget assetType6Widget);
    }


}
