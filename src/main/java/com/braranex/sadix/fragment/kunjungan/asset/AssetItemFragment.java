/*
 * Shows one group of asset maintenance items, chosen by the position argument, in a list with
 * per-item photo and barcode capture. Before launching the camera or scanner it stores the tapped
 * item and row index in the activity-scoped VisitViewModel. onActivityResult reads them back to
 * save the photo as base64 or the scanned text and to refresh just that row. The list follows
 * getAssetGroupBy(position), so changes in the view model's data reappear in the adapter.
 */
package com.braranex.sadix.fragment.kunjungan.asset;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.activity.QRCodeActivity;
import com.braranex.sadix.adapter.asset.AssetItemAdapter;
import com.braranex.sadix.camera.CameraActivity;
import com.braranex.sadix.database.roomdb.asset.AssetMaintenance;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class AssetItemFragment extends Fragment {

    private static final String TYPE = "TYPE";

    static String POSITION = "position";

    private static final int EDIT_PHOTO_REQUEST = 10;
    private static final int SCAN_BARCODE_REQUEST = 11;

    RecyclerView list;
    private int Type;
    int position;
    VisitViewModel viewModel;
    AssetItemAdapter adapter;

    /**
     * position selects the item group shown, and type is handed to the adapter and to every save
     * call.
     */
    public static AssetItemFragment newInstance(int position, int type) {
        AssetItemFragment f = new AssetItemFragment();
        Bundle b = new Bundle();
        b.putInt(POSITION, position);
        b.putInt(TYPE, type);

        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(getActivity()).get(VisitViewModel.class);
        // Without arguments, both position and Type stay 0.
        if (getArguments() != null) {
            position = getArguments().getInt(POSITION);
            Type = getArguments().getInt(TYPE);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_list, container, false);
        list = root.findViewById(R.id.rec_item_parent);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        return root;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // The adapter's callbacks start the camera and scanner from this fragment, so the results
        // arrive in this fragment's onActivityResult.
        adapter = new AssetItemAdapter(viewModel, Type) {
            @Override
            public void addPhoto(AssetMaintenance assetMaintenance, int position) {
                AssetItemFragment.this.addPhoto(assetMaintenance, position);
            }

            @Override
            public void onBarcodeTrigerred(AssetMaintenance assetMaintenance, int position) {
                openScanner(assetMaintenance, position);
            }
        };
        list.setAdapter(adapter);
        // The observer is tied to the fragment rather than its view.
        viewModel.getAssetGroupBy(position).observe(this, dt -> {
            adapter.setData(dt);
        });
    }

    /**
     * The index and item are stored before launching, because the result handler reads them from
     * the view model rather than from the intent.
     */
    private void openScanner(AssetMaintenance assetMaintenance, int position) {
        viewModel.indexEdited.setValue(position);
        viewModel.selectedAsset.setValue(assetMaintenance);

        try {
            Intent intent = new Intent(getContext(), QRCodeActivity.class);
            startActivityForResult(intent, SCAN_BARCODE_REQUEST);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            Util.showDialogInfo(getActivity(),"ZXing Scanner Not Found, Please Install First!");
        }
    }

    /**
     * The camera is expected to return a file path in the "data" extra, and onActivityResult
     * converts that file to base64.
     */
    private void addPhoto(AssetMaintenance assetMaintenance, int position) {
        Log.d("indexEdited", "="+position);
        viewModel.indexEdited.setValue(position);
        viewModel.selectedAsset.setValue(assetMaintenance);

        Intent intent = new Intent(getContext(), CameraActivity.class);
        startActivityForResult(intent, EDIT_PHOTO_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Photo and barcode results follow the same path: save the value against the stored item
        // with this fragment's Type, then refresh the stored row index.
        if (requestCode == EDIT_PHOTO_REQUEST) {
            if (resultCode == CameraActivity.RESULT_OK) {
                String photoFilePath = intent.getStringExtra("data");
                Log.d("indexEdited 2", "="+viewModel.indexEdited.getValue());
                String base64 = Util.base64(photoFilePath);
                viewModel.addOrUpdateAssetToRealm(viewModel.selectedAsset.getValue(), base64,Type);
                adapter.updateData(viewModel.indexEdited.getValue());
            } else {
                // A cancelled capture clears the stored item, and the row index is left unchanged.
                viewModel.selectedAsset.setValue(null);
            }
        } else if (requestCode == SCAN_BARCODE_REQUEST) {
            if (resultCode == CameraActivity.RESULT_OK) {
                String barcode_text = intent.getStringExtra("SCAN_RESULT");
                viewModel.addOrUpdateAssetToRealm(viewModel.selectedAsset.getValue(), barcode_text ,Type);
                adapter.updateData(viewModel.indexEdited.getValue());
            } else {
                viewModel.selectedAsset.setValue(null);
            }
        }

    }
}
