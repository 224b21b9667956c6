/*
 * Room row in tb_sfa_customer_other holding one config id and value tied to a customer's RandomID.
 * Customer.toJson sends each row as one entry of its "other" array.
 */
package com.braranex.sadix.database.roomdb.customer;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "tb_sfa_customer_other")
public class CustomerOther implements Serializable {
    @PrimaryKey
    @NonNull
    public String RandomID;

    public int ConfigId;
    public String ConfigValue;

    public CustomerOther() {
    }

    public CustomerOther(int Cfgid, String cfgValue, String customerRandomID) {
        RandomID = customerRandomID;
        ConfigId = Cfgid;
        ConfigValue = cfgValue;
    }
}
