/*
 * Pairs a string, empty by default, with an initially empty TakingOrderModel list.
 */
package com.braranex.sadix.Data;

import java.util.ArrayList;
import java.util.List;

public class DiscountListSKu {
    public String keterangan = "";
    public List<TakingOrderModel> data = new ArrayList<>();
}
