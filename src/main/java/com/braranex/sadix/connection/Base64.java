package com.braranex.sadix.connection;

import java.io.IOException;

/**
 * Base64 helper for the image and photo payloads the server sends and receives. Encoding gives
 * one line without breaks; decoding skips line breaks and other whitespace.
 */
public class Base64 {

    private Base64() {
    }

    public static String encodeBytes(byte[] source) {
        return android.util.Base64.encodeToString(source, android.util.Base64.NO_WRAP);
    }

    /**
     * Throws IOException when the text is null or not valid Base64.
     */
    public static byte[] decode(String s) throws IOException {
        if (s == null) {
            throw new IOException("Base64 input is null");
        }
        try {
            return android.util.Base64.decode(s, android.util.Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new IOException(e.getMessage(), e);
        }
    }
}
