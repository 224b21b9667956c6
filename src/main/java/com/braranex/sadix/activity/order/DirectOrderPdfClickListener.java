package com.braranex.sadix.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.viewmodel.VisitViewModel;

/**
 * Bundles the dialog's state so a click is handled by activity.onShowDialogPdfClick with
 * everything it needs.
 */
public final class DirectOrderPdfClickListener implements View.OnClickListener {
    public final DirectOrderActivity activity;
    /**
     * counters and flags are stored by reference, not copied. Changes made by the handler are
     * visible to every holder of the same arrays, and changes made by those holders reach the
     * handler.
     */
    public final int[] counters;
    public final AlertDialog dialog;
    public final SadixRepository sadixRepository;
    public final CustomerRepository customerRepository;
    public final SkuRepository skuRepository;
    public final DiscountRepository discountRepository;
    public final VisitViewModel viewModel;
    public final boolean[] flags;
    public final EditText editText;
    public final LinearLayout layout;
    public final ProgressBar progressBar;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final RadioButton radioButton1;
    public final RadioButton radioButton2;

    public DirectOrderPdfClickListener(DirectOrderActivity activity, int[] counters,
                                AlertDialog dialog, SadixRepository sadixRepository, CustomerRepository customerRepository, SkuRepository skuRepository, DiscountRepository discountRepository,
                                VisitViewModel viewModel, boolean[] flags, EditText editText, LinearLayout layout, ProgressBar progressBar, TextView textView1, TextView textView2, TextView textView3, RadioButton radioButton1, RadioButton radioButton2) {
        this.activity = activity;
        this.counters = counters;
        this.dialog = dialog;
        this.sadixRepository = sadixRepository;
        this.customerRepository = customerRepository;
        this.skuRepository = skuRepository;
        this.discountRepository = discountRepository;
        this.viewModel = viewModel;
        this.flags = flags;
        this.editText = editText;
        this.layout = layout;
        this.progressBar = progressBar;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
    }

    @Override
    public final void onClick(View v) {
        // Argument order must match the activity method's signature, and the clicked view goes
        // last.
        activity.onShowDialogPdfClick(counters, dialog, sadixRepository, customerRepository, skuRepository, discountRepository, viewModel,
                flags, editText, layout, progressBar, textView1, textView2, textView3, radioButton1, radioButton2, v);
    }
}
