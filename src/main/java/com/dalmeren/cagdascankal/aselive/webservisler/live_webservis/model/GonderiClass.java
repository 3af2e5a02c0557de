/*
 * Holds one record as a flat set of mutable fields, each read and written through a plain getter
 * and setter pair, plus a public list of GonderiParcaClass items in ParcaListesi. No method
 * computes, validates or converts anything: a setter stores its argument as given, and the
 * matching getter returns that same value. Any rule about which fields must be filled, or how
 * related fields agree, therefore lives in the code that fills the object. Until set, fields keep
 * Java defaults: 0 for int, false for boolean, null for String and Double, and the list starts
 * empty. Calls may come in any order.
 */
package com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field except ParcaListesi has default (package-private) access, so classes in this same
 * package can read or assign them directly and skip the setters. Code in other packages must use
 * the accessors, or ParcaListesi, the one public field.
 */
public class GonderiClass {
    /**
     * Returns 0 on a fresh instance, since the int field behind it is never initialised here.
     */
    public int getFakeid() {
        return fakeid;
    }

    public void setFakeid(int fakeid) {
        this.fakeid = fakeid;
    }

    /**
     * Every boolean getter uses the is prefix and every other getter uses get, following the
     * JavaBeans naming pattern. Under that pattern this pair exposes a boolean property named
     * fakesecili, which reads false until set.
     */
    public boolean isFakesecili() {
        return fakesecili;
    }

    public void setFakesecili(boolean fakesecili) {
        this.fakesecili = fakesecili;
    }

    /**
     * As with every int field, the getter cannot tell an unset value from an explicit
     * setCgr_sno(0); both read back as 0.
     */
    public int getCgr_sno() {
        return cgr_sno;
    }

    public void setCgr_sno(int cgr_sno) {
        this.cgr_sno = cgr_sno;
    }

    public int getCgr_tip() {
        return cgr_tip;
    }

    public void setCgr_tip(int cgr_tip) {
        this.cgr_tip = cgr_tip;
    }

    /**
     * String getters return the stored reference itself, null until set. An empty string passed to
     * the setter is kept as it is and is not turned into null.
     */
    public String getDvz_kod() {
        return dvz_kod;
    }

    public void setDvz_kod(String dvz_kod) {
        this.dvz_kod = dvz_kod;
    }

    /**
     * The return type is the Double wrapper, not double, so this can return null. Writing double w
     * = getGnd_agirlik() auto-unboxes the result and throws NullPointerException on an object
     * whose setter was never called.
     */
    public Double getGnd_agirlik() {
        return gnd_agirlik;
    }

    /**
     * A primitive argument is autoboxed, so setGnd_agirlik(2.5) stores Double.valueOf(2.5). No
     * range check is made, so negative values, NaN and infinity are kept too, and passing null
     * resets the field to its unset state.
     */
    public void setGnd_agirlik(Double gnd_agirlik) {
        this.gnd_agirlik = gnd_agirlik;
    }

    public String getGnd_alankod() {
        return gnd_alankod;
    }

    public void setGnd_alankod(String gnd_alankod) {
        this.gnd_alankod = gnd_alankod;
    }

    public boolean isGnd_alanteslim() {
        return gnd_alanteslim;
    }

    public void setGnd_alanteslim(boolean gnd_alanteslim) {
        this.gnd_alanteslim = gnd_alanteslim;
    }

    public boolean isGnd_alantoplama() {
        return gnd_alantoplama;
    }

    public void setGnd_alantoplama(boolean gnd_alantoplama) {
        this.gnd_alantoplama = gnd_alantoplama;
    }

    public String getGnd_alici() {
        return gnd_alici;
    }

    public void setGnd_alici(String gnd_alici) {
        this.gnd_alici = gnd_alici;
    }

    /**
     * The int stored here and the string in gnd_aliciacentead are held separately. Nothing in this
     * class keeps them consistent, so changing one leaves the other as it was.
     */
    public int getGnd_aliciacente() {
        return gnd_aliciacente;
    }

    public void setGnd_aliciacente(int gnd_aliciacente) {
        this.gnd_aliciacente = gnd_aliciacente;
    }

    public String getGnd_aliciacentead() {
        return gnd_aliciacentead;
    }

    public void setGnd_aliciacentead(String gnd_aliciacentead) {
        this.gnd_aliciacentead = gnd_aliciacentead;
    }

