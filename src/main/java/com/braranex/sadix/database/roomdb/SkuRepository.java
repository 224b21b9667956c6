/*
 * Wraps a Room SkuDatabase and picks which DAO query to run from caller flags such as is84,
 * custGroupId, type, isPrinciple and showAls, returning paged DataSource.Factory objects, LiveData
 * or plain values. Many methods share one rule: the custGroup-specific query runs only when is84
 * is true and custGroupId is above zero, and otherwise the unfiltered query runs. The discount
 * methods first look up a cust_type row for the customer group, and a non-empty cust_type switches
 * them to a query variant filtered with the pattern "%" + customerType + "%". Every call goes
 * through the single database field, which the constructor sets and open() may replace. close()
 * empties every table before closing the database.
 */
package com.braranex.sadix.database.roomdb;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Room;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.braranex.sadix.SadixApplication;
import com.braranex.sadix.adapter.packetadapter.PacketItem;
import com.braranex.sadix.database.roomdb.sku.DocumentInfo;
import com.braranex.sadix.database.roomdb.sku.GroupSKU;
import com.braranex.sadix.database.roomdb.sku.Packet;
import com.braranex.sadix.database.roomdb.sku.Principle;
import com.braranex.sadix.database.roomdb.sku.SalesProgram;
import com.braranex.sadix.database.roomdb.sku.Sku;
import com.braranex.sadix.database.roomdb.sku.SkuDatabase;
import com.braranex.sadix.database.roomdb.sku.SkuDiscount;
import com.braranex.sadix.database.roomdb.sku.newquery.SkuInfoAndGroup;
import com.braranex.sadix.model.SKUModel;
import com.braranex.sadix.model.SearchModel;
import com.braranex.sadix.util.Util;

import java.util.List;

public class SkuRepository {

    /**
     * The only state; every DAO call reads it at call time, so calls made after open() use the
     * newly built database and calls after close() hit a closed one.
     */
    private SkuDatabase database;

    private SkuRepository(SkuDatabase databaseSKu) {
        database = databaseSKu;
    }

    /**
     * Returns a new repository on every call rather than a shared instance, so separate callers
     * share only the SkuDatabase object they pass in.
     */
    public static SkuRepository getInstance(SkuDatabase databaseSKu) {

        return new SkuRepository(databaseSKu);
    }

    /**
     * Discards the database given to getInstance and builds one on the file "DbSku.db";
     * allowMainThreadQueries lets the methods here that return plain values run their queries on
     * the main thread without Room rejecting them.
     */
    public void open(SadixApplication application) {
        database = Room.databaseBuilder(application, SkuDatabase.class, "DbSku.db").allowMainThreadQueries()
                .build();
    }

    /**
     * Chooses the group query in three tiers. A type of zero or less returns all groups, filtered
     * by principleId when isPrinciple is set. A type of 3 returns the customer's favorite groups,
     * and is84 and custGroupId play no part. Any other positive type goes to the type query, with
     * principle filtering when isPrinciple is set. Example: type 4, isPrinciple false, idOrder
     * ["12","15"] returns getGroupByOrder(idOrder); the same call with a null or empty idOrder
     * falls through to getGroupByType(is84, custGroupId, customerType, 4). idOrder is read only on
     * that one path.
     */
    public DataSource.Factory<Integer, GroupSKU> getGroup(boolean is84, int custGroupId, int type,
                                                          boolean isPrinciple, int customerType,
                                                          int customerId, String principleId,
                                                          List<String> idOrder) {
        Log.d("i84", "=" + is84);
        Log.d("custGroupId", "=" + custGroupId);
        Log.d("type", "=" + type);
        Log.d("isPrinciple", "=" + isPrinciple);
        Log.d("custType", "=" + customerType);
        Log.d("custId", "=" + customerId);
        Log.d("principleId", "=" + principleId);
        if (type > 0) {
            if (type != 3) {
                if (isPrinciple) {
                    return getGroupByTypeAndPrinciple(is84, custGroupId,
                            customerType, type, principleId);
                } else {
                    if (type == 4) {

                        if (idOrder != null && idOrder.size() > 0) {
                            return getGroupByOrder(idOrder);
                        } else {
                            return getGroupByType(is84, custGroupId, customerType, type);
                        }

                    } else {
                        return getGroupByType(is84, custGroupId, customerType, type);
                    }

                }
            } else {
                if (isPrinciple) {
                    return getGroupFavoriteAndPrinciple(customerId, principleId);
                } else {
                    return getGroupFavorite(customerId);
                }
            }
        } else {
            if (isPrinciple) {
                return getAllGroupByPrinciple(is84, custGroupId, principleId);
            } else {
                return getAllGroup(is84, custGroupId);
            }
        }
    }

