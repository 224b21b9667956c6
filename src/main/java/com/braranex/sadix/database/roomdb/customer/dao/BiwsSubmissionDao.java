/*
 * Room data-access interface for a customer's submission contracts and the records attached to
 * them: signatures, photos, montase rows, bengkel data with competitors, reklame types, comments
 * and documents. Child rows point to their parent by entitySid, or by contractSubmissionSid,
 * contractSid or bengkelSid, so the per-customer queries walk from contract to signature to photo
 * through nested selects. Contracts, signatures, photos and montase rows carry an issync flag, and
 * the pending queries read the rows where it is 0. Methods returning LiveData re-run when Room
 * sees their tables change, while the others run once, synchronously.
 */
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

@Dao
public interface  BiwsSubmissionDao {
    @Insert
    void insertBiwsSubmissionContract(BiwsSubmissionContract biwsHeader);

    @Update
    void updateBiwsSubmissionContract(BiwsSubmissionContract biwsHeader);

    /**
     * Every contract of every customer, unfiltered and unordered.
     */
    @Query("select * from BiwsSubmissionContract")
    LiveData<List<BiwsSubmissionContract>> getBiws_live();

    /**
     * Newest contract first for one customer; rows with equal contractDate come back in no fixed
     * order.
     */
    @Query("select * from BiwsSubmissionContract where customerSid =:sid order by contractDate desc")
    LiveData<List<BiwsSubmissionContract>> getBiwsSubmissionContractLive(String sid);

    /**
     * Returns null when no contract has this sid, since the return type is a single entity.
     */
    @Query("select * from BiwsSubmissionContract where contractSubmissionSid =:submeissionsid  limit 1")
    BiwsSubmissionContract getBiwsSubmissionContract(String submeissionsid);

    /**
     * Observable form of getBiwsSubmissionContract; it emits null while no row matches and emits
     * again after writes to the table.
     */
    @Query("select * from BiwsSubmissionContract where contractSubmissionSid =:submeissionsid  limit 1")
    LiveData<BiwsSubmissionContract> getSubmissionContractBySid_Live(String submeissionsid);


    /**
     * Unsent contracts of all customers; getSubmissonDetailLogData and getPendingBiwsHeader repeat
     * this filter but return LiveData.
     */
    @Query("select * from BiwsSubmissionContract where issync=0")
    List<BiwsSubmissionContract> getPendingBiwsSubmission();

    @Query("select * from BiwsSubmissionContract where issync=0 AND customerSid=:customerSid")
    List<BiwsSubmissionContract> getPendingBiwsSubmissionbyCustSid(String customerSid);

    @Query("select * from BiwsSubmissionContract where issync=0")
    LiveData<List<BiwsSubmissionContract>> getSubmissonDetailLogData();

    /**
     * Overload of the LiveData method with the same name, narrowed to one customer and returned
     * once as a plain list.
     */
    @Query("select * from BiwsSubmissionContract where issync=0 AND customerSid=:customerSid")
    List<BiwsSubmissionContract> getSubmissonDetailLogData(String customerSid);

    @Query("select * from BiwsSubmissionContract where issync=0")
    LiveData<List<BiwsSubmissionContract>> getPendingBiwsHeader();

    /**
     * count(issync) counts only non-null values, and the where clause already demands issync=0, so
     * this is the number of pending contracts for the customer; three unsent contracts give 3.
     */
    @Query("select count(issync) as value\n" +
            "from BiwsSubmissionContract \n" +
            "where  customerSid=:customer_sid AND issync=0")
    Integer getBiwsSumNotSyncbycustomer_sid(String customer_sid);

    /**
     * Yields 0 or 1 in practice, contractSubmissionSid being the key, so it works as a pending flag.
     */
    @Query("select count(issync) as value\n" +
            "from BiwsSubmissionContract \n" +
            "where  contractSubmissionSid=:submissioCtSid AND issync=0")
    Integer getBiwsSumNotSyncbySubmissionSid(String submissioCtSid);

    @Insert
    void insertBiwsSignature(BiwsSignature signature);

    @Update
    void updateBiwsSignature(BiwsSignature signature);

    @Query("select * from BiwsSignature where signatureSid=:refernceSid")
    BiwsSignature getBiwsSignature(String refernceSid);

    /**
     * Like getBiwsSignature, but finds the signature by the entity it signs (entitySid), not by signatureSid.
     */
    @Query("select * from BiwsSignature where entitySid=:refernceSid")
    BiwsSignature getBiwsSignatureByEntity(String refernceSid);

    /**
     * Unsent signatures of any entity, whether contract or montase.
     */
    @Query("select * from BiwsSignature where issync=0")
    List<BiwsSignature> getPendingBiwsSignature();