    public String getGnd_aliciadres() {
        return gnd_aliciadres;
    }

    public void setGnd_aliciadres(String gnd_aliciadres) {
        this.gnd_aliciadres = gnd_aliciadres;
    }

    public int getGnd_alicibolge() {
        return gnd_alicibolge;
    }

    public void setGnd_alicibolge(int gnd_alicibolge) {
        this.gnd_alicibolge = gnd_alicibolge;
    }

    public String getGnd_aliciemail() {
        return gnd_aliciemail;
    }

    public void setGnd_aliciemail(String gnd_aliciemail) {
        this.gnd_aliciemail = gnd_aliciemail;
    }

    public String getGnd_aliciilce() {
        return gnd_aliciilce;
    }

    public void setGnd_aliciilce(String gnd_aliciilce) {
        this.gnd_aliciilce = gnd_aliciilce;
    }

    public String getGnd_alicikisi() {
        return gnd_alicikisi;
    }

    public void setGnd_alicikisi(String gnd_alicikisi) {
        this.gnd_alicikisi = gnd_alicikisi;
    }

    public String getGnd_alicipk() {
        return gnd_alicipk;
    }

    public void setGnd_alicipk(String gnd_alicipk) {
        this.gnd_alicipk = gnd_alicipk;
    }

    public int getGnd_alicisehir() {
        return gnd_alicisehir;
    }

    public void setGnd_alicisehir(int gnd_alicisehir) {
        this.gnd_alicisehir = gnd_alicisehir;
    }

    public String getGnd_alicisehirkod() {
        return gnd_alicisehirkod;
    }

    public void setGnd_alicisehirkod(String gnd_alicisehirkod) {
        this.gnd_alicisehirkod = gnd_alicisehirkod;
    }

    public String getGnd_alicitel() {
        return gnd_alicitel;
    }

    public void setGnd_alicitel(String gnd_alicitel) {
        this.gnd_alicitel = gnd_alicitel;
    }

    public int getGnd_aliciulke() {
        return gnd_aliciulke;
    }

    public void setGnd_aliciulke(int gnd_aliciulke) {
        this.gnd_aliciulke = gnd_aliciulke;
    }

    public String getGnd_aliciulkekod() {
        return gnd_aliciulkekod;
    }

    public void setGnd_aliciulkekod(String gnd_aliciulkekod) {
        this.gnd_aliciulkekod = gnd_aliciulkekod;
    }

    public String getGnd_alicivno() {
        return gnd_alicivno;
    }

    public void setGnd_alicivno(String gnd_alicivno) {
        this.gnd_alicivno = gnd_alicivno;
    }

    /**
     * Stored independently of gnd_agirlik and gnd_hagirlik; the class derives none of the three
     * Double values from the others, so each must be set on its own.
     */
    public Double getGnd_bagirlik() {
        return gnd_bagirlik;
    }

    public void setGnd_bagirlik(Double gnd_bagirlik) {
        this.gnd_bagirlik = gnd_bagirlik;
    }

    public String getGnd_belgeno() {
        return gnd_belgeno;
    }

    public void setGnd_belgeno(String gnd_belgeno) {
        this.gnd_belgeno = gnd_belgeno;
    }

    public String getGnd_bilgi() {
        return gnd_bilgi;
    }

    public void setGnd_bilgi(String gnd_bilgi) {
        this.gnd_bilgi = gnd_bilgi;
    }

    /**
     * This flag is independent of gnd_collectad, gnd_collectdoviz and gnd_collecttutar. Setting it
     * to false does not clear them, and setting it to true does not require them to be filled.
     */
    public boolean isGnd_collect() {
        return gnd_collect;
    }

    public void setGnd_collect(boolean gnd_collect) {
        this.gnd_collect = gnd_collect;
    }

    public String getGnd_collectad() {
        return gnd_collectad;
    }

    public void setGnd_collectad(String gnd_collectad) {
        this.gnd_collectad = gnd_collectad;
    }

    public String getGnd_collectdoviz() {
        return gnd_collectdoviz;
    }

    public void setGnd_collectdoviz(String gnd_collectdoviz) {
        this.gnd_collectdoviz = gnd_collectdoviz;
    }

    /**
     * Like every Double getter here, this yields null rather than 0.0 until a value is set, so
     * sums over many objects need a null check before unboxing.
     */
    public Double getGnd_collecttutar() {
        return gnd_collecttutar;
    }

