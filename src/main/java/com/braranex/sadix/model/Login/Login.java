/*
 * A plain data holder with no behaviour of its own: every field is public and none is checked or
 * defaulted here, so a value that is never set stays at Java's default, null for the Strings and 0
 * for the ints.
 */
package com.braranex.sadix.model.Login;

/**
 * The salesman's profile in the login answer. LoginViewModel stores these values in the
 * preferences that UserModel reads back.
 */
public class Login {
    public int appVersion;
    public String pathUrl;
    public String pathSvr;
    public String salesId;
    public String interval;
    public String fullName;
    public String iMEI;
    public String salesType;
    public String companyName;
    public String companyID;
    public String wHStart;
    public String wHStop;
    public String formatInv;
    /**
     * "min#max#interval".
     */
    public String TimeVisit;
    public int lastInv;
    public int custLevel;
    public String callST;
    public String canvasNo;
    public String AddressCompany;
    public String NpwpCompany;
    public int Cycleweek;
    public int currentweek;
    public String workingDay;
    public String regionId;
    public String TemplateFile;
    public String SalesmanSid;
    public String loginDate;
    public int isClear;
    public String zipSku;
    public String zipCustomer;
    public String zipDiskon;
    public String zipAset;
}
