package com.braranex.sadix.viewmodel;

import android.content.Context;
import android.location.Location;
import android.util.Log;
import androidx.lifecycle.MutableLiveData;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.CommonSurveyModel;
import com.braranex.sadix.Data.PacketData;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.base.BaseViewModel;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.sadix.SadixSkuCom;
import com.braranex.sadix.database.roomdb.sku.Sku;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.SadixExecutors;
import com.braranex.sadix.util.Util;
import io.realm.Realm;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class VisitViewModel extends BaseViewModel<VisitViewModel.Navigator> {
    public interface Navigator {
    }

    public boolean isCanvass;

    private Realm realmUI;

    public MutableLiveData<String[]> salesTargetInformation;
    public MutableLiveData<String> dataNavigationLive;
    public MutableLiveData<String> InvNO;
    public SadixRepository sadixRepository;

    public CustomerRepository customerRepository;
SadixExecutors executors;
    public CommonModel commonModel;
    public SkuRepository skuRepository;
    public String dataNavigation;

    private UserModel userModel;
  Context context;
    public SadixSkuCom getSkuComById(String skuID){
        return sadixRepository.getSkuComById(skuID);
    };

    public final MutableLiveData<HashMap<Integer, String>> activeModules;
    public final MutableLiveData<Boolean> showLoader;
    public final MutableLiveData<Boolean> showToast;

    /**
     * Target is "#"-separated and is published only when it has at least two parts. Otherwise the
     * LiveData keeps its earlier value.
     */
    public void loadTargetIsAny(final Customer customer) {
        if (customer.Target != null) {
            String[] _target = customer.Target.trim().split("#");

            // validate target information
            if (_target.length > 1) {
                salesTargetInformation.setValue(_target);
            }
        }
    }


    /**
     * Publishes the navigation SKU id only when that SKU exists locally.
     */
    public void checkIfDataNavigationExist() {
        Sku sku = skuRepository.getSkuByIdNoLiveData(dataNavigation);
        if (sku != null) {
            dataNavigationLive.setValue(dataNavigation);
        }
    }

    /**
     * When bottom price and decimal mode is on, the total passed in is ignored and the total is
     * worked out again for all principles.
     */
    public double getTotalPrice(final Double total) {
        Log.d("PRICESEE TOTAL", "==" + Util.getSeperator(String.valueOf(total)));
        if (isBottomPriceAndDecimalActive()) {
            Log.d("PRICESEE TOTAL", "== isBottomPriceAndDecimalActive");
            return recalculateTotalWithOutDiscount(null);
        } else {
            return total;
        }
    }


    /**
     * Same as getTotalPrice, but the recalculation covers only the given principle.
     */
    public double getTotalPriceByPrinciple(final Double total, String principleId) {
        Log.d("PRICESEE PRIN", "==" + Util.getSeperator(String.valueOf(total)));
        Log.d("principleId", "==" + (Util.isNullOrEmpty(principleId) ? "NULL" : principleId));
        if (isBottomPriceAndDecimalActive()) {
            return recalculateTotalWithOutDiscount(principleId);
        } else {
            return total;
        }
    }

    /**
     * Only the first location is written, and existing coordinates are never replaced. Nothing
     * happens after realmUI is closed or before commonModel is set.
     */
    public void updateCommonLocation(final Location location) {
        Log.d("updateCommonLocation", "location");
        if (!realmUI.isClosed() && commonModel != null) {
            if (commonModel.realmGet$GeoLat() == null || commonModel.realmGet$GeoLong() == null) {
                realmUI.executeTransaction(realm -> {
                    commonModel.realmSet$GeoLat(String.format("%1$s", location.getLatitude()));
                    commonModel.realmSet$GeoLong(String.format("%1$s", location.getLongitude()));
                    commonModel.realmSet$LogTime(Util.dateFormat.format(location.getTime()));
                });
            }
        }
    }

    public void updateCommonLocationLatitude(double latitude, double longitude, long time) {
        Log.d("updateCommonLocation", "LONGLATTIME");
        if (!realmUI.isClosed() && commonModel != null) {
            if (commonModel.realmGet$GeoLat() == null || commonModel.realmGet$GeoLong() == null) {
                realmUI.executeTransaction(realm -> {
                    commonModel.realmSet$GeoLat(String.format("%1$s", latitude));
                    commonModel.realmSet$GeoLong(String.format("%1$s", longitude));
                    commonModel.realmSet$LogTime(Util.dateFormat.format(time));
                });
            }
        }
    }

    public String message;
    /**
     * Runs on the calling thread and waits on future.get() until the disk task has finished. The
     * future returns commonId when the task completes.
     */
    public void CheckOutVisit(int roid, Context context) {
        Log.d("CHECKOUT", "=1");
        message = "Checkout Data...";
        Log.d("CHECKOUT isCanvass", "=" + isCanvass);
        showLoader.setValue(true);
        // The invoice number is taken here, before the task runs, so the counter advances even for
        // visits without orders.
        final String noFaktur = getNoFaktur(context);
        InvNO.setValue( noFaktur);
        final String commonId = commonModel.realmGet$CommonID();
        Future future = executors.diskIO().submit(() -> {
            Realm realm = Realm.getDefaultInstance();
            String  endVisit = Util.dateFormat.format(new Date());
            if (isCanvass) {
                // The stock deduction runs before, and outside, the transaction that closes the
                // visit.
                runCanvassRule(realm, commonId);
            }
            realm.executeTransaction(realm1 -> {
                // The record is looked up again by id because Realm objects cannot cross threads.
                // The commonModel field belongs to realmUI.
                CommonModel commonModel = realm1.where(CommonModel.class).equalTo("CommonID", commonId).findFirst();
                if (commonModel != null) {
                    commonModel.realmSet$EndVisitTime(endVisit);
                    Calendar calendar = Calendar.getInstance();
                    if (commonModel.realmGet$takingOrderModel().size() > 0){
                        commonModel.realmSet$InvNO(noFaktur);
                    }

                    commonModel.realmSet$EndVisitTime(endVisit);
                    commonModel.realmSet$Done(1);
                    // With module 104 and an OTHER config, a visit that has orders stays not done.
                    // CheckOutOther later sets Done to 1.
                    if (sadixRepository.hasModule104("104") && getConfigsNOtLIVEVar2("OTHER", "1").size() > 0
                            && commonModel.realmGet$takingOrderModel().size() > 0){
                        commonModel.realmSet$Done(0);
                    }
                    commonModel.realmSet$Status("0");

                    if (isCanvass){
                        commonModel.realmSet$InvNO(noFaktur);
                    }

                    commonModel.realmSet$ROrderID(String.valueOf(roid));
                    int orderStatus = getStatusOrder(commonModel);
                    commonModel.realmSet$OrderStatus(orderStatus);
                    realm1.insertOrUpdate(commonModel);
                }
            });
            realm.close();

        }, commonId);

        try {
            if (future.get() != null) {

                this.showLoader.setValue(false);
                this.visitComplete.setValue(true);
                Log.d("CHECKOUT", "=2");


            }
        } catch (InterruptedException e) {
            Log.d("CHECKOUT", "=3");
            this.showLoader.setValue(false);
            e.printStackTrace();
        } catch (ExecutionException e) {
            Log.d("CHECKOUT", "=4");
            this.showLoader.setValue(false);
            e.printStackTrace();
        }

    }

    public void CheckOutOther(Context context) {
        if (getConfigsNOtLIVEVar2("OTHER", "1").size() > 0) {
            Log.d("CheckOutOther", "=1");
            message = "Checkout Data...";
            showLoader.setValue(true);
            final String commonId = commonModel.realmGet$CommonID();
            // The LiveData value is read here on the calling thread, because the task uses the
            // captured value.
            final String pilihan = pilihangudang.getValue();
            Future future = executors.diskIO().submit(() -> {
                Realm realm = Realm.getDefaultInstance();
                realm.executeTransaction(realm1 -> {
                    CommonModel commonModel = realm1.where(CommonModel.class).equalTo("CommonID", commonId).findFirst();
                    if (commonModel != null) {
                        // Adds the chosen warehouse to the description, separated by "|". A null
                        // description becomes the text "null" in front.
                        commonModel.realmSet$Description(commonModel.realmGet$Description() + "|" + pilihan);
                        commonModel.realmSet$Done(1);
                        Log.d(commonModel.realmGet$Description(), pilihan);
                        realm1.insertOrUpdate(commonModel);
                    }
                });
                realm.close();

            }, commonId);

            try {
                if (future.get() != null) {

                    this.showLoader.setValue(false);
                    Log.d("CheckOutOther", "=2");

                }
            } catch (InterruptedException e) {
                Log.d("CheckOutOther", "=3");
                this.showLoader.setValue(false);
                e.printStackTrace();
            } catch (ExecutionException e) {
                Log.d("CheckOutOther", "=4");
                this.showLoader.setValue(false);
                e.printStackTrace();
            }
        }



    }

    public final MutableLiveData<Boolean> visitComplete;

    /**
     * Works out the order status stored on checkout. A value of 4 means StatusID 1. Otherwise
     * there are four outcomes. A scheduled day with activity gives 3, or 5 for a NOO customer.
     * Activity without a scheduled day gives 5. A scheduled day without activity gives 2. No
     * schedule and no activity gives 6.
     */
    private int getStatusOrder(CommonModel commonModel) {
        boolean isD = false;
        Customer _customer = customerRepository.getCustomerByIdNoLiveData(Integer.valueOf(commonModel.realmGet$CustomerId()));
        // A visit counts as scheduled when its D code (D1 to D7, any case) matches a customer flag
        // that holds exactly "true". The customer must exist, or the flag read throws.
        if((commonModel.realmGet$D() != null && commonModel.realmGet$D().equalsIgnoreCase("D1") && _customer.D1.equals("true")) ||
                (commonModel.realmGet$D() != null && commonModel.realmGet$D().equalsIgnoreCase("D2") && _customer.D2.equals("true")) ||
                (commonModel.realmGet$D() != null && commonModel.realmGet$D().equalsIgnoreCase("D3") && _customer.D3.equals("true")) ||
                (commonModel.realmGet$D() != null && commonModel.realmGet$D().equalsIgnoreCase("D4") && _customer.D4.equals("true")) ||
                (commonModel.realmGet$D() != null && commonModel.realmGet$D().equalsIgnoreCase("D5") && _customer.D5.equals("true")) ||
                (commonModel.realmGet$D() != null && commonModel.realmGet$D().equalsIgnoreCase("D6") && _customer.D6.equals("true")) ||
                (commonModel.realmGet$D() != null && commonModel.realmGet$D().equalsIgnoreCase("D7") && _customer.D7.equals("true"))){
           isD = true;
        }
        int _qty = 0;

        // CallST picks what counts as activity for this call type. Any value not listed leaves the
        // quantity at 0.
        String _ST = Util.getStringPreference(context, "CallST");
        switch (_ST) {

            case "21":
            case "22": {
                int countStock = commonModel.realmGet$takingOrderModel().size();
                Realm realmUI = Realm.getDefaultInstance();
                countStock += realmUI.where(PacketData.class).equalTo("CommonID", commonModel.realmGet$CommonID()).findAll().size();
                realmUI.close();
                _qty = countStock;
                break;
            }
            case "18": {
                _qty = commonModel.realmGet$collectionModel().size();
                break;
            }
            case "26": {
                Realm realmUI = Realm.getDefaultInstance();
                _qty = realmUI.where(CommonSurveyModel.class).equalTo("CommonId", commonModel.realmGet$CommonID()).equalTo("isEvent", false).findAll().size();
                realmUI.close();
                break;
            }

            case "33":
            case "38": {
                _qty = commonModel.realmGet$assetData().size();
                break;
            }
            // If there are no asset mutations, this falls back to asset rows of type 4 and then of
            // type 3.
            case "37": {
                _qty = commonModel.realmGet$assetMutation().size();
                if (_qty == 0) {
                    _qty = commonModel.realmGet$assetData().where().equalTo("tipe", 4).findAll().size();
                    if (_qty == 0) {
                        _qty = commonModel.realmGet$assetData().where().equalTo("tipe", 3).findAll().size();
                    }
                }
                break;
            }
            case "43": {
                _qty = commonModel.realmGet$assetData().where().equalTo("tipe", 5).findAll().size();
                break;
            }

        }

        int orderStatus;
        if (commonModel.realmGet$StatusID() == 1){
            orderStatus =  4;
        } else {
            if (isD && _qty > 0) {
                if (_customer.isNOO != 1){
                    orderStatus = 3;
                } else {
                    orderStatus = 5;
                }
            } else if (!isD && _qty > 0) {
                orderStatus = 5;
            } else if (isD && _qty == 0) {
                orderStatus = 2;
            } else {
                orderStatus = 6;
            }
        }

        return orderStatus;
    }


    /**
     * Builds the invoice number from the user's FormatInv template. Each call raises the stored
     * LastInv counter by one, so every call uses up a number even if the result is never saved.
     */
    private String getNoFaktur(Context context){
        String format = UserModel.getInstance(context).FormatInv;

        // One escaped star is added per '*' in the template, so the pattern only matches that many
        // stars in a row.
        StringBuilder regex = new StringBuilder();
        int countStar = 0;
        for(int i = 0; i <format.length(); i++){
            if(format.charAt(i) == '*'){
                regex.append("\\*");
                countStar++;
            }
        }


        Log.d("LastInv = 1", "--"+Util.getIntegerPreference(context, "LastInv"));
        int newLastInv = Util.getIntegerPreference(context, "LastInv") + 1;
        Log.d("LastInv = 2", "--"+newLastInv);
        StringBuilder addStar = new StringBuilder();
        // Pads the counter with zeros to the star count. With five stars and LastInv 41 this gives
        // "00042". A number longer than the star count is used unpadded.
        if (String.valueOf(newLastInv).length() <= countStar){
            for (int i = 0; i< (countStar - String.valueOf(newLastInv).length());i++){
                addStar.append("0");
            }
            addStar.append(newLastInv);
        } else {
            addStar = new StringBuilder(String.valueOf(newLastInv));
        }
        Date now = new Date();
        SimpleDateFormat sdfMonth = new SimpleDateFormat("MM");
        SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy");

        String _bulanR = "";
        // %BULANR% is the current month in Roman numerals, for example March gives "III".
        switch (Integer.parseInt(sdfMonth.format(now))) {
            case 1:
                _bulanR = "I";
                break;
            case 2:
                _bulanR = "II";
                break;
            case 3:
                _bulanR = "III";
                break;
            case 4:
                _bulanR = "IV";
                break;
            case 5:
                _bulanR = "V";
                break;
            case 6:
                _bulanR = "VI";
                break;
            case 7:
                _bulanR ="VII";
                break;
            case 8:
                _bulanR = "VIII";
                break;
            case 9:
                _bulanR = "IX";
                break;
            case 10:
                _bulanR = "X";
                break;
            case 11:
                _bulanR = "XI";
                break;
            case 12:
                _bulanR = "XII";
                break;
        }
        String inv = format.replaceAll("%SALESID%", UserModel.getInstance(context).SalesId);
        inv = inv.replaceAll("%TAHUN%", sdfYear.format(now));
        inv = inv.replaceAll("%BULANR%", _bulanR);
        inv = inv.replaceAll(regex.toString(), addStar.toString());
        Log.d("LastInv = 3", "--"+newLastInv);
        // The counter is stored only after the number is built, so the next call continues from
        // this value.
        Util.putPreference(context, "LastInv", newLastInv);

        return inv;
    }

    /**
     * The invoice number is generated here for every path, but only the non-copy path with
     * isSavedBefore stores it.
     */
    public void CheckoutDirectVisit(final String commonId,boolean isCopy, final boolean isSavedBefore, final int roid) {
        Log.d("22/04/19", "RESULT 7");

        message = "Checkout Data...";
        showLoader.setValue(true);

        final CommonModel commonModel = this.commonModel;
        final String noFaktur = getNoFaktur(context);
        Future future = executors.diskIO().submit(() -> {
            Realm realm = Realm.getDefaultInstance();
            String endVisit = Util.dateFormat.format(new Date());
            realm.executeTransaction(realm1 -> {
                CommonModel commonModel1 = realm1.where(CommonModel.class).equalTo("CommonID", commonId).findFirst();
                if (commonModel1 != null) {
                    // An unsent copy is moved to a new UUID. It keeps its data, and each order
                    // line gets the new CommonID and a fresh RandomID.
                    if (isCopy && commonModel1.realmGet$CommonStatus() == 0) {
                        Log.d("CheckoutDirectVisit", "1");
                        String newid = UUID.randomUUID().toString();
                        // The copy is made before the delete, because deleting makes the managed
                        // object unusable.
                        CommonModel copyCommon = realm1.copyFromRealm(commonModel1);
                        copyCommon.realmSet$CommonID(newid);
                        copyCommon.realmSet$Status("0");
                        copyCommon.realmSet$Done(1);
                        copyCommon.realmSet$SalesId(userModel.SalesId);
                        copyCommon.realmSet$SC(userModel.CompanyID);
                        copyCommon.realmSet$CustomerRID(commonModel1.realmGet$CustomerRID());
                        copyCommon.realmSet$LogTime(commonModel1.realmGet$LogTime());

                        for (TakingOrderModel takingOrderModel : copyCommon.realmGet$takingOrderModel()) {

                            final String idRandom = UUID.randomUUID().toString();
                            takingOrderModel.realmSet$CommonID(newid);
                            takingOrderModel.realmSet$RandomID(idRandom);


                        }


                        realm1.insert(copyCommon);

                        // The original is removed only after the copy has been inserted in the
                        // same transaction, so the record is never missing in between.
                        commonModel1.deleteFromRealm();



                    } else if (isCopy) {
                        Log.d("CheckoutDirectVisit", "2");
                        commonModel1.realmSet$EndVisitTime(endVisit);
                        commonModel1.realmSet$EndVisitTime(endVisit);
                        commonModel1.realmSet$Done(1);
                        commonModel1.realmSet$Status("0");
                    } else {
                        Log.d("CheckoutDirectVisit", "3");
                        commonModel1.realmSet$EndVisitTime(endVisit);
                        Calendar calendar = Calendar.getInstance();
                        if (isSavedBefore) {
                            commonModel1.realmSet$InvNO(noFaktur);
                        }

                        commonModel1.realmSet$EndVisitTime(endVisit);
                        commonModel1.realmSet$Done(1);
                        commonModel1.realmSet$Status("0");
                        commonModel1.realmSet$ROrderID(String.valueOf(roid));
                    }
                }
            });

            realm.close();

        }, commonModel);

        try {
            if (future.get() != null) {


                this.showLoader.setValue(false);
                this.visitComplete.setValue(true);


            } else {
                message = "Null Pointer On Common";
                showToast.setValue(true);
            }
        } catch (InterruptedException e) {
            this.showLoader.setValue(false);
            e.printStackTrace();
        } catch (ExecutionException e) {
            this.showLoader.setValue(false);
            e.printStackTrace();
        }

    }

    /**
     * A collection checkout deletes the visit record completely rather than marking it done.
     */
    public void CheckOutCollection(int roid) {
        message = "Checkout Data...";
        this.showLoader.setValue(true);

        final String commonId = this.commonModel.realmGet$CommonID();
        Future future = executors.diskIO().submit(() -> {
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(realm1 -> {
                CommonModel commonModel12 = realm1.where(CommonModel.class).equalTo("CommonID", commonId).findFirst();
                if (commonModel12 != null) {
                    commonModel12.deleteFromRealm();
                }
            });
            realm.close();

        }, commonId);

        try {
            if (future.get() != null) {

                this.showLoader.setValue(false);
                this.visitComplete.setValue(true);


            }
        } catch (InterruptedException e) {
            this.showLoader.setValue(false);
            e.printStackTrace();
        } catch (ExecutionException e) {
            this.showLoader.setValue(false);
            e.printStackTrace();
        }

    }

    /**
     * Module 79 must be present and non-zero, and module 49 must be non-zero. activeModules must
     * already hold a map.
     */
    public boolean isBottomPriceAndDecimalActive() {
        return Util.hasModule(activeModules.getValue().get(79)) &&
                (Util.isModuleValueWithNumber(activeModules.getValue().get(79)) != 0)
                && (Util.isModuleValueWithNumber(activeModules.getValue().get(49)) != 0);
    }

    public final MutableLiveData<String> pilihangudang = new MutableLiveData<>();


    /**
     * Takes each ordered line off the local SKU stock during a canvass checkout. Large units come
     * off first, so any unit conversion below uses the large stock that is left. The casts to int
     * drop any fraction.
     */
    private void runCanvassRule(Realm realm, String commonId) {
        CommonModel commonModel = realm.where(CommonModel.class).equalTo("CommonID",commonId).findFirst();
        if (commonModel != null){
            for(TakingOrderModel takingOrderModel : commonModel.realmGet$takingOrderModel()){
                Sku sku = skuRepository.getSkuByIdNoLiveData(takingOrderModel.realmGet$SKUId());
                if (takingOrderModel.realmGet$QTY_B() > 0d) {
                    sku.QBESAR = (int) (sku.QBESAR - takingOrderModel.realmGet$QTY_B());
                }

                if (takingOrderModel.realmGet$QTY_K() > 0d) {
                    if (takingOrderModel.realmGet$QTY_K() > sku.QKECIL) {
                        if (sku.QBESAR > 0) {
                            // break large units into small ones until the small quantity covers the order
                            do {
                                sku.QBESAR--;
                                sku.QKECIL += (int) sku.CONVER;
                            } while (takingOrderModel.realmGet$QTY_K() > sku.QKECIL);
                            // Example: QBESAR 2, QKECIL 3, CONVER 12 and an order of 20 small
                            // units. Two large units are broken, leaving QBESAR 0 and QKECIL 27,
                            // and 27 - 20 leaves 7.
                            sku.QKECIL = (int) (sku.QKECIL - takingOrderModel.realmGet$QTY_K());
                        }
                    } else
                        sku.QKECIL = (int) (sku.QKECIL - takingOrderModel.realmGet$QTY_K());

                }

                skuRepository.updateStockCanvass(sku);
            }
        }

    }

    /**
     * Returns true if any visit of this sales id is flagged as canvass-closed. The one-element
     * array lets the lambda set the result.
     */
    public boolean isEndCanvas() {
        final boolean[] loop = {false};

        realmUI.executeTransaction(realm1 -> {

            for(CommonModel commonModel : realm1.where(CommonModel.class).equalTo("SalesId",userModel.SalesId).findAll()){
                if (commonModel.realmGet$isCanvasAndClosed())
                    loop[0] = true;
            }
        });

        return loop[0];
    }

}
