/*
 * Talks to two SOAP services through ksoap2. KullaniciGetir logs a user in and maps the reply into
 * a UserClass. TokenGonder registers a push token with a second endpoint whose namespace, method
 * and URL come from string resources. Both methods first ask CagdasTools whether the device is
 * online. Both build a SOAP 1.1 envelope in .NET style and send it over HttpTransportSE. Failures
 * are caught and reported through the return value instead of being thrown. Both methods depend on
 * the Context stored by the constructor.
 */
package com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.provider;

import android.content.Context;

import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.model.UserClass;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class ConnectionLogin {

    /**
     * NAMESPACE, SOAPACTION and METHODNAME must match the service contract; SOAPACTION is the
     * namespace plus the service interface path plus METHODNAME.
     */
    final String NAMESPACE = "http://tempuri.org/";
    final String SOAPACTION = "http://tempuri.org/ILiveService/KullaniciMusteriGet";
    final String METHODNAME = "KullaniciMusteriGet";
    final String URL="https://api.shipping-live.example/mobilelive/liveservice.svc";

    Context context;
    CagdasTools cagdasTools;

    /**
     * In a new object this.context is always null here, so the argument is always stored.
     * CagdasTools is built afterwards so it receives that stored context. A null context would
     * also break TokenGonder's resource lookups.
     */
    public ConnectionLogin(Context context) {
        if (this.context == null) {
            this.context = context;
        }
        cagdasTools = new CagdasTools(this.context);
    }

    /**
     * Never returns null. The caller reads the result from getGirisBasarili and getBasariMesaji.
     * With remember set to true, setHatirla(true) is applied only on the full-record path.
     */
    public UserClass KullaniciGetir(String sirket, String kullaniciadi, String sifre,Boolean hatirla) {

        UserClass uc=new UserClass();
        try {
            // Offline, no request is sent and the object comes back with only the message and the
            // false flag set.
            if (cagdasTools.internetKontrol() == true) {

                SoapObject Request = new SoapObject(NAMESPACE,
                       METHODNAME);
                //INPUT

                Request.addProperty("UserName",kullaniciadi);
                // Property names must match the server's parameter names exactly. ksoap2
                // serializes the properties in the order they are added.
                Request.addProperty("Company", sirket);
                Request.addProperty("Password",sifre);
                Request.addProperty("SystemMesaj","SYSTEM_MESSAGE_PLACEHOLDER");


                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                        SoapEnvelope.VER11);
                // dotNet = true makes ksoap2 encode the request the way .NET SOAP services expect;
                // without it, .NET may fail to bind the parameters.
                envelope.dotNet = true;
                envelope.setOutputSoapObject(Request);
                HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
                androidHttpTransport.debug = false;
                androidHttpTransport.call(SOAPACTION, envelope);
                // The reply is cast to SoapObject. A non-object reply raises ClassCastException,
                // which the catch below turns into an error message.
                SoapObject result = (SoapObject) envelope.getResponse();


                // More than two properties counts as a full user record. A shorter reply returns
                // uc with every field at its default, including a null GirisBasarili and
                // BasariMesaji.
                if(result.getPropertyCount()>2) {
                    // ksoap2 renders an empty element as "anyType{}", and replace turns that into
                    // "". For the int fields, Integer.parseInt("") then throws
                    // NumberFormatException. For example, an empty AcenteId sends the whole login
                    // to the catch block.
                    uc.setAcenteId(Integer.parseInt(result.getProperty("AcenteId").toString().replace("anyType{}","")));
                    uc.setAdiSoyadi(result.getProperty("AdiSoyadi").toString().replace("anyType{}",""));
                    uc.setBasariMesaji(result.getProperty("BasariMesaji").toString().replace("anyType{}",""));
                    uc.setDil(result.getProperty("dil").toString().replace("anyType{}",""));
                    uc.setFirmaAd(result.getProperty("FirmaAd").toString().replace("anyType{}",""));
                    uc.setFirmaAdres(result.getProperty("FirmaAdres").toString().replace("anyType{}",""));
                    uc.setFirmaAdresTarif(result.getProperty("FirmaAdresTarif").toString().replace("anyType{}",""));
                    uc.setFirmaemail(result.getProperty("firmaemail").toString().replace("anyType{}",""));
                    uc.setFirmaId(Integer.parseInt(result.getProperty("FirmaId").toString().replace("anyType{}","")));
                    uc.setFirmailce(result.getProperty("Firmailce").toString().replace("anyType{}",""));
                    uc.setFirmaPk(result.getProperty("FirmaPk").toString().replace("anyType{}",""));
                    uc.setFirmaSehir(Integer.parseInt(result.getProperty("FirmaSehir").toString().replace("anyType{}","")));
                    uc.setFirmaUlke(Integer.parseInt(result.getProperty("FirmaUlke").toString().replace("anyType{}","")));
                    uc.setFirmaTel(result.getProperty("FirmaTel").toString().replace("anyType{}",""));
                    uc.setFirmaUnvan(result.getProperty("FirmaUnvan").toString().replace("anyType{}",""));
                    uc.setKullaniciAdi(result.getProperty("KullaniciAdi").toString().replace("anyType{}",""));
                    uc.setKullaniciYetkisi(result.getProperty("KullaniciYetkisi").toString().replace("anyType{}",""));
                    uc.setParola(result.getProperty("Parola").toString().replace("anyType{}",""));
                    uc.setSehirAd(result.getProperty("SehirAd").toString().replace("anyType{}",""));
                    uc.setSehirId(Integer.parseInt(result.getProperty("SehirId").toString().replace("anyType{}","")));
                    uc.setUlkeAd(result.getProperty("UlkeAd").toString().replace("anyType{}",""));
                    uc.setUlkeId(Integer.parseInt(result.getProperty("UlkeId").toString().replace("anyType{}","")));
                    uc.setSirket(result.getProperty("Sirket").toString().replace("anyType{}",""));
                    uc.setWebFirmaAd(result.getProperty("WebFirmaAd").toString().replace("anyType{}",""));
                    uc.setWebGroup(result.getProperty("WebGroup").toString().replace("anyType{}",""));
                    uc.setWebKullaniciId(Integer.parseInt(result.getProperty("WebKullaniciId").toString().replace("anyType{}","")));
                    uc.setYerelDoviz(result.getProperty("YerelDoviz").toString().replace("anyType{}",""));
                    uc.setWebfirma(Integer.parseInt(result.getProperty("Webfirma").toString().replace("anyType{}","")));

                    // "True" or "true" gives true; "" or "anyType{}" gives false.
                    uc.setGirisBasarili(Boolean.parseBoolean(result.getProperty("GirisBasarili").toString().replace("anyType{}","")));

                    // The token comes from the device through CagdasTools, not from the server.
                    uc.setFirebaseToken(cagdasTools.FirebaseEkleTokenOku());

                    uc.setHatirla(hatirla);

                }


            } else {
                uc.setBasariMesaji("internet (Notfound) yok");
                uc.setGirisBasarili(false);

            }

        }
        catch (Exception ex){
            // ex.getMessage() can be null, which yields the text "Exception Massage android:
            // null". Fields already set before the failure are kept.
            uc.setBasariMesaji("Exception Massage android: "+ex.getMessage());
            uc.setGirisBasarili(false);

        }
return  uc;
    }





    /**
     * Always returns "", whether the call succeeds, the device is offline or an exception occurs.
     * The server reply is never read. The caller's ta and UygulamaId travel as kaynakId and
     * projeId.
     */
    public String TokenGonder(String token, int ta, int dil, int firmaId, String kullaniciAdi,int tarayiciId,int cihazId,int UygulamaId) {
        try {

            if (cagdasTools.internetKontrol() == true) {
                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

                // Namespace and method name come from string resources. They must agree with the
                // hard-coded SOAP action passed to call below.
                SoapObject Request = new SoapObject(context.getResources().getString(R.string.NAMESPACE2), context.getResources().getString(R.string.GetTokenMobil));
                //INPUT
                Request.addProperty("SecCode", "SEC_CODE_PLACEHOLDER");
                Request.addProperty("tokenCode", token);
                Request.addProperty("kaynakId", ta);
                Request.addProperty("dil", dil);
                Request.addProperty("firmaId", firmaId);
                Request.addProperty("kullanici", kullaniciAdi);
                Request.addProperty("tarayiciId", tarayiciId);
                Request.addProperty("cihazId",cihazId );
                Request.addProperty("projeId",UygulamaId );
                // The device IP is looked up at call time through CagdasTools.
                Request.addProperty("ipAdres",cagdasTools.getIPAddress(true));



                // The envelope is created before the request, but the request is only attached
                // here, just before the call.
                envelope.dotNet = true;
                envelope.setOutputSoapObject(Request);
                HttpTransportSE androidHttpTransport = new HttpTransportSE(context.getResources().getString(R.string.FireBaseUrl));
                // The SOAP action is a literal, while the namespace, method name and URL come from
                // resources. A change on one side must be mirrored on the other.
                androidHttpTransport.call("http://api.shipping-live.example/GetTokenMobil", envelope);


            }
        } catch (Exception e) {
            // The message is read and discarded, so failures leave no trace in the return value.
            e.getMessage();
        }
        return "";

    }




}