    /**
     * Pending signatures whose entitySid is one of the customer's contracts; signatures on montase
     * rows come from getPendingMontase_SignaturebyCustSid.
     */
    @Query("select * from BiwsSignature where issync=0 AND entitySid in (select contractSubmissionSid from BiwsSubmissionContract where customerSid=:customerSid)")
    List<BiwsSignature> getPendingBiwsSignaturebyCustSid(String customerSid);

    /**
     * Limit 1 keeps a single signature per entity even if several rows share the entitySid.
     */
    @Query("select * from BiwsSignature where entitySid=:entitySid limit 1")
    LiveData<BiwsSignature> getBiwsSignature_live(String entitySid);


    @Insert
    void insertBiwsPhoto(BiwsPhoto photo);

    @Update
    void updateBiwsPhoto(BiwsPhoto photo);

    /**
     * The photo with this photoSid, or null.
     */
    @Query("select * from BiwsPhoto where photoSid=:refernceSid")
    BiwsPhoto getBiwsPhoto(String refernceSid);

    /**
     * Every photo attached to one entity, observed; getBiwsPhotoList runs the same query once.
     */
    @Query("select * from BiwsPhoto where entitySid=:refernceSid")
    LiveData<List<BiwsPhoto>> getBiwsPhoto_live(String refernceSid);
    @Query("select * from BiwsPhoto where entitySid=:refernceSid")
    List<BiwsPhoto> getBiwsPhotoList(String refernceSid);

    /**
     * Unsent photos of every owner.
     */
    @Query("select * from BiwsPhoto where issync=0")
    List<BiwsPhoto> getPendingBiwsPhoto();

    /**
     * The union gathers two kinds of owner sid for the customer, its contract sids and the sids of
     * signatures given on those contracts, so a pending photo attached to either is returned;
     * union also drops repeated sids.
     */
    @Query("select * from BiwsPhoto where issync=0 AND entitySid in (select contractSubmissionSid from BiwsSubmissionContract where customerSid=:customerSid union select signatureSid from BiwsSignature where entitySid in (select contractSubmissionSid from BiwsSubmissionContract where customerSid=:customerSid))")
    List<BiwsPhoto> getPendingBiwsPhotobyCustSid(String customerSid);

    @Insert
    void insertBiwsMontase(BiwsMontase montase);

    @Update
    void updateBiwsMontase(BiwsMontase montase);

    /**
     * Returns null when no montase row has this sid.
     */
    @Query("select * from BiwsMontase where montaseSid=:submissionceSid")
    BiwsMontase getBiwsMontaseBySid(String submissionceSid);

    /**
     * Montase rows by sync state; passing 0 gives the unsent ones.
     */
    @Query("select * from BiwsMontase where issync=:isSync")
    List<BiwsMontase> BiwsMontase_issync(int isSync);

    /**
     * Montase rows of one contract, filtered by the isRejuvenation value passed in.
     */
    @Query("select * from BiwsMontase where contractSid=:refernceSid AND isRejuvenation=:status")
    LiveData<List<BiwsMontase>> getMontaseList_Live(String refernceSid, int status);

    /**
     * The same isRejuvenation filter across all of a customer's montase rows, latest installation
     * date first.
     */
    @Query("select * from BiwsMontase where customerSid=:customer_sid AND isRejuvenation=:status order by montaseInstallationDate desc")
    LiveData<List<BiwsMontase>> getMontaseList_Live_byCustomerSid(String customer_sid, int status);


    /**
     * Unsent photos of the customer's montase rows and of the signatures given for them.
     */
    @Query("select photo.* from BiwsPhoto photo where photo.issync=0 AND photo.entitySid in (select montaseSid from BiwsMontase where customerSid=:customerSid union select signature.signatureSid from BiwsSignature signature join BiwsMontase montase on signature.entitySid=montase.montaseSid where montase.customerSid=:customerSid)")
    List<BiwsPhoto> getPendingMontase_PhotobyCustSid(String customerSid);


    /**
     * Pending signatures whose entity is one of the customer's montase rows; contract signatures
     * come from getPendingBiwsSignaturebyCustSid.
     */
    @Query("select signature.* from BiwsSignature signature where signature.issync=0 AND signature.entitySid in (select montaseSid from BiwsMontase where customerSid=:customerSid)")
    List<BiwsSignature> getPendingMontase_SignaturebyCustSid(String customerSid);

    /**
     * Rejuvenation rows are excluded here and taken alone by the next query, so the two split the pending
     * rows between them.
     */
    @Query("select * from BiwsMontase where issync=0 AND isRejuvenation<>1 AND customerSid=:customerSid")
    List<BiwsMontase> getPendingMontasebyCustSid(String customerSid);

