/*
 * Room entity for one row of tb_sfa_customer, with conversions to and from SadixCustomer and a
 * builder for a JSON payload. addFromSadix copies a SadixCustomer into a new row, and copyTo does
 * the reverse, turning the seven day flags D1..D7 between booleans and strings on the way. toJson
 * combines the stored fields with caller-supplied status, sales id, begin time, schedule weeks and
 * config rows, and stamps the current time as EndTime. The constructor gives each new instance a
 * random RandomID, which addFromSadix then replaces with the source's value.
 */
package com.braranex.sadix.database.roomdb.customer;

import android.util.Log;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.braranex.sadix.database.roomdb.sadix.SadixCustomer;
import com.braranex.sadix.database.roomdb.sadix.ScheduleModel;
import com.braranex.sadix.util.Util;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Entity(tableName = "tb_sfa_customer")
public class Customer implements Serializable {
    @PrimaryKey
    public int CustId;

    @ColumnInfo(name = "customer_name")
    public String CustomerName;

    @ColumnInfo(name = "customer_address")
    public String CustomerAddress;

    @ColumnInfo(name = "customer_email")
    public String CustomerEmail;

    @ColumnInfo(name = "customer_phone")
    public String CustomerPhone;

    @ColumnInfo(name = "customer_fax")
    public String CustomerFax;

    @ColumnInfo(name = "customer_npwp")
    public String CustomerNPWP;

    @ColumnInfo(name = "owner_name")
    public String OwnerName;

    @ColumnInfo(name = "owner_address")
    public String OwnerAddress;

    @ColumnInfo(name = "owner_email")
    public String OwnerEmail;

    @ColumnInfo(name = "owner_phone")
    public String OwnerPhone;

    //DayAvailability
    public String D1;
    public String D2;
    public String D3;
    public String D4;
    public String D5;
    public String D6;
    public String D7;

    @ColumnInfo(name = "credit_limit")
    public double CustomerCrLimit;

    @ColumnInfo(name = "credit_balance")
    public double CustomerCrBalance;

    @ColumnInfo(name = "geo_long")
    public double GeoLong;

    @ColumnInfo(name = "geo_lat")
    public double GeoLat;

    @ColumnInfo(name = "customer_type_id")
    public String CustomerTypeId;

    @ColumnInfo(name = "pin_id")
    public String PinID;


    public double CustTop;

    @ColumnInfo(name = "customer_id")
    public String CustomerID;

    public int CustGroupID;

    public String CustGroupName;

    @ColumnInfo(name = "owner_birth_place")
    public String OwnerBirthPlace;

    @ColumnInfo(name = "owner_birth_date")
    public String OwnerBirthDate;

    public String OwnerReligion;
    public String OwnerHobby;

    @ColumnInfo(name = "owner_id_no")
    public String OwnerIdNo;

    public int ExpdId;


    public int isNOO;


    public int isNew;


    public int isEdit;

    public int CustLevel;

    public int CustUpID;

    public String CustLegal;

    public String Desz;

    public String RandomID;


    public String CustomerNpwpName;

    public String CustomerNpwpAddress;

    public String Target;

    public String Var1;

    public String Var2;

    /**
     * Produces an upper-case random UUID string, so a row built with new Customer() starts with
     * its own RandomID before any field is copied in.
     */
    public Customer() {
        RandomID = UUID.randomUUID().toString().toUpperCase();
    }

    /**
     * Builds a display form of CustomerAddress by dropping every '#' and turning every '|' into
     * '/', e.g. "Jl. Mawar#12|B" becomes "Jl. Mawar12/B". CustomerAddress must be non-null, since
     * replace is called on it directly.
     */
    public String getadrress() {
        String Address = CustomerAddress.replace("#", "");
        Address = Address.replace("|", "/");

        return Address;
    }

