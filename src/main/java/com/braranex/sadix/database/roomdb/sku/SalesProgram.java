/*
 * Sales program record whose equality and hash depend only on SalesProgramId.
 */
package com.braranex.sadix.database.roomdb.sku;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.braranex.sadix.model.SalesProgramModel;

@Entity
public class SalesProgram {
    @PrimaryKey
    @NonNull
    public String SalesProgramId;
    public String GroupId;
    public String SalesProgramDescription;

    @Override
    public boolean equals(Object obj) {
        // A SalesProgramModel with the same id also counts as equal, so a model can be found by id
        // among SalesProgram objects.
        if (obj instanceof SalesProgramModel) {
            SalesProgramModel other = (SalesProgramModel) obj;
            return other.SalesProgramId.equals(SalesProgramId);
        }
        if (obj instanceof SalesProgram) {
            SalesProgram other = (SalesProgram) obj;
            // Two null ids count as equal here, even though Room requires the key to be non-null.
            return SalesProgramId != null ? SalesProgramId.equals(other.SalesProgramId) : other.SalesProgramId == null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, in line with the null case in equals.
        return SalesProgramId != null ? SalesProgramId.hashCode() : 0;
    }
}
