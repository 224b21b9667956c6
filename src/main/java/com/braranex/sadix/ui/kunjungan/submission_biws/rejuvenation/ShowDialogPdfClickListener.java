/*
 * Routes a click on a dialog view to RejuvenationActivity.onShowDialogPdfClick, adding the clicked
 * view as the final argument. All state is set once in the constructor and kept in final fields.
 * Every click from one listener therefore passes the same dialog views, repositories, mode and
 * isFinish; a different set needs a new instance.
 */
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
 * Captures the dialog's views, the repositories, mode and isFinish at creation. On click it
 * forwards all of them to the activity's handler. While the listener is attached, it keeps the activity and these
 * views alive.
 */
public final class ShowDialogPdfClickListener implements View.OnClickListener {
    public final RejuvenationActivity activity;
    public final ProgressDialog progressDialog;
    public final LinearLayout pdfLayout;
    public final ProgressBar progressBar;
    public final TextView textProgress;
    public final TextView textProgressPercent;
    /**
     * mode and isFinish are passed through untouched; the activity's handler decides what they
     * mean.
     */
    public final int mode;
    public final boolean isFinish;
    public final AlertDialog alertDialog;
    public final SadixRepository sadixRepository;
    public final CustomerRepository customerRepository;
    public final SkuRepository skuRepository;
    public final DiscountRepository discountRepository;
    public final AssetRepository assetRepository;
    public final TextView infoDownload;

    /**
     * No argument is checked, so a null is stored and handed to the handler as is.
     */
    public ShowDialogPdfClickListener(RejuvenationActivity activity, ProgressDialog progressDialog, LinearLayout pdfLayout, ProgressBar progressBar, TextView textProgress, TextView textProgressPercent, int mode, boolean isFinish, AlertDialog alertDialog, SadixRepository sadixRepository, CustomerRepository customerRepository, SkuRepository skuRepository, DiscountRepository discountRepository, AssetRepository assetRepository, TextView infoDownload) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.pdfLayout = pdfLayout;
        this.progressBar = progressBar;
        this.textProgress = textProgress;
        this.textProgressPercent = textProgressPercent;
        this.mode = mode;
        this.isFinish = isFinish;
        this.alertDialog = alertDialog;
        this.sadixRepository = sadixRepository;
        this.customerRepository = customerRepository;
        this.skuRepository = skuRepository;
        this.discountRepository = discountRepository;
        this.assetRepository = assetRepository;
        this.infoDownload = infoDownload;
    }

    @Override
    public final void onClick(View view) {
        // The arguments follow the handler's parameter order, which is the constructor order
        // without the activity. Reordering on either side must be matched on the other.
        this.activity.onShowDialogPdfClick(this.progressDialog, this.pdfLayout, this.progressBar, this.textProgress, this.textProgressPercent, this.mode, this.isFinish, this.alertDialog, this.sadixRepository, this.customerRepository, this.skuRepository, this.discountRepository, this.assetRepository, this.infoDownload, view);
    }
}
