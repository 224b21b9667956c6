/*
 * Bundles seven lists of visit records (outlet stock, competitor stock, orders, returns,
 * collections, price checks and packets) into one plain holder whose public fields can be read
 * with no Realm open. The first constructor takes Realm-managed lists and copies each into memory
 * through the default Realm instance before closing it. The second stores the lists it is given as
 * they are.
 */
package com.braranex.sadix.Data;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.List;

public class LogDataDetail {

    public  List<StockCustomerModel> stockOutletModel;
    public  List<StockCompetitorModel> stockCompetitorModel;
    public  List<TakingOrderModel> takingOrderModel;
    public  List<ReturnModel> returModel;
    public  List<CollectionModel> collectorModel;

    public List<PriceMonitoringModel> listPriceMonitoring;
    public List<PacketData> packetDatas;

    /**
     * Holds the default Realm only while a constructor runs; both constructors close it before
     * returning, so it must not be used afterwards.
     */
    Realm realm;

    public LogDataDetail (RealmList<StockCustomerModel> stockOutletModel,
                          RealmList<StockCompetitorModel> stockCompetitorModel,
                          RealmList<TakingOrderModel>   takingOrderModel,
                          RealmList<ReturnModel>   returModel,
                          RealmList<CollectionModel>   collectionModel,
                          RealmList<PriceMonitoringModel> listPriceMonitoring,
                          RealmResults<PacketData> packetData
    ){

        realm = Realm.getDefaultInstance();


        // Each copyFromRealm call runs while the Realm is still open, and these detached copies
        // are what stay readable after the close below; the passed-in managed lists themselves are
        // not kept.
        this.stockOutletModel = realm.copyFromRealm(stockOutletModel);
        this.stockCompetitorModel = realm.copyFromRealm(stockCompetitorModel);
        this.takingOrderModel = realm.copyFromRealm(takingOrderModel);
        this.returModel = realm.copyFromRealm(returModel);
        this.collectorModel = realm.copyFromRealm(collectionModel);

        this.listPriceMonitoring = realm.copyFromRealm(listPriceMonitoring);
        this.packetDatas = realm.copyFromRealm(packetData);
        realm.close();



    }

    public LogDataDetail (List<StockCustomerModel> stockOutletModel,
                          List<StockCompetitorModel> stockCompetitorModel,
                          List<TakingOrderModel>   takingOrderModel,
                          List<ReturnModel>   returModel,
                          List<CollectionModel>   collectionModel,
                          List<PriceMonitoringModel> listPriceMonitoring,
                          List<PacketData> packetData
    ){

        realm = Realm.getDefaultInstance();


        realm.close();
        // The lists are stored by reference, not copied, so later changes the caller makes to them
        // show through these fields.
        this.stockOutletModel = stockOutletModel;
        this.stockCompetitorModel = stockCompetitorModel;
        this.takingOrderModel = takingOrderModel;
        this.returModel = returModel;
        this.collectorModel = collectionModel;

        this.listPriceMonitoring = listPriceMonitoring;
        this.packetDatas = packetData;



    }
}
