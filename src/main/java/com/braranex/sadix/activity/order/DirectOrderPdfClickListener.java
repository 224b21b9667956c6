/*
 * Click listener that does no work itself and hands everything to
 * DirectOrderActivity.onShowDialogPdfClick. The constructor keeps the activity and sixteen further
 * values (the repositories, the view model, the dialog and its views) in final fields. Each click
 * passes those sixteen values unchanged and in constructor order, followed by the clicked view.
 * Because modeSelected and isIncludeHarga are arrays, element changes that the activity method
 * makes on one click are still there on the next click.
 */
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

public final class DirectOrderPdfClickListener implements View.OnClickListener {
    /**
     * Held by a strong reference, so the activity stays reachable for as long as this listener is
     * referenced.
     */
    public final DirectOrderActivity activity;
    /**
     * modeSelected and isIncludeHarga are stored by reference, not copied. Changes made by the
     * handler are visible to every holder of the same arrays, and changes made by those holders
     * reach the handler.
     */
    public final int[] modeSelected;
    public final AlertDialog dialog;
    public final SadixRepository sadixRepository;
    public final CustomerRepository customerRepository;
    public final SkuRepository skuRepository;
    public final DiscountRepository discountRepository;
    public final VisitViewModel viewModel;
    public final boolean[] isIncludeHarga;
    public final EditText keterangan;
    public final LinearLayout pdfLayout;
    public final ProgressBar progressBar;
    public final TextView textProgressPercent;
    public final TextView textProgress;
    public final TextView infoDownload;
    public final RadioButton idInclude;
    public final RadioButton idExclude;

    /**
     * No argument is checked. A null is stored as it is and reaches onShowDialogPdfClick unchanged
     * on the next click.
     */
    public DirectOrderPdfClickListener(DirectOrderActivity activity, int[] modeSelected,
                                AlertDialog dialog, SadixRepository sadixRepository, CustomerRepository customerRepository, SkuRepository skuRepository, DiscountRepository discountRepository,
                                VisitViewModel viewModel, boolean[] isIncludeHarga, EditText keterangan, LinearLayout pdfLayout, ProgressBar progressBar, TextView textProgressPercent, TextView textProgress, TextView infoDownload, RadioButton idInclude, RadioButton idExclude) {
        this.activity = activity;
        this.modeSelected = modeSelected;
        this.dialog = dialog;
        this.sadixRepository = sadixRepository;
        this.customerRepository = customerRepository;
        this.skuRepository = skuRepository;
        this.discountRepository = discountRepository;
        this.viewModel = viewModel;
        this.isIncludeHarga = isIncludeHarga;
        this.keterangan = keterangan;
        this.pdfLayout = pdfLayout;
        this.progressBar = progressBar;
        this.textProgressPercent = textProgressPercent;
        this.textProgress = textProgress;
        this.infoDownload = infoDownload;
        this.idInclude = idInclude;
        this.idExclude = idExclude;
    }

    @Override
    public final void onClick(View v) {
        activity.onShowDialogPdfClick(modeSelected, dialog, sadixRepository, customerRepository, skuRepository, discountRepository, viewModel,
                isIncludeHarga, keterangan, pdfLayout, progressBar, textProgressPercent, textProgress, infoDownload, idInclude, idExclude, v);
    }
}