    /**
     * Copies field values from a SadixCustomer into a fresh Customer and sets every field, with
     * isEdit set to 0 whatever the source holds.
     */
    public static Customer addFromSadix(SadixCustomer newCustomer) {
        Customer customer = new Customer();
        customer.CustGroupID = newCustomer.CustGroupID;
        customer.CustGroupName = newCustomer.CustGroupName;
        customer.CustId = newCustomer.CustId;
        customer.CustLegal = newCustomer.CustLegal;
        customer.CustLevel = newCustomer.CustLevel;
        customer.CustomerAddress = newCustomer.CustomerAddress;
        customer.CustomerCrBalance = newCustomer.CustomerCrBalance;
        customer.CustomerCrLimit = newCustomer.CustomerCrLimit;
        customer.CustomerEmail = newCustomer.CustomerEmail;
        customer.CustomerFax = newCustomer.CustomerFax;
        customer.CustomerID = newCustomer.CustomerID;
        customer.CustomerName = newCustomer.CustomerName;
        customer.CustomerNPWP = newCustomer.CustomerNPWP;
        customer.CustomerNpwpAddress = newCustomer.CustomerNpwpAddress;
        customer.CustomerNpwpName = newCustomer.CustomerNpwpName;
        customer.CustomerPhone = newCustomer.CustomerPhone;
        customer.CustomerTypeId = newCustomer.CustomerTypeId;
        customer.CustTop = newCustomer.CustTop;
        customer.CustUpID = newCustomer.CustUpID;
        // String.valueOf of a boolean flag gives "true" or "false", which is the only form
        // copyTo's Boolean.parseBoolean reads back as true.
        customer.D1 = String.valueOf(newCustomer.D1);
        customer.D2 = String.valueOf(newCustomer.D2);
        customer.D3 = String.valueOf(newCustomer.D3);
        customer.D4 = String.valueOf(newCustomer.D4);
        customer.D5 = String.valueOf(newCustomer.D5);
        customer.D6 = String.valueOf(newCustomer.D6);
        customer.D7 = String.valueOf(newCustomer.D7);
        customer.Desz = newCustomer.Desz;
        customer.ExpdId = newCustomer.ExpdId;
        customer.GeoLat = newCustomer.GeoLat;
        customer.GeoLong = newCustomer.GeoLong;
        customer.isEdit = 0;
        customer.isNew = newCustomer.isNew;
        customer.isNOO = newCustomer.isNOO;
        customer.OwnerAddress = newCustomer.OwnerAddress;
        customer.OwnerBirthDate = newCustomer.OwnerBirthDate;
        customer.OwnerBirthPlace = newCustomer.OwnerBirthPlace;
        customer.OwnerEmail = newCustomer.OwnerEmail;
        customer.OwnerHobby = newCustomer.OwnerHobby;
        customer.OwnerIdNo = newCustomer.OwnerIdNo;
        customer.OwnerName = newCustomer.OwnerName;
        customer.OwnerPhone = newCustomer.OwnerPhone;
        customer.OwnerReligion = newCustomer.OwnerReligion;
        customer.PinID = newCustomer.PinID;
        // Overwrites the UUID generated by the constructor, so the row keeps the source's
        // identifier.
        customer.RandomID = newCustomer.RandomID;
        customer.Target = newCustomer.Target;
        customer.Var1 = newCustomer.Var1;
        customer.Var2 = newCustomer.Var2;

        return customer;
    }

    /**
     * Reverse of addFromSadix, producing a SadixCustomer from this row. On the way, day strings
     * become booleans and CustTop loses its fraction.
     */
    public SadixCustomer copyTo() {
        SadixCustomer sadixCustomer = new SadixCustomer();
        sadixCustomer.CustId = CustId;
        sadixCustomer.CustomerName = CustomerName;
        sadixCustomer.CustomerAddress = CustomerAddress;
        sadixCustomer.CustomerEmail = CustomerEmail;
        sadixCustomer.CustomerPhone = CustomerPhone;
        sadixCustomer.CustomerFax = CustomerFax;
        sadixCustomer.CustomerNPWP = CustomerNPWP;
        sadixCustomer.OwnerName = OwnerName;
        sadixCustomer.OwnerAddress = OwnerAddress;
        sadixCustomer.OwnerEmail = OwnerEmail;
        sadixCustomer.OwnerPhone = OwnerPhone;
        sadixCustomer.CustomerTypeId = CustomerTypeId;
        sadixCustomer.GeoLong = GeoLong;
        sadixCustomer.GeoLat = GeoLat;
        // parseBoolean returns true only for a case-insensitive "true"; null, an empty string or
        // any other text gives false.
        sadixCustomer.D1 = Boolean.parseBoolean(D1);
        sadixCustomer.D2 = Boolean.parseBoolean(D2);
        sadixCustomer.D3 = Boolean.parseBoolean(D3);
        sadixCustomer.D4 = Boolean.parseBoolean(D4);
        sadixCustomer.D5 = Boolean.parseBoolean(D5);
        sadixCustomer.D6 = Boolean.parseBoolean(D6);
        sadixCustomer.D7 = Boolean.parseBoolean(D7);
        sadixCustomer.CustomerCrLimit = CustomerCrLimit;
        sadixCustomer.CustomerCrBalance = CustomerCrBalance;
        sadixCustomer.isNew = isNew;
        sadixCustomer.isEdit = isEdit;
        Log.d("120419", "ISEDIT=" + sadixCustomer.isEdit);
        sadixCustomer.isNOO = isNOO;
        sadixCustomer.OwnerBirthPlace = OwnerBirthPlace;
        sadixCustomer.OwnerBirthDate = OwnerBirthDate;
        sadixCustomer.OwnerIdNo = OwnerIdNo;
        sadixCustomer.CustomerID = CustomerID;
        sadixCustomer.PinID = PinID;
        sadixCustomer.CustGroupID = CustGroupID;
        sadixCustomer.CustGroupName = CustGroupName;
        sadixCustomer.OwnerReligion = OwnerReligion;
        sadixCustomer.OwnerHobby = OwnerHobby;
        sadixCustomer.CustLevel = CustLevel;
        sadixCustomer.CustUpID = CustUpID;
        sadixCustomer.CustLegal = CustLegal;
        sadixCustomer.Desz = Desz;
        sadixCustomer.ExpdId = ExpdId;
        sadixCustomer.RandomID = RandomID;
        // The cast truncates toward zero, e.g. 30.9 becomes 30.
        sadixCustomer.CustTop = (int)CustTop;
        sadixCustomer.CustomerNpwpName = CustomerNpwpName;
        sadixCustomer.CustomerNpwpAddress = CustomerNpwpAddress;
        sadixCustomer.Target = Target;
        sadixCustomer.Var1 = Var1;
        sadixCustomer.Var2 = Var2;

        return sadixCustomer;
    }