    public DataSource.Factory<Integer, GroupSKU> getGroupEmbalasse() {
        Log.d("getGroupEmbalasse", "getGroupEmbalasse");
        return database.groupSKUDao().getGroupEmbalasse();
    }

    public DataSource.Factory<Integer, GroupSKU> getGroupByOrder(List<String> idOrder) {
        return database.groupSKUDao().getGroupByOrder(idOrder);
    }

    public DataSource.Factory<Integer, GroupSKU> getGroupByOrderNo(List<String> idOrder) {
        return database.groupSKUDao().getGroupByOrderNo(idOrder);
    }

    /**
     * Type 3 lists the group's SKUs joined with favorites. Type 2 first runs a synchronous count
     * of top-100 entries for groupId: a count above zero returns the top-100 list, and zero falls
     * back to the plain group list. Example: type 2, groupId 9, count 0 gives getSkuByGroupId(9,
     * custGroupId, is84). Every other type goes straight to the group list.
     */
    public DataSource.Factory<Integer, SKUModel> getSku(int type, int customerId, int groupId, int custGroupId, boolean is84) {
        if (type == 3) {
            return getSkuByGroupIdAndFav(customerId, groupId, custGroupId, is84);
        } else if (type == 2) {
            if (database.groupSKUDao().getTop100Count(groupId) > 0)
                return database.skuDao().getSkuTop100(groupId);
            else
                return getSkuByGroupId(groupId, custGroupId, is84);
        } else {
            return getSkuByGroupId(groupId, custGroupId, is84);
        }
    }

    /**
     * Same top-100 check as type 2 in getSku, but switched by showAls: only the value 1 tries the
     * top-100 list, and any other value returns the plain group list.
     */
    public DataSource.Factory<Integer, SKUModel> getSkuByGroupIdPriceList(int groupId, int custGroupId, boolean is84, int showAls) {

        if (showAls == 1) {
            if (database.groupSKUDao().getTop100Count(groupId) > 0)
                return database.skuDao().getSkuTop100(groupId);
            else
                return getSkuByGroupId(groupId, custGroupId, is84);
        } else {
            return getSkuByGroupId(groupId, custGroupId, is84);
        }

    }

    /**
     * Example: is84 true with custGroupId 0 still takes the plain getSkuByGroup path, because both
     * conditions must hold.
     */
    public DataSource.Factory<Integer, SKUModel> getSkuByGroupId(int groupId, int custGroupId, boolean is84) {
        if (is84 && custGroupId > 0) {
            return database.skuDao().getSkuByGroupAndCustGroup(groupId, custGroupId);
        } else
            return database.skuDao().getSkuByGroup(groupId);
    }

    public DataSource.Factory<Integer, SKUModel> getSKUEMBALASSE(int merk) {
        Log.d("getGroupEmbalasse", "getGroupEmbalasse");
        return database.skuDao().getSkuByGroupEmballasse(merk);
    }

    public DataSource.Factory<Integer, SKUModel> getSKUEMBALASSEALL() {

        return database.skuDao().getSkuByGroupEmballasseAll();
    }

    /**
     * Uses the custGroup variant only when is84 is true and custGroupId is positive; otherwise it
     * lists every group.
     */
    public DataSource.Factory<Integer, GroupSKU> getAllGroup(boolean is84, int custGroupId) {
        if (is84 && custGroupId > 0) {
            return database.groupSKUDao().getAllGroups84(custGroupId);
        } else
            return database.groupSKUDao().getAllGroups();
    }

    /**
     * Same is84/custGroupId rule as getAllGroup, with principleId passed to both variants.
     */
    public DataSource.Factory<Integer, GroupSKU> getAllGroupByPrinciple(boolean is84, int custGroupId, String
            principleId) {
        if (is84 && custGroupId > 0) {
            return database.groupSKUDao().getAllGroupsByPrinciplei84(custGroupId, principleId);
        } else
            return database.groupSKUDao().getAllGroupsByPrinciple(principleId);
    }

