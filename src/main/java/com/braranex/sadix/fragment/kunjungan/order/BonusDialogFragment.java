/*
 * Lets the user review one bonus discount, edit its unit price, and then accept or drop it. Only
 * the promo id is passed in the arguments. The dialog shares the activity's VisitViewModel,
 * watches its discount results, picks the entry with that id and fills the fields. Accept writes
 * the parsed price back through doneDiscountResult and sets checkeddiskon to true. Close removes
 * the promo and sets checkeddiskon to false. Both buttons then dismiss the dialog. As the user
 * types, the price field reformats itself with digit grouping for Util.localeID.
 */
package com.braranex.sadix.fragment.kunjungan.order;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.Data.DiscountResultModel;
import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.discount.DiscountPromo;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

import java.text.NumberFormat;

public class BonusDialogFragment extends DialogFragment {
    /**
     * Read from the "idPromo" argument; stays 0 when there are no arguments.
     */
    private int DiscountPromoId;
    /**
     * Starts as an empty model, so pressing OK before any result arrives still has an object to
     * store the price in. The observer replaces it with the matching result.
     */
    private DiscountResultModel discountPromoResult = new DiscountResultModel();
    VisitViewModel viewModel;
    private Button btnClose, btnOk;
    private ImageButton btnEdit, btnCheck, btnCancel;
    private LinearLayout holderPriceBonus;
    private TextView txtProductName, txtProductQty;
    private EditText etHarga;

    public BonusDialogFragment() {
    }

    /**
     * Stores only the promo id; the dialog looks up everything else through the view model.
     */
    public static BonusDialogFragment newInstance(DiscountPromo discountPromo){
        BonusDialogFragment bonusDialogFragment = new BonusDialogFragment();
        Bundle args = new Bundle();
        args.putInt("idPromo", discountPromo.DiscountPromoId);
        bonusDialogFragment.setArguments(args);
        return bonusDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this dialog and the order fragments share one view model and
        // its LiveData.
        viewModel = ViewModelProviders.of(getActivity()).get(VisitViewModel.class);
        Bundle arguments = getArguments();
        if (arguments != null){
            DiscountPromoId = arguments.getInt("idPromo");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_bonus, container, false);

        btnClose = v.findViewById(R.id.btn_cancel);
        btnOk = v.findViewById(R.id.btn_ok);
        btnEdit = v.findViewById(R.id.btn_edit_change);
        btnCheck = v.findViewById(R.id.btn_save_change);
        btnCancel = v.findViewById(R.id.btn_delete_change);
        txtProductName = v.findViewById(R.id.txt_bonus_name);
        txtProductQty = v.findViewById(R.id.txt_bonus_qty);
        //Price
        etHarga = v.findViewById(R.id.et_price_bonus);
        holderPriceBonus = v.findViewById(R.id.holder_price_bonus);

        btnClose.setOnClickListener(view -> {
            // Closing discards the promo. It is fetched by id from the repository and removed
            // through the view model, and only then is the shared flag cleared.
            viewModel.removeDiscountPromo(viewModel.discountRepository.getDiscountPromoById(DiscountPromoId));
            viewModel.checkeddiskon.setValue(false);
            dismiss();
        });
        btnOk.setOnClickListener(view -> {
            // Drops every R, p, comma and period, so "12.500" is saved as 12500. An empty field
            // is saved as 0.
            String harga = etHarga.getText().toString().replaceAll("[Rp,.]","");
            discountPromoResult.realmSet$price(Double.parseDouble(harga.isEmpty()?"0":harga));
            // The model goes back with the edited price, and the flag is set only after that
            // hand-off.
            viewModel.doneDiscountResult(discountPromoResult);
            viewModel.checkeddiskon.setValue(true);
            dismiss();
        });

        return v;
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The dialog is the lifecycle owner. Each emitted list is filtered to this promo id, and
        // every match replaces the model and refills the fields, so the last match wins if there
        // are duplicates.
        viewModel.discountPromoResult.observe(this, result -> result.stream()
                .filter(p -> p.realmGet$DiscountPromoID() == DiscountPromoId)
                .forEach(j -> {
                    discountPromoResult = j;
                    setdata();
                }));
        // These start the view model's discount listeners after the observer above is attached.
        viewModel.listenDiscountResult();
        viewModel.listenDiscountValue();
        viewModel.listenDiscount1Value();
    }

    /**
     * Copies the name, quantity and formatted price into the views, then adds a price watcher to
     * the field.
     */
    void setdata(){
        if(discountPromoResult != null){
            if(discountPromoResult.realmGet$SkuName()!=null) {
                txtProductName.setText(discountPromoResult.realmGet$SkuName()+"");
            }
            txtProductQty.setText(discountPromoResult.realmGet$DiscountResultValue()+"");
            etHarga.setText(NumberFormat.getNumberInstance(Util.localeID).format(discountPromoResult.realmGet$price()));
        }

        etHarga.addTextChangedListener(new TextWatcher() {
            // The last text this watcher produced; text equal to it is not formatted again.
            String current = "";
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // detach while reformatting so setText does not re-enter this watcher
                etHarga.removeTextChangedListener(this);

                String beforeMatch = s.toString().replaceAll("[Rp,.]","");

                if (!s.toString().equals(current)){
                    // Example: typing "125000" parses to 125000.0 and is shown grouped for
                    // Util.localeID, with the cursor at the end. Existing separators are stripped
                    // first, so regrouping works while the user edits. An emptied field becomes 0.
                    double parsed = Double.parseDouble(beforeMatch.isEmpty()?"0":beforeMatch);
                    String afMatch = NumberFormat.getNumberInstance(Util.localeID).format(parsed);
                    current = afMatch;
                    etHarga.setText(afMatch);
                    etHarga.setSelection(afMatch.length());
                }

                etHarga.addTextChangedListener(this);
            }
        });

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Stretches the dialog window to full width and content height. copyFrom keeps the rest of the
     * current window attributes. This runs in onStart, after the dialog window exists.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        params.copyFrom(window.getAttributes());
        params.width = width;
        params.height = height;
        window.setAttributes(params);
    }
}