    /**
     * Pending rejuvenation rows of one customer, the counterpart of getPendingMontasebyCustSid.
     */
    @Query("select * from BiwsMontase where issync=0 AND isRejuvenation=1 AND customerSid=:customerSid")
    List<BiwsMontase> getPendingRejivenationCustSid(String customerSid);

    @Insert
    void insertBiwsBengkel(BiwsBengkel bengkel);

    @Update
    void updateBiwsBengkel(BiwsBengkel bengkel);
    /**
     * The argument is compared with contractSubmissionSid, so this returns the bengkel row of one
     * contract; limit 1 keeps the first if several exist.
     */
    @Query("select * from BiwsBengkel where contractSubmissionSid=:customerSid limit 1")
    LiveData<BiwsBengkel> getBiwsBengkel_live(String customerSid);

    /**
     * One-shot twin of getBiwsBengkel_live with the same filter.
     */
    @Query("select * from BiwsBengkel where contractSubmissionSid=:customerSid limit 1")
    BiwsBengkel getBiwsBengkel_nolive(String customerSid);

    @Query("select * from BiwsBengkel where bengkelSid=:bengkelSid limit 1")
    BiwsBengkel getBiwsBengkelBySid(String bengkelSid);

    @Insert
    void insertBiwsCompetitor(BiwsCompetitor competitor);

    @Update
    void updateBiwsCompetitor(BiwsCompetitor competitor);

    /**
     * The first argument matches bengkelSid and the second competitorSid, picking one competitor
     * entry of one bengkel; null when absent.
     */
    @Query("select * from BiwsCompetitor where bengkelSid=:submissionceSid AND competitorSid=:brandSid")
    BiwsCompetitor getBiwsCompetitorBySid(String submissionceSid, String brandSid);

    /**
     * Every competitor row of one bengkel, observed.
     */
    @Query("select * from BiwsCompetitor where bengkelSid=:submissionceSid")
    LiveData<List<BiwsCompetitor>> getBiwsCompetor_live(String submissionceSid);

    @Insert
    void insertBiwsReklame(BiwsReklameType reklame);

    @Update
    void updateBiwsReklame(BiwsReklameType reklame);

    /**
     * Binds the first argument to reklameSid, the second to contractSid and the third to
     * montaseSid; all three must match, and null comes back when no row does.
     */
    @Query("select * from BiwsReklameType where reklameSid=:submissionceSid AND contractSid=:reklameType AND montaseSid=:msj_sid")
    BiwsReklameType getBiwsJenisReklame(String submissionceSid, String reklameType, String msj_sid);

    /**
     * Matches on customerSid; getBiwsReklametypeList runs the same query once.
     */
    @Query("select * from BiwsReklameType where customerSid=:submissionceSid")
    LiveData<List<BiwsReklameType>> getTypeREklame_live(String submissionceSid);

    @Query("select * from BiwsReklameType where customerSid=:submissionceSid")
    List<BiwsReklameType> getBiwsReklametypeList(String submissionceSid);

    /**
     * Room expands the list into one bound parameter per element, so every listed contract gets
     * isnotif set to 0 in one statement; an empty list updates nothing.
     */
    @Query("UPDATE BiwsSubmissionContract SET isnotif = 0 WHERE contractSubmissionSid IN (:id)")
    public void updateisnotif_0(List<String> id);

    /**
     * Runs whatever SQL the caller passes through Room's raw-query path, which Room cannot check
     * at build time, so the statement text and its int result are up to the caller.
     */
    @RawQuery
    int checkpoint(SimpleSQLiteQuery supportSQLiteQuery);

    @Query("select comment from BiwsComment where biwsCommentSid=:submissioctSid limit 1")
    BiwsComment getBiwsCommentBySId(String submissioctSid);

    @Insert
    void insertBiwsComment(BiwsComment biwsComment);

    @Update
    void updateBiwsComment(BiwsComment biwsComment);

    /**
     * Every comment of one entity, observed.
     */
    @Query("select * from BiwsComment where entitySid=:submissioctSid")
    LiveData<List<BiwsComment>> geBiwsComment_Live(String submissioctSid);
    /**
     * Returns null when no document has this sid.
     */
    @Query("select * from BiwsDocument where documentSid=:refrenceSid limit 1")
    BiwsDocument getBiwsDocumentBySId(String refrenceSid);

    /**
     * Because of limit 1 the emitted list holds at most one document for the entity.
     */
    @Query("select * from BiwsDocument where entitySid=:refrenceSid limit 1")
    LiveData<List<BiwsDocument>> getBiwsDocument_Live(String refrenceSid);

    @Insert
    void insertBiwsDocument(BiwsDocument biwsDocument);
    @Update
    void updateBiwsDocument(BiwsDocument biwsDocument);

}
