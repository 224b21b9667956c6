/*
 * Defines a Realm-stored per-group quantity entry holding a group id, a customer id and two
 * quantities. Only the one-argument constructor sets the UUID primary key. toJSON and toCSV turn
 * an entry into a JSON object or a semicolon-separated line. The realmGet$ and realmSet$ methods
 * read and write the public fields directly.
 */
package com.braranex.sadix.Data;

import io.realm.RealmObject;
import io.realm.StockGroupModelRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

import org.json.JSONObject;

public class StockGroupModel extends RealmObject implements StockGroupModelRealmProxyInterface {
    @PrimaryKey
    public String RandomID;
    public String CommonID;
    public String GroupId;
    public String GroupName;
    public String CustomerId;
    public int Quantity;
    public int Quantity2;

    /**
     * Leaves RandomID and every other field at null or zero.
     */
    public StockGroupModel () {

    }

    public StockGroupModel(String groupId) {
        RandomID = UUID.randomUUID().toString();
        GroupId = groupId;
    }

    /**
     * Writes the customerId argument, not the CustomerId field. GroupId is parsed to an int, so
     * "12" becomes 12. A null or non-numeric GroupId throws before any key is written; the catch
     * only prints the error, so an empty object is returned. Under JSONObject rules, a null
     * CommonID or RandomID removes that key instead of writing it.
     */
    public JSONObject toJSON(String customerId) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("GroupId", Integer.parseInt( this.GroupId ));
            obj.put("CustomerId", customerId);
            obj.put("Quantity", this.Quantity);
            obj.put("Quantity2", this.Quantity2);
            obj.put("CommonID", this.CommonID);
            obj.put("RandomID", this.RandomID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Fields are joined with ';' in a fixed order, with no trailing separator and no escaping.
     * Null fields print as "null": RandomID "k", CommonID null, GroupId "5", CustomerId "c",
     * quantities 3 and 0 give "k;null;5;c;3;0".
     */
    public String toCSV () {
        StringBuffer res = new StringBuffer();
        res.append(this.RandomID).append(";");
        res.append(this.CommonID).append(";");
        res.append(this.GroupId).append(";");
        res.append(this.CustomerId).append(";");
        res.append(this.Quantity).append(";");
        res.append(this.Quantity2);
        return res.toString();
    }

    @Override
    public String realmGet$CommonID() {
        return CommonID;
    }

    @Override
    public String realmGet$CustomerId() {
        return CustomerId;
    }

    @Override
    public String realmGet$GroupId() {
        return GroupId;
    }

    @Override
    public String realmGet$GroupName() {
        return GroupName;
    }

    @Override
    public int realmGet$Quantity() {
        return Quantity;
    }

    @Override
    public int realmGet$Quantity2() {
        return Quantity2;
    }

    @Override
    public String realmGet$RandomID() {
        return RandomID;
    }

    @Override
    public void realmSet$CommonID(String value) {
        CommonID = value;
    }

    @Override
    public void realmSet$CustomerId(String value) {
        CustomerId = value;
    }

    @Override
    public void realmSet$GroupId(String value) {
        GroupId = value;
    }

    @Override
    public void realmSet$GroupName(String value) {
        GroupName = value;
    }

    @Override
    public void realmSet$Quantity(int value) {
        Quantity = value;
    }

    @Override
    public void realmSet$Quantity2(int value) {
        Quantity2 = value;
    }

    @Override
    public void realmSet$RandomID(String value) {
        RandomID = value;
    }
}
