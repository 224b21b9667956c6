package com.braranex.sadix.viewmodel;
import android.util.Log;
import androidx.lifecycle.MutableLiveData;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.DiskonValueModel;
import com.braranex.sadix.Data.PrincipleModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.base.BaseViewModel;
import com.braranex.sadix.util.SadixExecutors;
import com.braranex.sadix.util.Util;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmResults;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * View model for a visit screen. SetDISKON4 recomputes order discounts from a list of
 * DiskonValueModel rules. It reports progress through showLoader, and reports failure through
 * showToast together with message.
 */
public class VisitViewModel extends BaseViewModel<VisitViewModel.Navigator> {
    public final MutableLiveData<Boolean> showLoader;
    public final MutableLiveData<Boolean> showToast;
    /**
     * Module settings keyed by number. SetDISKON4 reads key 87 here, so getValue() must be
     * non-null whenever an order matches an active rule.
     */
    public final MutableLiveData<HashMap<Integer, String>> activeModules;

    private RealmResults<DiskonValueModel> discountValueRealm;
    private RealmResults<TakingOrderModel> orderRealm;
    public CommonModel commonModel;
    public PrincipleModel principle;
    /**
     * Chooses where SetDISKON4 reads orders from. When true, it uses the list of the
     * PrincipleModel that matches both the principle id and the commonModel id. When false, it
     * uses the takingOrderModel list of the CommonModel.
     */
    public boolean isPrinciple;
    /**
     * Text for the toast signalled by showToast. It is assigned before showToast is set, so
     * observers read the new text.
     */
    public String message;
    SadixExecutors executors;

    OrderedRealmCollectionChangeListener<RealmResults<TakingOrderModel>> orderListener;
    OrderedRealmCollectionChangeListener<RealmResults<DiskonValueModel>> DiskonValueModelListener;

    public interface Navigator {}

