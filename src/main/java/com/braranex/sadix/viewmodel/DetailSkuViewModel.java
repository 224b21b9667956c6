/*
 * Backs a screen for entering one order line for one SKU and one customer. Quantities, prices and
 * up to four cascading discounts are held as LiveData, and countTotal recomputes the line total
 * whenever one of them changes; createOrder checks stock and credit before writing the line
 * through discountRepository and into Realm under the current CommonModel. Customer and SKU rows
 * are looked up reactively from CustID and SkuID through switchMap, and the module map, loaded on
 * a worker thread at construction, turns rules such as bottom pricing, decimal quantities and
 * credit checks on or off. buildCommon must run before anything that reads commonModel, and the
 * SKU lookup reads the customer already loaded by customerData. Tier lists come from the
 * repository in priority order, countDiscountTerm chooses which tier row to highlight, and
 * getStock either republishes locally computed stock or fetches it from the server, rewriting
 * stored tiers for one module value.
 */
package com.braranex.sadix.viewmodel;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.Diskon1Value;
import com.braranex.sadix.Data.HistoryDetailsSku;
import com.braranex.sadix.Data.HistoryModelSku;
import com.braranex.sadix.Data.HistoryTransactionSku;
import com.braranex.sadix.Data.PrincipleModel;
import com.braranex.sadix.Data.StockCustomerModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.Data.TempOrder;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.database.roomdb.customer.CustPrinciple;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.discount.TakingOrder;
import com.braranex.sadix.database.roomdb.sadix.SadixModule;
import com.braranex.sadix.database.roomdb.sku.SalesProgram;
import com.braranex.sadix.database.roomdb.sku.Sku;
import com.braranex.sadix.database.roomdb.sku.SkuDiscount;
import com.braranex.sadix.model.StockModel;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.SadixExecutors;
import com.braranex.sadix.util.Util;

import io.realm.Realm;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Built only through DetailSkuModelFactory, because the constructor is private. The LiveData here
 * is written with setValue, so these methods must be called on the main thread; activeModules is
 * the exception and is posted from a worker.
 */
public class DetailSkuViewModel extends AndroidViewModel {
    /**
     * countTotal exempts Discount1 from the DISCOUNT_1_MAX check when it equals this value; it
     * starts at 0.0.
     */
    public final MutableLiveData<Double> selectedDiscount = new MutableLiveData<>();
    /**
     * Holds the 1-based row in the LBM tier list chosen by countDiscountTerm;
     * indexTableDiscount100 does the same for the Top list.
     */
    public final MutableLiveData<Integer> indexTableDiscount = new MutableLiveData<>();
    /**
     * removeHighlight, removeHighlight100 and removeHighlightAll tell observers to clear the LBM
     * highlight, the Top highlight, or both. discountProgram and discountProgram100 are reset to
     * 0.0 alongside them.
     */
    public final MutableLiveData<Boolean> removeHighlight = new MutableLiveData<>();
    public final MutableLiveData<Double> discountProgram = new MutableLiveData<>();
    public final MutableLiveData<Boolean> removeHighlightAll = new MutableLiveData<>();
    /**
     * Filled from the first entry of the history response in getHistoryOrderbySku;
     * DatahistorySkuDetail receives the detail whose SkuId matches.
     */
    public final MutableLiveData<HistoryTransactionSku> DatahistorySku =  new MutableLiveData<>();
    public final MutableLiveData<HistoryDetailsSku> DatahistorySkuDetail =  new MutableLiveData<>();

    public final MutableLiveData<Integer> indexTableDiscount100= new MutableLiveData<>();
    public final MutableLiveData<Boolean> removeHighlight100 = new MutableLiveData<>();
    public final MutableLiveData<Double> discountProgram100 = new MutableLiveData<>();

    /**
     * Maps module id to its value string. It stays null until getActiveModule posts it, so every
     * method that calls activeModules.getValue().get(...) needs the map to have arrived first.
     */
    public final MutableLiveData<HashMap<Integer, String>> activeModules = new MutableLiveData<>();


    /**
     * Set by checkDecimalValueIsValid to the lower multiple of CONVER_SKU when a typed quantity is
     * rejected.
     */
    public final MutableLiveData<Float> revisedQty = new MutableLiveData<>();
    /**
     * Mirrors of the four discounts. updateDiscount writes them, and countTotal zeroes one
     * together with its discount when that discount exceeds its maximum.
     */
    public final MutableLiveData<Double> revisedDiscount1 = new MutableLiveData<>();
    public final MutableLiveData<Double> revisedDiscount2 = new MutableLiveData<>();
    public final MutableLiveData<Double> revisedDiscount3 = new MutableLiveData<>();
    public final MutableLiveData<Double> revisedDiscount4 = new MutableLiveData<>();
    /**
     * Becomes true once checkIfOrderExist finds a saved line for the SKU. createOrder then takes
     * the old line out of the credit balance and does not append the line a second time.
     */
    public final MutableLiveData<Boolean> isUpdate = new MutableLiveData<>();
    /**
     * Holds 'Campaign', 'Customer' or 'Standard', as set by getSkuDiscount or
     * getSkuDiscountNolive. getStock reads it to pick the tier level it rewrites, so one of those
     * must run first.
     */
    public final MutableLiveData<String> discountType = new MutableLiveData<>();

    /**
     * Throughout the pricing and order code, Qty1 pairs with Price1, HET_PRICE_L and QTY_B, and
     * Qty2 pairs with Price2, HET_PRICE and QTY_K.
     */
    public final MutableLiveData<Double> Qty1 = new MutableLiveData<>(),
            Qty2 = new MutableLiveData<>();
    /**
     * Changed only through setPrice1 and setPrice2, which decide whether the change triggers
     * countTotal.
     */
    private final MutableLiveData<Double> Price1 = new MutableLiveData<>(),
            Price2 = new MutableLiveData<>();
    /**
     * Discount1 to Discount4 are applied in that order by countTotal, each with its matching
     * DISCOUNT_n_TYPE.
     */
    public final MutableLiveData<Double>
            decimalTotal = new MutableLiveData<>(),
            Discount1 = new MutableLiveData<>(),
            Discount2 = new MutableLiveData<>(),
            Discount3 = new MutableLiveData<>(),
            Discount4 = new MutableLiveData<>();
    /**
     * Type code 2 makes countTotal subtract the discount as a fixed amount; any other value makes
     * it a percentage of the running net price. These have no default, so they must be assigned
     * before countTotal unboxes them.
     */
    public final MutableLiveData<Integer>
            DISCOUNT_1_TYPE = new MutableLiveData<>(),
            DISCOUNT_2_TYPE = new MutableLiveData<>(),
            DISCOUNT_3_TYPE = new MutableLiveData<>(),
            DISCOUNT_4_TYPE = new MutableLiveData<>();

    /**
     * Line totals after and before discounts. They are written only at the end of a countTotal
     * pass that rejected nothing, and createOrder refuses to save while Total is null.
     */
    public final MutableLiveData<Double> Total = new MutableLiveData<>(),
                TotalBefore = new MutableLiveData<>();
    /**
     * SkuID and CustID are private triggers for the switchMap lookups; setSkuID and setCustId are
     * the only way to change skuData and customerData.
     */
    private final MutableLiveData<String> SkuID = new MutableLiveData<>();
    private final MutableLiveData<Integer> CustID = new MutableLiveData<>();
    /**
     * Holds the saved line found by checkIfOrderExist, or null for a new line; createOrder uses it
     * to decide whether to append.
     */
    public final MutableLiveData<TakingOrderModel> dataOrder = new MutableLiveData<>();
    /**
     * switchMap results update only while they have an active observer, so the screen has to
     * observe these for getValue to return a row.
     */
    public LiveData<Customer> customerData;
    public LiveData<Sku> skuData;
    /**
     * Two-element array: the StockLCycle or StockQty_L figure first, then the StockCycle or
     * StockQty figure, as text. It holds '-' twice when the server returns nothing or the call
     * fails.
     */
    public final MutableLiveData<String[]> stock = new MutableLiveData<>();
    /**
     * errorMessage carries validation errors and errorMessageOnToast carries short notices.
     * needConfirmation carries the question asked when Qty2 exceeds StockCycle while StockLCycle
     * is still positive.
     */
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>(),
            errorMessageOnToast = new MutableLiveData<>(),
            needConfirmation = new MutableLiveData<>();
    /**
     * True while a server call from getHistoryOrderbySku or getStock(false) is in flight.
     */
    public final MutableLiveData<Boolean> isShownLoader = new MutableLiveData<>();
    /**
     * Set to true only after createOrder has written the line through the repository and into
     * Realm.
     */
    public final MutableLiveData<Boolean> orderSuccess = new MutableLiveData<>();
    /**
     * Raised by countTotal when bottom pricing is on and the price after Discount1 falls below the
     * HET price for that unit; Total and TotalBefore are left as they were.
     */
    public final MutableLiveData<Boolean> resetDiscount = new MutableLiveData<>();
    /**
     * Set by getprinciple only when a matching principle exists; otherwise it keeps its previous
     * value.
     */
    public final MutableLiveData<CustPrinciple> CustPrinciple = new MutableLiveData<>();


    /**
     * One order object per ViewModel, filled and saved by createOrder. Fields that createOrder
     * does not set, such as DiscountType (read by countTotal and countDiscountTerm) and RandomID,
     * keep their earlier values across calls.
     */
    public final TakingOrderModel order = new TakingOrderModel();
    SkuRepository skuRepository;
    CustomerRepository customerRepository;
    SadixRepository sadixRepository;
    /**
     * The default Realm, opened in the constructor on the creating thread and closed in onCleared.
     * Every Realm query, listener and transaction here uses it.
     */
    public Realm realmUI;