    /**
     * is84 is a boxed Boolean, so a null value throws NullPointerException when it is unboxed in
     * the conditions below. Type 2 has its own Status2 queries, and every other type shares the
     * generic ones. Both branches also pass type on to the DAO.
     */
    public DataSource.Factory<Integer, GroupSKU> getGroupByType(Boolean is84, int custGroupId, int customerType, int type) {
        Log.d("customerType", "=" + customerType);
        Log.d("type", "=" + type);
        if (type == 2) {
            if (is84 && custGroupId > 0) {
                return database.groupSKUDao().getGroupByTypei84Status2(custGroupId, customerType, type);
            } else
                return database.groupSKUDao().getGroupByTypeStatus2(customerType, type);
        } else {
            if (is84 && custGroupId > 0) {
                Log.d("custGroupId", "=" + custGroupId);
                return database.groupSKUDao().getGroupByTypei84(custGroupId, customerType, type);
            } else
                return database.groupSKUDao().getGroupByType(customerType, type);
        }

    }

    /**
     * Takes no customer or principle argument.
     */
    public DataSource.Factory<Integer, GroupSKU> getGroupPromoANdTop100() {
        return database.groupSKUDao().getGroupPromoANdTop100();
    }

    /**
     * The customer id alone selects the favorite groups.
     */
    public DataSource.Factory<Integer, GroupSKU> getGroupFavorite(int customerId) {
        return database.groupSKUDao().getFavoriteGroup(customerId);
    }

    public DataSource.Factory<Integer, GroupSKU> getGroupFavoriteAndPrinciple(int customerId, String
            principleId) {
        return database.groupSKUDao().getFavoriteGroupAndPrinciple(customerId, principleId);
    }

    /**
     * is84 is boxed here as well and must not be null. customerType and type are boxed Integers
     * and are passed to the DAO as they are.
     */
    public DataSource.Factory<Integer, GroupSKU> getGroupByTypeAndPrinciple(Boolean is84, int custGroupId, Integer customerType, Integer type, String principleId) {
        Log.d("customerType", "=" + customerType);
        Log.d("type", "=" + type);
        Log.d("principleId", "=" + principleId);
        if (is84 && custGroupId > 0) {
            return database.groupSKUDao().getGroupByTypeAndPrinciplei84(custGroupId, customerType, type, principleId);
        } else
            return database.groupSKUDao().getGroupByTypeAndPrinciple(customerType, type, principleId);
    }

    /**
     * The key is compared literally with "%%": that exact string selects the NoKey queries, and
     * any other string, including an empty one, goes to the keyed search. A null key throws
     * NullPointerException at the equals call. Both branches then apply the is84/custGroupId rule.
     */
    public DataSource.Factory<Integer, SKUModel> searchSku(String key, int custGroupId, boolean is84) {
        if (!key.equals("%%")) {
            Log.w("Masuk", "else");
            if (is84 && custGroupId > 0) {
                return database.skuDao().searchSkuAndCustGroup(key, custGroupId);
            } else
                return database.skuDao().searchSku(key);

        } else {
            Log.w("Masuk", "else");
            if (is84 && custGroupId > 0) {
                return database.skuDao().searchSkuAndCustGroupNoKey(custGroupId);
            } else
                return database.skuDao().searchSkuNoKey();

        }
    }

    /**
     * A showAls of 0 behaves exactly like searchSku. Any other showAls value switches to the promo
     * price-list queries, which take neither custGroupId nor is84. Those queries still treat the
     * literal "%%" key as no key.
     */
    public DataSource.Factory<Integer, SKUModel> searchSkuPriceList(String key, int custGroupId, boolean is84, int showAls) {

        if (showAls == 0) {
            if (!key.equals("%%")) {
                Log.w("Masuk", "else");
                if (is84 && custGroupId > 0) {
                    return database.skuDao().searchSkuAndCustGroup(key, custGroupId);
                } else
                    return database.skuDao().searchSku(key);

            } else {
                Log.w("Masuk", "else");
                if (is84 && custGroupId > 0) {
                    return database.skuDao().searchSkuAndCustGroupNoKey(custGroupId);
                } else
                    return database.skuDao().searchSkuNoKey();

            }
        } else {
            if (!key.equals("%%")) {

                return database.skuDao().searchSkuPriceListPromo(key);

            } else {

                return database.skuDao().searchSkuPriceListPromoNoKey();
            }
        }

    }