    public void setGnd_collecttutar(Double gnd_collecttutar) {
        this.gnd_collecttutar = gnd_collecttutar;
    }

    public String getGnd_cwb() {
        return gnd_cwb;
    }

    public void setGnd_cwb(String gnd_cwb) {
        this.gnd_cwb = gnd_cwb;
    }

    public Double getGnd_degerfatura() {
        return gnd_degerfatura;
    }

    public void setGnd_degerfatura(Double gnd_degerfatura) {
        this.gnd_degerfatura = gnd_degerfatura;
    }

    public String getGnd_degerfaturadoviz() {
        return gnd_degerfaturadoviz;
    }

    public void setGnd_degerfaturadoviz(String gnd_degerfaturadoviz) {
        this.gnd_degerfaturadoviz = gnd_degerfaturadoviz;
    }

    public boolean isGnd_diplomatik() {
        return gnd_diplomatik;
    }

    public void setGnd_diplomatik(boolean gnd_diplomatik) {
        this.gnd_diplomatik = gnd_diplomatik;
    }

    /**
     * This int is linked to gnd_durumad and gnd_durumbilgi by name only. Storing a new value here
     * does not refresh those two strings, so they can describe a different value than the one
     * held.
     */
    public int getGnd_durum() {
        return gnd_durum;
    }

    public void setGnd_durum(int gnd_durum) {
        this.gnd_durum = gnd_durum;
    }

    public String getGnd_durumad() {
        return gnd_durumad;
    }

    public void setGnd_durumad(String gnd_durumad) {
        this.gnd_durumad = gnd_durumad;
    }

    public String getGnd_durumbilgi() {
        return gnd_durumbilgi;
    }

    public void setGnd_durumbilgi(String gnd_durumbilgi) {
        this.gnd_durumbilgi = gnd_durumbilgi;
    }

    public String getGnd_gonderen() {
        return gnd_gonderen;
    }

    public void setGnd_gonderen(String gnd_gonderen) {
        this.gnd_gonderen = gnd_gonderen;
    }

    public int getGnd_gonderenacente() {
        return gnd_gonderenacente;
    }

    public void setGnd_gonderenacente(int gnd_gonderenacente) {
        this.gnd_gonderenacente = gnd_gonderenacente;
    }

    public String getGnd_gonderenacentead() {
        return gnd_gonderenacentead;
    }

    public void setGnd_gonderenacentead(String gnd_gonderenacentead) {
        this.gnd_gonderenacentead = gnd_gonderenacentead;
    }

    public String getGnd_gonderenadres() {
        return gnd_gonderenadres;
    }

    public void setGnd_gonderenadres(String gnd_gonderenadres) {
        this.gnd_gonderenadres = gnd_gonderenadres;
    }

    public String getGnd_gonderenemail() {
        return gnd_gonderenemail;
    }

    public void setGnd_gonderenemail(String gnd_gonderenemail) {
        this.gnd_gonderenemail = gnd_gonderenemail;
    }

    public String getGnd_gonderenilce() {
        return gnd_gonderenilce;
    }

    public void setGnd_gonderenilce(String gnd_gonderenilce) {
        this.gnd_gonderenilce = gnd_gonderenilce;
    }

    public String getGnd_gonderenkisi() {
        return gnd_gonderenkisi;
    }

    public void setGnd_gonderenkisi(String gnd_gonderenkisi) {
        this.gnd_gonderenkisi = gnd_gonderenkisi;
    }

    public String getGnd_gonderenpk() {
        return gnd_gonderenpk;
    }

    public void setGnd_gonderenpk(String gnd_gonderenpk) {
        this.gnd_gonderenpk = gnd_gonderenpk;
    }

    public int getGnd_gonderensehir() {
        return gnd_gonderensehir;
    }

    public void setGnd_gonderensehir(int gnd_gonderensehir) {
        this.gnd_gonderensehir = gnd_gonderensehir;
    }

    public String getGnd_gonderensehirkod() {
        return gnd_gonderensehirkod;
    }

    public void setGnd_gonderensehirkod(String gnd_gonderensehirkod) {
        this.gnd_gonderensehirkod = gnd_gonderensehirkod;
    }

    public String getGnd_gonderentel() {
        return gnd_gonderentel;
    }

    public void setGnd_gonderentel(String gnd_gonderentel) {
        this.gnd_gonderentel = gnd_gonderentel;
    }

    public int getGnd_gonderenulke() {
        return gnd_gonderenulke;
    }

