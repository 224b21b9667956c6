package com.braranex.sadix.model;

import java.util.List;

/**
 * One SKU of the CRC report with the customer's orders and stock counts of it. Two entries are
 * equal when they are for the same SKU.
 */
public class CRCReportModel {
    public SKUModel skuModel;
    public List<CrcOrderModel> ordes;
    public List<CrcOrderModel> stocks;

    public CRCReportModel(SKUModel skuModel) {
        this.skuModel = skuModel;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CRCReportModel) {
            return ((CRCReportModel) o).skuModel.SKUId.equals(skuModel.SKUId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return skuModel.SKUId.hashCode();
    }
}