    /**
     * Observable favorite count for one customer; the value updates as Room reports table changes.
     */
    public LiveData<Integer> getFavoriteSize(int customerId) {
        return database.skuFavDao().getFavoriteCount(customerId);
    }

    /**
     * Same count, restricted to one principle.
     */
    public LiveData<Integer> getFavoriteSizeInPriciple(int customerId, String principleId) {
        return database.skuFavDao().getFavoriteCountInPrinciple(customerId, principleId);
    }

    /**
     * Promo count for the customer, read from the group DAO rather than the favorites DAO.
     */
    public LiveData<Integer> getPromoSize(int customerId) {
        return database.groupSKUDao().getPromoCount(customerId);
    }

    /**
     * The promo count limited to one principle.
     */
    public LiveData<Integer> getPromoSizeInPrinciple(int customerId, String principleId) {
        return database.groupSKUDao().getPromoCountInPrinciple(customerId, principleId);
    }

    /**
     * Focus count for the customer, read from the group DAO.
     */
    public LiveData<Integer> getFocusSize(int customerId) {
        return database.groupSKUDao().getFocusCount(customerId);
    }

    /**
     * The focus count limited to one principle.
     */
    public LiveData<Integer> getFocusSizeInPrinciple(int customerId, String principleId) {
        return database.groupSKUDao().getFocusCountInPrinciple(customerId, principleId);
    }

    public LiveData<GroupSKU> getGroupById(int id) {
        return database.groupSKUDao().getGroupById(id);
    }

    /**
     * Returns the name directly instead of LiveData, so the query runs on the calling thread.
     */
    public String getGroupNameNoLiveData(int id) {
        return database.groupSKUDao().getGroupNameNoLiveData(id);
    }

    /**
     * The is84/custGroupId rule picks between the custGroup-aware lookup and the plain id lookup.
     */
    public LiveData<Sku> getSkuById(String id, int custGroupId, boolean is84) {
        if (is84 && custGroupId > 0) {
            return database.skuDao().getSkuByIdAndCustGroup(id, custGroupId);
        } else
            return database.skuDao().getSkuById(id);
    }

    /**
     * Synchronous lookup by id, with no custGroup variant.
     */
    public Sku getSkuByIdNoLiveData(String id) {
        return database.skuDao().getSkuByIdNoLiveData(id);
    }

    /**
     * Same id lookup, but the DAO maps the result to SKUModel instead of Sku.
     */
    public SKUModel getSkuByIdNoLiveData1(String id) {
        return database.skuDao().getSkuByIdNoLiveData1(id);
    }

    //skuInformation
    public LiveData<SkuInfoAndGroup> getSkuInfo(String customertype, String partNumber) {
        return database.skuDao().getSkuQuo(customertype, partNumber);

    }

    public LiveData<List<SalesProgram>> getSalesProgram(int partNumber) {
        return database.salesProgramDao().getSalesProgram(partNumber);

    }

    /**
     * Paged search by part number scoped by customer type; the DAO method getProductQuoBySku takes
     * the same two strings.
     */
    public DataSource.Factory<Integer, SkuInfoAndGroup> getProductBySku(String customertype, String partNumber) {
        return database.skuDao().getProductQuoBySku(customertype, partNumber);
    }

    public DataSource.Factory<Integer, SkuInfoAndGroup> getProductByOem(String customertype, String search) {
        return database.skuDao().getProductQuoByOem(customertype, search);
    }

    /**
     * Unpacks six vehicle fields from Parameters in a fixed order (CarMaker, CarModel, ModelDesc,
     * Chassis, Engine, Vehicle). Parameters must not be null, and the order must match the DAO
     * parameter list.
     */
    public DataSource.Factory<Integer, SkuInfoAndGroup> getProductByDesc(String customertype, String search_desc, SearchModel Parameters) {
        return database.skuDao().getProductQuoByDesc(customertype, search_desc, Parameters.CarMaker,
                Parameters.CarModel, Parameters.ModelDesc,
                Parameters.Chassis, Parameters.Engine, Parameters.Vehicle);

    }

    /**
     * Same six-field unpacking as getProductByDesc, applied to the info search.
     */
    public DataSource.Factory<Integer, SkuInfoAndGroup> getProductByInfo(String customertype, String search_info, SearchModel Parameters) {
        return database.skuDao().getProductQuoByInfo(customertype, search_info, Parameters.CarMaker,
                Parameters.CarModel, Parameters.ModelDesc,
                Parameters.Chassis, Parameters.Engine, Parameters.Vehicle);

    }

