/*
 * Declares reads of visit items by visit id, as a list or a single item.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import com.braranex.sadix.database.roomdb.customer.VisitItem;

import java.util.List;

public interface VisitItemDao {

    List<VisitItem> getVisitItems(int VisitId);

    VisitItem getVisitItem(int VisitId);
}
