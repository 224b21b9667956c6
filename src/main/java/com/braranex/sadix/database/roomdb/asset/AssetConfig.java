/*
 * Room entity for the ASSET_CONFIG table, keyed by a caller-supplied IDX. Equality compares IDX
 * alone, so a "- Select -" placeholder with IDX -1 matches only another entry with IDX -1.
 */
package com.braranex.sadix.database.roomdb.asset;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "ASSET_CONFIG")
public class AssetConfig {
    @PrimaryKey(autoGenerate = false)
    public int IDX;
    public String NAME;
    public int TYPE;
    public String TYPE_CLASS;

    /**
     * With false, every field keeps its default (IDX 0, strings null).
     */
    public AssetConfig(boolean isFirst){
        if (isFirst){
            IDX = -1;
            NAME = "- Select -";
        }
    }
    public AssetConfig(int IDX){
        this.IDX = IDX;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof AssetConfig) && IDX == ((AssetConfig)obj).IDX;
    }
}
