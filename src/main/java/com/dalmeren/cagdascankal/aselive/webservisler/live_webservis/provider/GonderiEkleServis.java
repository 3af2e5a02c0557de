/*
 * Sends one shipment to the MusteriShipmentAdd SOAP operation and returns the server's verdict as
 * a GonderiEkleResult. GonderiEkle copies each GonderiEkleClass field into a named request
 * parameter. It also sends the customer's company, user name and password, so the server
 * authenticates every shipment. The request goes out in a .NET-style SOAP 1.1 envelope over
 * HttpTransportSE, and four reply properties are mapped back. Connectivity is checked first
 * through a CagdasTools instance built from the constructor's Context.
 */
package com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.provider;

import android.content.Context;

import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.model.GonderiEkleClass;
import com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.model.GonderiEkleResult;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class GonderiEkleServis {
    final String NAMESPACE = "http://tempuri.org/";
    final String SOAPACTION = "http://tempuri.org/ILiveService/MusteriShipmentAdd";
    final String METHODNAME = "MusteriShipmentAdd";
    final String URL="https://api.shipping-live.example/mobilelive/liveservice.svc";

    Context context;
    CagdasTools cagdasTools;

    /**
     * this.context is always null in a new object, so the argument is stored before CagdasTools is
     * created with it.
     */
    public GonderiEkleServis(Context context) {
        if (this.context == null) {
            this.context = context;
        }
        cagdasTools = new CagdasTools(this.context);
    }

    /**
     * Basari starts false, so the offline path, with nothing else set, and the failure path both
     * report failure.
     */
    public GonderiEkleResult GonderiEkle(GonderiEkleClass gec) {
        GonderiEkleResult gec_Result=new GonderiEkleResult();
        gec_Result.setBasari(false);

         try {
            if (cagdasTools.internetKontrol() == true) {
                SoapObject Request = new SoapObject(NAMESPACE,
                        METHODNAME);
                //INPUT
                Request.addProperty("alicifirmaadi",gec.getAlicifirmaAdi());
                Request.addProperty("alicikisi",gec.getAlicikisi());
                Request.addProperty("aliciulke_sno",gec.getAliciulkesno());
                Request.addProperty("alicisehr_sno",gec.getAlicishrsno());
                Request.addProperty("aliciadress",gec.getAliciadres());
                Request.addProperty("postakod",gec.getPostakod());
                Request.addProperty("alicitel",gec.getTelefon());
                Request.addProperty("aliciemail",gec.getEmail());
                Request.addProperty("is_sps",gec.getIs_sps());
                Request.addProperty("faturadeger",gec.getFaturadegeri());
                Request.addProperty("faturadoviz",gec.getFaturadoviz());
                Request.addProperty("spsicerik",gec.getSpsicerik());
                Request.addProperty("is_collect",gec.getIs_Collect());
                Request.addProperty("parcaadet",gec.getParcaadet());
                Request.addProperty("kg", gec.getKg());
                Request.addProperty("en_boy_yukseklik",gec.getEn_boy_yukseklik());
                Request.addProperty("not",gec.getNot());
                // Credentials travel with each shipment request, so the same values used at login
                // are expected here.
                Request.addProperty("firma",gec.getCompany());//FİRMA
                Request.addProperty("kullaniciadi",gec.getKullaniciadi());//kULLANICI  ADI
                Request.addProperty("parola",gec.getParola());//PAROLA
                Request.addProperty("SystemMesaj","SYSTEM_MESSAGE_PLACEHOLDER");
                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                        SoapEnvelope.VER11);
                envelope.dotNet = true;
                envelope.setOutputSoapObject(Request);
                HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
                // With debug on, ksoap2 keeps the raw request and response text on the transport
                // object after the call.
                androidHttpTransport.debug = true;
                androidHttpTransport.call(SOAPACTION, envelope);
                SoapObject result = (SoapObject) envelope.getResponse();
                // Unlike the login mapping, "anyType{}" is not stripped here. An empty mesaj
                // therefore arrives as the literal text "anyType{}", and parseBoolean of it gives
                // false.
                gec_Result.setBasari(Boolean.parseBoolean(result.getProperty("basari").toString()));
                gec_Result.setMesaj(result.getProperty("mesaj").toString());
                gec_Result.setHataMesaji(result.getProperty("hatamesaji").toString());
                gec_Result.setOdemeBekliyor(Boolean.parseBoolean(result.getProperty("odemebekliyor").toString()));

            }

        }
        catch (Exception ex){
            // Resets Basari in case it was set true before a later property read failed. Mesaj,
            // HataMesaji and OdemeBekliyor keep any values already mapped.
            gec_Result.setBasari(false);
            gec_Result.setMesaj(ex.getMessage());
        }
return gec_Result;
    }
}
