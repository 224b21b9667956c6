/*
 * Response holder pairing one share-notification header with its list of detail rows.
 */
package com.braranex.sadix.Data;

import com.braranex.sadix.database.roomdb.sadix.SadixShareNotifDetail;
import com.braranex.sadix.database.roomdb.sadix.SadixShareNotifHeader;

import java.util.List;

public class ShareNotifResponse {

    public SadixShareNotifHeader OrderHeader;

    public List<SadixShareNotifDetail> OrderDetail;
}
