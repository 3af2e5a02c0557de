/*
 * Carries the data for adding a shipment: account credentials and a system message, the receiver's
 * contact and address details, invoice value and currency, piece count, weight and dimension text,
 * a note, a company, and the SPS and collect options. It only stores values and performs no
 * validation. Strings and the two Boolean flags start null, and the three ints start at 0.
 */
package com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.model;

public class GonderiEkleClass {
    /**
     * Weight, dimensions, postal code and invoice value are held as free text, so this class
     * accepts any string for them, including empty or null.
     */
    String kullaniciadi,parola,systemmesaj,alicifirmaAdi,alicikisi,aliciadres,telefon,email,faturadoviz,spsicerik,kg,en_boy_yukseklik,not,company,postakod,faturadegeri;
    /**
     * These are primitive ints, so an unset receiver country, city or piece count reads as 0
     * rather than null.
     */
    int aliciulkesno,alicishrsno,parcaadet;
    /**
     * Because these are Boolean wrappers that start null, unboxing getIs_sps() or getIs_Collect()
     * into a boolean before they are set throws NullPointerException.
     */
    Boolean is_sps,is_Collect;

    public String getAlicikisi() {
        return alicikisi;
    }

    public void setAlicikisi(String alicikisi) {
        this.alicikisi = alicikisi;
    }

    public String getFaturadegeri() {
        return faturadegeri;
    }

    public void setFaturadegeri(String faturadegeri) {
        this.faturadegeri = faturadegeri;
    }

    public String getFaturadoviz() {
        return faturadoviz;
    }

    public void setFaturadoviz(String faturadoviz) {
        this.faturadoviz = faturadoviz;
    }

    public String getAlicifirmaAdi() {
        return alicifirmaAdi;
    }

    public void setAlicifirmaAdi(String alicifirmaAdi) {
        this.alicifirmaAdi = alicifirmaAdi;
    }

    public int getAliciulkesno() {
        return aliciulkesno;
    }

    public void setAliciulkesno(int aliciulkesno) {
        this.aliciulkesno = aliciulkesno;
    }

    public int getAlicishrsno() {
        return alicishrsno;
    }

    public void setAlicishrsno(int alicishrsno) {
        this.alicishrsno = alicishrsno;
    }

    public String getAliciadres() {
        return aliciadres;
    }

    public void setAliciadres(String aliciadres) {
        this.aliciadres = aliciadres;
    }

    public String getPostakod() {
        return postakod;
    }

    public void setPostakod(String postakod) {
        this.postakod = postakod;
    }

    public String getTelefon() {
        return telefon;
    }

    public void setTelefon(String telefon) {
        this.telefon = telefon;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Boolean getIs_sps() {
        return is_sps;
    }

    public void setIs_sps(Boolean is_sps) {
        this.is_sps = is_sps;
    }

    public String getSpsicerik() {
        return spsicerik;
    }

    public void setSpsicerik(String spsicerik) {
        this.spsicerik = spsicerik;
    }

    public Boolean getIs_Collect() {
        return is_Collect;
    }

    public void setIs_Collect(Boolean is_Collect) {
        this.is_Collect = is_Collect;
    }

    public int getParcaadet() {
        return parcaadet;
    }

    /**
     * No range check is applied, so zero or negative piece counts are stored as given.
     */
    public void setParcaadet(int parcaadet) {
        this.parcaadet = parcaadet;
    }

    public String getKg() {
        return kg;
    }

    /**
     * The weight is kept exactly as typed. Any parsing into a number must cope with commas, spaces
     * or an empty string.
     */
    public void setKg(String kg) {
        this.kg = kg;
    }

    public String getEn_boy_yukseklik() {
        return en_boy_yukseklik;
    }

    /**
     * All three measures share one string, so this class imposes no separator or order on them.
     */
    public void setEn_boy_yukseklik(String en_boy_yukseklik) {
        this.en_boy_yukseklik = en_boy_yukseklik;
    }

    public String getNot() {
        return not;
    }

    public void setNot(String not) {
        this.not = not;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getKullaniciadi() {
        return kullaniciadi;
    }

    public void setKullaniciadi(String kullaniciadi) {
        this.kullaniciadi = kullaniciadi;
    }

    public String getParola() {
        return parola;
    }

    public void setParola(String parola) {
        this.parola = parola;
    }

    public String getSystemmesaj() {
        return systemmesaj;
    }

    public void setSystemmesaj(String systemmesaj) {
        this.systemmesaj = systemmesaj;
    }
}
