/*
 * Lists the visit's merchandiser assets from the shared VisitViewModel in a RecyclerView and opens
 * an asset dialog when one is picked. onCreateView sets up the list, onViewCreated builds an
 * adapter whose selection handler stores the chosen asset in the view model before showing the
 * dialog, and the view model's merchandiser asset data keeps that adapter filled. Results under
 * request code 5 are decoded from the file path in the data extra and recompressed as JPEG, with
 * any error reported in a dialog.
 */
package com.braranex.sadix.fragment.kunjungan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.MerchandiserAdapter;
import com.braranex.sadix.database.roomdb.asset.AssetConfig;
import com.braranex.sadix.fragment.kunjungan.asset.AssetDialogFragment;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

import java.io.ByteArrayOutputStream;

public class MerchandiserFragment extends Fragment {

    private RecyclerView list;

    /**
     * Set in onAttach from the host activity, so it is shared with sibling fragments and ready
     * before onViewCreated hands it to the adapter.
     */
    VisitViewModel viewModel;



    private MerchandiserAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kunjungan_merchandiser, container, false);
        list = view.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    public static MerchandiserFragment newInstance() {
        Bundle args = new Bundle();
        MerchandiserFragment fragment = new MerchandiserFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is made each time the view is created, and the observer below feeds only
        // this one.
        adapter = new MerchandiserAdapter(viewModel) {
            @Override
            public void onItemSelected(AssetConfig item) {
                // The choice is stored first so it is already in the view model when the dialog is
                // created.
                MerchandiserFragment.this.viewModel.selectAssetMerchandiser(item);
                MerchandiserFragment.this.showDialog();
            }
        };
        list.setAdapter(adapter);

        // The list follows the view model's merchandiser assets for as long as this fragment's view
        // is active.
        viewModel.getMerchandiserAsset().observe(getViewLifecycleOwner(),adapter::setData);
    }


    private void showDialog() {
        // request code 5: asset merchandiser picture
        DialogFragment dialogFragment = AssetDialogFragment.newInstance(5);
        // The child fragment manager ties the dialog to this fragment rather than to the activity.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();

        dialogFragment.show(ft, "asset dialog");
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
        viewModel = ViewModelProviders.of(getActivity()).get(VisitViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 5) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // decodeFile returns null for a missing or unreadable file, and the compress
                    // call after it then throws, which the catch turns into an error dialog.
                    Bitmap bitmap = BitmapFactory.decodeFile(data.getStringExtra("data"));
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // 100 is the highest quality the JPEG compress call accepts.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                    stream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    Util.showDialogError(getActivity(), e.getMessage());
                }
            }
        } else if (requestCode == 6) {
            // request code 6: barcode scan
            String result = data.getStringExtra("SCAN_RESULT");
        }


        // Every result is passed on to the base class after the request codes are handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