    /**
     * typ stays empty unless the cust_type lookup for custGroup returns a row whose cust_type is
     * not null. An empty typ selects the unfiltered campaign discount query. Otherwise the
     * customer type is wrapped for a LIKE match; for example, customerType "R" becomes "%R%".
     */
    public LiveData<List<SkuDiscount>> getDiscountCam(String custGroup, String customerType) {
        String typ = "";

        if (database.skuDiscountDao().getDiscountSizeCustype(custGroup) != null && database.skuDiscountDao().getDiscountSizeCustype(custGroup).cust_type != null) {
            typ = database.skuDiscountDao().getDiscountSizeCustype(custGroup) != null? (database.skuDiscountDao().getDiscountSizeCustype(custGroup).cust_type != null? database.skuDiscountDao().getDiscountSizeCustype(custGroup).cust_type:""):"";
        }

        if (!Util.isNullOrEmpty(typ))
            return database.skuDiscountDao().getDiscountCamCustType(custGroup, "%" + customerType + "%");
        else
            return database.skuDiscountDao().getDiscountCam(custGroup);
    }

    /**
     * A missing cust_type row leaves typ empty and selects the unfiltered top-100 query. When a
     * row exists, its cust_type value is passed to Util.isNullOrEmpty to decide whether the "%" +
     * customerType + "%" filtered query runs.
     */
    public LiveData<List<SkuDiscount>> getDiscountTop100(String custGroup, String customerType) {
        String typ = "";

        typ = database.skuDiscountDao().getDiscountSizeCustype(custGroup) == null? "": database.skuDiscountDao().getDiscountSizeCustype(custGroup).cust_type;

        if (!Util.isNullOrEmpty(typ))
            return database.skuDiscountDao().getDiscountTop100CustType(custGroup, "%" + customerType + "%");
        else
            return database.skuDiscountDao().getDiscountTop100(custGroup);
    }

    /**
     * The standard-discount counterpart of getDiscountTop100, using the same cust_type lookup and
     * LIKE pattern.
     */
    public LiveData<List<SkuDiscount>> getDiscountStd(String custGroup, String customerType) {
        String typ = "";

        typ = database.skuDiscountDao().getDiscountSizeCustype(custGroup) == null? "": database.skuDiscountDao().getDiscountSizeCustype(custGroup).cust_type;

        if (!Util.isNullOrEmpty(typ))
            return database.skuDiscountDao().getDiscountStdCustType(custGroup, "%" + customerType + "%");
        else
            return database.skuDiscountDao().getDiscountStd(custGroup);

    }

    /**
     * Looks up cust_type by both custId and custGroup, then applies the same empty/non-empty
     * switch to the per-customer discount queries.
     */
    public LiveData<List<SkuDiscount>> getDiscountCust(String custId, String custGroup, String customerType) {
        String typ = "";

        typ = database.skuDiscountDao().getDiscountSizeCustypeCust(custId, custGroup) == null? "": database.skuDiscountDao().getDiscountSizeCustypeCust(custId, custGroup).cust_type;

        if (!Util.isNullOrEmpty(typ))
            return database.skuDiscountDao().getDiscountCusCustType(custId, custGroup, "%" + customerType + "%");
        else
            return database.skuDiscountDao().getDiscountCus(custId, custGroup);
    }

    /**
     * Synchronous version of getDiscountCam: the list is built on the calling thread, using the
     * same cust_type switch.
     */
    public List<SkuDiscount> getDiscountCamNolive(String custGroup, String customerType) {
        String typ = "";

        typ = database.skuDiscountDao().getDiscountSizeCustype(custGroup) == null? "": database.skuDiscountDao().getDiscountSizeCustype(custGroup).cust_type;

        if (!Util.isNullOrEmpty(typ))
            return database.skuDiscountDao().getDiscountCamNoliveCustType(custGroup, "%" + customerType + "%");
        else
            return database.skuDiscountDao().getDiscountCamNolive(custGroup);
    }

