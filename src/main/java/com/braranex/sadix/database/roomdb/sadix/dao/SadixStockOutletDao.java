/*
 * Declares a Room DAO interface that defines no query methods.
 */
package com.braranex.sadix.database.roomdb.sadix.dao;

import androidx.room.Dao;

@Dao
public interface SadixStockOutletDao {
}
