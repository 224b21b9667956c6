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
import com.braranex.sadix.util.Util;
import io.realm.Realm;
import io.realm.RealmResults;
import java.util.ArrayList;
import java.util.List;

public class VisitViewModel extends BaseViewModel<VisitViewModel.Navigator> {
    public interface Navigator {}

    /**
     * Set to true right after message is written, so observers always read the new text.
     */
    public final MutableLiveData<Boolean> showToast;
    public String message;
    public boolean isPrinciple;
    public PrincipleModel principle;
    public CommonModel commonModel;
    public SkuRepository skuRepository;
    public DiscountRepository discountRepository;

    /**
     * Every Realm query in this class goes through this instance, and results are copied out
     * before they are kept.
     */
    private Realm realmUI;




    /**
     * Checks each item of a minimum-order promo against the current visit's orders. It returns one
     * DiscountListSKu per item whose condition is met, each holding the matching orders and a
     * description line. Every failure path sets message, raises showToast and returns an empty or
     * partial list. It calls MutableLiveData.setValue, which must run on the main thread, and all
     * Realm reads go through realmUI, which may only be used on its own thread.
     */
    private List<DiscountListSKu> checkPromoMinimaLOrderGroupDiscountLevel(int promoTypeID,int DiscountPromoId,boolean isCombineNominal){
        List<DiscountPromoItem> items = discountRepository.getDiscountItem(DiscountPromoId);
        List<DiscountListSKu> listDiscountPromoItems = new ArrayList<>();
        if (items.size() > 0) {
            Log.d("PromoLine", "size>0");
            for (DiscountPromoItem item : items) {
                DiscountListSKu list = new DiscountListSKu();
                Log.d("PromoLine", "item for");
                String keterangan = "";
                // SkuId picks the kind of item. Non-zero describes a single SKU and zero describes
                // a product group. The queries below test SkuId > 0 instead, so a negative SkuId
                // gets a SKU description but group matching.
                if (item.SkuId != 0) {
                    Sku skuModel = skuRepository.getSkuByIdNoLiveData(item.SkuId + "");
                    if (skuModel!= null) {
                        keterangan = skuModel.SKUCODE + " |  PRODUCT " + skuModel.ProductName;
                    } else {
                        keterangan = item.SkuId + " |  PRODUCT NOF FOUND";
                    }
                    // The condition and the separated nominal are appended the same way for both
                    // item kinds.
                    keterangan = keterangan + " " + item.CONDITION;
                    keterangan = keterangan + " Rp " + Util.getSeperator(String.valueOf(item.NOMINAL));
                }
                if (item.SkuId == 0 ) {
                    // keterangan is still empty for group items, so the result reads as the group
                    // id, then "|  GROUP" and the group name.
                    GroupSKU groupSKU = skuRepository.getGroupBySku(item.GroupProductId);
                    if (groupSKU!=null) {
                        keterangan = keterangan + item.GroupProductId + " |  GROUP " + groupSKU.GroupName;
                    } else {
                        keterangan = keterangan + item.GroupProductId + " |  GROUP NOT FOUND ";
                    }
                    keterangan = keterangan + " " + item.CONDITION;
                    keterangan = keterangan + " Rp " + Util.getSeperator(String.valueOf(item.NOMINAL));
                }
                int var1Result = 0;
                // Results are looked up by DiscountPromoId alone, so every item gets the same
                // var1Result. Only the first result's Var1 counts, and it must hold an integer
                // string or Integer.parseInt throws. With no results it stays 0, so none of the
                // queries below runs and the empty-match path further down handles the item.
                List<DiscountPromoResult> discountPromoResults = discountRepository.getDiscountResult(DiscountPromoId);
                if (discountPromoResults.size()>0 ){
                    var1Result=Integer.parseInt(discountPromoResults.get(0).Var1);
                }
                Log.d("var1Result","="+var1Result);
                // stays empty when var1Result is not 1, 2 or 3
                List<Diskon1Value> datadiskonset = new ArrayList<>();
                // Combined mode only takes this visit's Diskon1Value rows that are already tagged
                // with this promo in slot 1 or slot 2. var1Result 1 and 2 need result type 3 in
                // the matching slot; 3 needs type 1 or 2. Branches 1 and 2 build the same filter,
                // so a change meant for both must be made in both.
                if (isCombineNominal) {
                    if (item.SkuId>0) {
                        if (var1Result==1) {
                            datadiskonset = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                                    .beginGroup()
                                    .equalTo("commonID",commonModel.realmGet$CommonID())
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1", DiscountPromoId)
                                    .equalTo("DiscountResultType", 3)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_2", DiscountPromoId)
                                    .equalTo("DiscountResultType2", 3)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup()
                                    .endGroup()
                                    .findAll());
                        } else if (var1Result==2) {
                            datadiskonset = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                                    .beginGroup()
                                    .equalTo("commonID",commonModel.realmGet$CommonID())
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1", DiscountPromoId)
                                    .equalTo("DiscountResultType", 3)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_2", DiscountPromoId)
                                    .equalTo("DiscountResultType2", 3)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup()
                                    .endGroup()
                                    .findAll());
                        } else if (var1Result==3) {
                            datadiskonset = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                                    .beginGroup()
                                    .equalTo("commonID",commonModel.realmGet$CommonID())
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1", DiscountPromoId)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .beginGroup()
                                    .equalTo("DiscountResultType", 1)
                                    .or()
                                    .equalTo("DiscountResultType", 2)
                                    .endGroup()
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_2", DiscountPromoId)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .beginGroup()
                                    .equalTo("DiscountResultType2", 1)
                                    .or()
                                    .equalTo("DiscountResultType2", 2)
                                    .endGroup()
                                    .endGroup()
                                    .endGroup()
                                    .findAll());
                        }
                    } else {
                        if (var1Result==1) {
                            datadiskonset = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                                    .beginGroup()
                                    .equalTo("commonID",commonModel.realmGet$CommonID())
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1", DiscountPromoId)
                                    .equalTo("DiscountResultType", 3)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_2", DiscountPromoId)
                                    .equalTo("DiscountResultType2", 3)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup()
                                    .endGroup()
                                    .findAll());
                        } else if (var1Result==2) {
                            datadiskonset = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                                    .beginGroup()
                                    .equalTo("commonID",commonModel.realmGet$CommonID())
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1", DiscountPromoId)
                                    .equalTo("DiscountResultType", 3)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_2", DiscountPromoId)
                                    .equalTo("DiscountResultType2", 3)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup()
                                    .endGroup()
                                    .findAll());
                        } else if (var1Result==3) {
                            datadiskonset = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                                    .beginGroup()
                                    .equalTo("commonID",commonModel.realmGet$CommonID())
                                    .equalTo("DiscountPromoID_1", DiscountPromoId)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .beginGroup()
                                    .equalTo("DiscountResultType", 1)
                                    .or()
                                    .equalTo("DiscountResultType", 2)
                                    .endGroup()
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_2", DiscountPromoId)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .beginGroup()
                                    .equalTo("DiscountResultType2", 1)
                                    .or()
                                    .equalTo("DiscountResultType2", 2)
                                    .endGroup()
                                    .endGroup()
                                    .endGroup()
                                    .findAll());
                        }
                    }
                } else {
                    // Non-combined mode takes this visit's rows that carry no promo in either
                    // slot, plus rows that carry a promo in exactly one slot with the result type
                    // this var1Result case asks for. Only whether a slot is set is tested here,
                    // not which promo fills it.
                    if (item.SkuId>0) {
                        if (var1Result==1) {
                            datadiskonset = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                                    .beginGroup()
                                    .equalTo("commonID",commonModel.realmGet$CommonID())
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1", 0)
                                    .equalTo("DiscountPromoID_2", 0)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .greaterThan("DiscountPromoID_1", 0)
                                    .equalTo("DiscountPromoID_2", 0)
                                    .equalTo("DiscountResultType", 3)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .greaterThan("DiscountPromoID_2", 0)
                                    .equalTo("DiscountPromoID_1", 0)
                                    .equalTo("DiscountResultType2", 3)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup()
                                    .endGroup()
                                    .findAll());
                        } else if (var1Result==2) {
                            datadiskonset = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                                    .beginGroup()
                                    .equalTo("commonID",commonModel.realmGet$CommonID())
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1", 0)
                                    .equalTo("DiscountPromoID_2", 0)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .greaterThan("DiscountPromoID_1", 0)
                                    .equalTo("DiscountPromoID_2", 0)
                                    .equalTo("DiscountResultType", 3)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .greaterThan("DiscountPromoID_2", 0)
                                    .equalTo("DiscountPromoID_1", 0)
                                    .equalTo("DiscountResultType2", 3)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup()
                                    .endGroup()
                                    .findAll());
                        } else if (var1Result==3) {
                            datadiskonset = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                                    .beginGroup()
                                    .equalTo("commonID",commonModel.realmGet$CommonID())
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1", 0)
                                    .equalTo("DiscountPromoID_2", 0)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .greaterThan("DiscountPromoID_1", 0)
                                    .equalTo("DiscountPromoID_2", 0)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .beginGroup()
                                    .equalTo("DiscountResultType", 1)
                                    .or()
                                    .equalTo("DiscountResultType", 2)
                                    .endGroup()
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .greaterThan("DiscountPromoID_2", 0)
                                    .equalTo("DiscountPromoID_1", 0)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .beginGroup()
                                    .equalTo("DiscountResultType2", 1)
                                    .or()
                                    .equalTo("DiscountResultType2", 2)
                                    .endGroup()
                                    .endGroup()
                                    .endGroup()
                                    .findAll());
                        }
                    } else {
                        if (var1Result==1) {
                            datadiskonset = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                                    .beginGroup()
                                    .equalTo("commonID",commonModel.realmGet$CommonID())
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1", 0)
                                    .equalTo("DiscountPromoID_2", 0)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .greaterThan("DiscountPromoID_1",0)
                                    .equalTo("DiscountPromoID_2", 0)
                                    .equalTo("DiscountResultType", 3)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .greaterThan("DiscountPromoID_2", 0)
                                    .equalTo("DiscountPromoID_1", 0)
                                    .equalTo("DiscountResultType2", 3)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup()
                                    .endGroup()
                                    .findAll());
                        } else if (var1Result==2) {
                            datadiskonset = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                                    .beginGroup()
                                    .equalTo("commonID",commonModel.realmGet$CommonID())
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1", 0)
                                    .equalTo("DiscountPromoID_2", 0)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .greaterThan("DiscountPromoID_1",0)
                                    .equalTo("DiscountPromoID_2", 0)
                                    .equalTo("DiscountResultType", 3)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .greaterThan("DiscountPromoID_2", 0)
                                    .equalTo("DiscountPromoID_1", 0)
                                    .equalTo("DiscountResultType2", 3)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup()
                                    .endGroup()
                                    .findAll());
                        } else if (var1Result==3) {
                            datadiskonset = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                                    .beginGroup()
                                    .equalTo("commonID",commonModel.realmGet$CommonID())
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1", 0)
                                    .equalTo("DiscountPromoID_2", 0)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .greaterThan("DiscountPromoID_1",0)
                                    .equalTo("DiscountPromoID_2", 0)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .beginGroup()
                                    .equalTo("DiscountResultType", 1)
                                    .or()
                                    .equalTo("DiscountResultType", 2)
                                    .endGroup()
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .greaterThan("DiscountPromoID_2", 0)
                                    .equalTo("DiscountPromoID_1", 0)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .beginGroup()
                                    .equalTo("DiscountResultType2", 1)
                                    .or()
                                    .equalTo("DiscountResultType2", 2)
                                    .endGroup()
                                    .endGroup()
                                    .endGroup()
                                    .findAll());
                        }
                    }
                }



                // An empty match ends the whole method here, not just this item. Later items are
                // never checked. A non-empty result also skips the type-3 re-check after the loop.
                // The toast only appears when no earlier item has passed.
                if (datadiskonset.size() == 0) {
                    if (listDiscountPromoItems.size() > 0) {
                        return listDiscountPromoItems;
                    } else {
                        Log.d("budicheckNoActivePromo", "order==0");
                        message = "Order Tidak sesuai, Syarat Diskon Promo tidak memenuhi";
                        showToast.setValue(true);
                        return new ArrayList<>();
                    }
                }

                // There is one entry per matched row, and ix keeps both arrays parallel. Both ids
                // become strings for the in() filters below, where repeated ids do no harm.
                String[] GroupIds = new String[datadiskonset.size()];
                String[] SKUIds = new String[datadiskonset.size()];
                int ix = 0;
                for (Diskon1Value values : datadiskonset) {
                    Log.d("Diskon1Value", "FORRR CHECK");
                    Log.d("Diskon1Value", " DiscountPromoID_1=" + values.realmGet$DiscountPromoID_1());
                    Log.d("Diskon1Value", " DiscountPromoID_2=" + values.realmGet$DiscountPromoID_2());
                    Log.d("Diskon1Value", " DiscountResultType_1=" + values.realmGet$DiscountResultType());
                    Log.d("Diskon1Value", " DiscountResultType_2=" + values.realmGet$DiscountResultType2());
                    Log.d("Diskon1Value", " SKUId=" + values.realmGet$SKUId());
                    Log.d("Diskon1Value", " GroupId=" + values.realmGet$GroupId());
                    Log.d("Diskon1Value", " Discount1=" + values.realmGet$Discount1());
                    GroupIds[ix] = String.valueOf(values.realmGet$GroupId());
                    SKUIds[ix] = String.valueOf(values.realmGet$SKUId());
                    ix++;
                }


                Log.d("PromoLine", "datadiskonset size =" + datadiskonset.size());

                if (isPrinciple) {
                    principle.realmGet$PrinsipleId();
                }
                // When checkNoActivePromo returns true, the loop stops and the items accepted so
                // far are returned, again without the type-3 re-check after the loop.
                boolean checkNoActivePromo = checkNoActivePromo(item);
                if (checkNoActivePromo) {
                    Log.d("budicheckNoActivePromo", "true");
                    message = "Status Promo Tidak Aktif !";
                    showToast.setValue(true);
                    return listDiscountPromoItems;
                }
                RealmResults<TakingOrderModel> dataorder;

                if (isPrinciple) {
                    Log.d("PROMOLINE87", "ISPRINCIPLE");
                    String PrinsipleId = principle.realmGet$PrinsipleId();
                    // Under a principle, orders are read from the list of that principle's record
                    // for this visit rather than from all of the visit's TakingOrderModel rows.
                    PrincipleModel prinsiple = realmUI.where(PrincipleModel.class).equalTo("PrinsipleId",PrinsipleId).equalTo("CommonID",commonModel.realmGet$CommonID()).findFirst();
                    if (item.SkuId > 0) {
                        Log.d("PROMOLINE87", "item.SkuId > 0");
                        dataorder = prinsiple.realmGet$list().where().in("SKUId", SKUIds).findAll();
                    } else {
                        Log.d("PROMOLINE87", "item.SkuId == 0");
                        dataorder = prinsiple.realmGet$list().where().in("GroupId", GroupIds).findAll();
                    }
                } else {
                    if (item.SkuId>0) {
                        Log.d("PROMOLINE87", "item.SkuId > 0");
                        dataorder = realmUI.where(TakingOrderModel.class).equalTo("CommonID",commonModel.realmGet$CommonID()).in("SKUId", SKUIds).findAll();
                    } else {
                        Log.d("PROMOLINE87", "item.SkuId == 0");
                        dataorder = realmUI.where(TakingOrderModel.class).equalTo("CommonID",commonModel.realmGet$CommonID()).in("GroupId", GroupIds).equalTo("CommonID",commonModel.realmGet$CommonID()).findAll();
                    }
                }
                // copyFromRealm gives unmanaged copies, so the orders kept in list.data stay
                // readable after the Realm changes or closes.
                List<TakingOrderModel> orders = realmUI.copyFromRealm(dataorder);

                //CHECK APAKAH ADA RESULT DALAM ORDER TERSEBUT
                boolean ada_data_Lanjut = false;
                // At least one matched order must pass checkdataresultype3 for this item's own
                // promo id, or the promo has no order to carry its result.
                for (TakingOrderModel order : orders) {
                    boolean checkdataresultype3 = checkdataresultype3(item.DiscountPromoId, order.realmGet$SKUId());
                    if (checkdataresultype3) {
                        Log.d("break", "break on");
                        ada_data_Lanjut = true;
                        break;
                    }
                }
                Log.d("lanjut", "lanjut");
                // A failed check returns a fresh empty list and drops items that earlier passes of
                // the loop had already accepted. The empty-match path above keeps them instead.
                if (ada_data_Lanjut == false) {
                    message = "Order Tidak ada yang bisa menampung result";
                    showToast.setValue(true);
                    return new ArrayList<>();
                }


                Log.d("PromoLine", "orders.size()== " + orders.size());
                double nominal_calculated = 0;
                //HITUNG TOTAL VALUE ORDER NYA
                if (promoTypeID == 5) {
                    for (TakingOrderModel order : orders) {
                        nominal_calculated = nominal_calculated + order.realmGet$TOTAL_PRICE();
                    }
                } else if (promoTypeID == 6) {
                    for (TakingOrderModel order : orders) {
                        nominal_calculated = nominal_calculated + order.realmGet$QTY_B();
                    }
                }

                //CHECK APAKAH SESUAI KRITERIA FILTER SYARATNYA
                boolean sesuai_filter = false;
                // Only ">=" and ">" are recognised, and any other CONDITION never passes.
                // CONDITION must not be null. With a sum of 105000, NOMINAL 100000 passes either
                // way, while NOMINAL 105000 passes ">=" but fails ">".
                if (item.CONDITION.equals(">=")) {
                    if (nominal_calculated>=item.NOMINAL) {
                        sesuai_filter =true;
                    }
                } else if (item.CONDITION.equals(">")) {
                    if (nominal_calculated>item.NOMINAL) {
                        sesuai_filter =true;
                    }
                }

                //JIKA SESUAI
                if (sesuai_filter) {
                    // orders is never empty here, because an empty set fails the result check
                    // above. Every added entry therefore holds data and has keterangan set.
                    for (TakingOrderModel order : orders) {
                        list.keterangan = keterangan;
                        list.data.add(order);
                    }
                    Log.d("listSKus", "Add");
                    listDiscountPromoItems.add(list);
                }

            }
            //CHECK APAKAH ADA DATA FILTER YANG SUDAH MEMENUHI SYARAT RESUL TYPE 3 DIDALAMNYA
            //DILAKUKAN EVALUASI KEMBALI
            Log.d("listSKus", "SIZE=" + listDiscountPromoItems.size());
            // Each accepted entry is checked again, this time with the DiscountPromoId parameter.
            // Entries with no order passing checkdataresultype3 are removed, and an empty outcome
            // shows the same message as a failed per-item check.
            if (listDiscountPromoItems.size() > 0) {
                List<DiscountListSKu> listSKusupdated = new ArrayList<>();
                listSKusupdated.addAll(listDiscountPromoItems);
                // The loop runs over a copy so its indices stay stable while entries are removed
                // from listDiscountPromoItems.
                for (int i = 0; i < listSKusupdated.size(); i++) {
                    boolean ada_data_type3 = false;
                    for (int a = 0; a < listSKusupdated.get(i).data.size(); a++) {
                        boolean checkdataresultype3 = checkdataresultype3(DiscountPromoId, listSKusupdated.get(i).data.get(a).realmGet$SKUId());
                        if (checkdataresultype3) {
                            Log.d("break", "break on");
                            ada_data_type3 = true;
                            break;
                        }
                    }
                    if (!ada_data_type3) {
                        listDiscountPromoItems.remove(listSKusupdated.get(i));
                    }
                }
                if (listDiscountPromoItems.size() > 0) {
                    return listDiscountPromoItems;
                } else {
                    message = "Order Tidak ada yang bisa menampung result";
                    showToast.setValue(true);
                    return new ArrayList<>();
                }
            } else {
                // Reached when every item was processed and none met its condition.
                Log.d("budicheckNoActivePromo", "order==0");
                message = "Order Tidak sesuai, Syarat Diskon Promo tidak memenuhi";
                showToast.setValue(true);
                return new ArrayList<>();
            }


        } else {
            // The promo has no items set up, so nothing can be checked.
            Log.d("budicheckNoActivePromo", "order==0");
            message = "Discount Promo Item belum di setting";
            showToast.setValue(true);
            return new ArrayList<>();
        }
    }



}
