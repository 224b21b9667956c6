package com.braranex.sadix.viewmodel;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.PrincipleModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.R;
import com.braranex.sadix.base.BaseViewModel;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.customer.CustomerType;
import com.braranex.sadix.database.roomdb.customer.SalesInformation;
import com.braranex.sadix.model.MenuUtamaModel;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.Util;
import io.realm.Realm;
import io.realm.RealmResults;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

/**
 * Holds the state of one customer visit: the open CommonModel, the discount and total, the page
 * group and the module-driven menu. All Realm writes go through realmUI.
 */
public class VisitViewModel extends BaseViewModel<VisitViewModel.Navigator> {

    public final MutableLiveData<String> selectedPrincipleID;
    public final MutableLiveData<HashMap<Integer, String>> activeModules;
    public final MutableLiveData<Boolean> showToast;
    public final MutableLiveData<Integer> groupType;
    public final MutableLiveData<Boolean> isDestroy = new MutableLiveData<>();
    public CommonModel commonModel;
    public SadixRepository sadixRepository;
    public MutableLiveData<List<MenuUtamaModel>> menus;
    public MutableLiveData<Boolean> issetvaluemenus;
    public MutableLiveData<Double> DISCOUNT;
    public MutableLiveData<Double> TOTALPRICE;
    public int isModuleValue21;
    public boolean hasModule49;
    public boolean isPdfGenerated;
    public Set<String> selectedItem;
    public boolean needToCheck;
    public CustomerRepository customerRepository;
    public LiveData<CustomerType> customerType;
    public String message;
    private Realm realmUI;

    private void countDiscountPerPrinciple(boolean isMPP) {
        Log.d("countDiscountPerPrinciple", "COUNT");
        // Nothing is written unless countDiscount reports success.
        if (countDiscount(isMPP)) {
            realmUI.executeTransaction(realm -> {
                // Only the principle row for the current visit and the selected principle is
                // updated. If no such row exists, nothing is saved.
                PrincipleModel tempPrinciple = realmUI.where(PrincipleModel.class)
                        .equalTo("CommonID", commonModel.realmGet$CommonID())
                        .equalTo("PrinsipleId", selectedPrincipleID.getValue())
                        .findFirst();
                if (tempPrinciple != null) {
                    tempPrinciple.realmSet$discount(DISCOUNT.getValue());
                    tempPrinciple.realmSet$total_price(TOTALPRICE.getValue());
                }
            });
        }
    }

