/*
 * Queries a SOAP tracking service for one shipment and copies the reply into a TrackDataTb.
 * Trackinng checks connectivity through CagdasTools, builds a SOAP 1.1 request with the shipment
 * number, language and credentials, sends it with ksoap2, then reads the summary properties by
 * name and walks trackingList into PodDataTb events, parsing each event time. The call blocks on
 * the network, so on Android it has to run off the main thread.
 */
package com.dalmeren.cagdascankal.aselive.webservisler.tracking_webservis.provider;

import android.content.Context;

import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.webservisler.tracking_webservis.model.PodDataTb;
import com.dalmeren.cagdascankal.aselive.webservisler.tracking_webservis.model.TrackDataTb;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class ConnectionTracking {
    Context context;
    final String NAMESPACE = "http://tempuri.org/";
    final String SOAPACTION = "http://tempuri.org/Iasecomtr/TrackingFullGetAndroid";
    final String METHODNAME = "TrackingFullGetAndroid";
    final String URL = "https://api.shipping.example/website/tracking.svc";

    /**
     * Keeps the context that Trackinng hands to CagdasTools for its connectivity check.
     */
    public ConnectionTracking(Context _c) {
        if (context == null) {
            context = _c;
        }
    }

    /**
     * Returns a TrackDataTb, never null. Offline, only an empty TrackListesi is set. After an
     * exception, DataVar is false.
     */
    public TrackDataTb Trackinng(String cwb, String dil, String kullaniciAdi, String company, String parola) {

        CagdasTools ct = new CagdasTools(context);

        TrackDataTb td = new TrackDataTb();

        SoapObject rs;

        HttpTransportSE httpTransport;
        if (ct.internetKontrol()) {
            try {
                // ksoap2 writes the request properties in the order they are added below.
                SoapObject request = new SoapObject(NAMESPACE, METHODNAME);
                request.addProperty("cwb", cwb);
                request.addProperty("dil", dil);
                request.addProperty("kullaniciAdi", kullaniciAdi);
                request.addProperty("Parola", parola);
                request.addProperty("Company", company);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                        SoapEnvelope.VER11);
                // dotNet switches ksoap2 to the parameter encoding it uses for .NET services such
                // as this .svc endpoint.
                envelope.dotNet = true;
                envelope.setOutputSoapObject(request);
                httpTransport = new HttpTransportSE(URL);

                httpTransport.call(SOAPACTION, envelope);

                // getResponse returns the first element of the reply body; a SOAP fault, or a
                // reply that is not an object, throws here and ends in the catch below.
                rs = (SoapObject) envelope.getResponse();

                td.setCwb(cwb);
                // Property names copy the reply's mixed casing. A missing name throws, and the
                // result then has DataVar false. parseBoolean yields true only for "true",
                // ignoring case.
                td.setDataVar(Boolean.parseBoolean(rs.getProperty("DataVar").toString()));
                td.setDelivered(rs.getProperty("delivered").toString());
                td.setDeliverydate(rs.getProperty("deliverydate").toString());
                td.setDestinationCity(rs.getProperty("destinationcity").toString());
                td.setDestinationCountry(rs.getProperty("DestinationCountry").toString());
                td.setLastLocation(rs.getProperty("LastLocation").toString());
                td.setName(rs.getProperty("Name").toString());
                td.setOriginalCity(rs.getProperty("origincity").toString());
                td.setOriginalCountry(rs.getProperty("origincountry").toString());
                td.setShipmentDate(rs.getProperty("shipmentdate").toString());
                td.setStatus(rs.getProperty("status").toString());
                td.setStype(rs.getProperty("Stype").toString());
                td.setTeslim(Boolean.parseBoolean(rs.getProperty("teslim").toString()));
                td.setTeslimEdildi(Boolean.parseBoolean(rs.getProperty("TeslimEdildi").toString()));
                // parseDouble needs a '.' decimal separator. Any other form throws, which marks
                // the result as no data.
                td.setWeight(Double.parseDouble(rs.getProperty("weight").toString()));

                // Each child of trackingList is one event, added in the order the reply lists
                // them; an empty list leaves TrackListesi empty.
                SoapObject trlist = (SoapObject) rs.getProperty("trackingList");

                for (int i = 0; i < trlist.getPropertyCount(); i++) {

                    SoapObject track = (SoapObject) trlist.getProperty(i);
                    PodDataTb p = new PodDataTb();

                    p.setStatus(track.getProperty("SStatus").toString());
                    p.setCwb(track.getProperty("CwbNo").toString());
                    p.setDurum(track.getProperty("durum").toString());
                    p.setScity(track.getProperty("SCity").toString());

                    // The pattern ends in a quoted literal Z, so the suffix is appended to let the
                    // text match; being literal it sets no time zone, and the time is read in the
                    // device's default zone. A value with fractional seconds fails at the '.'
                    // where Z is expected.
                    String gelen=track.getProperty("SDateTime").toString() + "Z";

                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                    try {
                        Date dt = format.parse(gelen);
                        p.setSdate(dt);
                    } catch (ParseException e) {
                        e.getMessage();
                    }
                    td.TrackListesi.add(p);
                }

            } catch (Exception e) {
                // A failed call or reply is reported as no data, never as a half-filled result.
                td.setCwb(cwb);
                td.setDataVar(false);
            }
        }

        return td;
    }

    /**
     * Parses inputS with pattern formatS from position 0; this form of parse returns null instead
     * of throwing when nothing matches and ignores trailing text, and a null input also gives
     * null.
     */
    private Date stringToDate(String inputS, String formatS) {
        if (inputS == null) {
            return null;
        }
        SimpleDateFormat formatter = null;
        formatter = new SimpleDateFormat(formatS);

        ParsePosition pos = new ParsePosition(0);
        Date strtodate = formatter.parse(inputS, pos);

        return strtodate;

    }
}
