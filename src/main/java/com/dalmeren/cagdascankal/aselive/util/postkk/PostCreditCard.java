/*
 * Carries card payment input as plain strings: Ay, Yil, CVC, KartNo, SiparisNo, Tutar and GndSno,
 * each with a getter and setter. Nothing is validated or converted, so callers own the formatting,
 * and a field that is never set reads back as null.
 */
package com.dalmeren.cagdascankal.aselive.util.postkk;

public class PostCreditCard {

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

    public String getCVC() {
        return CVC;
    }

    public void setCVC(String CVC) {
        this.CVC = CVC;
    }

    public String getKartNo() {
        return KartNo;
    }

    public void setKartNo(String kartNo) {
        KartNo = kartNo;
    }

    public String getSiparisNo() {
        return SiparisNo;
    }

    public void setSiparisNo(String siparisNo) {
        SiparisNo = siparisNo;
    }

    public String getTutar() {
        return Tutar;
    }

    public void setTutar(String tutar) {
        Tutar = tutar;
    }

    public String getGndSno() {
        return GndSno;
    }

    public void setGndSno(String gndSno) {
        GndSno = gndSno;
    }

    /**
     * Package-private, so classes in this package can read these fields without going through the
     * accessors.
     */
    String Ay, Yil, CVC, KartNo, SiparisNo, Tutar, GndSno;
}
