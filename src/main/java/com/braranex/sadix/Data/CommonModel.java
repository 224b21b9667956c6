package com.braranex.sadix.Data;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

/**
 * Realm record keyed by CommonID. Nothing here sets CommonID, so it stays null until assigned.
 */
public class CommonModel extends RealmObject {
    @PrimaryKey
    public String CommonID;
    public String Status;
    public double DISCOUNT;
    public int RVisitID;
    public double QTY_B;
    public double QTY_K;
    public String PIC;
    public String InvNO;
    public double DISCOUNT_PACKET;
    /**
     * Indexed so Realm queries that filter on CustomerId avoid a full scan.
     */
    @Index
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
    public String D;
    public String Description;
    public String SalesId;
    public String CustName;
    public int Done;
    public String GeoLat;
    public String GeoLong;
    public int isFromServer;
    public int OrderStatus;
    public String CardNumber;
    public boolean isAnyPacket;
    public boolean isSending;
    public boolean isCanvasAndClosed;
    public boolean isSubmission;
    /**
     * Related records held as Realm lists. The constructor does not assign them.
     */
    public RealmList<TakingOrderModel> takingOrderModel;
    public RealmList<AssetMutation> assetMutation;
    public RealmList<EmbalasseModel> embalasseModel;
    public RealmList<StockCustomerModel> stockCustomerModel;
    public RealmList<StockCompetitorModel> stockCompetitorModel;
    public RealmList<PriceMonitoringModel> priceMonitoringModel;
    public RealmList<ReturnModel> returnModel;
    public RealmList<Asset> assetData;

    public RealmList<CollectionModel> collectionModel;

    public String printName;
    public String printTitle;
    public String printNoQuo;
    public String printToP;
    public String printPhone;
    public String printFax;
    public String printCC;
    public String printValidity;
    public String printRemark;

    public CommonModel() {
        super();
        // Description alone defaults to "". The other strings stay null.
        Description = "";
    }
}
