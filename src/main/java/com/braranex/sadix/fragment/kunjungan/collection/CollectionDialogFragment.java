/*
 * Shows a dialog for recording one collection payment during a visit, either editing the
 * collection in VisitViewModel.selectedCollection or building a new one tied to an invoice picked
 * from a spinner. Every form field is read from and written back to the shared VisitViewModel,
 * which onAttach obtains from the host activity before any view code runs. Lifecycle order
 * matters: onCreateView wires the views and the submit logic, onViewCreated loads the collection,
 * the credit balance and the config spinners, and initView fills the form. On submit, optional
 * credit-limit and photo/signature checks run first. The form is then copied into the
 * CollectionModel and handed to the view model to save. The camera result and the signature
 * callback feed in the base64 images.
 */
package com.braranex.sadix.fragment.kunjungan.collection;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.Data.CollectionModel;
import com.braranex.sadix.R;
import com.braranex.sadix.fragment.customer.FinishSignatureListener;
import com.braranex.sadix.adapter.SpinnerAdapter;
import com.braranex.sadix.adapter.SpinnerAdapterInvoice;
import com.braranex.sadix.camera.CameraActivity;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.model.CollectionRequest.InvItems;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.ConfirmListener;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Also acts as the FinishSignatureListener that CollectionSignatureFragment calls back when a
 * signature is drawn.
 */
public class CollectionDialogFragment extends DialogFragment implements FinishSignatureListener {
    private Spinner spBankto,spexcess, spBankFrom ,spInvoice,spPaymentMethod;
    private EditText etDate, etPayment, etNote, etGiro, etBank ,etexcess;
    private TextView txtSisaPiutang, txtbalance,txtLabelInvoice,txtLabelGiro,txtLabelPayment;
    private ImageView imgCamera, imgSignature, imgEditTodayPayment;
    private Button btnCancel, btnSubmit,btn_Signature,btn_Camera;
    private ImageButton btnDateTrigger;
    private VisitViewModel viewModel;
    /**
     * isGalery is passed to CameraActivity and follows the payment method's name. BANKTOTRUE
     * records whether entry 89 of activeModules is on, which selects bank spinners instead of the
     * free-text bank field.
     */
    boolean isGalery=false,BANKTOTRUE;
    CardView cardviewsignature;
    private LinearLayout panelNonCash,layoutexcess,LLBANKTO;
    private List<InvItems> invItems;
    private Boolean isWithoutInvoice;
    /**
     * The collection being edited or created, set in onViewCreated. Submitting writes every form
     * value into this same object before saving it.
     */
    private CollectionModel collection;
    /**
     * Argument key that newInstance writes and onCreate reads.
     */
    private static String IS_UPDATE = "isupdate";
    private boolean isUpdate;
    Customer customer;
    /**
     * ImageSignature and ImageCollection hold the base64 images to be saved. data1beforeUpdate is
     * the amount already saved on the edited collection, kept as a numeric string because it is
     * always put through Double.parseDouble and added back to the available credit. It stays "0"
     * for new entries.
     */
    private String ImageSignature = "",ImageCollection = "",data1beforeUpdate = "0";
    /**
     * Sum of data1 over other collections on the same invoice. It is rebuilt from zero each time
     * before use, so it never carries over between calculations.
     */
    int paidOnInvoice = 0;
    /**
     * These three flags drive the photo and signature check on submit: the payment flag is set
     * when a new amount is entered or a locked amount is unlocked, and the other two are set only
     * when a new image actually arrives.
     */
    private boolean isPaymentUpdated = false;
    private boolean isPhotoUpdated = false;
    private boolean isSignatureUpdated = false;