    /**
     * Applies the discount rules in list to the stored orders of the current visit. It must be
     * called on the main thread, because the LiveData fields are updated with setValue, and it
     * blocks that thread until the worker finishes. For each rule, SKUId and GroupId select the
     * order and isdelete marks the rule as active or removed. diskon_value is added into
     * DISCOUNT4. When the result type is "3", diskon_1/2/3_value set DISCOUNT1-3 on the order
     * whose SKUId equals SKUId_result.
     */
    private void SetDISKON4(List<DiskonValueModel> list) {
        Log.e("SetDISKON4", "Running");

        // The two branches differ only in where the orders come from and in the principle id
        // passed to recountTotal. A change to the rule handling must be made in both branches, and
        // in both size arms inside each branch.
        if (isPrinciple) {
            Log.e("SetDISKON4 princi", "on");

            // Only plain id strings are captured by the worker. Realm model objects stay on the
            // thread that obtained them.
            String princiID = principle.realmGet$PrinsipleId();
            showLoader.setValue(true);
            String commonID = commonModel.realmGet$CommonID();
            // Both listeners are detached while the worker writes the orders. Every exit path
            // after future.get re-attaches them, so any new exit path must do the same.
            if (discountValueRealm != null)
                discountValueRealm.removeChangeListener(DiskonValueModelListener);
            if (orderRealm != null)
                orderRealm.removeChangeListener(orderListener);
            // Runs on the disk executor with its own Realm instance. Anything it throws reaches
            // the caller wrapped in an ExecutionException.
            Runnable runnable = () -> {
                Log.d("1", "2");
                // A Realm instance belongs to the thread that opened it. This one is opened on the
                // worker thread and used for both the query and the transaction.
                Realm realm = Realm.getDefaultInstance();
                Log.e("SetDISKON4", "runnable");
                // Parallel arrays with one slot per rule, in list order. Index i of every array
                // refers to the same DiskonValueModel.
                String[] ptag = new String[list.size()];
                String[] kat = new String[list.size()];
                String[] dv = new String[list.size()];
                String[] dt = new String[list.size()];
                String[] d3V = new String[list.size()];
                String[] d2V = new String[list.size()];
                String[] d1V = new String[list.size()];
                String[] sku = new String[list.size()];
                boolean[] idel = new boolean[list.size()];
                int i = 0;
                for (DiskonValueModel pm : list) {

                    // Ids are passed through int so they compare as text with the order ids. For
                    // example, "007" becomes "7" and null becomes "0". A non-numeric id throws
                    // NumberFormatException and aborts the run before any write.
                    ptag[i] = String.valueOf(Integer.parseInt(pm.realmGet$SKUId() != null ? pm.realmGet$SKUId() : "0"));
                    Log.e("SetDISKON4", "sku =" + ptag[i]);
                    kat[i] = String.valueOf(Integer.parseInt(pm.realmGet$GroupId() != null ? pm.realmGet$GroupId() : "0"));
                    Log.e("SetDISKON4", "Group =" + kat[i]);
                    dv[i] = String.valueOf(pm.realmGet$diskon_value());
                    Log.e("SetDISKON4", "diskonValue =" + dv[i]);
                    dt[i] = String.valueOf(pm.realmGet$diskon_result_type());
                    Log.e("SetDISKON4", "diskon_result_type =" + dt[i]);
                    // Each diskon_N_value is expected in the form "amount#type", for example
                    // "5.0#1". It is only split when the rule's result type is "3".
                    d1V[i] = String.valueOf(pm.realmGet$diskon_1_value());
                    Log.e("SetDISKON4", "diskount_1_value =" + d1V[i]);

                    d2V[i] = String.valueOf(pm.realmGet$diskon_2_value());
                    Log.e("SetDISKON4", "diskount_2_value =" + d2V[i]);

                    d3V[i] = String.valueOf(pm.realmGet$diskon_3_value());
                    Log.e("SetDISKON4", "diskount_3_value =" + d3V[i]);
                    sku[i] = String.valueOf(pm.realmGet$SKUId_result());
                    Log.e("SetDISKON4", "sku_discount =" + sku[i]);
                    // true marks a removed rule. Removed rules only reset discounts, in the
                    // ListOrderDeleteSame branch.
                    idel[i] = pm.realmGet$isdelete();
                    Log.e("SetDISKON4", "isdelete =" + idel[i]);
                    i++;
                }
                RealmResults<TakingOrderModel> results;
                if (isPrinciple) {
                    // A PrincipleModel with both ids has to exist. Otherwise findFirst returns
                    // null and the run ends through the ExecutionException path without writing.
                    PrincipleModel pm = realm.where(PrincipleModel.class)
                            .equalTo("PrinsipleId", princiID)
                            .equalTo("CommonID", commonID)
                            .findFirst();
                    // The query is a wide prefilter: an order is returned if either its SKUId or
                    // its GroupId appears in any rule. The per-order loop then requires both to
                    // match the same rule, so an order matching only one field is left unchanged.
                    results = pm.realmGet$list().where().in("SKUId", ptag).
                            or().
                            in("GroupId", kat).
                            findAll();
                } else {
                    CommonModel cm = realm.where(CommonModel.class)
                            .equalTo("CommonID", commonID)
                            .findFirst();
                    results = cm.realmGet$takingOrderModel().where().in("SKUId", ptag).
                            or().
                            in("GroupId", kat).
                            findAll();
                }
                Log.e("SetDISKON4", "ordersize=" + results.size());

                    // Both arms do the same per-order work inside one transaction.
                    if (results.size() > 1) {
                        Log.e("SetDISKON4", "order size >1");

                           for (TakingOrderModel order : results) {
                           order.realmGet$QTY_B();
                        }
                        // All orders are written in one transaction. An exception thrown inside
                        // cancels it, so either every order is updated or none is.
                        realm.executeTransaction(realm1 -> {


                            for (TakingOrderModel order : results) {
                                Log.d("SetDISKON4", "SKU ORDER =" + order.realmGet$SKUId());
                                // Each list receives this same order once per matching rule, so
                                // their sizes count the matching active rules and the matching
                                // removed rules.
                                List<TakingOrderModel> ListOrderSame = new ArrayList<>();
                                List<TakingOrderModel> ListOrderDeleteSame = new ArrayList<>();

                                // Sized to list.size(), but filled only from index 0 up to countS,
                                // or countD for the delete arrays. Slots past the count stay null
                                // or false.
                                String[] diskonValueSame = new String[list.size()];
                                String[] diskonResultTypeSame = new String[list.size()];
                                String[] diskonValue3Same = new String[list.size()];
                                String[] diskonValue2Same = new String[list.size()];
                                String[] diskonValue1Same = new String[list.size()];
                                String[] SKUIDSame = new String[list.size()];
                                boolean[] isDeleteSame = new boolean[list.size()];

                                //untuk  delete
                                String[] diskonValueDeleteSame = new String[list.size()];
                                String[] diskonResultTypeDeleteSame = new String[list.size()];
                                String[] diskonValue3DeleteSame = new String[list.size()];
                                String[] diskonValue2DeleteSame = new String[list.size()];
                                String[] diskonValue1DeleteSame = new String[list.size()];
                                String[] SKUIDDeleteSame = new String[list.size()];
                                boolean[] isDeleteDeleteSame = new boolean[list.size()];
                                int countS = 0;
                                int countD = 0;
                                // A rule applies to this order only when both SKUId and GroupId
                                // equal the rule's normalised ids. The order's ids must therefore
                                // already be stored in the same integer text form, such as "7"
                                // rather than "007".
                                for (int j = 0; j < ptag.length; j++) {

                                    Log.d("SetDISKON4", "skus= " + ptag[j]);
                                    if (order.realmGet$SKUId().equals(ptag[j]) && order.realmGet$GroupId().equals(kat[j])) {
                                        // An active rule copies its values into the *Same arrays
                                        // and a removed one into the *DeleteSame arrays. The same
                                        // order can collect entries in both.
                                        if (!idel[j]) {
                                            ListOrderSame.add(order);

                                            diskonValueSame[countS] = dv[j];
                                            diskonResultTypeSame[countS] = dt[j];
                                            diskonValue3Same[countS] = d3V[j];
                                            diskonValue2Same[countS] = d2V[j];
                                            diskonValue1Same[countS] = d1V[j];
                                            SKUIDSame[countS] = sku[j];
                                            isDeleteSame[countS] = idel[j];
                                            Log.e("SetDISKON4", "isdeleteSameSame =" + idel[j]);
                                            Log.e("SetDISKON4", "diskon_result_typeSame =" + dt[j]);
                                            Log.e("SetDISKON4", "diskount_1_valueSame =" + d1V[j]);

                                            Log.e("SetDISKON4", "diskount_2_valueSame =" + d2V[j]);
                                            Log.e("SetDISKON4", "diskount_3_valueSame =" + d3V[j]);
                                            Log.e("SetDISKON4", "sku_discountSame =" + sku[j]);

                                            countS++;
                                        } else {
                                            ListOrderDeleteSame.add(order);
                                            diskonValueDeleteSame[countD] = dv[j];
                                            diskonResultTypeDeleteSame[countD] = dt[j];
                                            diskonValue3DeleteSame[countD] = d3V[j];
                                            diskonValue2DeleteSame[countD] = d2V[j];
                                            diskonValue1DeleteSame[countD] = d1V[j];
                                            SKUIDDeleteSame[countD] = sku[j];
                                            isDeleteDeleteSame[countD] = idel[j];

                                            Log.e("SetDISKON4", "isdeleteSameSame =" + idel[j]);
                                            Log.e("SetDISKON4", "diskon_result_typeSame =" +  dt[j]);
                                            Log.e("SetDISKON4", "diskount_1_valueSame =" + d1V[j]);

                                            Log.e("SetDISKON4", "diskount_2_valueSame =" + d2V[j]);
                                            Log.e("SetDISKON4", "diskount_3_valueSame =" + d3V[j]);
                                            Log.e("SetDISKON4", "sku_discountSame =" + sku[j]);
                                            countD++;
                                        }

                                    }

                                }
                                // Active matches take precedence. The removed-rule branch only
                                // runs when no active rule matched this order.
                                if (ListOrderSame.size() > 0) {
                                    Double DiskonValueini = 0d;
                                    Log.d("SetDISKON4", "ListOrderSame SIZE= " + ListOrderSame.size());

                                    Double qtyOrder = 0.0;
                                    // When the value under key 87 evaluates to 2, DISCOUNT1 is set
                                    // to 0.0 here, before the rule loop below can set it again.
                                    if (Util.isModuleValueWithNumber(activeModules.getValue().get(87)) == 2) {
                                        for (int j = 0; j < isDeleteSame.length; j++) {
                                            if (isDeleteSame[j]) {

                                                if (order.realmGet$DISCOUNT1_TEMP() == order.realmGet$DISCOUNT1_TEMQ()) {
                                                    order.realmSet$DISCOUNT1(0.0);
                                                    order.realmSet$DISCOUNT1_TEMP(0.0);
                                                    order.realmSet$DISCOUNT_1_TYPE_TEMQ(0);
                                                } else {
                                                    order.realmSet$DISCOUNT1(order.realmGet$DISCOUNT1_TEMP());
                                                    order.realmSet$DISCOUNT_1_TYPE(order.realmGet$DISCOUNT_1_TYPE_TEMP());
                                                }

                                            } else {
                                                order.realmSet$DISCOUNT1(0.0);
                                            }
                                        }
                                    }
                                    // One pass per matching active rule. DiskonValueini adds each
                                    // rule's diskon_value, so "1.5" and "2.25" give 3.75. qtyOrder
                                    // adds QTY_B of this same order once per pass, so two matching
                                    // rules with QTY_B 10 give 20.
                                    for (int j = 0; j < ListOrderSame.size(); j++) {

                                        // Double.valueOf throws on text that is not a number. That
                                        // aborts the run and cancels the transaction.
                                        DiskonValueini = DiskonValueini + Double.valueOf(diskonValueSame[j]);
                                        qtyOrder = qtyOrder + (ListOrderSame.get(j).realmGet$QTY_B());
                                        // Runs over every slot on each pass of j, so with several
                                        // matching rules the same assignments repeat. Where more
                                        // than one qualifying rule sets DISCOUNT1-3, the last one
                                        // in list order decides.
                                        for (int k = 0; k < isDeleteSame.length; k++) {
                                            if (!isDeleteSame[k]) {
                                                Log.d(" order.DISCOUNT4", "=diskon_result_typeSame=" + diskonResultTypeSame[k]);
                                                // Slots from countS on were never filled and hold
                                                // null. This check has to keep them away from
                                                // equals.
                                                if (!Util.isNullOrEmpty(diskonResultTypeSame[k]))
                                                    if (diskonResultTypeSame[k].equals("3")) {
                                                        Log.d(" order.DISCOUNT4", "=order.SKUId=" + ListOrderSame.get(j).realmGet$SKUId() + "--" + SKUIDSame[k]);
                                                        // A result-type "3" rule changes DISCOUNT1-3 only
                                                        // when the order's SKUId equals the rule's
                                                        // SKUId_result. Otherwise those slots keep their
                                                        // values.
                                                        if (ListOrderSame.get(j).realmGet$SKUId().equals(SKUIDSame[k])) {
                                                            // Text before '#' is the amount and text after it is
                                                            // the type, so "5.0#1" gives 5.0 and 1. A value
                                                            // without '#' throws ArrayIndexOutOfBoundsException
                                                            // when index 1 is read.
                                                            double ddisc1 = Double.parseDouble(diskonValue1Same[k].split("\\#")[0]);
                                                            double ddisc2 = Double.parseDouble(diskonValue2Same[k].split("\\#")[0]);
                                                            double ddisc3 = Double.parseDouble(diskonValue3Same[k].split("\\#")[0]);
                                                            int typisc1 = Integer.parseInt(diskonValue1Same[k].split("\\#")[1]);
                                                            int typisc2 = Integer.parseInt(diskonValue2Same[k].split("\\#")[1]);
                                                            int typisc3 = Integer.parseInt(diskonValue3Same[k].split("\\#")[1]);
                                                            Log.d(" order.DISCOUNT4", "=diskon1=" + ddisc1);
                                                            Log.d(" order.DISCOUNT4", "=diskon2=" + ddisc2);
                                                            Log.d(" order.DISCOUNT4", "=diskon3=" + ddisc3);

                                                            // A positive amount is applied and mirrored into
                                                            // DISCOUNT1_TEMQ and its type. Later runs compare
                                                            // that mirror with DISCOUNT1_TEMP.
                                                            if (ddisc1 > 0) {
                                                                order.realmSet$DISCOUNT1(ddisc1);
                                                                // Type 1 is kept and every other type number is
                                                                // stored as 2, so "2500#3" gives type 2.
                                                                order.realmSet$DISCOUNT_1_TYPE(typisc1 == 1 ? 1 : 2);
                                                                order.realmSet$DISCOUNT1_TEMQ(ddisc1);
                                                                order.realmSet$DISCOUNT_1_TYPE_TEMQ(typisc1 == 1 ? 1 : 2);

                                                            } else {
                                                                // With no amount from the rule, equal _TEMP and
                                                                // _TEMQ values clear DISCOUNT1 and DISCOUNT1_TEMP,
                                                                // while differing values restore DISCOUNT1 and its
                                                                // type from the _TEMP fields. For example, TEMP 5
                                                                // with TEMQ 5 gives 0.0, and TEMP 3 with TEMQ 5
                                                                // gives 3.
                                                                if (order.realmGet$DISCOUNT1_TEMP() == order.realmGet$DISCOUNT1_TEMQ()) {
                                                                    order.realmSet$DISCOUNT1(0.0);
                                                                    order.realmSet$DISCOUNT1_TEMP(0.0);
                                                                    order.realmSet$DISCOUNT_1_TYPE_TEMQ(0);
                                                                } else {
                                                                    order.realmSet$DISCOUNT1(order.realmGet$DISCOUNT1_TEMP());
                                                                    order.realmSet$DISCOUNT_1_TYPE(order.realmGet$DISCOUNT_1_TYPE_TEMP());
                                                                }
                                                            }

                                                            // Slot 2 follows the same pattern: a positive amount
                                                            // is applied and mirrored into DISCOUNT2_TEMPQ.
                                                            if (ddisc2 > 0) {
                                                                order.realmSet$DISCOUNT2(ddisc2);
                                                                order.realmSet$DISCOUNT_2_TYPE(typisc2 == 1 ? 1 : 2);
                                                                order.realmSet$DISCOUNT2_TEMPQ(ddisc2);
                                                                order.realmSet$DISCOUNT_2_TYPE_TEMPQ(typisc2 == 1 ? 1 : 2);

                                                            } else {
                                                                // Same comparison as slot 1, except that the
                                                                // clearing arm also sets DISCOUNT2_TEMPQ to 0.0.
                                                                if (order.realmGet$DISCOUNT2_TEMP() == order.realmGet$DISCOUNT2_TEMPQ()) {
                                                                    order.realmSet$DISCOUNT2(0.0);
                                                                    order.realmSet$DISCOUNT2_TEMP(0.0);
                                                                    order.realmSet$DISCOUNT2_TEMPQ(0.0);
                                                                } else {
                                                                    order.realmSet$DISCOUNT2(order.realmGet$DISCOUNT2_TEMP());
                                                                    order.realmSet$DISCOUNT_2_TYPE(order.realmGet$DISCOUNT_2_TYPE_TEMP());
                                                                }
                                                            }

                                                            // Slot 3 follows the same pattern and mirrors into
                                                            // DISCOUNT3_TEMPQ.
                                                            if (ddisc3 > 0) {
                                                                order.realmSet$DISCOUNT3(ddisc3);
                                                                order.realmSet$DISCOUNT_3_TYPE(typisc3 == 1 ? 1 : 2);
                                                                order.realmSet$DISCOUNT3_TEMPQ(ddisc3);
                                                                order.realmSet$DISCOUNT_3_TYPE_TEMPQ(typisc3 == 1 ? 1 : 2);

                                                            } else {
                                                                // Same comparison. The clearing arm zeroes
                                                                // DISCOUNT3, DISCOUNT3_TEMP and DISCOUNT3_TEMPQ.
                                                                if (order.realmGet$DISCOUNT3_TEMP() == order.realmGet$DISCOUNT3_TEMPQ()) {
                                                                    order.realmSet$DISCOUNT3(0.0);
                                                                    order.realmSet$DISCOUNT3_TEMP(0.0);
                                                                    order.realmSet$DISCOUNT3_TEMPQ(0.0);
                                                                } else {
                                                                    order.realmSet$DISCOUNT3(order.realmGet$DISCOUNT3_TEMP());
                                                                    order.realmSet$DISCOUNT_3_TYPE(order.realmGet$DISCOUNT_3_TYPE_TEMP());
                                                                }
                                                            }


                                                        }
                                                    }
                                            }
                                        }

                                    }


                                    // Trims the summed value to four decimals, but only when its
                                    // text has more than four digits after the point. For example,
                                    // 0.1 + 0.2 prints as 0.30000000000000004 and becomes 0.3, and
                                    // 1.23456 becomes 1.2346 because the rounding is half-up.
                                    // Locale.US keeps the '.' separator that Double.valueOf needs.
                                    if (String.valueOf(DiskonValueini).contains(".")) {
                                        if (String.valueOf(DiskonValueini).split("\\.")[1].length() > 4)
                                            DiskonValueini = Double.valueOf(String.format(Locale.US, "%.4f", DiskonValueini));
                                    }

                                    // When DISCOUNT4 is set from the summed rule values it always
                                    // gets type 2. The value is mirrored into DISCOUNT4_TEMPQ.
                                    if (DiskonValueini > 0) {
                                        order.realmSet$DISCOUNT4(DiskonValueini);
                                        order.realmSet$DISCOUNT_4_TYPE(2);
                                        order.realmSet$DISCOUNT4_TEMPQ(DiskonValueini);
                                        order.realmSet$DISCOUNT_4_TYPE_TEMPQ(2);
                                    } else {
                                        // For a zero or negative sum, DISCOUNT4 is cleared or
                                        // restored from DISCOUNT4_TEMP using the same comparison
                                        // as the other slots.
                                        if (order.realmGet$DISCOUNT4_TEMP() == order.realmGet$DISCOUNT4_TEMPQ()) {
                                            order.realmSet$DISCOUNT4(0.0);
                                            order.realmSet$DISCOUNT4_TEMP(0.0);
                                            order.realmSet$DISCOUNT4_TEMPQ(0.0);
                                        } else {
                                            order.realmSet$DISCOUNT4(order.realmGet$DISCOUNT4_TEMP());
                                            order.realmSet$DISCOUNT_4_TYPE(order.realmGet$DISCOUNT_4_TYPE_TEMP());
                                        }
                                    }


                                    // Both flags are written for every order that matched a rule,
                                    // whether active or removed.
                                    order.realmSet$isEdit(false);
                                    order.realmSet$isDiskon1(true);

                                    // Runs on the worker Realm inside the open transaction, so its
                                    // writes commit or cancel together with the discount changes.
                                    // qtyOrder is the multiplied quantity summed above.
                                    recountTotal(realm, order, princiID, qtyOrder);


                                } else if (ListOrderDeleteSame.size() > 0) {
                                    // Every matching rule for this order is a removed one. All
                                    // four slots go through the clear-or-restore comparison and no
                                    // new amount is applied.
                                    Double DiskonValueini = 0d;
                                    Log.d("SetDISKON4", "ListOrderDeleteSame SIZE= " + ListOrderDeleteSame.size());
                                    Double qtyOrder = 0.0;
                                    // Slot 1 clears DISCOUNT1 and DISCOUNT1_TEMP and resets the
                                    // type mirror, or restores DISCOUNT1 and its type from the
                                    // _TEMP fields.
                                    if (order.realmGet$DISCOUNT1_TEMP() == order.realmGet$DISCOUNT1_TEMQ()) {
                                        order.realmSet$DISCOUNT1(0.0);
                                        order.realmSet$DISCOUNT1_TEMP(0.0);
                                        order.realmSet$DISCOUNT_1_TYPE_TEMQ(0);
                                    } else {
                                        order.realmSet$DISCOUNT1(order.realmGet$DISCOUNT1_TEMP());
                                        order.realmSet$DISCOUNT_1_TYPE(order.realmGet$DISCOUNT_1_TYPE_TEMP());
                                    }
                                    if (order.realmGet$DISCOUNT2_TEMP() == order.realmGet$DISCOUNT2_TEMPQ()) {
                                        order.realmSet$DISCOUNT2(0.0);
                                        order.realmSet$DISCOUNT2_TEMP(0.0);
                                        order.realmSet$DISCOUNT2_TEMPQ(0.0);
                                    } else {
                                        order.realmSet$DISCOUNT2(order.realmGet$DISCOUNT2_TEMP());
                                        order.realmSet$DISCOUNT_2_TYPE(order.realmGet$DISCOUNT_2_TYPE_TEMP());
                                    }

                                    if (order.realmGet$DISCOUNT3_TEMP() == order.realmGet$DISCOUNT3_TEMPQ()) {
                                        order.realmSet$DISCOUNT3(0.0);
                                        order.realmSet$DISCOUNT3_TEMP(0.0);
                                        order.realmSet$DISCOUNT3_TEMPQ(0.0);
                                    } else {
                                        order.realmSet$DISCOUNT3(order.realmGet$DISCOUNT3_TEMP());
                                        order.realmSet$DISCOUNT_3_TYPE(order.realmGet$DISCOUNT_3_TYPE_TEMP());
                                    }
                                    // DISCOUNT4 is reset without the rule sum, because no active
                                    // rule matched.
                                    if (order.realmGet$DISCOUNT4_TEMP() == order.realmGet$DISCOUNT4_TEMPQ()) {
                                        order.realmSet$DISCOUNT4(0.0);
                                        order.realmSet$DISCOUNT4_TEMP(0.0);
                                        order.realmSet$DISCOUNT4_TEMPQ(0.0);
                                    } else {
                                        order.realmSet$DISCOUNT4(order.realmGet$DISCOUNT4_TEMP());
                                        order.realmSet$DISCOUNT_4_TYPE(order.realmGet$DISCOUNT_4_TYPE_TEMP());
                                    }
                                    // qtyOrder is QTY_B times the number of matching removed
                                    // rules: two removed rules with QTY_B 4 give 8.
                                    for (int j = 0; j < ListOrderDeleteSame.size(); j++) {
                                        qtyOrder += ListOrderDeleteSame.get(j).realmGet$QTY_B();

                                    }
                                    order.realmSet$isEdit(false);
                                    order.realmSet$isDiskon1(true);

                                    recountTotal(realm, order, princiID, qtyOrder);

                                }

                            }
                        });
                    } else {

                        // Same per-order work as the arm above; only the size check differs.
                        Log.d("SetDISKON4", "order size !>1");

                        realm.executeTransaction(realm1 -> {


                            for (TakingOrderModel order : results) {
                                Log.d("SetDISKON4", "SKU ORDER =" + order.realmGet$SKUId());
                                List<TakingOrderModel> ListOrderSame = new ArrayList<>();
                                List<TakingOrderModel> ListOrderDeleteSame = new ArrayList<>();

                                String[] diskonValueSame = new String[list.size()];
                                String[] diskonResultTypeSame = new String[list.size()];
                                String[] diskonValue3Same = new String[list.size()];
                                String[] diskonValue2Same = new String[list.size()];
                                String[] diskonValue1Same = new String[list.size()];
                                String[] SKUIDSame = new String[list.size()];
                                boolean[] isDeleteSame = new boolean[list.size()];

                                //untuk  delete
                                String[] diskonValueDeleteSame = new String[list.size()];
                                String[] diskonResultTypeDeleteSame = new String[list.size()];
                                String[] diskonValue3DeleteSame = new String[list.size()];
                                String[] diskonValue2DeleteSame = new String[list.size()];
                                String[] diskonValue1DeleteSame = new String[list.size()];
                                String[] SKUIDDeleteSame = new String[list.size()];
                                boolean[] isDeleteDeleteSame = new boolean[list.size()];
                                int countS = 0;
                                int countD = 0;
                                for (int j = 0; j < ptag.length; j++) {

                                    Log.d("SetDISKON4", "skus= " + ptag[j]);
                                    // Both SKUId and GroupId must match the same rule, as in the
                                    // arm above.
                                    if (order.realmGet$SKUId().equals(ptag[j]) && order.realmGet$GroupId().equals(kat[j])) {
                                        if (!idel[j]) {
                                            ListOrderSame.add(order);

                                            diskonValueSame[countS] = dv[j];
                                            diskonResultTypeSame[countS] = dt[j];
                                            diskonValue3Same[countS] = d3V[j];
                                            diskonValue2Same[countS] = d2V[j];
                                            diskonValue1Same[countS] = d1V[j];
                                            SKUIDSame[countS] = sku[j];
                                            isDeleteSame[countS] = idel[j];
                                            Log.e("SetDISKON4", "isdeleteSameSame =" + idel[j]);
                                            Log.e("SetDISKON4", "diskon_result_typeSame =" + dt[j]);
                                            Log.e("SetDISKON4", "diskount_1_valueSame =" + d1V[j]);

                                            Log.e("SetDISKON4", "diskount_2_valueSame =" + d2V[j]);
                                            Log.e("SetDISKON4", "diskount_3_valueSame =" + d3V[j]);
                                            Log.e("SetDISKON4", "sku_discountSame =" + sku[j]);

                                            countS++;
                                        } else {
                                            ListOrderDeleteSame.add(order);
                                            diskonValueDeleteSame[countD] = dv[j];
                                            diskonResultTypeDeleteSame[countD] = dt[j];
                                            diskonValue3DeleteSame[countD] = d3V[j];
                                            diskonValue2DeleteSame[countD] = d2V[j];
                                            diskonValue1DeleteSame[countD] = d1V[j];
                                            SKUIDDeleteSame[countD] = sku[j];
                                            isDeleteDeleteSame[countD] = idel[j];

                                            Log.e("SetDISKON4", "isdeleteSameSame =" + idel[j]);
                                            Log.e("SetDISKON4", "diskon_result_typeSame =" +  dt[j]);
                                            Log.e("SetDISKON4", "diskount_1_valueSame =" + d1V[j]);

                                            Log.e("SetDISKON4", "diskount_2_valueSame =" + d2V[j]);
                                            Log.e("SetDISKON4", "diskount_3_valueSame =" + d3V[j]);
                                            Log.e("SetDISKON4", "sku_discountSame =" + sku[j]);
                                            countD++;
                                        }

                                    }

                                }
                                if (ListOrderSame.size() > 0) {
                                    Double DiskonValueini = 0d;

                                    Double qtyOrder = 0.0;
                                    // Same key 87 handling as above: an evaluation of 2 sets
                                    // DISCOUNT1 to 0.0 before the rules run.
                                    if (Util.isModuleValueWithNumber(activeModules.getValue().get(87)) == 2) {
                                        for (int j = 0; j < isDeleteSame.length; j++) {
                                            if (isDeleteSame[j]) {

                                                if (order.realmGet$DISCOUNT1_TEMP() == order.realmGet$DISCOUNT1_TEMQ()) {
                                                    order.realmSet$DISCOUNT1(0.0);
                                                    order.realmSet$DISCOUNT1_TEMP(0.0);
                                                    order.realmSet$DISCOUNT_1_TYPE_TEMQ(0);
                                                } else {
                                                    order.realmSet$DISCOUNT1(order.realmGet$DISCOUNT1_TEMP());
                                                    order.realmSet$DISCOUNT_1_TYPE(order.realmGet$DISCOUNT_1_TYPE_TEMP());
                                                }

                                            } else {
                                                order.realmSet$DISCOUNT1(0.0);
                                            }
                                        }
                                    }
                                    // Same summation: DiskonValueini adds diskon_value per
                                    // matching active rule, and qtyOrder adds this order's QTY_B
                                    // once per rule.
                                    for (int j = 0; j < ListOrderSame.size(); j++) {

                                        DiskonValueini = DiskonValueini + Double.valueOf(diskonValueSame[j]);
                                        qtyOrder = qtyOrder + (ListOrderSame.get(j).realmGet$QTY_B());
                                        for (int k = 0; k < isDeleteSame.length; k++) {
                                            if (!isDeleteSame[k]) {
                                                Log.d(" order.DISCOUNT4", "=diskon_result_typeSame=" + diskonResultTypeSame[k]);
                                                // Rejects the unfilled null slots past countS before
                                                // equals is called.
                                                if (!Util.isNullOrEmpty(diskonResultTypeSame[k]))
                                                    if (diskonResultTypeSame[k].equals("3")) {
                                                        Log.d(" order.DISCOUNT4", "=order.SKUId=" + ListOrderSame.get(j).realmGet$SKUId() + "--" + SKUIDSame[k]);
                                                        if (ListOrderSame.get(j).realmGet$SKUId().equals(SKUIDSame[k])) {
                                                            // Same "amount#type" split. A value without '#'
                                                            // aborts the run and cancels the transaction.
                                                            double ddisc1 = Double.parseDouble(diskonValue1Same[k].split("\\#")[0]);
                                                            double ddisc2 = Double.parseDouble(diskonValue2Same[k].split("\\#")[0]);
                                                            double ddisc3 = Double.parseDouble(diskonValue3Same[k].split("\\#")[0]);
                                                            int typisc1 = Integer.parseInt(diskonValue1Same[k].split("\\#")[1]);
                                                            int typisc2 = Integer.parseInt(diskonValue2Same[k].split("\\#")[1]);
                                                            int typisc3 = Integer.parseInt(diskonValue3Same[k].split("\\#")[1]);
                                                            Log.d(" order.DISCOUNT4", "=diskon1=" + ddisc1);
                                                            Log.d(" order.DISCOUNT4", "=diskon2=" + ddisc2);
                                                            Log.d(" order.DISCOUNT4", "=diskon3=" + ddisc3);

                                                            if (ddisc1 > 0) {
                                                                order.realmSet$DISCOUNT1(ddisc1);
                                                                order.realmSet$DISCOUNT_1_TYPE(typisc1 == 1 ? 1 : 2);
                                                                order.realmSet$DISCOUNT1_TEMQ(ddisc1);
                                                                order.realmSet$DISCOUNT_1_TYPE_TEMQ(typisc1 == 1 ? 1 : 2);

                                                            } else {
                                                                if (order.realmGet$DISCOUNT1_TEMP() == order.realmGet$DISCOUNT1_TEMQ()) {
                                                                    order.realmSet$DISCOUNT1(0.0);
                                                                    order.realmSet$DISCOUNT1_TEMP(0.0);
                                                                    order.realmSet$DISCOUNT_1_TYPE_TEMQ(0);
                                                                } else {
                                                                    order.realmSet$DISCOUNT1(order.realmGet$DISCOUNT1_TEMP());
                                                                    order.realmSet$DISCOUNT_1_TYPE(order.realmGet$DISCOUNT_1_TYPE_TEMP());
                                                                }
                                                            }

                                                            if (ddisc2 > 0) {
                                                                order.realmSet$DISCOUNT2(ddisc2);
                                                                order.realmSet$DISCOUNT_2_TYPE(typisc2 == 1 ? 1 : 2);
                                                                order.realmSet$DISCOUNT2_TEMPQ(ddisc2);
                                                                order.realmSet$DISCOUNT_2_TYPE_TEMPQ(typisc2 == 1 ? 1 : 2);

                                                            } else {
                                                                if (order.realmGet$DISCOUNT2_TEMP() == order.realmGet$DISCOUNT2_TEMPQ()) {
                                                                    order.realmSet$DISCOUNT2(0.0);
                                                                    order.realmSet$DISCOUNT2_TEMP(0.0);
                                                                    order.realmSet$DISCOUNT2_TEMPQ(0.0);
                                                                } else {
                                                                    order.realmSet$DISCOUNT2(order.realmGet$DISCOUNT2_TEMP());
                                                                    order.realmSet$DISCOUNT_2_TYPE(order.realmGet$DISCOUNT_2_TYPE_TEMP());
                                                                }
                                                            }

                                                            if (ddisc3 > 0) {
                                                                order.realmSet$DISCOUNT3(ddisc3);
                                                                order.realmSet$DISCOUNT_3_TYPE(typisc3 == 1 ? 1 : 2);
                                                                order.realmSet$DISCOUNT3_TEMPQ(ddisc3);
                                                                order.realmSet$DISCOUNT_3_TYPE_TEMPQ(typisc3 == 1 ? 1 : 2);

                                                            } else {
                                                                if (order.realmGet$DISCOUNT3_TEMP() == order.realmGet$DISCOUNT3_TEMPQ()) {
                                                                    order.realmSet$DISCOUNT3(0.0);
                                                                    order.realmSet$DISCOUNT3_TEMP(0.0);
                                                                    order.realmSet$DISCOUNT3_TEMPQ(0.0);
                                                                } else {
                                                                    order.realmSet$DISCOUNT3(order.realmGet$DISCOUNT3_TEMP());
                                                                    order.realmSet$DISCOUNT_3_TYPE(order.realmGet$DISCOUNT_3_TYPE_TEMP());
                                                                }
                                                            }


                                                        }
                                                    }
                                            }
                                        }

                                    }

                                    Log.d("SetDISKON4", "DiskonValueini= " + DiskonValueini);
                                    // Same four-decimal trim under Locale.US as above.
                                    if (String.valueOf(DiskonValueini).contains(".")) {
                                        if (String.valueOf(DiskonValueini).split("\\.")[1].length() > 4) {
                                            Log.d("SetDISKON4", "DiskonValueini2= " + DiskonValueini);
                                            Log.d("SetDISKON4", "DiskonValueini3= " + String.format(Locale.US, "%.4f", DiskonValueini));
                                            DiskonValueini = Double.valueOf(String.format(Locale.US, "%.4f", DiskonValueini));
                                            Log.d("SetDISKON4", "DiskonValueini4= " + DiskonValueini);
                                        }
                                    }
                                    Log.d("SetDISKON4", "DiskonValueini5= " + DiskonValueini);

                                    // DISCOUNT4 gets type 2 when the sum is positive; otherwise it
                                    // is cleared or restored from DISCOUNT4_TEMP.
                                    if (DiskonValueini > 0) {
                                        order.realmSet$DISCOUNT4(DiskonValueini);
                                        order.realmSet$DISCOUNT_4_TYPE(2);
                                        order.realmSet$DISCOUNT4_TEMPQ(DiskonValueini);
                                        order.realmSet$DISCOUNT_4_TYPE_TEMPQ(2);
                                    } else {
                                        if (order.realmGet$DISCOUNT4_TEMP() == order.realmGet$DISCOUNT4_TEMPQ()) {
                                            order.realmSet$DISCOUNT4(0.0);
                                            order.realmSet$DISCOUNT4_TEMP(0.0);
                                            order.realmSet$DISCOUNT4_TEMPQ(0.0);
                                        } else {
                                            order.realmSet$DISCOUNT4(order.realmGet$DISCOUNT4_TEMP());
                                            order.realmSet$DISCOUNT_4_TYPE(order.realmGet$DISCOUNT_4_TYPE_TEMP());
                                        }
                                    }


                                    order.realmSet$isEdit(false);
                                    order.realmSet$isDiskon1(true);

                                    // Called inside the same transaction as the discount writes.
                                    recountTotal(realm, order, princiID, qtyOrder);



                                } else if (ListOrderDeleteSame.size() > 0) {
                                    // Only removed rules matched, so all four slots are reset
                                    // without new amounts.
                                    Double DiskonValueini = 0d;
                                    Log.d("SetDISKON4", "ListOrderDeleteSame SIZE= " + ListOrderDeleteSame.size());
                                    Double qtyOrder = 0.0;
                                    if (order.realmGet$DISCOUNT1_TEMP() == order.realmGet$DISCOUNT1_TEMQ()) {
                                        order.realmSet$DISCOUNT1(0.0);
                                        order.realmSet$DISCOUNT1_TEMP(0.0);
                                        order.realmSet$DISCOUNT_1_TYPE_TEMQ(0);
                                    } else {
                                        order.realmSet$DISCOUNT1(order.realmGet$DISCOUNT1_TEMP());
                                        order.realmSet$DISCOUNT_1_TYPE(order.realmGet$DISCOUNT_1_TYPE_TEMP());
                                    }
                                    if (order.realmGet$DISCOUNT2_TEMP() == order.realmGet$DISCOUNT2_TEMPQ()) {
                                        order.realmSet$DISCOUNT2(0.0);
                                        order.realmSet$DISCOUNT2_TEMP(0.0);
                                        order.realmSet$DISCOUNT2_TEMPQ(0.0);
                                    } else {
                                        order.realmSet$DISCOUNT2(order.realmGet$DISCOUNT2_TEMP());
                                        order.realmSet$DISCOUNT_2_TYPE(order.realmGet$DISCOUNT_2_TYPE_TEMP());
                                    }

                                    if (order.realmGet$DISCOUNT3_TEMP() == order.realmGet$DISCOUNT3_TEMPQ()) {
                                        order.realmSet$DISCOUNT3(0.0);
                                        order.realmSet$DISCOUNT3_TEMP(0.0);
                                        order.realmSet$DISCOUNT3_TEMPQ(0.0);
                                    } else {
                                        order.realmSet$DISCOUNT3(order.realmGet$DISCOUNT3_TEMP());
                                        order.realmSet$DISCOUNT_3_TYPE(order.realmGet$DISCOUNT_3_TYPE_TEMP());
                                    }
                                    Log.d("order.DISCOUNT4","="+order.realmGet$DISCOUNT4());
                                    Log.d("order.DISCOUNT4_TEMP","="+order.realmGet$DISCOUNT4_TEMP());
                                    Log.d("order.DISCOUNT4_TEMPQ","="+order.realmGet$DISCOUNT4_TEMPQ());
                                    if (order.realmGet$DISCOUNT4_TEMP() == order.realmGet$DISCOUNT4_TEMPQ()) {
                                        order.realmSet$DISCOUNT4(0.0);
                                        order.realmSet$DISCOUNT4_TEMP(0.0);
                                        order.realmSet$DISCOUNT4_TEMPQ(0.0);
                                    } else {
                                        order.realmSet$DISCOUNT4(order.realmGet$DISCOUNT4_TEMP());
                                        order.realmSet$DISCOUNT_4_TYPE(order.realmGet$DISCOUNT_4_TYPE_TEMP());
                                    }
                                    // qtyOrder counts QTY_B once per matching removed rule.
                                    for (int j = 0; j < ListOrderDeleteSame.size(); j++) {
                                        qtyOrder += ListOrderDeleteSame.get(j).realmGet$QTY_B();

                                    }
                                    order.realmSet$isEdit(false);
                                    order.realmSet$isDiskon1(true);

                                    recountTotal(realm, order, princiID, qtyOrder);

                                }

                            }
                        });
                    }


                realm.close();

            };
            // The work runs on the disk executor, but the caller waits for it, so the main thread
            // stays blocked for the whole computation. Nothing in the runnable may wait on the
            // main thread.
            Future<?> future = executors.diskIO().submit(runnable);
            try {
                Log.d("1", "1");

                // Returns after the transaction has committed or after the worker has thrown. Only
                // then are the listeners re-attached.
                future.get(); // this will block.
                // Re-attaches the listeners detached before submitting, on the success path.
                if (discountValueRealm != null)
                    discountValueRealm.addChangeListener(DiskonValueModelListener);
                if (orderRealm != null) {
                    Log.d("XXXXX", "orderListener 8");
                    orderRealm.addChangeListener(orderListener);
                }
                // Hides the loader on success; each catch hides it as well.
                showLoader.setValue(false);

            } catch (final InterruptedException e) {
                // The wait on the main thread was interrupted. get does not stop the submitted
                // task, so the worker may still be running when the listeners are re-attached
                // below.
                e.printStackTrace();
                if (discountValueRealm != null)
                    discountValueRealm.addChangeListener(DiskonValueModelListener);
                Log.d("XXXXX", "orderListener 7");
                if (orderRealm != null)
                    orderRealm.addChangeListener(orderListener);
                // message is assigned before showToast because setValue notifies active observers
                // at once, and they read message.
                message = "SetDISKON4 1 =" + e.getMessage();
                showToast.setValue(true);
                showLoader.setValue(false);
            } catch (final ExecutionException e) {
                // Wraps whatever the runnable threw, such as NumberFormatException from the id or
                // value parsing or a missing model. The order writes of this run are not
                // committed.
                e.printStackTrace();
                if (discountValueRealm != null)
                    discountValueRealm.addChangeListener(DiskonValueModelListener);
                Log.d("XXXXX", "orderListener 6");
                if (orderRealm != null)
                    orderRealm.addChangeListener(orderListener);
                // Same ordering: the text is set before the toast flag is raised.
                message = "SetDISKON4 2=" + e.getMessage();
                showToast.setValue(true);
                showLoader.setValue(false);
            }
        }
        else {
            // Orders come from the CommonModel alone, and recountTotal receives "" in place of a
            // principle id.
            Log.d("isorincipe", "off");
            Log.e("SetDISKON4 princi", "off");

            showLoader.setValue(true);
            // Captured as a plain string for the same thread reason as in the principle branch.
            String commonID = commonModel.realmGet$CommonID();
            if (discountValueRealm != null)
                discountValueRealm.removeChangeListener(DiskonValueModelListener);
            if (orderRealm != null)
                orderRealm.removeChangeListener(orderListener);
            Runnable runnable = () -> {
                Log.d("1", "2");
                // Worker-thread Realm instance, used for both the query and the transaction below.
                Realm realm = Realm.getDefaultInstance();
                Log.e("SetDISKON4", "runnable");
                String[] ptag = new String[list.size()];
                String[] kat = new String[list.size()];
                String[] dv = new String[list.size()];
                String[] dt = new String[list.size()];
                String[] d3V = new String[list.size()];
                String[] d2V = new String[list.size()];
                String[] d1V = new String[list.size()];
                String[] sku = new String[list.size()];
                boolean[] idel = new boolean[list.size()];
                int i = 0;
                for (DiskonValueModel pm : list) {

                    // Same normalisation through int: "007" becomes "7", null becomes "0", and a
                    // non-numeric id aborts the run.
                    ptag[i] = String.valueOf(Integer.parseInt(pm.realmGet$SKUId() != null ? pm.realmGet$SKUId() : "0"));
                    Log.e("SetDISKON4", "sku =" + ptag[i]);
                    kat[i] = String.valueOf(Integer.parseInt(pm.realmGet$GroupId() != null ? pm.realmGet$GroupId() : "0"));
                    Log.e("SetDISKON4", "Group =" + kat[i]);
                    dv[i] = String.valueOf(pm.realmGet$diskon_value());
                    Log.e("SetDISKON4", "diskonValue =" + dv[i]);
                    dt[i] = String.valueOf(pm.realmGet$diskon_result_type());
                    Log.e("SetDISKON4", "diskon_result_type =" + dt[i]);
                    d1V[i] = String.valueOf(pm.realmGet$diskon_1_value());
                    Log.e("SetDISKON4", "diskount_1_value =" + d1V[i]);
                    d2V[i] = String.valueOf(pm.realmGet$diskon_2_value());
                    Log.e("SetDISKON4", "diskount_2_value =" + d2V[i]);
                    d3V[i] = String.valueOf(pm.realmGet$diskon_3_value());
                    Log.e("SetDISKON4", "diskount_3_value =" + d3V[i]);
                    sku[i] = String.valueOf(pm.realmGet$SKUId_result());
                    Log.e("SetDISKON4", "sku_discount =" + sku[i]);
                    idel[i] = pm.realmGet$isdelete();
                    Log.e("SetDISKON4", "isdelete =" + idel[i]);
                    i++;
                }
                // A CommonModel with this id has to exist. Otherwise findFirst returns null and
                // the run ends through the ExecutionException path.
                CommonModel pm = realm.where(CommonModel.class)
                        .equalTo("CommonID", commonID)
                        .findFirst();
                // Same OR prefilter as in the principle branch. The loop below still requires
                // SKUId and GroupId to match the same rule.
                RealmResults<TakingOrderModel> results = pm.realmGet$takingOrderModel().where().in("SKUId", ptag).
                        or().
                        in("GroupId", kat).
                        findAll();
                Log.e("SetDISKON4", "ordersize=" + results.size());


                if (results.size() > 1) {
                    Log.e("SetDISKON4", "order size >1");

                    for (TakingOrderModel order : results) {
                        order.realmGet$QTY_B();
                    }
                    // One transaction for all orders. An exception inside cancels every write of
                    // this run.
                    realm.executeTransaction(realm1 -> {


                        for (TakingOrderModel order : results) {
                            Log.d("SetDISKON4", "SKU ORDER =" + order.realmGet$SKUId());
                            List<TakingOrderModel> ListOrderSame = new ArrayList<>();
                            List<TakingOrderModel> ListOrderDeleteSame = new ArrayList<>();

                            String[] diskonValueSame = new String[list.size()];
                            String[] diskonResultTypeSame = new String[list.size()];
                            String[] diskonValue3Same = new String[list.size()];
                            String[] diskonValue2Same = new String[list.size()];
                            String[] diskonValue1Same = new String[list.size()];
                            String[] SKUIDSame = new String[list.size()];
                            boolean[] isDeleteSame = new boolean[list.size()];

                            //untuk  delete
                            String[] diskonValueDeleteSame = new String[list.size()];
                            String[] diskonResultTypeDeleteSame = new String[list.size()];
                            String[] diskonValue3DeleteSame = new String[list.size()];
                            String[] diskonValue2DeleteSame = new String[list.size()];
                            String[] diskonValue1DeleteSame = new String[list.size()];
                            String[] SKUIDDeleteSame = new String[list.size()];
                            boolean[] isDeleteDeleteSame = new boolean[list.size()];
                            int countS = 0;
                            int countD = 0;
                            for (int j = 0; j < ptag.length; j++) {

                                Log.d("SetDISKON4", "skus= " + ptag[j]);
                                // A rule applies only when both normalised ids equal the order's
                                // ids.
                                if (order.realmGet$SKUId().equals(ptag[j]) && order.realmGet$GroupId().equals(kat[j])) {
                                    if (!idel[j]) {
                                        ListOrderSame.add(order);

                                        diskonValueSame[countS] = dv[j];
                                        diskonResultTypeSame[countS] = dt[j];
                                        diskonValue3Same[countS] = d3V[j];
                                        diskonValue2Same[countS] = d2V[j];
                                        diskonValue1Same[countS] = d1V[j];
                                        SKUIDSame[countS] = sku[j];
                                        isDeleteSame[countS] = idel[j];
                                        Log.e("SetDISKON4", "isdeleteSameSame =" + idel[j]);
                                        Log.e("SetDISKON4", "diskon_result_typeSame =" + dt[j]);
                                        Log.e("SetDISKON4", "diskount_1_valueSame =" + d1V[j]);

                                        Log.e("SetDISKON4", "diskount_2_valueSame =" + d2V[j]);
                                        Log.e("SetDISKON4", "diskount_3_valueSame =" + d3V[j]);
                                        Log.e("SetDISKON4", "sku_discountSame =" + sku[j]);

                                        countS++;
                                    } else {
                                        ListOrderDeleteSame.add(order);
                                        diskonValueDeleteSame[countD] = dv[j];
                                        diskonResultTypeDeleteSame[countD] = dt[j];
                                        diskonValue3DeleteSame[countD] = d3V[j];
                                        diskonValue2DeleteSame[countD] = d2V[j];
                                        diskonValue1DeleteSame[countD] = d1V[j];
                                        SKUIDDeleteSame[countD] = sku[j];
                                        isDeleteDeleteSame[countD] = idel[j];

                                        Log.e("SetDISKON4", "isdeleteSameSame =" + idel[j]);
                                        Log.e("SetDISKON4", "diskon_result_typeSame =" + dt[j]);
                                        Log.e("SetDISKON4", "diskount_1_valueSame =" + d1V[j]);
                                        Log.e("SetDISKON4", "diskount_2_valueSame =" + d2V[j]);
                                        Log.e("SetDISKON4", "diskount_3_valueSame =" + d3V[j]);
                                        Log.e("SetDISKON4", "sku_discountSame =" + sku[j]);
                                        countD++;
                                    }

                                }

                            }
                            // Active rules win over removed ones for the same order.
                            if (ListOrderSame.size() > 0) {
                                Double DiskonValueini = 0d;
                                Log.d("SetDISKON4", "ListOrderSame SIZE= " + ListOrderSame.size());
                                Log.d("SetDISKON4", "diskonValueSame SIZE= " + diskonValueSame.length);

                                Double qtyOrder = 0.0;
                                // When the value under key 87 evaluates to 2, DISCOUNT1 is set to
                                // 0.0 before the rule loop.
                                if (Util.isModuleValueWithNumber(activeModules.getValue().get(87)) == 2) {
                                    for (int j = 0; j < isDeleteSame.length; j++) {
                                        if (isDeleteSame[j]) {

                                            if (order.realmGet$DISCOUNT1_TEMP() == order.realmGet$DISCOUNT1_TEMQ()) {
                                                order.realmSet$DISCOUNT1(0.0);
                                                order.realmSet$DISCOUNT1_TEMP(0.0);
                                                order.realmSet$DISCOUNT_1_TYPE_TEMQ(0);
                                            } else {
                                                order.realmSet$DISCOUNT1(order.realmGet$DISCOUNT1_TEMP());
                                                order.realmSet$DISCOUNT_1_TYPE(order.realmGet$DISCOUNT_1_TYPE_TEMP());
                                            }

                                        } else {
                                            order.realmSet$DISCOUNT1(0.0);
                                        }
                                    }
                                }
                                // DiskonValueini sums diskon_value per matching active rule, and
                                // qtyOrder adds this order's QTY_B once per rule.
                                for (int j = 0; j < ListOrderSame.size(); j++) {

                                    DiskonValueini = DiskonValueini + Double.valueOf(diskonValueSame[j]);
                                    qtyOrder = qtyOrder + (ListOrderSame.get(j).realmGet$QTY_B());
                                    for (int k = 0; k < isDeleteSame.length; k++) {
                                        if (!isDeleteSame[k]) {
                                            Log.d(" order.DISCOUNT4", "=diskon_result_typeSame=" + diskonResultTypeSame[k]);
                                            // Keeps the null slots past countS away from equals.
                                            if (!Util.isNullOrEmpty(diskonResultTypeSame[k]))
                                                if (diskonResultTypeSame[k].equals("3")) {
                                                    Log.d(" order.DISCOUNT4", "=order.SKUId=" + ListOrderSame.get(j).realmGet$SKUId() + "--" + SKUIDSame[k]);
                                                    // DISCOUNT1-3 change only on the order whose SKUId
                                                    // equals the rule's SKUId_result.
                                                    if (ListOrderSame.get(j).realmGet$SKUId().equals(SKUIDSame[k])) {
                                                        // "amount#type" split: the amount comes before '#'
                                                        // and the type after it, and any type other than 1
                                                        // is stored as 2.
                                                        double ddisc1 = Double.parseDouble(diskonValue1Same[k].split("\\#")[0]);
                                                        double ddisc2 = Double.parseDouble(diskonValue2Same[k].split("\\#")[0]);
                                                        double ddisc3 = Double.parseDouble(diskonValue3Same[k].split("\\#")[0]);
                                                        int typisc1 = Integer.parseInt(diskonValue1Same[k].split("\\#")[1]);
                                                        int typisc2 = Integer.parseInt(diskonValue2Same[k].split("\\#")[1]);
                                                        int typisc3 = Integer.parseInt(diskonValue3Same[k].split("\\#")[1]);
                                                        Log.d(" order.DISCOUNT4", "=diskon1=" + ddisc1);
                                                        Log.d(" order.DISCOUNT4", "=diskon2=" + ddisc2);
                                                        Log.d(" order.DISCOUNT4", "=diskon3=" + ddisc3);

                                                        if (ddisc1 > 0) {
                                                            order.realmSet$DISCOUNT1(ddisc1);
                                                            order.realmSet$DISCOUNT_1_TYPE(typisc1 == 1 ? 1 : 2);
                                                            order.realmSet$DISCOUNT1_TEMQ(ddisc1);
                                                            order.realmSet$DISCOUNT_1_TYPE_TEMQ(typisc1 == 1 ? 1 : 2);

                                                        } else {
                                                            // Without an amount, DISCOUNT1 is cleared when
                                                            // DISCOUNT1_TEMP equals DISCOUNT1_TEMQ, and is
                                                            // restored from the _TEMP fields otherwise.
                                                            if (order.realmGet$DISCOUNT1_TEMP() == order.realmGet$DISCOUNT1_TEMQ()) {
                                                                order.realmSet$DISCOUNT1(0.0);
                                                                order.realmSet$DISCOUNT1_TEMP(0.0);
                                                                order.realmSet$DISCOUNT_1_TYPE_TEMQ(0);
                                                            } else {
                                                                order.realmSet$DISCOUNT1(order.realmGet$DISCOUNT1_TEMP());
                                                                order.realmSet$DISCOUNT_1_TYPE(order.realmGet$DISCOUNT_1_TYPE_TEMP());
                                                            }
                                                        }

                                                        if (ddisc2 > 0) {
                                                            order.realmSet$DISCOUNT2(ddisc2);
                                                            order.realmSet$DISCOUNT_2_TYPE(typisc2 == 1 ? 1 : 2);
                                                            order.realmSet$DISCOUNT2_TEMPQ(ddisc2);
                                                            order.realmSet$DISCOUNT_2_TYPE_TEMPQ(typisc2 == 1 ? 1 : 2);

                                                        } else {
                                                            if (order.realmGet$DISCOUNT2_TEMP() == order.realmGet$DISCOUNT2_TEMPQ()) {
                                                                order.realmSet$DISCOUNT2(0.0);
                                                                order.realmSet$DISCOUNT2_TEMP(0.0);
                                                                order.realmSet$DISCOUNT2_TEMPQ(0.0);
                                                            } else {
                                                                order.realmSet$DISCOUNT2(order.realmGet$DISCOUNT2_TEMP());
                                                                order.realmSet$DISCOUNT_2_TYPE(order.realmGet$DISCOUNT_2_TYPE_TEMP());
                                                            }
                                                        }

                                                        if (ddisc3 > 0) {
                                                            order.realmSet$DISCOUNT3(ddisc3);
                                                            order.realmSet$DISCOUNT_3_TYPE(typisc3 == 1 ? 1 : 2);
                                                            order.realmSet$DISCOUNT3_TEMPQ(ddisc3);
                                                            order.realmSet$DISCOUNT_3_TYPE_TEMPQ(typisc3 == 1 ? 1 : 2);

                                                        } else {
                                                            if (order.realmGet$DISCOUNT3_TEMP() == order.realmGet$DISCOUNT3_TEMPQ()) {
                                                                order.realmSet$DISCOUNT3(0.0);
                                                                order.realmSet$DISCOUNT3_TEMP(0.0);
                                                                order.realmSet$DISCOUNT3_TEMPQ(0.0);
                                                            } else {
                                                                order.realmSet$DISCOUNT3(order.realmGet$DISCOUNT3_TEMP());
                                                                order.realmSet$DISCOUNT_3_TYPE(order.realmGet$DISCOUNT_3_TYPE_TEMP());
                                                            }
                                                        }


                                                    }
                                                }
                                        }
                                    }

                                }

                                // Four-decimal half-up trim, with Locale.US keeping the '.' that
                                // Double.valueOf parses.
                                if (String.valueOf(DiskonValueini).contains(".")) {
                                    if (String.valueOf(DiskonValueini).split("\\.")[1].length() > 4)
                                        DiskonValueini = Double.valueOf(String.format(Locale.US, "%.4f", DiskonValueini));
                                }

                                // A positive sum is stored as DISCOUNT4 with type 2 and mirrored
                                // into DISCOUNT4_TEMPQ.
                                if (DiskonValueini > 0) {
                                    order.realmSet$DISCOUNT4(DiskonValueini);
                                    order.realmSet$DISCOUNT_4_TYPE(2);
                                    order.realmSet$DISCOUNT4_TEMPQ(DiskonValueini);
                                    order.realmSet$DISCOUNT_4_TYPE_TEMPQ(2);
                                } else {
                                    if (order.realmGet$DISCOUNT4_TEMP() == order.realmGet$DISCOUNT4_TEMPQ()) {
                                        order.realmSet$DISCOUNT4(0.0);
                                        order.realmSet$DISCOUNT4_TEMP(0.0);
                                        order.realmSet$DISCOUNT4_TEMPQ(0.0);
                                    } else {
                                        order.realmSet$DISCOUNT4(order.realmGet$DISCOUNT4_TEMP());
                                        order.realmSet$DISCOUNT_4_TYPE(order.realmGet$DISCOUNT_4_TYPE_TEMP());
                                    }
                                }


                                order.realmSet$isEdit(false);
                                order.realmSet$isDiskon1(true);

                                // Called inside the open transaction with "" as the principle id.
                                recountTotal(realm, order, "", qtyOrder);


                            } else if (ListOrderDeleteSame.size() > 0) {
                                // Only removed rules matched, so all four slots are cleared or
                                // restored from their _TEMP fields.
                                Double DiskonValueini = 0d;
                                Log.d("SetDISKON4", "ListOrderSame SIZE= " + ListOrderDeleteSame.size());
                                Double qtyOrder = 0.0;
                                if (order.realmGet$DISCOUNT1_TEMP() == order.realmGet$DISCOUNT1_TEMQ()) {
                                    order.realmSet$DISCOUNT1(0.0);
                                    order.realmSet$DISCOUNT1_TEMP(0.0);
                                    order.realmSet$DISCOUNT_1_TYPE_TEMQ(0);
                                } else {
                                    order.realmSet$DISCOUNT1(order.realmGet$DISCOUNT1_TEMP());
                                    order.realmSet$DISCOUNT_1_TYPE(order.realmGet$DISCOUNT_1_TYPE_TEMP());
                                }
                                if (order.realmGet$DISCOUNT2_TEMP() == order.realmGet$DISCOUNT2_TEMPQ()) {
                                    order.realmSet$DISCOUNT2(0.0);
                                    order.realmSet$DISCOUNT2_TEMP(0.0);
                                    order.realmSet$DISCOUNT2_TEMPQ(0.0);
                                } else {
                                    order.realmSet$DISCOUNT2(order.realmGet$DISCOUNT2_TEMP());
                                    order.realmSet$DISCOUNT_2_TYPE(order.realmGet$DISCOUNT_2_TYPE_TEMP());
                                }

                                if (order.realmGet$DISCOUNT3_TEMP() == order.realmGet$DISCOUNT3_TEMPQ()) {
                                    order.realmSet$DISCOUNT3(0.0);
                                    order.realmSet$DISCOUNT3_TEMP(0.0);
                                    order.realmSet$DISCOUNT3_TEMPQ(0.0);
                                } else {
                                    order.realmSet$DISCOUNT3(order.realmGet$DISCOUNT3_TEMP());
                                    order.realmSet$DISCOUNT_3_TYPE(order.realmGet$DISCOUNT_3_TYPE_TEMP());
                                }
                                if (order.realmGet$DISCOUNT4_TEMP() == order.realmGet$DISCOUNT4_TEMPQ()) {
                                    order.realmSet$DISCOUNT4(0.0);
                                    order.realmSet$DISCOUNT4_TEMP(0.0);
                                    order.realmSet$DISCOUNT4_TEMPQ(0.0);
                                } else {
                                    order.realmSet$DISCOUNT4(order.realmGet$DISCOUNT4_TEMP());
                                    order.realmSet$DISCOUNT_4_TYPE(order.realmGet$DISCOUNT_4_TYPE_TEMP());
                                }
                                // qtyOrder counts QTY_B once per matching removed rule.
                                for (int j = 0; j < ListOrderDeleteSame.size(); j++) {
                                    qtyOrder += ListOrderDeleteSame.get(j).realmGet$QTY_B();

                                }
                                order.realmSet$isEdit(false);
                                order.realmSet$isDiskon1(true);

                                recountTotal(realm, order, "", qtyOrder);

                            }

                        }
                    });
                } else {

                    // Same per-order work as the arm above.
                    Log.d("SetDISKON4", "order size !>1");

                    realm.executeTransaction(realm1 -> {


                        for (TakingOrderModel order : results) {
                            Log.d("SetDISKON4", "SKU ORDER =" + order.realmGet$SKUId());
                            List<TakingOrderModel> ListOrderSame = new ArrayList<>();
                            List<TakingOrderModel> ListOrderDeleteSame = new ArrayList<>();

                            String[] diskonValueSame = new String[list.size()];
                            String[] diskonResultTypeSame = new String[list.size()];
                            String[] diskonValue3Same = new String[list.size()];
                            String[] diskonValue2Same = new String[list.size()];
                            String[] diskonValue1Same = new String[list.size()];
                            String[] SKUIDSame = new String[list.size()];
                            boolean[] isDeleteSame = new boolean[list.size()];

                            //untuk  delete
                            String[] diskonValueDeleteSame = new String[list.size()];
                            String[] diskonResultTypeDeleteSame = new String[list.size()];
                            String[] diskonValue3DeleteSame = new String[list.size()];
                            String[] diskonValue2DeleteSame = new String[list.size()];
                            String[] diskonValue1DeleteSame = new String[list.size()];
                            String[] SKUIDDeleteSame = new String[list.size()];
                            boolean[] isDeleteDeleteSame = new boolean[list.size()];
                            int countS = 0;
                            int countD = 0;
                            for (int j = 0; j < ptag.length; j++) {

                                Log.d("SetDISKON4", "skus= " + ptag[j]);
                                // Both SKUId and GroupId must equal the same rule's normalised
                                // ids.
                                if (order.realmGet$SKUId().equals(ptag[j]) && order.realmGet$GroupId().equals(kat[j])) {
                                    if (!idel[j]) {
                                        ListOrderSame.add(order);

                                        diskonValueSame[countS] = dv[j];
                                        diskonResultTypeSame[countS] = dt[j];
                                        diskonValue3Same[countS] = d3V[j];
                                        diskonValue2Same[countS] = d2V[j];
                                        diskonValue1Same[countS] = d1V[j];
                                        SKUIDSame[countS] = sku[j];
                                        isDeleteSame[countS] = idel[j];
                                        Log.e("SetDISKON4", "isdeleteSameSame =" + idel[j]);
                                        Log.e("SetDISKON4", "diskon_result_typeSame =" + dt[j]);
                                        Log.e("SetDISKON4", "diskount_1_valueSame =" + d1V[j]);

                                        Log.e("SetDISKON4", "diskount_2_valueSame =" + d2V[j]);
                                        Log.e("SetDISKON4", "diskount_3_valueSame =" + d3V[j]);
                                        Log.e("SetDISKON4", "sku_discountSame =" + sku[j]);

                                        countS++;
                                    } else {
                                        ListOrderDeleteSame.add(order);
                                        diskonValueDeleteSame[countD] = dv[j];
                                        diskonResultTypeDeleteSame[countD] = dt[j];
                                        diskonValue3DeleteSame[countD] = d3V[j];
                                        diskonValue2DeleteSame[countD] = d2V[j];
                                        diskonValue1DeleteSame[countD] = d1V[j];
                                        SKUIDDeleteSame[countD] = sku[j];
                                        isDeleteDeleteSame[countD] = idel[j];

                                        Log.e("SetDISKON4", "isdeleteSameSame =" + idel[j]);
                                        Log.e("SetDISKON4", "diskon_result_typeSame =" + dt[j]);
                                        Log.e("SetDISKON4", "diskount_1_valueSame =" + d1V[j]);
                                        Log.e("SetDISKON4", "diskount_2_valueSame =" + d2V[j]);
                                        Log.e("SetDISKON4", "diskount_3_valueSame =" + d3V[j]);
                                        Log.e("SetDISKON4", "sku_discountSame =" + sku[j]);
                                        countD++;
                                    }

                                }

                            }
                            // Active matches take precedence over removed ones.
                            if (ListOrderSame.size() > 0) {
                                Double DiskonValueini = 0d;
                                Log.d("SetDISKON4", "ListOrderSame SIZE= " + ListOrderSame.size());
                                Log.d("SetDISKON4", "diskonValueSame SIZE= " + diskonValueSame.length);

                                Double qtyOrder = 0.0;
                                // Same key 87 reset of DISCOUNT1 as in the other arms.
                                if (Util.isModuleValueWithNumber(activeModules.getValue().get(87)) == 2) {
                                    for (int j = 0; j < isDeleteSame.length; j++) {
                                        if (isDeleteSame[j]) {

                                            if (order.realmGet$DISCOUNT1_TEMP() == order.realmGet$DISCOUNT1_TEMQ()) {
                                                order.realmSet$DISCOUNT1(0.0);
                                                order.realmSet$DISCOUNT1_TEMP(0.0);
                                                order.realmSet$DISCOUNT_1_TYPE_TEMQ(0);
                                            } else {
                                                order.realmSet$DISCOUNT1(order.realmGet$DISCOUNT1_TEMP());
                                                order.realmSet$DISCOUNT_1_TYPE(order.realmGet$DISCOUNT_1_TYPE_TEMP());
                                            }

                                        } else {
                                            order.realmSet$DISCOUNT1(0.0);
                                        }
                                    }
                                }
                                // Same summation of diskon_value and of QTY_B per matching active
                                // rule.
                                for (int j = 0; j < ListOrderSame.size(); j++) {

                                    DiskonValueini = DiskonValueini + Double.valueOf(diskonValueSame[j]);
                                    qtyOrder = qtyOrder + (ListOrderSame.get(j).realmGet$QTY_B());
                                    for (int k = 0; k < isDeleteSame.length; k++) {
                                        if (!isDeleteSame[k]) {
                                            Log.d(" order.DISCOUNT4", "=diskon_result_typeSame=" + diskonResultTypeSame[k]);
                                            // Null slots past countS are filtered out here.
                                            if (!Util.isNullOrEmpty(diskonResultTypeSame[k]))
                                                if (diskonResultTypeSame[k].equals("3")) {
                                                    Log.d(" order.DISCOUNT4", "=order.SKUId=" + ListOrderSame.get(j).realmGet$SKUId() + "--" + SKUIDSame[k]);
                                                    if (ListOrderSame.get(j).realmGet$SKUId().equals(SKUIDSame[k])) {
                                                        // Same "amount#type" parsing. A value without '#'
                                                        // cancels the whole transaction.
                                                        double ddisc1 = Double.parseDouble(diskonValue1Same[k].split("\\#")[0]);
                                                        double ddisc2 = Double.parseDouble(diskonValue2Same[k].split("\\#")[0]);
                                                        double ddisc3 = Double.parseDouble(diskonValue3Same[k].split("\\#")[0]);
                                                        int typisc1 = Integer.parseInt(diskonValue1Same[k].split("\\#")[1]);
                                                        int typisc2 = Integer.parseInt(diskonValue2Same[k].split("\\#")[1]);
                                                        int typisc3 = Integer.parseInt(diskonValue3Same[k].split("\\#")[1]);
                                                        Log.d(" order.DISCOUNT4", "=diskon1=" + ddisc1);
                                                        Log.d(" order.DISCOUNT4", "=diskon2=" + ddisc2);
                                                        Log.d(" order.DISCOUNT4", "=diskon3=" + ddisc3);

                                                        if (ddisc1 > 0) {
                                                            order.realmSet$DISCOUNT1(ddisc1);
                                                            order.realmSet$DISCOUNT_1_TYPE(typisc1 == 1 ? 1 : 2);
                                                            order.realmSet$DISCOUNT1_TEMQ(ddisc1);
                                                            order.realmSet$DISCOUNT_1_TYPE_TEMQ(typisc1 == 1 ? 1 : 2);

                                                        } else {
                                                            if (order.realmGet$DISCOUNT1_TEMP() == order.realmGet$DISCOUNT1_TEMQ()) {
                                                                order.realmSet$DISCOUNT1(0.0);
                                                                order.realmSet$DISCOUNT1_TEMP(0.0);
                                                                order.realmSet$DISCOUNT_1_TYPE_TEMQ(0);
                                                            } else {
                                                                order.realmSet$DISCOUNT1(order.realmGet$DISCOUNT1_TEMP());
                                                                order.realmSet$DISCOUNT_1_TYPE(order.realmGet$DISCOUNT_1_TYPE_TEMP());
                                                            }
                                                        }

                                                        if (ddisc2 > 0) {
                                                            order.realmSet$DISCOUNT2(ddisc2);
                                                            order.realmSet$DISCOUNT_2_TYPE(typisc2 == 1 ? 1 : 2);
                                                            order.realmSet$DISCOUNT2_TEMPQ(ddisc2);
                                                            order.realmSet$DISCOUNT_2_TYPE_TEMPQ(typisc2 == 1 ? 1 : 2);

                                                        } else {
                                                            if (order.realmGet$DISCOUNT2_TEMP() == order.realmGet$DISCOUNT2_TEMPQ()) {
                                                                order.realmSet$DISCOUNT2(0.0);
                                                                order.realmSet$DISCOUNT2_TEMP(0.0);
                                                                order.realmSet$DISCOUNT2_TEMPQ(0.0);
                                                            } else {
                                                                order.realmSet$DISCOUNT2(order.realmGet$DISCOUNT2_TEMP());
                                                                order.realmSet$DISCOUNT_2_TYPE(order.realmGet$DISCOUNT_2_TYPE_TEMP());
                                                            }
                                                        }

                                                        if (ddisc3 > 0) {
                                                            order.realmSet$DISCOUNT3(ddisc3);
                                                            order.realmSet$DISCOUNT_3_TYPE(typisc3 == 1 ? 1 : 2);
                                                            order.realmSet$DISCOUNT3_TEMPQ(ddisc3);
                                                            order.realmSet$DISCOUNT_3_TYPE_TEMPQ(typisc3 == 1 ? 1 : 2);

                                                        } else {
                                                            if (order.realmGet$DISCOUNT3_TEMP() == order.realmGet$DISCOUNT3_TEMPQ()) {
                                                                order.realmSet$DISCOUNT3(0.0);
                                                                order.realmSet$DISCOUNT3_TEMP(0.0);
                                                                order.realmSet$DISCOUNT3_TEMPQ(0.0);
                                                            } else {
                                                                order.realmSet$DISCOUNT3(order.realmGet$DISCOUNT3_TEMP());
                                                                order.realmSet$DISCOUNT_3_TYPE(order.realmGet$DISCOUNT_3_TYPE_TEMP());
                                                            }
                                                        }


                                                    }
                                                }
                                        }
                                    }

                                }

                                // Same four-decimal trim as above. For example,
                                // 0.30000000000000004 becomes 0.3.
                                if (String.valueOf(DiskonValueini).contains(".")) {
                                    Log.d("SetDISKON4", "DiskonValueini= " + DiskonValueini);
                                    if (String.valueOf(DiskonValueini).split("\\.")[1].length() > 4 ){
                                        Log.d("SetDISKON4", "DiskonValueini2= " + DiskonValueini);
                                        Log.d("SetDISKON4", "DiskonValueini3= " +  String.format(Locale.US, "%.4f", DiskonValueini));
                                        DiskonValueini = Double.valueOf(String.format(Locale.US, "%.4f", DiskonValueini));
                                        Log.d("SetDISKON4", "DiskonValueini4= " + DiskonValueini);}
                                }
                                Log.d("SetDISKON4", "DiskonValueini5= " + DiskonValueini);

                                // A positive sum sets DISCOUNT4 with type 2. Otherwise the
                                // clear-or-restore comparison applies.
                                if (DiskonValueini > 0) {
                                    order.realmSet$DISCOUNT4(DiskonValueini);
                                    order.realmSet$DISCOUNT_4_TYPE(2);
                                    order.realmSet$DISCOUNT4_TEMPQ(DiskonValueini);
                                    order.realmSet$DISCOUNT_4_TYPE_TEMPQ(2);
                                } else {
                                    if (order.realmGet$DISCOUNT4_TEMP() == order.realmGet$DISCOUNT4_TEMPQ()) {
                                        order.realmSet$DISCOUNT4(0.0);
                                        order.realmSet$DISCOUNT4_TEMP(0.0);
                                        order.realmSet$DISCOUNT4_TEMPQ(0.0);
                                    } else {
                                        order.realmSet$DISCOUNT4(order.realmGet$DISCOUNT4_TEMP());
                                        order.realmSet$DISCOUNT_4_TYPE(order.realmGet$DISCOUNT_4_TYPE_TEMP());
                                    }
                                }


                                order.realmSet$isEdit(false);
                                order.realmSet$isDiskon1(true);

                                // Runs inside the same transaction, with "" as the principle id.
                                recountTotal(realm, order, "", qtyOrder);


                            } else if (ListOrderDeleteSame.size() > 0) {
                                // Only removed rules matched, so the four slots are reset and no
                                // rule amounts are applied.
                                Double DiskonValueini = 0d;
                                Log.d("SetDISKON4", "ListOrderSame SIZE= " + ListOrderDeleteSame.size());
                                Double qtyOrder = 0.0;
                                if (order.realmGet$DISCOUNT1_TEMP() == order.realmGet$DISCOUNT1_TEMQ()) {
                                    order.realmSet$DISCOUNT1(0.0);
                                    order.realmSet$DISCOUNT1_TEMP(0.0);
                                    order.realmSet$DISCOUNT_1_TYPE_TEMQ(0);
                                } else {
                                    order.realmSet$DISCOUNT1(order.realmGet$DISCOUNT1_TEMP());
                                    order.realmSet$DISCOUNT_1_TYPE(order.realmGet$DISCOUNT_1_TYPE_TEMP());
                                }
                                if (order.realmGet$DISCOUNT2_TEMP() == order.realmGet$DISCOUNT2_TEMPQ()) {
                                    order.realmSet$DISCOUNT2(0.0);
                                    order.realmSet$DISCOUNT2_TEMP(0.0);
                                    order.realmSet$DISCOUNT2_TEMPQ(0.0);
                                } else {
                                    order.realmSet$DISCOUNT2(order.realmGet$DISCOUNT2_TEMP());
                                    order.realmSet$DISCOUNT_2_TYPE(order.realmGet$DISCOUNT_2_TYPE_TEMP());
                                }

                                if (order.realmGet$DISCOUNT3_TEMP() == order.realmGet$DISCOUNT3_TEMPQ()) {
                                    order.realmSet$DISCOUNT3(0.0);
                                    order.realmSet$DISCOUNT3_TEMP(0.0);
                                    order.realmSet$DISCOUNT3_TEMPQ(0.0);
                                } else {
                                    order.realmSet$DISCOUNT3(order.realmGet$DISCOUNT3_TEMP());
                                    order.realmSet$DISCOUNT_3_TYPE(order.realmGet$DISCOUNT_3_TYPE_TEMP());
                                }
                                if (order.realmGet$DISCOUNT4_TEMP() == order.realmGet$DISCOUNT4_TEMPQ()) {
                                    order.realmSet$DISCOUNT4(0.0);
                                    order.realmSet$DISCOUNT4_TEMP(0.0);
                                    order.realmSet$DISCOUNT4_TEMPQ(0.0);
                                } else {
                                    order.realmSet$DISCOUNT4(order.realmGet$DISCOUNT4_TEMP());
                                    order.realmSet$DISCOUNT_4_TYPE(order.realmGet$DISCOUNT_4_TYPE_TEMP());
                                }
                                // qtyOrder is QTY_B times the number of matching removed rules.
                                for (int j = 0; j < ListOrderDeleteSame.size(); j++) {
                                    qtyOrder += ListOrderDeleteSame.get(j).realmGet$QTY_B();

                                }
                                order.realmSet$isEdit(false);
                                order.realmSet$isDiskon1(true);

                                recountTotal(realm, order, "", qtyOrder);

                            }

                        }
                    });
                }


                realm.close();

            };
            // Blocks the main thread until the worker finishes, as in the principle branch.
            Future<?> future = executors.diskIO().submit(runnable);
            try {
                Log.d("1", "1");

                future.get(); // this will block.
                // Re-attaches the listeners detached before submitting; the catch paths below do
                // the same.
                if (discountValueRealm != null)
                    discountValueRealm.addChangeListener(DiskonValueModelListener);
                Log.d("XXXXX", "orderListener 5");
                if (orderRealm != null)
                    orderRealm.addChangeListener(orderListener);
                showLoader.setValue(false);

            } catch (final InterruptedException e) {
                // get was interrupted. The submitted work is not cancelled by this and may still
                // be running.
                e.printStackTrace();
                if (discountValueRealm != null)
                    discountValueRealm.addChangeListener(DiskonValueModelListener);
                Log.d("XXXXX", "orderListener 4");
                if (orderRealm != null)
                    orderRealm.addChangeListener(orderListener);
                // message is set before showToast fires, because observers read it during
                // setValue.
                message = "SetDISKON4 1 =" + e.getMessage();
                showToast.setValue(true);
                showLoader.setValue(false);
            } catch (final ExecutionException e) {
                // Anything thrown by the runnable lands here, and the order writes of this run are
                // not committed.
                e.printStackTrace();
                if (discountValueRealm != null)
                    discountValueRealm.addChangeListener(DiskonValueModelListener);
                Log.d("XXXXX", "orderListener 3");
                if (orderRealm != null)
                    orderRealm.addChangeListener(orderListener);
                message = "SetDISKON4 2=" + e.getMessage();
                showToast.setValue(true);
                showLoader.setValue(false);
            }
        }
    }
}
