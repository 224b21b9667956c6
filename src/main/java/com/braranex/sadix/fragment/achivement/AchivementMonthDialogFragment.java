/*
 * Shows a dialog of monthly sales targets for one person, with one editable row per month that the
 * activity-scoped AchivementViewModel returns for the current customer. buildForm inflates a row
 * for each result and attaches two text watchers, then fills the fields, so pre-filled values also
 * pass through the watchers into the ViewModel. Each edit writes Volume or Trading onto the row's
 * SalesTargetResult and sends it to addTarget and to the per-row totals. Submit calls commitTarget
 * and Cancel calls cancelTarget, and every dismissal then clears the shared ViewModel.
 */
package com.braranex.sadix.fragment.achivement;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.sadix.SalesTargetResult;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.AchivementViewModel;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The ViewModel comes from the activity, so its Dataset, totals and pending targets outlive this
 * dialog until onDismiss clears them.
 */
public class AchivementMonthDialogFragment extends DialogFragment {

    private String picName;
    private int picID;
    private Button btnSubmit;
    private Button btnCancel;
    private AchivementViewModel viewModel;
    private EditText etTotalPrice;
    private EditText etTotalQty;
    private TextView tittle;
    private boolean isUpdate;
    private TableLayout tableLayout;


    /**
     * The person's name and id travel in the arguments Bundle, which is what lets the fragment be
     * recreated with them.
     */
    public static AchivementMonthDialogFragment newInstance(String picName, int picID) {
        Bundle args = new Bundle();
        args.putString("PicName",picName);
        args.putInt("picID",picID);
        AchivementMonthDialogFragment fragment = new AchivementMonthDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, picName stays null and picID stays 0.
        if (getArguments() != null) {
            picName = getArguments().getString("PicName");
            picID = getArguments().getInt("picID",0);
        }
        viewModel = ViewModelProviders.of(getActivity()).get(AchivementViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_achivement,container,false);
        tableLayout = view.findViewById(R.id.tabel_target);

        btnSubmit = view.findViewById(R.id.btn_ok);
        btnCancel = view.findViewById(R.id.btn_cancel);
        etTotalQty = view.findViewById(R.id.qty_total);
        etTotalPrice = view.findViewById(R.id.price_total);
        tittle = view.findViewById(R.id.tittle);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The dialog title is the tag passed when the dialog was shown.
        getDialog().setTitle(this.getTag());

        // The 2 here is the same value that both watchers write into StTarget; picID narrows the
        // results to this person.
        viewModel.getSalesTargetResult(viewModel.custIdInput.getValue(),2,picID)
                .observe(this, this::buildForm);


       // The totals are worked out in the ViewModel from the per-row values that the watchers
       // report, and they are only shown here.
       viewModel.totalQty.observe(this,this::setQty);
       viewModel.totalPrice.observe(this,this::setPrice);


       tittle.setText("Target Monthly "+ picName);




       // dismiss() goes on to run onDismiss, so the ViewModel is cleared only after commitTarget
       // has run.
       btnSubmit.setOnClickListener(v -> {
           viewModel.commitTarget(UserModel.getInstance(getContext()).SalesId);
           dismiss();
       });

       btnCancel.setOnClickListener(v -> {
           viewModel.cancelTarget();
           dismiss();
       });

    }

    private void setPrice(Double aDouble) {
        etTotalPrice.setText(String.valueOf(aDouble));
    }

    private void setQty(Double aDouble) {
        etTotalQty.setText(String.valueOf(aDouble));
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        viewModel.clear();
        viewModel.cancelTarget();

    }

