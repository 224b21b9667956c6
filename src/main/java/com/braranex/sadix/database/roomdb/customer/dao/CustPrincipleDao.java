/*
 * Declares CustPrinciple data access: an insert, lookups by customer id, by string key with
 * customer id, or all rows, plus getidx and updateprinciple0.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import com.braranex.sadix.database.roomdb.customer.CustPrinciple;

import java.util.List;

public interface CustPrincipleDao {
	void insertCustPrinciple(CustPrinciple custPrinciple);

	List<CustPrinciple> getPrincipleById(int custid);

	int getidx();

	CustPrinciple getPrinciplebyIdprinciple(String idprinciple, int custId);

	List<CustPrinciple> getPrincipleALL();

	void updateprinciple0(int custid);
}