    /**
     * Synchronous top-100 discount list, using the same cust_type switch.
     */
    public List<SkuDiscount> getDiscountTop100Nolive(String custGroup, String customerType) {
        String typ = "";

        typ = database.skuDiscountDao().getDiscountSizeCustype(custGroup) == null? "": database.skuDiscountDao().getDiscountSizeCustype(custGroup).cust_type;

        if (!Util.isNullOrEmpty(typ))
            return database.skuDiscountDao().getDiscountTop100NoliveCustType(custGroup, "%" + customerType + "%");
        else
            return database.skuDiscountDao().getDiscountTop100Nolive(custGroup);
    }


    /**
     * Synchronous standard discount list, using the same cust_type switch.
     */
    public List<SkuDiscount> getDiscountStdNolive(String custGroup, String customerType) {
        String typ = "";

        typ = database.skuDiscountDao().getDiscountSizeCustype(custGroup) == null? "": database.skuDiscountDao().getDiscountSizeCustype(custGroup).cust_type;

        if (!Util.isNullOrEmpty(typ))
            return database.skuDiscountDao().getDiscountStdNoliveCustType(custGroup, "%" + customerType + "%");
        else
            return database.skuDiscountDao().getDiscountStdNolive(custGroup);
    }

    /**
     * Passes custGroup and partNumber to the two-key cust_type lookup and to both discount
     * queries, in that order.
     */
    public List<SkuDiscount> getDiscountCustNolive(String custGroup, String partNumber, String customerType) {
        String typ = "";

        typ = database.skuDiscountDao().getDiscountSizeCustypeCust(custGroup, partNumber) == null ? "": database.skuDiscountDao().getDiscountSizeCustypeCust(custGroup, partNumber).cust_type;

        if (!Util.isNullOrEmpty(typ))
            return database.skuDiscountDao().getDiscountCusNoliveCustType(custGroup, partNumber, "%" + customerType + "%");
        else
            return database.skuDiscountDao().getDiscountCusNolive(custGroup, partNumber);
    }


    /**
     * Writes one discount row through the discount DAO on the calling thread.
     */
    public void InsertDiscountTop100(SkuDiscount skuDiscount) {
        database.skuDiscountDao().InsertDiscountTop100(skuDiscount);
    }

    /**
     * Counts campaign discounts, with the cust_type lookup deciding whether the "%" + customerType
     * + "%" filter applies.
     */
    public int getCamCount(String custgroup, String customerType) {
        String typ = "";

        typ = database.skuDiscountDao().getDiscountSizeCustype(custgroup) == null ? "": database.skuDiscountDao().getDiscountSizeCustype(custgroup).cust_type;

        if (!Util.isNullOrEmpty(typ))
            return database.skuDiscountDao().getCamCountCustType(custgroup, "%" + customerType + "%");
        else
            return database.skuDiscountDao().getCamCount(custgroup);
    }

    /**
     * Standard-discount count under the same cust_type rule.
     */
    public int getStdCount(String custgroup, String customerType) {
        String typ = "";

        typ = database.skuDiscountDao().getDiscountSizeCustype(custgroup) == null ? "": database.skuDiscountDao().getDiscountSizeCustype(custgroup).cust_type;

        if (!Util.isNullOrEmpty(typ))
            return database.skuDiscountDao().getStdCountCustType(custgroup, "%" + customerType + "%");
        else
            return database.skuDiscountDao().getStdCount(custgroup);
    }

    /**
     * Per-customer discount count, using the two-key cust_type lookup on custgroup and partnumber.
     */
    public int getCusCount(String custgroup, String partnumber, String customerType) {
        String typ = "";

        typ = database.skuDiscountDao().getDiscountSizeCustypeCust(custgroup, partnumber) == null ? "": database.skuDiscountDao().getDiscountSizeCustypeCust(custgroup, partnumber).cust_type;

        if (!Util.isNullOrEmpty(typ))
            return database.skuDiscountDao().getCustCountCustType(custgroup, partnumber, "%" + customerType + "%");
        else
            return database.skuDiscountDao().getCustCount(custgroup, partnumber);
    }


    public LiveData<List<Sku>> getPartNoList(String part) {
        return database.skuDao().getPartNoList(part);
    }

    public LiveData<List<DocumentInfo>> getDocByOem(String oem, String id, String partNumber) {
        return database.documentInfoDao().getDocumentByOem(oem, id, partNumber);
    }

    public LiveData<List<DocumentInfo>> getDocByPart(String part, String id, String oem) {
        return database.documentInfoDao().getDocumentByPartNumber(part, id, oem);
    }

