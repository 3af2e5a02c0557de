/*
 * Holds the same string card payment fields as KrediKarti plus an Integer CardType. Each field
 * sits behind a plain getter and setter, with no validation or conversion.
 */
package com.dalmeren.cagdascankal.aselive.webservisler.OdemeModul.Model;

public class KrediKarti3D {

    /**
     * Boxed Integer, so it stays null until set, and unboxing it into an int before it is set
     * throws NullPointerException.
     */
    Integer CardType;
    String KartNo;
    /**
     * Ay and Yil are strings, so a value such as "05" keeps its leading zero exactly as the setter
     * received it.
     */
    String Ay;
    String Yil;
    String CCV;
    String Tutar;
    String Siparsino;
    String gndsno;

    public Integer getCardType() {
        return CardType;
    }

    public void setCardType(Integer cardType) {
        CardType = cardType;
    }

    public String getKartNo() {
        return KartNo;
    }

    public void setKartNo(String kartNo) {
        KartNo = kartNo;
    }

    public String getAy() {
        return Ay;
    }

    public void setAy(String ay) {
        Ay = ay;
    }

    public String getYil() {
        return Yil;
    }

    public void setYil(String yil) {
        Yil = yil;
    }

    public String getCCV() {
        return CCV;
    }

    public void setCCV(String CCV) {
        this.CCV = CCV;
    }

    public String getTutar() {
        return Tutar;
    }

    public void setTutar(String tutar) {
        Tutar = tutar;
    }

    public String getSiparsino() {
        return Siparsino;
    }

    public void setSiparsino(String siparsino) {
        Siparsino = siparsino;
    }

    public String getGndsno() {
        return gndsno;
    }

    public void setGndsno(String gndsno) {
        this.gndsno = gndsno;
    }
}