    /**
     * Holds the last managed row found by listenStockOutletLive; callers of that method receive a
     * detached copy instead.
     */
    private StockCustomerModel stockOutletRealm ;
    private CommonModel commonModel;
    /**
     * The principle whose order list is being watched. listenChangeForPrinciple replaces it, and
     * createOrder reads it to link the line and create a TempOrder.
     */
    private PrincipleModel principle;
    /**
     * StockCycle is QKECIL-side stock and StockLCycle is QBESAR-side stock, used by the stock
     * check in createOrder. updateStockCycle seeds them from the SKU, and calculateStock moves
     * units between them.
     */
    private int StockCycle,StockLCycle;
    public Object etPrice1;
    private DiscountRepository discountRepository;

    /**
     * Seeds quantities, prices, Discount1 to Discount4 and selectedDiscount with 0.0, and isUpdate
     * with false, so countTotal and the setters can unbox them. The discount types, Total and
     * activeModules get no default here.
     */
    private DetailSkuViewModel(Application application,
                               CustomerRepository customerRepository,
                               SkuRepository skuRepository ,
                               DiscountRepository discountRepository,
                               SadixRepository sadixRepository) {
        super(application);
        this.customerRepository = customerRepository;
        this.skuRepository = skuRepository;
        this.discountRepository=discountRepository;
        this.sadixRepository = sadixRepository;
        realmUI = Realm.getDefaultInstance();
        // The module rows are read on the disk executor and posted back, so they reach
        // activeModules only on a later main-thread pass.
        new SadixExecutors().diskIO().submit(this::getActiveModule);

        customerData = Transformations.switchMap(CustID, customerRepository::getCustomerById);
        // The lambda reads customerData and activeModules whenever SkuID changes, so a customer
        // must already be loaded and the module map posted by then. The customer's CustGroupID and
        // the Util.hasModule result for module 84 both go into the SKU query.
        skuData = Transformations.switchMap(SkuID, (skuId) -> skuRepository.getSkuById(skuId,customerData.getValue().CustGroupID,Util.hasModule(activeModules.getValue().get(84))));
        selectedDiscount.setValue(0.0);
        Qty1.setValue(0.0);
        Qty2.setValue(0.0);
        Discount1.setValue(0.0);
        Discount2.setValue(0.0);
        Discount3.setValue(0.0);
        Discount4.setValue(0.0);

        decimalTotal.setValue(0.0);
        Price1.setValue(0.0);
        Price2.setValue(0.0);
        isUpdate.setValue(false);
    }
    /**
     * Resets the working stock to the SKU's stored QKECIL and QBESAR, which discards any
     * conversion made by calculateStock.
     */
    public void updateStockCycle(){
        StockCycle = skuData.getValue().QKECIL;
        StockLCycle = skuData.getValue().QBESAR;
    }
    /**
     * Runs off the main thread, hence postValue. If two modules share an AppModulId, the later one
     * overwrites the earlier in the map.
     */
    private void getActiveModule(){
        HashMap<Integer, String> active = new HashMap<>();
        for (SadixModule app : sadixRepository.getActiveModules()) {
            active.put(app.AppModulId, app.AppModulValue);
        }
        activeModules.postValue(active);
    }
    public LiveData<List<SalesProgram>> getSalesProgram(int SalesProgramId){
        return skuRepository.getSalesProgram(SalesProgramId);
    }

    public void setSkuID(String skuID) {
        this.SkuID.setValue(skuID);
    }

    /**
     * Checks the four discounts against the SKU maximums, then prices one unit net of every
     * discount and multiplies by the quantities. A discount over its maximum is zeroed along with
     * its revised mirror, an error is posted, and the computation restarts, so Total is written
     * only by a pass that rejected nothing. It needs skuData, activeModules, the discount types
     * and order's DiscountType to be set.
     */
    public void countTotal() {
        Log.d("countTotal", "RUNING");
        // DiscountType '1' prices Qty1 at the discounted unit price and Qty2 at Price2. Any other
        // value converts everything into Qty2 units through CONVER.
        boolean isDiscountType = order.realmGet$DiscountType().equals("1");

        Log.d("130519", "order.SKU ="+order.realmGet$SKUId());
        Log.d("130519", "order.DiscountType ="+order.realmGet$DiscountType());
        Log.d("130519", "DISCOUN TYPE ="+isDiscountType);


        // reset any discount that exceeds its maximum and recount
        Sku sku = skuData.getValue();
        // Discount1 is checked only when it is positive and differs from selectedDiscount; a value
        // equal to selectedDiscount passes even when it is above DISCOUNT_1_MAX.
        if (Discount1.getValue() > 0) {
            Log.d("Discount1.getValue()", "="+Discount1.getValue());
            Log.d("selectedDiscount.getValue()", "="+selectedDiscount.getValue());
            if (Discount1.getValue().doubleValue() != selectedDiscount.getValue().doubleValue() && isDiscountOverMax(Discount1.getValue(), sku.DISCOUNT_1_MAX)) {
                Discount1.setValue(0d);
                revisedDiscount1.setValue(0d);
                errorMessage.setValue("Discount 1 Melebihi Ketentuan Maksimal");
                // Observers are also told to clear every tier highlight, but only when
                // Util.hasModule accepts module 87's value.
                if(Util.hasModule(activeModules.getValue().get(87)))
                    removeHighlightAll.setValue(true);
                // The whole computation restarts with the zeroed discount, and the return keeps
                // the rejected values away from Total.
                countTotal();
                return;
            }
        }
        if (isDiscountOverMax(Discount2.getValue(), sku.DISCOUNT_2_MAX)) {
            Discount2.setValue(0d);
            revisedDiscount2.setValue(0d);
            errorMessage.setValue("Discount 2 Melebihi Ketentuan Maksimal");
            countTotal();
            return;
        }
        if (isDiscountOverMax(Discount3.getValue(), sku.DISCOUNT_3_MAX)) {
            Discount3.setValue(0d);
            revisedDiscount3.setValue(0d);
            errorMessage.setValue("Discount 3 Melebihi Ketentuan Maksimal");
            countTotal();
            return;
        }
        // Discount4's maximum is enforced only without bottom pricing and only when the chosen
        // type equals the SKU's DISCOUNT_4_TYPE; with a different type the check is skipped.
        if (!isBottomPriceActive() && DISCOUNT_4_TYPE.getValue() == sku.DISCOUNT_4_TYPE  && isDiscountOverMax(Discount4.getValue(), sku.DISCOUNT_4_MAX)) {
            Discount4.setValue(0d);
            revisedDiscount4.setValue(0d);
            errorMessage.setValue("Discount 4 Melebihi Ketentuan Maksimal");
            countTotal();
            return;
        }

        double diskon1 = 0.0;

        Log.d("130519", "DISCOUNT_1_TYPE.getValue()"+ DISCOUNT_1_TYPE.getValue());
        // Example without bottom pricing, with DiscountType '1', HET_PRICE_L 100 and a non-2-type
        // Discount1 of 10: diskon1 = 100 * 10 / 100 = 10.
        if (DISCOUNT_1_TYPE.getValue() == 2) {
            diskon1 = Discount1.getValue();
        } else {
            double price = 0;
            if (isBottomPriceActive()) {
                Log.d("130519", "isbottomprice");
                // With bottom pricing, the percentage is taken from the price the user entered for
                // the active unit: Price1 for DiscountType '1', Price2 otherwise.
                price = !isDiscountType ? Price2.getValue() : Price1.getValue();
                diskon1 = price * (Discount1.getValue()) / 100;
            } else {
                Log.d("130519", "isbottomprice false");
                Log.d("130519", "sku.HET_PRICE_L==="+sku.HET_PRICE_L);
                price = isDiscountType ? sku.HET_PRICE_L : sku.HET_PRICE;
                diskon1 = price * (Discount1.getValue()) / 100;
            }
        }
        double diskon = 0.0;
        Log.d("130519", "diskon="+diskon);
        Log.d("130519", "diskon 1="+diskon1);

        // diskon becomes the running unit price after Discount1; in the example, 100 - 10 = 90.
        if (isBottomPriceActive()) {
            diskon = (isDiscountType ? Price1.getValue() : Price2.getValue()) - diskon1;
            // With bottom pricing, a Discount1 that brings the entered price below HET_PRICE_L (or
            // below HET_PRICE for the other type) raises resetDiscount. The method then stops
            // before writing any total.
            if(isDiscountType && diskon < sku.HET_PRICE_L) {
                Log.d("130519", "true="+diskon+"<"+sku.HET_PRICE_L);
                resetDiscount.setValue(true);
                return;
            }else if(!isDiscountType && diskon < sku.HET_PRICE){
                resetDiscount.setValue(true);
                Log.d("130519", "false="+diskon+"<"+sku.HET_PRICE_L);

                return;
            }
        }else{
            diskon = (isDiscountType ? sku.HET_PRICE_L : sku.HET_PRICE) - diskon1;
        }
        Log.d("130519", "diskon="+diskon);

        double diskon2;
        // Discount2 and Discount3 apply to the already reduced price. With diskon 90, a type-2
        // Discount2 of 5 leaves 85, and a 10% Discount3 then takes 8.5 and leaves 76.5.
        if (DISCOUNT_2_TYPE.getValue() == 2) {
            diskon2 = Discount2.getValue();
        } else {
            diskon2 = (diskon) * (Discount2.getValue() )/ 100;
        }
        Log.d("130519", "diskon 2="+diskon2);
        diskon -= diskon2;
        Log.d("130519", "diskon="+diskon);
        double diskon3;
        if (DISCOUNT_3_TYPE.getValue() == 2) {
            diskon3 = Discount3.getValue();
        } else {
            diskon3 = (diskon) * (Discount3.getValue()) / 100;
        }
        diskon = diskon - diskon3;
        Log.d("130519", "diskon 3="+diskon3);
        Log.d("130519", "diskon="+diskon);

        double diskon4;
        // Under bottom pricing, Discount4 is always subtracted as an amount, whatever
        // DISCOUNT_4_TYPE holds.
        if (isBottomPriceActive()) {
            diskon4 = Discount4.getValue();
        } else {
            if (DISCOUNT_4_TYPE.getValue() == 2) {
                diskon4 = Discount4.getValue();
            } else {
                diskon4 = (diskon) * (Discount4.getValue()) / 100;
            }
        }
        diskon = diskon - diskon4;

        Log.d("130519", "diskon 4="+diskon4);
        Log.d("130519", "diskon="+diskon);

        double total = 0.0;
        double total_before =0.0;
        // With DiscountType '1', only Qty1 gets the discounted unit price; in both branches Qty2
        // is charged at Price2 with no discount.
        if (isDiscountType) {
            if (isBottomPriceActive()) {
                // Under bottom pricing, total_before uses the entered prices rather than the HET
                // prices.
                total_before = (Qty1.getValue() * Price1.getValue()) + (Qty2.getValue() * Price2.getValue());
                Log.d("130519", "total before11 ="+total_before + "-> Qty1.getValue()="+Qty1.getValue()+" * Price1.getValue()="+Price1.getValue()+") + (Qty2.getValue()="+Qty2.getValue()+" * Price2.getValue()="+Price2.getValue());
                total = (Qty1.getValue() * diskon) + (Qty2.getValue() * Price2.getValue());
                Log.d("130519", "total ="+total + "-> Qty1.getValue()="+Qty1.getValue()+" * discount="+diskon+") + (Qty2.getValue()="+Qty2.getValue()+" * Price2.getValue()="+Price2.getValue());
            } else {
                // Continuing the example with Qty1 2, Qty2 3, HET_PRICE 10 and Price2 8:
                // total_before = 2*100 + 3*10 = 230, and total = 2*76.5 + 3*8 = 177.
                total_before = (Qty1.getValue()* sku.HET_PRICE_L) + (Qty2.getValue()*sku.HET_PRICE);

                Log.d("130519", "total before 22 ="+total_before + "-> Qty1.getValue()="+Qty1.getValue()+" *  sku.HET_PRICE_L="+diskon+") + (Qty2.getValue()="+Qty2.getValue()+" *  sku.HET_PRICE="+sku.HET_PRICE);

                total = (Qty1.getValue() * diskon) + (Qty2.getValue() * Price2.getValue());
                Log.d("130519", "total ="+total + "-> Qty1.getValue()="+Qty1.getValue()+" * discount="+diskon+") + (Qty2.getValue()="+Qty2.getValue()+" * Price2.getValue()="+Price2.getValue());
            }
        } else {
            // Qty1 is converted into Qty2 units. With Qty1 2, CONVER 12 and Qty2 3, qty_k is 27,
            // and both totals are a unit price times 27.
            double qty_k = Qty1.getValue() * sku.CONVER + Qty2.getValue();
            Log.d("130519", "qty_k ="+qty_k + "->  Qty1.getValue()="+Qty1.getValue()+" *  sku.CONVER="+sku.CONVER);
            Log.d("130519", "qty_k = qty_k += Qty2.getValue() ==="+qty_k);
            total_before =  (sku.HET_PRICE * qty_k);
            total = diskon * qty_k;

            Log.d("130519", "total before="+total_before + "->  sku.HET_PRICE="+sku.HET_PRICE + " * qty_k="+qty_k);
            Log.d("130519", "total ="+total + "->discount="+diskon+"*qty_k="+qty_k);
        }
        Log.d("130519", "total before="+total_before);
        Log.d("130519", "diskon total="+total);
        TotalBefore.setValue(total_before);
        Total.setValue(total);
    }
    /**
     * Bottom pricing needs Util.hasModule to accept module 79's value and
     * Util.isModuleValueWithNumber to read a non-zero number from it.
     */
    public boolean isBottomPriceActive() {
        return Util.hasModule(activeModules.getValue().get(79)) && (Util.isModuleValueWithNumber(activeModules.getValue().get(79))!= 0);
    }
    /**
     * Adds one requirement to isBottomPriceActive: module 49's number must be 2. setQty2 and
     * checkDecimalValueIsValid switch on this.
     */
    public boolean isBottomPriceAndDecimalActive() {
        return Util.hasModule(activeModules.getValue().get(79)) && (Util.isModuleValueWithNumber(activeModules.getValue().get(79))) != 0
                 && (Util.isModuleValueWithNumber(activeModules.getValue().get(49)) == 2);
    }

