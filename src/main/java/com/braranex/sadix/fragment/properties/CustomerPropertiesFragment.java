package com.braranex.sadix.fragment.properties;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.CustPropAdapter_v2;
import com.braranex.sadix.camera.CameraActivity;
import com.braranex.sadix.fragment.customer.CustomerSignatureFragment;
import com.braranex.sadix.fragment.customer.FinishSignatureListener;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.CustomerPropertiesViewModel;

import java.util.ArrayList;

/**
 * One tab of CustomerPropertiesActivity: the property groups under the tab's CmId, each group
 * listing its properties (ViewLoadProperties). Read-only while isFinal; photo and signature
 * properties are captured here and stored through the activity's CustomerPropertiesViewModel.
 */
public class CustomerPropertiesFragment extends Fragment implements FinishSignatureListener {

    /**
     * Implemented by the host activity to cover the pages while the groups are (re)built.
     */
    public interface LoaderControl {
        void showLoader();

        void hideLoader();
    }

    private static final int TAKE_PHOTO = 1;

    private int CmId;
    private String CustId;
    private boolean isFinal;
    private CustomerPropertiesViewModel viewModel;
    private CustPropAdapter_v2 adapter;
    private LoaderControl loaderControl;

    public static CustomerPropertiesFragment newInstance(int CmId, String CustId, boolean isFinal) {
        CustomerPropertiesFragment fragment = new CustomerPropertiesFragment();
        Bundle args = new Bundle();
        args.putInt("CmId", CmId);
        args.putString("CustId", CustId);
        args.putBoolean("isFinal", isFinal);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity built the view model with its factory, so this returns that instance.
        viewModel = ViewModelProviders.of(getActivity()).get(CustomerPropertiesViewModel.class);
        if (context instanceof LoaderControl) loaderControl = (LoaderControl) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            CmId = getArguments().getInt("CmId");
            CustId = getArguments().getString("CustId");
            isFinal = getArguments().getBoolean("isFinal", true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_properties, container, false);
        RecyclerView list = view.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CustPropAdapter_v2(viewModel, new ArrayList<>(), new ArrayList<>(), getContext(), CustId, loaderControl, isFinal) {
            @Override
            public void addPhotoProperty(String propType, int docTypeID, ImageView imageView, CustPropAdapter_v2 adapter) {
                // The camera result comes back to onActivityResult, which reads this state.
                viewModel.saveCurrentState(propType, docTypeID, imageView, adapter);
                startActivityForResult(new Intent(getContext(), CameraActivity.class), TAKE_PHOTO);
            }

            @Override
            public void addSignatureProperty(String propType, int docTypeID, ImageView imageView, CustPropAdapter_v2 adapter) {
                viewModel.saveCurrentState(propType, docTypeID, imageView, adapter);
                CustomerSignatureFragment.newInstance(true, path -> setImageValue(Util.base64(path)))
                        .show(getChildFragmentManager(), "signature");
            }

            @Override
            public void onUpdateSuccess() {
            }

            @Override
            public void onUpdateFail() {
            }
        };
        list.setAdapter(adapter);
        viewModel.getPageProperties(CmId).observe(getViewLifecycleOwner(), groups -> adapter.setData(groups));
        return view;
    }

    /**
     * Stores a photo or signature (Base64) as the value of the property saved by saveCurrentState
     * and shows it in that property's preview.
     */
    private void setImageValue(String base64) {
        viewModel.saveValue(viewModel.CustId.getValue(), viewModel.ciid.getValue(), base64);
        if (viewModel.imageViewMutableLiveData.getValue() != null) {
            Util.setImagePreviewBase64(viewModel.imageViewMutableLiveData.getValue(), base64);
        }
    }

    /** The signature pad's picture, also from a pad rebuilt after a rotation. */
    @Override
    public void inFinishSignature(String signaturePath) {
        setImageValue(Util.base64(signaturePath));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKE_PHOTO && resultCode == Activity.RESULT_OK && data != null) {
            try {
                setImageValue(Util.base64(data.getStringExtra("data")));
            } catch (Exception e) {
                e.printStackTrace();
                Util.showDialogError(getActivity(), e.getMessage());
            }
        }
    }

    /**
     * Makes the properties of this tab editable (edit mode).
     */
    public void setNotFinal() {
        isFinal = false;
        if (adapter != null) adapter.setNotFinal();
    }
}
