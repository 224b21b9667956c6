package com.braranex.sadix.model;

import android.graphics.Bitmap;

/**
 * One SKU line of the order dialog (TakingOrder2Fragment): quantities, prices, discounts and
 * terms being entered. Two lines are equal when they are for the same SKU.
 */
public class OrderDetailModel {
    public SKUModel skuModel;
    public SalesProgramModel salesProgramModel;
    public double QTY_B;
    public double QTY_K;
    public double PRICE_B;
    public double PRICE_K;
    public double TOTAL_PRICE;
    public double DISCOUNT1;
    public double DISCOUNT2;
    public double DISCOUNT3;
    public String DiscountType;
    public String PAYMENT_TERM;
    public int LAMA_CREDIT;
    public int STOK_B;
    public int STOK_K;
    public String note;
    public String RandomID;
    public String SkuDesc;
    /**
     * 1 when the SKU is on promotion (its PromoId is "1").
     */
    public int Promo;
    public String KeteranganPromo;
    public Bitmap bitmap;

    public OrderDetailModel(SKUModel skuModel) {
        this.skuModel = skuModel;
        this.Promo = "1".equals(skuModel.PromoId) ? 1 : 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof OrderDetailModel) {
            return ((OrderDetailModel) o).skuModel.SKUId.equals(skuModel.SKUId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return skuModel.SKUId.hashCode();
    }
}
