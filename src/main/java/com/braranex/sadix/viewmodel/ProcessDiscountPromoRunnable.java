/*
 * Delays one call to VisitViewModel.runProcessDiscountPromo87 so it can be handed off as a
 * Runnable. The constructor keeps the nine arguments in final fields, and run forwards them in the
 * same order.
 */
package com.braranex.sadix.viewmodel;

import com.braranex.sadix.database.roomdb.discount.DiscountPromo;

import java.util.List;

public final class ProcessDiscountPromoRunnable implements Runnable {
    public final VisitViewModel viewModel;
    public final String commonId;
    public final List orders;
    public final DiscountPromo promo;
    public final int resultType;
    public final List combineRules;
    public final String principleId;
    public final List results;
    public final int total;
    public final boolean returOrder;

    public ProcessDiscountPromoRunnable(VisitViewModel viewModel, String commonId, List orders, DiscountPromo promo, int resultType, List combineRules, String principleId, List results, int total, boolean returOrder) {
        this.viewModel = viewModel;
        this.commonId = commonId;
        this.orders = orders;
        this.promo = promo;
        this.resultType = resultType;
        this.combineRules = combineRules;
        this.principleId = principleId;
        this.results = results;
        this.total = total;
        this.returOrder = returOrder;
    }

    @Override
    public final void run() {
        // The lists are held by reference, so the call sees any changes made to them before run
        // executes. The returOrder flag is passed last.
        viewModel.runProcessDiscountPromo87(commonId, orders, promo, resultType, combineRules, principleId, results, total, returOrder);
    }
}
