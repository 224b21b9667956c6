/*
 * Shows a visit's branding photos in a list and passes add, edit, cancel, save, send and delete
 * actions to a BrandingViewModel shared with the host activity. Once the view exists, it starts
 * the branding category config. Each config emission builds a fresh adapter whose callbacks lead
 * back into this fragment or the view model, and then feeds branding data into that adapter. New
 * or replacement photos come back from CameraActivity and reach the view model as Base64 text. An
 * edit depends on the list index and record ID stored in the view model before the camera opens.
 */
package com.braranex.sadix.fragment.kunjungan.branding;

import static android.app.Activity.RESULT_OK;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.Data.CustomerBrandingModel;
import com.braranex.sadix.adapter.branding.BrandingAdapter;
import com.braranex.sadix.camera.CameraActivity;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.BrandingViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BrandingFragment extends Fragment {

    private BrandingAdapter brandingAdapter;
    private RecyclerView listBranding;
    /**
     * Request codes for startActivityForResult; onActivityResult tells a new capture (1) from a
     * replacement (2) by them.
     */
    private final int ADD_NEW_PHOTO = 1;
    private final int EDIT_PHOTO = 2;
    private FloatingActionButton btnAddPhoto;
    BrandingViewModel viewModel;
    private View view = null;

    public static BrandingFragment newInstance() {
        return new BrandingFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_kunjungan_customer_branding, container, false);
        listBranding = view.findViewById(R.id.list_branding);
        listBranding.setLayoutManager(new LinearLayoutManager(getActivity()));
        btnAddPhoto = view.findViewById(R.id.btn_add_photo);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // viewModel is already set here because onAttach, which assigns it, runs before the view
        // is created.
        viewModel.listenConfig("BRANDING_CATEGORY");
        // Each config emission replaces the adapter, so the list is rebuilt around the latest
        // config result.
        viewModel.configs.observe(getViewLifecycleOwner(), result -> {

            brandingAdapter = new BrandingAdapter(result) {
                @Override
                public void onEditPhoto(CustomerBrandingModel data, int index) {
                    editPhoto(data.realmGet$RandomID(), index);
                }

                @Override
                public void cancelEditData(CustomerBrandingModel data) {
                    // The ID goes into the shared selectedID first, ahead of cancelBrandingEdit,
                    // the same way editPhoto stores it before an edit.
                    viewModel.selectedID.setValue(data.realmGet$RandomID());
                    viewModel.cancelBrandingEdit();
                }

                @Override
                public void saveEditData(CustomerBrandingModel model) {
                    Util.setConfigForRetrofit(getActivity(), false);
                    viewModel.doneEditBranding(model);
                }

                @Override
                public void onEditData(CustomerBrandingModel data) {
                    viewModel.editBranding(data);
                }

                @Override
                public void onPhotoSend(String photoId) {
                    sendDataBranding(photoId);
                }

                @Override
                public void onPhotoDeleted(String random_id) {
                    removePhoto(random_id);
                }
            };
            listBranding.setAdapter(brandingAdapter);
            // Observers from an earlier config emission are removed first; otherwise every
            // emission would add another observer, and old ones would keep feeding adapters that
            // are no longer shown.
            viewModel.customerBrandingLive.removeObservers(getViewLifecycleOwner());
            viewModel.customerBrandingLive.observe(getViewLifecycleOwner(), data -> {
                brandingAdapter.setDatas(data);
            });
            // Branding data loading starts only after the observer for the current adapter is
            // attached.
            viewModel.listenBrandingData();
            // Index -1 marks a new photo rather than a position in the list.
            btnAddPhoto.setOnClickListener(v -> addPhoto(-1));

        });
    }

    final void removePhoto(String id) {
        viewModel.removeBranding(id);
    }

    private void addPhoto(int index) {
        viewModel.indexEdited.setValue(index);
        startActivityForResult(new Intent(getContext(), CameraActivity.class), ADD_NEW_PHOTO);
    }

    /**
     * Stores the list index and record ID in the shared view model before opening the camera,
     * because the result arrives later in onActivityResult and updateBrandingPhoto receives only
     * the image.
     */
    final void editPhoto(String randomID, int index) {
        viewModel.indexEdited.setValue(index);
        viewModel.selectedID.setValue(randomID);
        startActivityForResult(new Intent(getContext(), CameraActivity.class), EDIT_PHOTO);
    }

    final void sendDataBranding(String random_id) {
        Util.setConfigForRetrofit(getActivity(), false);
        viewModel.sendDataBranding(random_id, false);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);

        // The view model is scoped to the host activity, so every fragment of that activity asking
        // for BrandingViewModel gets this same instance and its state.
        viewModel = ViewModelProviders.of(((FragmentActivity) activity)).get(BrandingViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == ADD_NEW_PHOTO) {

            if (resultCode == RESULT_OK) {

                // The captured file comes back under the "data" extra and is converted with
                // Util.base64 before it is handed on.
                String file = data.getStringExtra("data");
                file = Util.base64(file);
                // New records are tagged with the current user's SalesId.
                viewModel.addNewBranding(file, UserModel.getInstance(getActivity()).SalesId);

            }
        } else if (requestCode == EDIT_PHOTO) {
            if (resultCode == RESULT_OK) {
                String editFile = data.getStringExtra("data");
                editFile = Util.base64(editFile);
                // Which record receives the new image comes from the view model state that
                // editPhoto set before the camera opened.
                viewModel.updateBrandingPhoto(editFile);

            } else {
                // Only a cancelled edit shows this message; a cancelled new capture is ignored
                // without feedback.
                Toast.makeText(getActivity(), "Canceled Captured Image", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