    public void setGnd_gonderenulke(int gnd_gonderenulke) {
        this.gnd_gonderenulke = gnd_gonderenulke;
    }

    public String getGnd_gonderenulkekod() {
        return gnd_gonderenulkekod;
    }

    public void setGnd_gonderenulkekod(String gnd_gonderenulkekod) {
        this.gnd_gonderenulkekod = gnd_gonderenulkekod;
    }

    public String getGnd_gtip() {
        return gnd_gtip;
    }

    public void setGnd_gtip(String gnd_gtip) {
        this.gnd_gtip = gnd_gtip;
    }

    public Double getGnd_hagirlik() {
        return gnd_hagirlik;
    }

    public void setGnd_hagirlik(Double gnd_hagirlik) {
        this.gnd_hagirlik = gnd_hagirlik;
    }

    public int getGnd_hedefacente() {
        return gnd_hedefacente;
    }

    public void setGnd_hedefacente(int gnd_hedefacente) {
        this.gnd_hedefacente = gnd_hedefacente;
    }

    public String getGnd_hedefacentead() {
        return gnd_hedefacentead;
    }

    public void setGnd_hedefacentead(String gnd_hedefacentead) {
        this.gnd_hedefacentead = gnd_hedefacentead;
    }

    public String getGnd_hedeftorba() {
        return gnd_hedeftorba;
    }

    public void setGnd_hedeftorba(String gnd_hedeftorba) {
        this.gnd_hedeftorba = gnd_hedeftorba;
    }

    public boolean isGnd_hv() {
        return gnd_hv;
    }

    public void setGnd_hv(boolean gnd_hv) {
        this.gnd_hv = gnd_hv;
    }

    public String getGnd_hvad() {
        return gnd_hvad;
    }

    public void setGnd_hvad(String gnd_hvad) {
        this.gnd_hvad = gnd_hvad;
    }

    public String getGnd_iceriktipi() {
        return gnd_iceriktipi;
    }

    public void setGnd_iceriktipi(String gnd_iceriktipi) {
        this.gnd_iceriktipi = gnd_iceriktipi;
    }

    public String getGnd_ihracattipi() {
        return gnd_ihracattipi;
    }

    public void setGnd_ihracattipi(String gnd_ihracattipi) {
        this.gnd_ihracattipi = gnd_ihracattipi;
    }

    /**
     * The text read here is not derived from gnd_islemsonuc, HasErrors or RowError; the class sets
     * all four separately.
     */
    public String getGnd_islemhata() {
        return gnd_islemhata;
    }

    public void setGnd_islemhata(String gnd_islemhata) {
        this.gnd_islemhata = gnd_islemhata;
    }

    /**
     * The boolean read here is separate from gnd_islemhata, HasErrors and RowError, and each is
     * set on its own. Callers must not assume that one implies another: a fresh object reads false
     * here while gnd_islemhata is null.
     */
    public boolean isGnd_islemsonuc() {
        return gnd_islemsonuc;
    }

    public void setGnd_islemsonuc(boolean gnd_islemsonuc) {
        this.gnd_islemsonuc = gnd_islemsonuc;
    }

    public int getGnd_kaynakacente() {
        return gnd_kaynakacente;
    }

    public void setGnd_kaynakacente(int gnd_kaynakacente) {
        this.gnd_kaynakacente = gnd_kaynakacente;
    }

    public String getGnd_kaynakacentead() {
        return gnd_kaynakacentead;
    }

    public void setGnd_kaynakacentead(String gnd_kaynakacentead) {
        this.gnd_kaynakacentead = gnd_kaynakacentead;
    }

    public String getGnd_kaynaktorba() {
        return gnd_kaynaktorba;
    }

    public void setGnd_kaynaktorba(String gnd_kaynaktorba) {
        this.gnd_kaynaktorba = gnd_kaynaktorba;
    }

    public boolean isGnd_kurye() {
        return gnd_kurye;
    }

    public void setGnd_kurye(boolean gnd_kurye) {
        this.gnd_kurye = gnd_kurye;
    }

    public String getGnd_kuryekod() {
        return gnd_kuryekod;
    }

    public void setGnd_kuryekod(String gnd_kuryekod) {
        this.gnd_kuryekod = gnd_kuryekod;
    }

    public String getGnd_listedoviz() {
        return gnd_listedoviz;
    }

