/*
 * Observer that forwards each emitted HistoryDetailsSku, null included, to showdialogHistorySku on
 * the DetailSkuActivity given at construction.
 */
package com.braranex.sadix.activity.order;

import androidx.lifecycle.Observer;

import com.braranex.sadix.Data.HistoryDetailsSku;

class HistorySkuObserver implements Observer<HistoryDetailsSku> {
    final DetailSkuActivity activity;

    HistorySkuObserver(DetailSkuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(HistoryDetailsSku orders) {
        activity.showdialogHistorySku(orders);
    }
}
