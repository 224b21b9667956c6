/*
 * Abstract RoomDatabase that exposes the discount data through seven abstract accessors, each
 * returning one DAO. Callers get a concrete instance from Room and reach the tables only through
 * these methods.
 */
package com.braranex.sadix.database.roomdb.discount;

import androidx.room.RoomDatabase;

import com.braranex.sadix.database.roomdb.discount.dao.DiscountPromoCustomerDao;
import com.braranex.sadix.database.roomdb.discount.dao.DiscountPromoDao;
import com.braranex.sadix.database.roomdb.discount.dao.DiscountPromoItemDao;
import com.braranex.sadix.database.roomdb.discount.dao.DiscountPromoNoActiveDao;
import com.braranex.sadix.database.roomdb.discount.dao.DiscountPromoResultDao;
import com.braranex.sadix.database.roomdb.discount.dao.DiscountTotalDao;
import com.braranex.sadix.database.roomdb.discount.dao.TakinOrderDao;

public abstract class DiscountDatabase extends RoomDatabase {
	/**
	 * Each accessor takes no arguments; the DAO object behind it comes from Room.
	 */
	public abstract DiscountPromoDao discountPromoDao();
	public abstract DiscountPromoCustomerDao discountPromoCustomerDao();
	public abstract DiscountPromoItemDao discountPromoItemDao();
	public abstract DiscountPromoResultDao discountPromoResultDao();
	public abstract DiscountPromoNoActiveDao discountPromoNoActiveDao();
	public abstract DiscountTotalDao discountTotalDao();
	public abstract TakinOrderDao takinOrderDao();
}
