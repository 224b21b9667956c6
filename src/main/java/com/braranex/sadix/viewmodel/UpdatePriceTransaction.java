package com.braranex.sadix.viewmodel;

import io.realm.Realm;

/**
 * Runs updatePriceInTransaction inside a Realm write. amountWithoutPackets and
 * priceWithoutPackets are boxed and may be null, while packetPrice and packetDiscount are not.
 */
public final class UpdatePriceTransaction implements Realm.Transaction {
    public final VisitViewModel viewModel;
    public final Double amountWithoutPackets;
    public final double packetPrice;
    public final double packetDiscount;
    public final Double priceWithoutPackets;

    public UpdatePriceTransaction(VisitViewModel viewModel, Double amountWithoutPackets, double packetPrice, double packetDiscount, Double priceWithoutPackets) {
        this.viewModel = viewModel;
        this.amountWithoutPackets = amountWithoutPackets;
        this.packetPrice = packetPrice;
        this.packetDiscount = packetDiscount;
        this.priceWithoutPackets = priceWithoutPackets;
    }

    @Override
    public final void execute(Realm realm) {
        viewModel.updatePriceInTransaction(amountWithoutPackets, packetPrice, packetDiscount, priceWithoutPackets, realm);
    }
}
