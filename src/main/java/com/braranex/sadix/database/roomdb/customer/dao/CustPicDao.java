package com.braranex.sadix.database.roomdb.customer.dao;

import androidx.lifecycle.LiveData;

import com.braranex.sadix.database.roomdb.customer.CustPic;

import java.util.List;

/**
 * Insert, delete, update and query access to CustPic rows, keyed by customer id.
 */
public interface CustPicDao {
	void addPicData(CustPic custPic);

	void deletePicData(CustPic custPic);

	void updatePicData(CustPic custPic);

	/**
	 * Number of rows whose CustID equals custid; zero when there are none.
	 */
	int getCountData(int custid);

	/**
	 * Number of rows whose PicID equals picid: 1 when a PIC of any customer holds that id, else 0.
	 */
	int getCountPicId(int picid);

	LiveData<List<CustPic>> getListPic(int custid);
}
