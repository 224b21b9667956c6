/*
 * Implements the empty interface by holding the Room database passed in; it runs no queries.
 */
package com.braranex.sadix.database.roomdb.discount.dao;

import androidx.room.RoomDatabase;

public final class DiscountPromoCustomerDao_Impl implements DiscountPromoCustomerDao {
  private final RoomDatabase __db;

  public DiscountPromoCustomerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
