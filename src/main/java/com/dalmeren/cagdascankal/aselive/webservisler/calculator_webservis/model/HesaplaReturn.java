/*
 * Holds the answer to the suresorgulamaMobil query as strings. SureSorgulaProvider.Hesapla copies
 * the response properties into it, and on failure it puts the exception message in Mesaj with
 * fallback values for Gun, Tutar and Doviz.
 */
package com.dalmeren.cagdascankal.aselive.webservisler.calculator_webservis.model;

public class HesaplaReturn {
    /**
     * Every field is text, including the numeric-looking ones. A field stays null if Hesapla never
     * set it.
     */
    String Agirlik,Mesaj,Doviz,Gun,Tutar;

    public String getMesaj() {
        return Mesaj;
    }

    public void setMesaj(String mesaj) {
        Mesaj = mesaj;
    }

    public String getDoviz() {
        return Doviz;
    }

    public void setDoviz(String doviz) {
        Doviz = doviz;
    }

    public String getGun() {
        return Gun;
    }

    public void setGun(String gun) {
        Gun = gun;
    }

    public String getTutar() {
        return Tutar;
    }

    public void setTutar(String tutar) {
        Tutar = tutar;
    }

    public String getAgirlik() {
        return Agirlik;
    }

    public void setAgirlik(String agirlik) {
        Agirlik = agirlik;
    }
}