    /**
     * Recounts only when the value actually changes, comparing the unboxed Double with the new
     * double; a null current value always counts as a change.
     */
    public void setDiscount1(double discount1) {
        if (Discount1.getValue() != null) {
            if (Discount1.getValue() != discount1) {
                Log.d("Discount1.getValue()", "="+Discount1.getValue());
                Log.d("Discount1", "="+discount1);
                Discount1.setValue(discount1);
                Log.d("countTOTAL", "2");
                countTotal();
            }
        } else {
            Discount1.setValue(discount1);
            Log.d("countTOTAL", "2");
            countTotal();
        }

    }
    /**
     * Same change-only recount rule as setDiscount1.
     */
    public void setDiscount2(double discount2) {
        if (Discount2.getValue() != null) {
            if (Discount2.getValue() != discount2) {
                Discount2.setValue(discount2);
                Log.d("countTOTAL", "3");
                countTotal();
            }
        } else {
            Discount2.setValue(discount2);
            Log.d("countTOTAL", "3");
            countTotal();
        }


    }

    /**
     * Same change-only recount rule as setDiscount1.
     */
    public void setDiscount3(double discount3) {
        if (Discount3.getValue() != null) {
            if (Discount3.getValue() != discount3) {
                Discount3.setValue(discount3);
                Log.d("countTOTAL", "4");
                countTotal();
            }
        } else {
            Discount3.setValue(discount3);
            Log.d("countTOTAL", "4");
            countTotal();
        }


    }

    /**
     * Same change-only recount rule as setDiscount1.
     */
    public void setDiscount4(double discount4) {
        if (Discount4.getValue() != null) {
            if (Discount4.getValue() != discount4) {
                Discount4.setValue(discount4);
                Log.d("countTOTAL", "5");
                countTotal();
            }
        } else {
            Discount4.setValue(discount4);
            Log.d("countTOTAL", "5");
            countTotal();
        }

    }

    /**
     * Returns the whole number typed, 0 for an empty string, or -1 after posting a toast when the
     * text contains a dot. Any other non-numeric text makes Integer.parseInt throw
     * NumberFormatException.
     */
    public int isQtyInputValid(String quantity) {
        if (!quantity.contains(".")) {
            return quantity.equals("") ? 0 : Integer.parseInt(quantity);
        } else if (quantity.contains(".")) {
            errorMessageOnToast.setValue("Untuk saat ini Sadix tidak menerima kuantitas dalam bentuk desimal");
        }
        return -1;

    }
    /**
     * typeOfQty 2 is compared with HET_PRICE and 1 with HET_PRICE_L; any other value returns
     * false. A price equal to the HET price does not count as under it. The message is posted only
     * when isCreateOrder is true, so the price setters can call this silently.
     */
    public boolean isPriceUnderHET(double priceproposed, int typeOfQty, boolean isCreateOrder) {
        Log.wtf("PRICE", priceproposed+"");
        if (typeOfQty == 2) {
            if (priceproposed < skuData.getValue().HET_PRICE) {
                if (isCreateOrder)
                    errorMessage.setValue("Harga satuan kecil yang anda tawarkan di bawah HET!");
                return true;
            }
        } else if (typeOfQty == 1) {
            Log.wtf("PRICE PROPOSED - HET", priceproposed + " - " + skuData.getValue().HET_PRICE_L);
            if (priceproposed < skuData.getValue().HET_PRICE_L) {
                if (isCreateOrder)
                    errorMessage.setValue("Harga satuan besar yang anda tawarkan di bawah HET!");
                return true;
            }


        }
        return false;
    }
    /**
     * Qty1 is stored in every case, but the total is recounted only when Price1 is at least 1.
     * Below that, a toast appears only if module 21's number is not 2 and the price field is
     * visible.
     */
    public void setQty1(double qty1,EditText etPrice1) {
        Log.d("DECIMAL setQty1", qty1+"");
        Log.wtf("SET QTY 1", "CALLED");
        Qty1.setValue(qty1);
        if ((Price1.getValue() < 1)) {
            if(Util.isModuleValueWithNumber(activeModules.getValue().get(21))!=2){
                if(etPrice1.getVisibility() ==  View.VISIBLE){
                    errorMessageOnToast.setValue("Harga tidak boleh kosong 1");
                }
            }
        } else {
            Log.d("countTOTAL", "9");
            countTotal();
        }


    }

    /**
     * When bottom pricing with decimals is active, the call does nothing, not even storing Qty2.
     * Otherwise it stores the value and recounts only if Price2 is at least 1.
     */
    public void setQty2(double qty2) {

        if(!isBottomPriceAndDecimalActive()){
            Qty2.setValue(qty2);
            if (Price2.getValue() < 1) {
                errorMessageOnToast.setValue("Harga tidak boleh kosong 2");
            } else {
                Log.d("countTOTAL", "8");
                countTotal();
            }
        }

    }


    /**
     * Recounts only when column 2 has a positive quantity and the price is not under HET_PRICE.
     * Because isCreateOrder is false here, an under-HET price is stored with no message and no
     * recount.
     */
    public void setPrice2(double price2) {
        this.Price2.setValue(price2);
        if (isQtyNotEmpty(2) && !isPriceUnderHET(price2, 2,false)) {
            Log.d("countTOTAL", "10");
            countTotal();
        }

    }

