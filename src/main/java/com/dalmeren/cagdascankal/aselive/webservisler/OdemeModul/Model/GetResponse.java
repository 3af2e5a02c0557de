/*
 * Holds a message string and a nullable Boolean Basari flag, exposed through accessors with no
 * logic.
 */
package com.dalmeren.cagdascankal.aselive.webservisler.OdemeModul.Model;

public class GetResponse {
    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    String Message;

    /**
     * Returns a boxed Boolean that stays null until set; check for null before unboxing.
     */
    public Boolean getBasari() {
        return Basari;
    }

    public void setBasari(Boolean basari) {
        Basari = basari;
    }

    Boolean Basari;
}
