/*
 * Holds the same header values as CommonModel in a plain class with no Realm base or proxy
 * interface, so instances can be built and passed around without a Realm. It has no OrderStatus or
 * isSubmission field and keeps a single child list.
 */
package com.braranex.sadix.Data;

import java.util.List;

public class CommonModel2 {
	public String CommonID;
	public String Status;
	public double DISCOUNT;
	public int RVisitID;
	public double QTY_B;
	public double QTY_K;
	public String PIC;
	public String InvNO;
	public double DISCOUNT_PACKET;
	public String CustomerId;
	public String LogTime;
	public String SC;
	public String BeginVisitTime;
	public String EndVisitTime;
	public int CommonStatus;
	public double S_AMOUNT;
	public String CustomerRID;
	public int Visit;
	public double PRICE;
	public String ROrderID;
	public int StatusID;
	public String D ;
	public String Description;
	public String SalesId;
	public String CustName;
	public int Done;
	public String GeoLat;
	public String GeoLong;
	public int isFromServer;
	public boolean isAnyPacket;
	public boolean isSending;
	public String CardNumber;
	public boolean isCanvasAndClosed;
	public String printName;
	public String printTitle;
	public String printNoQuo;
	public String printToP;
	public String printPhone;
	public String printFax;
	public String printCC;
	public String printValidity;
	public String printRemark;


	/**
	 * A java.util.List of TakingOrderModel2 rather than a RealmList; it starts null.
	 */
	public List<TakingOrderModel2> takingOrderModelList;

	/**
	 * As in CommonModel, only Description defaults to empty text.
	 */
	public CommonModel2() {
		super();
		Description = "";
	}
}
