package com.braranex.sadix.fragment.customer;

/**
 * Callback that receives a finished signature encoded as a Base64 string.
 */
public interface FinishSignatureListener {
    void inFinishSignature(String base64);
}
