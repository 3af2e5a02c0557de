/*
 * Holds the string fields processorder, procreturncode, errmsg, oid and appr, a Basari flag, a
 * Message string and an is_Excep flag. Each field sits behind a plain getter and setter with no
 * checks. The two flags are boxed Booleans and stay null until set.
 */
package com.dalmeren.cagdascankal.aselive.webservisler.OdemeModul.Model;

public class ResponseCard {

    public String getProcessorder() {
        return processorder;
    }

    public void setProcessorder(String processorder) {
        this.processorder = processorder;
    }

    String processorder;

    public String getProcreturncode() {
        return procreturncode;
    }

    public void setProcreturncode(String procreturncode) {
        this.procreturncode = procreturncode;
    }

    String procreturncode;

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    String errmsg;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    String oid;

    public String getAppr() {
        return appr;
    }

    public void setAppr(String appr) {
        this.appr = appr;
    }

    String appr;

    /**
     * Basari and is_Excep are separate nullable flags, and nothing here keeps them consistent with
     * each other, so a reader should null-check each one before unboxing it.
     */
    public Boolean getBasari() {
        return Basari;
    }

    public void setBasari(Boolean basari) {
        Basari = basari;
    }

    Boolean Basari;

    /**
     * Message is independent of errmsg, and the two may carry different text.
     */
    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    String Message;

    public Boolean getIs_Excep() {
        return is_Excep;
    }

    public void setIs_Excep(Boolean is_Excep) {
        this.is_Excep = is_Excep;
    }

    Boolean is_Excep;
}
