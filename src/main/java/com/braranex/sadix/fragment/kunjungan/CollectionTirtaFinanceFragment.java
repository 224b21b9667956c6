/*
 * Shows a customer's credit figures and open invoices from a server reply, lets the user edit
 * collection payments in a dialog, and can require a server-issued PIN before a payment is sent.
 * Server replies arrive in messageServer, where the jenis field picks how the JSON is read: 1
 * fills the credit fields, the notification choices and the invoice table; 2 handles a submission
 * result; 3 stores the PIN and starts a 60-second countdown on the send-PIN button. InvItem,
 * CreditLimit and SisaCreditBalance stay in fields, so onViewCreated can redraw the table and
 * figures for a new view, and isCreditLineOnLine can reread the invoices to approve credit line
 * payments. The payment dialog checks each amount against the invoice total held in total_invoice.
 */
package com.braranex.sadix.fragment.kunjungan;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.CollectionModel;
import com.braranex.sadix.KunjunganActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.adapter.ComboBoxAdapter;
import com.braranex.sadix.connection.ConnectionEvent;
import com.braranex.sadix.fragment.kunjungan.collection.CollectionPayAdapter;
import com.braranex.sadix.model.ComboBoxModel;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements ConnectionEvent, so server replies reach messageServer and failures reach error, both
 * on this instance.
 */
public class CollectionTirtaFinanceFragment extends Fragment implements ConnectionEvent {
    /**
     * Root view saved by onCreateView. messageServer, bayar and the payment dialog look up widgets
     * through it, so they need the view to have been created.
     */
    private View view = null;

    private Button btnAdd;
    private ImageButton btnPay;
    private TableLayout btnRefresh;
    RecyclerView list;
    public CollectionPayAdapter payAdapter;
    private ProgressBar pbProgress;
    private TextView txtLoading;

    /**
     * Credit figures from the jenis 1 reply. Available credit is CreditLimit - SisaCreditBalance:
     * a limit of 1,000,000 with 400,000 used leaves 600,000. onViewCreated treats a CreditLimit of
     * 0 as not loaded yet.
     */
    private double CreditLimit = 0;
    private double SisaCreditBalance = 0;
    /**
     * Selects the branch of messageServer that parses a reply (1, 2 or 3). Any other value makes
     * messageServer ignore the reply.
     */
    private int jenis = 0;

    private Button btnSendPin;
    private EditText etPin;

    private TableLayout tableInvoice;
    private CheckBox cbPin;
    private LinearLayout panelPin;
    private TextView txtTotal;

    /**
     * Choices for the send-PIN spinner, built from the Notif array of a jenis 1 reply. The list is
     * cleared and refilled on each such reply, so it stays empty until the first one arrives.
     */
    private List<ComboBoxModel> listNotification = new ArrayList<>();
    /**
     * Value of the notification picked in the send-PIN dialog, stored just before kirimNotifikasi
     * runs.
     */
    private String NotifId = null;
    /**
     * PIN from the ServerID of a jenis 3 reply. 0 means no PIN has been received, so both the text
     * watcher and bayar refuse to count 0 as a match.
     */
    private int pinServer = 0;


    private VisitViewModel viewModel;
    private Context context;

    /**
     * Invoice rows from the last jenis 1 reply, or null before one arrives. It is read again when
     * the view is rebuilt and when a credit line payment is checked.
     */
    private JSONArray InvItem = null;
    /**
     * Sum of outstanding amounts (InvAm - InvRest) over InvItem. The payment dialog rejects
     * payments whose total goes above it.
     */
    private double total_invoice = 0;
    private double total_pembayaran = 0;

