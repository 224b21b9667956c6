/*
 * Edits one price-monitoring record, which it takes from the activity-scoped VisitViewModel's
 * selectedPriceMonitoring. Callers must store that record before they show the dialog. initView
 * fills the price, quantity, note and level fields from the record. It attaches watchers that add
 * thousands separators to both price fields as the user types. It wires the buttons to save and
 * dismiss. save strips the separators, parses the fields back into the same model object, picks
 * the level from the spinner, and passes the object to saveOrUpdatePriceMonitoring before closing.
 * onStart widens the dialog window to full screen width.
 */
package com.braranex.sadix.fragment.kunjungan.pricemonitoring;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.Data.PriceMonitoringModel;
import com.braranex.sadix.R;
import com.braranex.sadix.adapter.SpinnerAdapter;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

import java.util.ArrayList;
import java.util.Locale;

public class PriceMonitoringDialogFragment extends DialogFragment {
    private Spinner spinnerLevel;
    PriceMonitoringModel data;
    private Button btnCancel, btnSave;
    private EditText etBuyPrice, etSellPrice, etNote, etQty;
    private VisitViewModel viewModel;
    private static final String TYPE = "type";
    private int type;

    /**
     * The type goes into the arguments bundle rather than a constructor, so it survives the
     * fragment being recreated; onCreate reads it back from the same key.
     */
    public static PriceMonitoringDialogFragment newInstance(int type) {
        PriceMonitoringDialogFragment sd = new PriceMonitoringDialogFragment();
        Bundle b = new Bundle();
        b.putInt(TYPE, type);
        sd.setArguments(b);
        return sd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //second parameter is to change dialog theme
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
        // The view model is scoped to the activity, so this is the same instance the list and
        // search fragments write the selected record into before opening the dialog.
        viewModel = ViewModelProviders.of(getActivity()).get(VisitViewModel.class);
        if (getArguments() != null) {
            type = getArguments().getInt(TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_price_monitoring, container, false);
        etBuyPrice = v.findViewById(R.id.BuyPrice);
        etSellPrice = v.findViewById(R.id.SellPrice);
        etNote = v.findViewById(R.id.Note);
        etQty = v.findViewById(R.id.Qty);
        btnCancel = v.findViewById(R.id.btn_cancel);
        btnSave = v.findViewById(R.id.btn_ok);
        spinnerLevel = v.findViewById(R.id.LevelID);

        // The fragment itself is the lifecycle owner here, so initView runs for the current record
        // once the dialog starts and again for every later value.
        viewModel.selectedPriceMonitoring.observe(this, this::initView);

        return v;
    }

    /**
     * Prices and quantity of zero or less are not written, so those fields stay blank instead of
     * showing 0.
     */
    private void initView(PriceMonitoringModel p) {
        //show skuname
        getDialog().setTitle(p.realmGet$ProductName());
        //buyPrice
        if (p.realmGet$BuyPrice() > 0)
            etBuyPrice.setText(setSeperator(String.valueOf(p.realmGet$BuyPrice())));
        //sellPrice
        if (p.realmGet$SellPrice() > 0)
            etSellPrice.setText(setSeperator(String.valueOf(p.realmGet$SellPrice())));
        //QTY
        if (p.realmGet$Qty() > 0)
            etQty.setText(String.valueOf(p.realmGet$Qty()));

        etNote.setText(p.realmGet$Note());

        // Reformats the buy price with comma separators after each edit; current holds the last
        // text this watcher wrote itself.
        etBuyPrice.addTextChangedListener(new TextWatcher() {
            String current = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher detaches itself so its own setText below does not re-enter
                // afterTextChanged; it is attached again at the end.
                etBuyPrice.removeTextChangedListener(this);
                String cleanString = s.toString().replaceAll("[,]", "");
                // Commas are stripped first, and nothing is reformatted when the field already
                // shows exactly what this watcher last produced.
                if (!s.toString().equals(current)) {
                    // Clearing the field turns it into "0", and a leading dot becomes "0." so the
                    // number can be parsed.
                    if (cleanString.isEmpty())
                        cleanString = "0";
                    if (cleanString.startsWith("."))
                        cleanString = "0" + cleanString;
                    // For a whole value, "1234567" goes through %,d to "1,234,567", and "1234.0"
                    // is formatted as "1,234.0" and cut at the dot to "1,234".
                    if (Double.parseDouble(cleanString) % 1 == 0) {
                        if (cleanString.contains(".")) {
                            if (cleanString.split("\\.").length > 1)
                                cleanString = String.format(Locale.US, "%,." + cleanString.split("\\.")[1].length() + "f", Double.valueOf(cleanString)).split("\\.")[0];
                        } else
                            cleanString = String.format(Locale.US, "%,d", Long.parseLong(cleanString));
                    } else {
                        // For a fraction, "1234.50" is formatted as "1,234.50"; then
                        // Double.valueOf("0.50") gives 0.5, whose digits "5" replace the fraction,
                        // so trailing zeros are dropped and the result is "1,234.5".
                        cleanString = String.format(Locale.US, "%,." + cleanString.split("\\.")[1].length() + "f", Double.valueOf(cleanString));
                        double temp = Double.valueOf("0." + cleanString.split("\\.")[1]);
                        String decimal = String.valueOf(temp).split("\\.")[1];
                        cleanString = cleanString.split("\\.")[0] + "." + decimal;
                    }

                    current = cleanString;
                    etBuyPrice.setText(current);
                    // setText moves the cursor to the start, so it is moved back to the end to let
                    // typing continue.
                    etBuyPrice.setSelection(cleanString.length());

                }
                etBuyPrice.addTextChangedListener(this);
            }
        });

        // Same formatting as the buy price watcher, with its own current value for the sell price
        // field.
        etSellPrice.addTextChangedListener(new TextWatcher() {
            String current = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                etSellPrice.removeTextChangedListener(this);
                String cleanString = s.toString().replaceAll("[,]", "");
                if (!s.toString().equals(current)) {
                    if (cleanString.isEmpty())
                        cleanString = "0";
                    if (cleanString.startsWith("."))
                        cleanString = "0" + cleanString;
                    if (Double.parseDouble(cleanString) % 1 == 0) {
                        if (cleanString.contains(".")) {
                            if (cleanString.split("\\.").length > 1)
                                cleanString = String.format(Locale.US, "%,." + cleanString.split("\\.")[1].length() + "f", Double.valueOf(cleanString)).split("\\.")[0];
                        } else
                            cleanString = String.format(Locale.US, "%,d", Long.parseLong(cleanString));
                    } else {
                        cleanString = String.format(Locale.US, "%,." + cleanString.split("\\.")[1].length() + "f", Double.valueOf(cleanString));
                        double temp = Double.valueOf("0." + cleanString.split("\\.")[1]);
                        String decimal = String.valueOf(temp).split("\\.")[1];
                        cleanString = cleanString.split("\\.")[0] + "." + decimal;
                    }

                    current = cleanString;
                    etSellPrice.setText(current);
                    etSellPrice.setSelection(cleanString.length());

                }
                etSellPrice.addTextChangedListener(this);
            }
        });
        // The spinner is hidden when ProductID is 1, and save reads it for every other ProductID.
        if (p.realmGet$ProductID() == 1) {
            spinnerLevel.setVisibility(View.GONE);
        } else {
            spinnerLevel.setVisibility(View.VISIBLE);
            // The levels come from the CustLevel preference: a value of 3 gives "N/A" (id 0),
            // "LEVEL 1" and "LEVEL 2". A value of 0 or less leaves the adapter empty, and save
            // then finds no selected item and stores 0.
            SpinnerAdapter adapterStatus = new SpinnerAdapter(getActivity(), new ArrayList<>());
            int custLevel = Util.getIntegerPreference(getActivity(), "CustLevel");
            if (custLevel > 0) {
                CustConfig sitem0 = new CustConfig(0);
                sitem0.ConfigName = "N/A";
                adapterStatus.add(sitem0);

                for (int i = 1; i < custLevel; i++) {
                    CustConfig sitem = new CustConfig(i);
                    sitem.ConfigName = "LEVEL " + i;
                    adapterStatus.add(sitem);
                }
            }

            spinnerLevel.setAdapter(adapterStatus);
            // Preselects the entry found by indexOf with a fresh CustConfig built from the
            // record's saved LevelID.
            spinnerLevel.setSelection(adapterStatus.indexOf(new CustConfig(p.realmGet$LevelID())));
        }
        // Both listeners capture p, so save writes into the same object this dialog displayed.
        btnSave.setOnClickListener(view -> save(p));
        btnCancel.setOnClickListener(view -> dismiss());

    }

    /**
     * Applies the watchers' separator formatting once to the initial prices; 1500 becomes "1,500",
     * and an empty string comes back as "".
     */
    private String setSeperator(String s) {
        String cleanString = s.toString().replaceAll("[,]", "");
        if (!s.toString().equals("")) {
            if (cleanString.isEmpty())
                cleanString = "0";
            if (Double.parseDouble(cleanString) % 1 == 0) {
                if (cleanString.contains(".")) {
                    if (cleanString.split("\\.").length > 1)
                        cleanString = String.format(Locale.US, "%,." + cleanString.split("\\.")[1].length() + "f", Double.valueOf(cleanString)).split("\\.")[0];
                } else
                    cleanString = String.format(Locale.US, "%,d", Long.parseLong(cleanString));
            } else {
                cleanString = String.format(Locale.US, "%,." + cleanString.split("\\.")[1].length() + "f", Double.valueOf(cleanString));
                double temp = Double.valueOf("0." + cleanString.split("\\.")[1]);
                String decimal = String.valueOf(temp).split("\\.")[1];
                cleanString = cleanString.split("\\.")[0] + "." + decimal;
            }

            return cleanString;
        } else {
            return "";
        }
    }

    private void save(PriceMonitoringModel price) {

        // Commas are removed and the text is parsed as a double, then cast to long, so any
        // fraction is dropped: "1,234.5" is stored as 1234. An empty field stores 0.
        String buyPriceText = etBuyPrice.getText().toString().replaceAll("[,]", "");//TODO presisi dari text menjadi long atau integer
        price.realmSet$BuyPrice((long) Double.parseDouble((buyPriceText.equals("") ? "0" : buyPriceText)));
        String sellPriceText = etSellPrice.getText().toString().replaceAll("[,]", "");
        price.realmSet$SellPrice((long) Double.parseDouble((sellPriceText.equals("") ? "0" : sellPriceText)));
        String qtyText = etQty.getText().toString();
        // Quantity is parsed directly as a long, with an empty field stored as 0.
        price.realmSet$Qty(Long.parseLong((qtyText.equals("") ? "0" : qtyText)));
        price.realmSet$Note(etNote.getText().toString());
        // The level comes from the spinner whenever it is shown, that is for any ProductID but 1.
        // ProductID 1 saves LevelID 0.
        if (price.realmGet$ProductID() != 1) {
            CustConfig cc = (CustConfig) spinnerLevel.getSelectedItem();
            price.realmSet$LevelID(cc != null ? cc.ConfigId : 0);
        } else
            price.realmSet$LevelID(0);

        // The mutated record is handed to the view model for saving, and only then is the dialog
        // closed.
        viewModel.saveOrUpdatePriceMonitoring(price);
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        //to have the size you want
        Dialog d = getDialog();
        // Copies the window's current attributes so that only the width becomes full screen and
        // the height wraps its content; the dialog window exists by onStart.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = d.getWindow();
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

    }

}
