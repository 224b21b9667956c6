package com.braranex.sadix.viewmodel;
import android.util.Log;
import androidx.lifecycle.MutableLiveData;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.DiscountListSKu;
import com.braranex.sadix.Data.Diskon1Value;
import com.braranex.sadix.Data.PrincipleModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.base.BaseViewModel;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.discount.DiscountPromoItem;
import com.braranex.sadix.database.roomdb.discount.DiscountPromoResult;
import com.braranex.sadix.database.roomdb.sku.GroupSKU;
import com.braranex.sadix.database.roomdb.sku.Sku;
import io.realm.Realm;
import io.realm.RealmResults;
import java.util.ArrayList;
import java.util.List;

/**
 * View model for the visit screen. It reads discount and order data through the Realm instance and
 * the two repositories, and reports failures through message and showToast.
 */
public class VisitViewModel extends BaseViewModel<VisitViewModel.Navigator> {

    private Realm realmUI;
    public CommonModel commonModel;
    public PrincipleModel principle;
    /**
     * Every failure path sets message first and then sets this to true, so message already holds
     * the text when observers are notified.
     */
    public final MutableLiveData<Boolean> showToast;
    public String message;
    public boolean isPrinciple;

    public SkuRepository skuRepository;
    public DiscountRepository discountRepository;


