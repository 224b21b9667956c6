package com.braranex.sadix.model.CollectionRequest;

import java.util.List;

/**
 * Answer of getoutletbalance: the open invoices and the credit per principle.
 */
public class CollectionRequestModel {
    public List<InvItems> InvItem;
    public List<CLPrinciples> CLPrinsiple;
}
