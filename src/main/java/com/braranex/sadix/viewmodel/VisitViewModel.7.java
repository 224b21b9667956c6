package com.braranex.sadix.viewmodel;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.DiscountListSKu;
import com.braranex.sadix.Data.EmbalasseModel;
import com.braranex.sadix.Data.PrincipleModel;
import com.braranex.sadix.Data.ReturnModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.base.BaseViewModel;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.customer.SalesInformation;
import com.braranex.sadix.database.roomdb.discount.DiscountPromo;
import com.braranex.sadix.database.roomdb.discount.DiscountPromoItem;
import com.braranex.sadix.database.roomdb.discount.DiscountPromoResult;
import com.braranex.sadix.database.roomdb.sadix.SadixModule;
import com.braranex.sadix.database.roomdb.sku.Sku;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.SadixExecutors;
import com.braranex.sadix.util.Util;
import io.realm.Realm;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class VisitViewModel extends BaseViewModel<VisitViewModel.Navigator> {
    private Realm realmUI;

    public CustomerRepository customerRepository;

    public SkuRepository skuRepository;

    public DiscountRepository discountRepository;

    public CommonModel commonModel;

    public LiveData<Customer> customer;

    public PrincipleModel principle;

    public boolean isPrinciple;

    SadixExecutors executors;

    public void buildCommonModelDirect(Customer c, int reason, UserModel userModel,int status){
        // Reuses the first visit whose Done flag is 0, so a new record is only created when no
        // unfinished visit exists.
        realmUI.executeTransaction(r -> commonModel = realmUI.where(CommonModel.class).equalTo("Done",0).findFirst());
        if (commonModel == null) {
            final CommonModel commonModel1 = new CommonModel();
            realmUI.executeTransaction(r -> {
                commonModel1.realmSet$CommonID(UUID.randomUUID().toString());
                commonModel1.realmSet$SC(userModel.CompanyID);
                // Calendar.DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so a Monday visit is
                // stored as "D2".
                commonModel1.realmSet$D("D" + Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
                commonModel1.realmSet$BeginVisitTime(Util.dateFormat.format(new Date()));
                commonModel1.realmSet$SalesId(userModel.SalesId);
                // A CustId of 0 means the customer has no numeric ID, so the RandomID is stored as
                // the customer key instead.
                if (c.CustId == 0)
                    commonModel1.realmSet$CustomerId(c.RandomID);
                else
                    commonModel1.realmSet$CustomerId(String.valueOf(c.CustId));

                // Any reason of 0 or above marks the visit as type 2 and keeps that reason, while
                // -1 marks type 1 and forces RVisitID to 0.
                if (reason > -1) {
                    commonModel1.realmSet$Visit(2);
                    commonModel1.realmSet$RVisitID(reason);
                } else {
                    commonModel1.realmSet$Visit(1);
                    commonModel1.realmSet$RVisitID(0);
                }
                commonModel1.realmSet$StatusID(status);
                commonModel1.realmSet$Done(0);
                commonModel1.realmSet$CustomerRID(c.RandomID);
                commonModel1.realmSet$CustName(c.CustomerName);
                commonModel1.realmSet$isSending(false);

                r.insertOrUpdate(commonModel1);
                this.commonModel = commonModel1;
                Log.w("newCommon", commonModel1.realmGet$CommonID());
            });

            // insertOrUpdate leaves commonModel1 unmanaged, so the record is queried again to get
            // a managed object whose later setters inside transactions are persisted.
            realmUI.executeTransaction(r -> commonModel = r.where(CommonModel.class).equalTo("Done",0).findFirst());
        }
    }

    public String getCommonID() {
        return commonModel.realmGet$CommonID();
    }

    public LiveData<List<SalesInformation>> getSalesInformation(int day) {
        return customerRepository.getSalesInformation(day);
    }

    public LiveData<Sku> getSkuById(String SkuID) {
        // The customer LiveData must already hold a value, otherwise getValue() returns null and
        // this throws.
        return skuRepository.getSkuById(SkuID, customer.getValue().CustGroupID, hasModule("84"));
    }

    /**
     * When no visit with this ID is stored, a new type 1 visit is built instead of failing.
     */
    public void buildExistingCommonModel(String commonID, Customer customer) {
        Log.wtf("BUILD EXISTING", "CALLED");
        CommonModel temp = realmUI.where(CommonModel.class).equalTo("CommonID", commonID).findFirst();
        if (temp == null) {
            buildCommonModel(customer, -1, userModel, true,false);
            Log.wtf("BUILD EXISTING", "NULL");
        } else {
            Log.wtf("BUILD EXISTING", "NOT NULL");
            commonModel = realmUI.where(CommonModel.class).equalTo("CommonID", commonID).findFirst();
        }
    }

    public void clearCommon() {
        // After this the managed commonModel is deleted, so any later getter or setter on it
        // throws until a model is built again.
        realmUI.executeTransaction(r -> commonModel.deleteFromRealm());
    }

    public void updateCommonROrder(String rOrder) {
        realmUI.executeTransaction(r -> commonModel.realmSet$ROrderID(rOrder));
    }

    public void updateCommonPic(StringBuilder pic) {
        realmUI.executeTransaction(r -> commonModel.realmSet$PIC(pic.toString()));
    }

    public void updateCommonNote(String note) {
        realmUI.executeTransaction(r -> commonModel.realmSet$Description(note));
    }

    /**
     * Prefixes the PIC and "#" to the note, for example PIC "A" and note "late" give "A#late".
     * Calling it twice prefixes again, and a null part becomes the text "null".
     */
    public void updateCommonNoteAppendAtFirst() {
        realmUI.executeTransaction(r -> commonModel.realmSet$Description(commonModel.realmGet$PIC() + "#" + commonModel.realmGet$Description()));
    }

    /**
     * Requires the customer LiveData to be loaded and commonModel to be a live managed object.
     */
    public void addOrUpdateReturn(ReturnModel returnModel) {
        realmUI.executeTransaction(r -> {
            returnModel.realmSet$CommonID(commonModel.realmGet$CommonID());
            returnModel.realmSet$CustId(String.valueOf(customer.getValue().CustId));
            returnModel.realmSet$GroupName(skuRepository.getGroupNameNoLiveData(returnModel.realmGet$GroupId()));

            // Upserts the return by primary key, then links it to the visit only when no return
            // for that SKU is attached yet, so repeated saves do not add duplicates.
            realmUI.copyToRealmOrUpdate(returnModel);
            if (getReturnBySkuId(returnModel.realmGet$SKUId(), true) == null)
                commonModel.realmGet$returnModel().add(returnModel);
        });
    }

    public void addOrUpdateEmbalasse(EmbalasseModel embalasseModel) {
        realmUI.executeTransaction(r -> {
            embalasseModel.realmSet$CommonID(commonModel.realmGet$CommonID());
            embalasseModel.realmSet$CustId(String.valueOf(customer.getValue().CustId));
            // GroupId is parsed as an integer, so a non-numeric value throws NumberFormatException
            // inside the transaction.
            embalasseModel.realmSet$GroupName(skuRepository.getGroupNameNoLiveData(Integer.valueOf(embalasseModel.realmGet$GroupId())));

            realmUI.copyToRealmOrUpdate(embalasseModel);
            if (getReturnBySkuId(embalasseModel.realmGet$SKUId(), true) == null)
                commonModel.realmGet$embalasseModel().add(embalasseModel);
        });
    }

    /**
     * An empty string counts as 0, any other non-numeric text throws NumberFormatException, and
     * null throws NullPointerException.
     */
    public double validate(String string) {
        double value = 0;
        if (string.equals(""))
            value = 0;
        else value = Double.parseDouble(string);

        return value;
    }


    /**
     * Types 1, 2, 3, 5 and 6 are evaluated, and any other type yields an empty list, meaning no
     * discount level applies.
     */
    public List<DiscountListSKu> isPromoRuleSatisfiedwithDosicountLevel(DiscountPromo discount, boolean returOrder) {
        switch (discount.DiscountPromoType) {
            case 1:
                Log.d("DiscountPromoType", "case 1");
                return checkPromoTotalDiscountLevel(discount.DiscountPromoId);
            case 2:
                Log.d("DiscountPromoType", "case 2");
                return checkPromoProductwithdiscountlevel(discount.DiscountPromoId, returOrder);
            case 3:
                Log.d("DiscountPromoType", "total 3");
                Log.d("DiscountPromoType", "discountPromoId=" + discount.DiscountPromoId);
                return checkPromoCombineDiscountLevel(discount, returOrder);
            case 5:
                Log.d("DiscountPromoType", "total 5");
                Log.d("DiscountPromoType", "discountPromoId=" + discount.DiscountPromoId);
                return checkPromoMinimaLOrderGroupDiscountLevel(5, discount.DiscountPromoId, returOrder);
            case 6:
                Log.d("DiscountPromoType", "total 6");
                Log.d("DiscountPromoType", "discountPromoId=" + discount.DiscountPromoId);
                return checkPromoMinimaLOrderGroupDiscountLevel(6, discount.DiscountPromoId, returOrder);
            default:
                return new ArrayList<>();
        }

    }


    /**
     * Not a pure check: for types 2, 3, 5 and 6 a satisfied rule is applied immediately through
     * processDiscountPromo87 before returning true. Type 1 is left entirely to checkPromoTotal87.
     */
    public boolean isPromoRuleSatisfied87(DiscountPromo discount, boolean returOrder, List<TakingOrderModel> takingorderDetail) {
        switch (discount.DiscountPromoType) {
            case 1:
                Log.d("kelvaaaa", "case 1");
                return checkPromoTotal87(discount.DiscountPromoId, takingorderDetail);
            case 2:
                Log.d("kelvaaaa", "case 2");
                if (checkPromoProductwithdiscountlevel(discount.DiscountPromoId, returOrder).size() > 0) {
                    Log.d("kelvaaaa", "total 1");
                    processDiscountPromo87(discount, returOrder, takingorderDetail);
                    return true;
                } else
                    return false;
            case 3:
                Log.d("kelvaaaa", "total 3");
                Log.d("kelvaaaa", "discountPromoId=" + discount.DiscountPromoId);
                int temp3 = checkPromoCombineDiscountLevel(discount, returOrder).size();
                if (temp3 > 0) {
                    Log.d("kelvaaaa", "total =" + temp3);
                    Log.d("kelvaaaa", "total 3 > 0");
                    processDiscountPromo87(discount, returOrder, takingorderDetail);
                    return true;
                } else {
                    Log.d("kelvaaaa", "total 3 == 0");
                    return false;
                }
            case 5:
                Log.d("kelvaaaa", "total 5");
                Log.d("kelvaaaa", "discountPromoId=" + discount.DiscountPromoId);
                int temp5 = checkPromoMinimaLOrderGroupDiscountLevel(5, discount.DiscountPromoId, returOrder).size();
                if (temp5 > 0) {
                    Log.d("kelvaaaa", "total =" + temp5);
                    Log.d("kelvaaaa", "total 5 > 0");
                    processDiscountPromo87(discount, returOrder, takingorderDetail);
                    return true;
                } else {
                    Log.d("kelvaaaa", "total 5 == 0");
                    return false;
                }
            case 6:
                Log.d("kelvaaaa", "total 6");
                Log.d("kelvaaaa", "discountPromoId=" + discount.DiscountPromoId);
                int temp6 = checkPromoMinimaLOrderGroupDiscountLevel(6, discount.DiscountPromoId, returOrder).size();
                if (temp6 > 0) {
                    Log.d("kelvaaaa", "total =" + temp6);
                    Log.d("kelvaaaa", "total 6 > 0");
                    processDiscountPromo87(discount, returOrder, takingorderDetail);
                    return true;
                } else {
                    Log.d("kelvaaaa", "total 6 == 0");
                    return false;
                }
            default:
                return false;
        }

    }

    /**
     * Supports only types 1 to 3, and every other type is treated as not satisfied. The count
     * found by the check is passed on to the processing step.
     */
    public boolean isPromoRuleSatisfied(DiscountPromo discount, boolean returOrder) {
        switch (discount.DiscountPromoType) {
            case 1:
                Log.d("kelvaaaa", "case 1");
                return checkPromoTotal(discount.DiscountPromoId);
            case 2:
                Log.d("kelvaaaa", "case 2");
                int temp = checkPromoProduct(discount.DiscountPromoId, returOrder);
                if (temp > 0) {
                    Log.d("kelvaaaa", "total 1");
                    processDiscountPromo(discount, temp, returOrder);
                    return true;
                } else
                    return false;
            case 3:
                Log.d("kelvaaaa", "total 3");
                Log.d("kelvaaaa", "discountPromoId=" + discount.DiscountPromoId);
                int temp3 = checkPromoCombine(discount, returOrder);
                if (temp3 > 0) {
                    Log.d("kelvaaaa", "total =" + temp3);
                    Log.d("kelvaaaa", "total 3 > 0");
                    processDiscountPromoCombine(discount, temp3, returOrder);
                    return true;
                } else {
                    Log.d("kelvaaaa", "total 3 == 0");
                    return false;
                }
            default:
                return false;
        }

    }

    private void processDiscountPromo87(DiscountPromo discount, boolean returOrder, List<TakingOrderModel> takingorderDetail) {
        Log.d("SETPROSESDISKON", "processDiscountPromo87 RUNNING");
        String commonId = commonModel.realmGet$CommonID();
        List<DiscountPromoResult> listResult = discountRepository.getDiscountResult(discount.DiscountPromoId);
        List<DiscountPromoItem> listCombine = discountRepository.getDiscountCombineRule(discount.DiscountPromoId);

        String[] groupIds = new String[listCombine.size()];
        String[] skuIds = new String[listCombine.size()];
        String[] logicals = new String[listCombine.size()];

        String principleId = "";
        // principle must be set whenever isPrinciple is true, otherwise this throws.
        if (isPrinciple)
            principleId = principle.realmGet$PrinsipleId();
        int j = 0;
        for (DiscountPromoItem promoItem : listCombine) {
            groupIds[j] = String.valueOf(promoItem.GroupProductId);
            skuIds[j] = String.valueOf(promoItem.SkuId);
            logicals[j] = String.valueOf(promoItem.LOGICAL);
            j++;
        }

        int finalTotal = 0;
        for (TakingOrderModel takingorderDetailItem : takingorderDetail) {
            // Each quantity is truncated to an int before summing, so quantities 2.7 and 1.5 give
            // a total of 3, not 4.
            finalTotal = finalTotal + Double.valueOf(takingorderDetailItem.realmGet$QTY_B()).intValue();
        }


        Log.d("finalTotal", "==" + finalTotal);

        final int t = finalTotal;
        int var1 = 0;


        List<DiscountPromoResult> temp = discountRepository.getDiscountResult(discount.DiscountPromoId);
        // Only the first result's Var1 is used and it must be an integer string, while an empty
        // result list leaves var1 at 0.
        if (temp.size() > 0) var1 = Integer.parseInt(temp.get(0).Var1);
        Log.d("var1Result", "=" + var1);
        // Runs the discount calculation on the disk executor and waits for it to finish
        DiscountPromoTask dpt = new DiscountPromoTask
                (this, commonId, takingorderDetail, discount, var1, listCombine, principleId, listResult, t, returOrder);
        // future.get() blocks the calling thread until the task finishes. The error branches use
        // setValue, so this must run on the main thread.
        Future future = executors.diskIO().submit(dpt);
        try {
            future.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
            message = "processDiscountPromo87" + e.getMessage();
            showToast.setValue(true);
            showLoader.setValue(false);
        } catch (ExecutionException e) {
            e.printStackTrace();
            message = "processDiscountPromo87" + e.getMessage();
            showToast.setValue(true);
            showLoader.setValue(false);
        }


    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Closing here makes every method that touches realmUI or commonModel throw once the view
        // model is cleared.
        realmUI.close();
    }


    public interface Navigator {


    }

    public final MutableLiveData<Boolean> showToast;
    public final MutableLiveData<Boolean> showLoader;
    public String message;
    public SadixRepository sadixRepository;
    public final MutableLiveData<HashMap<Integer,String>> activeModules;
    private UserModel userModel;


    /**
     * postValue allows this to run off the main thread. A repeated AppModulId keeps the last
     * value, and no active modules posts an empty map.
     */
    private void getActiveModule(){
        HashMap<Integer,String> modules = new HashMap<>();
        for(SadixModule module : sadixRepository.getActiveModules()){
            modules.put(module.AppModulId,module.AppModulValue);
        }

        activeModules.postValue(modules);
    }







}