    private void countDiscountHeader(boolean isMPP) {
        Log.d("countDiscountHeader", "RUN");
        if(countDiscount(isMPP)) {
            // executeTransaction cannot be started while a transaction is already open on this
            // Realm.
            if (!realmUI.isInTransaction()) {
                Log.d("countDiscountHeader", "1");
                realmUI.executeTransaction(realm -> {
                    // The header discount adds the packet discount to the computed one. A DISCOUNT
                    // of 5000 and a DISCOUNT_PACKET of 2000 store 7000. DISCOUNT and TOTALPRICE
                    // must be non-null, because unboxing null throws.
                    commonModel.realmSet$DISCOUNT(DISCOUNT.getValue() + commonModel.realmGet$DISCOUNT_PACKET());
                    commonModel.realmSet$S_AMOUNT(TOTALPRICE.getValue());
                });
            } else {
                try {
                    Log.d("countDiscountHeader", "2");
                    realmUI.beginTransaction();
                    commonModel.realmSet$DISCOUNT(DISCOUNT.getValue() + commonModel.realmGet$DISCOUNT_PACKET());
                    commonModel.realmSet$S_AMOUNT(TOTALPRICE.getValue());
                    realmUI.commitTransaction();
                } catch (Exception e) {
                    Log.d("countDiscountHeader", "ERROR " + e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    private void notifyDiscountError(String message) {
        this.message = message;
        // The discount is reset to 0 before the toast flag is raised, so the view sees a zero
        // discount together with the message.
        DISCOUNT.setValue(0d);
        showToast.setValue(true);
    }

    public void deleteOrder() {

        realmUI.executeTransaction(realm -> {

            // Each selected SKU is removed from this visit's order list. Ids with no matching
            // order are skipped.
            for (String id : selectedItem) {
                TakingOrderModel takingOrderModel1 = commonModel.realmGet$takingOrderModel().where().equalTo("SKUId", id).findFirst();
                if (takingOrderModel1 != null) {
                    takingOrderModel1.deleteFromRealm();
                }
            }

            // The remaining orders are counted again by CommonID after the deletions. Only when
            // none are left are S_AMOUNT and PRICE zeroed.
            RealmResults<TakingOrderModel> realmResults = realmUI.where(TakingOrderModel.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .findAll();

            int sizeAfterRemove = realmResults.size();

            if (sizeAfterRemove == 0) {
                commonModel.realmSet$S_AMOUNT(0d);
                commonModel.realmSet$PRICE(0d);
                Log.w("sizetaking order", String.valueOf(commonModel.realmGet$takingOrderModel().size()));
            }
            // Runs inside the same transaction, so its writes commit together with the deletions.
            checkingTotalAmount();
        });
        // The selection is cleared only after the transaction completes. If the transaction
        // throws, the old set stays.
        selectedItem = new TreeSet<String>();
    }

    public enum Page {
        ALL,
        FOCUS,
        FAVORITE,
        PROMO,
        STOCK_ORDER,
        PRICE_MONITORING,
        PRICE_MONITORING_COMPETITOR,
        PRICE_MONITORING_COMPETITOR_ALL,
        EMBALASSE
    }

    public void setSelectionPage(Page page) {
        Log.wtf("Page", page.name());
        // The group numbers do not follow declaration order: PROMO maps to 2 and FAVORITE to 3.
        // ALL is -1.
        switch (page) {
            case ALL:
                groupType.setValue(-1);
                break;
            case FOCUS:
                groupType.setValue(1);

                break;
            case PROMO:
                groupType.setValue(2);
                break;
            case FAVORITE:
                groupType.setValue(3);
                break;
            case STOCK_ORDER:
                groupType.setValue(4);
                break;
            case PRICE_MONITORING:
                groupType.setValue(5);
                break;
            case PRICE_MONITORING_COMPETITOR:
                groupType.setValue(6);
                break;
            case PRICE_MONITORING_COMPETITOR_ALL:
                groupType.setValue(7);
                break;
            case EMBALASSE:
                groupType.setValue(8);
                break;
        }
    }

    /**
     * Returns without touching Realm while isDestroy is unset or true, so it must be set to false
     * before this is called. Any row with Done 0 is reused as the current visit, whichever
     * customer it belongs to.
     */
    public void buildCommonModel(Customer customer, int r_visitID, UserModel userModel, boolean isCheckInAccuracyInRadius, boolean isCheckinByAddress) {
        if (isDestroy.getValue() == null || isDestroy.getValue()) {
            return;
        }
        realmUI.executeTransaction(realm ->
                commonModel = realmUI.where(CommonModel.class)
                        .equalTo("Done", 0)
                        .findFirst());

        if (commonModel == null) {
            CommonModel newCommon = new CommonModel();
            realmUI.executeTransaction(realm -> {
                newCommon.realmSet$CommonID(UUID.randomUUID().toString());
                newCommon.realmSet$SC(userModel.CompanyID);
                // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so D is "D1" to
                // "D7"; a Tuesday gives "D3".
                newCommon.realmSet$D("D" + Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
                newCommon.realmSet$BeginVisitTime((Util.dateFormat.format(new Date())));
                newCommon.realmSet$SalesId(userModel.SalesId);
                // A CustId of 0 means the customer has no numeric id, so its RandomID is stored as
                // CustomerId instead.
                if (customer.CustId == 0) {
                    newCommon.realmSet$CustomerId(customer.RandomID);
                } else {
                    newCommon.realmSet$CustomerId(String.valueOf(customer.CustId));
                }
                // Any r_visitID of 0 or more marks the visit as type 2 and keeps that id; -1 or
                // below gives type 1 with RVisitID 0.
                if (r_visitID > -1) {
                    newCommon.realmSet$Visit(2);
                    newCommon.realmSet$RVisitID(r_visitID);
                } else {
                    newCommon.realmSet$Visit(1);
                    newCommon.realmSet$RVisitID(0);
                }
                newCommon.realmSet$StatusID(isCheckInAccuracyInRadius ? 1 : 0);
                // Done 0 is what lets the reload below, and later calls, find this row as the open
                // visit.
                newCommon.realmSet$Done(0);
                newCommon.realmSet$CustomerRID(customer.RandomID);
                newCommon.realmSet$CustName(customer.CustomerName);
                newCommon.realmSet$isSending(false);
                newCommon.realmSet$isSubmission(isCheckinByAddress);
                Log.d("newCommon.CommonID", "==" + newCommon.realmGet$CommonID());
                realm.insertOrUpdate(newCommon);
            });
            // reload the managed instance that was just stored
            realmUI.executeTransaction(realm ->
                    commonModel = realm.where(CommonModel.class)
                            .equalTo("Done", 0)
                            .findFirst());
        } else {
            Log.d("newCommon.CommonID", "NOTNULL==" + commonModel.realmGet$CommonID());
        }

    }

    public void buildMenus(Integer custId) {
        Log.d("buildMenus", "buildMenus");
        // activeModules must hold a map before this runs, as every lookup below dereferences it.
        // Keys are module numbers; an absent key is passed on as null.
        isModuleValue21 = Util.isModuleValueWithNumber(activeModules.getValue().get(21));
        List<MenuUtamaModel> menuUtamaModels = new ArrayList<>();

        int countCustomer = 0;
        if (Util.hasModule(activeModules.getValue().get(16))) countCustomer++;
        if (Util.hasModule(activeModules.getValue().get(17))) countCustomer++;
        if (Util.hasModule(activeModules.getValue().get(27))) countCustomer++;
        if (Util.isModuleValueWithNumber(activeModules.getValue().get(77)) == 2 ||
                Util.isModuleValueWithNumber(activeModules.getValue().get(77)) == 3) countCustomer++;
        if (Util.hasModule(activeModules.getValue().get(26))) countCustomer++;
        if (Util.hasModule(activeModules.getValue().get(28))) countCustomer++;
        if (Util.hasModule(activeModules.getValue().get(25))) countCustomer++;

        if (Util.hasModule(activeModules.getValue().get(16))) {
            Log.d("MenuSize", "=" + customerRepository.getSalesInformationDefault1(custId).size());
            Log.d("CustID", "=" + custId);
            if (customerRepository.getSalesInformationDefault1(custId).size() > 0) {
                SalesInformation item = customerRepository.getSalesInformationDefault1(custId).get(0);
                if (item.Url.length() > 0) {
                    // Url holds "<url>#<additional info>"
                    String[] retVal = item.Url.split("\\#");
                    String url = retVal[0];
                    String addinfo = retVal.length > 1 ? retVal[1] : "";
                    // split drops trailing empty parts, so "a#" yields one element and an empty
                    // addinfo. Only "a#b", with both parts present, gets the flagged Information
                    // entry; "a#", "#b" and "a" get the plain one.
                    if (url.length() > 0 && addinfo.length() > 0) {
                        menuUtamaModels.add(new MenuUtamaModel(1, "Information", R.drawable.information, true, "1", ""));
                    } else
                        menuUtamaModels.add(new MenuUtamaModel(1, "Information", R.drawable.information));
                } else
                    menuUtamaModels.add(new MenuUtamaModel(1, "Information", R.drawable.information));
            } else {
                menuUtamaModels.add(new MenuUtamaModel(1, "Information", R.drawable.information));
            }
        }

        // Entries with id 0 and icon -1 are section headers. Each header is added only when its
        // counter is above zero, so a module that adds an item to a section must also be counted
        // for it.
        if (countCustomer > 0)
            menuUtamaModels.add(new MenuUtamaModel(0, "Customer", -1));

        if (Util.hasModule(activeModules.getValue().get(25)))
            menuUtamaModels.add(new MenuUtamaModel(10, "Customer Branding", R.drawable.costumerbranding));

        if (Util.isModuleValueWithNumber(activeModules.getValue().get(77)) == 2 ||
                Util.isModuleValueWithNumber(activeModules.getValue().get(77)) == 3)
            menuUtamaModels.add(new MenuUtamaModel(28, "Customer Properties", R.drawable.costumerproperties));

        if (Util.hasModule(activeModules.getValue().get(27)))
            menuUtamaModels.add(new MenuUtamaModel(12, "Edit Customer", R.drawable.edit_customer));

        if (Util.isModuleValueWithNumber(activeModules.getValue().get(107)) == 1 ||
                Util.isModuleValueWithNumber(activeModules.getValue().get(107)) == 3)
            menuUtamaModels.add(new MenuUtamaModel(114, "Submission Contract", R.drawable.note));

        // Ids 114 and 116 carry the same label, so handlers must tell them apart by id.
        if (Util.isModuleValueWithNumber(activeModules.getValue().get(112)) == 1 ||
                Util.isModuleValueWithNumber(activeModules.getValue().get(112)) == 3)
            menuUtamaModels.add(new MenuUtamaModel(116, "Submission Contract", R.drawable.note));

        if (Util.hasModule(activeModules.getValue().get(112)))
            menuUtamaModels.add(new MenuUtamaModel(117, "Rejuvenation", R.drawable.reportcrc));

        if (Util.hasModule(activeModules.getValue().get(28)))
            menuUtamaModels.add(new MenuUtamaModel(13, "Note", R.drawable.note));

        if (Util.hasModule(activeModules.getValue().get(101)))
            menuUtamaModels.add(new MenuUtamaModel(111, "Share Notif", R.drawable.scan_qr_code));

        if (Util.hasModule(activeModules.getValue().get(17)))
            menuUtamaModels.add(new MenuUtamaModel(2, "History", R.drawable.order_historyy));

        if (Util.hasModule(activeModules.getValue().get(26)))
            menuUtamaModels.add(new MenuUtamaModel(11, "Survey", R.drawable.survey));

        //Tracking Order
        int modulTrackingOrder = sadixRepository.getModuleValueWithInteger("105");
        // Module 105 is read from the repository rather than from activeModules; the menu appears
        // only for values 3, 5, 6 and 7.
        if(modulTrackingOrder == 3 || modulTrackingOrder == 5 || modulTrackingOrder == 6 ||
                modulTrackingOrder == 7){
            menuUtamaModels.add(new MenuUtamaModel(113, "Tracking Order", R.drawable.taking_orderr));
        }




        // The Event entry brings its own header instead of using a counter.
        if (Util.hasModule(activeModules.getValue().get(110))) {
            menuUtamaModels.add(new MenuUtamaModel(0, "Choose Event", -1));
            menuUtamaModels.add(new MenuUtamaModel(115, "Event", R.drawable.edit_customer));
        }



        int countTakingOrder = 0;
        if (Util.hasModule(activeModules.getValue().get(21)))
            countTakingOrder++;
        // A customer type with a non-empty PacketID counts toward the Taking Order header even
        // when no taking order module is active. customerType must already hold a value here.
        if (!customerType.getValue().PacketID.equals(""))
            countTakingOrder++;
        if (Util.hasModule(activeModules.getValue().get(47)))
            countTakingOrder++;
        if (Util.hasModule(activeModules.getValue().get(49)))
            countTakingOrder++;
        if (Util.hasModule(activeModules.getValue().get(22)))
            countTakingOrder++;
        if (Util.hasModule(activeModules.getValue().get(24)))
            countTakingOrder++;

        if (countTakingOrder > 0)
            menuUtamaModels.add(new MenuUtamaModel(0, "Taking Order", -1));

        //Canvas
        if (Util.hasModule(activeModules.getValue().get(22)))
            menuUtamaModels.add(new MenuUtamaModel(7, "Canvass", R.drawable.canvass));

        if (Util.hasModule(activeModules.getValue().get(24))) {
            int returnEmbalaseVal = Util.isModuleValueWithNumber(activeModules.getValue().get(24));
            // Only values 1 and 2 add an entry. Any other value of module 24 still counts toward
            // the Taking Order header but adds nothing under it.
            if (returnEmbalaseVal == 1)
                menuUtamaModels.add(new MenuUtamaModel(9, "Return & Embalase", R.drawable.return_menu));
            else if (returnEmbalaseVal == 2)
                menuUtamaModels.add(new MenuUtamaModel(9, "Return", R.drawable.return_menu));
        }

        // Module 21 chooses one of three entries by value. A value of 2 gives Sales Quotation and
        // sets isPdfGenerated, 3 gives Taking Order v1 and clears needToCheck, and any other value
        // gives Taking Order. These flags are only ever set here, never reset.
        if (Util.hasModule(activeModules.getValue().get(21)) && isModuleValue21 == 2) {
            isPdfGenerated = true;
            menuUtamaModels.add(new MenuUtamaModel(6, "Sales Quotation", R.drawable.summary_orderr));
        }

        if (Util.hasModule(activeModules.getValue().get(81)))
            menuUtamaModels.add(new MenuUtamaModel(99, "Special Bundling Order", R.drawable.stock_outlet));

        if (Util.hasModule(activeModules.getValue().get(21)) &&
                isModuleValue21 != 3 && isModuleValue21 != 2)
            menuUtamaModels.add(new MenuUtamaModel(6, "Taking Order", R.drawable.taking_orderr));

        if (Util.hasModule(activeModules.getValue().get(21)) && isModuleValue21 == 3) {
            needToCheck = false;
            menuUtamaModels.add(new MenuUtamaModel(200, "Taking Order v1", R.drawable.taking_orderr));
        }

        if (Util.hasModule(activeModules.getValue().get(47)))
            menuUtamaModels.add(new MenuUtamaModel(25, "Taking Order 2", R.drawable.taking_orderr));

        if (Util.hasModule(activeModules.getValue().get(49))) {
            hasModule49 = true;
            menuUtamaModels.add(new MenuUtamaModel(27, "Taking Order 3", R.drawable.taking_orderr));
        }
        int countStock = 0;
        if (Util.hasModule(activeModules.getValue().get(19)))
            countStock++;
        if (Util.hasModule(activeModules.getValue().get(23)))
            countStock++;
        if (Util.hasModule(activeModules.getValue().get(36)))
            countStock++;
        if (Util.hasModule(activeModules.getValue().get(34)))
            countStock++;
        if (Util.hasModule(activeModules.getValue().get(45)))
            countStock++;

        if (countStock > 0)
            menuUtamaModels.add(new MenuUtamaModel(0, "Stock", -1));

        if (Util.hasModule(activeModules.getValue().get(45)))
            menuUtamaModels.add(new MenuUtamaModel(24, "Report CRC", R.drawable.reportcrc));

        if (Util.hasModule(activeModules.getValue().get(85))) {
            menuUtamaModels.add(new MenuUtamaModel(85, "Price & Stock List", R.drawable.stocklist));
        }

        if (Util.hasModule(activeModules.getValue().get(36)))
            menuUtamaModels.add(new MenuUtamaModel(15, "Stock Group Product", R.drawable.summary_orderr));

        if (Util.hasModule(activeModules.getValue().get(23)))
            menuUtamaModels.add(new MenuUtamaModel(8, "Stock Van", R.drawable.stock_on_carr));
        if (Util.hasModule(activeModules.getValue().get(19)))
            menuUtamaModels.add(new MenuUtamaModel(4, "Stock Outlet", R.drawable.stock_outlet));

        int countCollection = 0;
        if (Util.hasModule(activeModules.getValue().get(18)))
            countCollection++;

        if (Util.hasModule(activeModules.getValue().get(48)))
            countCollection++;

        if (countCollection > 0)
            menuUtamaModels.add(new MenuUtamaModel(0, "Collection", -1));

        if (Util.hasModule(activeModules.getValue().get(18)))
            menuUtamaModels.add(new MenuUtamaModel(3, "Collection", R.drawable.collection));

        if (Util.hasModule(activeModules.getValue().get(48)))
            menuUtamaModels.add(new MenuUtamaModel(26, "Collection 2", R.drawable.collection));

        int countAsset = 0;
        if (Util.hasModule(activeModules.getValue().get(33)))
            countAsset++;

        if (Util.hasModule(activeModules.getValue().get(37)))
            countAsset++;

        if (Util.hasModule(activeModules.getValue().get(38)))
            countAsset++;

        if (Util.hasModule(activeModules.getValue().get(43)))
            countAsset++;

        if (countAsset > 0)
            menuUtamaModels.add(new MenuUtamaModel(0, "Asset", -1));


        if (Util.hasModule(activeModules.getValue().get(33)))
            menuUtamaModels.add(new MenuUtamaModel(14, "Asset", R.drawable.asset));
        if (Util.hasModule(activeModules.getValue().get(38)))
            menuUtamaModels.add(new MenuUtamaModel(18, "Asset Service", R.drawable.assetservice));

        if (Util.hasModule(activeModules.getValue().get(43)))
            menuUtamaModels.add(new MenuUtamaModel(22, "Merchandiser", R.drawable.marchindes));

        if (Util.hasModule(activeModules.getValue().get(37)))
            menuUtamaModels.add(new MenuUtamaModel(17, "Mutasi", R.drawable.mutasi));

        int countProduct = 0;
        if (Util.hasModule(activeModules.getValue().get(42)))
            countProduct++;
        if (Util.hasModule(activeModules.getValue().get(20)))
            countProduct++;

        int valmarketshare = Util.isModuleValueWithNumber("41");
        if (valmarketshare == 1 || valmarketshare == 3) {
            countProduct++;
        }

        if (countProduct > 0)
            menuUtamaModels.add(new MenuUtamaModel(0, "Product", -1));

        if (Util.hasModule(activeModules.getValue().get(20))) {
            menuUtamaModels.add(new MenuUtamaModel(5, "Competitor Data", R.drawable.competitordata));
            // Market Share is only offered inside the Competitor Data block, so it needs module 20
            // as well as a value of 1 or 3.
            if (valmarketshare == 1 || valmarketshare == 3) {
                menuUtamaModels.add(new MenuUtamaModel(20, "Market Share", R.drawable.marchindes));
            }
        }

        if (Util.hasModule(activeModules.getValue().get(42)))
            menuUtamaModels.add(new MenuUtamaModel(21, "Price Monitoring", R.drawable.pricemonitor));

        Log.d("menus setvalue", "setvalue");
        // The flag is set before the list. With setValue on the main thread, observers of the flag
        // run before menus changes.
        issetvaluemenus.setValue(true);
        menus.setValue(menuUtamaModels);
    }

    public interface Navigator {
    }
}
