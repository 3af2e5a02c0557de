/*
 * Holds a Basari flag, a Message, a ResponseData string and two further strings, OkUrl and
 * FailUrl. Each is exposed through a plain getter and setter with no checks.
 */
package com.dalmeren.cagdascankal.aselive.webservisler.OdemeModul.Model;

public class ResponseCard3d {
    Boolean Basari;
    String Message;
    String ResponseData;

    public Boolean getBasari() {
        return Basari;
    }

    public void setBasari(Boolean basari) {
        Basari = basari;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getResponseData() {
        return ResponseData;
    }

    public void setResponseData(String responseData) {
        ResponseData = responseData;
    }

    public String getOkUrl() {
        return OkUrl;
    }

    public void setOkUrl(String okUrl) {
        OkUrl = okUrl;
    }

    public String getFailUrl() {
        return FailUrl;
    }

    public void setFailUrl(String failUrl) {
        FailUrl = failUrl;
    }

    /**
     * Kept as plain strings that nothing here parses or checks as URLs.
     */
    String OkUrl;
    String FailUrl;
}
