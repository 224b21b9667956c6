package com.braranex.sadix.database.roomdb.customer.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.braranex.sadix.database.roomdb.customer.BiwsBengkel;
import com.braranex.sadix.database.roomdb.customer.BiwsComment;
import com.braranex.sadix.database.roomdb.customer.BiwsCompetitor;
import com.braranex.sadix.database.roomdb.customer.BiwsDocument;
import com.braranex.sadix.database.roomdb.customer.BiwsMontase;
import com.braranex.sadix.database.roomdb.customer.BiwsPhoto;
import com.braranex.sadix.database.roomdb.customer.BiwsReklameType;
import com.braranex.sadix.database.roomdb.customer.BiwsSignature;
import com.braranex.sadix.database.roomdb.customer.BiwsSubmissionContract;

import java.util.List;

/**
 * Rows with issync=0 are the ones the "pending" queries below return. Every single-object query
 * returns null when nothing matches.
 */
@Dao
public interface  BiwsSubmissionDao {
    /**
     * Default conflict strategy aborts, so inserting an existing primary key throws instead of
     * replacing.
     */
    @Insert
    void insertBiwsSubmissionContract(BiwsSubmissionContract biwsHeader);

    /**
     * Matches on the entity's primary key; a row that isn't stored yet is left unchanged without
     * error.
     */
    @Update
    void updateBiwsSubmissionContract(BiwsSubmissionContract biwsHeader);

    @Query("select * from BiwsSubmissionContract")
    LiveData<List<BiwsSubmissionContract>> getBiws_live();

    @Query("select * from BiwsSubmissionContract where customer_sid =:sid order by addDtime desc")
    LiveData<List<BiwsSubmissionContract>> getBiwsSubmissionContractLive(String sid);

    /**
     * limit 1 picks an arbitrary match if several rows share this sid, since there is no order by.
     */
    @Query("select * from BiwsSubmissionContract where submissioCtSid =:submeissionsid  limit 1")
    BiwsSubmissionContract getBiwsSubmissionContract(String submeissionsid);

    @Query("select * from BiwsSubmissionContract where submissioCtSid =:submeissionsid  limit 1")
    LiveData<BiwsSubmissionContract> getSubmissionContractBySid_Live(String submeissionsid);


    @Query("select * from BiwsSubmissionContract where issync=0")
    List<BiwsSubmissionContract> getPendingBiwsSubmission();

    @Query("select * from BiwsSubmissionContract where issync=0 AND customer_sid=:customerSid")
    List<BiwsSubmissionContract> getPendingBiwsSubmissionbyCustSid(String customerSid);

    /**
     * Same filter as the list overload below but across all customers, observed for changes.
     */
    @Query("select * from BiwsSubmissionContract where issync=0 AND EditKe>1")
    LiveData<List<BiwsSubmissionContract>> getSubmissonDetailLogData();

    @Query("select * from BiwsSubmissionContract where issync=0 AND customer_sid=:customerSid AND EditKe>1")
    List<BiwsSubmissionContract> getSubmissonDetailLogData(String customerSid);

    @Query("select * from BiwsSubmissionContract where issync=0")
    LiveData<List<BiwsSubmissionContract>> getPendingBiwsHeader();

    /**
     * Counts unsynced rows for the customer; 0 means everything has been sent.
     */
    @Query("select count(issync) as value\n" +
            "from BiwsSubmissionContract \n" +
            "where  customer_sid=:customer_sid AND issync=0")
    Integer getBiwsSumNotSyncbycustomer_sid(String customer_sid);

    /**
     * Yields 0 or 1 in practice when submissioCtSid is unique, so it works as a pending flag.
     */
    @Query("select count(issync) as value\n" +
            "from BiwsSubmissionContract \n" +
            "where  submissioCtSid=:submissioCtSid AND issync=0")
    Integer getBiwsSumNotSyncbySubmissionSid(String submissioCtSid);

    @Insert
    void insertBiwsSignature(BiwsSignature signature);