    public LiveData<List<DocumentInfo>> getDocByPartDesc(String desc, String id, String name) {
        return database.documentInfoDao().getDocumentByPartDesc(desc, id, name);
    }

    public LiveData<List<DocumentInfo>> getDocByGroup(String group, String id, String partNumber) {
        return database.documentInfoDao().getDocumentByGroup(group, id, partNumber);
    }

    public LiveData<List<GroupSKU>> getBrand() {
        return database.groupSKUDao().getBrandList();
    }

    public LiveData<List<DocumentInfo>> getDocDefault() {
        return database.documentInfoDao().getDefaultList();
    }

    public LiveData<List<Sku>> getAllSku() {
        return database.skuDao().getAllSku();
    }

    public GroupSKU getGroupBySku(int id) {
        return database.groupSKUDao().getGroupBySku(id);
    }

    /**
     * The is84/custGroupId rule picks between the custGroup-aware query and the plain
     * group-and-favorites query for the given SKU group and customer.
     */
    public DataSource.Factory<Integer, SKUModel> getSkuByGroupIdAndFav(int skuGroupId, int custId, int custGroupId, boolean is84) {
        if (is84 && custGroupId > 0) {
            return database.skuDao().getSkuByGroupAndFavAndCustGroup(skuGroupId, custId, custGroupId);
        } else
            return database.skuDao().getSkuByGroupAndFav(skuGroupId, custId);
    }

    public String getSkuName(String partNumber) {
        return database.skuDao().getSkuName(partNumber);
    }

    public String getPacketName(int id) {
        return database.packetDao().getPacketName(id);
    }

    public DataSource.Factory<Integer, SKUModel> getListByGroupPriceMonitoring(List<String> idList, int customerId, int custGroupId) {
        return database.skuDao().getSkuByGroupPriceMonitoring(idList, customerId);
    }

    /**
     * Pages the groups whose ids appear in idList.
     */
    public DataSource.Factory<Integer, GroupSKU> getListGroupPriceMonitoring(List<String> idList) {

        return database.groupSKUDao().getGroupByListId(idList);

    }

    public LiveData<List<DocumentInfo>> getDocByMaker(String point) {
        return database.documentInfoDao().getDocumentByMaker(point);
    }

    public void updateStockCanvass(Sku sku) {
        database.skuDao().updateStockCanvass(sku);
    }

    /**
     * Unlike searchSku, this method has no "%%" special case, and the key goes to the DAO
     * unchanged.
     */
    public DataSource.Factory<Integer, SKUModel> searchSkuByPrinciple(String principleId, String key, int custGroupId, boolean is84) {
        if (is84 && custGroupId > 0) {
            return database.skuDao().searchSkuByPrincipleAndCustGroup(principleId, key, custGroupId);
        } else
            return database.skuDao().searchSkuByPrinciple(principleId, key);
    }

    /**
     * Synchronous lookup of one principle by its integer id.
     */
    public Principle getPrincipleByPrincipleId(int principleId) {
        return database.principleDao().getPrincipleById(principleId);
    }

    public List<Principle> ListAllPrinciple() {
        return database.principleDao().ListAllPrinciple();
    }

    /**
     * Returns the group ids for one principle as a plain list, queried on the calling thread.
     */
    public List<Integer> getGroupIdByPrinciple(String
                                                       principleId) {
        return database.groupSKUDao().getGroupIdByPrinciple(principleId);
    }

    /**
     * The is84/custGroupId rule picks the price-monitoring query; customerId is a boxed Integer
     * passed through as it is.
     */
    public DataSource.Factory<Integer, SKUModel> getSkuByGroupPriceMonitoring(List<String> idList, Integer customerId, int custGroupId, boolean is84) {
        if (is84 && custGroupId > 0) {
            return database.skuDao().getSkuByGroupPriceMonitoringAndCustGroup(idList, customerId, custGroupId);
        } else
            return database.skuDao().getSkuByGroupPriceMonitoring(idList, customerId);
    }

    /**
     * Same rule, for the price-monitoring SKU list without a customer id.
     */
    public DataSource.Factory<Integer, SKUModel> getSkuByPriceMonitoring(List<String> idList, int custGroupId, boolean is84) {
        if (is84 && custGroupId > 0) {
            return database.skuDao().getSkuByPriceMonitoringAndCustGroup(idList, custGroupId);
        } else
            return database.skuDao().getSkuByPriceMonitoring(idList);
    }

