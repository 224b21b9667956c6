/*
 * Empty Room DAO; declares no queries.
 */
package com.braranex.sadix.database.roomdb.sadix.dao;

import androidx.room.Dao;

@Dao
public interface SadixReturnDao {
}
