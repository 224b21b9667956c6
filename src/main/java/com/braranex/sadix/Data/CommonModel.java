/*
 * Persists one header record in Realm keyed by CommonID, with CustomerId indexed so queries by
 * customer need not scan every row. Besides scalar totals, discounts, quantities, visit times,
 * coordinates and status flags, it owns RealmLists of child records: taking orders, asset
 * mutations, assets, embalasse entries, customer and competitor stock, price monitoring, returns
 * and collections. The realmGet$ and realmSet$ methods satisfy Realm's proxy interface by reading
 * and writing the public fields, and getDescription, setDescription and setCommonStatus touch the
 * same fields directly. CommonModel2 mirrors most of the scalar fields as a plain class with a
 * single order list.
 */
package com.braranex.sadix.Data;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.CommonModelRealmProxyInterface;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class CommonModel extends RealmObject implements CommonModelRealmProxyInterface {
    /**
     * Primary key; CollectionModel entries hold the same value in their own CommonID field, so a
     * collection can be matched to its header by string as well as through the collectionModel
     * list.
     */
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
     * Indexed so equality queries on the customer id can use the index; it is not unique, so one
     * customer can own many headers.
     */
    @Index
    public String CustomerId;
    public String LogTime;
    public String SC;
    public String BeginVisitTime;
    public String EndVisitTime;
    /**
     * Int status written through setCommonStatus or realmSet$CommonStatus; neither checks its
     * range.
     */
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
     * The constructor creates none of these lists, so on a new unmanaged instance each is null
     * until a list is assigned; code that adds children must create or assign the list first.
     */
    public RealmList<TakingOrderModel> takingOrderModel;
    public RealmList<AssetMutation> assetMutation;
    public RealmList<EmbalasseModel> embalasseModel;
    public RealmList<StockCustomerModel> stockCustomerModel;
    public RealmList<StockCompetitorModel> stockCompetitorModel;
    public RealmList<PriceMonitoringModel> priceMonitoringModel;
    public RealmList<ReturnModel> returnModel;
    public RealmList<Asset> assetData;

    /**
     * Collection records belonging to this header, each built with this header's CommonID.
     */
    public RealmList<CollectionModel> collectionModel;

    /**
     * Plain text values with no logic in this class and no default, so each starts null.
     */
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
     * Only Description gets a default, so getDescription returns "" on a new instance; other
     * Strings start null, numbers 0 and booleans false.
     */
    public CommonModel() {
        super();
        Description = "";
    }

    /**
     * Reads the same field as realmGet$Description, so both return the same value.
     */
    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    /**
     * Stores any int with no checks; apart from the field itself the value is read back only
     * through realmGet$CommonStatus.
     */
    public void setCommonStatus(int commonStatus) {
        CommonStatus = commonStatus;
    }

    /**
     * Realm reads persisted values through these realmGet$ methods; each returns its public field
     * with no conversion or default.
     */
    @Override
    public String realmGet$BeginVisitTime() {
        return BeginVisitTime;
    }

    @Override
    public String realmGet$CardNumber() {
        return CardNumber;
    }

    @Override
    public String realmGet$CommonID() {
        return CommonID;
    }

    @Override
    public int realmGet$CommonStatus() {
        return CommonStatus;
    }

    @Override
    public String realmGet$CustName() {
        return CustName;
    }

    @Override
    public String realmGet$CustomerId() {
        return CustomerId;
    }

    @Override
    public String realmGet$CustomerRID() {
        return CustomerRID;
    }

    @Override
    public String realmGet$D() {
        return D;
    }

    @Override
    public double realmGet$DISCOUNT() {
        return DISCOUNT;
    }

    @Override
    public double realmGet$DISCOUNT_PACKET() {
        return DISCOUNT_PACKET;
    }

    @Override
    public String realmGet$Description() {
        return Description;
    }

    @Override
    public int realmGet$Done() {
        return Done;
    }

    @Override
    public String realmGet$EndVisitTime() {
        return EndVisitTime;
    }

    @Override
    public String realmGet$GeoLat() {
        return GeoLat;
    }

    @Override
    public String realmGet$GeoLong() {
        return GeoLong;
    }

    @Override
    public String realmGet$InvNO() {
        return InvNO;
    }

    @Override
    public String realmGet$LogTime() {
        return LogTime;
    }

    @Override
    public int realmGet$OrderStatus() {
        return OrderStatus;
    }

    @Override
    public String realmGet$PIC() {
        return PIC;
    }

    @Override
    public double realmGet$PRICE() {
        return PRICE;
    }

    @Override
    public double realmGet$QTY_B() {
        return QTY_B;
    }

    @Override
    public double realmGet$QTY_K() {
        return QTY_K;
    }

    @Override
    public String realmGet$ROrderID() {
        return ROrderID;
    }

    @Override
    public int realmGet$RVisitID() {
        return RVisitID;
    }

    @Override
    public String realmGet$SC() {
        return SC;
    }

    @Override
    public double realmGet$S_AMOUNT() {
        return S_AMOUNT;
    }

    @Override
    public String realmGet$SalesId() {
        return SalesId;
    }

    @Override
    public String realmGet$Status() {
        return Status;
    }

    @Override
    public int realmGet$StatusID() {
        return StatusID;
    }

    @Override
    public int realmGet$Visit() {
        return Visit;
    }

    /**
     * The list getters return the stored list reference itself, so adding to or removing from the
     * result changes this object's children directly.
     */
    @Override
    public RealmList<Asset> realmGet$assetData() {
        return assetData;
    }

    @Override
    public RealmList<AssetMutation> realmGet$assetMutation() {
        return assetMutation;
    }

    @Override
    public RealmList<CollectionModel> realmGet$collectionModel() {
        return collectionModel;
    }

    @Override
    public RealmList<EmbalasseModel> realmGet$embalasseModel() {
        return embalasseModel;
    }

    @Override
    public boolean realmGet$isAnyPacket() {
        return isAnyPacket;
    }

    @Override
    public boolean realmGet$isCanvasAndClosed() {
        return isCanvasAndClosed;
    }

    @Override
    public int realmGet$isFromServer() {
        return isFromServer;
    }

    @Override
    public boolean realmGet$isSending() {
        return isSending;
    }

    @Override
    public boolean realmGet$isSubmission() {
        return isSubmission;
    }

    @Override
    public RealmList<PriceMonitoringModel> realmGet$priceMonitoringModel() {
        return priceMonitoringModel;
    }

    @Override
    public String realmGet$printCC() {
        return printCC;
    }

    @Override
    public String realmGet$printFax() {
        return printFax;
    }

    @Override
    public String realmGet$printName() {
        return printName;
    }

    @Override
    public String realmGet$printNoQuo() {
        return printNoQuo;
    }

    @Override
    public String realmGet$printPhone() {
        return printPhone;
    }

    @Override
    public String realmGet$printRemark() {
        return printRemark;
    }

    @Override
    public String realmGet$printTitle() {
        return printTitle;
    }

    @Override
    public String realmGet$printToP() {
        return printToP;
    }

    @Override
    public String realmGet$printValidity() {
        return printValidity;
    }

    @Override
    public RealmList<ReturnModel> realmGet$returnModel() {
        return returnModel;
    }

    @Override
    public RealmList<StockCompetitorModel> realmGet$stockCompetitorModel() {
        return stockCompetitorModel;
    }

    @Override
    public RealmList<StockCustomerModel> realmGet$stockCustomerModel() {
        return stockCustomerModel;
    }

    @Override
    public RealmList<TakingOrderModel> realmGet$takingOrderModel() {
        return takingOrderModel;
    }

    /**
     * Realm writes values back through these realmSet$ methods, each a plain assignment, so null
     * strings and any numeric value are stored as given.
     */
    @Override
    public void realmSet$BeginVisitTime(String value) {
        BeginVisitTime = value;
    }

    @Override
    public void realmSet$CardNumber(String value) {
        CardNumber = value;
    }

    @Override
    public void realmSet$CommonID(String value) {
        CommonID = value;
    }

    @Override
    public void realmSet$CommonStatus(int value) {
        CommonStatus = value;
    }

    @Override
    public void realmSet$CustName(String value) {
        CustName = value;
    }

    @Override
    public void realmSet$CustomerId(String value) {
        CustomerId = value;
    }

    @Override
    public void realmSet$CustomerRID(String value) {
        CustomerRID = value;
    }

    @Override
    public void realmSet$D(String value) {
        D = value;
    }

    @Override
    public void realmSet$DISCOUNT(double value) {
        DISCOUNT = value;
    }

    @Override
    public void realmSet$DISCOUNT_PACKET(double value) {
        DISCOUNT_PACKET = value;
    }

    /**
     * Writing null here replaces the "" default set by the constructor, after which getDescription
     * also returns null.
     */
    @Override
    public void realmSet$Description(String value) {
        Description = value;
    }

    @Override
    public void realmSet$Done(int value) {
        Done = value;
    }

    @Override
    public void realmSet$EndVisitTime(String value) {
        EndVisitTime = value;
    }

    @Override
    public void realmSet$GeoLat(String value) {
        GeoLat = value;
    }

    @Override
    public void realmSet$GeoLong(String value) {
        GeoLong = value;
    }

    @Override
    public void realmSet$InvNO(String value) {
        InvNO = value;
    }

    @Override
    public void realmSet$LogTime(String value) {
        LogTime = value;
    }

    @Override
    public void realmSet$OrderStatus(int value) {
        OrderStatus = value;
    }

    @Override
    public void realmSet$PIC(String value) {
        PIC = value;
    }

    @Override
    public void realmSet$PRICE(double value) {
        PRICE = value;
    }

    @Override
    public void realmSet$QTY_B(double value) {
        QTY_B = value;
    }

    @Override
    public void realmSet$QTY_K(double value) {
        QTY_K = value;
    }

    @Override
    public void realmSet$ROrderID(String value) {
        ROrderID = value;
    }

    @Override
    public void realmSet$RVisitID(int value) {
        RVisitID = value;
    }

    @Override
    public void realmSet$SC(String value) {
        SC = value;
    }

    @Override
    public void realmSet$S_AMOUNT(double value) {
        S_AMOUNT = value;
    }

    @Override
    public void realmSet$SalesId(String value) {
        SalesId = value;
    }

    @Override
    public void realmSet$Status(String value) {
        Status = value;
    }

    @Override
    public void realmSet$StatusID(int value) {
        StatusID = value;
    }

    @Override
    public void realmSet$Visit(int value) {
        Visit = value;
    }

    /**
     * The list setters replace the whole list reference; children held only by the previous list
     * are no longer reachable through this field.
     */
    @Override
    public void realmSet$assetData(RealmList<Asset> value) {
        assetData = value;
    }

    @Override
    public void realmSet$assetMutation(RealmList<AssetMutation> value) {
        assetMutation = value;
    }

    @Override
    public void realmSet$collectionModel(RealmList<CollectionModel> value) {
        collectionModel = value;
    }

    @Override
    public void realmSet$embalasseModel(RealmList<EmbalasseModel> value) {
        embalasseModel = value;
    }

    @Override
    public void realmSet$isAnyPacket(boolean value) {
        isAnyPacket = value;
    }

    @Override
    public void realmSet$isCanvasAndClosed(boolean value) {
        isCanvasAndClosed = value;
    }

    @Override
    public void realmSet$isFromServer(int value) {
        isFromServer = value;
    }

    @Override
    public void realmSet$isSending(boolean value) {
        isSending = value;
    }

    @Override
    public void realmSet$isSubmission(boolean value) {
        isSubmission = value;
    }

    @Override
    public void realmSet$priceMonitoringModel(RealmList<PriceMonitoringModel> value) {
        priceMonitoringModel = value;
    }

    @Override
    public void realmSet$printCC(String value) {
        printCC = value;
    }

    @Override
    public void realmSet$printFax(String value) {
        printFax = value;
    }

    @Override
    public void realmSet$printName(String value) {
        printName = value;
    }

    @Override
    public void realmSet$printNoQuo(String value) {
        printNoQuo = value;
    }

    @Override
    public void realmSet$printPhone(String value) {
        printPhone = value;
    }

    @Override
    public void realmSet$printRemark(String value) {
        printRemark = value;
    }

    @Override
    public void realmSet$printTitle(String value) {
        printTitle = value;
    }

    @Override
    public void realmSet$printToP(String value) {
        printToP = value;
    }

    @Override
    public void realmSet$printValidity(String value) {
        printValidity = value;
    }

    @Override
    public void realmSet$returnModel(RealmList<ReturnModel> value) {
        returnModel = value;
    }

    @Override
    public void realmSet$stockCompetitorModel(RealmList<StockCompetitorModel> value) {
        stockCompetitorModel = value;
    }

    @Override
    public void realmSet$stockCustomerModel(RealmList<StockCustomerModel> value) {
        stockCustomerModel = value;
    }

    /**
     * CommonModel2 carries the same orders as a plain List of TakingOrderModel2 instead of this
     * RealmList.
     */
    @Override
    public void realmSet$takingOrderModel(RealmList<TakingOrderModel> value) {
        takingOrderModel = value;
    }
}
