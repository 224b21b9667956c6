/*
 * Forwards a click to AssetMutationFragmentContent.onShowDialogPdfClick, along with a fixed set of
 * views, repositories, a dialog and a mode captured when the listener is built. No work is done
 * here: every field is final and is only read when a click arrives, so each click on the same view
 * receives the same objects.
 */
package com.braranex.sadix.fragment.kunjungan.assetmutation;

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
import com.braranex.sadix.viewmodel.VisitViewModel;

public final class ShowDialogPdfClickListener implements View.OnClickListener {
    /**
     * Receives every click; the other fields are passed back to it unchanged, in constructor
     * order.
     */
    public final AssetMutationFragmentContent fragmentContent;
    public final LinearLayout pdfLayout;
    public final TextView infoDownload;
    public final VisitViewModel viewModel;
    public final int mode;
    public final SadixRepository sadixRepository;
    public final AssetRepository assetRepository;
    public final AlertDialog alertDialog;
    public final CustomerRepository customerRepository;
    public final SkuRepository skuRepository;
    public final DiscountRepository discountRepository;
    public final ProgressBar progressBar;
    public final TextView textProgress;
    public final TextView textProgressPercent;

    /**
     * Arguments are stored as given.
     */
    public ShowDialogPdfClickListener(AssetMutationFragmentContent fragmentContent, LinearLayout pdfLayout, TextView infoDownload, VisitViewModel viewModel, int mode, SadixRepository sadixRepository, AssetRepository assetRepository, AlertDialog alertDialog, CustomerRepository customerRepository, SkuRepository skuRepository, DiscountRepository discountRepository, ProgressBar progressBar, TextView textProgress, TextView textProgressPercent) {
        this.fragmentContent = fragmentContent;
        this.pdfLayout = pdfLayout;
        this.infoDownload = infoDownload;
        this.viewModel = viewModel;
        this.mode = mode;
        this.sadixRepository = sadixRepository;
        this.assetRepository = assetRepository;
        this.alertDialog = alertDialog;
        this.customerRepository = customerRepository;
        this.skuRepository = skuRepository;
        this.discountRepository = discountRepository;
        this.progressBar = progressBar;
        this.textProgress = textProgress;
        this.textProgressPercent = textProgressPercent;
    }

    @Override
    public final void onClick(View view) {
        // Arguments go out in the same order as the constructor parameters, with the clicked view
        // added last. A change to onShowDialogPdfClick's signature must keep this call and the
        // constructor in step.
        this.fragmentContent.onShowDialogPdfClick(this.pdfLayout, this.infoDownload, this.viewModel, this.mode, this.sadixRepository, this.assetRepository, this.alertDialog, this.customerRepository, this.skuRepository, this.discountRepository, this.progressBar, this.textProgress, this.textProgressPercent, view);
    }
}
