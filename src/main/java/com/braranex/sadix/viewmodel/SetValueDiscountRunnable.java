package com.braranex.sadix.viewmodel;

import com.braranex.sadix.Data.DiscountResultModel;

/**
 * Captures its arguments so that runSetValuediskon2 can be run later, for example from a posted
 * task. The values are fixed at construction.
 */
public final class SetValueDiscountRunnable implements Runnable {
    public final VisitViewModel viewModel;
    public final DiscountResultModel discountResult;
    public final String text;
    public final boolean flag;
    public final String text2;

    public SetValueDiscountRunnable(VisitViewModel viewModel, DiscountResultModel discountResult, String text, boolean flag, String text2) {
        this.viewModel = viewModel;
        this.discountResult = discountResult;
        this.text = text;
        this.flag = flag;
        this.text2 = text2;
    }

    @Override
    public final void run() {
        viewModel.runSetValuediskon2(discountResult, text, flag, text2);
    }
}
