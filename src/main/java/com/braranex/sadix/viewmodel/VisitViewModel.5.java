package com.braranex.sadix.viewmodel;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.EmbalasseModel;
import com.braranex.sadix.Data.PacketData;
import com.braranex.sadix.Data.ReturnModel;
import com.braranex.sadix.Data.StockCustomerModel;
import com.braranex.sadix.Data.StockGroupModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.base.BaseViewModel;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.customer.CustomerType;
import com.braranex.sadix.database.roomdb.sku.GroupSKU;
import com.braranex.sadix.database.roomdb.sku.Sku;
import com.braranex.sadix.model.SKUModel;
import com.braranex.sadix.util.Util;
import io.realm.Realm;
import io.realm.RealmResults;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Queries are scoped by commonModel's CommonID unless they filter otherwise. commonModel's setters
 * run inside realmUI transactions, so its changes persist only while it is managed by that Realm.
 */
public class VisitViewModel extends BaseViewModel<VisitViewModel.Navigator> {
    public MutableLiveData<List<StockCustomerModel>> stockOutletLive;
    public MutableLiveData<List<ReturnModel>> returnLive;
    public MutableLiveData<List<EmbalasseModel>> EmbalasseLive;
    public final MutableLiveData<Double> AMOUNTAWAL = new MutableLiveData<>();
    public final MutableLiveData<Double> PRICEAWAL = new MutableLiveData<>();
    public MutableLiveData<Double> DISCOUNT;
    public MutableLiveData<Double> TOTALPRICE;
    public MutableLiveData<Double> PRICE;
    public final MutableLiveData<Integer> selectedGroupId;
    public final MutableLiveData<Integer> totalQtyPacket;
    public final MutableLiveData<Double> totalPricePacket;
    public final MutableLiveData<Double> totalDiscountPacket;
    public final MutableLiveData<Double> totalNetPrice;
    public final MutableLiveData<List<String>> groupIds;
    public final MutableLiveData<Sku> selectedSku;


    public CommonModel commonModel;
    public boolean isPrinciple;
    private Realm realmUI;

    private RealmResults<StockCustomerModel> stockOutletRealm;
    private RealmResults<ReturnModel> returnRealm;
    private RealmResults<PacketData> packetDataRealm;
    private RealmResults<EmbalasseModel> embalasseRealm;

    public LiveData<Customer> customer;
    public LiveData<CustomerType> customerType;

    public SkuRepository skuRepository;

    public final MutableLiveData<HashMap<Integer, String>> activeModules;

    public interface Navigator {
    }

