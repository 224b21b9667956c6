/*
 * Pairs one historical transaction header with its list of line items.
 */
package com.braranex.sadix.Data;

import java.util.List;

public class HistoryModelSku {
    public HistoryTransactionSku Transaction;
    public List<HistoryDetailsSku> Details;
}
