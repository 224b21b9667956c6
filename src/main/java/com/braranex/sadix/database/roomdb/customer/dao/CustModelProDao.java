/*
 * Declares read queries on CustModelPro rows keyed by a string or int type. Some return plain
 * lists or a single row, and two return LiveData for observers.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import androidx.lifecycle.LiveData;

import com.braranex.sadix.database.roomdb.customer.CustModelPro;

import java.util.List;

public interface CustModelProDao {

    public List<CustModelPro> getTableProperties(String ptype);


    public CustModelPro getTablePropertiesbyId(String ptype);

    public List<CustModelPro> getChildProperties(int ptype);

    public LiveData<List<CustModelPro>> getPageProperties(int ptype);

    public LiveData<List<CustModelPro>> getTabProperties();
}
