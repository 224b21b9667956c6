/*
 * Declares accessors for a stored expense entry with five String fields and four int fields, using
 * the realmGet$ and realmSet$ pairs Realm calls for each one.
 */
package io.realm;

public interface ExpenseModelRealmProxyInterface {
    public String realmGet$ID();
    public int realmGet$NoteID();
    /**
     * Value is an int, so amounts are whole numbers that must stay within the int range of roughly
     * plus or minus 2.1 billion.
     */
    public int realmGet$Value();
    public int realmGet$isSent();
    public int realmGet$SalesID();
    public String realmGet$Foto();
    public String realmGet$Name();
    public String realmGet$Description();
    public String realmGet$LogDate();
    public void realmSet$ID(String value);
    public void realmSet$NoteID(int value);
    public void realmSet$Value(int value);
    public void realmSet$isSent(int value);
    public void realmSet$SalesID(int value);
    public void realmSet$Foto(String value);
    public void realmSet$Name(String value);
    public void realmSet$Description(String value);
    public void realmSet$LogDate(String value);
}
