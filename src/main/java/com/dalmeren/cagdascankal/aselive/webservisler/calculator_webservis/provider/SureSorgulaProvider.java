/*
 * Calls the suresorgulamaMobil SOAP operation with sender and receiver country and city numbers
 * and returns the answer as a HesaplaReturn. Hesapla sends the four location numbers and the _Sps
 * flag from HesaplaClass together with an empty userdata value. It then copies five named
 * properties of the response object into the result. Failures are never thrown to the caller; the
 * result instead carries the exception message and fallback values.
 */
package com.dalmeren.cagdascankal.aselive.webservisler.calculator_webservis.provider;

import android.content.Context;

import com.dalmeren.cagdascankal.aselive.webservisler.calculator_webservis.model.HesaplaClass;
import com.dalmeren.cagdascankal.aselive.webservisler.calculator_webservis.model.HesaplaReturn;
import com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.model.UserClass;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class SureSorgulaProvider {
    final String NAMESPACE = "http://tempuri.org/";
    final String URL = "https://api.shipping-company.example/website/service.svc";
    final String SOAPACTION = "http://tempuri.org/Iasecomtr/suresorgulamaMobil";
    final String METHODNAME = "suresorgulamaMobil";
    Context context;

    public SureSorgulaProvider(Context cnt){
        if(context == null){
            context= cnt;
        }
    }

    /**
     * A null hp throws inside the try and produces the fallback result rather than an exception.
     */
    public HesaplaReturn Hesapla(HesaplaClass hp, UserClass uc){
        HesaplaReturn hlr = new HesaplaReturn();
        try {
            SoapObject property = new SoapObject(NAMESPACE, METHODNAME);
            property.addProperty("alici_ulke", hp.getAliciUlke());
            property.addProperty("alici_sehir", hp.getAliciSehir());
            property.addProperty("gonderici_ulke", hp.getGondericiUlke());
            property.addProperty("gonderici_sehir", hp.getGondericiSehir());
            property.addProperty("sps_", hp.is_Sps());
            property.addProperty("userdata","");
            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            soapEnvelope.dotNet = true;      // -> set this property to false for non-Windows WebService
            soapEnvelope.setOutputSoapObject(property);
            HttpTransportSE objSOAP_Http = new HttpTransportSE(URL);
            objSOAP_Http.call(SOAPACTION, soapEnvelope);
            // The response is read as a complex object. A missing property name makes getProperty
            // throw, and the catch then overwrites Mesaj, Gun, Tutar and Doviz.
            SoapObject resultsoapList = (SoapObject) soapEnvelope.getResponse();
            hlr.setDoviz(resultsoapList.getProperty("Doviz").toString());
            hlr.setGun(resultsoapList.getProperty("Gun").toString());
            hlr.setTutar(resultsoapList.getProperty("Tutar").toString());
            // Property names are matched exactly, and this one is lowercase agirlik, unlike the
            // other four.
            hlr.setAgirlik(resultsoapList.getProperty("agirlik").toString());
            hlr.setMesaj(resultsoapList.getProperty("Mesaj").toString());

        }catch (Exception hata){
            // Agirlik is not reset on failure, so it keeps a value only if it was copied before
            // the exception. getMessage may return null, leaving Mesaj null.
            hlr.setMesaj(hata.getMessage());
            hlr.setGun("0");
            hlr.setTutar("0");
            // The fallback result always reads as zero days and zero amount in USD, whatever the
            // request was.
            hlr.setDoviz("USD");
        }

        return hlr;
    }

}
