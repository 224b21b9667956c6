/*
 * Turns a setValuediskon2 call into a Runnable. The constructor keeps its five arguments in final
 * fields until run is called.
 */
package com.braranex.sadix.viewmodel;

import com.braranex.sadix.Data.DiscountResultModel;

/**
 * The promo-type-1 value discount of setValuediskon2, run on the disk executor: it hands its
 * captured arguments to VisitViewModel.runSetValuediskon2.
 */
public class DiskonValueTask implements Runnable {
    private final VisitViewModel viewModel;
    private final DiscountResultModel discountResult;
    private final String commonId;
    private final boolean delete;
    private final String principleId;

    public DiskonValueTask(VisitViewModel viewModel, DiscountResultModel discountResult, String commonId,
                           boolean delete, String principleId) {
        this.viewModel = viewModel;
        this.discountResult = discountResult;
        this.commonId = commonId;
        this.delete = delete;
        this.principleId = principleId;
    }

    @Override
    public void run() {
        // Forwards the captured values in the constructor's order; the delete flag reaches
        // runSetValuediskon2 exactly as the caller gave it.
        viewModel.runSetValuediskon2(discountResult, commonId, delete, principleId);
    }
}