    /**
     * Rows are added in list order. The 1-based count serves as the row's view id and as its key
     * in addOrUpdateQtyValue and addOrUpdatePriceValue.
     */
    private void buildForm(List<SalesTargetResult> salesTargetResultList) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        int count = 1;
        for (SalesTargetResult item : salesTargetResultList) {
            String idx;
            // Each result is stamped with the current customer, this person and today's date
            // before it is used as the row's tag.
            item.CustID = viewModel.custIdInput.getValue();
            item.PicId = picID;
            item.TargetDate = Util.dateFormat.format(new Date());

            // Packs the person, the two-digit year and the month into one key, used in Dataset
            // lookups. For example, picID 7, a year ending in 05 and month 3 give (700 + 5) * 100
            // + 3 = 70503. An idx that is already set is kept.
            idx = String.valueOf((picID * 100 + item.Year % 100) * 100 + item.Month);
            if (item.idx == 0)
                item.idx = Integer.parseInt(idx);

            final TableRow row = (TableRow) inflater.inflate(R.layout.row_target, null);
            TextView bln = row.findViewById(R.id.bln_lbl);
            // Month is 1-based, so it is shifted to index shortMonth.
            bln.setText(Util.shortMonth[item.Month - 1] + " " + item.Year);
            // Inserting at index count puts the first month at index 1, so any child already at
            // index 0 of the table stays ahead of the rows.
            tableLayout.addView(row, count);
            row.setId(count);
            // The tag holds the same SalesTargetResult object, so the watchers change it in place.
            row.setTag(item);

            ((EditText) row.findViewById(R.id.qty_bln)).setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);

