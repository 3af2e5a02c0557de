/*
 * City model whose toString returns the Turkish or the English city name, chosen on every call
 * from the language string that CagdasTools.DilOku returns. A Context is required at construction
 * to build that CagdasTools instance. Any code that shows a city through toString therefore gets
 * the localized name.
 */
package com.dalmeren.cagdascankal.aselive.databaseler.ulkesehir.model;

import android.content.Context;

import com.dalmeren.cagdascankal.aselive.util.CagdasTools;

public class SehirTb {
    Context context;
    CagdasTools cagdasTools;

    public SehirTb(Context ctxt) {
        // The field is always null in the constructor, so ctxt is always stored.
        if (context == null) {
            context = ctxt;
        }
        cagdasTools = new CagdasTools(context);
    }

    int Id;
    String SehirAdTr;
    String SehirAdEn;
    String shr_kod;
    /**
     * shr_sno and Ulke_sno are ints here, although the matching SehirTb columns are TEXT.
     */
    int shr_sno;
    int Ulke_sno;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getSehirAdTr() {
        return SehirAdTr;
    }

    public void setSehirAdTr(String sehirAdTr) {
        SehirAdTr = sehirAdTr;
    }

    public String getSehirAdEn() {
        return SehirAdEn;
    }

    public void setSehirAdEn(String sehirAdEn) {
        SehirAdEn = sehirAdEn;
    }

    public String getShr_kod() {
        return shr_kod;
    }

    public void setShr_kod(String shr_kod) {
        this.shr_kod = shr_kod;
    }

    public int getShr_sno() {
        return shr_sno;
    }

    public void setShr_sno(int shr_sno) {
        this.shr_sno = shr_sno;
    }

    public int getUlke_sno() {
        return Ulke_sno;
    }

    public void setUlke_sno(int ulke_sno) {
        Ulke_sno = ulke_sno;
    }

    public String toString() {
        // contains matches "tr" anywhere in the string, so "tr" and "tr-TR" both give the Turkish
        // name. Any other value gives the English one, which is null if it was never set.
        if (cagdasTools.DilOku().contains("tr")) {
            return this.getSehirAdTr();
        } else {
            return this.getSehirAdEn();
        }
    }
}
