/*
 * Country model that carries the country names and codes. Its toString returns the Turkish or
 * English name based on the language string read through CagdasTools. The constructor needs a
 * Context to create that helper, and the language check runs again on every toString call.
 */
package com.dalmeren.cagdascankal.aselive.databaseler.ulkesehir.model;

import android.content.Context;

import com.dalmeren.cagdascankal.aselive.util.CagdasTools;

public class UlkeTb {
    CagdasTools cagdasTools;
    Context context;
    public UlkeTb(Context ctxt) {
        // Always true in a constructor, so ctxt is always kept.
        if(context==null){
            context=ctxt;
        }
        cagdasTools=new CagdasTools(context);
    }
    int Id;
    String UlkeAdTr;
    String UlkeAdEn;
    /**
     * ulke_sno is an int here, while the matching UlkeTb column is TEXT.
     */
    int ulke_sno;
    String ulke_kod;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getUlkeAdTr() {
        return UlkeAdTr;
    }

    public void setUlkeAdTr(String ulkeAdTr) {
        UlkeAdTr = ulkeAdTr;
    }

    public String getUlkeAdEn() {
        return UlkeAdEn;
    }

    public void setUlkeAdEn(String ulkeAdEn) {
        UlkeAdEn = ulkeAdEn;
    }

    public int getUlke_sno() {
        return ulke_sno;
    }

    public void setUlke_sno(int ulke_sno) {
        this.ulke_sno = ulke_sno;
    }

    public String getUlke_kod() {
        return ulke_kod;
    }

    public void setUlke_kod(String ulke_kod) {
        this.ulke_kod = ulke_kod;
    }

    public String toString(){
        // A language string containing "tr" selects UlkeAdTr. Anything else selects UlkeAdEn,
        // which may be null if it was never set.
        if (  cagdasTools.DilOku().contains("tr")) {
            return this.getUlkeAdTr();
        }
        else {
            return this.getUlkeAdEn();
        }
    }
}
