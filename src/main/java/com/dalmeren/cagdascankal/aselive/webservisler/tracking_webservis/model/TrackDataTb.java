/*
 * Holds the result of one shipment tracking query as filled by ConnectionTracking.Trackinng:
 * summary fields copied from the SOAP reply plus the list of PodDataTb events. Flags and weight
 * are boxed, so on a fresh object, and on one returned while offline, they are null rather than
 * false or zero, and unboxing them throws a NullPointerException.
 */
package com.dalmeren.cagdascankal.aselive.webservisler.tracking_webservis.model;

import java.util.ArrayList;
import java.util.List;

public class TrackDataTb {

    /**
     * DataVar tells whether the query produced data; Trackinng sets it false after any exception
     * and leaves it null when offline.
     */
    Boolean DataVar;
    String Cwb;
    String Name;
    String Deliverydate;
    String OriginalCountry;
    /**
     * OriginalCity and OriginalCountry are filled from the reply's origincity and origincountry
     * properties.
     */
    String OriginalCity;
    String DestinationCountry;
    String DestinationCity;
    String LastLocation;
    String Status;
    String ShipmentDate;
    Double Weight;
    String Stype;//Shipment Type
    String Delivered;
    /**
     * Teslim and TeslimEdildi are two separate flags read from the reply's teslim and TeslimEdildi
     * properties, while Delivered keeps the delivered property as text.
     */
    Boolean Teslim;
    Boolean TeslimEdildi;

    /**
     * Starts as an empty list so callers can iterate without a null check, and Trackinng appends
     * to this field directly; setTrackListesi stores its argument as given, so passing null ends
     * that guarantee.
     */
    public List<PodDataTb> TrackListesi=new ArrayList<>();

    public Boolean getTeslimEdildi() {
        return TeslimEdildi;
    }

    public void setTeslimEdildi(Boolean teslimEdildi) {
        TeslimEdildi = teslimEdildi;
    }

    public Boolean getDataVar() {
        return DataVar;
    }

    public void setDataVar(Boolean dataVar) {
        DataVar = dataVar;
    }

    public String getCwb() {
        return Cwb;
    }

    public void setCwb(String cwb) {
        Cwb = cwb;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getDeliverydate() {
        return Deliverydate;
    }

    public void setDeliverydate(String deliverydate) {
        Deliverydate = deliverydate;
    }

    public String getOriginalCountry() {
        return OriginalCountry;
    }

    public void setOriginalCountry(String originalCountry) {
        OriginalCountry = originalCountry;
    }

    public String getOriginalCity() {
        return OriginalCity;
    }

    public void setOriginalCity(String originalCity) {
        OriginalCity = originalCity;
    }

    public String getDestinationCountry() {
        return DestinationCountry;
    }

    public void setDestinationCountry(String destinationCountry) {
        DestinationCountry = destinationCountry;
    }

    public String getLastLocation() {
        return LastLocation;
    }

    public void setLastLocation(String lastLocation) {
        LastLocation = lastLocation;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getShipmentDate() {
        return ShipmentDate;
    }

    public void setShipmentDate(String shipmentDate) {
        ShipmentDate = shipmentDate;
    }

    public String getDestinationCity() {
        return DestinationCity;
    }

    public void setDestinationCity(String destinationCity) {
        DestinationCity = destinationCity;
    }

    public Double getWeight() {
        return Weight;
    }

    public void setWeight(Double weight) {
        Weight = weight;
    }

    public String getStype() {
        return Stype;
    }

    public void setStype(String stype) {
        Stype = stype;
    }

    public String getDelivered() {
        return Delivered;
    }

    public void setDelivered(String delivered) {
        Delivered = delivered;
    }

    public Boolean getTeslim() {
        return Teslim;
    }

    public List<PodDataTb> getTrackListesi() {
        return TrackListesi;
    }

    public void setTrackListesi(List<PodDataTb> trackListesi) {
        TrackListesi = trackListesi;
    }

    public void setTeslim(Boolean teslim) {
        Teslim = teslim;
    }
}
