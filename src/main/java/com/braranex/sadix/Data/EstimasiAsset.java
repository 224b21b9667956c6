/*
 * Plain holder for one estimate item's index, name, value and type fields.
 */
package com.braranex.sadix.Data;

public class EstimasiAsset {
    public int IDX;
    public String NAME;
    public String submission_item_sid;
    public String value;
    public int TYPE;
    public String TYPE_CLASS;
}
