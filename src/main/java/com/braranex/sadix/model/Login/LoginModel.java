package com.braranex.sadix.model.Login;

import com.braranex.sadix.database.roomdb.sadix.DocTemplate;

import java.util.List;

/**
 * Answer of userLogin. Result is set only when the login is refused; otherwise loginException
 * carries "OK" and the profile, modules and document templates follow.
 */
public class LoginModel {
    public String Result;
    public LoginException loginException;
    public Login login;
    public List<AppModul> appModuls;
    public List<DocTemplate> docTemplates;

    public static class LoginException {
        public String Result;
    }
}
