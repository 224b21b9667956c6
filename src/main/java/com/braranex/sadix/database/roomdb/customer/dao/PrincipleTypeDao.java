/*
 * Declares a Room DAO interface that defines no queries or operations.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import androidx.room.Dao;

@Dao
public interface PrincipleTypeDao {
}
