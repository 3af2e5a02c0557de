/*
 * Holds one user's session and company profile as returned by the login service.
 * ConnectionLogin.KullaniciGetir creates an instance, fills every field from the SOAP reply, and
 * adds the locally stored push token and the caller's remember-me flag. The outcome of that login
 * is carried in GirisBasarili and BasariMesaji. There is no constructor, so fields keep Java
 * defaults until a setter runs: int fields start at 0, and String and Boolean fields start at
 * null. Any code can change any field at any time through the plain setters.
 */
package com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.model;

public class UserClass {

    /**
     * Returns null until setHatirla runs, and KullaniciGetir calls it only when the reply is
     * treated as a full user record.
     */
    public Boolean getHatirla() {
        return Hatirla;
    }

    public void setHatirla(Boolean hatirla) {
        Hatirla = hatirla;
    }

    /**
     * Boxed Boolean, so it has three states: true, false, or null when never set.
     */
    Boolean Hatirla;
    /**
     * Not part of the server reply; KullaniciGetir fills it from CagdasTools.FirebaseEkleTokenOku.
     */
    public String getFirebaseToken() {
        return FirebaseToken;
    }

    public void setFirebaseToken(String firebaseToken) {
        FirebaseToken = firebaseToken;
    }

    String FirebaseToken;
    /**
     * Parsed with Integer.parseInt in KullaniciGetir, so it is only set when the server sends
     * digits; otherwise it stays 0.
     */
    int AcenteId;
    String WebGroup;
    String KullaniciAdi;
    /**
     * Copied from the login reply's "Parola" property, not from the password the caller typed.
     */
    String Parola;
    String Sirket;

    public int getAcenteId() {
        return AcenteId;
    }

    public void setAcenteId(int acenteId) {
        AcenteId = acenteId;
    }

    public String getWebGroup() {
        return WebGroup;
    }

    public void setWebGroup(String webGroup) {
        WebGroup = webGroup;
    }

    public String getKullaniciAdi() {
        return KullaniciAdi;
    }

    public void setKullaniciAdi(String kullaniciAdi) {
        KullaniciAdi = kullaniciAdi;
    }

    public String getParola() {
        return Parola;
    }

    public void setParola(String parola) {
        Parola = parola;
    }

    public String getSirket() {
        return Sirket;
    }

    public void setSirket(String sirket) {
        Sirket = sirket;
    }

    /**
     * Defaults to 0 when KullaniciGetir leaves the object unfilled, for example when offline or
     * when the reply is too short.
     */
    public int getFirmaId() {
        return FirmaId;
    }

    public void setFirmaId(int firmaId) {
        FirmaId = firmaId;
    }

    public String getAdiSoyadi() {
        return AdiSoyadi;
    }

    public void setAdiSoyadi(String adiSoyadi) {
        AdiSoyadi = adiSoyadi;
    }

    public String getKullaniciYetkisi() {
        return KullaniciYetkisi;
    }

    public void setKullaniciYetkisi(String kullaniciYetkisi) {
        KullaniciYetkisi = kullaniciYetkisi;
    }

    public int getUlkeId() {
        return UlkeId;
    }

    public void setUlkeId(int ulkeId) {
        UlkeId = ulkeId;
    }

    public String getUlkeAd() {
        return UlkeAd;
    }

    public void setUlkeAd(String ulkeAd) {
        UlkeAd = ulkeAd;
    }

    public int getSehirId() {
        return SehirId;
    }

    public void setSehirId(int sehirId) {
        SehirId = sehirId;
    }

    public String getSehirAd() {
        return SehirAd;
    }

    public void setSehirAd(String sehirAd) {
        SehirAd = sehirAd;
    }

    public String getYerelDoviz() {
        return YerelDoviz;
    }

    public void setYerelDoviz(String yerelDoviz) {
        YerelDoviz = yerelDoviz;
    }

    public String getFirmaAd() {
        return FirmaAd;
    }

    public void setFirmaAd(String firmaAd) {
        FirmaAd = firmaAd;
    }

