/*
 * Holds one event of a shipment's tracking history; ConnectionTracking.Trackinng fills one per
 * trackingList entry and appends it to TrackDataTb.TrackListesi.
 */
package com.dalmeren.cagdascankal.aselive.webservisler.tracking_webservis.model;

import java.util.Date;

public class PodDataTb {

    String Cwb;
    /**
     * Sdate stays null when the reply's SDateTime cannot be parsed, while the other fields are
     * still set.
     */
    Date Sdate;
    String Scity;
    String Status;
    String Durum;

    public String getCwb() {
        return Cwb;
    }

    public void setCwb(String cwb) {
        Cwb = cwb;
    }

    public Date getSdate() {
        return Sdate;
    }

    public void setSdate(Date sdate) {
        Sdate = sdate;
    }

    public String getScity() {
        return Scity;
    }

    public void setScity(String scity) {
        Scity = scity;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getDurum() {
        return Durum;
    }

    public void setDurum(String durum) {
        Durum = durum;
    }


}
