/*
 * Realm-stored answer row. The no-argument constructor gives every new instance a fresh UUID
 * string as its primary key, and each realmGet$/realmSet$ pair reads or writes the public field of
 * the same name with no checks.
 */
package com.braranex.sadix.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

/**
 * Realm record of one answer of the visit validation form, keyed by a random UUID and found by
 * CommonID, VisitId and ItemId.
 */
public class VisitNoteData extends RealmObject {
    @PrimaryKey
    public String RandomID;
    public String CommonID;
    public int VisitId;
    public int ItemId;
    public int VisitType;
    public String ItemValue;

    /**
     * Nothing here ties the key to CommonID, VisitId and ItemId. Two objects built for the same
     * triple therefore carry different RandomID values, and a later answer does not replace an
     * earlier one by key.
     */
    public VisitNoteData() {
        realmSet$RandomID(UUID.randomUUID().toString());
    }

    /**
     * The accessors pass values through unchanged, so a null CommonID or ItemValue is stored as
     * null.
     */
    public String realmGet$RandomID() {
        return RandomID;
    }

    public void realmSet$RandomID(String value) {
        RandomID = value;
    }

    public String realmGet$CommonID() {
        return CommonID;
    }

    public void realmSet$CommonID(String value) {
        CommonID = value;
    }

    public int realmGet$VisitId() {
        return VisitId;
    }

    public void realmSet$VisitId(int value) {
        VisitId = value;
    }

    public int realmGet$ItemId() {
        return ItemId;
    }

    public void realmSet$ItemId(int value) {
        ItemId = value;
    }

    public int realmGet$VisitType() {
        return VisitType;
    }

    public void realmSet$VisitType(int value) {
        VisitType = value;
    }

    public String realmGet$ItemValue() {
        return ItemValue;
    }

    public void realmSet$ItemValue(String value) {
        ItemValue = value;
    }
}
