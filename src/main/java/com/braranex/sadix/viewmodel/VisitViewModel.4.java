package com.braranex.sadix.viewmodel;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.DiscountPromoModel;
import com.braranex.sadix.Data.DiscountResultModel;
import com.braranex.sadix.Data.PacketData;
import com.braranex.sadix.Data.PrincipleModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.Data.TempOrder;
import com.braranex.sadix.adapter.packetadapter.PacketItem;
import com.braranex.sadix.base.BaseViewModel;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.database.roomdb.customer.CustPrinciple;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.customer.CustomerType;
import com.braranex.sadix.database.roomdb.discount.DiscountPromo;
import com.braranex.sadix.database.roomdb.sku.GroupSKU;
import com.braranex.sadix.database.roomdb.sku.Packet;
import com.braranex.sadix.database.roomdb.sku.Principle;
import com.braranex.sadix.util.SadixExecutors;
import com.braranex.sadix.util.Util;
import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class VisitViewModel extends BaseViewModel<VisitViewModel.Navigator> {

    public CommonModel commonModel;
    public String message;
    private Realm realmUI;
    public final MutableLiveData<String> orderInfo;
    public final MutableLiveData<Double> sumSubtotal;
    public final MutableLiveData<Double> sumPrice;
    public final MutableLiveData<Double> sumPpn;
    public final MutableLiveData<Boolean> showToast;
    public final MutableLiveData<Boolean> IScLOSEALL;

    public MutableLiveData<Double> DISCOUNT;
    public MutableLiveData<Double> TOTALPRICE;
    public MutableLiveData<Double> PRICE;
    public MutableLiveData<String> QTY;

    public final MutableLiveData<List<TakingOrderModel>> orders;
    public final MutableLiveData<List<TakingOrderModel>> orderOnCart;
    public final MutableLiveData<RealmList<PrincipleModel>> principles;
    public final MutableLiveData<Integer> selectedGroupId;
    public final MutableLiveData<Integer> selectedTab;
    public final MutableLiveData<String> selectedPrincipleID;
    public MutableLiveData<Integer> customerIdInput;
    private MutableLiveData<Integer> customerTypeIdInput;
    private MutableLiveData<String> keyword = new MutableLiveData<>();

    SadixExecutors executors;
    public SadixRepository sadixRepository;
    public CustomerRepository customerRepository;
    public SkuRepository skuRepository;
    public DiscountRepository discountRepository;

    public LiveData<Customer> customer;
    public LiveData<CustomerType> customerType;
    public LiveData<GroupSKU> selectedGroup;

    private RealmResults<PacketData> packetDataRealm;
    public final MutableLiveData<List<PacketData>> packetDataLive;
    public LiveData<List<Packet>> packets;
    public boolean isPrinciple;
    public PrincipleModel principle;
    public void setKeyword(String keyword) {
        this.keyword.setValue(keyword);
    }

    public LiveData<List<CustConfig>> getConfig(String configClass){
        return customerRepository.getConfigs(configClass);
    }

    /**
     * Cart, customer and TOTALPRICE are read once when this is called; later changes need a new
     * call to be reflected. Pages hold 15 rows with placeholders.
     */
    public LiveData<PagedList<DiscountPromo>> discountPromoList(String sku) {
        DataSource.Factory<Integer, DiscountPromo> dataSourceFactory = discountRepository.getDiscountPromonew(commonModel.realmGet$CommonID(), getContext(), orderOnCart.getValue(), isPrinciple, customer.getValue(), TOTALPRICE.getValue(), sku);
        PagedList.Config pagedListConfig =
                (new PagedList.Config.Builder())
                        .setEnablePlaceholders(true)
                        .setPageSize(15)
                        .build();

        return (new LivePagedListBuilder(dataSourceFactory,pagedListConfig)).build();
    }

    public List<CustConfig> getConfigsNOtLIVE(String classConfig) {
        return customerRepository.getConfigsNOtLIVE(classConfig);
    }
    /**
     * These MutableLiveData are filled once, synchronously, and do not follow later database
     * changes.
     */
    public MutableLiveData<List<CustConfig>> getConfigexcess(String keyword,int idBankFrom,int idBankto){
        MutableLiveData<List<CustConfig>> Customer = new MutableLiveData<>();
        Customer.setValue(customerRepository.getConfigexcess(keyword,idBankFrom,idBankto));
        return Customer;
    }

    public MutableLiveData<List<CustConfig>> getConfigBankto(String line, int BankToId){
        MutableLiveData<List<CustConfig>> Customer = new MutableLiveData<>();
        Customer.setValue(customerRepository.getConfigBank(line,BankToId));
        return Customer;
    }
    public MutableLiveData<List<CustConfig>> getConfigBankFrom(String line, int BankFromId){
        MutableLiveData<List<CustConfig>> Customer = new MutableLiveData<>();
        Customer.setValue(customerRepository.getConfigBank(line,BankFromId));
        return Customer;
    }
    public CustConfig getConfigByClassAndName(String configClass, String keyword){
        return customerRepository.getConfigByClassAndName(configClass,keyword);
    }
    public CustConfig getConfigByClassAndID(String configClass, int keyword){
        return customerRepository.getConfigByClassAndID(configClass,keyword);
    }

    /**
     * Integer.parseInt throws NumberFormatException for a non-numeric ID.
     */
    public Customer getCustomerByIdNoLiveData(String customerId) {
       return customerRepository.getCustomerByIdNoLiveData(Integer.parseInt(customerId));
    }
    private RealmResults<TakingOrderModel> orderRealm;
    private RealmResults<TakingOrderModel> cartRealm;
    private RealmResults<PrincipleModel> principlesRealm;
    OrderedRealmCollectionChangeListener<RealmResults<PrincipleModel>> principlesListener;
    OrderedRealmCollectionChangeListener<RealmResults<TakingOrderModel>> orderListener;

    /**
     * In principle mode the count is restricted to the selected principle ID.
     */
    public LiveData<Integer> getFavoriteSize(int skuGroupId) {
        if (isPrinciple) {
            return skuRepository.getFavoriteSizeInPriciple(skuGroupId, selectedPrincipleID.getValue());
        } else {
            return skuRepository.getFavoriteSize(skuGroupId);
        }
    }

    public LiveData<Integer> getPromoCount(int skuGroupId) {
        if (isPrinciple) {
            return skuRepository.getPromoSizeInPrinciple(skuGroupId, selectedPrincipleID.getValue());
        } else {
            return skuRepository.getPromoSize(skuGroupId);
        }
    }

    public LiveData<Integer> getFocusCount(int skuGroupId) {
        if (isPrinciple) {
            return skuRepository.getFocusSizeInPrinciple(skuGroupId, selectedPrincipleID.getValue());
        } else {
            return skuRepository.getFocusSize(skuGroupId);
        }
    }

    /**
     * Month comes out as 1–12 and year as four digits, both in the device's default time zone.
     */
    private List<String> getListSkuId(int customerType) {
        Date today = new Date();
        int currentMonth = Integer.parseInt(new SimpleDateFormat(("MM")).format(today));
        int currentYear = Integer.parseInt(new SimpleDateFormat(("yyyy")).format(today));

        return customerRepository.getListSKUId(customerIdInput.getValue(), currentMonth, currentYear, customerType);
    }
    public boolean getSpecialCase(int id) {
        return sadixRepository.getActiveCompanyCba(id);
    }

    public void setCustomerId(int customerId) {
        customerIdInput.setValue(customerId);
    }
    public void setCustomerTypeId(int customerTypeId) {
        customerTypeIdInput.setValue(customerTypeId);
    }

    public boolean hasModule(String moduleName) {
        return sadixRepository.hasModule(moduleName);
    }
    public boolean hasModuleAutoApproveNOO() {
        return sadixRepository.hasModuleAutoApproveNOO();
    }



    public void selectedGroup(int groupId) {
        selectedGroupId.setValue(groupId);
    }
    public void selectedTab(int selectedTabId){ selectedTab.setValue(selectedTabId);}

    public interface Navigator {
    }

    public void getCartOrder(){
        // The query is async and sorted by "tanggal" ascending. Results are copied out of Realm so
        // observers hold detached objects; in principle mode only lines of the selected principle
        // are published.
        cartRealm = commonModel.realmGet$takingOrderModel().where().findAllSortedAsync("tanggal", Sort.ASCENDING);
        cartRealm.addChangeListener((result, changeSet) -> {
            if (result.isLoaded() && result.isValid()) {
                List<TakingOrderModel> filteredOrder = new ArrayList<>();
                List<TakingOrderModel> order = realmUI.copyFromRealm(result);
                if(isPrinciple){
                    for (int i=0;i<order.size();i++){
                        if(order.get(i).realmGet$PrinsipleID().equals(selectedPrincipleID.getValue())){
                            filteredOrder.add(order.get(i));
                        }
                    }
                    orderOnCart.setValue(filteredOrder);
                }
                else {
                    orderOnCart.setValue(order);
                }
            }
        });
    }

    /**
     * Removes the temp orders of this visit together with everything derived from their SKUs: cart
     * lines, discount results and discount promos. All of it happens in one transaction, so a
     * failure leaves none of it half deleted.
     */
    public void cancelTemporaryOrder(){

        IScLOSEALL.setValue(false);

        realmUI.executeTransaction(r -> {
            RealmResults<TempOrder> tempOrders = r.where(TempOrder.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .findAll();
            // With no temp orders nothing is deleted and the principle list is left untouched.
            if(tempOrders.size()>0){
                String[] skuIDList = new String[tempOrders.size()];
                String[] prinsipleIDList = new String[tempOrders.size()];
                for (int i=0;i<tempOrders.size();i++){
                    if (tempOrders.get(i)!=null){
                        skuIDList[i] = tempOrders.get(i).realmGet$SkuID();
                        prinsipleIDList[i] = tempOrders.get(i).realmGet$PrincipleId();
                    }
                }
                //DELETE FROM TAKINGORDERHEADER WITH SKU ID IN (skuIDList)
                r.where(TakingOrderModel.class).in("SKUId",skuIDList).findAll().deleteAllFromRealm();

                //Step 1. GET DISCOUNTPROMOID BY SKU
                RealmResults<DiscountPromoModel> discountPromo = r.where(DiscountPromoModel.class).in("SKUID",skuIDList).findAll();
                if(discountPromo.size()>0){
                    Integer[] discountPromoIDList = new Integer[discountPromo.size()];
                    for(int i= 0;i<discountPromo.size();i++){
                        if(discountPromo.get(i)!=null){
                            discountPromoIDList[i] = discountPromo.get(i).realmGet$DiscountPromoID();
                        }
                    }
                    //Step 2. DELETE FROM DISCOUNTRESULT WITH DISCOUNTPROMOID IN (DISCOUNTPROMOIDLIST)
                    r.where(DiscountResultModel.class).in("DiscountPromoID",discountPromoIDList).findAll().deleteAllFromRealm();
                }

                //Step 3. DELETE FROM DISCOUNTPROMO WITH SKUID IN (skuIDList)
                r.where(DiscountPromoModel.class).in("SKUID",skuIDList).findAll().deleteAllFromRealm();


                Log.d("TAG", "DELETEDISCOUNPRMOMODEL11");

                // All SKU IDs are passed, but the principle ID comes from the first temp order
                // only.
                updatePrincipleList(r,skuIDList,prinsipleIDList[0],commonModel.realmGet$CommonID());

            }
        });
    }
    public void listenOrder(){
        Log.d("listenOrder","running");

        // Runs while orderRealm still refers to the previous query, before it is reassigned below.
        destroyOrderRealm();
        orderRealm = commonModel.realmGet$takingOrderModel().where().findAllAsync();

        orderRealm.addChangeListener(orderListener);
        listenDiscountValue();
        listenDiscount1Value();
        listenDiscountResult();
    }


    public void removeOrderListener() {
        // Realm rejects calls on results of a closed instance, and orderRealm is null until
        // listenOrder has run.
        if (!realmUI.isClosed() && orderRealm != null) {
            orderRealm.removeChangeListener(orderListener);
        }
    }

    /**
     * Precondition: orders must already hold a list, since getValue() is dereferenced directly.
     */
    private void calculateOrder() {
        if (orders.getValue().size()>0){
            //QTY_B : Jumlah besar; QTY_K : qty_kecil ; PRICE = Total Harga belum pajak ; S_AMOUNT dengan pajak; DISCOUNT
            double QTY_B = 0.0;
            double QTY_K = 0.0;
            double PRICE =0.0;
            for (TakingOrderModel takingOrderModel : orders.getValue()) {
                QTY_B += takingOrderModel.realmGet$QTY_B();
                QTY_K += takingOrderModel.realmGet$QTY_K();
                PRICE += takingOrderModel.realmGet$TOTAL_PRICE();
            }
            double finalQTY_B = QTY_B;
            double finalQTY_K = QTY_K;
            double finalPRICE = PRICE;

            // A nonzero small quantity is appended after a comma. Example: QTY_B 3 and QTY_K 2
            // give "3.0,2.0", while QTY_K 0 gives "3.0".
            this.QTY.setValue(finalQTY_B + (finalQTY_K > 0.0 ? "," + finalQTY_K : ""));

            Log.d("Tag", "PRICE_2");
            this.PRICE.setValue(finalPRICE);

            countDiscountHeader(false);

            // commonModel is a managed object, so its fields can only be written inside a
            // transaction.
            realmUI.executeTransaction(r -> {
                commonModel.realmSet$QTY_B(finalQTY_B);
                commonModel.realmSet$QTY_K(finalQTY_K);
                commonModel.realmSet$PRICE(finalPRICE);
            });
        } else {
            QTY.setValue("0");
            Log.d("Tag", "PRICE_3");
            this.PRICE.setValue(0.0);

            Log.d("Tag", "TOTALPRICE_2");
            this.TOTALPRICE.setValue(0.0);
            this.DISCOUNT.setValue(0.0);
        }
    }

    /**
     * Prepends the print fields to Description as "name|validity#top#remark#old". Example: "A",
     * "7", "30", "R" over "D" gives "A|7#30#R#D". Each call prepends again, and a null field is
     * written as the text "null".
     */
    public void updateCommonPrint(){
        realmUI.executeTransaction(r -> {
            String validity = commonModel.realmGet$printValidity();
            String top = commonModel.realmGet$printToP();
            String remark = commonModel.realmGet$printRemark();
            String name = commonModel.realmGet$printName();
            commonModel.realmSet$Description(name+"|"+validity+"#"+top+"#"+remark+"#"+commonModel.realmGet$Description());
        });
    }

    /**
     * Quotation total per line is the unit gross price (the first '#'-separated field of note)
     * less DISCOUNT2 percent, times QTY_K. Example: gross 1000, DISCOUNT2 10, QTY_K 3 gives 2700;
     * PPN is a fixed 10% (270), so S_AMOUNT is 2970 and PRICE is 2700. A note whose first field is
     * not numeric throws NumberFormatException.
     */
    private void calculateOrderQuotation() {
        if (orders.getValue().size()>0){
            double price = 0;
            double ppn;
            int qty = 0;
            for (TakingOrderModel takingOrderModel : orders.getValue()) {
                String[] notes = takingOrderModel.realmGet$note().split("#");
                double grossPrice =Double.parseDouble(notes[0]);
                price += (grossPrice - (grossPrice * takingOrderModel.realmGet$DISCOUNT2() / 100)) * takingOrderModel.realmGet$QTY_K();
                qty += takingOrderModel.realmGet$QTY_K();
            }
            ppn = (10 * price) / 100;
            double subtotal = price + ppn;
            double finalSubtotal = price;
            String info = "Summary (" + orders.getValue().size() + " Orders - " + qty + " Quantity)";
            orderInfo.setValue(info);
            // sumSubtotal gets the pre-tax amount and sumPrice the amount with tax, despite the
            // local variable names.
            sumSubtotal.setValue(price);
            sumPrice.setValue(subtotal);
            sumPpn.setValue(ppn);
            realmUI.executeTransaction(r -> {
                commonModel.realmSet$PRICE(finalSubtotal);
                commonModel.realmSet$S_AMOUNT(subtotal);
            });
        } else {
            orderInfo.setValue("No Product in Cart");
            sumSubtotal.setValue(0.0);
            sumPrice.setValue(0.0);
            sumPpn.setValue(0.0);
        }
    }

    /**
     * Visit totals here are the sums over every principle in the results, not only the selected
     * one.
     */
    private void calculatePrinciple(RealmResults<PrincipleModel> principleModelRealmResults) {
        //QTY_B : Jumlah besar; QTY_K : qty_kecil ; PRICE = Total Harga belum pajak ; S_AMOUNT dengan pajak; DISCOUNT
        double QTY_B = 0.0;
        double QTY_K = 0.0;
        double PRICE = 0.0;
        String QTY;
        for (PrincipleModel principleModel : principleModelRealmResults) {
            QTY_B += principleModel.realmGet$total_qty_b();
            QTY_K += principleModel.realmGet$total_qty_k();
            PRICE  += principleModel.realmGet$total_price();
        }
        QTY = QTY_B + (QTY_K > 0.0 ? "," + QTY_K : "");
        this.QTY.setValue(QTY);
        Log.d("PRICESEE 1","=="+Util.getSeperator(String.valueOf(PRICE)));
        Log.d("Tag", "PRICE_4");
        this.PRICE.setValue(PRICE);
        countDiscountHeader(false);
        double finalQTY_K = QTY_K;
        double finalQTY_B = QTY_B;
        double finalPRICE = PRICE;
        Log.d("calculatePrinciple","finalQTY_B="+finalQTY_B);
        Log.d("calculatePrinciple","finalPRICE="+finalPRICE);
        // A failed write is only printed; the LiveData values set above stay updated either way.
        try {
            realmUI.executeTransaction(r -> {
                commonModel.realmSet$QTY_B(finalQTY_B);
                commonModel.realmSet$QTY_K(finalQTY_K);
                commonModel.realmSet$PRICE(finalPRICE);
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Precondition: listenOrderPerPrinciple must have run first so principle is assigned.
     */
    public void removePrincipleListner(){
        principle.removeAllChangeListeners();
    }

    /**
     * findFirstAsync returns before the query runs; the listener fills PRICE from price and
     * TOTALPRICE from total_price once the row loads and on each later change.
     */
    public void listenOrderPerPrinciple(){
        Log.d("DATA123","RUNNING 1");
        principle = realmUI.where(PrincipleModel.class)
                .equalTo("CommonID",commonModel.realmGet$CommonID())
                .equalTo("PrinsipleId",selectedPrincipleID.getValue())
                .findFirstAsync();
        principle.addChangeListener((PrincipleModel principleModel) -> {
            Log.d("PRICESEE 2","=="+Util.getSeperator(String.valueOf(principleModel.realmGet$price())));
            Log.d("Tag", "PRICE_5");
            PRICE.setValue(principleModel.realmGet$price());

            String QTY = principleModel.realmGet$total_qty_b()
                    + (principleModel.realmGet$total_qty_k() > 0.0 ? "," + principleModel.realmGet$total_qty_k() : "");
            this.QTY.setValue(QTY);
            Log.d("TOTALPRICE",Util.getSeperator(String.valueOf(principleModel.realmGet$total_price())));
            Log.d("Tag", "TOTALPRICE_3");
            this.TOTALPRICE.setValue(principleModel.realmGet$total_price());
        });
        Log.d("listenOrder","running8");
        listenOrder();
    }

    /**
     * The query is synchronous, so calculateOrder runs right away on the current orders value.
     */
    public void listenPrinciplesOrder(){
        principlesRealm = realmUI.where(PrincipleModel.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .findAll();

        principlesRealm.addChangeListener(principlesListener);
        calculateOrder();
    }

    public void removeListenerPrinciple(){
        if (principlesRealm!=null){
            principlesRealm.removeChangeListener(principlesListener);
        }
    }

    public void removeTemporaryOrder() {
        realmUI.executeTransaction(r -> {
            r.where(TempOrder.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .findAll()
                    .deleteAllFromRealm();
        });
    }

    public void listenPrinciples(){
        final String commonId = commonModel.realmGet$CommonID();
        // Runs on the disk executor with its own Realm instance, since Realm instances and managed
        // objects are confined to the thread that opened them. That is also why commonId is copied
        // into a plain String above instead of reading commonModel here.
        Callable<Boolean> call = () -> {
            Realm realmUI = Realm.getDefaultInstance();
            for (CustPrinciple customerPrinciple : customerRepository.getPrincipleByCust(customer.getValue().CustId)) {
                PrincipleModel prinsiple = realmUI.where(PrincipleModel.class)
                        .equalTo("PrinsipleId", String.valueOf(customerPrinciple.PrinsipleID))
                        .equalTo("CommonID", commonId)
                        .findFirst();
                // Only principles missing for this visit are created, so repeated calls add no
                // duplicates. A principle unknown to skuRepository is skipped.
                if (prinsiple == null) {
                    Principle p = skuRepository.getPrincipleByPrincipleId(customerPrinciple.PrinsipleID);
                    if (p != null) {
                        prinsiple = new PrincipleModel(String.valueOf(p.PrincipleId), p.PrincipleName);
                        prinsiple.realmSet$CreditLimit(customerPrinciple.CreditLimit);
                        prinsiple.realmSet$CreditTOP(customerPrinciple.CreditTOP);
                        prinsiple.realmSet$PrinsipleType(customerPrinciple.PrinsipleType);
                        prinsiple.realmSet$CommonID(commonId);
                        PrincipleModel finalPrinsiple = prinsiple;
                        realmUI.executeTransaction(r -> {
                            realmUI.copyToRealm(finalPrinsiple);
                        });
                    }
                }
            }
            realmUI.close();
            return true;
        };
        Future<Boolean> future = null;
        try {
            future = executors.diskIO().submit(call);
            // future.get() blocks the calling thread until the background insert finishes, so the
            // list built below already sees the new rows.
            if (future.get()) {
                realmUI.executeTransaction(r -> {
                    RealmList<PrincipleModel> nList = new RealmList<>();
                    RealmResults<PrincipleModel> tempList = r.where(PrincipleModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).findAll();
                    nList.addAll(tempList.subList(0,tempList.size()));
                    principles.setValue(nList);
                });
            }
        } catch (InterruptedException ex) {
            message = "listenPrinciples1" + ex.getMessage();
            showToast.setValue(true);
            ex.printStackTrace();
        } catch (ExecutionException ex) {
            message = "listenPrinciples2" + ex.getMessage();
            showToast.setValue(true);
            ex.printStackTrace();
        }
    }

    public void deleteOrderById(String s,int QTY_B){
        TakingOrderModel takingOrderModel = realmUI.where(TakingOrderModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("SKUId", s).findFirst();
        if(takingOrderModel != null){

            IScLOSEALL.setValue(false);
            String commonId = commonModel.realmGet$CommonID();

            realmUI.executeTransaction(r->{
                r.where(TakingOrderModel.class).equalTo("CommonID", commonId).equalTo("SKUId",s).findAll().deleteAllFromRealm();
            });
            discountRepository.DeleteTakingOrderbySku(commonId,s);

        }

        // This check also runs when no matching order was found. Once the visit has no cart lines
        // left, the totals are zeroed and the cart link on commonModel is cleared.
        if(realmUI.where(TakingOrderModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).findAll().size()==0){
            realmUI.executeTransaction(r -> {

                QTY.setValue("0,0");
                commonModel.realmSet$S_AMOUNT(0.0);
                commonModel.realmSet$PRICE(0.0);
                commonModel.realmGet$takingOrderModel().clear();

                Log.d("Tag", "PRICE_6");
                PRICE.setValue(0.0);

                Log.d("Tag", "TOTALPRICE_4");
                TOTALPRICE.setValue(0.0);
            });
        }
    }

    /**
     * PacketID is a comma-separated list. Example: "1002,1003" gives ["1002","1003"]. trim applies
     * to the whole string only, so " 1002, 1003" yields "1002" and " 1003", and an empty value
     * yields one empty ID.
     */
    public void listenPacketList(){
        String packetIDs = customerType.getValue().PacketID;//"1002,1003"
        List<String> packetIDList= new ArrayList<>();
        String[] idPackets = packetIDs.trim().split(",");
        for (String idPacket : idPackets) {
            packetIDList.add(idPacket);
        }
        // packets is replaced with a new LiveData, so observers attached to the earlier instance
        // receive no results from this query.
        packets = skuRepository.getPackets(packetIDList);
    }

    public LiveData<List<PacketItem>> getPacketItem(int packetId){
        return skuRepository.getPacketItem(packetId);
    }

    public int checkIfPacketIsOrdered(int packetId) {
        PacketData packetData = realmUI.where(PacketData.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("PacketID", packetId).findFirst();
        if (packetData!=null){
            return packetData.realmGet$Qty();
        }
        // -1 means no packet record for this visit, keeping it distinct from a stored quantity of
        // 0.
        return -1;
    }

    public void listenPacketCart(){
        packetDataRealm = realmUI.where(PacketData.class)
                .equalTo("CommonID",commonModel.realmGet$CommonID())
                .findAllAsync();
        // Each loaded change copies the packets out of Realm before publishing and then recomputes
        // the price.
        packetDataRealm.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<PacketData>>() {
            @Override
            public void onChange(@NonNull RealmResults<PacketData> packetData, @Nullable OrderedCollectionChangeSet changeSet) {
                if (packetData.isLoaded() && packetData.isValid()) {
                    packetDataLive.setValue(realmUI.copyFromRealm(packetData));
                    updatePrice();
                }
            }
        });
    }

}