    public void setGnd_listedoviz(String gnd_listedoviz) {
        this.gnd_listedoviz = gnd_listedoviz;
    }

    public Double getGnd_matrah() {
        return gnd_matrah;
    }

    public void setGnd_matrah(Double gnd_matrah) {
        this.gnd_matrah = gnd_matrah;
    }

    public boolean isGnd_oncelikli() {
        return gnd_oncelikli;
    }

    public void setGnd_oncelikli(boolean gnd_oncelikli) {
        this.gnd_oncelikli = gnd_oncelikli;
    }

    /**
     * This int is not tied to ParcaListesi. Adding items to the list leaves this count unchanged,
     * so the two can disagree, for example 3 here against an empty list.
     */
    public int getGnd_parcaadet() {
        return gnd_parcaadet;
    }

    public void setGnd_parcaadet(int gnd_parcaadet) {
        this.gnd_parcaadet = gnd_parcaadet;
    }

    public boolean isGnd_pickup() {
        return gnd_pickup;
    }

    public void setGnd_pickup(boolean gnd_pickup) {
        this.gnd_pickup = gnd_pickup;
    }

    public String getGnd_referans() {
        return gnd_referans;
    }

    public void setGnd_referans(String gnd_referans) {
        this.gnd_referans = gnd_referans;
    }

    public String getGnd_sahip() {
        return gnd_sahip;
    }

    public void setGnd_sahip(String gnd_sahip) {
        this.gnd_sahip = gnd_sahip;
    }

    /**
     * Held as raw text. This class does no parsing and no format check, so any string, or null, is
     * accepted and returned unchanged.
     */
    public String getGnd_satisbastarih() {
        return gnd_satisbastarih;
    }

    public void setGnd_satisbastarih(String gnd_satisbastarih) {
        this.gnd_satisbastarih = gnd_satisbastarih;
    }

    public String getGnd_satisbittarih() {
        return gnd_satisbittarih;
    }

    public void setGnd_satisbittarih(String gnd_satisbittarih) {
        this.gnd_satisbittarih = gnd_satisbittarih;
    }

    public int getGnd_servistipi() {
        return gnd_servistipi;
    }

    public void setGnd_servistipi(int gnd_servistipi) {
        this.gnd_servistipi = gnd_servistipi;
    }

    /**
     * Reads 0 until set. A zero therefore cannot be used on its own to tell a populated record
     * from a fresh one.
     */
    public int getGnd_sno() {
        return gnd_sno;
    }

    public void setGnd_sno(int gnd_sno) {
        this.gnd_sno = gnd_sno;
    }

    public boolean isGnd_sps() {
        return gnd_sps;
    }

    public void setGnd_sps(boolean gnd_sps) {
        this.gnd_sps = gnd_sps;
    }

    public String getGnd_spskod() {
        return gnd_spskod;
    }

    public void setGnd_spskod(String gnd_spskod) {
        this.gnd_spskod = gnd_spskod;
    }

    public boolean isGnd_subeteslim() {
        return gnd_subeteslim;
    }

    public void setGnd_subeteslim(boolean gnd_subeteslim) {
        this.gnd_subeteslim = gnd_subeteslim;
    }

    public String getGnd_subeteslimtip() {
        return gnd_subeteslimtip;
    }

    public void setGnd_subeteslimtip(String gnd_subeteslimtip) {
        this.gnd_subeteslimtip = gnd_subeteslimtip;
    }

    /**
     * The int here and the text in gnd_tasimatipiad are set separately. Updating one through its
     * setter does not touch the other.
     */
    public int getGnd_tasimatipi() {
        return gnd_tasimatipi;
    }

    public void setGnd_tasimatipi(int gnd_tasimatipi) {
        this.gnd_tasimatipi = gnd_tasimatipi;
    }

    public String getGnd_tasimatipiad() {
        return gnd_tasimatipiad;
    }

    public void setGnd_tasimatipiad(String gnd_tasimatipiad) {
        this.gnd_tasimatipiad = gnd_tasimatipiad;
    }

    public String getGnd_teslimalan() {
        return gnd_teslimalan;
    }

    public void setGnd_teslimalan(String gnd_teslimalan) {
        this.gnd_teslimalan = gnd_teslimalan;
    }

    public int getGnd_teslimattipi() {
        return gnd_teslimattipi;
    }

    public void setGnd_teslimattipi(int gnd_teslimattipi) {
        this.gnd_teslimattipi = gnd_teslimattipi;
    }

