/*
 * Declares Room queries that select product groups from the groupsku table. They filter on
 * favorite flag, visibility, type, i84flag, promo flags, principle and matching SKUs, and reach
 * the prinsiple and sku tables through subqueries. Paged lists come back as DataSource.Factory,
 * counts and single groups as LiveData that Room refreshes when the queried tables change, and the
 * rest as plain values read on the calling thread.
 */
package com.braranex.sadix.database.roomdb.sku.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Query;

import com.braranex.sadix.database.roomdb.sku.GroupSKU;

import java.util.List;

@Dao
public interface GroupSKUDao {
    /**
     * The LiveData holds null while no row has this GroupId and updates when groupsku changes.
     */
    @Query("select * from groupsku where GroupId = :id")
    LiveData<GroupSKU> getGroupById(int id);

    /**
     * The principle name is a LIKE pattern, so % and _ act as wildcards and ASCII letters match
     * case-insensitively. A pattern matching several principles returns the groups of all of them,
     * and no match gives an empty list.
     */
    @Query("select GroupId from groupsku where PrinsipleId in (select PrinsipleId from prinsiple where PrinsipleName like :value)")
    List<Integer> getGroupIdByPrinciple(String value);

    /**
     * No visibility filter applies here, so ordering by visible puts groups with visible 0 before
     * visible 1, then sorts by name ignoring case.
     */
    @Query("select * from groupsku where FavoriteFlag = :type order by visible ASC, GroupName collate nocase")
    DataSource.Factory<Integer, GroupSKU> getFavoriteGroup(int type);

    @Query("select * from groupsku where FavoriteFlag = :type and PrinsipleId in (select PrinsipleId from prinsiple where PrinsipleName like :principle) order by visible ASC, GroupName collate nocase")
    DataSource.Factory<Integer, GroupSKU> getFavoriteGroupAndPrinciple(int type, String principle);

    @Query("select * from groupsku where visible = :type order by visible ASC, GroupName collate nocase")
    DataSource.Factory<Integer, GroupSKU> getAllGroupsByPrinciple(String type);

    /**
     * Keeps visible groups whose i84flag differs from the given value. A NULL i84flag fails the !=
     * test, so those rows are dropped too.
     */
    @Query("select * from groupsku where i84flag != :type and visible = 1 order by visible ASC, GroupName collate nocase")
    DataSource.Factory<Integer, GroupSKU> getAllGroups84(int type);

    @Query("select * from groupsku where visible = 1 and i84flag != :type and PrinsipleId in (select PrinsipleId from prinsiple where PrinsipleName like :principle) order by visible ASC, GroupName collate nocase")
    DataSource.Factory<Integer, GroupSKU> getAllGroupsByPrinciplei84(int type, String principle);

    @Query("select * from groupsku where visible = 1 order by visible ASC, GroupName collate nocase")
    DataSource.Factory<Integer, GroupSKU> getAllGroups();

    /**
     * Returns the id from the first principle whose name matches the LIKE pattern. With no match,
     * the int comes back as 0.
     */
    @Query("select PrinsipleId from prinsiple where PrinsipleName like :noprinciple")
    int getIdPrincipleinGroupSKU(String noprinciple);

    /**
     * PrinsipleId LIKE an integer compares their text forms, so with no wildcard this matches only
     * that exact id, for example 2 but not 12.
     */
    @Query("select * from groupsku where visible = 1 and Type = :type and PrinsipleId like :principle order by visible ASC, GroupName collate nocase")
    DataSource.Factory<Integer, GroupSKU> getGroupByTypeAndPrinciple(int type, int principle, String noprinciple);

    @Query("select * from groupsku where visible = 1 and Type = :type and i84flag != :i84 and PrinsipleId like :principle order by visible ASC, GroupName collate nocase")
    DataSource.Factory<Integer, GroupSKU> getGroupByTypeAndPrinciplei84(int type, int principle, int i84, String noprinciple);

    @Query("select * from groupsku where visible = 1 and Type = :type order by visible ASC, GroupName collate nocase")
    DataSource.Factory<Integer, GroupSKU> getGroupByType(int type, int principle);

    @Query("select * from groupsku where visible = 1 and Type = :type and i84flag != 1 and PrinsipleId = 2 order by GroupName collate nocase")
    DataSource.Factory<Integer, GroupSKU> getGroupByTypeStatus2(int type, int principle);

