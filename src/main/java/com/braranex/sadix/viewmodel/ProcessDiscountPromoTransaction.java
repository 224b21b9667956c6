/*
 * Wraps one write step of the discount-promo process as a Realm.Transaction. Realm calls execute
 * with the instance that holds the open write transaction. execute passes the eight stored values,
 * then that Realm, to VisitViewModel.processDiscountPromo87InTransaction. Writes made there are
 * committed together when execute returns, or cancelled if it throws.
 */
package com.braranex.sadix.viewmodel;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.database.roomdb.discount.DiscountPromo;
import com.braranex.sadix.database.roomdb.discount.DiscountPromoResult;

import io.realm.Realm;

import java.util.List;

public final class ProcessDiscountPromoTransaction implements Realm.Transaction {
    public final VisitViewModel viewModel;
    public final DiscountPromo promo;
    public final String commonId;
    public final DiscountPromoResult result;
    public final CommonModel commonModel;
    public final int total;
    public final String principleId;
    public final boolean isEdit;
    public final List discountResults;

    public ProcessDiscountPromoTransaction(VisitViewModel viewModel, DiscountPromo promo, String commonId, DiscountPromoResult result, CommonModel commonModel, int total, String principleId, boolean isEdit, List discountResults) {
        this.viewModel = viewModel;
        this.promo = promo;
        this.commonId = commonId;
        this.result = result;
        this.commonModel = commonModel;
        this.total = total;
        this.principleId = principleId;
        this.isEdit = isEdit;
        this.discountResults = discountResults;
    }

    @Override
    public final void execute(Realm realm) {
        // The realm passed in by Realm goes last in the call, so the view model writes through the
        // instance whose transaction is open.
        viewModel.processDiscountPromo87InTransaction(promo, commonId, result, commonModel, total, principleId, isEdit, discountResults, realm);
    }
}
