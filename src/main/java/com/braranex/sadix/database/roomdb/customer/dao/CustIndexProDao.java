/*
 * Room DAO over two tables. cust_index_pro is looked up by was_id, was_cm or was_io.
 * cust_index_value_pro is looked up by cust_id with property_id, property_type or is_required,
 * ordered by sort. CustValuePro_RAM rows can be fetched singly, updated by primary key and
 * inserted with conflicts ignored.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.braranex.sadix.Data.propertiescheck;
import com.braranex.sadix.database.roomdb.customer.CustIndexPro;
import com.braranex.sadix.database.roomdb.customer.CustModelPro;
import com.braranex.sadix.database.roomdb.customer.CustValuePro_RAM;

import java.util.List;

@Dao
 public interface CustIndexProDao {

        @Query("SELECT * FROM cust_index_pro WHERE was_id=:ci_id LIMIT 1")
    CustIndexPro getCustIndexbyCiId(int ci_id);


    @Query("SELECT * FROM cust_index_pro WHERE was_cm=:cm_id LIMIT 1")
    CustModelPro getCustModelByCmid(int cm_id);

    /**
     * Only rows flagged has_valuepro = 1 and is_item = 0 for the given was_io are returned.
     */
    @Query("SELECT * FROM cust_index_pro WHERE was_io =:cust_id AND has_valuepro=1 and is_item = 0")
    List<CustIndexPro> getCustIndex(int cust_id);

    @Query("SELECT * FROM cust_index_value_pro WHERE cust_id =:cust_id AND property_id=:ci_id")
    CustValuePro_RAM getCustValuePro_RAM(String cust_id, int ci_id);

    /**
     * Room matches the row by the entity's primary key; if no row has that key, nothing changes.
     */
    @Update
    void updateCustValuePro_RAM(CustValuePro_RAM entity);

    @Query("SELECT * FROM cust_index_value_pro WHERE property_type =:type AND cust_id =:cust ORDER BY sort")
    List<CustIndexPro> getValueProperties(String cust, String type);

    /**
     * The group argument is compared against the is_required column.
     */
    @Query("SELECT * FROM cust_index_value_pro WHERE cust_id =:cust AND is_required =:group ORDER BY sort")
    List<CustIndexPro> getValuePropertiesGroup(String cust, String group);


    @Query("SELECT * FROM cust_index_value_pro WHERE cust_id =:cust")
    List<propertiescheck> getValuePropertiesbyCustId(String cust);
        /**
         * With IGNORE, an insert that breaks a unique or primary-key constraint is dropped and the
         * existing row is kept unchanged.
         */
        @Insert(onConflict = OnConflictStrategy.IGNORE)

    void insertCustValuePro_RAM(CustValuePro_RAM entity);


}
