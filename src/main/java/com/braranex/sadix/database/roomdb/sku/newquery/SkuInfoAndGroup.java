/*
 * Plain result holder that Room fills from one query row. Each field takes the column named in its
 * ColumnInfo, and fields without one take the column of the same name. The row combines SKU
 * columns, group columns and doc_ columns, so the query must return each of these names.
 */
package com.braranex.sadix.database.roomdb.sku.newquery;

import androidx.room.ColumnInfo;

public class SkuInfoAndGroup {
    @ColumnInfo(name = "SKUId")
    public String SKUId;
    @ColumnInfo(name = "SKUCODE")
    public String SKUCODE;
    @ColumnInfo(name = "Description")
    public String Description;
    @ColumnInfo(name = "HET_PRICE")
    public double HET_PRICE;
    @ColumnInfo(name = "ResItem1")
    public String ResItem1;
    @ColumnInfo(name = "ProductName")
    public String ProductName;
    @ColumnInfo(name = "ProductLine")
    public String ProductLine;
    @ColumnInfo(name = "GroupId")
    public int GroupId;
    @ColumnInfo(name = "GroupName")
    public String GroupName;
    /**
     * sku_id is a column separate from SKUId, so the query must return both names.
     */
    @ColumnInfo(name = "sku_id")
    public String sku_id;



    @ColumnInfo(name = "QKECIL")
    public int QKECIL;

    /**
     * Without ColumnInfo, this field is matched to a column named SBESAR.
     */
    public String SBESAR;

    @ColumnInfo(name = "doc_desc")
    public String doc_desc;

    @ColumnInfo(name = "doc_idx")
    public int doc_idx;

    @ColumnInfo(name = "doc_type")
    public String doc_type;

    @ColumnInfo(name = "doc_maker")
    public String doc_maker;

    @ColumnInfo(name = "doc_model")
    public String doc_model;

    @ColumnInfo(name = "doc_years_from")
    public int doc_years_from;

    @ColumnInfo(name = "doc_years_to")
    public int doc_years_to;

    @ColumnInfo(name = "doc_2_type")
    public String doc_2_type;

    @ColumnInfo(name = "doc_2_desc")
    public String doc_2_desc;

    @ColumnInfo(name = "doc_packing_desc")
    public String doc_packing_desc;

    /**
     * Like SBESAR, this field maps by its own name, doc_app_id.
     */
    public int doc_app_id;

}
