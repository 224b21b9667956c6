package com.braranex.sadix.fragment.customer;

/**
 * Callback that receives the path of a finished signature's image file.
 */
public interface FinishSignatureListener {
    void inFinishSignature(String signaturePath);
}