            ((EditText) row.findViewById(R.id.qty_bln)).addTextChangedListener(new TextWatcher() {
                String current = "";
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    ((EditText) row.findViewById(R.id.qty_bln)).removeTextChangedListener(this);
                    // Only commas are stripped, so a decimal point that the user typed survives.
                    String cleanString = s.toString().replaceAll("[,]", "" );
                    // A lone "." becomes "0." so that Double.valueOf can parse it.
                    if (cleanString.equals(".")) {
                        cleanString = "0.";
                    }
                    String conv="0";
                    if (cleanString.isEmpty()){
                        conv = "0";
                    }else {
                        conv = cleanString;
                    }
                    if (!s.toString().equals(current)) {
                        double fraction = Double.valueOf(conv)%1;
                        // A whole number such as "1234" is shown grouped as "1,234". Text like
                        // "1." also has no fraction but contains a point, so it stays as typed and
                        // the user can keep entering decimals.
                        if (fraction == 0){
                            if (!conv.contains(".")){
                                conv = String.format(Locale.US, "%,d", Integer.valueOf(conv));
                            }
                        }else {
                            // %,f always gives six decimals, for example "1,234.500000" for
                            // 1234.5, which the next steps shorten.
                            String format = String.format(Locale.US, "%,f", Double.valueOf(conv));

                            // Trim to at most two decimals, dropping a trailing zero
                            if (format.split("\\.")[1].length()>2){
                                String format2 = String.format(Locale.US, "%1$,.2f", Double.valueOf(conv));
                                format = format2;
                                char lastDigit = format2.charAt(format2.length() - 1);
                                if (String.valueOf(lastDigit).equals("0")) {
                                    format = String.format(Locale.US, "%1$,.1f", Double.valueOf(conv));
                                }
                            }
                            // "1,234.5" keeps its single decimal. A value whose one decimal
                            // formats as 0 is shown as a grouped integer.
                            if (format.split("\\.")[1].length()==1){
                                String format2 = String.format(Locale.US, "%1$,.1f", Double.valueOf(conv));
                                char lastDigit = format2.charAt(format2.length() - 1);
                                if (String.valueOf(lastDigit).equals("0")) {
                                    format = String.format(Locale.US, "%,d", Integer.valueOf(Double.valueOf(conv).intValue()));
                                }else {
                                    format = format2;
                                }
                            }

                            conv = format;
                        }

                        System.out.println(conv);
                        String data = "56666.90";
                        String format2 = String.format(Locale.US, "%1$,.2f", Double.valueOf(data));
                        System.out.println(format2);

                        ((EditText) row.findViewById(R.id.qty_bln)).setText(conv);
                        ((EditText) row.findViewById(R.id.qty_bln)).setSelection(conv.length());

                    }
                        // The stored volume is parsed from the comma-free text the user typed, not
                        // from the reformatted display.
                        double volume = cleanString.isEmpty() ? 0 : Double.parseDouble(cleanString);
                        SalesTargetResult data = (SalesTargetResult) row.getTag();
                        data.Volume = volume;
                        data.StTarget = 2;
                        data.PicId = picID;
                        viewModel.addOrUpdateQtyValue(row.getId(), data.Volume);
                        viewModel.addTarget(data);
                  ((EditText) row.findViewById(R.id.qty_bln)).addTextChangedListener(this);
                }
            });

            ((EditText) row.findViewById(R.id.price_bln)).addTextChangedListener(new TextWatcher() {
                String current = "";
                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    ((EditText) row.findViewById(R.id.price_bln)).removeTextChangedListener(this);
                    // Strips R, p, comma and period characters, leaving only the digits typed.
                    String cleanString = s.toString().replaceAll("[Rp,.]", "" );
                    // current holds the last formatted text this watcher wrote, so that exact text
                    // is not formatted again.
                    if (!s.toString().equals(current)) {
                        double parsed = Double.parseDouble(cleanString.isEmpty() ? "0" : cleanString);
                        // Formats with the app's Util.localeID grouping rules before the text is
                        // put back.
                        String formatted = NumberFormat.getNumberInstance(Util.localeID).format(parsed);

                        current = formatted;
                        ((EditText) row.findViewById(R.id.price_bln)).setText(formatted);
                        ((EditText) row.findViewById(R.id.price_bln)).setSelection(formatted.length());
                    }

                    // The amount comes from the stripped digits via Util.reverseCurrency; empty
                    // text counts as 0.
                    double trading = cleanString.equals("") ? 0 : Util.reverseCurrency(cleanString);

                    SalesTargetResult data = (SalesTargetResult) row.getTag();
                    data.Trading = trading;
                    data.StTarget = 2;
                    data.PicId = picID;
                    viewModel.addOrUpdatePriceValue(row.getId(), data.Trading);
                    viewModel.addTarget(data);
                    ((EditText) row.findViewById(R.id.price_bln)).addTextChangedListener(this);
                }
            });

            // Values already held in the ViewModel's Dataset for this key are written into the row
            // first. Setting the text fires the watchers, which push the values back into the
            // ViewModel.
            if (viewModel.Dataset.get(item.idx)!=null){
                if (viewModel.Dataset.get(item.idx).Volume>0) {
                    isUpdate = true;
                    ((EditText) row.findViewById(R.id.qty_bln)).setText(String.valueOf(viewModel.Dataset.get(item.idx).Volume));
                }
            }

            if (viewModel.Dataset.get(item.idx)!=null){
                if (viewModel.Dataset.get(item.idx).Trading > 0) {
                    isUpdate = true;
                    ((EditText) row.findViewById(R.id.price_bln)).setText(Util.NUMBER_FORMAT.format(viewModel.Dataset.get(item.idx).Trading));
                }
            }

            // The item's own values are applied after the Dataset ones and replace them when
            // positive. Whole volumes are shown without ".0", so 12.0 appears as "12".
            if (item.Volume>0) {
                isUpdate = true;
                if (item.Volume % 1 == 0){
                    ((EditText) row.findViewById(R.id.qty_bln)).setText(String.valueOf(Double.valueOf(item.Volume).intValue()));
                }else {
                    ((EditText) row.findViewById(R.id.qty_bln)).setText(String.valueOf(item.Volume));
                }
            }

            if (item.Trading > 0) {
                isUpdate = true;
                ((EditText) row.findViewById(R.id.price_bln)).setText(Util.CURRENCY_FORMAT.format(item.Trading));
            }

            Date d = new Date();

            // Compares the item's year with the current four-digit year as strings.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
            // Only rows of the current year stay editable
            if(!(String.valueOf(item.Year).equals(formatter.format(d)))){
                row.findViewById(R.id.qty_bln).setEnabled(false);
                row.findViewById(R.id.price_bln).setEnabled(false);
            }

            // A locked item is read-only whatever its year.
            if (item.Lock == 1){
                row.findViewById(R.id.qty_bln).setEnabled(false);
                row.findViewById(R.id.price_bln).setEnabled(false);
            }
            count++;
        }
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
}
