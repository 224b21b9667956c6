/*
 * Turns a promo-87 discount calculation into a Runnable. The constructor copies its ten arguments
 * into final fields, and run passes them unchanged, in the same order, to
 * runProcessDiscountPromo87 on whichever thread executes the task.
 */
package com.braranex.sadix.viewmodel;

import com.braranex.sadix.database.roomdb.discount.DiscountPromo;

import java.util.List;

/**
 * The promo-87 discount calculation of processDiscountPromo87, run on the disk executor: it hands
 * its captured arguments to VisitViewModel.runProcessDiscountPromo87. The lists are held by
 * reference.
 */
public class DiscountPromoTask implements Runnable {
    private final VisitViewModel viewModel;
    private final String commonId;
    private final List orders;
    private final DiscountPromo discount;
    private final int resultType;
    private final List combineRules;
    private final String principleId;
    private final List results;
    private final int total;
    private final boolean returOrder;

    /**
     * Only stores its arguments and checks none of them, so a null viewModel fails with a
     * NullPointerException when run is called, not here.
     */
    public DiscountPromoTask(VisitViewModel viewModel, String commonId, List orders, DiscountPromo discount, int resultType,
                             List combineRules, String principleId, List results, int total, boolean returOrder) {
        this.viewModel = viewModel;
        this.commonId = commonId;
        this.orders = orders;
        this.discount = discount;
        this.resultType = resultType;
        this.combineRules = combineRules;
        this.principleId = principleId;
        this.results = results;
        this.total = total;
        this.returOrder = returOrder;
    }

    @Override
    public void run() {
        // The argument order must match runProcessDiscountPromo87's parameter list exactly, since
        // several of its parameters share a type.
        viewModel.runProcessDiscountPromo87(commonId, orders, discount, resultType, combineRules, principleId, results, total, returOrder);
    }
}
