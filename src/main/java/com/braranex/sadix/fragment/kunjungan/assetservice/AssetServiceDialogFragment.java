/*
 * Shows the maintenance items of the asset picked in the list screen in a full-width dialog, and
 * lets each item take a photo or a scanned barcode. All state passes through the activity-scoped
 * VisitViewModel. A row action stores the item in selectedAsset and its position in indexEdited,
 * then starts the camera or the scanner. onActivityResult reads those two values back to save the
 * result and refresh that single row.
 */
package com.braranex.sadix.fragment.kunjungan.assetservice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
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

public class AssetServiceDialogFragment extends DialogFragment {

    private AssetItemAdapter adapter;
    private VisitViewModel viewModel;
    /**
     * Request codes that let onActivityResult tell a photo result from a barcode result.
     */
    private static final int EDIT_PHOTO_REQUEST = 10;
    private static final int SCAN_BARCODE_REQUEST = 11;

    private TextView txtName;
    private Button btnClose;
    private RecyclerView list;

    public AssetServiceDialogFragment() {
    }

    public static AssetServiceDialogFragment newInstance() {

        AssetServiceDialogFragment fragment = new AssetServiceDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to the host activity, so the asset that the list fragment put
        // in selectedAssetData is visible here.
        viewModel = ViewModelProviders.of(getActivity()).get(VisitViewModel.class);

        getArguments();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View rootView = inflater
                .inflate(R.layout.item_asset_service_widget, container, false);

        txtName = rootView.findViewById(R.id.ASETNAME);
        btnClose = rootView.findViewById(R.id.btn_close);
        list = rootView.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter's row actions are routed back to this fragment, because the fragment is what
        // receives the activity result.
        adapter = new AssetItemAdapter(viewModel, 4) {
            @Override
            public void addPhoto(AssetMaintenance maintenance, int position) {
                AssetServiceDialogFragment.this.addPhoto(maintenance, position);
            }

            @Override
            public void onBarcodeTrigerred(AssetMaintenance editedMaintenance, int position) {
                AssetServiceDialogFragment.this.openScanner(editedMaintenance, position);
            }
        };
        list.setAdapter(adapter);
        // Falls back to a single space when no asset is selected, so the label never reads a field
        // of a null asset.
        txtName.setText(viewModel.selectedAssetData.getValue() == null ? " " : viewModel.selectedAssetData.getValue().ASETNAME);

        // The fragment is the lifecycle owner here, and each emission replaces the adapter's rows.
        viewModel.getAssetGroupBy(3).observe(this, adapter::setData);
        btnClose.setOnClickListener((v) -> {
            dismiss();
        });
    }

    private void openScanner(AssetMaintenance maintenance, int position) {
        // Position and item must be stored before launching, because onActivityResult has no other
        // record of which row the result belongs to.
        viewModel.indexEdited.setValue(position);
        viewModel.selectedAsset.setValue(maintenance);
        try {
            Intent intent = new Intent(getContext(), QRCodeActivity.class);
            startActivityForResult(intent, SCAN_BARCODE_REQUEST);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log(ex.getMessage());
            Util.showDialogInfo(getActivity(), "ZXing Scanner Not Found, Please Install First!");
        }
    }

    private void addPhoto(AssetMaintenance maintenance, int position) {
        viewModel.indexEdited.setValue(position);
        viewModel.selectedAsset.setValue(maintenance);
        Intent intent = new Intent(getContext(), CameraActivity.class);
        startActivityForResult(intent, EDIT_PHOTO_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EDIT_PHOTO_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // The camera result arrives in the "data" extra. Util.base64 converts it before it
                // is saved against the remembered item.
                String assetPhoto = Util.base64(data.getStringExtra("data"));
                viewModel.addOrUpdateAssetToRealm(viewModel.selectedAsset.getValue(), assetPhoto, 4);
                // Only the edited row is refreshed, at the position stored by addPhoto or
                // openScanner.
                adapter.updateData(viewModel.indexEdited.getValue());
            } else {
                // Any non-OK result clears the remembered item, while indexEdited keeps its old
                // value.
                viewModel.selectedAsset.setValue(null);
            }
        } else if (requestCode == SCAN_BARCODE_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                String assetBarcode = data.getStringExtra("SCAN_RESULT");
                viewModel.addOrUpdateAssetToRealm(viewModel.selectedAsset.getValue(), assetBarcode, 4);
                adapter.updateData(viewModel.indexEdited.getValue());
            } else {
                viewModel.selectedAsset.setValue(null);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Copies the current window attributes and overrides only the size, so the dialog spans
        // the screen width and its height follows the content. This runs in onStart, when the
        // dialog window exists.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = getDialog().getWindow();
        params.copyFrom(window.getAttributes());
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setAttributes(params);
    }
}
