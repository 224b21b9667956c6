package com.braranex.sadix.ui.kunjungan.submission_biws.rejuvenation;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

/**
 * Captures the dialog's views, the repositories, i and z at creation. On click it forwards all of
 * them to the activity's handler. While the listener is attached, it keeps the activity and these
 * views alive.
 */
public final class ShowDialogPdfClickListener implements View.OnClickListener {
    public final RejuvenationActivity activity;
    public final ProgressDialog progressDialog;
    public final LinearLayout linearLayout;
    public final ProgressBar progressBar;
    public final TextView textView;
    public final TextView textView2;
    public final int i;
    public final boolean z;
    public final AlertDialog alertDialog;
    public final SadixRepository sadixRepository;
    public final CustomerRepository customerRepository;
    public final SkuRepository skuRepository;
    public final DiscountRepository discountRepository;
    public final AssetRepository assetRepository;
    public final TextView textView3;

    public ShowDialogPdfClickListener(RejuvenationActivity rejuvenationActivity, ProgressDialog progressDialog, LinearLayout linearLayout, ProgressBar progressBar, TextView textView, TextView textView2, int i, boolean z, AlertDialog alertDialog, SadixRepository sadixRepository, CustomerRepository customerRepository, SkuRepository skuRepository, DiscountRepository discountRepository, AssetRepository assetRepository, TextView textView3) {
        this.activity = rejuvenationActivity;
        this.progressDialog = progressDialog;
        this.linearLayout = linearLayout;
        this.progressBar = progressBar;
        this.textView = textView;
        this.textView2 = textView2;
        this.i = i;
        this.z = z;
        this.alertDialog = alertDialog;
        this.sadixRepository = sadixRepository;
        this.customerRepository = customerRepository;
        this.skuRepository = skuRepository;
        this.discountRepository = discountRepository;
        this.assetRepository = assetRepository;
        this.textView3 = textView3;
    }

    @Override
    public final void onClick(View view) {
        // The arguments must follow the handler's parameter order exactly, with the clicked view
        // always last. If the handler's signature changes, this call must change with it.
        this.activity._lambda$showdialogPDF$18$RejuvenationActivity(this.progressDialog, this.linearLayout, this.progressBar, this.textView, this.textView2, this.i, this.z, this.alertDialog, this.sadixRepository, this.customerRepository, this.skuRepository, this.discountRepository, this.assetRepository, this.textView3, view);
    }
}
