package com.braranex.sadix.viewmodel;

import android.util.Log;
import androidx.lifecycle.MutableLiveData;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.PrincipleModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.base.BaseViewModel;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.discount.DiscountPromo;
import com.braranex.sadix.database.roomdb.discount.DiscountPromoItem;
import com.braranex.sadix.database.roomdb.discount.DiscountPromoResult;
import com.braranex.sadix.util.SadixExecutors;
import io.realm.Realm;
import io.realm.RealmResults;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class VisitViewModel extends BaseViewModel<VisitViewModel.Navigator> {

    private Realm realmUI;
    public PrincipleModel principle;
    public boolean isPrinciple;
    public CommonModel commonModel;
    public DiscountRepository discountRepository;
    SadixExecutors executors;
    public String message;
    public final MutableLiveData<Boolean> showLoader;
    public final MutableLiveData<Boolean> showToast;

    public interface Navigator {

    }

    private void processDiscountPromoCombine(DiscountPromo promo,  int cartIndex, boolean isFinal) {
        Log.d("SETPROSESDISKON", "processDiscountPromoCombine RUNNING");
        String userId = commonModel.realmGet$CommonID();
        // discount :  1. discountpromo 2.discoutpromo result(compensation) 3. discountpromoitem(rule)
        List<DiscountPromoResult> discountPromoResults = discountRepository.getDiscountResult(promo.DiscountPromoId);
        List<DiscountPromoItem> discountPromoItems = discountRepository.getDiscountCombineRule(promo.DiscountPromoId);
        // The three arrays run in parallel with the rule list, so entry i of each comes from rule
        // i. For example, 3 rules give 3 slots in each array.
        String[] GroupProductIds = new String[discountPromoItems.size()];
        String[] SkuIds = new String[discountPromoItems.size()];
        String[] LogicalIds = new String[discountPromoItems.size()];
        String PrinsipleID = "";
        int index = 0;
        // This stays empty for a non-principle order and is only read in the principle branch.
        if(isPrinciple) PrinsipleID = principle.realmGet$PrinsipleId();
        for (DiscountPromoItem item : discountPromoItems) {
            GroupProductIds[index] = String.valueOf(item.GroupProductId);
            SkuIds[index] = String.valueOf(item.SkuId);
            LogicalIds[index] = String.valueOf(item.LOGICAL);
            index++;
        }
        // for a principle order the matching items come from the principle's own list
        RealmResults<TakingOrderModel> realmResultsOrdSc;
        if(isPrinciple){
            // findFirst gives null when nothing matches, so a PrincipleModel with this PrinsipleId
            // and CommonID must already exist.
            PrincipleModel p = realmUI.where(PrincipleModel.class)
                    .equalTo("PrinsipleId", PrinsipleID)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .findFirst();
            realmResultsOrdSc = p.realmGet$list()
                    .where()
                    .in("SKUId", SkuIds)
                    .or()
                    .in("GroupId", GroupProductIds)
                    .findAll();
        } else {
            realmResultsOrdSc = realmUI.where(TakingOrderModel.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .in("SKUId", SkuIds)
                    .or()
                    .in("GroupId", GroupProductIds)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .findAll();
        }
        // Realm objects are bound to the thread that loaded them, so the worker below gets
        // detached copies rather than live query results.
        List<TakingOrderModel> filteredOrders = realmUI.copyFromRealm(realmResultsOrdSc);

        List<TakingOrderModel> rootOrderColleted = new ArrayList<>();
        List<TakingOrderModel> orderGroupCollected = new ArrayList<>();

        Future future = executors.diskIO().submit(() -> {
            Realm realm = Realm.getDefaultInstance();

            for (int i = 0; i < discountPromoItems.size(); i++) {
                // A rule with no DiscountCode matches single orders on three fields. A rule with a
                // code matches every order in its product group.
                if(discountPromoItems.get(i).DiscountCode == null) {
                    // rule rootOrderProduct
                    for(int j = 0; j< filteredOrders.size(); j++){
                        if(filteredOrders.get(j).RowId.equals(String.valueOf(discountPromoItems.get(i).GroupProductId)) &&
                                filteredOrders.get(j).GroupId.equals(String.valueOf(discountPromoItems.get(i).SkuId)) &&
                                filteredOrders.get(j).CommonID.equals(userId)){
                            rootOrderColleted.add(filteredOrders.get(j));
                        }
                    }
                } else {
                    // rule rootOrderProductGroup
                    for(TakingOrderModel takingOrderModel : filteredOrders){
                        // An order is added once for each group rule that names its group, so the
                        // list can hold the same order more than once.
                        if(takingOrderModel.GroupId.equals(String.valueOf(discountPromoItems.get(i).GroupProductId))){
                            orderGroupCollected.add(takingOrderModel);
                        }
                    }
                }
            }
            realm.close();
        });
        try {
            // Block until the background work has finished.
            future.get();
        } catch (InterruptedException e) {
            // MutableLiveData.setValue must run on the main thread, so this method is expected to
            // be called from there.
            e.printStackTrace();
            message = "processDiscountPromoCOmbine1" + e.getMessage();
            showToast.setValue(true);
            showLoader.setValue(false);
        } catch (ExecutionException e) {
            e.printStackTrace();
            message = "processDiscountPromoCombine2" + e.getMessage();
            showToast.setValue(true);
            showLoader.setValue(false);
        }
    }
}
