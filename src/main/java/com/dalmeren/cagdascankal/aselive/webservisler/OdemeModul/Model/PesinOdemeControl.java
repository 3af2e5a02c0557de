/*
 * Holds Id, KullaniciAdi, KrediKartıSonDort, IpAdress, CwbNo, GndSno, DovizTip, Message, FirSno,
 * GuidRefNo, the three amounts DovizTutar, TLTutar and KurTutar, two date strings, and four
 * Boolean flags. Every member is a plain getter or setter with no validation or derivation.
 * Amounts and dates are stored exactly as the strings they were set to, and nothing here links the
 * fields to one another.
 */
package com.dalmeren.cagdascankal.aselive.webservisler.OdemeModul.Model;

public class PesinOdemeControl {


    public Long getId() {
        return Id;
    }

    public void setId(Long id) {
        Id = id;
    }

    /**
     * Boxed Long, so an unset Id reads as null rather than 0.
     */
    Long Id;

    public String getKullaniciAdi() {
        return KullaniciAdi;
    }

    public void setKullaniciAdi(String kullaniciAdi) {
        KullaniciAdi = kullaniciAdi;
    }

    String KullaniciAdi;

    /**
     * The accessor and field names contain the non-ASCII letter ı; Java allows it, but anything
     * that maps fields by name must match that exact spelling.
     */
    public String getKrediKartıSonDort() {
        return KrediKartıSonDort;
    }

    public void setKrediKartıSonDort(String krediKartıSonDort) {
        KrediKartıSonDort = krediKartıSonDort;
    }

    String KrediKartıSonDort;

    public String getIpAdress() {
        return IpAdress;
    }

    public void setIpAdress(String ipAdress) {
        IpAdress = ipAdress;
    }

    String IpAdress;

    public String getCwbNo() {
        return CwbNo;
    }

    public void setCwbNo(String cwbNo) {
        CwbNo = cwbNo;
    }

    public String getGndSno() {
        return GndSno;
    }

    public void setGndSno(String gndSno) {
        GndSno = gndSno;
    }

    public String getDovizTip() {
        return DovizTip;
    }

    public void setDovizTip(String dovizTip) {
        DovizTip = dovizTip;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getFirSno() {
        return FirSno;
    }

    public void setFirSno(String firSno) {
        FirSno = firSno;
    }

    public String getGuidRefNo() {
        return GuidRefNo;
    }

    public void setGuidRefNo(String guidRefNo) {
        GuidRefNo = guidRefNo;
    }

    public String getDovizTutar() {
        return DovizTutar;
    }

    public void setDovizTutar(String dovizTutar) {
        DovizTutar = dovizTutar;
    }

    /**
     * Stored independently of DovizTutar and KurTutar, since nothing here computes one from the
     * others, so whoever sets them keeps them consistent.
     */
    public String getTLTutar() {
        return TLTutar;
    }

    public void setTLTutar(String TLTutar) {
        this.TLTutar = TLTutar;
    }

    public String getKurTutar() {
        return KurTutar;
    }

    public void setKurTutar(String kurTutar) {
        KurTutar = kurTutar;
    }

    public Boolean getOdemeYapti() {
        return OdemeYapti;
    }

    public void setOdemeYapti(Boolean odemeYapti) {
        OdemeYapti = odemeYapti;
    }

    public Boolean getBasarili() {
        return Basarili;
    }

    public void setBasarili(Boolean basarili) {
        Basarili = basarili;
    }

    public Boolean getKontrolGecer() {
        return KontrolGecer;
    }

    public void setKontrolGecer(Boolean kontrolGecer) {
        KontrolGecer = kontrolGecer;
    }

    public Boolean getHatavar() {
        return hatavar;
    }

    public void setHatavar(Boolean hatavar) {
        this.hatavar = hatavar;
    }

    public String getOdemeTarihi() {
        return OdemeTarihi;
    }

    public void setOdemeTarihi(String odemeTarihi) {
        OdemeTarihi = odemeTarihi;
    }

    public String getMBKurTarih() {
        return MBKurTarih;
    }

    public void setMBKurTarih(String MBKurTarih) {
        this.MBKurTarih = MBKurTarih;
    }

    String CwbNo, GndSno;
    String DovizTip;
    String Message;
    String FirSno, GuidRefNo, DovizTutar, TLTutar, KurTutar;
    /**
     * These flags are boxed Booleans that default to null, so use Boolean.TRUE.equals or a null
     * check, because unboxing a null flag in a condition throws NullPointerException.
     */
    Boolean OdemeYapti, Basarili, KontrolGecer, hatavar;
    /**
     * Kept as unparsed strings, so their format is whatever the setter was given.
     */
    String OdemeTarihi, MBKurTarih;
}