    /**
     * Same as setPrice2, but for column 1 and checked against HET_PRICE_L.
     */
    public void setPrice1(double price1) {
        this.Price1.setValue(price1);
        if (isQtyNotEmpty(1) && !isPriceUnderHET(price1, 1,false)) {
            Log.d("countTOTAL", "11");
            countTotal();
        }


    }

    /**
     * Any column other than 1 is treated as column 2, and a null quantity counts as empty.
     */
    private boolean isQtyNotEmpty(int column) {
        if (column == 1)
            return Qty1.getValue() != null && Qty1.getValue() > 0;
        else return Qty2.getValue() != null && Qty2.getValue() > 0;
    }
    /**
     * Writes the parsed value into the matching revisedDiscount when isDiscChanged is true, and
     * 0.0 otherwise. A discountNo outside 1 to 4 is ignored, and non-numeric text makes
     * Double.valueOf throw when isDiscChanged is true.
     */
    public void updateDiscount(boolean isDiscChanged, int discountNo, String value) {
        switch (discountNo) {
            case 1:
                revisedDiscount1.setValue(isDiscChanged ? Double.valueOf(value) : 0.0);
                break;
            case 2:
                revisedDiscount2.setValue(isDiscChanged ? Double.valueOf(value) : 0.0);
                break;
            case 3:
                revisedDiscount3.setValue(isDiscChanged ? Double.valueOf(value) : 0.0);
                break;
            case 4:
                revisedDiscount4.setValue(isDiscChanged ? Double.valueOf(value) : 0.0);
                break;
        }
    }
    /**
     * Loads the CommonModel that createOrder, listenChangeForPrinciple, checkIfOrderExist,
     * listenStockOutletLive and the RemoveDiskon methods dereference, so it must run before them.
     * If no row matches, commonModel becomes null.
     */
    public void buildCommon(String commonID) {
        commonModel = realmUI.where(CommonModel.class).equalTo("CommonID", commonID).findFirst();
    }

    /**
     * The listener is attached first, so adding a new line to the principle's list inside
     * createOrder fires the recomputation of the principle's totals.
     */
    public void createOrderForPrinciple(boolean useStockCycle, String prinID,String idSales) {
        listenChangeForPrinciple(prinID);
        createOrder(useStockCycle,idSales);
    }

    /**
     * Keeps the principle's price, quantity totals and total_price in step with its order list.
     * The listener stays until the next call replaces it or until onCleared.
     */
    private void listenChangeForPrinciple(String prinID) {
        // Only the previous principle's list listeners are removed before switching. The new
        // lookup matches both the current CommonID and prinID.
        if (principle != null)
            principle.realmGet$list().removeAllChangeListeners();
        principle = realmUI.where(PrincipleModel.class).equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("PrinsipleId", prinID).findFirst();
        if (principle != null) {
            // The change callback opens its own write transaction on realmUI to store the
            // recomputed totals.
            principle.realmGet$list().addChangeListener((collection) -> realmUI.executeTransaction((realmIn) -> {
                // recalculate price and total qty of the principle
                principle.realmSet$price(0);
                principle.realmSet$total_qty_b(0);
                principle.realmSet$total_qty_k(0);
                principle.realmSet$total_price(0);
                if (collection.size() > 0) {
                    for (TakingOrderModel order : collection) {
                        principle.realmSet$price(principle.realmGet$price() + order.realmGet$TOTAL_PRICE());
                        principle.realmSet$total_qty_b(principle.realmGet$total_qty_b() + order.realmGet$QTY_B());
                        principle.realmSet$total_qty_k(principle.realmGet$total_qty_k() + order.realmGet$QTY_K());
                    }
                    // total_price was zeroed above, so it ends up as price minus discount. For
                    // example, lines of 300 and 200 with a discount of 50 give price 500 and
                    // total_price 450.
                    principle.realmSet$total_price(principle.realmGet$total_price() + (principle.realmGet$price() - principle.realmGet$discount()));
                } else {
                    // An emptied list also clears the principle's discount, leaving every total at
                    // 0.
                    principle.realmSet$discount(0);
                }
            }));
        }
    }

    /**
     * Runs its checks in this order: Total present, some quantity positive, stock (when
     * useStockCycle is set), then credit (when module 18's number is 2). The first failing check
     * posts a message and returns without saving. On success the line is written through
     * discountRepository and into Realm, and orderSuccess is then set.
     */
    public void createOrder(boolean useStockCycle, String idSales) {
        if (Total.getValue() == null) {
            errorMessageOnToast.setValue("Harga tidak boleh kosong");
        } else {
            Log.d("RANDOM ID", order.realmGet$RandomID());
            Log.d("110419", StockLCycle + "" + StockCycle);
            Sku sku = skuData.getValue();

            // One positive quantity is enough; the other may be 0.
            if (isQtyNotEmpty(1) || isQtyNotEmpty(2)) {
                if (useStockCycle) {
                    // Qty1 above StockLCycle stops the order outright. Qty2 above StockCycle asks
                    // for confirmation while StockLCycle is positive; calculateStock is what
                    // converts QBESAR units into StockCycle.
                    if(Qty1.getValue() > StockLCycle){
                        errorMessage.setValue("Stok "+ sku.SBESAR + " tidak cukup!");
                        return;
                    }

                    if (Qty2.getValue() > StockCycle) {
                        if (StockLCycle > 0) {
                            needConfirmation.setValue("Stok " + sku.SKECIL + " tidak cukup, Apakah ingin ambil dari stok " + sku.SBESAR + "?");
                            return;
                        } else {
                            errorMessage.setValue("Stok satuan besar dan kecil tidak mencukupi!");
                            return;
                        }
                    }
                }
                if (Util.isModuleValueWithNumber(this.activeModules.getValue().get(18)) == 2) {
                    // invoiceExpired is true when getCollectionByDate returns a non-empty list for
                    // this customer.
                    boolean invoiceExpired = customerRepository.getCollectionByDate(customerData.getValue().CustId).size() > 0;
                    // When editing, the old line's TOTAL_PRICE is removed from S_AMOUNT so it is
                    // not counted twice. With S_AMOUNT 1000, an old line of 200, Total 300 and
                    // CustomerCrBalance 1200, the check is 800 + 300 = 1100, which passes.
                    double currentBalance = isUpdate.getValue() ?
                            commonModel.realmGet$S_AMOUNT() - dataOrder.getValue().realmGet$TOTAL_PRICE() :
                            commonModel.realmGet$S_AMOUNT();
                    // The new Total is added to the balance and also checked on its own against
                    // the whole CustomerCrBalance.
                    boolean overCrLimit = ((currentBalance + Total.getValue()) >
                            customerData.getValue().CustomerCrBalance) || (Total.getValue() > customerData.getValue().CustomerCrBalance);

                    if (invoiceExpired || overCrLimit) {
                        // If both checks fail, both messages are set in turn, and the credit-limit
                        // message is the value left in errorMessage.
                        if (invoiceExpired)
                            errorMessage.setValue("Ada Invoice yang belum terbayar melebihi tanggal jatuh tempo");
                        if (overCrLimit)
                            errorMessage.setValue("Total Order melebihi Sisa Batas Kredit");
                        return;
                    }
                }
                order.realmSet$SalesId(idSales);
                order.realmSet$CommonID(commonModel.realmGet$CommonID());
                order.realmSet$QTY_K(Qty2.getValue());
                order.realmSet$QTY_B(Qty1.getValue());



                // For each discount, the *_TEMP value is 0 when the new discount equals the
                // order's matching *_TEMQ or *_TEMPQ value, and the new discount otherwise. The
                // *_TYPE_TEMP field takes the current type in both cases.
                order.realmSet$DISCOUNT1(Discount1.getValue());
                order.realmSet$DISCOUNT_1_TYPE(DISCOUNT_1_TYPE.getValue());

                if(order.realmGet$DISCOUNT1() == order.realmGet$DISCOUNT1_TEMQ()){
                    order.realmSet$DISCOUNT1_TEMP(0);
                    order.realmSet$DISCOUNT_1_TYPE_TEMP(DISCOUNT_1_TYPE.getValue());
                }else {
                    order.realmSet$DISCOUNT1_TEMP(Discount1.getValue());
                    order.realmSet$DISCOUNT_1_TYPE_TEMP(DISCOUNT_1_TYPE.getValue());
                }


                order.realmSet$DISCOUNT2(Discount2.getValue());
                order.realmSet$DISCOUNT_2_TYPE(DISCOUNT_2_TYPE.getValue());

                if(order.realmGet$DISCOUNT2() == order.realmGet$DISCOUNT2_TEMPQ()){
                    order.realmSet$DISCOUNT2_TEMP(0);
                    order.realmSet$DISCOUNT_2_TYPE_TEMP(DISCOUNT_2_TYPE.getValue());
                }else {
                    order.realmSet$DISCOUNT2_TEMP(Discount2.getValue());
                    order.realmSet$DISCOUNT_2_TYPE_TEMP(DISCOUNT_2_TYPE.getValue());
                }


                order.realmSet$DISCOUNT3(Discount3.getValue());
                order.realmSet$DISCOUNT_3_TYPE(DISCOUNT_3_TYPE.getValue());

                if(order.realmGet$DISCOUNT3() == order.realmGet$DISCOUNT3_TEMPQ()){
                    order.realmSet$DISCOUNT3_TEMP(0);
                    order.realmSet$DISCOUNT_3_TYPE_TEMP(DISCOUNT_3_TYPE.getValue());
                }else {
                    order.realmSet$DISCOUNT3_TEMP(Discount3.getValue());
                    order.realmSet$DISCOUNT_3_TYPE_TEMP(DISCOUNT_3_TYPE.getValue());
                }


                order.realmSet$DISCOUNT4(Discount4.getValue());
                if(order.realmGet$DISCOUNT4() == order.realmGet$DISCOUNT4_TEMPQ()){
                    order.realmSet$DISCOUNT4_TEMP(0);
                    order.realmSet$DISCOUNT_4_TYPE_TEMP(DISCOUNT_4_TYPE.getValue());
                }else {
                    order.realmSet$DISCOUNT4_TEMP(Discount4.getValue());
                    order.realmSet$DISCOUNT_4_TYPE_TEMP(DISCOUNT_4_TYPE.getValue());
                }


                order.realmSet$DISCOUNT_4_TYPE(DISCOUNT_4_TYPE.getValue());




                order.realmSet$SKUId(sku.SKUId);
                order.realmSet$SkuName(sku.ProductName);
                Log.d("Total.getValue()", "="+Total.getValue());

                // TOTAL_PRICE is taken from the last complete countTotal pass and is not
                // recomputed here.
                order.realmSet$TOTAL_PRICE(Total.getValue());

                order.realmSet$PRICE_K(Price2.getValue());
                order.realmSet$PRICE_B(Price1.getValue());
                order.realmSet$CustId(String.valueOf(customerData.getValue().CustId));
                order.realmSet$GroupName(skuRepository.getGroupNameNoLiveData(sku.GroupId));
                order.realmSet$GroupId(String.valueOf(sku.GroupId));
                order.realmSet$isEdit(isUpdate.getValue());
                Log.d("order.isEdit", "="+order.realmGet$isEdit());
                order.realmSet$isDiskon1(false);
                order.realmSet$CONVER_SKU(sku.CONVER_SKU);
                order.realmSet$CONVER(sku.CONVER);
                order.realmSet$HET_PRICE_L(sku.HET_PRICE_L);
                order.realmSet$HET_PRICE(sku.HET_PRICE);
                Log.d("dataa group", order.realmGet$GroupId());
                order.realmSet$tanggal(Util.dateFormat.format(new Date()));
                // PrinsipleID is set only when a principle was loaded; otherwise order keeps the
                // value from an earlier call.
                if (principle != null) {
                    order.realmSet$PrinsipleID(principle.realmGet$PrinsipleId());
                }


               // The lookup by CommonID and SKUId decides between inserting a new TakingOrder and
               // updating the existing one.
               if(discountRepository.getTakingOrderbySkuid(commonModel.realmGet$CommonID(),order.realmGet$SKUId()) == null){
                   discountRepository.inserTakinOrder(TakingOrder.Convert(order));
               }else {
                   discountRepository.updateTakingOrder(TakingOrder.Convert(order));
               }

                // The Realm writes happen after the repository write, inside a single transaction
                // on realmUI.
                realmUI.executeTransaction((realm) -> {

                    // Only a new line (dataOrder null) is appended to the CommonModel list and the
                    // principle list. Appending to the principle list is what fires the listener
                    // set up in listenChangeForPrinciple.
                    if (dataOrder.getValue() == null) {

                        commonModel.realmGet$takingOrderModel().add(order);
                        if (principle != null) {

                            principle.realmGet$list().add(order);

                        }
                    }

                    // A TempOrder is created whenever a principle is loaded, for edits as well as
                    // new lines.
                    if (principle != null) {
                        TempOrder tempOrder = realm.createObject(TempOrder.class);
                        tempOrder.realmSet$SkuID(order.realmGet$SKUId());
                        tempOrder.realmSet$PrincipleId(principle.realmGet$PrinsipleId());
                        tempOrder.realmSet$CommonID(commonModel.realmGet$CommonID());
                    }
                    realm.insertOrUpdate(order);
                });

                Log.d("ORDER", "DONE");
                orderSuccess.setValue(true);
            } else
                errorMessageOnToast.setValue("Quantity tidak boleh kosong");

        }
    }


