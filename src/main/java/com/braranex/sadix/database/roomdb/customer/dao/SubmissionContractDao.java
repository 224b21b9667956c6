/*
 * Declares access to submission contracts, their items and their photos, each looked up by
 * customer sid, submission sid or submission number. The methods that return `List`, a single
 * entity, `Integer` or nothing run once and give their result directly. The methods that return
 * `LiveData` hand back an observable result instead. Several lookups return only `String` lists
 * instead of entities.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import androidx.lifecycle.LiveData;

import com.braranex.sadix.database.roomdb.sadix.SubmissionContract;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContractItem;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContractPhoto;

import java.util.List;

public interface SubmissionContractDao {

    void insertSubmissionContract(SubmissionContract salesSubmissionContract);
    void updateSubmissionContract(SubmissionContract salesSubmissionContract);
    /**
     * Two `getPending...` variants exist for contracts: one over all rows and one limited to a
     * single customer sid.
     */
    List<SubmissionContract> getPendingSubmissionContract();
    List<SubmissionContract> getPendingSubmissionContractbyCustSid(String customer_sid);
    void insertSubmissionContractItem(List<SubmissionContractItem> listsalesSubmissionContractItem);
    void insertSubmissionContractItem1(SubmissionContractItem  salesSubmissionContractItem);
    void updateSubmissionContractItem(SubmissionContractItem  salesSubmissionContractItem);
    List<SubmissionContractItem> getPendingSubmissionContractItem(String submission_sid);

    /**
     * The `LiveData` and `NoLive` variants take the same pair of keys, customer sid and submission
     * number, and differ only in being observable or one-shot.
     */
    LiveData<List<SubmissionContractItem>> getSubmissionContractItem(String customer_sid, String submission_nomor);
    List<SubmissionContractItem> getSubmissionContractItemNoLive(String customer_sid, String submission_nomor);
    LiveData<List<SubmissionContract>> getSubmissionLiveData(String customer_sid);

    /**
     * Takes the submission number, a status and a type, and returns nothing, so a caller cannot
     * tell from the result how many rows changed.
     */
    void updatestatussubmissionto(String submission_nomor,String status,String type);

    /**
     * The `...Sid` and `...SidFile` lookups return plain strings, each with an all-rows form and a
     * form taking a customer sid.
     */
    List<String> getPendingSubmissionContractItemSid();

    List<String> getPendingSubmissionContractItemSidbycustSid(String customer_sid);

    List<String> getPendingSubmissionContractItemSidFilebycustSid(String customer_sid);

    List<String> getPendingSubmissionContractPhotoSidFilebucustSid(String customer_sid);

    List<String> getPendingSubmissionContractItemSidFile();
    List<SubmissionContractPhoto> getPendingSubmissionContractPhoto();
    List<String> getPendingSubmissionContractPhotoSidFile();
    SubmissionContractItem getSubmissionItemSid(String submission_sid);
    SubmissionContract getSubmissionContract(String submission_sid);
    SubmissionContractPhoto getSubmissionPhotobyType(String submission_sid, String photoo);
    /**
     * Overloads the parameterless `getPendingSubmissionContractPhoto` with a submission sid
     * filter.
     */
    List<SubmissionContractPhoto> getPendingSubmissionContractPhoto(String submission_sid);
    List<SubmissionContractItem> getPendingSubmissionContractItemFile(String submission_sid);

    void  insertSubmissionContractphoto(SubmissionContractPhoto  submissionContractPhoto);
    void updateSubmissionContractphoto(SubmissionContractPhoto  submissionContractPhoto);
    SubmissionContractPhoto getSubmissionContractPhotobySid(String submission_sid);

    LiveData<List<SubmissionContract>> getSubmissionContractLiveisApprove();
    LiveData<List<SubmissionContract>> getPendingSubmissionContractHeader();

    /**
     * Returns a boxed `Integer`, so callers should allow for null before unboxing.
     */
    Integer getSubmissonSumNotSyncbycustomer_sid(String customer_sid);

    Integer getSubmissonSumNotSyncbySubmissionSid(String customer_sid);

    List<SubmissionContract> getSubmissonDetailLogData(String customer_sid);

    LiveData<List<SubmissionContractItem>> getSubmissionContractItemLogdata(String customer_sid, String submission_nomor);

}
