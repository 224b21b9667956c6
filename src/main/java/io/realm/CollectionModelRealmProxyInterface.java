/*
 * Provides the accessor contract for a stored collection record with twenty-four fields. InvRest
 * is the only double and isSent the only int, and the other twenty-two fields are Strings. Any
 * numeric or date meaning in those String fields therefore has to be parsed by the code that reads
 * them.
 */
package io.realm;

public interface CollectionModelRealmProxyInterface {
    public String realmGet$CollID();
    public String realmGet$InvNo();
    /**
     * InvRest is a double, so stored values are subject to binary floating-point rounding, and
     * amounts compared for equality may differ in their last digits.
     */
    public double realmGet$InvRest();
    public String realmGet$SC();
    public String realmGet$CustId();
    public String realmGet$BankTo();
    public String realmGet$ConfigExcess();
    public String realmGet$ValueExcess();
    public String realmGet$tanggal();
    public String realmGet$payMethod();
    public String realmGet$CommonID();
    /**
     * data1 through data6 are declared out of numeric order; accessors are matched by name, so
     * this order has no effect on reading or writing.
     */
    public String realmGet$data1();
    public String realmGet$data3();
    public String realmGet$data2();
    public String realmGet$data5();
    public String realmGet$data4();
    public String realmGet$data6();
    public String realmGet$RandomID();
    public String realmGet$status();
    public String realmGet$CustomerRID();
    public String realmGet$ImageCollection();
    public String realmGet$ImageSignature();
    public String realmGet$DevID();
    /**
     * isSent is an int rather than a boolean, so any integer can be stored, and only the code that
     * reads it decides which values count as sent.
     */
    public int realmGet$isSent();
    /**
     * Every setter takes the same type as its getter, including the double for InvRest and the int
     * for isSent.
     */
    public void realmSet$CollID(String value);
    public void realmSet$InvNo(String value);
    public void realmSet$InvRest(double value);
    public void realmSet$SC(String value);
    public void realmSet$CustId(String value);
    public void realmSet$BankTo(String value);
    public void realmSet$ConfigExcess(String value);
    public void realmSet$ValueExcess(String value);
    public void realmSet$tanggal(String value);
    public void realmSet$payMethod(String value);
    public void realmSet$CommonID(String value);
    public void realmSet$data1(String value);
    public void realmSet$data3(String value);
    public void realmSet$data2(String value);
    public void realmSet$data5(String value);
    public void realmSet$data4(String value);
    public void realmSet$data6(String value);
    public void realmSet$RandomID(String value);
    public void realmSet$status(String value);
    public void realmSet$CustomerRID(String value);
    public void realmSet$ImageCollection(String value);
    public void realmSet$ImageSignature(String value);
    public void realmSet$DevID(String value);
    public void realmSet$isSent(int value);
}