    /**
     * isActive selects StatusId 1 or 2, and salesId and beginTime are written as given. scList and
     * other are each added as an array only when non-null: a null list omits its key, while an
     * empty list yields an empty array. A JSONException is printed and the object built so far is
     * returned, so a caller can receive a partial payload.
     */
    public JSONObject toJson(boolean isActive, String beginTime, int salesId, List<ScheduleModel> scList, List<CustomerOther> other) {
        JSONObject jo = new JSONObject();

        try {
            jo.put("CustomerId", CustId);
            // Drops a bracketed prefix up to the last ']', e.g. "[C01] Toko Maju" becomes " Toko
            // Maju", keeping the leading space. If '[' appears with no ']', lastIndexOf gives -1,
            // the substring starts at 0 and the whole name is kept.
            String customer_name = CustomerName;
            if (customer_name.contains("["))
                customer_name = customer_name.substring(customer_name.lastIndexOf(']') + 1);
            jo.put("CustomerName", customer_name);

            // JSONObject.put with a null value removes the key, so null String columns such as
            // CustomerEmail are left out of the output rather than sent as null.
            jo.put("CustomerAddress", CustomerAddress);
            jo.put("CustomerEmail", CustomerEmail);
            jo.put("CustomerPhone", CustomerPhone);
            jo.put("CustomerFax", CustomerFax);
            jo.put("CustomerNpwp", CustomerNPWP);
            jo.put("OwnerName", OwnerName);
            jo.put("OwnerAddress", OwnerAddress);
            jo.put("OwnerEmail", OwnerEmail);
            jo.put("OwnerPhone", OwnerPhone);
            jo.put("OwnerBirthPlace", OwnerBirthPlace);
            jo.put("OwnerBirthDate", OwnerBirthDate);
            jo.put("OwnerIdNo", OwnerIdNo);
            // CustomerTypeId must hold an integer string. Otherwise Integer.parseInt throws
            // NumberFormatException, which is not a JSONException and so leaves this method.
            jo.put("CustomerTypeId", Integer.parseInt(CustomerTypeId));
            jo.put("GeoLat", GeoLat);
            jo.put("GeoLong", GeoLong);
            if (isActive)
                jo.put("StatusId", 1);
            else
                jo.put("StatusId", 2);
            jo.put("SalesId", salesId);
            jo.put("Picture", "xxx.jpg");
            jo.put("OwnerReligion", OwnerReligion);
            jo.put("OwnerHobby", OwnerHobby);
            jo.put("Description", Desz);
            jo.put("CustomerLevel", CustLevel);
            jo.put("CustomerUpLineID", CustUpID);
            // A null or empty CustLegal is sent as 0. Any other value must parse as an integer,
            // under the same NumberFormatException rule as CustomerTypeId.
            jo.put("CustomerLegal", Util.isNullOrEmpty(CustLegal) ? 0 : Integer.parseInt(CustLegal));
            jo.put("RandomID", RandomID);
            String currDate = Util.dateFormat.format(new Date());
            jo.put("BeginTime", beginTime);
            jo.put("EndTime", currDate);
            jo.put("CustomerNpwpName", CustomerNpwpName);
            jo.put("CustomerNpwpAddress", CustomerNpwpAddress);

            // Each ScheduleModel becomes one object with its wk and d1..d7 values, in list order,
            // under the key "sc".
            if (scList != null) {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < scList.size(); i++) {
                    JSONObject sc = new JSONObject();
                    sc.put("wk", scList.get(i).wk);
                    sc.put("d1", scList.get(i).d1);
                    sc.put("d2", scList.get(i).d2);
                    sc.put("d3", scList.get(i).d3);
                    sc.put("d4", scList.get(i).d4);
                    sc.put("d5", scList.get(i).d5);
                    sc.put("d6", scList.get(i).d6);
                    sc.put("d7", scList.get(i).d7);
                    jsonArray.put(sc);
                }
                jo.put("sc", jsonArray);
            }

            // Each CustomerOther becomes an object with RandomID, ConfigId and ConfigValue under
            // "other". A null ConfigValue is sent as an empty string so that put does not drop the
            // key.
            if (other != null) {
                JSONArray otherArray = new JSONArray();
                for (int j = 0; j < other.size(); j++) {
                    JSONObject cfg = new JSONObject();
                    cfg.put("RandomID", other.get(j).RandomID);
                    cfg.put("ConfigId", other.get(j).ConfigId);
                    cfg.put("ConfigValue", other.get(j).ConfigValue == null ? "" : other.get(j).ConfigValue);
                    otherArray.put(cfg);
                }
                jo.put("other", otherArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo;
    }
}