    /**
     * Moves one large unit at a time into small stock until it covers Qty2. largeQty starts at
     * QBESAR and smallQty at QKECIL. For example: QBESAR 3, QKECIL 2, CONVER 12, Qty2 20 give
     * largeQty 2/smallQty 14 and then largeQty 1/smallQty 26, so StockCycle is 26 and StockLCycle
     * is 1.
     */
    public void calculateStock() {
        Sku sku = skuData.getValue();
        int largeQty = sku.QBESAR, smallQty = sku.QKECIL;
        while (true) {
            largeQty--;
            smallQty += sku.CONVER;
            // The loop stops with an error only when no QBESAR units remain and the converted
            // stock still falls short of Qty2. Otherwise it keeps converting until smallQty
            // reaches Qty2.
            if (largeQty > 0 || smallQty >= Qty2.getValue()) {
                if (Qty2.getValue() <= smallQty) {
                    StockCycle = smallQty;
                    StockLCycle = largeQty;
                    break;
                }
            } else {
                errorMessage.setValue("Stok tidak mencukupi");
                return;
            }
        }

        // The adjusted figures are published through stock without a server call.
        getStock(true);
    }
    /**
     * Searches the CommonModel's saved lines by SKUId. A hit puts the screen into edit mode by
     * setting isUpdate and dataOrder; a miss leaves both unchanged.
     */
    public boolean checkIfOrderExist(String skuID) {
        TakingOrderModel model = commonModel.realmGet$takingOrderModel().where().equalTo("SKUId",skuID).findFirst();
        if(model != null){
            isUpdate.setValue(true);
            dataOrder.setValue(model);
            return true;
        }
        return false;
    }
    public void setCustId(int custId) {
        CustID.setValue(custId);
    }

    /**
     * Empty text is rejected with a toast, and any other text must parse as a BigDecimal or the
     * constructor throws. Only with bottom pricing plus decimals must the value be a whole
     * multiple of CONVER_SKU: 14 with CONVER_SKU 6 leaves remainder 2, so revisedQty becomes 6 * 2
     * = 12 and false is returned.
     */
    public boolean checkDecimalValueIsValid(String decimal) {
        if(decimal.equals("")){
            errorMessageOnToast.setValue("Quantity tidak boleh kosong");
            return false;
        }else {
            BigDecimal decimalResult = new BigDecimal(decimal);
            if(isBottomPriceAndDecimalActive()){
                BigDecimal decimalConver = new BigDecimal(String.valueOf(skuData.getValue().CONVER_SKU));
                if (decimalResult.remainder(decimalConver).floatValue() > 0) {
                    int qtyInput = (int) ( skuData.getValue().CONVER_SKU * decimalResult.divideToIntegralValue(decimalConver).intValue());
                    revisedQty.setValue((float)qtyInput);
                    errorMessageOnToast.setValue("Quantity yang diinputkan tidak sesuai konversi");
                    return false;
                }
            }
            return true;
        }

    }

    /**
     * Parses the text as a BigDecimal and passes it on as Qty1; the conversion check in
     * checkDecimalValueIsValid is not repeated here.
     */
    public void setDecimalQty(String decimal, EditText etPrice1) {
            BigDecimal decimalResult = new BigDecimal(decimal);
            Log.d("DECIMAL", "setDecimalQty ==" + decimalResult.doubleValue());
            setQty1(decimalResult.doubleValue(), etPrice1);

    }

    /**
     * Multiplies by CONVER_SKU and returns the float as text, so 2.5 with CONVER_SKU 4 gives
     * "10.0".
     */
    public String convertToInt(double qty1) {
        return String.valueOf((float)(qty1 * skuData.getValue().CONVER_SKU));
    }

    /**
     * Returns the part of ConfigName between its first and second '-' (or up to the end), so "A-B"
     * gives "B"; returns null when no config exists. ConfigName has to contain a '-' for index 1
     * to exist.
     */
    public String getDiscountAlias(int configId) {
        CustConfig config = customerRepository.getDiscountAlias(configId);
        return config ==null? null:config.ConfigName.split("-")[1];
    }

    public LiveData<List<CustConfig>> getConfig(String configName) {
       return customerRepository.getConfigs(configName);
    }
    public List<CustConfig> getConfigsNOtLIVE(String configName) {
        return customerRepository.getConfigsNOtLIVE(configName);
    }


    /**
     * True when at least one price and at least one quantity are positive, even in different
     * columns: Price1 5 with only Qty2 3 passes. All four values must be non-null.
     */
    public boolean isPriceAndQtyValid() {
        return (Price1.getValue() > 0.0 || Price2.getValue() > 0.0) && (Qty1.getValue() > 0.0 || Qty2.getValue() > 0.0);
    }
    /**
     * Resolves the SKU to its group, the group to a principle id, and then that principle for the
     * customer. A null SKUId or no match leaves CustPrinciple unchanged.
     */
    public  void getprinciple(String SKUId, int custId){
        if (SKUId != null){
            Log.d("DATA PANTAU", "SKUID"+SKUId);
            Log.d("DATA PANTAU", "custID"+custId);
            Log.d("DATA PANTAU", "getIdPrincipleinGroupSKU"+skuRepository.getIdPrincipleinGroupSKU((String.valueOf(skuRepository.getGroupSKUId(SKUId)))));
            if(customerRepository.getPrinciplebyIdprinciple(skuRepository.getIdPrincipleinGroupSKU((String.valueOf(skuRepository.getGroupSKUId(SKUId)))),custId) != null){
                CustPrinciple.setValue(customerRepository.getPrinciplebyIdprinciple(skuRepository.getIdPrincipleinGroupSKU((String.valueOf(skuRepository.getGroupSKUId(SKUId)))),custId));
            }
        }

    }

