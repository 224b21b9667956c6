/*
 * Declares a Room DAO interface with no query methods.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import androidx.room.Dao;

@Dao
public interface FormCustTypeDao {
}