    public interface Navigator {
    }
    /**
     * Collects the ordered lines that meet each item of the given promo, with one DiscountListSKu
     * per matching order. It returns an empty list, after raising the toast, when the promo has no
     * items, no Diskon1Value rows match, or no order can take the result. It uses
     * LiveData.setValue and the realmUI instance, so it has to run on the main thread.
     */
    private List<DiscountListSKu> checkPromoProductwithdiscountlevel(int DiscountPromoID, boolean isGetFree) {
        List<DiscountPromoItem> ListPromo = discountRepository.getDiscountItem(DiscountPromoID);

        List<DiscountListSKu> listSKuDisc = new ArrayList<>();
        // No promo items configured for this promo id.
        if (ListPromo.size() > 0) {
            Log.d("PromoLine", "size>0");
            for (DiscountPromoItem item : ListPromo) {
                Log.d("PromoLine", "item for");
                List<Diskon1Value> realmResults;
                String keterangan = "";
                // The description is built as "SKUCODE |  PRODUCT name CONDITION QTY", or as the
                // raw id with a not-found note when the SKU lookup returns null. Any nonzero SkuId
                // takes this path, negative values included.
                if (item.SkuId != 0) {
                    Sku sku = skuRepository.getSkuByIdNoLiveData(item.SkuId+"");
                    if (sku != null) keterangan = sku.SKUCODE + " |  PRODUCT " + sku.ProductName;
                    else keterangan = item.SkuId + " |  PRODUCT NOF FOUND";
                    keterangan += " " + item.CONDITION;
                    keterangan += " " + item.QTY;
                }
                // Group items use the same layout with the group id and group name. This branch
                // runs only when SkuId is exactly 0.
                if (item.SkuId == 0) {
                    GroupSKU groupSKU = skuRepository.getGroupBySku(item.GroupProductId);
                    if (groupSKU != null) keterangan += item.GroupProductId + " |  GROUP " + groupSKU.GroupName;
                    else keterangan += item.GroupProductId + " |  GROUP NOT FOUND ";
                    keterangan += " " + item.CONDITION;
                    keterangan += " " + item.QTY;
                }
                int var1Result = 0;
                List<DiscountPromoResult> promoResults = discountRepository.getDiscountResult(DiscountPromoID);
                // Only the first result row decides the code. Var1 must hold an integer string, or
                // parseInt throws NumberFormatException. With no result row the value stays 0,
                // which equals none of the codes 1, 2 or 3 tested below.
                if(promoResults.size()>0)var1Result  = Integer.parseInt(promoResults.get(0).Var1);
                Log.d("var1Result","="+var1Result);
                // The query is picked from three things: whether this is the free-goods pass,
                // whether the item targets a single SKU (SkuId > 0) or a product group, and the
                // result code 1, 2 or 3.
                if (isGetFree) {
                    if (item.SkuId > 0) {
                        if (var1Result == 1) {
                            // Selects this visit's rows where the promo sits in slot 1 with
                            // DiscountResultType 3, or in slot 2 with DiscountResultType2 3, for
                            // the item's SKU. SKUId is compared as a string.
                            realmResults = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class).equalTo("commonID", commonModel.realmGet$CommonID())

                                    .beginGroup().equalTo("DiscountPromoID_1", DiscountPromoID)
                                    .equalTo("DiscountResultType", 3)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup().or()

                                    .beginGroup().equalTo("DiscountPromoID_2", DiscountPromoID)
                                    .equalTo("DiscountResultType2", 3)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup()

                                    .findAll());
                        } else if (var1Result == 2) {
                            // Codes 1 and 2 select the same rows.
                            realmResults = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class).equalTo("commonID", commonModel.realmGet$CommonID())

                                    .beginGroup().equalTo("DiscountPromoID_1", DiscountPromoID)
                                    .equalTo("DiscountResultType", 3)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup().or()

                                    .beginGroup().equalTo("DiscountPromoID_2", DiscountPromoID)
                                    .equalTo("DiscountResultType2", 3)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup()


                                    .findAll());
                        } else if (var1Result == 3) {
                            // Code 3 keeps rows whose result type in the matching slot is 1 or 2
                            // instead of 3.
                            realmResults = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class).equalTo("commonID", commonModel.realmGet$CommonID())

                                    .beginGroup().equalTo("DiscountPromoID_1", DiscountPromoID)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))

                                    .beginGroup().equalTo("DiscountResultType", 1).
                                    or().equalTo("DiscountResultType", 2)
                                    .endGroup()

                                    .endGroup().or()

                                    .beginGroup().equalTo("DiscountPromoID_2", DiscountPromoID)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))

                                    .beginGroup().equalTo("DiscountResultType2", 1).
                                    or().equalTo("DiscountResultType2", 2)

                                    .endGroup().endGroup()


                                    .findAll());

                        } else {
                            realmResults = null;
                        }
                    } else {//skuId<=0
                        if (var1Result == 1) {
                            // Same as the SKU case above, but matched on the item's GroupProductId
                            // against GroupId.
                            realmResults = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                                    .equalTo("commonID", commonModel.realmGet$CommonID())

                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1", DiscountPromoID)
                                    .equalTo("DiscountResultType", 3)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup().or()

                                    .beginGroup()
                                    .equalTo("DiscountPromoID_2", DiscountPromoID)
                                    .equalTo("DiscountResultType2", 3)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup()

                                    .findAll());

                        } else if (var1Result == 2) {
                            realmResults = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                                    .equalTo("commonID", commonModel.realmGet$CommonID())

                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1", DiscountPromoID)
                                    .equalTo("DiscountResultType", 3)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup().or()

                                    .beginGroup()
                                    .equalTo("DiscountPromoID_2", DiscountPromoID)
                                    .equalTo("DiscountResultType2", 3)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup()

                                    .findAll());


                        } else if (var1Result == 3) {
                            realmResults = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class).equalTo("commonID", commonModel.realmGet$CommonID())

                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1", DiscountPromoID)
                                    .equalTo("GroupId", item.GroupProductId)

                                    .beginGroup()
                                    .equalTo("DiscountResultType", 1).
                                    or().equalTo("DiscountResultType", 2)
                                    .endGroup().endGroup()

                                    .or().beginGroup()

                                    .equalTo("DiscountPromoID_2", DiscountPromoID)
                                    .equalTo("GroupId", item.GroupProductId)

                                    .beginGroup()
                                    .equalTo("DiscountResultType2", 1).
                                    or().equalTo("DiscountResultType2", 2)
                                    .endGroup().endGroup()

                                    .findAll());
                        } else {
                            realmResults = null;
                        }

                    }


                } else {//isgetFree false
                    // Outside the free-goods pass the promo id is not matched. Rows qualify when
                    // neither slot holds a promo, or when only one slot holds a promo and that
                    // slot's result type fits the code.
                    if (item.SkuId > 0) {
                        if (var1Result == 1) {
                            realmResults = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class).equalTo("commonID", commonModel.realmGet$CommonID())

                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1",0)
                                    .equalTo("DiscountPromoID_2",0)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup().or()

                                    .beginGroup().greaterThan("DiscountPromoID_1", 0)
                                    .equalTo("DiscountPromoID_2", 0)
                                    .equalTo("DiscountResultType", 3)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup().or()

                                    .beginGroup().not().greaterThan("DiscountPromoID_2", 0)
                                    .equalTo("DiscountPromoID_1", 0)
                                    .equalTo("DiscountResultType2", 3)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup()

                                    .findAll());
                        } else if (var1Result == 2) {
                            realmResults = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class).equalTo("commonID", commonModel.realmGet$CommonID())

                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1",0)
                                    .equalTo("DiscountPromoID_2",0)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup().or()

                                    .beginGroup().greaterThan("DiscountPromoID_1", 0)
                                    .equalTo("DiscountPromoID_2", 0)
                                    .equalTo("DiscountResultType", 3)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup().or()

                                    .beginGroup().greaterThan("DiscountPromoID_2", 0)
                                    .equalTo("DiscountPromoID_1", 0)
                                    .equalTo("DiscountResultType2", 3)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup()

                                    .findAll());
                        } else if (var1Result == 3) {
                            realmResults = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class).equalTo("commonID", commonModel.realmGet$CommonID())

                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1",0)
                                    .equalTo("DiscountPromoID_2",0)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup().or()

                                    .beginGroup().greaterThan("DiscountPromoID_1", 0)
                                    .equalTo("DiscountPromoID_2", 0)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))

                                    .equalTo("DiscountResultType", 1)
                                    .or().equalTo("DiscountResultType", 2)
                                    .endGroup().or()

                                    .beginGroup().greaterThan("DiscountPromoID_2", 0)
                                    .equalTo("DiscountPromoID_1", 0)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))

                                    .equalTo("DiscountResultType2", 1)
                                    .or().equalTo("DiscountResultType2", 2)
                                    .endGroup()

                                    .findAll());


                        } else {
                            realmResults = null;
                        }

                    } else {
                        if (var1Result == 1) {
                            realmResults = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                                    .equalTo("commonID", commonModel.realmGet$CommonID())

                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1",0)
                                    .equalTo("DiscountPromoID_2",0)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup().or()

                                    .beginGroup().greaterThan("DiscountPromoID_1", 0)
                                    .equalTo("DiscountPromoID_2", 0)
                                    .equalTo("DiscountResultType", 3)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup().or()

                                    .beginGroup().greaterThan("DiscountPromoID_2", 0)
                                    .equalTo("DiscountPromoID_1", 0)
                                    .equalTo("DiscountResultType2", 3)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup()

                                    .findAll());

                        } else if (var1Result == 2) {
                            realmResults = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                                    .equalTo("commonID", commonModel.realmGet$CommonID())

                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1",0)
                                    .equalTo("DiscountPromoID_2",0)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup().or()

                                    .beginGroup().greaterThan("DiscountPromoID_1", 0)
                                    .equalTo("DiscountPromoID_2", 0)
                                    .equalTo("DiscountResultType", 3)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup().or()

                                    .beginGroup().greaterThan("DiscountPromoID_2", 0)
                                    .equalTo("DiscountPromoID_1", 0)
                                    .equalTo("DiscountResultType2", 3)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup()

                                    .findAll());


                        } else if (var1Result == 3) {
                            realmResults = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                                    .equalTo("commonID", commonModel.realmGet$CommonID())

                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1",0)
                                    .equalTo("DiscountPromoID_2",0)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup().or()

                                    .beginGroup().greaterThan("DiscountPromoID_1", 0)
                                    .equalTo("DiscountPromoID_2", 0)
                                    .equalTo("GroupId", item.GroupProductId)

                                    .beginGroup()
                                    .equalTo("DiscountResultType", 1)
                                    .or().equalTo("DiscountResultType", 2)
                                    .endGroup()
                                    .endGroup().or()

                                    .beginGroup().greaterThan("DiscountPromoID_2", 0)
                                    .equalTo("DiscountPromoID_1", 0)
                                    .equalTo("GroupId", item.GroupProductId)

                                    .beginGroup()
                                    .equalTo("DiscountResultType2", 1)
                                    .or().equalTo("DiscountResultType2", 2)
                                    .endGroup()
                                    .endGroup()

                                    .findAll());


                        } else {
                            realmResults = null;
                        }
                    }


                }



                // An item with no matching rows ends the whole loop. Lines already collected from
                // earlier items are returned without the final result-type filter below. Only when
                // nothing has been collected does it show the toast and return an empty list.
                if (realmResults.size() == 0) {

                    if(listSKuDisc.size()>0){
                        return listSKuDisc;
                    }else{
                        Log.d("tarocheckNoActivePromo", "order==0");
                        message = "Order Tidak sesuai, Syarat Diskon Promo tidak memenuhi";
                        showToast.setValue(true);
                        return new ArrayList<>();
                    }

                }
               // These arrays hold the SKUId and GroupId of the matched rows, in string form and
               // in row order. They become the "in" filters for the order query below.
               String[] groupidCheck = new String[realmResults.size()];
                String[] skuidcheck = new String[realmResults.size()];
                int x=0;
                for (Diskon1Value diskon1Value : realmResults) {
                    Log.d("Diskon1Value", "FORRR CHECK" );
                    Log.d("Diskon1Value", " DiscountPromoID_1=" + diskon1Value.realmGet$DiscountPromoID_1() );
                    Log.d("Diskon1Value", " DiscountPromoID_2=" + diskon1Value.realmGet$DiscountPromoID_2() );
                    Log.d("Diskon1Value", " DiscountResultType_1=" + diskon1Value.realmGet$DiscountResultType() );
                    Log.d("Diskon1Value", " DiscountResultType_2=" + diskon1Value.realmGet$DiscountResultType2() );
                    Log.d("Diskon1Value", " SKUId=" + diskon1Value.realmGet$SKUId() );
                    Log.d("Diskon1Value", " GroupId=" + diskon1Value.realmGet$GroupId() );
                    Log.d("Diskon1Value", " Discount1=" + diskon1Value.realmGet$Discount1() );
                groupidCheck[x] = String.valueOf(diskon1Value.realmGet$GroupId());
                skuidcheck[x] = String.valueOf(diskon1Value.realmGet$SKUId());
                    x++;

                }

                Log.d("PromoLine", "datadiskonset size =" + realmResults.size());

                List<TakingOrderModel> orders;


                String prinsipleId = "";
                if (isPrinciple) {
                    prinsipleId = principle.realmGet$PrinsipleId();
                }
                // This check runs only after an item has matched rows. A failure returns whatever
                // was already collected, not an empty list.
                if (checkNoActivePromo(item)) {
                    Log.d("tarocheckNoActivePromo", "true");
                    message = "Status Promo Tidak Aktif !";
                    showToast.setValue(true);
                    return listSKuDisc;
                }

                RealmResults<TakingOrderModel> orderRealmResultsList;
                // With a principle, orders come from that principle's own list for this visit.
                // Otherwise they come from all TakingOrderModel rows of the visit. SKU items
                // filter by SKUId and group items by GroupId.
                if (isPrinciple) {
                    Log.d("PROMOLINE87", "ISPRINCIPLE");
                    PrincipleModel principleModel = realmUI.where(PrincipleModel.class).equalTo("PrinsipleId", prinsipleId)
                            .equalTo("CommonID", commonModel.realmGet$CommonID())
                            .findFirst();
                    if (item.SkuId > 0) {
                        Log.d("PROMOLINE87", "item.SkuId > 0");
                        orderRealmResultsList = principleModel.realmGet$list().where().in("SKUId", skuidcheck)
                                .findAll();
                    } else {
                        Log.d("PROMOLINE87", "item.SkuId == 0");
                        orderRealmResultsList = principleModel.realmGet$list().where().in("GroupId", groupidCheck)
                                .findAll();
                    }

                } else {
                    if (item.SkuId > 0) {
                        Log.d("PROMOLINE87", "item.SkuId > 0");
                        orderRealmResultsList = realmUI.where(TakingOrderModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).in("SKUId", skuidcheck)
                                .findAll();
                    } else {
                        Log.d("PROMOLINE87", "item.SkuId == 0");
                        orderRealmResultsList = realmUI.where(TakingOrderModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).in("GroupId", groupidCheck)
                                .equalTo("CommonID", commonModel.realmGet$CommonID()).findAll();
                    }


                }
                // copyFromRealm gives unmanaged copies, so the orders added to the results are
                // detached from the live Realm data.
                orders = realmUI.copyFromRealm(orderRealmResultsList);
                boolean isCheckBreak=false;
                // At least one order must pass checkdataresultype3 for the item's DiscountPromoId.
                // The final pass below uses the DiscountPromoID argument instead.
                for (TakingOrderModel order2 : orders) {
                    if(checkdataresultype3(item.DiscountPromoId,order2.realmGet$SKUId())) {
                        Log.d("break", "break on");
                        isCheckBreak=true;
                        break;
                    }
                }
                Log.d("lanjut","lanjut");
                // Failing here drops everything collected so far, including lines from earlier
                // items.
                if(!isCheckBreak){
                    message = "Order Tidak ada yang bisa menampung result";
                    showToast.setValue(true);
                    return new ArrayList<>();
                }
                Log.d("PromoLine", "orders.size()== " + orders.size());

                for (TakingOrderModel order2 : orders) {
                    Log.d("item.CONDITION", item.CONDITION);
                    Log.d("item.QTY", String.valueOf(item.QTY));
                    Log.d("order.QTY_B", String.valueOf(order2.realmGet$QTY_B()));
                    // The larger of QTY_B and QTY_K is tested, and QTY_K is used on a tie. For
                    // example, with QTY_B = 5, QTY_K = 3 and item.QTY = 5, ">=" matches but ">"
                    // does not.
                    if (order2.realmGet$QTY_B() > order2.realmGet$QTY_K()) {
                        // Only ">=" and ">" are recognised. Any other CONDITION adds nothing for
                        // this order.
                        if (item.CONDITION.equals(">=") && order2.realmGet$QTY_B() >= item.QTY) {
                            DiscountListSKu discountListSKu = new DiscountListSKu();
                            discountListSKu.keterangan = keterangan;
                            discountListSKu.data.add(order2);
                            listSKuDisc.add(discountListSKu);
                        } else if (item.CONDITION.equals(">") && order2.realmGet$QTY_B() > item.QTY) {
                            DiscountListSKu discountListSKu = new DiscountListSKu();
                            discountListSKu.keterangan = keterangan;
                            discountListSKu.data.add(order2);
                            listSKuDisc.add(discountListSKu);
                        }
                    } else {
                        if (item.CONDITION.equals(">=") && order2.realmGet$QTY_K() >= item.QTY) {
                            DiscountListSKu discountListSKu = new DiscountListSKu();
                            discountListSKu.keterangan = keterangan;
                            discountListSKu.data.add(order2);
                            listSKuDisc.add(discountListSKu);
                        } else if (item.CONDITION.equals(">") && order2.realmGet$QTY_K() > item.QTY) {
                            DiscountListSKu discountListSKu = new DiscountListSKu();
                            discountListSKu.keterangan = keterangan;
                            discountListSKu.data.add(order2);
                            listSKuDisc.add(discountListSKu);
                        }


                    }
                }
            }

            if (listSKuDisc.size() > 0) {

             // The loop runs over a copy so that entries can be removed from listSKuDisc without
             // shifting the indexes being walked.
             List<DiscountListSKu> listSKuDisc2 = new ArrayList<>();
             listSKuDisc2.addAll(listSKuDisc);
             for (int r=0; r<listSKuDisc2.size();r++){
               boolean isCheckBreak = false;
               // Every entry built above holds exactly one order, so this checks that single
               // order.
               for (int s=0; s<listSKuDisc2.get(r).data.size();s++){
                   if(checkdataresultype3(DiscountPromoID,listSKuDisc2.get(r).data.get(s).realmGet$SKUId())) {
                       Log.d("break", "break on");
                       isCheckBreak = true;
                       break;
                   }
               }
                if (!isCheckBreak) {
                    // Entries whose orders all fail checkdataresultype3 are removed from the
                    // returned list.
                    listSKuDisc.remove(listSKuDisc2.get(r));
                }
                }
             if(listSKuDisc.size()>0){
                 return listSKuDisc;
             }else{
                  message = "Order Tidak ada yang bisa menampung result";
                  showToast.setValue(true);
                  return new ArrayList<>();
              }

            } else {
                // Every item had matching rows, but no order met its quantity condition.
                Log.d("tarocheckNoActivePromo", "order==0");
                message = "Order Tidak sesuai, Syarat Diskon Promo tidak memenuhi";
                showToast.setValue(true);
                return new ArrayList<>();
            }

        } else {
            Log.d("tarocheckNoActivePromo", "order==0");
            message = "Discount Promo Item belum di setting";
            showToast.setValue(true);
            return new ArrayList<>();
        }
    }
}