    @Query("select * from groupsku where SHOW_IN_PROMO_GROUP_LIST = 0 order by visible ASC, GroupName collate nocase")
    DataSource.Factory<Integer, GroupSKU> getGroupPromoANdTop100();

    @Query("select * from groupsku where visible = 1 and Type = :type and i84flag != :i84flag order by visible ASC, GroupName collate nocase")
    DataSource.Factory<Integer, GroupSKU> getGroupByTypei84(int type, int principle, int i84flag);

    /**
     * Two i84flag exclusions apply, the fixed 1 and the given value. Passing 1 therefore excludes
     * only that one value.
     */
    @Query("select * from groupsku where visible = 1 and Type = :type and i84flag != 1 and i84flag != :i84flag and PrinsipleId = 2 order by GroupName collate nocase")
    DataSource.Factory<Integer, GroupSKU> getGroupByTypei84Status2(int type, int principle, int i84flag);

    /**
     * Keeps groups that own at least one SKU whose fields, joined by spaces into one string,
     * contain the search text anywhere. A NULL in any joined column makes that string NULL, so
     * such an SKU never matches. Group by GroupId returns each group once.
     */
    @Query("select * from groupsku where GroupId in (select groupid from groupsku where GroupId in (select GroupId from sku where OEMNumber || ' ' || PartNo || ' ' || ProductName || ' ' || ProductCode || ' ' || PrinsipleId || ' ' || i84flag || ' ' || BarCode || ' ' || Qty like '%'|| :value || '%' group by GroupId) ) group by GroupId ORDER by GroupName COLLATE NOCASE ASC")
    DataSource.Factory<Integer, GroupSKU> getGroupByOrder(List<String> value);


    /**
     * Same nesting as the text search, but picks groups of SKUs whose OrderNumber is in the list.
     * An empty list yields IN (), which matches nothing.
     */
    @Query("select * from groupsku where GroupId in (select groupid from groupsku where GroupId in (select GroupId from sku where OrderNumber in (:value) group by GroupId) ) group by GroupId ORDER by GroupName COLLATE NOCASE ASC")
    DataSource.Factory<Integer, GroupSKU> getGroupByOrderNo(List<String> value);

    @Query("select * from groupsku where GroupId in (select groupid from sku where SKUId=:sku )")
    GroupSKU getGroupBySku(int sku);


    @Query("select * from groupsku where GroupId in (:value) group by GroupId")
    DataSource.Factory<Integer, GroupSKU> getGroupByListId(List<String> value);

    @Query("select GroupName from groupsku where GroupId = :id")
    String getGroupNameNoLiveData(int id);

    @Query("select count(GroupId) from groupsku where Visible=1 and Type = :type")
    LiveData<Integer> getFocusCount(int type);

    @Query("select count(GroupId) from groupsku where Visible=1 and Type = :type and PrinsipleId like :prinsiple and i84flag != 1")
    LiveData<Integer> getFocusCountInPrinciple(int type, String prinsiple);

    @Query("select count(GroupId) from groupsku where Visible=1 and Promo = :promo and PrinsipleId like :prinsiple and i84flag != 1")
    LiveData<Integer> getPromoCountInPrinciple(int promo, String prinsiple);

    @Query("select count(GroupId) from groupsku where Visible=1 and Promo = :promo and Isref = 1 and i84flag != 1")
    LiveData<Integer> getPromoCount(int promo);

    /**
     * Keeps groups whose id, read as text, contains the digit 2, such as 2, 12 or 25. Group by
     * visible then returns at most one row per distinct visible value.
     */
    @Query("select * from groupsku where GroupId like '%2%' group by visible")
    DataSource.Factory<Integer, GroupSKU> getGroupEmbalasse();

    /**
     * count always yields one row, so a missing or hidden group gives 0, not null.
     */
    @Query("select count(GroupId) from groupsku where Visible=1 and GroupId = :groupId")
    Integer getTop100Count(int groupId);

    @Query("select * from groupsku where brandshowinlive = 1 and Visible = 1 and i84flag != 1 order by visible ASC, GroupName collate nocase")
    LiveData<List<GroupSKU>> getBrandList();

    @Query("select * from groupsku where i84flag != 1 and visible = 1 order by visible ASC, GroupName collate nocase")
    DataSource.Factory<Integer, GroupSKU> getAllGroup();


    @Query("delete from groupsku")
    void deletegroupsku();

    @Query("select * from groupsku where Visible=1 order by visible ASC, GroupName collate nocase")
    List<GroupSKU> getAllGroupNolive();
}
