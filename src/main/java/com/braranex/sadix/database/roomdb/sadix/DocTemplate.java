/*
 * Serializable holder for a document template's id, URL, name, format and file name; with no Room
 * annotations, it is not a table.
 */
package com.braranex.sadix.database.roomdb.sadix;

import java.io.Serializable;

public class DocTemplate implements Serializable {
    public int doc_id_primary;
    public String doc_url;
    public String doc_id;
    public String doc_name;
    public String doc_format;
    public int doc_inc;
    public String fileName;
}
