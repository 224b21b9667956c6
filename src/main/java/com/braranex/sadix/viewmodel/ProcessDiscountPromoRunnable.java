package com.braranex.sadix.viewmodel;

import com.braranex.sadix.database.roomdb.discount.DiscountPromo;

import java.util.List;

/**
 * Defers runProcessDiscountPromo87 with its arguments captured. The lists are raw and held by
 * reference without copying, so changes made to them before run executes are seen.
 */
public final class ProcessDiscountPromoRunnable implements Runnable {
    public final VisitViewModel viewModel;
    public final String code;
    public final List items;
    public final DiscountPromo promo;
    public final int index;
    public final List bonusItems;
    public final String text;
    public final List freeItems;
    public final int count;
    public final boolean flag;

    public ProcessDiscountPromoRunnable(VisitViewModel viewModel, String code, List items, DiscountPromo promo, int index, List bonusItems, String text, List freeItems, int count, boolean flag) {
        this.viewModel = viewModel;
        this.code = code;
        this.items = items;
        this.promo = promo;
        this.index = index;
        this.bonusItems = bonusItems;
        this.text = text;
        this.freeItems = freeItems;
        this.count = count;
        this.flag = flag;
    }

    @Override
    public final void run() {
        viewModel.runProcessDiscountPromo87(code, items, promo, index, bonusItems, text, freeItems, count, flag);
    }
}
