/*
 * Fetches the country list, and the cities of one country, from a SOAP service whose operations
 * return a JSON string that Gson parses into UlkeTb or SehirTb arrays. Each parsed element is
 * copied field by field into a new entity built with the stored Context. Both methods check
 * connectivity through CagdasTools first. They return an empty list when offline or when a step
 * throws before any item is added, so callers cannot tell a failure from an empty result.
 * HttpTransportSE.call blocks the calling thread until the HTTP exchange finishes.
 */
package com.dalmeren.cagdascankal.aselive.webservisler.calculator_webservis.provider;

import android.content.Context;

import com.dalmeren.cagdascankal.aselive.databaseler.ulkesehir.model.SehirTb;
import com.dalmeren.cagdascankal.aselive.databaseler.ulkesehir.model.UlkeTb;
import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class ConnectionUlkeSehir {

    final String NAMESPACE = "http://tempuri.org/";
    final String URL = "https://api.shipping-company.example/website/service.svc";
    final String SOAPACTIONULKJSON = "http://tempuri.org/Iasecomtr/AseLogicUlkeleriGetirJson";
    final String METHODNAMEULKJSON="AseLogicUlkeleriGetirJson";
    final String SOAPACTIONJSON = "http://tempuri.org/Iasecomtr/AseLogicSehirlerTumuJsonData";
    final String METHODNAMEJSON = "AseLogicSehirlerTumuJsonData";
    Context cnt;


    public ConnectionUlkeSehir(Context x){
        // On a new instance cnt is always null here, so the check always passes and the given
        // Context is stored.
        if (cnt == null){
            cnt = x;
        }
    }

        /**
         * Calls AseLogicUlkeleriGetirJson with no request parameters and returns one UlkeTb per
         * element of the JSON array.
         */
        public List<UlkeTb> ulkelerigetirjson(){
            List<UlkeTb> lst = new ArrayList<UlkeTb>();
            try {
                CagdasTools tool = new CagdasTools(cnt);
                if(tool.internetKontrol()) {
                    SoapObject property = new SoapObject(NAMESPACE, METHODNAMEULKJSON);
                    SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                    soapEnvelope.dotNet = true;      // -> set this property to false for non-Windows WebService
                    soapEnvelope.setOutputSoapObject(property);
                    HttpTransportSE objSOAP_Http = new HttpTransportSE(URL);
                    objSOAP_Http.call(SOAPACTIONULKJSON, soapEnvelope);
                    // The response must be a single primitive holding the JSON text. Any other
                    // response type fails this cast and ends in the catch with the list still
                    // empty.
                    final SoapPrimitive resultstring = (SoapPrimitive)soapEnvelope.getResponse();

                    // The elements Gson creates serve only as sources for the copies made below.
                    UlkeTb[] results = new Gson().fromJson(resultstring.toString(), UlkeTb[].class);

                    for (int i = 0; i < results.length; i++) {
                        // A fresh UlkeTb is built with the stored Context and given the four
                        // parsed fields. Any other field of the parsed element is not carried
                        // over.
                        UlkeTb ut = new UlkeTb(cnt);
                        ut.setUlke_kod(results[i].getUlke_kod());
                        ut.setUlke_sno(results[i].getUlke_sno());
                        ut.setUlkeAdEn(results[i].getUlkeAdEn());
                        ut.setUlkeAdTr(results[i].getUlkeAdTr());
                        lst.add(ut);
                    }
                }
            }catch(Exception hata){
            }

            // If an exception occurs partway through the loop, the list returned holds only the
            // items added before the failure.
            return lst;
        }

    /**
     * Sends ulkesno as the ulk_sno parameter and returns the cities that
     * AseLogicSehirlerTumuJsonData lists for it. It follows the same offline and failure rules as
     * ulkelerigetirjson.
     */
    public List<SehirTb> SehirleriGetirJson(int ulkesno){
        List<SehirTb> loList = new ArrayList<>();
         try {
             CagdasTools tools = new CagdasTools(cnt);
             if (tools.internetKontrol()) {
                 SoapObject property = new SoapObject(NAMESPACE, METHODNAMEJSON);
                 property.addProperty("ulk_sno",ulkesno);
                 SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                 soapEnvelope.dotNet = true;      // -> set this property to false for non-Windows WebService
                 soapEnvelope.setOutputSoapObject(property);
                 HttpTransportSE objSOAP_Http = new HttpTransportSE(URL);
                 objSOAP_Http.call(SOAPACTIONJSON, soapEnvelope);
                 final SoapPrimitive resultstring = (SoapPrimitive)soapEnvelope.getResponse();

                 SehirTb[] results = new Gson().fromJson(resultstring.toString(), SehirTb[].class);

                 for (int i = 0; i < results.length; i++) {
                     // Five parsed fields are copied into a SehirTb built with the stored Context,
                     // in the same way countries are copied above.
                     SehirTb shr = new SehirTb(cnt);
                     shr.setSehirAdEn(results[i].getSehirAdEn());
                     shr.setSehirAdTr(results[i].getSehirAdTr());
                     shr.setUlke_sno(results[i].getUlke_sno());
                     shr.setShr_kod(results[i].getShr_kod());
                     shr.setShr_sno(results[i].getShr_sno());
                     loList.add(shr);
                 }

             }
         }catch(Exception hata){
             hata.getMessage();
         }

        return loList;
    }

}