    public String getFirmaUnvan() {
        return FirmaUnvan;
    }

    public void setFirmaUnvan(String firmaUnvan) {
        FirmaUnvan = firmaUnvan;
    }

    public String getFirmaAdres() {
        return FirmaAdres;
    }

    public void setFirmaAdres(String firmaAdres) {
        FirmaAdres = firmaAdres;
    }

    public int getFirmaUlke() {
        return FirmaUlke;
    }

    public void setFirmaUlke(int firmaUlke) {
        FirmaUlke = firmaUlke;
    }

    public int getFirmaSehir() {
        return FirmaSehir;
    }

    public void setFirmaSehir(int firmaSehir) {
        FirmaSehir = firmaSehir;
    }

    /**
     * A String, while FirmaUlke and FirmaSehir are ints; KullaniciGetir does not parse it.
     */
    public String getFirmailce() {
        return Firmailce;
    }

    public void setFirmailce(String firmailce) {
        Firmailce = firmailce;
    }

    public String getFirmaPk() {
        return FirmaPk;
    }

    public void setFirmaPk(String firmaPk) {
        FirmaPk = firmaPk;
    }



    /**
     * The lower-case name matches the reply property "firmaemail" that KullaniciGetir reads.
     */
    public String getFirmaemail() {
        return firmaemail;
    }

    public void setFirmaemail(String firmaemail) {
        this.firmaemail = firmaemail;
    }

    String firmaemail;

    /**
     * Read from the reply property "dil" as a String.
     */
    public String getDil() {
        return dil;
    }

    public void setDil(String dil) {
        this.dil = dil;
    }

    String dil;
    int FirmaId;
    String AdiSoyadi;
    String KullaniciYetkisi;
    int UlkeId;
    String UlkeAd;
    int SehirId;
    String SehirAd;
    String YerelDoviz;
    String FirmaAd;
    String FirmaUnvan;
    String FirmaAdres;
    String FirmaAdresTarif;

    public String getFirmaAdresTarif() {
        return FirmaAdresTarif;
    }

    public void setFirmaAdresTarif(String firmaAdresTarif) {
        FirmaAdresTarif = firmaAdresTarif;
    }

    public int getWebKullaniciId() {
        return WebKullaniciId;
    }

    public void setWebKullaniciId(int webKullaniciId) {
        WebKullaniciId = webKullaniciId;
    }

    /**
     * Filled by Integer.parseInt; an empty value in the reply makes the whole login fail rather
     * than default to 0.
     */
    int WebKullaniciId;
    int FirmaUlke;
    int FirmaSehir;
    String Firmailce;
    String FirmaPk;
    String FirmaTel;

    public String getFirmaTel() {
        return FirmaTel;
    }

    public void setFirmaTel(String firmaTel) {
        FirmaTel = firmaTel;
    }

    public String getWebFirmaAd() {
        return WebFirmaAd;
    }

    public void setWebFirmaAd(String webFirmaAd) {
        WebFirmaAd = webFirmaAd;
    }

    public int getWebfirma() {
        return Webfirma;
    }

    public void setWebfirma(int webfirma) {
        Webfirma = webfirma;
    }

    String WebFirmaAd;
    int Webfirma;
    /**
     * True only if the server text is "true" in any letter case, because Boolean.parseBoolean maps
     * everything else, including "", to false. KullaniciGetir sets it to false when offline or on
     * an exception. It stays null when the reply has two or fewer properties.
     */
    Boolean GirisBasarili;

    public Boolean getGirisBasarili() {
        return GirisBasarili;
    }

    public void setGirisBasarili(Boolean girisBasarili) {
        GirisBasarili = girisBasarili;
    }

    public String getBasariMesaji() {
        return BasariMesaji;
    }

    public void setBasariMesaji(String basariMesaji) {
        BasariMesaji = basariMesaji;
    }

    /**
     * Holds either the server's message or a local error text built in KullaniciGetir, for example
     * "internet (Notfound) yok" when there is no connection.
     */
    String BasariMesaji;



}
