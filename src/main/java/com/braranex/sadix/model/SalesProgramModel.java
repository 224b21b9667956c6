/*
 * Represents one sales program, built from its three values or from a cursor row read by column
 * name. Equality and hashCode use only SalesProgramId, and the spinner text comes from toString.
 */
package com.braranex.sadix.model;

import android.database.Cursor;

/**
 * A sales program of the sku database (table sales_program). The spinner shows the description.
 */
public class SalesProgramModel {
    public String SalesProgramId;
    public String GroupId;
    public String SalesProgramDescription;

    public SalesProgramModel(String SalesProgramId, String GroupId, String SalesProgramDescription) {
        this.SalesProgramId = SalesProgramId;
        this.GroupId = GroupId;
        this.SalesProgramDescription = SalesProgramDescription;
    }

    /**
     * Reads only the current row; all three columns must be in the selection, since getColumnIndex
     * gives -1 for a missing one and getString then fails.
     */
    public SalesProgramModel(Cursor cursor) {
        this(cursor.getString(cursor.getColumnIndex("SalesProgramId")),
                cursor.getString(cursor.getColumnIndex("GroupId")),
                cursor.getString(cursor.getColumnIndex("SalesProgramDescription")));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof SalesProgramModel) {
            SalesProgramModel other = (SalesProgramModel) o;
            // Only the id is compared, so two programs with the same id but different descriptions
            // are equal. With a null id, equals returns false for every argument, so indexOf or
            // contains on a list does not find such a program.
            return SalesProgramId != null && SalesProgramId.equals(other.SalesProgramId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0; any other id hashes as its String.
        return SalesProgramId == null ? 0 : SalesProgramId.hashCode();
    }

    @Override
    public String toString() {
        return SalesProgramDescription;
    }
}
