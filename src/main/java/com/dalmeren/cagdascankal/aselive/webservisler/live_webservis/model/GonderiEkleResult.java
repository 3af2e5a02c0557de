/*
 * Holds the outcome of a shipment-add call: a success flag, a payment-pending flag and two message
 * strings. Each field is a reference type that stays null until set, so callers that unbox
 * getBasari or getOdemeBekliyor must handle null first.
 */
package com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.model;

public class GonderiEkleResult {
    Boolean basari,OdemeBekliyor;
    String mesaj,HataMesaji;

    public String getHataMesaji() {
        return HataMesaji;
    }

    public void setHataMesaji(String hataMesaji) {
        HataMesaji = hataMesaji;
    }

    public Boolean getOdemeBekliyor() {
        return OdemeBekliyor;
    }

    public void setOdemeBekliyor(Boolean odemeBekliyor) {
        OdemeBekliyor = odemeBekliyor;
    }

    public String getMesaj() {
        return mesaj;
    }

    public void setMesaj(String mesaj) {
        this.mesaj = mesaj;
    }

    public Boolean getBasari() {
        return basari;
    }

    public void setBasari(Boolean basari) {
        this.basari = basari;
    }
}
