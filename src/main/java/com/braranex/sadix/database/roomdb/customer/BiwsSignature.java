/*
 * Serializable record of one signature: the signer's name, national identification number, phone
 * and image as Strings, plus approval status, approval comment and otpId. It is linked to another
 * record through entitySid, and isSync defaults to 0.
 */
package com.braranex.sadix.database.roomdb.customer;

import java.io.Serializable;

public class BiwsSignature implements Serializable {
    public String signatureSid;
    public String entitySid;//FK
    public String signatureName;
    public String signatureNationalIdentificationNumber;//Nomor KTP
    public String signatureImage;
    public String signaturePhoneNumber;
    public String signaturePostedBy;
    public String signaturePostedDateTime;
    public String approvalStatus;
    public String approvalComment;
    public String otpId;
    public int isSync;
}
