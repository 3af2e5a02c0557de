package com.dalmeren.cagdascankal.aselive.webservisler.OdemeModul.Model;

/**
 * The debt check request for one shipment of a live user. Gson sends the field names as they are.
 */
public class PesinOdemePost {

    public String getWebGroup() {
        return WebGroup;
    }

    public void setWebGroup(String webGroup) {
        WebGroup = webGroup;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getKullaniciAdi() {
        return KullaniciAdi;
    }

    public void setKullaniciAdi(String kullaniciAdi) {
        KullaniciAdi = kullaniciAdi;
    }

    public String getFirmasno() {
        return Firmasno;
    }

    public void setFirmasno(String firmasno) {
        Firmasno = firmasno;
    }

    public String getGndsno() {
        return Gndsno;
    }

    public void setGndsno(String gndsno) {
        Gndsno = gndsno;
    }

    String WebGroup, Password, KullaniciAdi, Firmasno, Gndsno;
}
