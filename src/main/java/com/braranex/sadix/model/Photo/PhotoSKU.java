package com.braranex.sadix.model.Photo;

/**
 * The picture of a SKU (getskupic), as base64. Absent when the SKU has no picture.
 */
public class PhotoSKU {
    public String SKUPicture;
}
