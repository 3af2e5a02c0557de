/*
 * Groups card payment fields as strings (gndsno, Siparsino, Tutar, KartNo, Ay, Yil and CCV) behind
 * plain accessors with no checks. KrediKarti3D holds the same fields and adds an Integer CardType,
 * which this class lacks.
 */
package com.dalmeren.cagdascankal.aselive.webservisler.OdemeModul.Model;

public class KrediKarti {
    public String getGndsno() {
        return gndsno;
    }

    public void setGndsno(String gndsno) {
        this.gndsno = gndsno;
    }

    String gndsno;

    public String getSiparsino() {
        return Siparsino;
    }

    public void setSiparsino(String siparsino) {
        Siparsino = siparsino;
    }

    String Siparsino;

    public String getTutar() {
        return Tutar;
    }

    public void setTutar(String tutar) {
        Tutar = tutar;
    }

    String Tutar;

    public String getKartNo() {
        return KartNo;
    }

    public void setKartNo(String kartNo) {
        KartNo = kartNo;
    }

    String KartNo;
    String Ay;
    String Yil;
    /**
     * Named CCV here, while PostCreditCard uses CVC, so code copying values between the two must
     * map this name by hand.
     */
    String CCV;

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
}
