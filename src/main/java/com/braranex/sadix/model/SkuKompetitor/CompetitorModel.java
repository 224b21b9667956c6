package com.braranex.sadix.model.SkuKompetitor;

import java.util.List;

/**
 * A competitor product group of getskucompetitors with its SKUs. The list is kept as JSON in
 * the COMPETITOR preference and read back by insertNewData.
 */
public class CompetitorModel {
    public String GroupId;
    public String GroupName;
    public List<SkuCompetitor> SKU;

    public static class SkuCompetitor {
        public String SKUId;
        public String ProductName;
        public String SBESAR;
        public String SKECIL;
    }
}
