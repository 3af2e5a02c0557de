/*
 * Sends a customer request message through the AndroidAseliveMusteriTalepMail SOAP operation and
 * reports whether the service accepted it. mailgonder builds the message text and posts name,
 * email, phone, message, country and a fixed system message. It then reads the leading part of the
 * reply as a boolean. Any exception, including one caused by a null konu, yields false.
 */
package com.dalmeren.cagdascankal.aselive.webservisler.calculator_webservis.provider;

import android.content.Context;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class MailGonderServis {
    final String NAMESPACE = "http://tempuri.org/";
    final String URL = "https://api.shipping-company.example/website/service.svc";
    final String SOAPACTION = "http://tempuri.org/Iasecomtr/AndroidAseliveMusteriTalepMail";
    final String METHODNAME = "AndroidAseliveMusteriTalepMail";
    Context context;
    public MailGonderServis(Context cnt){
        if(context == null){
            context = cnt;
        }
    }

    public boolean mailgonder(String adisoyad,String tlf,String konu,String email,String userdata1,String userdata2,String ulke) {
        boolean sonuc = false;
        try {
            // Strips any literal anyType{} text, which is how ksoap2 renders an empty SOAP value
            // once it has been turned into a string.
            konu = konu.replace("anyType{}","");
            // For example, konu "Hi" with userdata1 "A" and userdata2 "B" becomes "Hi_A_B". A null
            // userdata value appears as the text null.
            konu = konu+"_"+userdata1+"_"+userdata2;
            SoapObject property = new SoapObject(NAMESPACE, METHODNAME);
            property.addProperty("isim", adisoyad);
            property.addProperty("mail", email);
            property.addProperty("telefon", tlf);
            property.addProperty("mesaj", konu);
            property.addProperty("ulke", ulke);
            property.addProperty("system_mesaj", "SYSTEM_MESSAGE_PLACEHOLDER");
            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            soapEnvelope.dotNet = true;      // -> set this property to false for non-Windows WebService
            soapEnvelope.setOutputSoapObject(property);
            HttpTransportSE objSOAP_Http = new HttpTransportSE(URL);
            objSOAP_Http.call(SOAPACTION, soapEnvelope);
            final SoapPrimitive resultstring = (SoapPrimitive) soapEnvelope.getResponse();
            // Only the text before the first underscore is used. For example, "true_123" gives
            // true, while any leading text other than true (in any letter case) gives false.
            String[] sonucdurum = resultstring.toString().split("_");
            sonuc =Boolean.parseBoolean(sonucdurum[0].toString());
            return sonuc;
        }catch (Exception hata){
            return sonuc;
        }
    };
}
