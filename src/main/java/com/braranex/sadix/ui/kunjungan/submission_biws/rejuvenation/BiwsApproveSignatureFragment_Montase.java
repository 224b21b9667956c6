package com.braranex.sadix.ui.kunjungan.submission_biws.rejuvenation;

import com.braranex.sadix.ui.kunjungan.submission_biws.BiwsApproveSignatureFragment;
import com.braranex.sadix.ui.kunjungan.submission_biws.FinishSignatureListener;

/**
 * The customer's signing of an approved rejuvenation montase: the same two steps as the contract
 * signing (signer, signature, validation photo) under the montase title.
 */
public class BiwsApproveSignatureFragment_Montase extends BiwsApproveSignatureFragment {

    public static BiwsApproveSignatureFragment_Montase newInstance(String montaseSid, FinishSignatureListener listener) {
        BiwsApproveSignatureFragment_Montase fragment = new BiwsApproveSignatureFragment_Montase();
        fragment.setup(montaseSid, listener);
        fragment.setTitle("Persetujuan Rejuvenation");
        return fragment;
    }
}
