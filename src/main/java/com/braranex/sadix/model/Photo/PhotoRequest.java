package com.braranex.sadix.model.Photo;

/**
 * The customer photo of getphoto. StatusID 1 means PhotoData holds the picture as base64.
 */
public class PhotoRequest {
    public Photo photo;

    public static class Photo {
        public int StatusID;
        public String PhotoData;
    }
}
