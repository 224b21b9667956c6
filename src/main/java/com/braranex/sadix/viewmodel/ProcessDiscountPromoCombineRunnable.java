package com.braranex.sadix.viewmodel;

import com.braranex.sadix.database.roomdb.discount.DiscountPromo;

import java.util.List;

/**
 * Defers runProcessDiscountPromoCombine with all its arguments captured. The raw lists are held by
 * reference, so the caller must not change them before run executes.
 */
public final class ProcessDiscountPromoCombineRunnable implements Runnable {
    public final VisitViewModel viewModel;
    public final String code;
    public final List items;
    public final List freeItems;
    public final List mainItems;
    public final List bonusItems;
    public final DiscountPromo promo;
    public final String text;
    public final List allItems;
    public final int index;
    public final boolean flag;

    public ProcessDiscountPromoCombineRunnable(VisitViewModel viewModel, String code, List items, List freeItems, List mainItems, List bonusItems, DiscountPromo promo, String text, List allItems, int index, boolean flag) {
        this.viewModel = viewModel;
        this.code = code;
        this.items = items;
        this.freeItems = freeItems;
        this.mainItems = mainItems;
        this.bonusItems = bonusItems;
        this.promo = promo;
        this.text = text;
        this.allItems = allItems;
        this.index = index;
        this.flag = flag;
    }

    @Override
    public final void run() {
        viewModel.runProcessDiscountPromoCombine(code, items, freeItems, mainItems, bonusItems, promo, text, allItems, index, flag);
    }
}
