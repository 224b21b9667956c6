/*
 * Declares the Room DAO for customer property values held in two tables, Customerproperties and
 * Customerproperties_Send, from whose annotations Room generates the SQL access code. Inserts and
 * updates on both tables replace on conflict. Reads fetch rows by customer, sum Valued and Price
 * per customer, and join the _Send rows with CustomerCD by MO type value. Deletes remove _Send
 * rows by a list of IDs or all at once.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.braranex.sadix.database.roomdb.customer.CustValuePro;
import com.braranex.sadix.database.roomdb.customer.CustValuePro_RAM;
import com.braranex.sadix.database.roomdb.customer.CustValuePro_Send;

import java.util.List;

@Dao
public interface CustValueProDao {

    @Insert(onConflict = REPLACE)
    void insertValuePro(CustValuePro list);

    @Insert(onConflict = REPLACE)
    void insertValuePro_SEND(CustValuePro_Send list);

    @Update(onConflict = REPLACE)
    void updateValuePro(CustValuePro list);

    @Update(onConflict = REPLACE)
    void updateValuePro_SEND(CustValuePro_Send list);

    /**
     * Room expands :id into one placeholder per list element; an empty list deletes nothing.
     */
    @Query("DELETE FROM Customerproperties_Send WHERE ID_send IN (:id)")
    void deleteCustomerpropertiesSend(List<Integer> id);

    @Query("SELECT * FROM Customerproperties WHERE CustID = :CustID AND ID=:ProID")
    CustValuePro getCustValuePro(int CustID, int ProID);

    @Query("SELECT * FROM Customerproperties_Send WHERE ID_send = :ID_send")
    CustValuePro getCustValuePro_send(int ID_send);

    @Query("SELECT * FROM Customerproperties_Send WHERE CustID_send = :CustID_send")
    List<CustValuePro_Send> getCustValuePro_sendList(int CustID_send);

    /**
     * Gives one object per CustID_send with Valued and Price summed over that customer's rows;
     * fields not selected keep their defaults.
     */
    @Query("SELECT CustID_send, sum(Valued) as Valued, sum(Price) as Price FROM Customerproperties_Send group by CustID_send")
    List<CustValuePro_Send> getCustValuePro_sendList_detail();

    // Menampilkan data dengan LiveData, Realtime
    @Query("SELECT * FROM Customerproperties_Send")
    LiveData<List<CustValuePro_Send>> getDataListSend();

    @Query("SELECT * FROM Customerproperties WHERE CustID = :CustID")
    List<CustValuePro> getListCustValueProByCustid(int CustID);

    @Query("SELECT MAX(ID_send) FROM Customerproperties_Send")
    int getidx_ValuePro();

    /**
     * Keeps only rows whose CustID_send matches a CustomerCD.I_ID with the given i_MOTypeValue.
     */
    @Query("SELECT A.ID_send, A.CustID_send, A.Propertiesname_send , A.Price, A.Valued, B.i_MOTypeValue FROM Customerproperties_Send A inner join CustomerCD B on A.CustID_send = B.I_ID and B.i_MOTypeValue = :i_MOTypeValue")
    List<CustValuePro_RAM> getListCustValuePro_RAM(int i_MOTypeValue);

    @Query("delete FROM Customerproperties_Send")
    void removeall_valueRAM();
}
