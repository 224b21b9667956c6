/*
 * Room DAO that reads the custconf table, picking rows by config_class together with classid,
 * classname, a LIKE pattern, bank or config_value. getConfigs returns LiveData, which Room re-runs
 * when the table changes. The other methods run synchronously on the caller's thread. Methods that
 * return a single object take the first matching row, or null when none match.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.braranex.sadix.database.roomdb.customer.CustConfig;

import java.util.List;

@Dao
 public interface CustConfigDao {
    @Query("SELECT * FROM custconf WHERE config_class=:configClass ORDER BY classdesc ASC")
    LiveData<List<CustConfig>> getConfigs(String configClass);

    @Query("SELECT * FROM custconf WHERE config_class=:configClass ORDER BY classdesc ASC")
    List<CustConfig> getConfigsNOtLIVE(String configClass);

    /**
     * Room expands the list n into one placeholder per element. Results here are sorted by
     * classname, not classdesc.
     */
    @Query("SELECT * FROM custconf WHERE config_class=:configClass and classname not in (:n) ORDER BY classname ASC")
    List<CustConfig> getConfigsNOtLIVEVar2(String configClass,List<String> n);

    @Query("SELECT * FROM custconf WHERE config_class=:configclass AND classid=:id")
    CustConfig getConfigByClassAndID(String configclass, int id);

    @Query("SELECT * FROM custconf WHERE config_class=:configclass AND classname=:name")
    CustConfig getConfigByClassAndName(String configclass, String name);

    /**
     * name is used as a LIKE pattern, so the caller supplies any % or _ wildcards. Only the first
     * match is returned.
     */
    @Query("SELECT * FROM custconf WHERE config_class=:configclass AND classname LIKE :name")
    CustConfig getConfigByClassAndNameLike(String configclass, String name);

    @Query("SELECT * FROM custconf WHERE config_class=:configclass AND classid=:id")
    CustConfig getConfigByClassAndId(String configclass, String id);

    /**
     * LIMIT 1 gives at most one element. With no ORDER BY, SQLite decides which row having classid
     * greater than id is returned.
     */
    @Query("SELECT * FROM custconf WHERE config_class=:configclass and classid > :id limit 1")
    List<CustConfig> getConfigexcess(String configclass,int id);

    @Query("SELECT * FROM custconf WHERE config_class=:configclass and config_value>=0")
    CustConfig getDiscountAlias(String configclass);

    /**
     * Returns the classname of the first row for the class, or null when there is none.
     */
    @Query("SELECT classname FROM custconf WHERE config_class=:configclass")
    String getDeszDesclimer(String configclass);

    @Query("SELECT * FROM custconf WHERE config_class=:configclass and bank=:bank  ORDER BY classname ASC")
    List<CustConfig> getConfigBank(String configclass,int bank);

    @Query("SELECT * FROM custconf WHERE config_class=:configclass")
    CustConfig getConfig(String configclass);
}
