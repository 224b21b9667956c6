/*
 * A Realm-stored expense entry keyed by a string ID. It holds a log date, name, description,
 * integer value, sales id, photo string, note id and an integer sent flag. Each time the
 * constructor runs it assigns a fresh random UUID as ID, and the plain accessors offer a getter
 * for ID but no setter. The getX/setX methods delegate to the realmGet$/realmSet$ pairs, so on a
 * managed object a Realm proxy's overrides are used.
 */
package com.braranex.sadix.Data;

import io.realm.ExpenseModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

public class ExpenseModel extends RealmObject implements ExpenseModelRealmProxyInterface {
    @PrimaryKey
    public String ID;

    public String LogDate;
    public String Name;
    public String Description;

    /**
     * Value is an int, so amounts carry no fractional part and are bounded by the int range, about
     * 2.1 billion.
     */
    public int Value;

    public int SalesID;

    /**
     * Sent flag stored as an int rather than a boolean; setIsSent writes it, and only
     * realmGet$isSent reads it.
     */
    public int isSent;

    public String Foto;
    public int NoteID;

    public ExpenseModel() {
        // Context injection runs before realmSet$ID so that, on a proxy, the key assignment goes
        // through the proxy's override.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A new UUID each time the constructor runs, so two entries created in a row get different
        // keys.
        realmSet$ID(java.util.UUID.randomUUID().toString());
    }

    @Override
    public String realmGet$Description() {
        return Description;
    }

    @Override
    public String realmGet$Foto() {
        return Foto;
    }

    @Override
    public String realmGet$ID() {
        return ID;
    }

    @Override
    public String realmGet$LogDate() {
        return LogDate;
    }

    @Override
    public String realmGet$Name() {
        return Name;
    }

    @Override
    public int realmGet$NoteID() {
        return NoteID;
    }

    @Override
    public int realmGet$SalesID() {
        return SalesID;
    }

    @Override
    public int realmGet$Value() {
        return Value;
    }

    @Override
    public int realmGet$isSent() {
        return isSent;
    }

    @Override
    public void realmSet$Description(String description) {
        Description = description;
    }

    @Override
    public void realmSet$Foto(String foto) {
        Foto = foto;
    }

    @Override
    public void realmSet$ID(String id) {
        ID = id;
    }

    @Override
    public void realmSet$LogDate(String logDate) {
        LogDate = logDate;
    }

    @Override
    public void realmSet$Name(String name) {
        Name = name;
    }

    @Override
    public void realmSet$NoteID(int noteID) {
        NoteID = noteID;
    }

    @Override
    public void realmSet$SalesID(int salesID) {
        SalesID = salesID;
    }

    @Override
    public void realmSet$Value(int value) {
        Value = value;
    }

    @Override
    public void realmSet$isSent(int isSent) {
        this.isSent = isSent;
    }

    /**
     * Plain getters and setters for the screens; they go through the realmGet$/realmSet$ accessors
     * above, as the constructor does.
     */
    public String getID() {
        return realmGet$ID();
    }

    public String getLogDate() {
        return realmGet$LogDate();
    }

    public void setLogDate(String logDate) {
        realmSet$LogDate(logDate);
    }

    public String getName() {
        return realmGet$Name();
    }

    public void setName(String name) {
        realmSet$Name(name);
    }

    public String getDescription() {
        return realmGet$Description();
    }

    public void setDescription(String description) {
        realmSet$Description(description);
    }

    public int getValue() {
        return realmGet$Value();
    }

    public void setValue(int value) {
        realmSet$Value(value);
    }

    public int getSalesID() {
        return realmGet$SalesID();
    }

    public void setSalesID(int salesID) {
        realmSet$SalesID(salesID);
    }

    public void setIsSent(int isSent) {
        realmSet$isSent(isSent);
    }

    public String getFoto() {
        return realmGet$Foto();
    }

    public void setFoto(String foto) {
        realmSet$Foto(foto);
    }

    public int getNoteID() {
        return realmGet$NoteID();
    }

    public void setNoteID(int noteID) {
        realmSet$NoteID(noteID);
    }
}
