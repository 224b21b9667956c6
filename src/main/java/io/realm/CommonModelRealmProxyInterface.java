/*
 * Describes the central visit record that ties many per-customer entries together under one
 * CommonID. Besides its scalar fields it holds nine RealmList links, one each to stock competitor,
 * taking order, price monitoring, embalasse, return, asset, asset mutation, stock customer and
 * collection models. Several of those linked models, such as Asset, AssetMutation, CollectionModel
 * and EmbalasseModel, also carry their own String CommonID accessor. Each field, list or scalar,
 * has a realmGet$ reader and a realmSet$ writer of the same type.
 */
package io.realm;

import com.braranex.sadix.Data.Asset;
import com.braranex.sadix.Data.AssetMutation;
import com.braranex.sadix.Data.CollectionModel;
import com.braranex.sadix.Data.EmbalasseModel;
import com.braranex.sadix.Data.PriceMonitoringModel;
import com.braranex.sadix.Data.ReturnModel;
import com.braranex.sadix.Data.StockCompetitorModel;
import com.braranex.sadix.Data.StockCustomerModel;
import com.braranex.sadix.Data.TakingOrderModel;

public interface CommonModelRealmProxyInterface {
    public String realmGet$CommonID();
    public int realmGet$CommonStatus();
    /**
     * The nine list getters return RealmList instances typed to the imported model classes; each
     * element type is itself a Realm model with its own accessor contract.
     */
    public RealmList<StockCompetitorModel> realmGet$stockCompetitorModel();
    public RealmList<TakingOrderModel> realmGet$takingOrderModel();
    public RealmList<PriceMonitoringModel> realmGet$priceMonitoringModel();
    public RealmList<EmbalasseModel> realmGet$embalasseModel();
    public RealmList<ReturnModel> realmGet$returnModel();
    /**
     * The asset list is named assetData, not asset, so code that reaches the Asset entries must
     * use this exact accessor name.
     */
    public RealmList<Asset> realmGet$assetData();
    public RealmList<AssetMutation> realmGet$assetMutation();
    public RealmList<StockCustomerModel> realmGet$stockCustomerModel();
    public RealmList<CollectionModel> realmGet$collectionModel();
    /**
     * The scalar fields start here; identifiers, coordinates, print header values and times are
     * all held as Strings.
     */
    public String realmGet$CustomerId();
    public String realmGet$InvNO();
    public String realmGet$ROrderID();
    /**
     * GeoLong comes before GeoLat here. Both are Strings, so any numeric use of a coordinate needs
     * a parse first.
     */
    public String realmGet$GeoLong();
    public String realmGet$GeoLat();
    public int realmGet$Visit();
    public String realmGet$PIC();
    public String realmGet$printTitle();
    public String realmGet$CardNumber();
    public String realmGet$printName();
    public String realmGet$printPhone();
    public String realmGet$printFax();
    public String realmGet$printToP();
    public String realmGet$printValidity();
    public String realmGet$printRemark();
    public String realmGet$printCC();
    public String realmGet$printNoQuo();
    public String realmGet$LogTime();
    public String realmGet$Status();
    public String realmGet$CustName();
    public String realmGet$BeginVisitTime();
    public String realmGet$EndVisitTime();
    /**
     * isFromServer is an int, while isAnyPacket, isCanvasAndClosed, isSending and isSubmission are
     * booleans, so flag checks differ by field type.
     */
    public int realmGet$isFromServer();
    public boolean realmGet$isAnyPacket();
    public String realmGet$D();
    public String realmGet$SalesId();
    public String realmGet$SC();
    public boolean realmGet$isCanvasAndClosed();
    /**
     * DISCOUNT, S_AMOUNT, PRICE, DISCOUNT_PACKET, QTY_B and QTY_K are the six double fields.
     * EmbalasseModel declares QTY_B and QTY_K as int, so copying between the two needs a
     * conversion.
     */
    public double realmGet$DISCOUNT();
    public double realmGet$S_AMOUNT();
    public double realmGet$PRICE();
    public double realmGet$DISCOUNT_PACKET();
    public boolean realmGet$isSending();
    public double realmGet$QTY_B();
    public double realmGet$QTY_K();
    /**
     * CommonStatus, Visit, isFromServer, RVisitID, OrderStatus, StatusID and Done are the seven
     * int fields; they default to zero when unset.
     */
    public int realmGet$RVisitID();
    public int realmGet$OrderStatus();
    public boolean realmGet$isSubmission();
    public String realmGet$Description();
    public int realmGet$StatusID();
    public String realmGet$CustomerRID();
    public int realmGet$Done();
    /**
     * Setters mirror the getters above one for one, with the same names and types.
     */
    public void realmSet$CommonID(String value);
    public void realmSet$CommonStatus(int value);
    /**
     * List setters take a whole RealmList for the link field rather than adding single elements.
     */
    public void realmSet$stockCompetitorModel(RealmList<StockCompetitorModel> value);
    public void realmSet$takingOrderModel(RealmList<TakingOrderModel> value);
    public void realmSet$priceMonitoringModel(RealmList<PriceMonitoringModel> value);
    public void realmSet$embalasseModel(RealmList<EmbalasseModel> value);
    public void realmSet$returnModel(RealmList<ReturnModel> value);
    public void realmSet$assetData(RealmList<Asset> value);
    public void realmSet$assetMutation(RealmList<AssetMutation> value);
    public void realmSet$stockCustomerModel(RealmList<StockCustomerModel> value);
    public void realmSet$collectionModel(RealmList<CollectionModel> value);
    public void realmSet$CustomerId(String value);
    public void realmSet$InvNO(String value);
    public void realmSet$ROrderID(String value);
    public void realmSet$GeoLong(String value);
    public void realmSet$GeoLat(String value);
    public void realmSet$Visit(int value);
    public void realmSet$PIC(String value);
    public void realmSet$printTitle(String value);
    public void realmSet$CardNumber(String value);
    public void realmSet$printName(String value);
    public void realmSet$printPhone(String value);
    public void realmSet$printFax(String value);
    public void realmSet$printToP(String value);
    public void realmSet$printValidity(String value);
    public void realmSet$printRemark(String value);
    public void realmSet$printCC(String value);
    public void realmSet$printNoQuo(String value);
    public void realmSet$LogTime(String value);
    public void realmSet$Status(String value);
    public void realmSet$CustName(String value);
    public void realmSet$BeginVisitTime(String value);
    public void realmSet$EndVisitTime(String value);
    public void realmSet$isFromServer(int value);
    public void realmSet$isAnyPacket(boolean value);
    public void realmSet$D(String value);
    public void realmSet$SalesId(String value);
    public void realmSet$SC(String value);
    public void realmSet$isCanvasAndClosed(boolean value);
    public void realmSet$DISCOUNT(double value);
    public void realmSet$S_AMOUNT(double value);
    public void realmSet$PRICE(double value);
    public void realmSet$DISCOUNT_PACKET(double value);
    public void realmSet$isSending(boolean value);
    public void realmSet$QTY_B(double value);
    public void realmSet$QTY_K(double value);
    public void realmSet$RVisitID(int value);
    public void realmSet$OrderStatus(int value);
    public void realmSet$isSubmission(boolean value);
    public void realmSet$Description(String value);
    public void realmSet$StatusID(int value);
    public void realmSet$CustomerRID(String value);
    public void realmSet$Done(int value);
}
