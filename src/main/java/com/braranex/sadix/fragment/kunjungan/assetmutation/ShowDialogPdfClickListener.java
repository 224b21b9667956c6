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

/**
 * Click listener that keeps the values given at construction and passes them, plus the clicked
 * view, to AssetMutationFragmentContent.onShowDialogPdfClick.
 */
public final class ShowDialogPdfClickListener implements View.OnClickListener {
    public final AssetMutationFragmentContent fragmentContent;
    public final LinearLayout layout;
    public final TextView firstTextView;
    public final VisitViewModel viewModel;
    public final int index;
    public final SadixRepository sadixRepository;
    public final AssetRepository assetRepository;
    public final AlertDialog alertDialog;
    public final CustomerRepository customerRepository;
    public final SkuRepository skuRepository;
    public final DiscountRepository discountRepository;
    public final ProgressBar progressBar;
    public final TextView secondTextView;
    public final TextView thirdTextView;

    /**
     * Arguments are stored as given. textView, textView2 and textView3 become firstTextView,
     * secondTextView and thirdTextView, and i becomes index.
     */
    public ShowDialogPdfClickListener(AssetMutationFragmentContent assetMutationFragmentContent, LinearLayout linearLayout, TextView textView, VisitViewModel visitViewModel, int i, SadixRepository sadixRepository, AssetRepository assetRepository, AlertDialog alertDialog, CustomerRepository customerRepository, SkuRepository skuRepository, DiscountRepository discountRepository, ProgressBar progressBar, TextView textView2, TextView textView3) {
        this.fragmentContent = assetMutationFragmentContent;
        this.layout = linearLayout;
        this.firstTextView = textView;
        this.viewModel = visitViewModel;
        this.index = i;
        this.sadixRepository = sadixRepository;
        this.assetRepository = assetRepository;
        this.alertDialog = alertDialog;
        this.customerRepository = customerRepository;
        this.skuRepository = skuRepository;
        this.discountRepository = discountRepository;
        this.progressBar = progressBar;
        this.secondTextView = textView2;
        this.thirdTextView = textView3;
    }

    @Override
    public final void onClick(View view) {
        // The argument order must match onShowDialogPdfClick. The clicked view is passed last, and
        // the same stored objects go out on every click.
        this.fragmentContent.onShowDialogPdfClick(this.layout, this.firstTextView, this.viewModel, this.index, this.sadixRepository, this.assetRepository, this.alertDialog, this.customerRepository, this.skuRepository, this.discountRepository, this.progressBar, this.secondTextView, this.thirdTextView, view);
    }
}
