/*
 * Callback that hands back a finished signature together with its photo in one call.
 */
package com.braranex.sadix.ui.kunjungan.submission_biws;

import com.braranex.sadix.database.roomdb.customer.BiwsPhoto;
import com.braranex.sadix.database.roomdb.customer.BiwsSignature;

public interface FinishSignatureListener {
    void inFinishSignature(BiwsSignature biwsSignature, BiwsPhoto biwsPhoto);
}
