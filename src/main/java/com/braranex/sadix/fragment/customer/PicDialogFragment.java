/*
 * Shows a dialog form for adding or editing one contact person (PIC) record of the customer held
 * by the activity-scoped CustomerEditorViewModel. The view model's checkPIC value chooses the
 * mode. When it is set, its record fills the form and is later saved with mode 1. When it is null,
 * a new CustPic gets a fresh id and is saved with mode 0. The type spinner is filled
 * asynchronously from the "PIC_TYPE" config list. Save copies every field back into the record,
 * clears checkPIC and hands the record to the view model. Cancel also clears checkPIC, so the next
 * dialog opens in add mode unless the caller sets it again.
 */
package com.braranex.sadix.fragment.customer;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.SpinnerAdapter;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.database.roomdb.customer.CustPic;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.CustomerEditorViewModel;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class PicDialogFragment extends DialogFragment {
    private Button btnCancel;
    private Button btnSave;
    private EditText et_PICName,et_PICId
            ,et_PICAddress,et_PICPhone,et_PICFax
            ,et_PICEmail,et_PICRemark,et_PICBirthPlace
            ,et_PICHobby;
    private ImageButton btnTanggal;
    private Spinner spinnerType,spinnerReligion;
    private EditText et_PICBirthDate;
    /**
     * Holds 0 for a new record and 1 for an existing one. It is set in onViewCreated and read when
     * Save is clicked.
     */
    int saveMode=0;
    private CustomerEditorViewModel viewModel;
    /**
     * In edit mode this is the same object that checkPIC held, so the assignments in savePIC
     * change that object directly.
     */
    private CustPic custPic;
    private List<CustConfig> listConfig;
    private SpinnerAdapter adapter;

    /**
     * The arguments bundle stays empty; the add or edit mode comes from the shared view model, not
     * from arguments.
     */
    public static PicDialogFragment newInstance() {

        PicDialogFragment fragment = new PicDialogFragment();
        fragment.setArguments(new Bundle());
        return fragment;

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to the activity, so the dialog sees the customer and checkPIC
        // that the opening screen set. onCreateView and onViewCreated rely on it being set here
        // first.
        viewModel = ViewModelProviders.of(getActivity()).get(CustomerEditorViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_pic_dialog, container, false);
        et_PICName = view.findViewById(R.id.PicName);
        et_PICId = view.findViewById(R.id.PicIdNo);
        et_PICAddress = view.findViewById(R.id.PicAddres);
        et_PICPhone = view.findViewById(R.id.PicPhone);
        et_PICFax = view.findViewById(R.id.PicFax);
        et_PICEmail = view.findViewById(R.id.PicEmail);
        et_PICRemark= view.findViewById(R.id.PicRemark);
        et_PICBirthPlace = view.findViewById(R.id.PicBirthPlace);
        et_PICBirthDate = view.findViewById(R.id.PicBirthDate);
        et_PICHobby = view.findViewById(R.id.PicHobby);
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnSave = view.findViewById(R.id.btn_save);
        btnTanggal = view.findViewById(R.id.btn_tgl);
        spinnerType = view.findViewById(R.id.PicType);
        spinnerReligion = view.findViewById(R.id.PicReligion);

        // Each emission of the config list rebuilds the adapter and reapplies the selection.
        // LiveData delivers only once the owner is started, which comes after onViewCreated has
        // set custPic.
        viewModel.getConfig("PIC_TYPE").observe(this, configList -> {
            listConfig = configList;
            adapter = new SpinnerAdapter(getActivity(),listConfig);
            spinnerType.setAdapter(adapter);

            if (viewModel.checkPIC.getValue()!=null) {
                // The lookup uses a CustConfig built only from the stored type id, so the matching
                // position depends on how CustConfig compares entries.
                spinnerType.setSelection(adapter.indexOf(new CustConfig(custPic.getPicType())));

            }
        });
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Edit mode: copy every stored field into the form. saveMode tells savePIC whether this
        // record already exists.
        if (viewModel.checkPIC.getValue() != null){
            custPic = viewModel.checkPIC.getValue();
            // The religion is stored as its display text, so the spinner position is found by
            // searching this resource array for that text. Text not in the array gives -1.
            String [] listReligion = getResources().getStringArray(R.array.agama);

            et_PICName.setText(custPic.getPicName());
            et_PICId.setText(custPic.getPicIdNo());
            et_PICHobby.setText(custPic.getPicHobby());
            et_PICAddress.setText(custPic.getPicAddress());
            et_PICPhone.setText(custPic.getPicPhone());
            et_PICBirthPlace.setText(custPic.getPicBirthPlace());
            et_PICBirthDate.setText(custPic.getPicBirthDate());
            et_PICFax.setText(custPic.getPicFax());
            et_PICEmail.setText(custPic.getPicEmail());
            et_PICRemark.setText(custPic.getPicRemark());
            spinnerReligion.setSelection(Arrays.asList(listReligion).indexOf(custPic.getPicReligion()));
            saveMode = 1;
        }else{
            custPic = new CustPic();
            // The new id is the customer id and the next PIC number joined as digits, then parsed.
            // For example, CustId 12 with 3 existing PICs gives "12" + "4" = 124. A number whose id
            // is already stored is passed over: customer 1's twelfth PIC and customer 11's second
            // both read 112, and after a deletion the count lags behind the numbers in use.
            int picNo = viewModel.getPICdataCount();
            do {
                custPic.PicID = Integer.parseInt(viewModel.customer.CustId+""+(++picNo));
            } while (viewModel.isPicIdTaken(custPic.PicID));
            saveMode = 0;
        }


        // The same title is used in add and edit mode.
        getDialog().setTitle("Add PIC");

        btnTanggal.setOnClickListener(v -> this.popupBirthDate(et_PICBirthDate));

        btnCancel.setOnClickListener(v -> {
            cancelSave();
        });

        btnSave.setOnClickListener(v -> {
            // saveMode is read when the click happens, not when the listener is created.
            savePIC(saveMode);

        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
    /**
     * Clearing checkPIC before dismissing makes the next opening of the dialog start in add mode.
     */
    void cancelSave(){
        viewModel.checkPIC.setValue(null);
        dismiss();
    }
    void savePIC(int mode){
        // Reads the selected religion text and selects the spinner position that matches it: Islam
        // 0, Kristen Protestan 1, Katolik 2, Hindu 3, Buddha 4, Kong Hu Cu 5. A null selection, as
        // with an empty spinner, skips all checks.
        String spinnerReligi = (String)spinnerReligion.getSelectedItem();
        if(spinnerReligi!=null){

            if(spinnerReligi.equals("Islam")){
                spinnerReligion.setSelection(0);
            }
            if(spinnerReligi.equals("Kristen Protestan")){
                spinnerReligion.setSelection(1);
            }
            if(spinnerReligi.equals("Katolik")){
                spinnerReligion.setSelection(2);
            }

            if(spinnerReligi.equals("Hindu")){
                spinnerReligion.setSelection(3);
            }
            if(spinnerReligi.equals("Buddha")){
                spinnerReligion.setSelection(4);
            }

            if(spinnerReligi.equals("Kong Hu Cu")){
                spinnerReligion.setSelection(5);
            }
        }

        // Links the record to the current customer through RandomID, separately from the numeric
        // PicID.
        custPic.CustRandomID = viewModel.customer.RandomID;
        custPic.PicName = et_PICName.getText().toString();
        custPic.PicIdNo = et_PICId.getText().toString();
        custPic.PicAddress = et_PICAddress.getText().toString();
        custPic.PicPhone = et_PICPhone.getText().toString();
        custPic.PicFax = et_PICFax.getText().toString();
        custPic.PicEmail = et_PICEmail.getText().toString();
        custPic.PicRemark = et_PICRemark.getText().toString();
        custPic.PicBirthPlace = et_PICBirthPlace.getText().toString();
        custPic.PicHobby = et_PICHobby.getText().toString();
        // The type spinner holds CustConfig items, and only the ConfigId of the chosen item is
        // stored.
        custPic.PicType = ((CustConfig)spinnerType.getSelectedItem()).ConfigId;
        // Saved as display text, which is the form onViewCreated searches for in the religion
        // array.
        custPic.PicReligion = spinnerReligion.getSelectedItem().toString();
        custPic.PicBirthDate = et_PICBirthDate.getText().toString();
        // As in cancelSave, checkPIC is cleared so the next opening starts in add mode. The record
        // and mode are then passed to the view model to store.
        viewModel.checkPIC.setValue(null);
        viewModel.savePIC(custPic,mode);
        dismiss();
    }
    /**
     * Opens a date picker starting on today's date, not on the date already in the field. The
     * picked date is formatted with Util.dateFormatBirthDate into the given field. Any exception
     * from building or showing the picker is shown as a toast.
     */
    private void popupBirthDate(final EditText showBirthDate) {
        try {
            final Calendar calendar = Calendar.getInstance();
            DatePickerDialog datePic = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    Calendar c = Calendar.getInstance();
                    // The picker's month is zero-based like Calendar's, so it is passed on
                    // unchanged.
                    c.set(year, monthOfYear, dayOfMonth);
                    showBirthDate.setText(Util.dateFormatBirthDate.format(c.getTime()));
                }
            },  calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            datePic.show();

        }catch (Exception ex){
            Util.Toast(getActivity(),ex.getMessage());
        }
    }
    /**
     * Widens the dialog window to the full screen width, with height fitting the content. This is
     * done in onStart because the dialog and its window exist by then.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // Copying the current attributes first keeps every other window setting when only the size
        // is changed.
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
