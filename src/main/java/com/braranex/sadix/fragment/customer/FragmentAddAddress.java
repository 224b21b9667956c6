/*
 * Shows and edits a new customer's addresses and photos through a CustomerEditorViewModel scoped
 * to the host NewCustomerNOOActivity. onAttach fetches the view model, onCreate builds the
 * adapters and binds the photo list to viewModel.photos, and onViewCreated feeds the address types
 * and the live address list to the RecyclerView. Each photo change mutates one list instance
 * shared with viewModel.photos, is pushed again with setValue, and is then mirrored into the photo
 * adapter. The send button posts the addresses with the start time and the user's sales ID.
 */
package com.braranex.sadix.fragment.customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.activity.noo.NewCustomerNOOActivity;
import com.braranex.sadix.adapter.CustAddressAdapter;
import com.braranex.sadix.adapter.PhotoCustomerAdapter;
import com.braranex.sadix.adapter.SpinnerAdapter;
import com.braranex.sadix.adapter.pagingadapter.AddressAdapter;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.sadix.SadixCustomerPhoto;
import com.braranex.sadix.model.CustAdddress;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.CustomerEditorViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class FragmentAddAddress extends BaseFragment {

    private List<CustAdddress> list;
    private List<SadixCustomerPhoto> photos;

    private CustAddressAdapter adapter;
    private AddressAdapter addressAdapter;
    private Customer customer;

    private RecyclerView rec_address;
    private List<CustConfig> listConfig;
    private SpinnerAdapter adapterCombo;
    private String BeginTime;
    private PhotoCustomerAdapter photoAdapter;

    public static int TAKE_PHOTO = 4660;
    private CustomerEditorViewModel viewModel;

    public FragmentAddAddress() {
        super(R.layout.fragment_cust_address, "Address");
    }

    public List<CustAdddress> getList() {
        return list;
    }

    public void setList(List<CustAdddress> list) {
        this.list = list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a list passed to setList before onCreate reaches this adapter, because setList
        // itself only assigns the field.
        adapter = new CustAddressAdapter(getActivity(), new ArrayList<CustAdddress>());
        adapter.setNotifyOnChange(true);
        if (list != null) {
            adapter.setList(list);
        }

        // Selecting or deselecting a photo writes the item back at its position through
        // updatePhoto, which keeps the list, the view model and the adapter in step.
        photoAdapter = new PhotoCustomerAdapter(getActivity(), new ArrayList<SadixCustomerPhoto>(), customerRepository) {
            @Override
            public void onDeleteItem(int pos) {
            }

            @Override
            public void onSelectedChange(int pos, SadixCustomerPhoto item, boolean isSelected) {
                updatePhoto(pos, item);
            }

            @Override
            public void onPhotoItem(int pos) {

            }
        };

        // Reuses the view model's existing list when there is one, so photos outlive a recreated
        // fragment. Setting it back makes both hold the same instance that later edits mutate.
        photos = viewModel.photos.getValue() != null ? viewModel.photos.getValue() : new ArrayList<>();
        for (SadixCustomerPhoto p : photos) {
            photoAdapter.addItem(p);
        }
        viewModel.photos.setValue(photos);

    }

    @Override
    public void onCreateFragment(@Nullable Bundle savedInstanceState) {
        // Fixed once here and sent as the start time on every later press of the send button.
        BeginTime = Util.dateFormat.format(new Date());
        view.findViewById(R.id.btn_send_address).setOnClickListener((view)->{
            Util.setConfigForRetrofit(getContext(), false);
            // SalesId must be a decimal integer string, or parseInt throws NumberFormatException
            // inside the click handler.
            viewModel.sendAddress(BeginTime, Integer.parseInt(UserModel.getInstance(getActivity()).SalesId));
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each emission of the ADDRESS_TYPE config replaces both the stored list and the spinner
        // adapter built from it.
        viewModel.getConfig("ADDRESS_TYPE").observe(getViewLifecycleOwner(), (data)->{
            this.listConfig = data;
            adapterCombo  = new SpinnerAdapter(getActivity(), data);
            adapterCombo.setNotifyOnChange(true);
        });

        addressAdapter = new AddressAdapter(viewModel, getContext());
        // Falls back to a blank Customer when the view model has none, so new photos still take a
        // CustomerID from its CustId.
        this.customer = viewModel.customer == null ? new Customer() : viewModel.customer;

        viewModel.listenAddressLive();
        // Each new list is kept on viewModel.addresses as well as shown, so code holding the view
        // model can read the list last displayed.
        viewModel.custAddressLive.observe(getViewLifecycleOwner(), (data)->{
            viewModel.addresses = data;
            addressAdapter.setData(data);
        });

        rec_address = view.findViewById(R.id.list);
        rec_address.setLayoutManager(new LinearLayoutManager(getActivity()));
        rec_address.setAdapter(addressAdapter);

        view.findViewById(R.id.btn_add).setOnClickListener((v)->{
            addCustAddress();
        });

    }

    private void addCustAddress() {
        // Cleared before each opening, so observers of checkaddress start from null and not from
        // an earlier dialog's result.
        viewModel.checkaddress.setValue(null);
        AddressDialogFragment.newInstance().show(getChildFragmentManager().beginTransaction(), "AddAdressDialog");

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            try {
                String imgPath = data.getStringExtra("data");
                // An index of 0 or above replaces an existing photo. A negative one adds a new one. A
                // null indexEdit or an out-of-range index throws, and the catch turns that into an
                // error dialog.
                if (viewModel.indexEdit.getValue() >= 0) {
                    SadixCustomerPhoto editedPhoto = photos.get(viewModel.indexEdit.getValue());
                    editedPhoto.PhotoPic = imgPath;
                    updatePhoto(viewModel.indexEdit.getValue(), editedPhoto);
                } else {
                    createAndInsertNewPhoto(imgPath);
                }
            } catch (Exception e) {
                Util.showDialogError(getActivity(), e.getMessage());
            }
        }
    }

    private void createAndInsertNewPhoto(String imgPath) {
        // Builds a photo for the current customer and sales user with a fresh random ID and
        // category "0". Appending it gives it an index equal to the old list size; the view model
        // and the adapter are told afterwards.
        SadixCustomerPhoto photo = new SadixCustomerPhoto();
        photo.PhotoPic = imgPath;
        photo.RandomID = UUID.randomUUID().toString();
        photo.CustomerID = String.valueOf(customer.CustId);
        photo.SalesID = UserModel.getInstance(getActivity()).SalesId;
        photo.PhotoCat = "0";

        photos.add(photo);
        viewModel.photos.setValue(photos);


        photoAdapter.addItem(photo);
    }

    private void deletePhoto(int pos) {
        // Removal happens only after the user confirms. Removing index 1 of three photos moves the
        // old index 2 down to 1 in both the list and the adapter.
        Util.confirmDialog(getActivity(), "Info", "Apakah photo ingin dihapus?", (result)->{
            if(result){
                photos.remove(pos);
                viewModel.photos.setValue(photos);

                photoAdapter.removeItem(pos);
            }
        });
        
    }

    private void updatePhoto(int pos, SadixCustomerPhoto photo) {
        // pos must lie within photos, or List.set throws IndexOutOfBoundsException before the view
        // model or the adapter changes.
        photos.set(pos, photo);
        viewModel.photos.setValue(photos);

        photoAdapter.updateItem(pos, photo);
    }


    /**
     * Null until onCreate has run.
     */
    public CustAddressAdapter getAdapter() {
        return adapter;
    }

    public interface AddPhotoInterface {
        void addPhoto(CustAdddress custAdddress, ImageView imgView);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a NewCustomerNOOActivity, or it throws
        // ClassCastException. Because the view model is scoped to that activity, every fragment it
        // hosts gets the same instance.
        viewModel = ViewModelProviders.of(((NewCustomerNOOActivity)context)).get(CustomerEditorViewModel.class);
    }
}
