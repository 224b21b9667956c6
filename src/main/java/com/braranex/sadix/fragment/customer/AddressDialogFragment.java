/*
 * Adds a customer address or edits one, using the CustomerEditorViewModel shared with the
 * activity. A non-null checkaddress selects edit mode 1 and fills the form. Otherwise a new
 * address gets a fresh id and mode 0. The address-type spinner is filled from the ADDRESS_TYPE
 * config list. Save and Cancel both reset checkaddress to null before dismissing, so the next
 * opening starts in add mode unless the caller sets it again.
 */
package com.braranex.sadix.fragment.customer;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.SpinnerAdapter;
import com.braranex.sadix.camera.CameraActivity;
import com.braranex.sadix.database.roomdb.customer.CustAddress;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.viewmodel.CustomerEditorViewModel;

import java.util.List;

/**
 * Dialog for adding or editing a customer address.
 * Use the {@link AddressDialogFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AddressDialogFragment extends DialogFragment {

    /**
     * The ViewModel is scoped to the activity, so checkaddress and the customer are shared with
     * the screen that opened this dialog.
     */
    private CustomerEditorViewModel viewModel;
    private Button btnSave;
    private Button btnCancel;
    private CustAddress custAddress;
    /**
     * 0 means a new address and 1 means an edit of the address in checkaddress; the value is
     * passed to saveAddress.
     */
    private int saveMode = 0;
    private Spinner spinnerType;
    private SpinnerAdapter adapter;
    private List<CustConfig> listConfig;
    private EditText et_Name;
    private EditText et_Address;
    private EditText et_Phone;
    private EditText et_Fax;
    private EditText et_Email;
    private EditText et_Remark;

    public AddressDialogFragment() {
        // Required empty public constructor
    }

    /**
     * No arguments are set; the address to edit is passed through the ViewModel instead.
     */
    public static AddressDialogFragment newInstance() {
        AddressDialogFragment fragment = new AddressDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(getActivity()).get(CustomerEditorViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_address_dialog, container, false);
        et_Name = v.findViewById(R.id.AddName);
        et_Address = v.findViewById(R.id.AddAddres);
        et_Phone = v.findViewById(R.id.AddPhone);
        et_Fax = v.findViewById(R.id.AddFax);
        et_Email = v.findViewById(R.id.AddEmail);
        et_Remark = v.findViewById(R.id.AddRemark);

        btnSave = v.findViewById(R.id.btn_save);
        btnCancel = v.findViewById(R.id.btn_cancel);

        spinnerType = v.findViewById(R.id.AddType);
        // The observer is tied to the fragment's lifecycle, so it receives values only once the
        // fragment is started. By then onViewCreated has set custAddress, which the edit-mode
        // selection reads.
        viewModel.getConfig("ADDRESS_TYPE").observe(this, listConfigs -> {
            listConfig = listConfigs;
            adapter = new SpinnerAdapter(getActivity(),listConfig);
            spinnerType.setAdapter(adapter);
            if (viewModel.checkaddress.getValue() != null){
                // Finds the config entry that matches the stored type through adapter.indexOf,
                // using a CustConfig built from that type.
                int itemPosition = adapter.indexOf(new CustConfig(custAddress.getAddType()));
                spinnerType.setSelection(itemPosition);
            }
        });

        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setTitle("Add Address");

        // Edit mode reuses the stored object, so its AddID is kept when the address is saved.
        if (viewModel.checkaddress.getValue()!= null){
            custAddress = viewModel.checkaddress.getValue();

            et_Name.setText(custAddress.AddName);
            et_Address.setText(custAddress.AddAddress);
            et_Email.setText(custAddress.AddEmail);
            et_Phone.setText(custAddress.AddPhone);
            et_Fax.setText(custAddress.AddFax);
            et_Remark.setText(custAddress.AddRemark);
            saveMode = 1;
        }else {
            custAddress = new CustAddress();
            // The id is built by joining text, not by adding. CustId 42 with 3 addresses gives
            // "4231" and so 4231. It is parsed as a long, as a nine- or ten-digit CustId joins to
            // more digits than an int holds. A count whose id is already stored is passed over:
            // customer 42's fourth address and customer 4's twenty-fourth both read 4231, and
            // after a deletion the count lags behind the ids in use.
            int addNo = viewModel.getAddressDataCount();
            do {
                custAddress.AddID = Long.parseLong(""+viewModel.customer.CustId+(addNo++)+"1");
            } while (viewModel.isAddressIdTaken(custAddress.AddID));
            saveMode = 0;
        }

        btnCancel.setOnClickListener(v-> cancelSave());
        btnSave.setOnClickListener(v-> SaveAddress(saveMode));
    }

    void cancelSave(){
        viewModel.checkaddress.setValue(null);
        dismiss();
    }

    /**
     * Builds a new CustAddress holding only the id and the values on the form, with the type taken
     * from the selected spinner entry.
     */
    void SaveAddress(int mode){
        CustAddress address = new CustAddress();
        address.AddID = custAddress.AddID;
        address.AddName =  et_Name.getText().toString();
        address.AddAddress = et_Address.getText().toString();
        address.AddEmail = et_Email.getText().toString();
        address.AddPhone = et_Phone.getText().toString();
        address.AddFax = et_Fax.getText().toString();
        address.AddRemark = et_Remark.getText().toString();
        address.AddType = ((CustConfig)spinnerType.getSelectedItem()).ConfigId;

        // Cleared before saving, so the next dialog opens in add mode.
        viewModel.checkaddress.setValue(null);
        viewModel.saveAddress(address,mode);
        dismiss();
    }

    private void addPhoto(boolean useCamera) {
        startActivityForResult(new Intent(getContext(), CameraActivity.class), 100);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        params.copyFrom(window.getAttributes());

        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setAttributes(params);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
