package com.braranex.sadix.viewmodel;

import io.realm.Realm;

/**
 * Runs updatePriceInTransaction inside a Realm write. price and total are boxed and may be null,
 * while amount and weight are not.
 */
public final class UpdatePriceTransaction implements Realm.Transaction {
    public final VisitViewModel viewModel;
    public final Double price;
    public final double amount;
    public final double weight;
    public final Double total;

    public UpdatePriceTransaction(VisitViewModel viewModel, Double price, double amount, double weight, Double total) {
        this.viewModel = viewModel;
        this.price = price;
        this.amount = amount;
        this.weight = weight;
        this.total = total;
    }

    @Override
    public final void execute(Realm realm) {
        viewModel.updatePriceInTransaction(price, amount, weight, total, realm);
    }
}