    /**
     * The fragment framework recreates fragments through a public no-argument constructor, so this
     * one must remain.
     */
    public CollectionTirtaFinanceFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An adapter is created only when the public payAdapter field is still null, so one
        // assigned from outside before onCreate is kept.
        if(payAdapter == null) {
            // Both callbacks have empty bodies, so selecting or deleting an item in the list does
            // nothing from this fragment.
            payAdapter = new CollectionPayAdapter(getActivity()) {
                @Override
                public void selectCollection(CollectionModel collectionModel) {
                }

                @Override
                public void deleteCollection(CollectionModel collectionModel) {

                }
            };
        }

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every widget is looked up once here and kept in fields. onViewCreated relies on these
        // fields being set before it attaches listeners.
        View v = inflater.inflate(R.layout.fragment_collection_tirta_finance, container, false);
        btnAdd = v.findViewById(R.id.btn_tambah);
        btnPay = v.findViewById(R.id.btn_bayar);
        btnRefresh = v.findViewById(R.id.btn_refresh);
        btnSendPin = v.findViewById(R.id.btn_send_pin);
        list = v.findViewById(R.id.list);
        etPin = v.findViewById(R.id.pin);
        tableInvoice = v.findViewById(R.id.tbl_invoice);
        cbPin = v.findViewById(R.id.ck_pin);
        panelPin = v.findViewById(R.id.panel_pin);
        txtTotal = v.findViewById(R.id.total_invoice);
        txtLoading = v.findViewById(R.id.txt_loading);
        pbProgress = v.findViewById(R.id.pb_progress);
        view = v;
        return v;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btnAdd.setOnClickListener(v -> tambah());
        btnPay.setOnClickListener(v -> bayar());
        btnRefresh.setOnClickListener(v -> refresh());
        list.setAdapter(payAdapter);
        // Keeps cbPin in step with the typed PIN on every edit, so the checkbox shows whether the
        // input matches the server PIN.
        etPin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String vPin = s.toString();
                // Empty text counts as 0. Text that parseInt cannot read, such as a value beyond
                // the int range, throws NumberFormatException, which this watcher does not catch.
                int pin = Integer.parseInt(vPin.equals("")?"0":vPin);
                // The box is ticked only when a server PIN exists and the typed value equals it.
                // With pinServer 4821, typing "4821" ticks it, while "482" or an empty field
                // unticks it.
                if(pinServer != 0 && pin == pinServer) {
                    cbPin.setChecked(true);
                }else{
                    cbPin.setChecked(false);
                }
            }
        });
        btnSendPin.setOnClickListener(v -> popupSendPin());
        {
            try {
                if (InvItem != null && InvItem.length() > 0) {
                    TableLayout table = view.findViewById(R.id.tbl_invoice);
                    // Removes rows from the last one down to index 1, which keeps the first child
                    // row. Going backwards keeps the remaining indices valid while rows are
                    // removed.
                    for (int i = table.getChildCount() - 1; i> 0; --i) {
                        table.removeViewAt(i);
                    }
                    // The total is reset before summing so a rebuild never adds the same invoices
                    // twice.
                    total_invoice = 0;
                    for(int i=0;i<InvItem.length();i++){
                        JSONObject row_ = InvItem.getJSONObject(i);
                        LayoutInflater inflater = LayoutInflater.from(getActivity());
                        TableRow tableRow = (TableRow) inflater.inflate(R.layout.row_collection_tirta, null);
                        ((TextView)tableRow.findViewById(R.id.row_invoiceno)).setText(row_.getString("InvNo"));
                        ((TextView)tableRow.findViewById(R.id.row_dudate)).setText(row_.getString("InvDu"));
                        ((TextView)tableRow.findViewById(R.id.row_amount)).setText(Util.numberFormat.format(row_.getDouble("InvAm")));
                        // Outstanding amount is InvAm minus InvRest. InvAm 500,000 with InvRest
                        // 200,000 shows 300,000 and adds 300,000 to total_invoice.
                        double sisa = row_.getDouble("InvAm") - row_.getDouble("InvRest");
                        ((TextView)tableRow.findViewById(R.id.row_sisa)).setText(Util.numberFormat.format(sisa));
                        table.addView(tableRow);
                        total_invoice += sisa;
                    }

                    TextView text = view.findViewById(R.id.total_invoice);
                    text.setText("Total : "+Util.numberFormat.format(total_invoice));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A zero limit means no credit data has arrived yet, so refresh is called. Otherwise the
        // cached figures are shown, with the third value being limit minus used.
        if(CreditLimit == 0) {
            refresh();
        }else{
            ((TextView)view.findViewById(R.id.CreditLimit)).setText(Util.numberFormat.format(CreditLimit));
            ((TextView)view.findViewById(R.id.SisaCreditBalance)).setText(Util.numberFormat.format(SisaCreditBalance));
            ((TextView)view.findViewById(R.id.CreditBalance)).setText(Util.numberFormat.format(CreditLimit - SisaCreditBalance));
        }

        refresh();


    }

    /**
     * Builds a dialog whose spinner lists listNotification. OK stores the chosen value in NotifId,
     * calls kirimNotifikasi and closes; Cancel only closes.
     */
    private void popupSendPin() {
        final Dialog popup = new Dialog(getActivity());
        popup.setContentView(R.layout.dialog_send_pin);
        popup.setTitle("SEND PIN");
        Spinner box_notification = popup.findViewById(R.id.notification);
        ComboBoxAdapter adapter = new ComboBoxAdapter(getActivity(),listNotification);
        box_notification.setAdapter(adapter);

        popup.findViewById(R.id.btn_cancel).setOnClickListener(v->{
            popup.dismiss();
        });
        popup.findViewById(R.id.btn_ok).setOnClickListener(v->{
            Spinner box_notification_ = popup.findViewById(R.id.notification);
            ComboBoxModel item = (ComboBoxModel) box_notification_.getSelectedItem();
            // The spinner has no selection when listNotification is empty, for example before any
            // jenis 1 reply. OK then does nothing and the dialog stays open.
            if(item == null) {
                return;
            }
            NotifId = item.value;
            kirimNotifikasi();
            popup.dismiss();
        });

        popup.show();
        // Copies the current window attributes and replaces only width and height, so the dialog
        // spans the screen width while keeping its other window settings.
        WindowManager.LayoutParams layoutParams = new
                WindowManager.LayoutParams();
        Window window = popup.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    private void tambah() {

    }

    private void refresh() {

    }

    private void bersih() {

    }

    /**
     * Refuses to go on while the payment list is empty. When cekCreditLine passes, the user
     * confirms and kirimBayar runs. Otherwise the first press shows the PIN panel, hides the
     * invoice table and total, relabels the add button and turns off adapter editing; later
     * presses check the typed PIN.
     */
    private void bayar() {
        if(payAdapter.getItemCount()==0) {
            Util.showDialogInfo(getActivity(), "Pembayaran belum ada!");
        }else{
            if (cekCreditLine()){
                Util.confirmDialog(getActivity(), "INFO", "Kirim data?", confirmed -> {
                    if (confirmed) {
                        kirimBayar();
                    }
                });
            }else{
                if(panelPin.getVisibility() == View.VISIBLE){
                    // No PIN has arrived from the server yet, so the user is told to send one
                    // before the typed value is compared.
                    if(pinServer == 0) {
                        Util.showDialogInfo(getActivity(), "Anda belum send pin!");
                    }else {
                        String vPin = ((EditText) view.findViewById(R.id.pin)).getText().toString();
                        // Parsed the same way as in the text watcher. An empty field gives 0,
                        // which cannot equal the non-zero pinServer on this branch.
                        int pin = Integer.parseInt(vPin.equals("")?"0":vPin);
                        if(pin == pinServer) {
                            Util.confirmDialog(getActivity(), "INFO", "Kirim data?", confirmed -> {
                                if (confirmed) {
                                    kirimBayar();
                                }
                            });
                        }else{
                            Util.showDialogInfo(getActivity(), "PIN tidak valid!");
                        }
                    }
                }else{
                    // Entering PIN mode turns off editing in the adapter, so the payments being
                    // confirmed cannot change while the PIN is checked.
                    panelPin.setVisibility(View.VISIBLE);
                    btnAdd.setText("Cancel");
                    tableInvoice.setVisibility(View.GONE);
                    txtTotal.setVisibility(View.GONE);
                    payAdapter.setEdit(false);
                }
            }

        }
    }

    private void kirimBayar() {

    }

    private void kirimNotifikasi() {
        // Uses the view model obtained in onAttach, so this call needs the fragment to be
        // attached.
        viewModel.sendNotification();

    }

    @Override
    public void error(String s) {
        // Also called from messageServer's catch block, so parse failures reach the user as an
        // error dialog.
        Util.showDialogError(getActivity(),s);
    }

    @Override
    public void messageServer(String s) {
        try {
            if(jenis == 1) {
                // A jenis 1 reply must contain OutletCreditLimit, OutletCreditUsed, a Notif array
                // of NotifId/NotifValue objects and an InvItem array. Any missing key throws and
                // ends in error.
                JSONObject json = new JSONObject(s);
                CreditLimit = json.getDouble("OutletCreditLimit");
                SisaCreditBalance = json.getDouble("OutletCreditUsed");
                ((TextView)view.findViewById(R.id.CreditLimit)).setText(Util.numberFormat.format(CreditLimit));
                ((TextView)view.findViewById(R.id.SisaCreditBalance)).setText(Util.numberFormat.format(SisaCreditBalance));
                ((TextView)view.findViewById(R.id.CreditBalance)).setText(Util.numberFormat.format(CreditLimit - SisaCreditBalance));
                JSONArray noti = json.getJSONArray("Notif");
                listNotification.clear();
                for(int i=0;i<noti.length();i++){
                    JSONObject rec = noti.getJSONObject(i);
                    listNotification.add(new ComboBoxModel(rec.getString("NotifId"),rec.getString("NotifValue")));
                }

                // Inflates with the context saved in onAttach instead of getActivity.
                LayoutInflater inflater = LayoutInflater.from(this.context);
                // Replacing InvItem here means later view rebuilds and credit line checks use this
                // reply's invoices.
                InvItem = json.getJSONArray("InvItem");
                TableLayout table = view.findViewById(R.id.tbl_invoice);
                // Same clearing as in onViewCreated: the first child row is kept and every row
                // after it is removed before the new rows are added.
                for (int i = table.getChildCount() - 1; i> 0; --i) {
                    table.removeViewAt(i);
                }
                total_invoice = 0;
                for(int i=0;i<InvItem.length();i++){
                    JSONObject row_ = InvItem.getJSONObject(i);
                    TableRow tableRow = (TableRow) inflater.inflate(R.layout.row_collection_tirta, null);
                    ((TextView)tableRow.findViewById(R.id.row_invoiceno)).setText(row_.getString("InvNo"));
                    ((TextView)tableRow.findViewById(R.id.row_dudate)).setText(row_.getString("InvDu"));
                    ((TextView)tableRow.findViewById(R.id.row_amount)).setText(Util.numberFormat.format(row_.getDouble("InvAm")));
                    double sisa = row_.getDouble("InvAm") - row_.getDouble("InvRest");
                    ((TextView)tableRow.findViewById(R.id.row_sisa)).setText(Util.numberFormat.format(sisa));
                    table.addView(tableRow);
                    total_invoice += sisa;
                }

                TextView text = view.findViewById(R.id.total_invoice);
                text.setText("Total : "+Util.numberFormat.format(total_invoice));
            }else if(jenis == 2) {
                JSONObject json = new JSONObject(s);
                // On INSERT_OK the server message is shown as a toast, bersih runs, and the host's
                // toInformation(false) is called. The cast needs a KunjunganActivity host;
                // otherwise the ClassCastException goes to the catch below.
                if(json.getString("Result").equals("INSERT_OK")) {
                    Util.Toast(getActivity(),json.getString("Message"));
                    bersih();
                    ((KunjunganActivity)getActivity()).toInformation(false);
                }else{
                    Util.showDialogInfo(getActivity(),json.getString("Message"));
                }
            }else if(jenis == 3) {
                JSONObject json = new JSONObject(s);
                if(json.getString("Result").equals("INSERT_OK")) {
                    // Stores the new PIN, then clears the input and the checkbox so an older match
                    // cannot stay ticked. The countdown then locks the send button.
                    pinServer = json.getInt("ServerID");
                    ((EditText)view.findViewById(R.id.pin)).setText(null);
                    ((CheckBox)view.findViewById(R.id.ck_pin)).setChecked(false);
                    runcekTombol();
                }else{
                    Util.showDialogInfo(getActivity(),json.getString("Message"));
                }
            }
        } catch (Exception e) {
            // Any JSON or cast failure in the branches is printed and its message is passed to
            // error.
            e.printStackTrace();
            error(e.getMessage());
        }

    }

    /**
     * Disables the send-PIN button, then a background thread writes 1 to 60 on it, one number a
     * second, and afterwards restores the label and enables it. Every widget change goes through
     * button.post, because Android views may only be changed on the main thread.
     */
    private void runcekTombol() {
        final Button button = view.findViewById(R.id.btn_send_pin);
        button.setEnabled(false);
        new Thread() {
            public void run() {
                int detik = 0;
                while(detik < 60) {
                    // The inner Runnable can only capture effectively final values, so each count
                    // is copied into detik_. The button shows 1 first and 60 last.
                    final int detik_ = ++detik;
                    button.post(new Runnable() {
                        @Override
                        public void run() {
                            button.setText(String.valueOf(detik_));
                        }
                    });

                    // An interrupted sleep is only printed and the loop goes on, so an interrupt
                    // shortens one second but does not end the countdown.
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                button.post(() -> {
                    button.setText("SEND PIN");
                    button.setEnabled(true);
                });
            }
        }.start();
    }



    /**
     * Edit dialog for one CollectionModel. The fields are filled from the model, then the values
     * are checked and written back when OK is pressed. With action 0, credit line payments also
     * get the available-credit and cekCreditLine checks.
     */
    private void viewPayCollection(CollectionModel collectionModel, int action) {
        final Dialog popup = new Dialog(getActivity());
        popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popup.setContentView(R.layout.dialog_collection_pay);
        ((EditText)popup.findViewById(R.id.data1)).setText(collectionModel.realmGet$data1());
        Spinner box_payments = popup.findViewById(R.id.data2);
        // The spinner must already carry a ComboBoxAdapter, because the cast and indexOf select
        // the model's stored data2 value through it.
        ComboBoxAdapter adapter = (ComboBoxAdapter) box_payments.getAdapter();
        box_payments.setSelection(adapter.indexOf(new ComboBoxModel(collectionModel.realmGet$data2())));
        ((EditText)popup.findViewById(R.id.data3)).setText(collectionModel.realmGet$data3());
        ((EditText)popup.findViewById(R.id.data4)).setText(collectionModel.realmGet$data4());
        ((EditText)popup.findViewById(R.id.data5)).setText(collectionModel.realmGet$data5());
        ((EditText)popup.findViewById(R.id.data6)).setText(collectionModel.realmGet$data6());

        // The date button opens popupTanggal, which writes the picked date into this dialog's
        // data4 field.
        popup.findViewById(R.id.btn_tgl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupTanggal(popup);
            }
        });

        // Matches the selected item's text exactly. GIRO shows the non-cash panel, the giro number
        // and data5, and labels the date as a due date. TRANSFER shows the panel but hides the
        // giro fields. CREDIT LINE hides all three, and any other method hides only the panel.
        box_payments.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Spinner s = popup.findViewById(R.id.data2);
                ComboBoxModel item = (ComboBoxModel) s.getSelectedItem();
                if(item != null) {
                    if(item.text.equals("GIRO")){
                        popup.findViewById(R.id.panel_non_cash).setVisibility(View.VISIBLE);
                        popup.findViewById(R.id.nomor_giro).setVisibility(View.VISIBLE);
                        popup.findViewById(R.id.data5).setVisibility(View.VISIBLE);
                        ((TextView)popup.findViewById(R.id.tgl_lbl)).setText("Tanggal Jatuh Tempo");
                    }else if(item.text.equals("TRANSFER")){
                        popup.findViewById(R.id.panel_non_cash).setVisibility(View.VISIBLE);
                        popup.findViewById(R.id.nomor_giro).setVisibility(View.GONE);
                        popup.findViewById(R.id.data5).setVisibility(View.GONE);
                        ((TextView)popup.findViewById(R.id.tgl_lbl)).setText("Tanggal Transfer");
                    }else if(item.text.equals("CREDIT LINE")){
                        popup.findViewById(R.id.panel_non_cash).setVisibility(View.GONE);
                        popup.findViewById(R.id.nomor_giro).setVisibility(View.GONE);
                        popup.findViewById(R.id.data5).setVisibility(View.GONE);
                    }else{
                        popup.findViewById(R.id.panel_non_cash).setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        popup.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
            }
        });
        popup.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String data1 = ((EditText)popup.findViewById(R.id.data1)).getText().toString();
                // The amount must be non-empty and not exactly "0". Text such as "0.0" passes this
                // check.
                if(data1.equals("") || data1.equals("0")){
                    Util.showDialogInfo(getActivity(),"Today Payment tidak boleh kosong atau 0!");
                }else{
                    Spinner s = popup.findViewById(R.id.data2);
                    ComboBoxModel item = (ComboBoxModel) s.getSelectedItem();
                    if(item.text.equals("CREDIT LINE") ){
                        // With a limit of 1,000,000 and 400,000 used, a credit line payment of
                        // 650,000 is refused and 600,000 passes this step.
                        if(action == 0) {
                            String vBayar = ((EditText) popup.findViewById(R.id.data1)).getText().toString();
                            Double bayar = Double.parseDouble(vBayar.equals("") ? "0" : vBayar);
                            if (bayar > (CreditLimit - SisaCreditBalance)) {
                                Util.showDialogInfo(getActivity(), "Credit line melebihi credit yang tersedia!");
                                return;
                            }
                            if (!cekCreditLine()){
                                Util.showDialogInfo(getActivity(), "Credit line sudah ada!");
                                return;
                            }
                        }
                        // Every credit line payment, for any action, must also pass
                        // isCreditLineOnLine for its amount.
                        if (!isCreditLineOnLine(Double.parseDouble(data1.equals("") ? "0" : data1))) {
                            Util.showDialogInfo(getActivity(), "Customer tidak bisa menggunakan credit line!");
                            return;
                        }
                    }
                    if(item.text.equals("GIRO")){
                        if(((EditText)popup.findViewById(R.id.data4)).getText().toString().equals("")){
                            Util.showDialogInfo(getActivity(), "Tanggal jatuh tempo harus diisi!");
                            return;
                        }
                        if(((EditText)popup.findViewById(R.id.data5)).getText().toString().equals("")){
                            Util.showDialogInfo(getActivity(), "Nomor Giro harus diisi!");
                            return;
                        }
                        if(((EditText)popup.findViewById(R.id.data6)).getText().toString().equals("")){
                            Util.showDialogInfo(getActivity(), "Bank harus diisi!");
                            return;
                        }
                    }else if(item.text.equals("TRANSFER")) {
                        if (((EditText) popup.findViewById(R.id.data4)).getText().toString().equals("")) {
                            Util.showDialogInfo(getActivity(), "Tanggal Transfer harus diisi!");
                            return;
                        }
                        if (((EditText) popup.findViewById(R.id.data6)).getText().toString().equals("")) {
                            Util.showDialogInfo(getActivity(), "Bank harus diisi!");
                            return;
                        }
                    }
                    // totalBayar sets total_pembayaran to 0, so the sum checked below starts from
                    // this payment's amount alone.
                    totalBayar();
                    // The amount is written to the model before the invoice-total check, and the
                    // other fields only after it passes.
                    collectionModel.realmSet$data1(((EditText)popup.findViewById(R.id.data1)).getText().toString());

                    double bayar = Double.parseDouble(collectionModel.realmGet$data1().equals("")?"0":collectionModel.realmGet$data1());
                    total_pembayaran += bayar;
                    // With total_invoice 300,000, a payment of 350,000 is refused and the dialog
                    // stays open.
                    if(total_pembayaran>total_invoice){
                        Util.showDialogInfo(getActivity(), "Total pembayaran lebih besar dari invoice!");
                        return;
                    }
                    collectionModel.realmSet$data2(item.value);
                    collectionModel.realmSet$data3(((EditText)popup.findViewById(R.id.data3)).getText().toString());
                    collectionModel.realmSet$data4(((EditText)popup.findViewById(R.id.data4)).getText().toString());
                    collectionModel.realmSet$data5(((EditText)popup.findViewById(R.id.data5)).getText().toString());
                    collectionModel.realmSet$data6(((EditText)popup.findViewById(R.id.data6)).getText().toString());
                    collectionModel.realmSet$payMethod(item.text);
                    totalBayar();

                    TextView textView = CollectionTirtaFinanceFragment.this.view.findViewById(R.id.total_pembayaran);
                    textView.setText("Total : "+Util.numberFormat.format(total_pembayaran));
                    // The model is changed in place, so the adapter is told to redraw the list.
                    payAdapter.notifyDataSetChanged();

                    popup.dismiss();

                }
            }
        });

        popup.show();
        WindowManager.LayoutParams layoutParams = new
                WindowManager.LayoutParams();
        Window window = popup.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

    }


    /**
     * Sets total_pembayaran to 0. The payment dialog calls it before and after storing a payment.
     */
    public void totalBayar() {
        total_pembayaran = 0;

    }

    /**
     * Opens a date picker set to today. The chosen date is formatted with Util.dateFormatBirthDate
     * into the data4 field of the given dialog.
     */
    private void popupTanggal(Dialog popup) {
        try {
            final Calendar c = Calendar.getInstance();
            DatePickerDialog datePickerDialog;
            datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                    final Calendar c = Calendar.getInstance();
                    // DatePickerDialog passes a zero-based month, the same convention Calendar.set
                    // uses, so the value is passed on unchanged.
                    c.set(year,month,day);
                    ((EditText)popup.findViewById(R.id.data4)).setText(Util.dateFormatBirthDate.format(c.getTime()));
                }
            }, c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DATE));
            datePickerDialog.show();
        }catch (Exception e) {
            // A failure to build or show the picker is shown as a toast instead of being thrown.
            Util.Toast(getActivity(),e.getMessage());
        }
    }



    private boolean cekCreditLine() {
        return true;
    }

    private boolean isCreditLine(double pembayaran) {
        return SisaCreditBalance > 0;

    }

    /**
     * Returns true only when InvItem is loaded, SisaCreditBalance is above 0, no invoice has
     * InvDay above 7, and the payment is at most the summed outstanding amount. With invoices
     * outstanding 200,000 and 100,000 at 3 and 5 days, 250,000 passes and 350,000 fails; one
     * invoice at 8 days refuses every amount.
     */
    private boolean isCreditLineOnLine(double pembayaran) {
        try {
            boolean result = false;
            if (InvItem != null) {
                if (SisaCreditBalance > 0) {
                    int over_due = 0;
                    // This local total shadows the field of the same name, so the check sums the
                    // invoices again and leaves the displayed total unchanged.
                    double total_invoice = 0;
                    for (int i = 0; i < InvItem.length(); i++) {
                        JSONObject row_ = InvItem.getJSONObject(i);
                        if (row_.getInt("InvDay") > 7) {
                            over_due++;
                        }
                        total_invoice += row_.getDouble("InvAm") - row_.getDouble("InvRest");
                    }
                    if (over_due > 0) {
                        result = false;
                    } else {
                        if (pembayaran > total_invoice) {
                            result = false;
                        } else {
                            result = true;
                        }
                    }
                }
            }
            return result;
        }catch(Exception err) {
            err.printStackTrace();
        }
        return false;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        viewModel = ViewModelProviders.of((FragmentActivity) context).get(VisitViewModel.class);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
