/*
 * Plain holder for a company name, a user name or email, a password and a selected flag, set and
 * read only through its accessors.
 */
package com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.model;

public class UserSetClass {

    public boolean isSecili() {
        return Secili;
    }

    public void setSecili(boolean secili) {
        Secili = secili;
    }

    /**
     * A primitive boolean, so it defaults to false and, unlike UserClass's Boolean fields, can
     * never be null.
     */
    boolean Secili;
    String Company;

    public String getCompany() {
        return Company;
    }

    public void setCompany(String company) {
        Company = company;
    }

    public String getUserNameormail() {
        return UserNameormail;
    }

    public void setUserNameormail(String userNameormail) {
        UserNameormail = userNameormail;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    String UserNameormail;
    String Password;

}
