/*
 * Describes one piece of a shipment with integer numbers and type codes, two text fields, five
 * double measurements, five Boolean handling flags, prc_bolen and FakeId. It only stores values
 * and computes nothing from them. Any relation between the measurements, counts and prc_bolen
 * therefore has to be kept by whoever fills the object.
 */
package com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.model;

public class GonderiParcaClass {
    /**
     * These ints start at 0, so an unset number or type code cannot be told apart from an explicit
     * 0.
     */
    int prc_sno,cgr_sno,gnd_sno,kon_sno,prc_adet,prc_kargotipi,prc_paketlemetipi,prc_elleclemetipi,prc_kaptipi;
    /**
     * Both strings start null, not empty.
     */
    String prc_paketlemebilgi,prc_bilgi;
    /**
     * Weights and dimensions are doubles with no unit or range check, so negative, zero or NaN
     * values are stored as given.
     */
    double prc_bagirlik,prc_hagirlik,prc_boy,prc_en,prc_yukseklik;
    /**
     * These flags are Boolean wrappers that start null, so unboxing any of them into a boolean
     * before it is set throws NullPointerException.
     */
    Boolean prc_sps,prc_cevrilemez,prc_kirilacakesya,prc_paketlenecek,prc_usteyukkonmaz;
    /**
     * prc_bolen and FakeId default to 0 like the other ints. A setter stores any value, including
     * 0 or a negative number.
     */
    int prc_bolen,FakeId;

    public int getFakeId() {
        return FakeId;
    }

    public void setFakeId(int fakeId) {
        FakeId = fakeId;
    }

    public int getCgr_sno() {
        return cgr_sno;
    }

    public void setCgr_sno(int cgr_sno) {
        this.cgr_sno = cgr_sno;
    }

    public int getGnd_sno() {
        return gnd_sno;
    }

    public void setGnd_sno(int gnd_sno) {
        this.gnd_sno = gnd_sno;
    }

    public int getKon_sno() {
        return kon_sno;
    }

    public void setKon_sno(int kon_sno) {
        this.kon_sno = kon_sno;
    }

    public int getPrc_adet() {
        return prc_adet;
    }

    /**
     * prc_adet is stored without a check, so zero or negative counts pass through unchanged.
     */
    public void setPrc_adet(int prc_adet) {
        this.prc_adet = prc_adet;
    }

    public double getPrc_bagirlik() {
        return prc_bagirlik;
    }

    public void setPrc_bagirlik(double prc_bagirlik) {
        this.prc_bagirlik = prc_bagirlik;
    }

    public String getPrc_bilgi() {
        return prc_bilgi;
    }

    public void setPrc_bilgi(String prc_bilgi) {
        this.prc_bilgi = prc_bilgi;
    }

    public int getPrc_bolen() {
        return prc_bolen;
    }

    /**
     * Setting prc_bolen does not recompute any weight or dimension field here, because each setter
     * touches only its own field.
     */
    public void setPrc_bolen(int prc_bolen) {
        this.prc_bolen = prc_bolen;
    }

    public double getPrc_boy() {
        return prc_boy;
    }

    public void setPrc_boy(double prc_boy) {
        this.prc_boy = prc_boy;
    }

    public Boolean getPrc_cevrilemez() {
        return prc_cevrilemez;
    }

    public void setPrc_cevrilemez(Boolean prc_cevrilemez) {
        this.prc_cevrilemez = prc_cevrilemez;
    }

    public int getPrc_elleclemetipi() {
        return prc_elleclemetipi;
    }

    public void setPrc_elleclemetipi(int prc_elleclemetipi) {
        this.prc_elleclemetipi = prc_elleclemetipi;
    }

    public double getPrc_en() {
        return prc_en;
    }

    public void setPrc_en(double prc_en) {
        this.prc_en = prc_en;
    }

    public double getPrc_hagirlik() {
        return prc_hagirlik;
    }

    public void setPrc_hagirlik(double prc_hagirlik) {
        this.prc_hagirlik = prc_hagirlik;
    }

    public int getPrc_kaptipi() {
        return prc_kaptipi;
    }

    public void setPrc_kaptipi(int prc_kaptipi) {
        this.prc_kaptipi = prc_kaptipi;
    }

    public int getPrc_kargotipi() {
        return prc_kargotipi;
    }

    public void setPrc_kargotipi(int prc_kargotipi) {
        this.prc_kargotipi = prc_kargotipi;
    }

    public Boolean getPrc_kirilacakesya() {
        return prc_kirilacakesya;
    }

    public void setPrc_kirilacakesya(Boolean prc_kirilacakesya) {
        this.prc_kirilacakesya = prc_kirilacakesya;
    }

    public String getPrc_paketlemebilgi() {
        return prc_paketlemebilgi;
    }

    public void setPrc_paketlemebilgi(String prc_paketlemebilgi) {
        this.prc_paketlemebilgi = prc_paketlemebilgi;
    }

    public int getPrc_paketlemetipi() {
        return prc_paketlemetipi;
    }

    public void setPrc_paketlemetipi(int prc_paketlemetipi) {
        this.prc_paketlemetipi = prc_paketlemetipi;
    }

    public Boolean getPrc_paketlenecek() {
        return prc_paketlenecek;
    }

    public void setPrc_paketlenecek(Boolean prc_paketlenecek) {
        this.prc_paketlenecek = prc_paketlenecek;
    }

    /**
     * prc_sno, like the other numbers, is an int, so values beyond the int range cannot be held.
     */
    public int getPrc_sno() {
        return prc_sno;
    }

    public void setPrc_sno(int prc_sno) {
        this.prc_sno = prc_sno;
    }

    public Boolean getPrc_sps() {
        return prc_sps;
    }

    public void setPrc_sps(Boolean prc_sps) {
        this.prc_sps = prc_sps;
    }

    public Boolean getPrc_usteyukkonmaz() {
        return prc_usteyukkonmaz;
    }

    public void setPrc_usteyukkonmaz(Boolean prc_usteyukkonmaz) {
        this.prc_usteyukkonmaz = prc_usteyukkonmaz;
    }

    public double getPrc_yukseklik() {
        return prc_yukseklik;
    }

    public void setPrc_yukseklik(double prc_yukseklik) {
        this.prc_yukseklik = prc_yukseklik;
    }
}
