/*
 * Delays one call to VisitViewModel.runSetValuediskon2 so it can be handed off as a Runnable. run
 * forwards the discount result, common id, delete flag and principle id unchanged.
 */
package com.braranex.sadix.viewmodel;

import com.braranex.sadix.Data.DiscountResultModel;

public final class SetValueDiscountRunnable implements Runnable {
    public final VisitViewModel viewModel;
    public final DiscountResultModel discountResult;
    public final String commonId;
    public final boolean delete;
    public final String principleId;

    public SetValueDiscountRunnable(VisitViewModel viewModel, DiscountResultModel discountResult, String commonId, boolean delete, String principleId) {
        this.viewModel = viewModel;
        this.discountResult = discountResult;
        this.commonId = commonId;
        this.delete = delete;
        this.principleId = principleId;
    }

    @Override
    public final void run() {
        viewModel.runSetValuediskon2(discountResult, commonId, delete, principleId);
    }
}