    /**
     * Factory that stores the update flag in the arguments bundle, so the flag survives when the
     * framework recreates the fragment through the empty constructor.
     */
    public static CollectionDialogFragment newInstance(boolean isUpdate) {
        CollectionDialogFragment fragment = new CollectionDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(IS_UPDATE, isUpdate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /* Get boolean argument for update or create data */
        if (getArguments() != null)
            isUpdate = getArguments().getBoolean(IS_UPDATE);
    }

    private static final String EXTRA_GREETING_MESSAGE =
            "message";

    /**
     * The framework recreates fragments through this no-argument constructor, so state must come
     * from arguments, as newInstance provides.
     */
    public CollectionDialogFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_collection_pay, container, false);
        // Forces the host activity into portrait while the dialog is shown.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        spInvoice = root.findViewById(R.id.spinner_invoice);
        spBankto = root.findViewById(R.id.data6Bankto);
        spBankFrom = root.findViewById(R.id.data6BankFrom);
        spPaymentMethod = root.findViewById(R.id.data2);
        LLBANKTO=root.findViewById(R.id.LLBANKTO);
        etPayment = root.findViewById(R.id.data1);
        etPayment.setSelectAllOnFocus(true);
        etNote = root.findViewById(R.id.data3);
        etDate = root.findViewById(R.id.data4);
        etGiro = root.findViewById(R.id.data5);
        etBank = root.findViewById(R.id.data6);
        txtSisaPiutang = root.findViewById(R.id.txtSisaPiutang);
        //checkmodulebankto
        if(Util.hasModule(viewModel.activeModules.getValue().get(89))){
            LLBANKTO.setVisibility(View.VISIBLE);
            etBank.setVisibility(View.GONE);
            BANKTOTRUE=true;
        }else{
            LLBANKTO.setVisibility(View.GONE);
            etBank.setVisibility(View.VISIBLE);
            BANKTOTRUE=false;
        }
        spexcess =  root.findViewById(R.id.dataExcess);
        txtbalance = root.findViewById(R.id.txtBalance);
        // The customer's credit limit and balance feed every available-credit figure in this
        // dialog; onViewCreated and the text watcher rely on this assignment.
        customer=viewModel.customer.getValue();
        etexcess = root.findViewById(R.id.et_excess);
        // The excess field is display-only and is filled by checkexcess. It starts at "0", and
        // createCollection later saves its text with commas removed.
        etexcess.setEnabled(false);
        etexcess.setText("0");
        btnCancel = root.findViewById(R.id.btn_cancel);
        btnSubmit = root.findViewById(R.id.btn_ok);
        btn_Signature = root.findViewById(R.id.btn_Signature);
        cardviewsignature = root.findViewById(R.id.cardviewsignature);
        btn_Camera = root.findViewById(R.id.btn_camera);
        panelNonCash = root.findViewById(R.id.panel_non_cash);
        layoutexcess = root.findViewById(R.id.layoutexcess);
        btnDateTrigger = root.findViewById(R.id.btn_tgl);
        txtLabelInvoice = root.findViewById(R.id.txt_label_invoNo);
        txtLabelGiro = root.findViewById(R.id.nomor_giro);
        txtLabelPayment = root.findViewById(R.id.tgl_lbl);
        imgCamera = root.findViewById(R.id.img_camera);
        imgSignature = root.findViewById(R.id.img_Signature);
        imgEditTodayPayment = root.findViewById(R.id.btn_edit_today_payment);

        // The button and the date field both open the same picker, so the date can be chosen by
        // tapping either one.
        btnDateTrigger.setOnClickListener(view -> popupDateSelection());

        etDate.setOnClickListener(view -> popupDateSelection());

