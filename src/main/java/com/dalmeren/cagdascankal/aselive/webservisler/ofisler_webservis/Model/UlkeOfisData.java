/*
 * Holds one entry of the UlkeOfisData array that OfislerEngine.ResponseOficeCountry decodes with
 * Gson; the lowercase underscored field names must equal the reply's keys for Gson to fill them.
 */
package com.dalmeren.cagdascankal.aselive.webservisler.ofisler_webservis.Model;

public class UlkeOfisData {


    String ulk_sno;
    String ulk_kod;
    String ulk_ad;

    public UlkeOfisData() {
    }


    public String getUlk_sno() {
        return ulk_sno;
    }

    public void setUlk_sno(String ulk_sno) {
        this.ulk_sno = ulk_sno;
    }

    public String getUlk_kod() {
        return ulk_kod;
    }

    public void setUlk_kod(String ulk_kod) {
        this.ulk_kod = ulk_kod;
    }

    public String getUlk_ad() {
        return ulk_ad;
    }

    public void setUlk_ad(String ulk_ad) {
        this.ulk_ad = ulk_ad;
    }
}
