/*
 * Read-only queries over DocumentInfo, each returning LiveData that emits the matching rows and
 * emits again when the table changes, always sorted by maker, then model, then vehicle. Filters
 * narrow step by step: maker alone, maker with model and vehicle, or maker with model and one text
 * column. Arguments go straight into SQL LIKE, so callers add their own wildcards, such as "TOY%"
 * for a prefix. A plain string matches only equal text, and SQLite ignores ASCII case in that
 * match.
 */
package com.braranex.sadix.database.roomdb.sku.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.braranex.sadix.database.roomdb.sku.DocumentInfo;

import java.util.List;

@Dao
public interface DocumentInfoDao {
    /**
     * Unfiltered list, for when no maker has been chosen.
     */
    @Query("Select * from DocumentInfo order by DocMaker, DocModel, Vehicle")
    LiveData<List<DocumentInfo>> getDefaultList();
    @Query("Select * from DocumentInfo where DocMaker like :docMaker order by DocMaker ASC,DocModel ASC,Vehicle ASC")
    LiveData<List<DocumentInfo>> getDocumentByMaker(String docMaker);
    @Query("Select * from DocumentInfo where DocMaker like :docMaker \n" +
            "AND DocModel LIKE :docModel\n" +
            "AND Vehicle LIKE :vehicle order by DocMaker ASC,DocModel ASC,Vehicle ASC")
    LiveData<List<DocumentInfo>> getDocumentByGroup(String docMaker, String docModel, String vehicle);
    /**
     * Matches text against SkuId within the given maker and model.
     */
    @Query("Select * from DocumentInfo where DocMaker like :docMaker \n" +
            "AND DocModel LIKE :docModel\n" +
            "AND SkuId LIKE :text order by DocMaker ASC,DocModel ASC,Vehicle ASC")
    LiveData<List<DocumentInfo>> getDocumentByPartNumber(String docMaker, String docModel, String text);
    /**
     * Also matches text against SkuId, the same condition as getDocumentByPartNumber.
     */
    @Query("Select * from DocumentInfo where DocMaker like :docMaker \n" +
            "AND DocModel LIKE :docModel\n" +
            "AND SkuId LIKE :text order by DocMaker ASC,DocModel ASC,Vehicle ASC")
    LiveData<List<DocumentInfo>> getDocumentByOem(String docMaker, String docModel, String text);
    /**
     * Matches text against ModelDesc. A null argument makes LIKE yield null, so no rows come back.
     */
    @Query("Select * from DocumentInfo where DocMaker like :docMaker \n" +
            "AND DocModel LIKE :docModel\n" +
            "AND ModelDesc LIKE :text order by DocMaker ASC,DocModel ASC,Vehicle ASC")
    LiveData<List<DocumentInfo>> getDocumentByPartDesc(String docMaker, String docModel, String text);
}