        /* OnChange Listener
            When the selected payment method changes, the payment panel is updated
            and the excess payment is checked again
         */
        spPaymentMethod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The listener can fire while the adapter is still being set, so a null selection
                // is skipped instead of updating the panel.
                CustConfig config = (CustConfig) spPaymentMethod.getSelectedItem();
                if (config != null) {
                    updatePanelPayment(config);
                    checkexcess();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        /* Hide signature
            If Direct Collection is True hide Signature
         */
        if (viewModel.isDirectCollection.getValue()){
            btn_Signature.setVisibility(View.GONE);
            cardviewsignature.setVisibility(View.GONE);
        }

        /* Button Click Listener
            When button signature and camera click, button will be follow their action
         */
        btn_Signature.setOnClickListener(view -> {
            // The child fragment manager keeps the signature dialog owned by this dialog. Passing
            // this registers the fragment as the callback that receives the signature in
            // inFinishSignature.
            FragmentManager fm = getChildFragmentManager();
            CollectionSignatureFragment.newInstance(isUpdate, CollectionDialogFragment.this).show(fm.beginTransaction(), "collection dialog");
        });
        btn_Camera.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), CameraActivity.class);
            intent.putExtra("isGalery",isGalery);
            // Request code 2 is the value onActivityResult checks to pick up the photo.
            startActivityForResult(intent, 2);
        });

        btnCancel.setOnClickListener(view -> {
            // Cancel clears the shared selection, so the next opening of the dialog starts a new
            // collection.
            dismiss();
            viewModel.selectedCollection.setValue(null);
        });

        btnSubmit.setOnClickListener(view -> {
            if (viewModel.isDirectCollection.getValue()){
                Log.wtf("-->", "onCreateView: 1 processed isDirectCollection");
                // When entry 86 is positive, the amount may not exceed the available credit: limit
                // minus balance, plus the amount already saved on this collection when editing.
                if (Util.isModuleValueWithNumber(viewModel.activeModules.getValue().get(86)) > 0){
                    customer = viewModel.customer.getValue();
                    String payment = etPayment.getText().toString().replaceAll("[,]", "");
                    // Example: limit 1000, balance 800, data1beforeUpdate "0" gives credit
                    // "200.0".
                    String credit = String.valueOf((customer.CustomerCrLimit - customer.CustomerCrBalance) + Double.parseDouble(data1beforeUpdate));
                    // Both sides are rounded to four decimals through a US-locale string, so small
                    // floating-point noise does not make an equal amount look larger than the
                    // credit.
                    Double fpayment = payment != null && !payment.isEmpty() ?
                                Double.valueOf(String.format(Locale.US, "%.4f", Double.valueOf(payment))) : 0;
                    Double fcredit = Double.valueOf(String.format(Locale.US, "%.4f", Double.valueOf(credit)));

                    // Direct collections skip the photo and signature check that the non-direct
                    // branch applies.
                    if ( fpayment <= fcredit) {
                        createDirectCollection();
                    } else {
                        // Over the limit: with payment "250" and credit "200.0", sub is 50.0. Its
                        // string "50.0" has one decimal digit, so the format becomes "%,.1f" and
                        // the info dialog shows 50.0.
                        Double sub = Double.valueOf(payment != null && !payment.isEmpty() ? payment : "0") - Double.valueOf(credit);
                        String format = String.valueOf(sub);
                        // The decimal count is taken from the default Double string, so the excess
                        // is shown with as many decimals as that string has.
                        int lenSub = format.split("\\.")[1].length();
                        format = "%,." + lenSub +"f";
                        String formatted = String.format(Locale.US, format, sub);
                        Util.showDialogInfo(getContext(), "Payment Berlebih " + formatted);
                        // The amount field is then lowered to the credit, here "200.0" formatted
                        // as 200.0. The text watcher will re-format it with separators.
                        int lenCredit = credit.split("\\.")[1].length();
                        format = "%,." + lenCredit +"f";
                        formatted = String.format(Locale.US, format, Double.parseDouble(credit));
                        etPayment.setText(formatted);
                    }
                }else {
                    createDirectCollection();
                }
            }else {
                // For a new collection any amount other than exactly "0" counts as a changed payment
                // for the photo and signature check below. An edit counts as changed only once its
                // locked amount is unlocked.
                if (!isUpdate && !etPayment.getText().toString().equals("0")) {
                    isPaymentUpdated = true;
                }
                Log.wtf("-->", "onCreateView: 1 processed not isDirectCollection");
                // Same credit-limit check as the direct branch. When it applies, it replaces the
                // photo and signature check, so that check runs only when entry 86 is not
                // positive.
                if (Util.isModuleValueWithNumber(viewModel.activeModules.getValue().get(86)) > 0){
                    customer = viewModel.customer.getValue();
                    String payment = etPayment.getText().toString().replaceAll("[,]", "");
                    String credit = String.valueOf((customer.CustomerCrLimit - customer.CustomerCrBalance) + Double.parseDouble(data1beforeUpdate));
                    Double fpayment = payment != null && !payment.isEmpty() ?
                            Double.valueOf(String.format(Locale.US, "%.4f", Double.valueOf(payment))) : 0;
                    Double fcredit = Double.valueOf(String.format(Locale.US, "%.4f", Double.valueOf(credit)));

                    // Within the limit the collection is saved through createCollection without
                    // the photo and signature check.
                    if ( fpayment <= fcredit) {
                        createCollection();
                        Log.wtf("-->", "onCreateView: 0 processed create collection");
                    } else {
                        Log.wtf("-->", "onCreateView: 1 processed not create collection");
                        Double sub = Double.valueOf(payment != null && !payment.isEmpty() ? payment : "0") - Double.valueOf(credit);
                        String format = String.valueOf(sub);
                        int lenSub = format.split("\\.")[1].length();
                        format = "%,." + lenSub +"f";
                        String formatted = String.format(Locale.US, format, sub);
                        Util.showDialogInfo(getContext(), "Payment Berlebih " + formatted);
                        int lenCredit = credit.split("\\.")[1].length();
                        format = "%,." + lenCredit +"f";
                        formatted = String.format(Locale.US, format, Double.parseDouble(credit));
                        etPayment.setText(formatted);
                    }
                }else {
                    /* Checker for Signature and Payment
                        if the payment was changed, photo and signature must be updated too
                        when module 18 has value 5
                    */
                    if (Util.isModuleValueWithNumber(viewModel.activeModules.getValue().get(18)) == 5) {
                        if (isPaymentUpdated) {
                            if (!isPhotoUpdated) {
                                // The message depends on whether the collection already carried a
                                // photo. After initView that field is either the stored image or
                                // an empty string.
                                if (collection.realmGet$ImageCollection() != null) {
                                    Util.showDialogError(getContext(), "Please update photo!");
                                } else {
                                    Util.showDialogError(getContext(), "Photo can't be empty!");
                                }
                            } else if (!isSignatureUpdated) {
                                if (collection.realmGet$ImageSignature() != null) {
                                    Util.showDialogError(getContext(), "Please update signature!");
                                } else {
                                    Util.showDialogError(getContext(), "Signature can't be empty!");
                                }
                            } else {
                                createCollection();
                            }
                        } else {
                            createCollection();
                        }
                    } else {
                        createCollection();
                    }
                }
            }
        });
        return root;
    }

    private void createCollection() {
        // Copies the form into collection, validates it, and on success saves it and closes the
        // dialog. If validation fails, nothing is saved and the dialog stays open for correction.
        CustConfig config = (CustConfig) spPaymentMethod.getSelectedItem();
        String data1 = etPayment.getText().toString();
        // Thousands separators added by the text watcher are stripped, so data1 is stored as a
        // plain number string.
        data1 = data1.replaceAll("[,]", "");
        collection.realmSet$data1(data1);
        if (config != null)
            collection.realmSet$data2(String.valueOf(config.ConfigId));
        else
            collection.realmSet$data2("0");
        collection.realmSet$data3(etNote.getText().toString());
        // An empty date is replaced by today in the same format the date picker writes.
        collection.realmSet$data4(etDate.getText().toString().equals("") ? Util.dateFormatBirthDate.format(new Date()) : etDate.getText().toString());
        collection.realmSet$data5(etGiro.getText().toString());
        // With bank spinners on, data6 receives the bank-to config id and BankTo receives the
        // bank-from config id. Both spinners start with the "-" entry of id 0, so an untouched
        // pair saves "0".
        if(BANKTOTRUE){
            CustConfig ConfigBankto = (CustConfig) spBankto.getSelectedItem();
            CustConfig ConfigBankFrom = (CustConfig) spBankFrom.getSelectedItem();
            collection.realmSet$data6(String.valueOf(ConfigBankto.ConfigId));
            collection.realmSet$BankTo(String.valueOf(ConfigBankFrom.ConfigId));
        }else{
            collection.realmSet$data6(etBank.getText().toString());
        }
        collection.realmSet$payMethod(config != null ? config.ConfigName : "");
        collection.realmSet$ImageCollection(ImageCollection);
        collection.realmSet$ImageSignature(ImageSignature);

        // An excess config id is kept only when the spinner has a selection and the excess field
        // is not empty. checkexcess empties that field whenever there is no excess, which clears
        // the id.
        CustConfig excess = (CustConfig) spexcess.getSelectedItem();
        if (excess != null) {
            if (etexcess.getText().toString().length() > 0) {
                collection.realmSet$ConfigExcess(String.valueOf(excess.ConfigId));
            } else {
                collection.realmSet$ConfigExcess("");
            }
        } else {
            collection.realmSet$ConfigExcess("");
        }

        collection.realmSet$ValueExcess(etexcess.getText().toString().replaceAll("[,]",""));

        // The order here is: record the collection in DataCollectionSementara, clear the shared
        // selection, save it with the previous amount so the view model can adjust the balance,
        // refresh the listing, and only then close.
        if (viewModel.isCollectionValid(collection)) {
            viewModel.DataCollectionSementara.add(collection);
            viewModel.selectedCollection.setValue(null);
            viewModel.saveOrUpdateCollection(collection, isUpdate, data1beforeUpdate);
            viewModel.listenCollectionData();
            dismiss();
        }
    }

    private void createDirectCollection() {
        // Direct variant of createCollection. It fills the same form fields and also stamps the
        // customer ids, the company from UserModel, and isSent -1 before saving through
        // saveOrUpdateCollectionDirect.
        CustConfig config = (CustConfig) spPaymentMethod.getSelectedItem();
        String data1 = etPayment.getText().toString();
        data1 = data1.replaceAll("[,]", "");
        collection.realmSet$data1(data1);
        if (config != null)
            collection.realmSet$data2(String.valueOf(config.ConfigId));
        else
            collection.realmSet$data2("0");
        CustConfig excess = (CustConfig) spexcess.getSelectedItem();
        if (excess != null) {
            if (etexcess.getText().toString().length() > 0) {
                collection.realmSet$ConfigExcess(String.valueOf(excess.ConfigId));
            } else {
                collection.realmSet$ConfigExcess("");
            }
        } else {
            collection.realmSet$ConfigExcess("");
        }

        collection.realmSet$ValueExcess(etexcess.getText().toString().replaceAll("[,]",""));
        collection.realmSet$ImageCollection(ImageCollection);
        collection.realmSet$ImageSignature(ImageSignature);
        collection.realmSet$CustId(viewModel.commonModel.realmGet$CustomerId());
        // The -1 sent state is set only on this direct path; createCollection leaves isSent as it
        // was.
        collection.realmSet$isSent(-1);
        collection.realmSet$data3(etNote.getText().toString());
        collection.realmSet$data4(etDate.getText().toString().equals("") ? Util.dateFormatBirthDate.format(new Date()) : etDate.getText().toString());
        collection.realmSet$data5(etGiro.getText().toString());
        if(BANKTOTRUE){
            CustConfig ConfigBankto = (CustConfig) spBankto.getSelectedItem();
            CustConfig ConfigBankFrom = (CustConfig) spBankFrom.getSelectedItem();
            collection.realmSet$data6(String.valueOf(ConfigBankto.ConfigId));
            collection.realmSet$BankTo(String.valueOf(ConfigBankFrom.ConfigId));
        }else{
            collection.realmSet$data6(etBank.getText().toString());
        }
        collection.realmSet$payMethod(config != null ? config.ConfigName : "");
        collection.realmSet$CustomerRID(viewModel.customer.getValue().RandomID);
        collection.realmSet$SC(UserModel.getInstance(getActivity()).CompanyID);

        if (viewModel.isCollectionValid(collection)) {
            // Unlike createCollection, this saves first and adds to DataCollectionSementara
            // afterwards, and it clears the selection after dismissing.
            viewModel.saveOrUpdateCollectionDirect(collection, isUpdate, data1beforeUpdate);
            viewModel.DataCollectionSementara.add(collection);
            dismiss();
            viewModel.selectedCollection.setValue(null);
            viewModel.listenCollectionData();
        }
    }

    /**
     * Drives the form from the payment method's name. A "*" in the name switches the camera button
     * to image mode, and the GIRO and TRANSFER substrings decide the non-cash fields.
     */
    private void updatePanelPayment(CustConfig config) {
        if (config.ConfigName.contains("*")){
            isGalery = true;
            btn_Camera.setText("IMAGE");
        }else {
            btn_Camera.setText("CAMERA");
            isGalery = false;
        }
        // The non-cash panel shows for GIRO or TRANSFER, but the giro number field and its label
        // show only for GIRO. The date label switches between its two captions the same way.
        panelNonCash.setVisibility(config.ConfigName.contains("GIRO") || config.ConfigName.contains("TRANSFER") ? View.VISIBLE : View.GONE);
        etGiro.setVisibility(config.ConfigName.contains("GIRO") ? View.VISIBLE : View.GONE);
        txtLabelGiro.setVisibility(config.ConfigName.contains("GIRO") ? View.VISIBLE : View.GONE);
        txtLabelPayment.setText(config.ConfigName.contains("GIRO") ? "Tanggal Jatuh Tempo" : "Tanggal Transfer");
    }

    /**
     * Opens a picker on today's date and writes the choice into etDate using
     * Util.dateFormatBirthDate, the same format createCollection uses for its default date. Any
     * failure is shown as a toast instead of crashing the dialog.
     */
    private void popupDateSelection() {
        try {
            Calendar calendar = Calendar.getInstance();
            DatePickerDialog dpd = new DatePickerDialog(getActivity(),
                (view, year, monthOfYear, dayOfMonth) -> {
                Calendar c = Calendar.getInstance();
                c.set(year, monthOfYear, dayOfMonth);
                etDate.setText(Util.dateFormatBirthDate.format(c.getTime()));
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
            dpd.show();
        }catch (Exception e){
            Util.Toast(getActivity(), e.getMessage());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // invItems must be the list the invoice spinner rows map onto, since row i is read as
        // invItems[i-1].
        invItems = viewModel.invItems.getValue();
        collection = viewModel.selectedCollection.getValue();
        // When editing, the old amount is added back to the available credit only if
        // CustomerCrBalanceAwal is positive and the current balance has reached it. Example: limit
        // 1000, balance 900, initial 700, saved data1 "150" gives 100 + 150 = 250. With balance
        // 650 the old amount is ignored and the result is 100.
        if(isUpdate) {
            boolean isInitBefore = true;
            if (viewModel.CustomerCrBalanceAwal.getValue() > 0.0) {
                if (customer.CustomerCrBalance >= viewModel.CustomerCrBalanceAwal.getValue()) {
                    data1beforeUpdate = collection.realmGet$data1();
                    isInitBefore = false;
                }else {
                    isInitBefore = true;
                }
            }

            if (isInitBefore) {
                data1beforeUpdate = "0";
            }
        }
        Double sisa =(customer.CustomerCrLimit - customer.CustomerCrBalance) + Double.parseDouble(data1beforeUpdate);
        txtbalance.setText(Util.getSeperator(String.valueOf(sisa)));
        txtSisaPiutang.setText(Util.getSeperator(String.valueOf((customer.CustomerCrLimit - customer.CustomerCrBalance) + Double.parseDouble(data1beforeUpdate))));
        // LiveData delivers to this observer only once the fragment is at least started, which is
        // after the null check below. So collection already exists when the callback reads data2.
        viewModel.getConfig("PAYMENT_METHOD").observe(
                this, list -> {
                    spPaymentMethod.setAdapter(new SpinnerAdapter(getActivity(), list));
                    // data2 holds the payment method's ConfigId. Empty or "0" means none was
                    // saved, so the spinner keeps its default first entry.
                    if ((collection.realmGet$data2() != null && !collection.realmGet$data2().equals("") && !collection.realmGet$data2().equals("0"))){
                        int indexSpinner = ((SpinnerAdapter) spPaymentMethod.getAdapter()).indexOf(new CustConfig(Integer.parseInt(collection.realmGet$data2())));
                        spPaymentMethod.setSelection(indexSpinner);
                    }
        });
        if(BANKTOTRUE) {
            viewModel.getConfigBankto("PAYMENT_BANK", 0).observe(
                    this, list -> {
                        // A "-" entry with id 0 is put first, so the bank spinner always has a
                        // neutral choice ahead of the real banks.
                        List<CustConfig> configList=new ArrayList<>();
                        CustConfig noBank =new CustConfig(0);
                        noBank.ConfigName="-";
                        configList.add(noBank);
                        for (int i = 0;i<list.size();i++)
                        {
                            configList.add(list.get(i));
                        }
                        this.spBankto.setAdapter(new SpinnerAdapter(getActivity(), configList));
                        // data6 holds the bank-to id, which is looked up through
                        // getConfigByClassAndID to find its row.
                        if (collection.realmGet$data6() != null && !collection.realmGet$data6().equals("")) {
                            int indexSpinner = ((SpinnerAdapter) this.spBankto.getAdapter()).indexOf(
                                    viewModel.getConfigByClassAndID("PAYMENT_BANK", Integer.valueOf(collection.realmGet$data6())));
                            this.spBankto.setSelection(indexSpinner);
                        }
            });
            viewModel.getConfigBankFrom("PAYMENT_BANK", 1).observe(
                    this, list -> {
                        List<CustConfig> configList=new ArrayList<>();
                        CustConfig noBank =new CustConfig(0);
                        noBank.ConfigName="-";
                        configList.add(noBank);
                        for (int i = 0;i<list.size();i++)
                        {
                            configList.add(list.get(i));
                        }
                        this.spBankFrom.setAdapter(new SpinnerAdapter(getActivity(), configList));
                        // The bank-from spinner is restored from the BankTo field, matching how
                        // createCollection stores it.
                        if (collection.realmGet$BankTo() != null && !collection.realmGet$BankTo().equals("")) {
                            int indexSpinner = ((SpinnerAdapter) this.spBankFrom.getAdapter()).indexOf(
                                    viewModel.getConfigByClassAndID("PAYMENT_BANK", Integer.valueOf(collection.realmGet$BankTo())));
                            this.spBankFrom.setSelection(indexSpinner);
                        }
            });
        }
        // With no selected collection, a new one is created and the invoice spinner is shown. An
        // existing collection keeps its invoice, and the spinner stays hidden.
        if (collection == null) {
            collection = new CollectionModel(viewModel.commonModel.realmGet$CommonID(), "1");
            spInvoice.setVisibility(View.VISIBLE);
            spInvoice.setAdapter(new SpinnerAdapterInvoice(viewModel,getContext(), viewModel.ListInvoice()));
            spInvoice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Row 0 means no invoice: the invoice links are cleared and InvRest is 0, so
                    // initView puts "0" in the amount field.
                    if (i==0) {
                        isWithoutInvoice=true;
                        collection.realmSet$InvNo("");
                        collection.realmSet$CollID("");
                        collection.realmSet$DevID("");
                        collection.realmSet$InvRest(0);
                        initView();
                    }else{
                        isWithoutInvoice=false;
                        collection.realmSet$InvNo(invItems.get(i-1).InvNo);
                        collection.realmSet$CollID(invItems.get(i-1).CollID);
                        collection.realmSet$DevID(invItems.get(i-1).DevID);
                        // InvRest is stored as the invoice amount minus the item's InvRest. For
                        // example, InvAm 500 and InvRest 200 give 300, which initView then
                        // proposes as the amount.
                        collection.realmSet$InvRest(invItems.get(i-1).InvAm-invItems.get(i-1).InvRest);
                        initView();
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    collection.realmSet$InvNo("");
                    collection.realmSet$CollID("");
                    collection.realmSet$DevID("");
                    isWithoutInvoice=true;
                }
            });
        } else {
            spInvoice.setVisibility(View.GONE);
            if (collection.realmGet$InvNo().length()>0)
                isWithoutInvoice=false;
            else isWithoutInvoice=true;
        }
        // Re-formats the amount with thousands separators on every edit and recomputes the
        // remaining balance and the excess.
        etPayment.addTextChangedListener(new TextWatcher() {
            String current = "";
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable editable) {
                // The watcher removes itself before calling setText and re-adds itself at the end,
                // so its own edit does not trigger it again.
                etPayment.removeTextChangedListener(this);
                String cleanString = editable.toString().replaceAll("[,]", "");
                // current holds the last text this watcher wrote. Text equal to it is skipped,
                // which stops a second formatting pass.
                if (!editable.toString().equals(current)){
                    // An empty field counts as "0", so the balance math never parses an empty
                    // string.
                    if (cleanString.isEmpty()) {
                        cleanString = "0";
                    }
                    Double sisapayment = !cleanString.isEmpty() ? Double.valueOf(cleanString) : 0;
                    // Example: available credit 200, no prior amount, typed "50" gives a remaining
                    // balance of 150.
                    Double sisa = (customer.CustomerCrLimit - customer.CustomerCrBalance) + Double.parseDouble(data1beforeUpdate) - sisapayment;
                    txtSisaPiutang.setText(Util.getSeperator(String.valueOf(sisa)));
                    String formatted = Util.getSeperator(cleanString);
                    current = formatted;
                    etPayment.setText(formatted);
                    etPayment.setSelection(formatted.length());
                    checkexcess();
                    // When entry 18 equals 5, the remaining balance is per invoice instead of per
                    // credit limit: InvRest minus this amount minus what other collections have
                    // paid on the same invoice.
                    if (Util.isModuleValueWithNumber(viewModel.activeModules.getValue().get(18)) == 5) {
                        paidOnInvoice = 0;
                        for (CollectionModel collectionModel : viewModel.collections.getValue()) {
                            // The RandomID test leaves out this collection itself, so an edited
                            // entry is not counted twice.
                            if (collectionModel.realmGet$InvNo().equals(collection.realmGet$InvNo()) && !collectionModel.realmGet$RandomID().equals(collection.realmGet$RandomID())) {
                                Log.w("module","data1: "+collectionModel.realmGet$data1());
                                paidOnInvoice+=Integer.parseInt(collectionModel.realmGet$data1());
                            }
                        }
                        Log.w("module","has payment -> : "+paidOnInvoice);
                        // Example: InvRest 300, typed 100, other collections 50 gives 150. When
                        // InvRest is 0, "0" is shown.
                        String _balance = String.valueOf(collection.realmGet$InvRest() != 0 ? (Object) (collection.realmGet$InvRest() - Double.parseDouble(cleanString) - paidOnInvoice) : "0");
                        txtSisaPiutang.setText(Util.getSeperator(_balance));

                    }
                }
                etPayment.addTextChangedListener(this);
            }
        });
        initView();
    }

    /**
     * Recomputes the excess display. It applies only when entry 18 equals 2, the amount is not
     * empty and the method name contains TRANSFER; every other case hides the excess row and
     * empties its field. A null method selection leaves the row unchanged.
     */
    public void checkexcess(){
        if (Util.isModuleValueWithNumber(viewModel.activeModules.getValue().get(18)) == 2) {
            String payment = etPayment.getText().toString().replaceAll("[,]", "");
            customer=viewModel.customer.getValue();
            if (payment.length() > 0) {
                CustConfig config = (CustConfig) spPaymentMethod.getSelectedItem();
                if (config != null){
                    if(config.ConfigName.contains("TRANSFER")){
                        // The excess is the amount minus the available credit, the same credit
                        // used by the submit check.
                        Double hsl = (Double.valueOf(payment)) - ((customer.CustomerCrLimit-customer.CustomerCrBalance) + Double.valueOf(data1beforeUpdate));
                        etexcess.setText(Util.getSeperator(String.valueOf(hsl)));
                        // The excess is cut to a whole number. Example: credit 200 and payment
                        // 250.5 give 50.5 displayed and i = 50.
                        int i = Integer.valueOf(Double.valueOf(Double.valueOf(payment) - (customer.CustomerCrLimit-customer.CustomerCrBalance + Double.valueOf(data1beforeUpdate)))
                                .intValue());
                        // A positive excess requests EXCESS_PAYMENT configs for that amount with
                        // flag 1. A negative excess requests them for the absolute value with flag
                        // 0. A zero excess hides the row.
                        if (i > 0){
                            layoutexcess.setVisibility(View.VISIBLE);
                            viewModel.getConfigexcess("EXCESS_PAYMENT", i, 1).observe(
                                    this, list -> {
                                        spexcess.setAdapter(new SpinnerAdapter(getActivity(), list));
                                        // A previously saved excess config is re-selected by its
                                        // id.
                                        if ((collection.realmGet$ConfigExcess() != null && !collection.realmGet$ConfigExcess().equals(""))){
                                            int indexSpinner = ((SpinnerAdapter) spexcess.getAdapter()).indexOf(new CustConfig(Integer.parseInt(collection.realmGet$ConfigExcess())));
                                            spexcess.setSelection(indexSpinner);
                                        }
                                        // If no config matches, the row is hidden and the field
                                        // emptied, which makes createCollection save an empty
                                        // ConfigExcess.
                                        if (list.size() ==0 ){
                                            layoutexcess.setVisibility(View.GONE);
                                            etexcess.setText("");
                                        }
                                    });
                        } else if (i < 0 ){
                            layoutexcess.setVisibility(View.VISIBLE);
                            viewModel.getConfigexcess("EXCESS_PAYMENT", i*-1, 0).observe(
                                    this,list -> {
                                        spexcess.setAdapter(new SpinnerAdapter(getActivity(), list));
                                        if ((collection.realmGet$ConfigExcess() != null && !collection.realmGet$ConfigExcess().equals(""))){
                                            int indexSpinner = ((SpinnerAdapter) spexcess.getAdapter()).indexOf(new CustConfig(Integer.parseInt(collection.realmGet$ConfigExcess())));
                                            spexcess.setSelection(indexSpinner);
                                        }
                                        if (list.size() ==0 ){
                                            layoutexcess.setVisibility(View.GONE);
                                            etexcess.setText("");
                                        }
                            });
                        }else {
                            // Zero excess clears the field, so no excess config will be saved.
                            layoutexcess.setVisibility(View.GONE);
                            etexcess.setText("");
                        }
                    }else{
                        layoutexcess.setVisibility(View.GONE);
                        etexcess.setText("");
                    }
                }
            } else {
                etexcess.setText("");
                layoutexcess.setVisibility(View.GONE);
            }
        } else {
            etexcess.setText("");
            layoutexcess.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the form from collection. It runs at the end of onViewCreated and again each time a
     * new invoice is picked, so it overwrites whatever the user typed.
     */
    private void initView() {
        // The invoice label is shown only for existing collections, where the spinner is hidden.
        // When entry 21 equals 3 it shows CollID, otherwise InvNo.
        if (Util.isModuleValueWithNumber(viewModel.activeModules.getValue().get(21)) == 3) {
            if (spInvoice.getVisibility() == View.GONE)
                txtLabelInvoice.setText("Invoice No: " + collection.realmGet$CollID());
        }else {
            if (spInvoice.getVisibility() == View.GONE)
                txtLabelInvoice.setText("Invoice No: " + collection.realmGet$InvNo());
        }
        // A saved non-zero amount wins. Otherwise the outstanding InvRest is proposed, or "0" when
        // there is none.
        if (collection.realmGet$data1() != null && !collection.realmGet$data1().equals("") && !collection.realmGet$data1().equals("0")){
            etPayment.setText(collection.realmGet$data1());
            Log.wtf("-->", "initView: data1 is > 0");
        }else {
            etPayment.setText(String.valueOf(collection.realmGet$InvRest() != 0 ? collection.realmGet$InvRest() : "0"));
            Log.wtf("-->", "initView: data1 is 0");
        }
        // A missing image becomes an empty string on both the collection and the field, so later
        // saves never write null.
        if (collection.realmGet$ImageCollection() != null) {
            Util.setImagePreviewBase64(imgCamera, collection.realmGet$ImageCollection());
            ImageCollection = collection.realmGet$ImageCollection();
        } else{
            collection.realmSet$ImageCollection("");
            ImageCollection = "";
        }
        if (collection.realmGet$ImageSignature() != null) {
            Util.setImagePreviewBase64(imgSignature, collection.realmGet$ImageSignature());
            ImageSignature = collection.realmGet$ImageSignature();
        } else {
            collection.realmSet$ImageSignature("");
            ImageSignature = "";
        }

        etNote.setText(collection.realmGet$data3());
        etDate.setText(collection.realmGet$data4());
        etGiro.setText(collection.realmGet$data5());

        // When entry 18 equals 5, the amount is locked behind the edit icon. For new entries it
        // defaults to the invoice's remainder minus what collections on the same invoice have
        // already paid.
        if (Util.isModuleValueWithNumber(viewModel.activeModules.getValue().get(18)) == 5){
            if (!isUpdate){
                    paidOnInvoice = 0;
                    Log.w("module","initView: "+Util.isModuleValueWithNumber(viewModel.activeModules.getValue().get(18)));
                    // No RandomID exclusion is needed here because a new collection is not yet in
                    // viewModel.collections.
                    for (CollectionModel collectionModel:viewModel.collections.getValue()) {
                        if (collectionModel.realmGet$InvNo().equals(collection.realmGet$InvNo())) {
                            Log.w("module","data1: "+collectionModel.realmGet$data1());
                            Log.w("module","data2: "+collectionModel.realmGet$data2());
                            Log.w("module","data3: "+collectionModel.realmGet$data3());
                            Log.w("module","data4: "+collectionModel.realmGet$data4());
                            paidOnInvoice+=Integer.parseInt(collectionModel.realmGet$data1());
                        }
                        Log.w("module","has payment : "+paidOnInvoice);
                    }
                    // Example: InvRest 300 with 120 already paid gives 180 in the amount field.
                    etPayment.setText(String.valueOf(collection.realmGet$InvRest() != 0 ? collection.realmGet$InvRest()-paidOnInvoice : "0"));
            }
            String bal = Util.getSeperator(String.valueOf(collection.realmGet$InvRest() != 0 ? collection.realmGet$InvRest() : "0"));
            txtbalance.setText(bal);

            // The amount stays read-only until the user confirms through the edit icon.
            etPayment.setEnabled(false);
            imgEditTodayPayment.setVisibility(View.VISIBLE);
            imgEditTodayPayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Util.confirmDialog(getContext(),"Please Confirm", "Apakah anda ingin merubah nilai?", new ConfirmListener() {
                        @Override
                        public void onDialogCompleted(boolean answer) {
                            if(answer) {
                                // Unlocking marks the payment as changed and clears the photo and
                                // signature previews. Submit then requires a new photo and
                                // signature, because isPhotoUpdated and isSignatureUpdated become
                                // true only when a new image arrives.
                                isPaymentUpdated = true;
                                etPayment.setEnabled(true);
                                etPayment.requestFocus();
                                imgCamera.setImageBitmap(null);
                                imgSignature.setImageBitmap(null);
                                // bal can be longer than the amount text, and setSelection rejects
                                // an end past the text. The exception is caught, so the field
                                // still unlocks.
                                try{
                                    etPayment.setSelection(0, bal.length());
                                }catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }
            });
        }else {
            imgEditTodayPayment.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The view model is scoped to the host activity, so this dialog shares its state with the
        // visit screens. The context must be a FragmentActivity.
        viewModel = ViewModelProviders.of((FragmentActivity) context).get(VisitViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 2, the camera launch, is accepted. The extra "data"
        // is converted by Util.base64, previewed and kept for saving.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            String base64 = Util.base64(data.getStringExtra("data"));
            Util.setImagePreviewBase64(imgCamera, base64);
            ImageCollection = base64;
            isPhotoUpdated = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so this is where it is stretched to full screen
        // width while its height follows the content.
        Dialog dialog = getDialog();
        WindowManager.LayoutParams params =
                new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public void inFinishSignature(String data) {
        String base64 = Util.base64(data);
        Util.setImagePreviewBase64(imgSignature, base64);
        ImageSignature = base64;
        isSignatureUpdated = true;
    }
}
