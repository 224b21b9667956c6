/*
 * Lists the visit's asset data and opens the matching dialog when a row is tapped. Which dialog
 * opens depends on the row's STATUS: 0 opens the reason dialog in mode 0, 2 opens the asset
 * dialog, and 3 opens the reason dialog in mode 1. It shares VisitViewModel with those dialogs;
 * selectedAssetData is set before each dialog opens. It also reopens the asset dialog whenever the
 * reason dialog signals through isAssetReady and isCloseAssetADD that a scanned number was found.
 */
package com.braranex.sadix.fragment.kunjungan.asset;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.KunjunganActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.adapter.asset.AssetAdapter_2;
import com.braranex.sadix.database.roomdb.asset.AssetData;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

public class AssetFragment extends Fragment {

    private RecyclerView list;
    private AssetAdapter_2 assetAdapter;
    private VisitViewModel viewModel;
    private View view = null;
    private Context context;
    String _AssetNO="";

    /**
     * An empty or null number means no dialog opens automatically.
     */
    public static AssetFragment newInstance(String assetNumber){
        Bundle args = new Bundle();
        args.putString("ASSETNUMBER", assetNumber);

        AssetFragment fragment = new AssetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_kunjungan_asset, container, false);
        list = view.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));

        view.findViewById(R.id.btn_add).setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When an asset number is passed in, it is looked up and the asset dialog opens at once.
        // If the lookup finds nothing, a not-found message is shown instead.
        String ASSETNUMBER=getArguments().getString("ASSETNUMBER");
        // The savedInstanceState check limits the automatic lookup to the first creation, so a
        // recreated fragment does not open the dialog again.
        if(savedInstanceState == null && !Util.isNullOrEmpty(ASSETNUMBER)){
            if (viewModel.searchAsset(ASSETNUMBER) != null) {
                showDialog();
            } else {
                Util.showDialogInfo(context, "Asset Tidak Ditemukan!");
            }
        }
        assetAdapter = new AssetAdapter_2(){
            @Override
            public void onSelectedItem(AssetData assetData) {
                // _AssetNO is recorded only for STATUS 0, and any status other than 0, 2 or 3 does
                // nothing.
                if(assetData.STATUS == 0) {
                    _AssetNO=assetData.ASETNO;
                    viewModel.selectedAssetData.setValue(assetData);
                    showDialogReason(0);
                }else  if(assetData.STATUS == 2) {
                    viewModel.selectedAssetData.setValue(assetData);
                    showDialog();
                }else if(assetData.STATUS == 3) {
                    viewModel.selectedAssetData.setValue(assetData);
                    showDialogReason(1);
                }
            }

            @Override
            public void onDeletedItem(AssetData assetData) {
                // The row is deleted only after the user confirms.
                Util.confirmDialog(getActivity(), "Hapus Asset", "Asset yang dihapus akan hilang, yakin ingin menghapus ?", b -> {
                    if(b) {
                        viewModel.deleteAssetData(assetData);
                    }
                });
            }
        };
        list.setAdapter(assetAdapter);
        // listenAssetData is started before observing assetDataLive, which then pushes each new
        // list into the adapter.
        viewModel.listenAssetData();
        viewModel.assetDataLive.observe(getViewLifecycleOwner(), dtAsset -> {
            assetAdapter.setData(dtAsset);
        });
        viewModel.isAssetReady.observe(getViewLifecycleOwner(),aBoolean->{
            if(aBoolean) {
                // isCloseAssetADD is set to true before the lookup, so a repeated true from
                // isAssetReady does not open a second dialog.
                if(!viewModel.isCloseAssetADD.getValue()) {
                    viewModel.isCloseAssetADD.setValue(true);
                    if (viewModel.searchAsset(viewModel.assetNumberResult.getValue().toUpperCase()) != null) {
                        showDialog();
                    } else {
                        Util.showDialogInfo(context, "Asset Tidak Ditemukan!");
                    }
                }
            }
        });
    }
    private void showDialog() {
        // Both dialogs are shown with the child fragment manager under the same tag.
        AssetDialogFragment f= AssetDialogFragment.newInstance(1);
        f.show(getChildFragmentManager().beginTransaction(), "asset dialog");
    }
    private void showDialogReason(int Mode) {
        AssetDialogReasonFragment f= AssetDialogReasonFragment.newInstance(1,Mode);
        f.show(getChildFragmentManager().beginTransaction(), "asset dialog");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to KunjunganActivity, so this fragment can only attach to that
        // activity; that activity's VisitViewModel is the one shared with the dialogs.
        viewModel = ViewModelProviders.of(((KunjunganActivity) context)).get(VisitViewModel.class);
        this.context = context;
    }
}