    public void updatePacketCart(final PacketData packetData, final int qty) {
        realmUI.executeTransaction(realm -> {

            PacketData pCart = realm.where(PacketData.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("PacketID", packetData.realmGet$PacketID()).findFirst();

            // The packet's old discount is taken out of both header discounts before the packet is
            // re-priced, and it is added back after re-pricing.
            commonModel.realmSet$DISCOUNT(commonModel.realmGet$DISCOUNT() - packetData.realmGet$Discount());
            commonModel.realmSet$DISCOUNT_PACKET(commonModel.realmGet$DISCOUNT_PACKET() - packetData.realmGet$Discount());

            // This clamp keeps the header discounts from going negative when the packet discount
            // is larger than what is left.
            if (commonModel.realmGet$DISCOUNT() < 0) {
                commonModel.realmSet$DISCOUNT(0);
            }
            if (commonModel.realmGet$DISCOUNT_PACKET() < 0) {
                commonModel.realmSet$DISCOUNT_PACKET(0);
            }

            pCart.realmSet$Qty(qty);
            pCart.realmSet$Price(calculatePacketPrice(packetData.realmGet$PacketID(), qty));

            // The cast drops the fraction, so a unit discount of 2.5 with qty 3 is stored as 7,
            // not 7.5.
            pCart.realmSet$Discount((int) calculatePacketDiscount(packetData.realmGet$PacketID(), qty));

            commonModel.realmSet$DISCOUNT(commonModel.realmGet$DISCOUNT() + packetData.realmGet$Discount());
            commonModel.realmSet$DISCOUNT_PACKET(commonModel.realmGet$DISCOUNT_PACKET() + packetData.realmGet$Discount());
        });
    }

    public void updatePacketOrder(int packetId, int qty) {

        realmUI.executeTransaction(realm -> {
            PacketData packetData = realm.where(PacketData.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .equalTo("PacketID", packetId)
                    .findFirst();

            // A packet not yet in this visit's cart is left alone; savePacketOrder creates it.
            if (packetData != null) {

                packetData.realmSet$Qty(qty);


                packetData.realmSet$Price(calculatePacketPrice(packetId, qty));

                packetData.realmSet$Discount(calculatePacketDiscount(packetId, qty));


                realm.insertOrUpdate(packetData);
            }
        });
    }

    public void deleteOrderPacket(int packetID) {
        realmUI.executeTransaction(realm -> {
            RealmResults<PacketData> packetDataRealmResults = realm.where(PacketData.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .equalTo("PacketID", packetID)
                    .findAll();

            // This removes every row for this visit and packet, and does nothing if there are
            // none. The header totals are not adjusted here.
            packetDataRealmResults.deleteAllFromRealm();
        });
    }

    public double getPacketPrice(int pid) {
        return skuRepository.getTotalPacketPrice(pid);
    }

    public void checkingTotalAmount() {

        RealmResults<TakingOrderModel> to = realmUI.where(TakingOrderModel.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .findAll();


        // S_AMOUNT is reset only when the visit has no order lines. Otherwise the value is left as
        // it is.
        if (to.size() == 0) {

            // executeTransaction throws if a transaction is already open on this Realm, so it is
            // used only when none is open.
            if (!realmUI.isInTransaction()) {

                realmUI.executeTransaction(realm -> commonModel.realmSet$S_AMOUNT((double) 0));

            } else {

                try {

                    realmUI.beginTransaction();
                    commonModel.realmSet$S_AMOUNT((double) 0);
                    realmUI.commitTransaction();

                } catch (Exception e) {

                    e.printStackTrace();

                }

            }

        } else {

            Log.w("S_Amount", String.valueOf(TOTALPRICE.getValue()));

        }
    }


    public void savePacketOrder(int packetId, int qty, String packetName) {
        Log.d("070519 0", "" + commonModel.realmGet$S_AMOUNT());
        Log.d("070519 0", "" + commonModel.realmGet$PRICE());
        realmUI.executeTransaction(realm -> {
            PacketData packetData = new PacketData();
            packetData.realmSet$CommonID(commonModel.realmGet$CommonID());
            packetData.realmSet$Qty(qty);
            packetData.realmSet$PacketID(packetId);
            packetData.realmSet$PacketName(packetName);
            // Price and discount are stored as totals for the whole quantity, not per unit.
            packetData.realmSet$Discount(calculatePacketDiscount(packetId, qty));
            packetData.realmSet$Price(calculatePacketPrice(packetId, qty));

            realmUI.insert(packetData);
        });
        Log.d("070519 1", "" + commonModel.realmGet$S_AMOUNT());
        Log.d("070519 1", "" + commonModel.realmGet$PRICE());

    }

    private double calculatePacketPrice(int packetId, int qty) {
        return (skuRepository.getTotalPacketPrice(packetId) * qty);
    }

    private double calculatePacketDiscount(int packetId, int qty) {
        return (skuRepository.getTotalPacketDiscount(packetId) * qty);
    }

    private void updatePrice() {
        double totalPricePacket = 0;
        double totalDiscountPacket = 0;
        int totalQtyPacket = 0;

        for (int i = 0; i < packetDataRealm.size(); i++) {
            PacketData pCart = packetDataRealm.get(i);
            if (pCart != null) {
                totalQtyPacket += pCart.realmGet$Qty();
                // Totals are rebuilt from the repository's current unit price times quantity, not
                // from the Price and Discount stored on each row.
                totalPricePacket += (skuRepository.getTotalPacketPrice(pCart.realmGet$PacketID()) * pCart.realmGet$Qty());
                totalDiscountPacket += (skuRepository.getTotalPacketDiscount(pCart.realmGet$PacketID()) * pCart.realmGet$Qty());
            }
        }

        // AMOUNTAWAL and PRICEAWAL must be set before this runs, because unboxing a null Double
        // here throws. They are the visit amounts without packets, and packet totals are added on
        // top of them.
        Double AMOUNTF = AMOUNTAWAL.getValue();
        Double AMOUNTP = PRICEAWAL.getValue();
        Log.d("070519 updatePrice", "" + commonModel.realmGet$S_AMOUNT());
        Log.d("070519 updatePrice", "" + commonModel.realmGet$PRICE());
        // These copies exist because the lambda below can only capture effectively final locals,
        // and the totals are reassigned in the loop.
        double finalTotalPricePacket = totalPricePacket;
        double finalTotalDiscountPacket = totalDiscountPacket;
        realmUI.executeTransaction(realm -> {
            // The net amount adds packet price minus packet discount, while PRICE adds only the
            // gross packet price. For example, base amounts of 100000 and 120000 with packets
            // priced 50000 and discounted 5000 give S_AMOUNT 145000 and PRICE 170000.
            commonModel.realmSet$S_AMOUNT(AMOUNTF + (finalTotalPricePacket - finalTotalDiscountPacket));
            commonModel.realmSet$PRICE(AMOUNTP + finalTotalPricePacket);
        });
        Log.d("070519 updatePriceA", "" + commonModel.realmGet$S_AMOUNT());
        Log.d("070519 updatePriceA", "" + commonModel.realmGet$PRICE());

        this.totalDiscountPacket.setValue(totalDiscountPacket);
        this.totalPricePacket.setValue(totalPricePacket);
        this.totalQtyPacket.setValue(totalQtyPacket);
        this.totalNetPrice.setValue(totalPricePacket - totalDiscountPacket);

    }

    public boolean isAnyPacketAvailable() {
        // customerType must be loaded. A null or empty PacketID means the customer type offers no
        // packets.
        return customerType.getValue().PacketID != null && !customerType.getValue().PacketID.equals("");
    }

    public boolean isPacketOrderAvailable() {
        RealmResults<PacketData> packetData = realmUI.where(PacketData.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .findAll();

        return packetData.size() > 0;
    }

    public StockCustomerModel getStockOutletById(String id, boolean realmObject) {
        StockCustomerModel stockCustomerModel =
                commonModel
                        .realmGet$stockCustomerModel()
                        .where()
                        .equalTo("SKUId", id)
                        .findFirst();

        // With realmObject true, this returns the managed object or null. With false, it returns a
        // detached copy or a new model for the id, and never null.
        return realmObject
                ? stockCustomerModel
                : stockCustomerModel == null
                ? new StockCustomerModel(id)
                : realmUI.copyFromRealm(stockCustomerModel);
    }

    public StockGroupModel getStockGroupById(String id, boolean realmObject) {
        StockGroupModel stockGroupModel =
                realmUI
                        .where(StockGroupModel.class)
                        .equalTo("GroupId", id)
                        .equalTo("CommonID", commonModel.realmGet$CommonID())
                        .findFirst();

        // Same contract as getStockOutletById, but the lookup is across the table for this visit,
        // not through commonModel's list.
        return realmObject
                ? stockGroupModel
                : stockGroupModel == null
                ? new StockGroupModel(id)
                : realmUI.copyFromRealm(stockGroupModel);
    }

    public void addOrUpdateStockOutlet(StockCustomerModel stockCustomerModel) {
        realmUI.executeTransaction(realm -> {
            stockCustomerModel.realmSet$CommonID(commonModel.realmGet$CommonID());
            // customer and selectedSku must already hold values, or these reads throw.
            stockCustomerModel.realmSet$CustId(String.valueOf(customer.getValue().CustId));
            stockCustomerModel.realmSet$GroupName(skuRepository.getGroupNameNoLiveData(selectedSku.getValue().GroupId));
            stockCustomerModel.realmSet$SKUName(selectedSku.getValue().ProductName);
            realmUI.copyToRealmOrUpdate(stockCustomerModel);

            // This looks up the visit's own list, not the table, so the row is linked to the visit
            // only when it is not yet in that list.
            if (getStockOutletById(stockCustomerModel.realmGet$SKUId(), true) == null) {
                commonModel.realmGet$stockCustomerModel().add(stockCustomerModel);
            }
        });
    }

    public void addOrUpdateStockGroup(StockGroupModel stockGroupModel) {
        realmUI.executeTransaction(realm -> {
            stockGroupModel.realmSet$CommonID(commonModel.realmGet$CommonID());
            stockGroupModel.realmSet$CustomerId(String.valueOf(customer.getValue().CustId));
            realmUI.copyToRealmOrUpdate(stockGroupModel);
        });
    }

    public void listenStockOutletLive() {
        stockOutletRealm =
                realmUI
                        .where(StockCustomerModel.class)
                        .equalTo("CommonID", commonModel.realmGet$CommonID())
                        .findAllAsync();

        // The results are kept in a field because Realm stops calling the listener once the
        // results are garbage collected. copyFromRealm hands observers detached lists instead of
        // live objects.
        stockOutletRealm.addChangeListener(
                (results, changeSet) -> stockOutletLive.setValue(realmUI.copyFromRealm(results)));
    }

    public void deleteStockOutlet(StockCustomerModel stockCustomerModel) {
        realmUI.executeTransaction(realm -> {
            StockCustomerModel stockOutlet =
                    realm
                            .where(StockCustomerModel.class)
                            .equalTo("CommonID", commonModel.realmGet$CommonID())
                            .equalTo("SKUId", stockCustomerModel.realmGet$SKUId())
                            .findFirst();

            if (stockOutlet != null) {
                stockOutlet.deleteFromRealm();
            }
        });
    }

    public void setGroupOrder(String salesOrderId) {
        List<String> idString = new ArrayList<>();
        RealmResults<TakingOrderModel> results =
                realmUI
                        .where(TakingOrderModel.class)
                        .equalTo("SalesId", salesOrderId)
                        .findAll();
        Log.wtf("RESULT SIZE", results.size() + "");
        for (TakingOrderModel order : results) {
            // One id is added per order line, so the same group can appear more than once.
            idString.add(order.realmGet$GroupId());
        }

        groupIds.setValue(idString);
    }

    public LiveData<PagedList<SKUModel>> getStockOrder() {
        // A null selected group becomes the string "null" and matches no orders.
        String groupId = String.valueOf(selectedGroupId.getValue());
        RealmResults<TakingOrderModel> results =
                realmUI
                        .where(TakingOrderModel.class)
                        .equalTo("GroupId", groupId)
                        .distinct("SKUId");
        List<String> orders = new ArrayList<>();

        for (TakingOrderModel order : results) {
            orders.add(order.realmGet$SKUId());
        }

        return new LivePagedListBuilder<>(
                skuRepository.getSkuByListId(orders),
                new PagedList.Config.Builder().setEnablePlaceholders(true).setPageSize(5).build()).build();
    }

    /**
     * These sums cover every order line with the id, not only the current visit's CommonID. The
     * Number result is cut to an int, and no matches give 0.
     */
    public int getOrderSumBig(String skuId) {
        return realmUI
                .where(TakingOrderModel.class)
                .equalTo("SKUId", skuId)
                .findAll()
                .sum("QTY_B")
                .intValue();
    }

    public int getOrderSumBigByGroup(int groupId) {
        return realmUI
                .where(TakingOrderModel.class)
                .equalTo("GroupId", String.valueOf(groupId))
                .findAll()
                .sum("QTY_B")
                .intValue();
    }

    public int getOrderSumSmall(String skuId) {
        return realmUI
                .where(TakingOrderModel.class)
                .equalTo("SKUId", skuId)
                .findAll()
                .sum("QTY_K")
                .intValue();
    }

    public int getOrderSumSmallByGroup(int groupId) {
        return realmUI
                .where(TakingOrderModel.class)
                .equalTo("GroupId", String.valueOf(groupId))
                .findAll()
                .sum("QTY_K")
                .intValue();
    }

    public int getQtyBStockByGroup(int groupId) {
        return skuRepository.getStockBByGroup(groupId);
    }

    public int getQtyKStockByGroup(int groupId) {
        return skuRepository.getStockKByGroup(groupId);
    }

    public LiveData<PagedList<GroupSKU>> getGroupStockOrder() {


        Log.d("darmaaa groupIDS", "" + groupIds.getValue().size());

        // groupIds must be set, for example by setGroupOrder, before this runs. An empty list is
        // never passed to the repository; a one-element list holding "-" is used instead.
        if (groupIds.getValue().size() > 0) {

            return new LivePagedListBuilder<>(
                    skuRepository.getGroupByOrder(groupIds.getValue()),
                    new PagedList.Config.Builder().setEnablePlaceholders(true).setPageSize(5).build()).build();

        } else {

            List<String> noData = new ArrayList<>();
            noData.add("-");

            return new LivePagedListBuilder<>(
                    skuRepository.getGroupByOrderNo(noData),
                    new PagedList.Config.Builder().setEnablePlaceholders(true).setPageSize(5).build()).build();

        }
    }

    public ReturnModel getReturnBySkuId(String skuId, boolean realmObject) {
        ReturnModel returnModel =
                commonModel
                        .realmGet$returnModel()
                        .where()
                        .equalTo("SKUId", skuId)
                        .findFirst();

        return realmObject
                ? returnModel
                : returnModel == null
                ? new ReturnModel(skuId)
                : realmUI.copyFromRealm(returnModel);
    }

    public EmbalasseModel getEmbalasseBySkuId(String skuId, boolean realmObject) {
        EmbalasseModel EmbalasseModel =
                commonModel
                        .realmGet$embalasseModel()
                        .where()
                        .equalTo("SKUId", skuId)
                        .findFirst();

        return realmObject
                ? EmbalasseModel
                : EmbalasseModel == null
                ? new EmbalasseModel(skuId)
                : realmUI.copyFromRealm(EmbalasseModel);
    }

    public void listenReturn() {
        returnRealm =
                realmUI
                        .where(ReturnModel.class)
                        .equalTo("CommonID", commonModel.realmGet$CommonID())
                        .findAllAsync();

        returnRealm.addChangeListener(
                (results, changeSet) -> returnLive.setValue(realmUI.copyFromRealm(results)));



    }


    public void listenEMbalasse() {
        embalasseRealm =
                realmUI
                        .where(EmbalasseModel.class)
                        .equalTo("CommonID", commonModel.realmGet$CommonID())
                        .findAllAsync();

        embalasseRealm.addChangeListener(
                (results, changeSet) -> EmbalasseLive.setValue(realmUI.copyFromRealm(results)));
    }


    public void deleteReturnData(String skuId) {
        realmUI.executeTransaction(realm -> {
            ReturnModel returnModel =
                    realm
                            .where(ReturnModel.class)
                            .equalTo("SKUId", skuId)
                            .equalTo("CommonID", commonModel.realmGet$CommonID())
                            .findFirst();

            if (returnModel != null) {
                returnModel.deleteFromRealm();
            }
        });
    }

    public void deleteEmbalasseData(String skuId) {
        realmUI.executeTransaction(realm -> {
            EmbalasseModel returnModel =
                    realm
                            .where(EmbalasseModel.class)
                            .equalTo("SKUId", skuId)
                            .equalTo("CommonID", commonModel.realmGet$CommonID())
                            .findFirst();

            if (returnModel != null) {
                returnModel.deleteFromRealm();
            }
        });
    }

    public void setDiscount(double discount) {
        DISCOUNT.setValue(discount);
        if (isPrinciple)
            countDiscountPerPrinciple(true);
        else
            countDiscountHeader(true);
    }

    private boolean countDiscount(boolean showError) {
        Log.d("countDiscount", "run");
        if (PRICE.getValue() > 0) {
            // When module 87 is active, the maximum check is skipped and the value is always
            // subtracted as an amount.
            if (Util.hasModule(activeModules.getValue().get(87))) {
                // A positive DISCOUNT entered by the user wins. Otherwise the header discount
                // minus the packet discount is used, so packet discounts are not applied twice.
                double price = DISCOUNT.getValue() > 0 ? DISCOUNT.getValue() : commonModel.realmGet$DISCOUNT() - commonModel.realmGet$DISCOUNT_PACKET();
                Log.d("Tag", "TOTALPRICE_5");
                TOTALPRICE.setValue(PRICE.getValue() - price);
            } else {
                double price = DISCOUNT.getValue() > 0 ? DISCOUNT.getValue() : commonModel.realmGet$DISCOUNT() - commonModel.realmGet$DISCOUNT_PACKET();

                Log.d("local_DISCOUNT", "==" + Util.getSeperator(String.valueOf(price)));

                // When over the maximum, TOTALPRICE is left unchanged and false is returned.
                if (price > customerType.getValue().DiscountMax) {

                    String msg =
                            customerType
                                    .getValue()
                                    .DiscountType
                                    .equals("2")
                                    ? "Rp." + customerType.getValue().DiscountMax
                                    : customerType.getValue().DiscountMax + "%";

                    if (showError) {
                        notifyDiscountError(
                                "Nilai melebihi batas masimum "
                                        + msg);
                    }
                    return false;
                }

                // DiscountType "2" is an amount; any other type is a percentage. With PRICE
                // 200000, an amount of 10000 gives 190000, and a percentage of 10 gives 180000.
                if (customerType.getValue().DiscountType.equals("2")) {
                    Log.d("DATA123", "RUNNING 2");
                    Log.d("Tag", "TOTALPRICE_6");
                    TOTALPRICE.setValue(PRICE.getValue() - price);
                } else {
                    Log.d("DATA123", "RUNNING 3");
                    Log.d("Tag", "TOTALPRICE_7");
                    TOTALPRICE.setValue(PRICE.getValue() - ((PRICE.getValue() * price) / 100));
                }
            }

            return true;
        } else {
            TOTALPRICE.setValue((double) 0);
            DISCOUNT.setValue((double) 0);
            if (showError) {
                notifyDiscountError("Anda belum memiliki order");
            }
            return true;
        }
    }

    public void deleteCartPacket(PacketData packetData) {
        realmUI.executeTransaction(realm -> {
            PacketData pCart = realm
                    .where(PacketData.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .equalTo("PacketID", packetData.realmGet$PacketID())
                    .findFirst();

            // pCart must exist, or this dereference throws. The header totals are reduced before
            // the rows are deleted, because pCart's values are read from the row.
            commonModel.realmSet$DISCOUNT(commonModel.realmGet$DISCOUNT() - pCart.realmGet$Discount());
            commonModel.realmSet$DISCOUNT_PACKET(commonModel.realmGet$DISCOUNT_PACKET() - pCart.realmGet$Discount());

            Log.d("070519 AB", "" + commonModel.realmGet$S_AMOUNT());
            Log.d("070519 PB", "" + commonModel.realmGet$PRICE());

            // This reverses what updatePrice added for this packet. With a unit price of 20000, a
            // unit discount of 2000 and qty 3, S_AMOUNT drops by 54000 and PRICE drops by 60000.
            commonModel.realmSet$S_AMOUNT(commonModel.realmGet$S_AMOUNT() - ((skuRepository.getTotalPacketPrice(pCart.realmGet$PacketID()) * pCart.realmGet$Qty()) - (skuRepository.getTotalPacketDiscount(pCart.realmGet$PacketID()) * pCart.realmGet$Qty())));
            Log.d("070519 1", "" + skuRepository.getTotalPacketPrice(pCart.realmGet$PacketID()));
            Log.d("070519 2", "" + pCart.realmGet$Qty());
            Log.d("070519 3", "" + skuRepository.getTotalPacketDiscount(pCart.realmGet$PacketID()));
            commonModel.realmSet$PRICE(commonModel.realmGet$PRICE() - (skuRepository.getTotalPacketPrice(pCart.realmGet$PacketID()) * pCart.realmGet$Qty()));


            Log.d("070519 AA", "" + commonModel.realmGet$S_AMOUNT());
            Log.d("070519 PA", "" + commonModel.realmGet$PRICE());
            realm
                    .where(PacketData.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .equalTo("PacketID", packetData.realmGet$PacketID())
                    .findAll()
                    .deleteAllFromRealm();
        });
    }
}
