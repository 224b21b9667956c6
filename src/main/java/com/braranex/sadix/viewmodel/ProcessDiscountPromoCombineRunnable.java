/*
 * Delays one combined discount-promo calculation so it can be handed off as a Runnable. The
 * constructor stores each argument unchanged in a final field. run passes them in the same order
 * to VisitViewModel.runProcessDiscountPromoCombine, which does all of the work.
 */
package com.braranex.sadix.viewmodel;

import com.braranex.sadix.database.roomdb.discount.DiscountPromo;

import java.util.List;

public final class ProcessDiscountPromoCombineRunnable implements Runnable {
    public final VisitViewModel viewModel;
    public final String commonId;
    public final List orders;
    public final List combineRules;
    public final List finalOrders;
    public final List logical;
    public final DiscountPromo promo;
    public final String principleId;
    public final List discountResults;
    public final int total;
    public final boolean isEdit;

    public ProcessDiscountPromoCombineRunnable(VisitViewModel viewModel, String commonId, List orders, List combineRules, List finalOrders, List logical, DiscountPromo promo, String principleId, List discountResults, int total, boolean isEdit) {
        this.viewModel = viewModel;
        this.commonId = commonId;
        this.orders = orders;
        this.combineRules = combineRules;
        this.finalOrders = finalOrders;
        this.logical = logical;
        this.promo = promo;
        this.principleId = principleId;
        this.discountResults = discountResults;
        this.total = total;
        this.isEdit = isEdit;
    }

    @Override
    public final void run() {
        // The lists are kept by reference, not copied. The call therefore sees their contents as
        // they are when run executes, not as they were when the constructor ran.
        viewModel.runProcessDiscountPromoCombine(commonId, orders, combineRules, finalOrders, logical, promo, principleId, discountResults, total, isEdit);
    }
}
