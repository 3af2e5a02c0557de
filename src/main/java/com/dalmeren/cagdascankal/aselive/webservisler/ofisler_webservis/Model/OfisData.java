/*
 * Holds one office record as decoded by Gson in OfislerEngine.ResponseOfice, which maps each
 * element of the reply's OfisData array onto these fields. Gson matches JSON keys to field names
 * exactly, including case, so renaming a field stops it being filled.
 */
package com.dalmeren.cagdascankal.aselive.webservisler.ofisler_webservis.Model;

public class OfisData {
    String SubeAdi;
    String Adres;
    String Telefon;
    String Faks;
    String Email;
    String SubeResimUrl;
    /**
     * Enlem and Boylam keep the reply's text as it is; nothing here parses them as numbers, so a
     * caller that needs numbers must parse them itself.
     */
    String Enlem;
    String Boylam;

    public String getSubeAdi() {
        return SubeAdi;
    }

    public void setSubeAdi(String subeAdi) {
        SubeAdi = subeAdi;
    }

    public String getAdres() {
        return Adres;
    }

    public void setAdres(String adres) {
        Adres = adres;
    }

    public String getTelefon() {
        return Telefon;
    }

    public void setTelefon(String telefon) {
        Telefon = telefon;
    }

    public String getFaks() {
        return Faks;
    }

    public void setFaks(String faks) {
        Faks = faks;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getSubeResimUrl() {
        return SubeResimUrl;
    }

    public void setSubeResimUrl(String subeResimUrl) {
        SubeResimUrl = subeResimUrl;
    }

    public String getEnlem() {
        return Enlem;
    }

    public void setEnlem(String enlem) {
        Enlem = enlem;
    }

    public String getBoylam() {
        return Boylam;
    }

    public void setBoylam(String boylam) {
        Boylam = boylam;
    }
}
