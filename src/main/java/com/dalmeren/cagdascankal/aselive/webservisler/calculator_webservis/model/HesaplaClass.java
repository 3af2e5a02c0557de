/*
 * Holds the sender and receiver country and city numbers plus an _Sps flag, which
 * SureSorgulaProvider.Hesapla reads to fill its SOAP request. The secildi flag is stored alongside
 * but is not read by that request.
 */
package com.dalmeren.cagdascankal.aselive.webservisler.calculator_webservis.model;

public class HesaplaClass {
    /**
     * These are plain ints that start at 0, so an unset location is sent to the service as 0.
     */
    int AliciUlke,AliciSehir,GondericiUlke,GondericiSehir;
    /**
     * These are primitive booleans, so they start false and can never be null, unlike the Boolean
     * flags in the live_webservis models.
     */
    boolean _Sps,secildi;

    public boolean isSecildi() {
        return secildi;
    }

    public void setSecildi(boolean secildi) {
        this.secildi = secildi;
    }

    public int getAliciUlke() {
        return AliciUlke;
    }

    public void setAliciUlke(int aliciUlke) {
        AliciUlke = aliciUlke;
    }

    public int getGondericiUlke() {
        return GondericiUlke;
    }

    public void setGondericiUlke(int gondericiUlke) {
        GondericiUlke = gondericiUlke;
    }

    public int getAliciSehir() {
        return AliciSehir;
    }

    public void setAliciSehir(int aliciSehir) {
        AliciSehir = aliciSehir;
    }

    public int getGondericiSehir() {
        return GondericiSehir;
    }

    public void setGondericiSehir(int gondericiSehir) {
        GondericiSehir = gondericiSehir;
    }

    public boolean is_Sps() {
        return _Sps;
    }

    public void set_Sps(boolean _Sps) {
        this._Sps = _Sps;
    }
}
