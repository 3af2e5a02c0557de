/*
 * Mutable holder for one SubeTb row: SubelerProvider reads its getters to build an insert and
 * fills a new instance from each cursor row. Fields and columns match by name: ID, ulkeID,
 * subeadi_tr, subeadi_en, Adres, Telefon, Fax, Email and Resim.
 */
package com.dalmeren.cagdascankal.aselive.databaseler.subeler.model;

public class SubelerTb {
    int Id;
    /**
     * Kept as int here, though the ulkeID column is TEXT; SQLite stores the number as text on
     * insert.
     */
    int UlkeId;
    String SubeAdTr;
    String SubeAdiEn;
    String Adres;
    String Telefon;
    String Fax;
    String Email;
    /**
     * Held as String while the Resim column is INTEGER. The provider's read methods never set it,
     * so it stays null on loaded rows.
     */
    String Resim;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getUlkeId() {
        return UlkeId;
    }

    public void setUlkeId(int ulkeId) {
        UlkeId = ulkeId;
    }

    public String getSubeAdTr() {
        return SubeAdTr;
    }

    public void setSubeAdTr(String subeAdTr) {
        SubeAdTr = subeAdTr;
    }

    public String getSubeAdiEn() {
        return SubeAdiEn;
    }

    public void setSubeAdiEn(String subeAdiEn) {
        SubeAdiEn = subeAdiEn;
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

    public String getFax() {
        return Fax;
    }

    public void setFax(String fax) {
        Fax = fax;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getResim() {
        return Resim;
    }

    public void setResim(String resim) {
        Resim = resim;
    }
}
