package com.braranex.sadix.fragment.salestarget;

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
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.sadix.SalesTargetResult;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.SalesTargetViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Monthly quantity and price target of one SKU for the customer of SalesTargetActivity. type 0 is
 * an own product, 1 a competitor product (sent as StTarget). Each edited month is staged in the
 * activity's SalesTargetViewModel; OK commits the staged months into the set that Save sends,
 * Cancel drops them.
 */
public class SalesTargetDialogFragment extends DialogFragment {

    private String skuId;
    private int type;
    private SalesTargetViewModel viewModel;
    private TableLayout tableLayout;
    private EditText etTotalQty;
    private EditText etTotalPrice;

    public static SalesTargetDialogFragment newInstance(String skuId, int type) {
        Bundle args = new Bundle();
        args.putString("SkuID", skuId);
        args.putInt("type", type);
        SalesTargetDialogFragment fragment = new SalesTargetDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            skuId = getArguments().getString("SkuID");
            type = getArguments().getInt("type", 0);
        }
        viewModel = ViewModelProviders.of(getActivity()).get(SalesTargetViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_target, container, false);
        tableLayout = view.findViewById(R.id.tabel_target);
        etTotalQty = view.findViewById(R.id.qty_total);
        etTotalPrice = view.findViewById(R.id.price_total);
        etTotalQty.setEnabled(false);
        etTotalPrice.setEnabled(false);

        view.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            viewModel.commitTarget();
            dismiss();
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            viewModel.cancelTarget();
            dismiss();
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tag is the product name.
        getDialog().setTitle(getTag());
        viewModel.clear();
        viewModel.totalQty.observe(this, total -> etTotalQty.setText(Util.CURRENCY_FORMAT.format(total == null ? 0 : total)));
        viewModel.totalPrice.observe(this, total -> etTotalPrice.setText(Util.CURRENCY_FORMAT.format(total == null ? 0 : total)));
        // One row per target period, with the stored target of this SKU where there is one.
        viewModel.getSalesTargetResult(viewModel.getCustomer().CustId, skuId, type).observe(this, this::buildForm);
    }

    private void buildForm(List<SalesTargetResult> results) {
        // Keep only the header row when the periods are delivered again.
        for (int r = tableLayout.getChildCount() - 1; r > 0; r--) {
            tableLayout.removeViewAt(r);
        }
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        String thisYear = new SimpleDateFormat("yyyy").format(new Date());
        int count = 1;
        for (SalesTargetResult item : results) {
            item.SkuID = skuId;
            item.CustID = viewModel.getCustomer().CustId;
            item.StTarget = type;
            item.TargetDate = Util.dateFormat.format(new Date());
            // A period without a stored target gets a key of its own (SKU, type, year, month), so
            // the months and SKUs staged in one session stay apart.
            if (item.idx == 0) {
                item.idx = (skuId + "|" + type + "|" + item.Year + "|" + item.Month).hashCode();
            }
            // An edit committed earlier in this session wins over the stored value.
            SalesTargetResult pending = viewModel.Dataset.get(item.idx);
            if (pending != null) {
                item.Qty = pending.Qty;
                item.Het = pending.Het;
            }

            TableRow row = (TableRow) inflater.inflate(R.layout.row_target, null);
            row.setId(count);
            row.setTag(item);
            ((TextView) row.findViewById(R.id.bln_lbl)).setText(Util.shortMonth[item.Month - 1] + " " + item.Year);
            tableLayout.addView(row, count);

            EditText etQty = row.findViewById(R.id.qty_bln);
            EditText etPrice = row.findViewById(R.id.price_bln);
            if (item.Qty > 0) etQty.setText(Util.CURRENCY_FORMAT.format(item.Qty));
            if (item.Het > 0) etPrice.setText(Util.CURRENCY_FORMAT.format(item.Het));
            if (item.Qty > 0) viewModel.addOrUpdateQtyValue(row.getId(), item.Qty);
            if (item.Het > 0) viewModel.addOrUpdatePriceValue(row.getId(), item.Het);

            etQty.addTextChangedListener(new RowWatcher(row, true));
            etPrice.addTextChangedListener(new RowWatcher(row, false));

            // Only the current year can be changed, and never a locked period.
            if (!String.valueOf(item.Year).equals(thisYear) || item.Lock == 1) {
                etQty.setEnabled(false);
                etPrice.setEnabled(false);
            }
            count++;
        }
    }

    private static double parse(String text) {
        String clean = text.replaceAll("[,]", "");
        if (clean.isEmpty()) return 0;
        try {
            return Double.parseDouble(clean);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Stages the row's period with the typed quantity (Qty) or price (Het) and updates the totals. */
    private class RowWatcher implements TextWatcher {
        private final TableRow row;
        private final boolean isQty;

        RowWatcher(TableRow row, boolean isQty) {
            this.row = row;
            this.isQty = isQty;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            SalesTargetResult data = (SalesTargetResult) row.getTag();
            double value = parse(s.toString());
            if (isQty) {
                data.Qty = value;
                viewModel.addOrUpdateQtyValue(row.getId(), value);
            } else {
                data.Het = value;
                viewModel.addOrUpdatePriceValue(row.getId(), value);
            }
            viewModel.addTarget(data);
        }
    }

    /** Whichever way the dialog closes, staged edits and totals start empty next time. */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        viewModel.clear();
        viewModel.cancelTarget();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(window.getAttributes());
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
