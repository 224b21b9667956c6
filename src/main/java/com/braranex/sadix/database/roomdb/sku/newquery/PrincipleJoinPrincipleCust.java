/*
 * Result holder Room fills from a query's PrinsipleId and PrincipleName columns, matched by
 * ColumnInfo name.
 */
package com.braranex.sadix.database.roomdb.sku.newquery;

import androidx.room.ColumnInfo;

public class PrincipleJoinPrincipleCust {
    @ColumnInfo(name = "PrinsipleId")
    public int PrinsipleId;

    @ColumnInfo(name = "PrincipleName")
    public String PrincipleName;
}
