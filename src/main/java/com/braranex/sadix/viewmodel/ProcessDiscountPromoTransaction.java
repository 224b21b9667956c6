package com.braranex.sadix.viewmodel;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.database.roomdb.discount.DiscountPromo;
import com.braranex.sadix.database.roomdb.discount.DiscountPromoResult;

import io.realm.Realm;

import java.util.List;

/**
 * Realm calls execute inside a write transaction and passes the realm to write through. The
 * delegate receives that realm so its writes belong to the same transaction.
 */
public final class ProcessDiscountPromoTransaction implements Realm.Transaction {
    public final VisitViewModel viewModel;
    public final DiscountPromo promo;
    public final String code;
    public final DiscountPromoResult result;
    public final CommonModel commonModel;
    public final int index;
    public final String text;
    public final boolean flag;
    public final List items;

    public ProcessDiscountPromoTransaction(VisitViewModel viewModel, DiscountPromo promo, String code, DiscountPromoResult result, CommonModel commonModel, int index, String text, boolean flag, List items) {
        this.viewModel = viewModel;
        this.promo = promo;
        this.code = code;
        this.result = result;
        this.commonModel = commonModel;
        this.index = index;
        this.text = text;
        this.flag = flag;
        this.items = items;
    }

    @Override
    public final void execute(Realm realm) {
        viewModel.processDiscountPromo87InTransaction(promo, code, result, commonModel, index, text, flag, items, realm);
    }
}
