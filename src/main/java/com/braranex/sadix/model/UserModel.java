/*
 * Turns string preferences into a plain object. getInstance makes a new UserModel and fills each
 * of its fourteen public fields from the preference key spelled the same as the field. Nothing is
 * cached between calls.
 */
package com.braranex.sadix.model;

import android.content.Context;

import com.braranex.sadix.util.Util;

/**
 * The logged-in salesman, read back from the preferences that LoginViewModel writes at login.
 * Each call reads the preferences again, so it always reflects the latest login.
 */
public class UserModel {
    public String UserName;
    public String Password;
    public String SalesId;
    public String SalesmanSid;
    public String FullName;
    public String CompanyID;
    public String CompanyName;
    public String AddressCompany;
    public String PathUrl;
    public String Interval;
    public String WHStart;
    public String WHStop;
    public String FormatInv;
    public String LoginDate;

    /**
     * Each call does fourteen preference reads, so a caller that calls it twice in a row reads
     * everything twice. Assigning a field of the returned object changes only that object, never
     * the stored preferences.
     */
    public static UserModel getInstance(Context context) {
        UserModel model = new UserModel();
        // The key strings are literals, so renaming a field does not change what is read. Each key
        // must match the one written at login, or that field comes back as whatever
        // Util.getStringPreference gives for an absent key.
        model.UserName = Util.getStringPreference(context, "UserName");
        model.Password = Util.getStringPreference(context, "Password");
        model.SalesId = Util.getStringPreference(context, "SalesId");
        model.SalesmanSid = Util.getStringPreference(context, "SalesmanSid");
        model.FullName = Util.getStringPreference(context, "FullName");
        model.CompanyID = Util.getStringPreference(context, "CompanyID");
        model.CompanyName = Util.getStringPreference(context, "CompanyName");
        model.AddressCompany = Util.getStringPreference(context, "AddressCompany");
        model.PathUrl = Util.getStringPreference(context, "PathUrl");
        model.Interval = Util.getStringPreference(context, "Interval");
        model.WHStart = Util.getStringPreference(context, "WHStart");
        model.WHStop = Util.getStringPreference(context, "WHStop");
        model.FormatInv = Util.getStringPreference(context, "FormatInv");
        model.LoginDate = Util.getStringPreference(context, "LoginDate");
        return model;
    }
}
