/*
 * Configuration entry whose identity rests only on ConfigId.
 */
package com.braranex.sadix.database.roomdb.customer;

public class CustConfig {

    public int ConfigId;

    public String ConfigClass;

    public String ConfigName;

    public String ConfigNo;

    public String Var1;

    public String Var2;

    public String Var3;

    public String Var4;

    public String Desz;

    public CustConfig(int ConfigId) {
        this.ConfigId = ConfigId;
    }

    /**
     * With true, the entry gets id -2 and the label "- Select -". With false, ConfigId stays 0 and
     * every String stays null.
     */
    public CustConfig(boolean create) {
        if (create) {
            this.ConfigId = -2;
            this.ConfigName = "- Select -";
        }
    }


    /**
     * Compares ids alone, so any two entries with the same ConfigId are equal whatever their
     * names.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof CustConfig) {
            return ((CustConfig) o).ConfigId == this.ConfigId;
        }
        return false;
    }

}