    /**
     * Runs three separate DAO writes in order: the end-of-canvas update on SKU rows, then the SKU
     * delete, then the group delete.
     */
    public void updateEndCanvas() {
        database.skuDao().updateSkuEndCanvas();
        database.skuDao().deletesku();
        database.groupSKUDao().deletegroupsku();
    }

    public DataSource.Factory<Integer, Sku> getSkuByCustGroupId(Integer customerId) {

        return null;
    }

    /**
     * Returns the packet's total price as a double straight from the DAO.
     */
    public double getTotalPacketPrice(int packetId) {
        return database.packetDao().getTotalPacketPrice(packetId);
    }

    /**
     * The packet's total discount, read the same way as the total price.
     */
    public double getTotalPacketDiscount(int packetId) {
        return database.packetDao().getTotalPacketDiscount(packetId);
    }

    /**
     * clearAllTables empties the contents of every table in the database. Any exception it throws
     * is printed and swallowed, and the finally block still closes the database. A later open()
     * builds a new database.
     */
    public void close() {
        try {
            database.clearAllTables();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.close();
        }
    }

    public void checkpoint(SimpleSQLiteQuery query) {

    }

    /**
     * Observes the packets whose ids appear in idPacketList.
     */
    public LiveData<List<Packet>> getPackets
            (List<String> idPacketList) {
        return database.packetDao().getPacketList(idPacketList);
    }

    /**
     * Observes the items of a single packet.
     */
    public LiveData<List<PacketItem>> getPacketItem(int packetId) {
        return database.packetDao().getPacketItem(packetId);
    }

    /**
     * Returns the group's stock-B figure as an int, queried on the calling thread.
     */
    public int getStockBByGroup(int groupId) {
        return database.skuDao().getStockBByGroup(groupId);
    }

    /**
     * Returns the group's stock-K figure, computed the same way.
     */
    public int getStockKByGroup(int groupId) {
        return database.skuDao().getStockKByGroup(groupId);
    }

    /**
     * Returns the stock-B quantity for one part number.
     */
    public int getQtyBStock(String part) {
        return database.skuDao().getStockB(part);
    }

    public DataSource.Factory<Integer, SKUModel> getSkuByListId(List<String> idList) {

        return database.skuDao().getSkuByListId(idList);
    }

    /**
     * Maps a part number to its SKU group id with a synchronous query.
     */
    public int getGroupSKUId(String partNumber) {
        return database.skuDao().getGroupSKUId(partNumber);
    }

    public String getIdPrincipleinGroupSKU(String part) {
        // Converts the DAO result to text with String.valueOf; for example, 7 becomes "7".
        return String.valueOf(database.groupSKUDao().getIdPrincipleinGroupSKU(part));
    }

    public int getPrincipletype(int principleId) {
        return database.principleTypeDao().getPrincipletype(principleId);
    }

    /**
     * Reads the last discount-level index from the discount DAO.
     */
    public int getIdxDisc_level_Last() {
        return database.skuDiscountDao().getIdxDisc_level_Last();
    }


    /**
     * Inserts one discount-level row.
     */
    public void insertDiscountLevel(SkuDiscount sku) {
        database.skuDiscountDao().insertDiscountLevel(sku);
    }

    /**
     * Removes the discount-level rows matching both custgroup and partnumber.
     */
    public void deleteAllDiscountLevel(Integer custgroup, String partnumber) {
        database.skuDiscountDao().deleteAllDiscountLevel(custgroup, partnumber);
    }

    /**
     * Writes the asi and lapangan stock values together with type and status for one part number.
     */
    public void updateSkuStock(String partNumber, double asi, double lapangan, Integer type, Integer status) {
        database.skuDao().updateSkuStock(partNumber, asi, lapangan, type, status);
    }

    /**
     * Stock values arrive as strings and are passed to the DAO unconverted.
     */
    public void updateStock(String skuId,
                            String stockB, String stockK) {
        database.skuDao().updateStock(skuId, stockB, stockK);
    }

    /**
     * Loads every SKU into memory as a plain list on the calling thread.
     */
    public List<Sku> getAllSkuNolive() {
        return database.skuDao().getAllSkuNolive();
    }


    /**
     * Loads every group as a plain list on the calling thread.
     */
    public List<GroupSKU> getAllGroupNoLive() {
        return database.groupSKUDao().getAllGroupNolive();
    }
}