    @Update
    void updateBiwsSignature(BiwsSignature signature);

    @Query("select * from BiwsSignature where refrenceSid=:refernceSid")
    BiwsSignature getBiwsSignature(String refernceSid);

    /**
     * Same query as getBiwsSignature.
     */
    @Query("select * from BiwsSignature where refrenceSid=:refernceSid")
    BiwsSignature getBiwsSignatureByEntity(String refernceSid);

    @Query("select * from BiwsSignature where issync=0")
    List<BiwsSignature> getPendingBiwsSignature();

    @Query("select * from BiwsSignature where issync=0 AND customer_sid=:customerSid")
    List<BiwsSignature> getPendingBiwsSignaturebyCustSid(String customerSid);

    @Query("select * from BiwsSignature where entitySid=:entitySid limit 1")
    LiveData<BiwsSignature> getBiwsSignature_live(String entitySid);


    @Insert
    void insertBiwsPhoto(BiwsPhoto photo);

    @Update
    void updateBiwsPhoto(BiwsPhoto photo);

    /**
     * Only these four columns are filled; other fields keep their defaults. The inner join drops
     * photos with no matching signature.
     */
    @Query("select ph.Small, ph.Large, ph.issync, s.fieldname from BiwsPhoto ph join BiwsSignature s on ph.refrenceSid=s.refrenceSid where ph.refrenceSid=:refernceSid")
    BiwsPhoto getBiwsPhoto(String refernceSid);

    @Query("select * from BiwsPhoto where refrenceSid=:refernceSid")
    LiveData<List<BiwsPhoto>> getBiwsPhoto_live(String refernceSid);
    @Query("select * from BiwsPhoto where refrenceSid=:refernceSid")
    List<BiwsPhoto> getBiwsPhotoList(String refernceSid);

    @Query("select * from BiwsPhoto where issync=0")
    List<BiwsPhoto> getPendingBiwsPhoto();

    @Query("select * from BiwsPhoto where issync=0 AND customer_sid=:customerSid")
    List<BiwsPhoto> getPendingBiwsPhotobyCustSid(String customerSid);

    @Insert
    void insertBiwsMontase(BiwsMontase montase);

    @Update
    void updateBiwsMontase(BiwsMontase montase);

    @Query("select * from BiwsMontase where submissionCeSid=:submissionceSid")
    BiwsMontase getBiwsMontaseBySid(String submissionceSid);

    @Query("select * from BiwsMontase where issync=:isSync")
    List<BiwsMontase> BiwsMontase_issync(int isSync);

    @Query("select * from BiwsMontase where refrenceSid=:refernceSid AND status=:status")
    LiveData<List<BiwsMontase>> getMontaseList_Live(String refernceSid, int status);

    @Query("select * from BiwsMontase where customer_sid=:customer_sid AND status=:status order by addDtime desc")
    LiveData<List<BiwsMontase>> getMontaseList_Live_byCustomerSid(String customer_sid, int status);


    /**
     * fieldname comes from signature.subject here, not from a fieldname column. LIKE matches
     * "Montase" anywhere in formName, ignoring ASCII case.
     */
    @Query("select photo.*, signature.subject as fieldname from BiwsPhoto photo join BiwsSignature signature on photo.refrenceSid=signature.refrenceSid where photo.issync=0 AND photo.customer_sid=:customerSid AND signature.formName like '%Montase%'")
    List<BiwsPhoto> getPendingMontase_PhotobyCustSid(String customerSid);


    @Query("select signature.* from BiwsSignature signature where signature.issync=0 AND signature.customer_sid=:customerSid AND signature.formName like '%Montase%'")
    List<BiwsSignature> getPendingMontase_SignaturebyCustSid(String customerSid);

    /**
     * Status 4 is excluded here and taken alone by the next query, so the two split the pending
     * rows between them.
     */
    @Query("select * from BiwsMontase where issync=0 AND status<>4 AND customer_sid=:customerSid")
    List<BiwsMontase> getPendingMontasebyCustSid(String customerSid);