    public String getGnd_teslimattipiad() {
        return gnd_teslimattipiad;
    }

    public void setGnd_teslimattipiad(String gnd_teslimattipiad) {
        this.gnd_teslimattipiad = gnd_teslimattipiad;
    }

    public String getGnd_teslimproblem() {
        return gnd_teslimproblem;
    }

    public void setGnd_teslimproblem(String gnd_teslimproblem) {
        this.gnd_teslimproblem = gnd_teslimproblem;
    }

    public String getGnd_teslimzaman() {
        return gnd_teslimzaman;
    }

    public void setGnd_teslimzaman(String gnd_teslimzaman) {
        this.gnd_teslimzaman = gnd_teslimzaman;
    }

    /**
     * Null until set, like the other Double fields. The setter keeps full double precision and
     * does no rounding.
     */
    public Double getGnd_tutar() {
        return gnd_tutar;
    }

    public void setGnd_tutar(Double gnd_tutar) {
        this.gnd_tutar = gnd_tutar;
    }

    public String getGnd_yuklemetipi() {
        return gnd_yuklemetipi;
    }

    public void setGnd_yuklemetipi(String gnd_yuklemetipi) {
        this.gnd_yuklemetipi = gnd_yuklemetipi;
    }

    /**
     * The field name HasErrors starts with a capital letter, but under the JavaBeans pattern this
     * getter maps to a property named hasErrors. Code that looks the property up by the exact
     * field spelling will therefore not match the accessor name.
     */
    public boolean isHasErrors() {
        return HasErrors;
    }

    /**
     * The parameter is hasErrors and the field is HasErrors. Java names are case-sensitive, so the
     * bare assignment reaches the field without this. If the parameter were renamed to HasErrors,
     * the line would assign the parameter to itself and leave the field unchanged.
     */
    public void setHasErrors(boolean hasErrors) {
        HasErrors = hasErrors;
    }

    public String getKon_belgenoexport() {
        return kon_belgenoexport;
    }

    public void setKon_belgenoexport(String kon_belgenoexport) {
        this.kon_belgenoexport = kon_belgenoexport;
    }

    public String getKon_belgenoimport() {
        return kon_belgenoimport;
    }

    public void setKon_belgenoimport(String kon_belgenoimport) {
        this.kon_belgenoimport = kon_belgenoimport;
    }

    /**
     * The three kon_sno values are separate ints; none is computed from another, and all read 0
     * until set.
     */
    public int getKon_sno() {
        return kon_sno;
    }

    public void setKon_sno(int kon_sno) {
        this.kon_sno = kon_sno;
    }

    public int getKon_snoexport() {
        return kon_snoexport;
    }

    public void setKon_snoexport(int kon_snoexport) {
        this.kon_snoexport = kon_snoexport;
    }

    public int getKon_snoimport() {
        return kon_snoimport;
    }

    public void setKon_snoimport(int kon_snoimport) {
        this.kon_snoimport = kon_snoimport;
    }

    public String getKon_tasiyicikodexport() {
        return kon_tasiyicikodexport;
    }

    public void setKon_tasiyicikodexport(String kon_tasiyicikodexport) {
        this.kon_tasiyicikodexport = kon_tasiyicikodexport;
    }

    public String getKon_tasiyicikodimport() {
        return kon_tasiyicikodimport;
    }

    public void setKon_tasiyicikodimport(String kon_tasiyicikodimport) {
        this.kon_tasiyicikodimport = kon_tasiyicikodimport;
    }

    /**
     * Returns null until set. Nothing keeps it in step with HasErrors, so a non-null value here
     * can sit beside a false isHasErrors().
     */
    public String getRowError() {
        return RowError;
    }

    /**
     * Same case split as setHasErrors: the lowercase parameter rowError is distinct from the field
     * RowError, which is why the assignment needs no this.
     */
    public void setRowError(String rowError) {
        RowError = rowError;
    }

    /**
     * Like the other String accessors, this stores and returns the value exactly as given, with no
     * trimming or case change.
     */
    public String getSrk_kod() {
        return srk_kod;
    }

    public void setSrk_kod(String srk_kod) {
        this.srk_kod = srk_kod;
    }

    public String getSub_kod() {
        return sub_kod;
    }

    public void setSub_kod(String sub_kod) {
        this.sub_kod = sub_kod;
    }

