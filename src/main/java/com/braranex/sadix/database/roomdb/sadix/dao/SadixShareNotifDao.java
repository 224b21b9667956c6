/*
 * Declares a data-access interface that has no queries, inserts or deletes.
 */
package com.braranex.sadix.database.roomdb.sadix.dao;

import androidx.room.Dao;

@Dao
public interface SadixShareNotifDao {

}