    @Query("select * from BiwsMontase where issync=0 AND status=4 AND customer_sid=:customerSid")
    List<BiwsMontase> getPendingRejivenationCustSid(String customerSid);

    @Insert
    void insertBiwsBengkel(BiwsBengkel bengkel);

    @Update
    void updateBiwsBengkel(BiwsBengkel bengkel);
    @Query("select * from BiwsBengkel where customerSid=:customerSid limit 1")
    LiveData<BiwsBengkel> getBiwsBengkel_live(String customerSid);

    @Query("select * from BiwsBengkel where customerSid=:customerSid limit 1")
    BiwsBengkel getBiwsBengkel_nolive(String customerSid);

    @Query("select * from BiwsBengkel where bengkelSid=:bengkelSid limit 1")
    BiwsBengkel getBiwsBengkelBySid(String bengkelSid);

    @Insert
    void insertBiwsCompetitor(BiwsCompetitor competitor);

    @Update
    void updateBiwsCompetitor(BiwsCompetitor competitor);

    @Query("select * from BiwsCompetitor where submissionceSid=:submissionceSid AND brandSid=:brandSid")
    BiwsCompetitor getBiwsCompetitorBySid(String submissionceSid, String brandSid);

    @Query("select * from BiwsCompetitor where submissionceSid=:submissionceSid")
    LiveData<List<BiwsCompetitor>> getBiwsCompetor_live(String submissionceSid);

    @Insert
    void insertBiwsReklame(BiwsReklameType reklame);

    @Update
    void updateBiwsReklame(BiwsReklameType reklame);

    /**
     * All three keys must match; a null argument never equals anything, so the result is null.
     */
    @Query("select * from BiwsReklameType where submissionceSid=:submissionceSid AND typeSid=:reklameType AND msjSid=:msj_sid")
    BiwsReklameType getBiwsJenisReklame(String submissionceSid, String reklameType, String msj_sid);

    @Query("select * from BiwsReklameType where submissionceSid=:submissionceSid")
    LiveData<List<BiwsReklameType>> getTypeREklame_live(String submissionceSid);

    @Query("select * from BiwsReklameType where submissionceSid=:submissionceSid")
    List<BiwsReklameType> getBiwsReklametypeList(String submissionceSid);

    /**
     * An empty list matches no rows and changes nothing.
     */
    @Query("UPDATE BiwsSubmissionContract SET isnotif = 0 WHERE submissioCtSid IN (:id)")
    public void updateisnotif_0(List<String> id);

    /**
     * Runs whatever SQL the caller builds; the int comes from the first column of the result.
     */
    @RawQuery
    int checkpoint(SimpleSQLiteQuery supportSQLiteQuery);

    /**
     * Only the comment column is selected, so other fields of the returned object stay at
     * defaults.
     */
    @Query("select comment from BiwsComment where submissioCtSid=:submissioctSid limit 1")
    BiwsComment getBiwsCommentBySId(String submissioctSid);

    @Insert
    void insertBiwsComment(BiwsComment biwsComment);

    @Update
    void updateBiwsComment(BiwsComment biwsComment);

    @Query("select * from BiwsComment where submissioCtSid=:submissioctSid")
    LiveData<List<BiwsComment>> geBiwsComment_Live(String submissioctSid);
    @Query("select * from BiwsDocument where refrenceSid=:refrenceSid limit 1")
    BiwsDocument getBiwsDocumentBySId(String refrenceSid);

    /**
     * limit 1 means the list holds at most one document.
     */
    @Query("select * from BiwsDocument where refrenceSid=:refrenceSid limit 1")
    LiveData<List<BiwsDocument>> getBiwsDocument_Live(String refrenceSid);

    @Insert
    void insertBiwsDocument(BiwsDocument biwsDocument);
    @Update
    void updateBiwsDocument(BiwsDocument biwsDocument);

}