    /**
     * Subtracts the outlet's recorded QTY_B for this SKU (0 when there is no row) from the
     * repository figure, and multiplies a positive difference by 1.5. For example, 10 - 4 = 6
     * gives 9.0, while a zero or negative difference returns 0.
     */
    public double getCrcQTYLarge(int SkuId, int custGroupId){
        int stock=0;
        double CrcQTYLarge = 0;
        if(listenStockOutletLive(SkuId)!=null){
            stock =listenStockOutletLive(SkuId).realmGet$QTY_B() ;
        }
        if(customerRepository.getCrcQTYLarge(SkuId, custGroupId)-stock>0){
            CrcQTYLarge = (customerRepository.getCrcQTYLarge(SkuId, custGroupId)-stock)*1.5;
            return CrcQTYLarge;
        }
        return CrcQTYLarge;
    }
    /**
     * Finds the outlet stock row for the current CommonID, its customer and this SKU. The managed
     * row is kept in stockOutletRealm, and the caller gets a detached copy from copyFromRealm, or
     * null when there is no row. buildCommon must have run first.
     */
    public StockCustomerModel listenStockOutletLive(int skuId) {
         stockOutletRealm = realmUI.where(StockCustomerModel.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("CustId", commonModel.realmGet$CustomerId())
                .equalTo("SKUId", String.valueOf(skuId))
                .findFirst();
        if (stockOutletRealm != null) {
            return realmUI.copyFromRealm(stockOutletRealm);
        }
        return null;
    }




    /**
     * Same as getCrcQTYLarge, but using QTY_K and a factor of 1.2: 10 - 5 = 5 gives 6.0.
     */
    public double getCrcQTYSmall(int SkuId, int custGroupId){
        double crcQTYSmall = 0;
        int stock=0;
        if(listenStockOutletLive(SkuId)!=null){
            stock = listenStockOutletLive(SkuId).realmGet$QTY_K();
        }
        if(customerRepository.getCrcQTYSmall(SkuId, custGroupId)-stock>0){
            crcQTYSmall = (customerRepository.getCrcQTYSmall(SkuId, custGroupId)-stock)*1.2;
             return crcQTYSmall;
        }
        return crcQTYSmall;

    }



    public CustConfig getConfigTooCode(String classNO,String discount) {
         return customerRepository.getConfigByClassAndNameLike(classNO,discount);


    }


    /**
     * Retrofit delivers these callbacks on the main thread, which is what the setValue calls rely
     * on. Only the first history entry is used, and skuId must parse as an integer.
     */
    public void getHistoryOrderbySku(Context context,int custId, String skuId){
        // The loader is hidden first in both callbacks, before the response is examined.
        isShownLoader.setValue(true);
        Util.setConfigForRetrofit(getApplication(), false);
        ConnectionServer.getHistoryOrderbySku(String.valueOf(custId),skuId).enqueue(new Callback<List<HistoryModelSku>>() {
            @Override
            public void onResponse(Call<List<HistoryModelSku>> call, Response<List<HistoryModelSku>> response) {
                isShownLoader.setValue(false);
                if (response.isSuccessful()) {
                    // A successful but empty list shows a toast and leaves both history LiveData
                    // values unchanged.
                    if (response.body().size()>0){
                        DatahistorySku.setValue(response.body().get(0).Transaction);
                        // Each matching detail is set in turn, so if there are duplicates the last
                        // match is what DatahistorySkuDetail holds.
                        for (int i = 0; i<response.body().get(0).Details.size();i++)
                            {
                            if(response.body().get(0).Details.get(i).SkuId ==Integer.valueOf(skuId)){
                                DatahistorySkuDetail.setValue(response.body().get(0).Details.get(i));
                            }
                        }

                    }else {
                        Toast.makeText(context, "there is no history", Toast.LENGTH_SHORT).show();
                    }

                }else {
                    Toast.makeText(context, "failed get data", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<List<HistoryModelSku>> call, Throwable t) {
                Log.d("ERROR", String.valueOf(t.getMessage()));
                isShownLoader.setValue(false);
                Toast.makeText(context, "failed get data, check your connection", Toast.LENGTH_SHORT).show();

            }
        });

    }

    //region Stock Count
    public void getStock(boolean useStoredData) {
        // With useStoredData, the current StockLCycle and StockCycle are published at once.
        // Otherwise the server is asked and the loader stays visible until it answers.
        if (useStoredData)
            stock.setValue(new String[]{String.valueOf(StockLCycle), String.valueOf(StockCycle)});
        else {
            isShownLoader.setValue(true);
            Util.setConfigForRetrofit(getApplication(), false);
            // The repository's integer value for module 92 chooses the request path. 0 uses the
            // SalesId/SKUId form; any other value also appends the stored regionId preference and
            // that value as Urlid.
            ConnectionServer.getStock(sadixRepository.getModuleValueWithInteger("92")==0?
                    "getSKUstock/SalesId/" + UserModel.getInstance(getApplication()).SalesId+"/SKUId/"+skuData.getValue().SKUId:
                    "getSKUstock/SalesId/" + UserModel.getInstance(getApplication()).SalesId+"/SKUId/"+skuData.getValue().SKUId+"/region/"+Util.getStringPreference(getApplication(),"regionId")+"/Urlid/"+sadixRepository.getModuleValueWithInteger("92")).enqueue(new Callback<List<StockModel>>() {
                @Override
                public void onResponse(Call<List<StockModel>> call, Response<List<StockModel>> response) {
                    // A missing or empty body publishes '-' for both figures and returns without
                    // touching stored data.
                    if (response.body() == null || response.body().isEmpty()) {
                        stock.setValue(new String[]{"-", "-"});
                        isShownLoader.setValue(false);
                        return;
                    }
                    StockModel stockModel = response.body().get(0);
                    isShownLoader.setValue(false);
                    stock.setValue(new String[]{String.valueOf(stockModel.StockQty_L), String.valueOf(stockModel.StockQty)});
                    // Only when module 92's value is 1 is the response copied into local storage:
                    // the SKU's price and stock are updated, and its tiers at this level are
                    // deleted and rebuilt from CON1 to CON5 and DC1 to DC5.
                    if(sadixRepository.getModuleValueWithInteger("92")==1){
                        String level = "";
                        // The level follows discountType: 'CAM' for Campaign, and 'STD' for both
                        // Customer and Standard.
                        if(discountType.getValue().equals("Campaign")){
                            level="CAM";
                        }else {level="STD";}
                        skuRepository.updateSkuStock(skuData.getValue().SKUId,stockModel.CURR_SALE_PRC,stockModel.CURR_SALE_PRC,stockModel.StockQty_L,stockModel.StockQty);
                        // Rebuilt tiers take idx values of idx_last plus their slot offset, 0 to
                        // 4, so skipped slots leave gaps.
                        int idx_last = skuRepository.getIdxDisc_level_Last();
                        skuRepository.deleteAllDiscountLevel(Integer.valueOf(skuData.getValue().SKUId),level);
                        if(stockModel.CON1>0){
                        SkuDiscount insertDiscount = new SkuDiscount();
                        insertDiscount.SkuId = Integer.valueOf(skuData.getValue().SKUId);
                        insertDiscount.DiscType = 2;
                        insertDiscount.DiscVal = stockModel.DC1;
                        insertDiscount.QtyFrom = (int) stockModel.CON1;
                        // Each tier runs from its CON threshold up to one below the next
                        // threshold, or covers only its own threshold when the next one is 0. CON1
                        // 10 and CON2 20 give 10 to 19, and CON5 always forms a single-quantity
                        // tier.
                        insertDiscount.QtyTo = (int) stockModel.CON2 > 0?(int) stockModel.CON2-1:(int) stockModel.CON1;
                        insertDiscount.DocLevel = level;
                        insertDiscount.idx = idx_last;
                        skuRepository.insertDiscountLevel(insertDiscount);
                        }
                        if(stockModel.CON2>0){
                            SkuDiscount insertDiscount = new SkuDiscount();
                            insertDiscount.SkuId = Integer.valueOf(skuData.getValue().SKUId);
                            insertDiscount.DiscType = 2;
                            insertDiscount.DiscVal = stockModel.DC2;
                            insertDiscount.QtyFrom = (int) stockModel.CON2;
                            insertDiscount.QtyTo = (int) stockModel.CON3 > 0?(int) stockModel.CON3-1:(int) stockModel.CON2;
                            insertDiscount.DocLevel = level;
                            insertDiscount.idx = idx_last+1;
                            skuRepository.insertDiscountLevel(insertDiscount);
                        }

                        if(stockModel.CON3>0){
                            SkuDiscount insertDiscount = new SkuDiscount();
                            insertDiscount.SkuId = Integer.valueOf(skuData.getValue().SKUId);
                            insertDiscount.DiscType = 2;
                            insertDiscount.DiscVal = stockModel.DC3;
                            insertDiscount.QtyFrom = (int) stockModel.CON3;
                            insertDiscount.QtyTo = (int) stockModel.CON4 >0?(int) stockModel.CON4-1:(int) stockModel.CON3;
                            insertDiscount.DocLevel = level;
                            insertDiscount.idx = idx_last+2;
                            skuRepository.insertDiscountLevel(insertDiscount);
                        }

                        if(stockModel.CON4>0){
                            SkuDiscount insertDiscount = new SkuDiscount();
                            insertDiscount.SkuId = Integer.valueOf(skuData.getValue().SKUId);
                            insertDiscount.DiscType = 2;
                            insertDiscount.DiscVal = stockModel.DC4;
                            insertDiscount.QtyFrom = (int) stockModel.CON4;
                            insertDiscount.QtyTo = (int) stockModel.CON5 > 0?(int) stockModel.CON5-1:(int) stockModel.CON4;
                            insertDiscount.DocLevel = level;
                            insertDiscount.idx = idx_last+3;
                            skuRepository.insertDiscountLevel(insertDiscount);
                        }

                        if(stockModel.CON5>0){
                            SkuDiscount insertDiscount = new SkuDiscount();
                            insertDiscount.SkuId = Integer.valueOf(skuData.getValue().SKUId);
                            insertDiscount.DiscType = 2;
                            insertDiscount.DiscVal = stockModel.DC5;
                            insertDiscount.QtyFrom = (int) stockModel.CON5;
                            insertDiscount.QtyTo = (int) stockModel.CON5;
                            insertDiscount.DocLevel = level;
                            insertDiscount.idx = idx_last+4;
                            skuRepository.insertDiscountLevel(insertDiscount);
                        }

                    }
                }

                // A network failure publishes '-' for both figures, hides the loader and shows a
                // toast; stored data stays as it was.
                @Override
                public void onFailure(Call<List<StockModel>> call, Throwable t) {

                    stock.setValue(new String[]{"-", "-"});
                    isShownLoader.setValue(false);
                    errorMessageOnToast.setValue("Terjadi kesalahan pada saat memanggil Data, periksa koneksi anda");
                }
            });
        }
    }

    //endregion
    @Override
    protected void onCleared() {
        // Listeners are removed while realmUI is still open, and only then is it closed. After
        // that, objects managed by it, such as principle, commonModel and stockOutletRealm, can no
        // longer be used.
        super.onCleared();
        Log.d("onCleared", "clear");
        if (principle != null) {
            principle.removeAllChangeListeners();
            principle.realmGet$list().removeAllChangeListeners();
        }
        realmUI.close();
    }
    /**
     * Picks one tier source by priority: campaign tiers if any exist for the SKU and group, then
     * customer tiers, then standard ones. The choice is recorded in discountType, which getStock
     * reads later.
     */
    public LiveData<List<SkuDiscount>> getSkuDiscount(String skuId, String custId,String GroupID) {

        if(skuRepository.getCamCount(skuId,GroupID)>0){
            discountType.setValue("Campaign");
            return skuRepository.getDiscountCam(skuId,GroupID);
        }


        else if(skuRepository.getCusCount(skuId,custId,GroupID)>0){
            discountType.setValue("Customer");
            return skuRepository.getDiscountCust(skuId,custId,GroupID);
        }

            discountType.setValue("Standard");
            return skuRepository.getDiscountStd(skuId,GroupID);
    }
    /**
     * Same priority and the same discountType side effect as getSkuDiscount, but returns a plain
     * list.
     */
    public List<SkuDiscount> getSkuDiscountNolive(String skuId, String custId,String GroupID) {

        if(skuRepository.getCamCount(skuId,GroupID)>0){
            discountType.setValue("Campaign");
            return skuRepository.getDiscountCamNolive(skuId,GroupID);
        }


        else if(skuRepository.getCusCount(skuId,custId,GroupID)>0){
            discountType.setValue("Customer");
            return skuRepository.getDiscountCustNolive(skuId,custId,GroupID);
        }

        discountType.setValue("Standard");
        return skuRepository.getDiscountStdNolive(skuId,GroupID);
    }
    /**
     * Inserts two fixed TOP100 rows for SKU id 41041 with overlapping QtyFrom and QtyTo ranges.
     */
    public void InsertTop100() {

        SkuDiscount discount = new SkuDiscount();
        discount.QtyFrom = 800;
        discount.QtyTo = 2100;
        discount.DocLevel = "TOP100";
        discount.DiscVal = 5;
        discount.idx = 26;
        discount.SkuId = 41041;

        SkuDiscount discount2 = new SkuDiscount();
        discount2.QtyFrom = 800;
        discount2.QtyTo = 2000;
        discount2.DocLevel = "TOP100";
        discount2.DiscVal = 4;
        discount2.idx = 27;
        discount2.SkuId = 41041;

        skuRepository.InsertDiscountTop100(discount);
        skuRepository.InsertDiscountTop100(discount2);
    }
    public LiveData<List<SkuDiscount>> getSkuDiscountTop100(String skuId, String custId) {

        return skuRepository.getDiscountTop100(skuId,custId);

    }
    public List<SkuDiscount> getDiscountTop100Nolive(String skuId, String custId) {

        return skuRepository.getDiscountTop100Nolive(skuId,custId);

    }

    /**
     * Chooses the tier row to highlight: from the LBM list by the active quantity, and from the
     * Top list by Util.getHours() parsed as an integer and compared with each row's QtyFrom to
     * QtyTo. DiscountType '1' tests Qty1, '0' tests Qty2, and any other value changes nothing. The
     * indexes posted are 1-based.
     */
    public void countDiscountTerm(List<SkuDiscount> LBM, List<SkuDiscount> Top) {
        Log.d("countDiscountTerm", "RUNNING");
        Log.d("countDiscountTerm", " Qty1="+Qty1.getValue());
        Log.d("countDiscountTerm", " Qty2="+Qty2.getValue());
        Log.d("countDiscountTerm", "order.DiscountType ="+order.realmGet$DiscountType());
        boolean isDiscountType = order.realmGet$DiscountType().equals("1");
        boolean nilai = false;
        boolean nilai100 = false;
        if(isDiscountType){
            if(Qty1.getValue() > 0){
                if(LBM.size() > 0){
                    int selectedPosition=0 ;
                    double value =0;
                    double value100 =0;
                    int valueIndex =0;
                    // The first LBM row whose range contains Qty1 can end the scan. An in-hour Top
                    // row with a higher DiscVal wins over it; otherwise a positive DiscVal selects
                    // the LBM row, and a zero DiscVal lets the scan continue.
                    for (SkuDiscount skuDiscount : LBM) {
                        Log.d("QTY 1", "="+Qty1.getValue());
                        if(Qty1.getValue() >=  skuDiscount.QtyFrom && Qty1.getValue() <= skuDiscount.QtyTo){
                            Log.d("countDiscountTerm", "RUNING");
                            if(Top.size()>0)
                            {
                                int positionn =0;
                                for (SkuDiscount skuDiscount100: Top) {
                                    // value100 is still 0 when this runs, so the first in-hour Top
                                    // row whose DiscVal beats the LBM row is taken, and its
                                    // 0-based position is kept in valueIndex.
                                    if(Integer.valueOf(Util.getHours()) >= skuDiscount100.QtyFrom && (Integer.valueOf(Util.getHours())) <= (skuDiscount100.QtyTo)){

                                        if(skuDiscount100.DiscVal > skuDiscount.DiscVal){
                                            Log.e("YEAH", "YOU GET DISKON TOP 100");
                                            Log.e("YEAH", "skuDiscount100.DiscVal="+skuDiscount100.DiscVal);
                                            Log.e("YEAH", "value100="+value100);
                                            Log.e("YEAH", "valueIndex="+valueIndex);
                                            if (skuDiscount100.DiscVal>value100)
                                            {
                                                value100 = skuDiscount100.DiscVal;
                                                valueIndex = positionn;
                                                nilai100 = true;
                                                break;
                                            }
                                        }
                                    }
                                    positionn++;
                                }
                            }
                            // the first better top-100 discount ends the search
                            if(nilai100){
                                break;
                            }
                            if(skuDiscount.DiscVal >0){
                                value = skuDiscount.DiscVal;
                                nilai = true;
                                break;
                            }
                        }
                        selectedPosition++;
                    }

                    Log.d("nilai100", "="+nilai100);
                    Log.d("nilai", "="+nilai);
                    // Both loops break right after a hit, so selectedPosition and valueIndex hold
                    // the 0-based position of the chosen row, and adding 1 gives the posted index.
                    // Choosing one table clears the other table's highlight and zeroes that
                    // table's program discount.
                    if (!nilai && nilai100){
                        Log.e("YEAH", "YOU GET DISKON TOP100 HOREE");
                        indexTableDiscount100.setValue(valueIndex+1);
                        removeHighlight.setValue(true);
                        discountProgram.setValue(0.0);
                        removeHighlightAll.setValue(false);
                    }
                   else if (nilai && !nilai100){
                        Log.e("YEAH", "YOU GET DISKON LBM");
                        indexTableDiscount.setValue(selectedPosition+1);
                        removeHighlight100.setValue(true);
                        discountProgram100.setValue(0.0);
                        removeHighlightAll.setValue(false);
                    }
                   else if (nilai && nilai100){
                        indexTableDiscount.setValue(selectedPosition+1);
                        removeHighlight100.setValue(true);
                        discountProgram100.setValue(0.0);
                        removeHighlightAll.setValue(false);
                    }
                    else {
                        // When no LBM row qualifies, the first in-hour Top row with a positive
                        // DiscVal is highlighted. If there is none, both program discounts are
                        // zeroed and all highlights are cleared.
                        if(Top.size() >0)
                        {
                            int positionn =0;
                            boolean nilai2 = false;
                            for (SkuDiscount item: Top) {
                                if(Integer.valueOf(Util.getHours()) >= item.QtyFrom && (Integer.valueOf(Util.getHours())) <= (item.QtyTo))
                                {  Log.e("YEAH", "YOU GET DISKON TOP 100");
                                    Log.e("YEAH", "skuDiscount100.DiscVal="+item.DiscVal);
                                    Log.e("YEAH", "value100="+value100);
                                    Log.e("YEAH", "valueIndex="+0);
                                    if(item.DiscVal > value100){
                                        value100 = item.DiscVal;
                                        nilai2 = true;
                                        break;
                                    }
                                }
                                positionn++;
                            }
                            if(nilai2){
                                // positionn is not advanced on the hit, so a hit on the third row
                                // posts 3.
                                indexTableDiscount100.setValue(positionn+1);
                                removeHighlight.setValue(true);
                                discountProgram.setValue(0.0);
                                removeHighlightAll.setValue(false);
                            }else {
                                discountProgram.setValue(0.0);
                                removeHighlightAll.setValue(true);
                                discountProgram100.setValue(0.0);
                            }
                        }else {
                            discountProgram.setValue(0.0);
                            removeHighlightAll.setValue(true);
                            discountProgram100.setValue(0.0);
                        }
                    }

                }else {
                    // With an empty LBM list, only the Top list is searched, using the same
                    // first-positive in-hour rule.
                    if(Top.size() >0)
                    {
                        int positionn =0;
                        boolean nilai2 = false;
                        for (SkuDiscount item: Top) {
                            if(Integer.valueOf(Util.getHours()) >= item.QtyFrom && (Integer.valueOf(Util.getHours())) <= (item.QtyTo))
                            {   Log.e("YEAH", "YOU GET DISKON TOP 100");
                                Log.e("YEAH", "skuDiscount100.DiscVal="+item.DiscVal);
                                Log.e("YEAH", "value100="+0.0);
                                Log.e("YEAH", "valueIndex="+0);
                                if(item.DiscVal > 0){
                                    nilai2 = true;
                                    break;
                                }
                            }
                            positionn++;
                        }
                        if(nilai2){
                            indexTableDiscount100.setValue(positionn+1);
                            removeHighlight.setValue(true);
                            discountProgram.setValue(0.0);
                            removeHighlightAll.setValue(false);
                        }else {
                            discountProgram.setValue(0.0);
                            removeHighlightAll.setValue(true);
                            discountProgram100.setValue(0.0);
                        }
                    }else {
                        discountProgram.setValue(0.0);
                        removeHighlightAll.setValue(true);
                        discountProgram100.setValue(0.0);
                    }
                }
            }
            else{
                // A quantity of zero or less clears every highlight and both program discounts.
                discountProgram.setValue(0.0);
                removeHighlightAll.setValue(true);
                discountProgram100.setValue(0.0);
            }
        }
        else
        {
            // Repeats the Qty1 logic with Qty2 tested against the LBM ranges.
            if(order.realmGet$DiscountType().equals("0"))
            {
                if(Qty2.getValue() > 0){
                    if(LBM.size() > 0){
                        int selectedPosition=0 ;
                        double value =0;
                        double value100 =0;
                        int valueIndex =0;
                        for (SkuDiscount skuDiscount : LBM) {
                            Log.d("QTY 2", "="+Qty2.getValue());
                            if(Qty2.getValue() >=  skuDiscount.QtyFrom && Qty2.getValue() <= skuDiscount.QtyTo){
                                Log.d("countDiscountTerm", "RUNING");
                                if(Top.size()>0)
                                {
                                    int positionn =0;
                                    for (SkuDiscount skuDiscount100: Top) {
                                        if(Integer.valueOf(Util.getHours()) >= skuDiscount100.QtyFrom && (Integer.valueOf(Util.getHours())) <= (skuDiscount100.QtyTo)){
                                            if(skuDiscount100.DiscVal > skuDiscount.DiscVal){
                                                Log.e("YEAH", "YOU GET DISKON TOP 100");
                                                Log.e("YEAH", "skuDiscount100.DiscVal="+skuDiscount100.DiscVal);
                                                Log.e("YEAH", "value100="+value100);
                                                Log.e("YEAH", "valueIndex="+valueIndex);
                                                if (skuDiscount100.DiscVal>value100)
                                                {
                                                    value100 = skuDiscount100.DiscVal;
                                                    valueIndex = positionn;
                                                    nilai100 = true;
                                                    break;
                                                }
                                            }
                                        }
                                        positionn++;
                                    }
                                }
                                // the first better top-100 discount ends the search
                                if(nilai100){
                                    break;
                                }
                                if(skuDiscount.DiscVal >0){
                                    value = skuDiscount.DiscVal;
                                    nilai = true;
                                    break;
                                }
                            }
                            selectedPosition++;
                        }
                        Log.d("nilai100", "="+nilai100);
                        Log.d("nilai", "="+nilai);
                        if (!nilai && nilai100){
                            Log.e("YEAH", "YOU GET DISKON TOP100 HOREE");
                            indexTableDiscount100.setValue(valueIndex+1);
                            removeHighlight.setValue(true);
                            discountProgram.setValue(0.0);
                            removeHighlightAll.setValue(false);
                        }
                        else if (nilai && !nilai100){
                            Log.e("YEAH", "YOU GET DISKON LBM");
                            indexTableDiscount.setValue(selectedPosition+1);
                            removeHighlight100.setValue(true);
                            discountProgram100.setValue(0.0);
                            removeHighlightAll.setValue(false);
                        }
                        else if (nilai && nilai100){
                            indexTableDiscount.setValue(selectedPosition+1);
                            removeHighlight100.setValue(true);
                            discountProgram100.setValue(0.0);
                            removeHighlightAll.setValue(false);
                        }
                        else {
                            if(Top.size() >0)
                            {
                                int positionn =0;
                                boolean nilai2 = false;
                                for (SkuDiscount item: Top) {
                                    if(Integer.valueOf(Util.getHours()) >= item.QtyFrom && (Integer.valueOf(Util.getHours())) <= (item.QtyTo))
                                    {  Log.e("YEAH", "YOU GET DISKON TOP 100");
                                        Log.e("YEAH", "skuDiscount100.DiscVal="+item.DiscVal);
                                        Log.e("YEAH", "value100="+value100);
                                        Log.e("YEAH", "valueIndex="+0);
                                        if(item.DiscVal > value100){
                                            value100 = item.DiscVal;
                                            nilai2 = true;
                                            break;
                                        }
                                    }
                                    positionn++;
                                }
                                if(nilai2){
                                    indexTableDiscount100.setValue((positionn+1));
                                    removeHighlight.setValue(true);
                                    discountProgram.setValue(0.0);
                                    removeHighlightAll.setValue(false);
                                }else {
                                    discountProgram.setValue(0.0);
                                    removeHighlightAll.setValue(true);
                                    discountProgram100.setValue(0.0);
                                }
                            }else {
                                discountProgram.setValue(0.0);
                                removeHighlightAll.setValue(true);
                                discountProgram100.setValue(0.0);
                            }
                        }
                    }else {
                        if(Top.size() >0)
                        {
                            int positionn =0;
                            boolean nilai2 = false;
                            for (SkuDiscount item: Top) {
                                if(Integer.valueOf(Util.getHours()) >= item.QtyFrom && (Integer.valueOf(Util.getHours())) <= (item.QtyTo))
                                {  Log.e("YEAH", "YOU GET DISKON TOP 100");
                                    Log.e("YEAH", "skuDiscount100.DiscVal="+item.DiscVal);
                                    Log.e("YEAH", "value100="+0.0);
                                    Log.e("YEAH", "valueIndex="+0);
                                    if(item.DiscVal > 0){
                                        nilai2 = true;
                                        break;
                                    }
                                }
                                positionn++;
                            }
                            if(nilai2){
                                indexTableDiscount100.setValue(positionn+1);
                                removeHighlight.setValue(true);
                                discountProgram.setValue(0.0);
                                removeHighlightAll.setValue(false);
                            }else {
                                discountProgram.setValue(0.0);
                                removeHighlightAll.setValue(true);
                                discountProgram100.setValue(0.0);
                            }
                        }else {
                            discountProgram.setValue(0.0);
                            removeHighlightAll.setValue(true);
                            discountProgram100.setValue(0.0);
                        }
                    }
                }
                else{
                    discountProgram.setValue(0.0);
                    removeHighlightAll.setValue(true);
                    discountProgram100.setValue(0.0);
                }
            }
        }
    }
    /**
     * Returns DiscountPromoID_1 of the Diskon1Value row for the current CommonID, SKU and group,
     * or 0 when there is no such row; it only reads.
     */
    public int RemoveDiskonbySKu1() {

        Log.d("RemoveDiskonbySKu", "RUNNNING");
        int diskoncode = 0;
        Diskon1Value diskon1Value;

        Sku sku_new =  skuData.getValue();
        diskon1Value = realmUI.where(Diskon1Value.class).equalTo("commonID", commonModel.realmGet$CommonID()).equalTo("SKUId", sku_new.SKUId).equalTo("GroupId", sku_new.GroupId).findFirst();

        if (diskon1Value != null) {
            Log.d("diskon1Value", "NOT NULL");
            diskoncode = diskon1Value.realmGet$DiscountPromoID_1();
        }

        return diskoncode;
    }
    /**
     * Same lookup as RemoveDiskonbySKu1, but returns DiscountPromoID_2.
     */
    public int RemoveDiskonbySKu2() {

        Log.d("RemoveDiskonbySKu", "RUNNNING");
        int diskoncode = 0;
        Diskon1Value diskon1Value;

        Sku sku_new =  skuData.getValue();
       diskon1Value = realmUI.where(Diskon1Value.class).equalTo("commonID", commonModel.realmGet$CommonID()).equalTo("SKUId", sku_new.SKUId).equalTo("GroupId", sku_new.GroupId).findFirst();

        if (diskon1Value != null) {
            Log.d("diskon1Value", "NOT NULL");
            diskoncode = diskon1Value.realmGet$DiscountPromoID_2();
        }

        return diskoncode;
    }
    /**
     * The comparison is strictly greater, so a discount equal to its maximum is accepted.
     */
    private boolean isDiscountOverMax(double discount, double discountMax) {
        return discount > discountMax;
    }
    /**
     * Holds the repositories and hands them to the private ViewModel constructor, which takes
     * discountRepository before sadixRepository, the reverse of this factory's own parameter
     * order.
     */
    public static class DetailSkuModelFactory implements ViewModelProvider.Factory {
        private CustomerRepository customerRepository;
        private Application application;
        private SkuRepository skuRepository;

        private DiscountRepository discountRepository;
        private SadixRepository sadixRepository;

        public DetailSkuModelFactory(Application application, CustomerRepository customerRepository,
                                     SkuRepository skuRepository, SadixRepository sadixRepository, DiscountRepository discountRepository) {
            this.customerRepository = customerRepository;
            this.sadixRepository = sadixRepository;
            this.skuRepository = skuRepository;
            this.discountRepository = discountRepository;
            this.application = application;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // The requested class is not checked, so modelClass has to be DetailSkuViewModel for
            // the unchecked cast to T to hold.
            return (T) new DetailSkuViewModel(application, customerRepository, skuRepository ,discountRepository, sadixRepository);
        }
    }
}