    /**
     * The field declarations follow the accessors; their order has no effect on behaviour. None is
     * final, so every value can change at any time after construction, including after the object
     * has been handed to other code.
     */
    String dvz_kod;
    /**
     * Boxed Double fields start as null, unlike the int and boolean fields beside them, which
     * start at 0 and false.
     */
    Double gnd_agirlik;
    String gnd_alankod;
    boolean gnd_alanteslim;
    boolean gnd_alantoplama;
    String gnd_alici;
    int gnd_aliciacente;
    String gnd_aliciacentead;
    String gnd_aliciadres;
    int gnd_alicibolge;
    String gnd_aliciemail;
    String gnd_aliciilce;
    String gnd_alicikisi;
    String gnd_alicipk;
    int gnd_alicisehir;
    String gnd_alicisehirkod;
    String gnd_alicitel;
    int gnd_aliciulke;
    String gnd_aliciulkekod;
    String gnd_alicivno;
    Double gnd_bagirlik;
    String gnd_belgeno;
    String gnd_bilgi;
    boolean gnd_collect;
    String gnd_collectad;
    String gnd_collectdoviz;
    Double gnd_collecttutar;
    String gnd_cwb;
    Double gnd_degerfatura;
    String gnd_degerfaturadoviz;
    boolean gnd_diplomatik;
    int gnd_durum;
    String gnd_durumad;
    String gnd_durumbilgi;
    String gnd_gonderen;
    int gnd_gonderenacente;
    String gnd_gonderenacentead;
    String gnd_gonderenadres;
    String gnd_gonderenemail;
    String gnd_gonderenilce;
    String gnd_gonderenkisi;
    String gnd_gonderenpk;
    int gnd_gonderensehir;
    String gnd_gonderensehirkod;
    String gnd_gonderentel;
    int gnd_gonderenulke;
    String gnd_gonderenulkekod;
    String gnd_gtip;
    Double gnd_hagirlik;
    int gnd_hedefacente;
    String gnd_hedefacentead;
    String gnd_hedeftorba;
    boolean gnd_hv;
    String gnd_hvad;
    String gnd_iceriktipi;
    String gnd_ihracattipi;
    String gnd_islemhata;
    boolean gnd_islemsonuc;
    int gnd_kaynakacente;
    String gnd_kaynakacentead;
    String gnd_kaynaktorba;
    boolean gnd_kurye;
    String gnd_kuryekod;
    String gnd_listedoviz;
    Double gnd_matrah;
    boolean gnd_oncelikli;
    int gnd_parcaadet;
    boolean gnd_pickup;
    String gnd_referans;
    String gnd_sahip;
    String gnd_satisbastarih;
    String gnd_satisbittarih;
    int gnd_servistipi;
    int gnd_sno;
    boolean gnd_sps;
    String gnd_spskod;
    boolean gnd_subeteslim;
    String gnd_subeteslimtip;
    int gnd_tasimatipi;
    String gnd_tasimatipiad;
    String gnd_teslimalan;
    int gnd_teslimattipi;
    String gnd_teslimattipiad;
    String gnd_teslimproblem;
    String gnd_teslimzaman;
    Double gnd_tutar;
    String gnd_yuklemetipi;
    /**
     * Plain ints with default 0; no accessor or other code in the class reads them together.
     */
    int cgr_sno;
    int cgr_tip;

    /**
     * Four int and String pairs split by import and export suffixes. Each is set on its own, so
     * filling the import side leaves the export side at 0 or null.
     */
    int kon_sno;
    int kon_snoimport;
    int kon_snoexport;
    String kon_belgenoimport;
    String kon_belgenoexport;
    String kon_tasiyicikodimport;
    String kon_tasiyicikodexport;
    /**
     * Paired by name with HasErrors below, but the class never writes one when the other changes.
     */
    String RowError;

    String srk_kod;
    String sub_kod;

    /**
     * Set only through setFakeid or direct package access; no other code in the class reads or
     * changes it.
     */
    int fakeid;
    boolean fakesecili;

    /**
     * Each instance gets its own ArrayList here, so two objects share a list only if a caller
     * assigns the same one to both. The field is public and not final, so any caller may add to
     * it, replace it or set it to null, and code that reads it should allow for each of these.
     */
    public List<GonderiParcaClass> ParcaListesi = new ArrayList<>();
    /**
     * Starts false on every new instance and changes only through setHasErrors or direct
     * assignment from this package.
     */
    boolean HasErrors;
}
