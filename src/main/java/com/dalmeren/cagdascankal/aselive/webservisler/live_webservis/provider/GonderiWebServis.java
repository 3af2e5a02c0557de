/*
 * Fetches shipment records for a start and end date from a SOAP service and turns each returned
 * row into a GonderiClass. The constructor builds a CagdasTools helper, and GonderileriGetir then
 * uses it to check connectivity, read the stored user and read the app language. The request
 * carries the dates, a language code and the user's company, user name and password. The reply's
 * child objects are copied field by field into a list. The caller gets an empty list when offline
 * or when no rows come back, and null when anything throws.
 */
package com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.provider;

import android.content.Context;

import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.model.GonderiClass;
import com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.model.UserClass;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Gönderiyi getirir

 */
public class GonderiWebServis {
    // webservis tanımlamaları
    final String NAMESPACE = "http://tempuri.org/";
    /**
     * Passed to transportSE.call with the envelope; its last path segment repeats METHODNAME, so
     * the two must stay in step.
     */
    final String SOAPACTION = "http://tempuri.org/ILiveService/MusteriShipmentReport";
    /**
     * Together with NAMESPACE, this names the request element that the SoapObject built in
     * GonderileriGetir serializes.
     */
    final String METHODNAME = "MusteriShipmentReport";
    /**
     * A new HttpTransportSE is created against this endpoint on every call; no connection is kept
     * between calls.
     */
    final String URL = "https://api.cargo.example/mobilelive/liveservice.svc";


    Context context = null;
    /**
     * Created once in the constructor; GonderileriGetir relies on it for the network check, the
     * stored user and the language, so it must not be null when that method runs.
     */
    CagdasTools cagdasTools = null;


    /**
     * Only prepares helpers; no network work happens until GonderileriGetir is called.
     */
    public GonderiWebServis(Context context) {
        if (this.context == null)
            this.context = context;
        // Built from the constructor argument, not from the field.
        cagdasTools = new CagdasTools(context);
    }


    // Gönderi sayısı dizi dönemeliyiz
    public List<GonderiClass> GonderileriGetir(String bas, String bit) {

        // sonuç için geri dönülecek nesne
        List<GonderiClass> lstgonderi = new ArrayList<GonderiClass>();


        // Request building, the network call and parsing all share one try, so a failure at any
        // step abandons the whole result rather than returning a partial list.
        try {

            // When there is no connection the call is skipped and the still-empty list is
            // returned, so the caller sees "no data" rather than the null used for failures.
            if (cagdasTools.internetKontrol()) {

                SoapObject request = new SoapObject(NAMESPACE, METHODNAME);
                // Any exception thrown while reading the user or calling its getters below lands
                // in the catch and yields null.
                UserClass uc = cagdasTools.livekullanicioku();

                // bas and bit are forwarded exactly as received; no parsing or range check happens
                // here, so the caller must pass them in the form the service accepts.
                request.addProperty("BaslangicTarihi", bas);
                request.addProperty("BitisTarihi", bit);

                // Any language string containing "tr" sends 1 and everything else sends 2; for
                // example "tr" or "tr-TR" gives 1, while "en" gives 2.
                if (cagdasTools.DilOku().contains("tr"))
                    request.addProperty("dil_1_2", 1);
                else request.addProperty("dil_1_2", 2);


                // The stored credentials are sent as plain properties in every request, so they
                // are needed on each call, not just once.
                request.addProperty("sirket", uc.getSirket());
                request.addProperty("KullaniciAdi", uc.getKullaniciAdi());
                request.addProperty("Parola", uc.getParola());
                request.addProperty("SystemMesaj", "SYSTEM_MESSAGE_PLACEHOLDER");
                // SOAP 1.1 is used, matching the SOAPACTION header style the transport sends.
                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                        SoapEnvelope.VER11);
                // In ksoap2, this flag makes the envelope serialize its properties in the
                // namespace-qualified form that .NET services expect; without it the service may
                // not bind the parameters.
                envelope.dotNet = true;
                envelope.setOutputSoapObject(request);
                HttpTransportSE transportSE = new HttpTransportSE(URL);
                // Makes ksoap2 keep the raw request and response text on the transport object,
                // which helps when inspecting a failed call.
                transportSE.debug = true;
                // This is a blocking HTTP call; on Android it must run off the main thread, or the
                // platform throws NetworkOnMainThreadException, which is caught here and turned
                // into null.
                transportSE.call(SOAPACTION, envelope);
                // The cast assumes the reply is a structured object; any other reply type throws
                // ClassCastException, and the method returns null.
                SoapObject getResponses = (SoapObject) envelope.getResponse();

                //veri var ise ekle listeye
                if (getResponses.getPropertyCount() > 0) {
                    // Each child of the response is one shipment row, and the count is read once
                    // before the loop.
                    int maxgetResponse = getResponses.getPropertyCount();
                    for (int i = 0; i < maxgetResponse; i++) {
                        // Each row must itself be a SoapObject; its fields are then looked up by
                        // name, so the order in which the service sends them does not matter.
                        SoapObject getSonuc = (SoapObject) getResponses.getProperty(i);

                        // gelen sonuçları tek tek dönelim
                        GonderiClass returngonderiClass = new GonderiClass();


                        // Integer.parseInt throws on values such as "" or "12.5". One bad numeric
                        // field in any row makes the whole method return null, and rows already
                        // parsed are discarded.
                        returngonderiClass.setFakeid(Integer.parseInt(getSonuc.getProperty("fakeid").toString()));
                        // Boolean.parseBoolean never throws: "true" in any letter case gives true,
                        // while "1", "" or "yes" give false.
                        returngonderiClass.setFakesecili(Boolean.parseBoolean(getSonuc.getProperty("fakesecili").toString()));
                        returngonderiClass.setCgr_sno(Integer.parseInt(getSonuc.getProperty("cgr_sno").toString()));
                        returngonderiClass.setCgr_tip(Integer.parseInt(getSonuc.getProperty("cgr_tip").toString()));
                        returngonderiClass.setDvz_kod(getSonuc.getProperty("dvz_kod").toString());
                        // Double.parseDouble accepts a dot decimal such as "2.5" but throws on a
                        // comma form like "2,5", which sends the method to the catch.
                        returngonderiClass.setGnd_agirlik(Double.parseDouble(getSonuc.getProperty("gnd_agirlik").toString()));
                        returngonderiClass.setGnd_alankod(getSonuc.getProperty("gnd_alankod").toString());
                        returngonderiClass.setGnd_alanteslim(Boolean.parseBoolean(getSonuc.getProperty("gnd_alanteslim").toString()));
                        returngonderiClass.setGnd_alantoplama(Boolean.parseBoolean(getSonuc.getProperty("gnd_alantoplama").toString()));
                        returngonderiClass.setGnd_alici(getSonuc.getProperty("gnd_alici").toString());
                        returngonderiClass.setGnd_aliciacente(Integer.parseInt(getSonuc.getProperty("gnd_aliciacente").toString()));
                        returngonderiClass.setGnd_aliciacentead(getSonuc.getProperty("gnd_aliciacentead").toString());
                        returngonderiClass.setGnd_aliciadres(getSonuc.getProperty("gnd_aliciadres").toString());
                        // Numeric region, city and country codes are parsed to int; the matching
                        // *kod fields beside them stay as raw strings.
                        returngonderiClass.setGnd_alicibolge(Integer.parseInt(getSonuc.getProperty("gnd_alicibolge").toString()));
                        returngonderiClass.setGnd_aliciemail(getSonuc.getProperty("gnd_aliciemail").toString());
                        returngonderiClass.setGnd_aliciilce(getSonuc.getProperty("gnd_aliciilce").toString());
                        returngonderiClass.setGnd_alicikisi(getSonuc.getProperty("gnd_alicikisi").toString());
                        returngonderiClass.setGnd_alicipk(getSonuc.getProperty("gnd_alicipk").toString());
                        returngonderiClass.setGnd_alicisehir(Integer.parseInt(getSonuc.getProperty("gnd_alicisehir").toString()));
                        returngonderiClass.setGnd_alicisehirkod(getSonuc.getProperty("gnd_alicisehirkod").toString());
                        returngonderiClass.setGnd_alicitel(getSonuc.getProperty("gnd_alicitel").toString());
                        returngonderiClass.setGnd_aliciulke(Integer.parseInt(getSonuc.getProperty("gnd_aliciulke").toString()));
                        returngonderiClass.setGnd_aliciulkekod(getSonuc.getProperty("gnd_aliciulkekod").toString());
                        returngonderiClass.setGnd_alicivno(getSonuc.getProperty("gnd_alicivno").toString());
                        returngonderiClass.setGnd_bagirlik(Double.parseDouble(getSonuc.getProperty("gnd_bagirlik").toString()));

                        // String fields are copied through toString(), so their text arrives here
                        // exactly as the service sent it.
                        returngonderiClass.setGnd_belgeno(getSonuc.getProperty("gnd_belgeno").toString());
                        returngonderiClass.setGnd_bilgi(getSonuc.getProperty("gnd_bilgi").toString());
                        returngonderiClass.setGnd_collect(Boolean.parseBoolean(getSonuc.getProperty("gnd_collect").toString()));
                        returngonderiClass.setGnd_collectad(getSonuc.getProperty("gnd_collectad").toString());
                        returngonderiClass.setGnd_collectdoviz(getSonuc.getProperty("gnd_collectdoviz").toString());
                        // The amount and its currency come from two separate properties and are
                        // stored separately; no conversion happens here.
                        returngonderiClass.setGnd_collecttutar(Double.parseDouble(getSonuc.getProperty("gnd_collecttutar").toString()));
                        returngonderiClass.setGnd_cwb(getSonuc.getProperty("gnd_cwb").toString());
                        returngonderiClass.setGnd_degerfatura(Double.parseDouble(getSonuc.getProperty("gnd_degerfatura").toString()));
                        returngonderiClass.setGnd_degerfaturadoviz(getSonuc.getProperty("gnd_degerfaturadoviz").toString());
                        returngonderiClass.setGnd_diplomatik(Boolean.parseBoolean(getSonuc.getProperty("gnd_diplomatik").toString()));
                        returngonderiClass.setGnd_durum(Integer.parseInt(getSonuc.getProperty("gnd_durum").toString()));
                        returngonderiClass.setGnd_durumad(getSonuc.getProperty("gnd_durumad").toString());
                        returngonderiClass.setGnd_durumbilgi(getSonuc.getProperty("gnd_durumbilgi").toString());
                        returngonderiClass.setGnd_gonderen(getSonuc.getProperty("gnd_gonderen").toString());
                        returngonderiClass.setGnd_gonderenacente(Integer.parseInt(getSonuc.getProperty("gnd_gonderenacente").toString()));
                        returngonderiClass.setGnd_gonderenacentead(getSonuc.getProperty("gnd_gonderenacentead").toString());
                        returngonderiClass.setGnd_gonderenadres(getSonuc.getProperty("gnd_gonderenadres").toString());
                        returngonderiClass.setGnd_gonderenemail(getSonuc.getProperty("gnd_gonderenemail").toString());
                        returngonderiClass.setGnd_gonderenilce(getSonuc.getProperty("gnd_gonderenilce").toString());
                        returngonderiClass.setGnd_gonderenkisi(getSonuc.getProperty("gnd_gonderenkisi").toString());
                        returngonderiClass.setGnd_gonderenpk(getSonuc.getProperty("gnd_gonderenpk").toString());
                        returngonderiClass.setGnd_gonderensehir(Integer.parseInt(getSonuc.getProperty("gnd_gonderensehir").toString()));
                        returngonderiClass.setGnd_gonderensehirkod(getSonuc.getProperty("gnd_gonderensehirkod").toString());
                        returngonderiClass.setGnd_gonderentel(getSonuc.getProperty("gnd_gonderentel").toString());
                        returngonderiClass.setGnd_gonderenulke(Integer.parseInt(getSonuc.getProperty("gnd_gonderenulke").toString()));
                        returngonderiClass.setGnd_gonderenulkekod(getSonuc.getProperty("gnd_gonderenulkekod").toString());
                        returngonderiClass.setGnd_gtip(getSonuc.getProperty("gnd_gtip").toString());
                        returngonderiClass.setGnd_hagirlik(Double.parseDouble(getSonuc.getProperty("gnd_hagirlik").toString()));
                        returngonderiClass.setGnd_hedefacente(Integer.parseInt(getSonuc.getProperty("gnd_hedefacente").toString()));
                        returngonderiClass.setGnd_hedefacentead(getSonuc.getProperty("gnd_hedefacentead").toString());
                        returngonderiClass.setGnd_hedeftorba(getSonuc.getProperty("gnd_hedeftorba").toString());
                        returngonderiClass.setGnd_hv(Boolean.parseBoolean(getSonuc.getProperty("gnd_hv").toString()));
                        returngonderiClass.setGnd_hvad(getSonuc.getProperty("gnd_hvad").toString());
                        returngonderiClass.setGnd_iceriktipi(getSonuc.getProperty("gnd_iceriktipi").toString());
                        returngonderiClass.setGnd_ihracattipi(getSonuc.getProperty("gnd_ihracattipi").toString());
                        returngonderiClass.setGnd_islemhata(getSonuc.getProperty("gnd_islemhata").toString());
                        returngonderiClass.setGnd_islemsonuc(Boolean.parseBoolean(getSonuc.getProperty("gnd_islemsonuc").toString()));
                        returngonderiClass.setGnd_kaynakacente(Integer.parseInt(getSonuc.getProperty("gnd_kaynakacente").toString()));
                        returngonderiClass.setGnd_kaynakacentead(getSonuc.getProperty("gnd_kaynakacentead").toString());
                        returngonderiClass.setGnd_kaynaktorba(getSonuc.getProperty("gnd_kaynaktorba").toString());
                        returngonderiClass.setGnd_kurye(Boolean.parseBoolean(getSonuc.getProperty("gnd_kurye").toString()));
                        returngonderiClass.setGnd_kuryekod(getSonuc.getProperty("gnd_kuryekod").toString());
                        returngonderiClass.setGnd_listedoviz(getSonuc.getProperty("gnd_listedoviz").toString());
                        returngonderiClass.setGnd_matrah(Double.parseDouble(getSonuc.getProperty("gnd_matrah").toString()));
                        returngonderiClass.setGnd_oncelikli(Boolean.parseBoolean(getSonuc.getProperty("gnd_oncelikli").toString()));
                        returngonderiClass.setGnd_parcaadet(Integer.parseInt(getSonuc.getProperty("gnd_parcaadet").toString()));
                        returngonderiClass.setGnd_pickup(Boolean.parseBoolean(getSonuc.getProperty("gnd_pickup").toString()));
                        returngonderiClass.setGnd_referans(getSonuc.getProperty("gnd_referans").toString());
                        returngonderiClass.setGnd_sahip(getSonuc.getProperty("gnd_sahip").toString());
                        // Date-like fields are stored as the service's text and are not parsed, so
                        // their format is whatever the reply contains.
                        returngonderiClass.setGnd_satisbastarih(getSonuc.getProperty("gnd_satisbastarih").toString());
                        returngonderiClass.setGnd_satisbittarih(getSonuc.getProperty("gnd_satisbittarih").toString());
                        returngonderiClass.setGnd_servistipi(Integer.parseInt(getSonuc.getProperty("gnd_servistipi").toString()));
                        returngonderiClass.setGnd_sno(Integer.parseInt(getSonuc.getProperty("gnd_sno").toString()));
                        returngonderiClass.setGnd_sps(Boolean.parseBoolean(getSonuc.getProperty("gnd_sps").toString()));
                        returngonderiClass.setGnd_spskod(getSonuc.getProperty("gnd_spskod").toString());
                        returngonderiClass.setGnd_subeteslim(Boolean.parseBoolean(getSonuc.getProperty("gnd_subeteslim").toString()));
                        returngonderiClass.setGnd_subeteslimtip(getSonuc.getProperty("gnd_subeteslimtip").toString());
                        returngonderiClass.setGnd_tasimatipi(Integer.parseInt(getSonuc.getProperty("gnd_tasimatipi").toString()));
                        returngonderiClass.setGnd_tasimatipiad(getSonuc.getProperty("gnd_tasimatipiad").toString());
                        returngonderiClass.setGnd_teslimalan(getSonuc.getProperty("gnd_teslimalan").toString());
                        returngonderiClass.setGnd_teslimattipi(Integer.parseInt(getSonuc.getProperty("gnd_teslimattipi").toString()));
                        returngonderiClass.setGnd_teslimattipiad(getSonuc.getProperty("gnd_teslimattipiad").toString());
                        returngonderiClass.setGnd_teslimproblem(getSonuc.getProperty("gnd_teslimproblem").toString());
                        // The delivery time is also kept as a raw string.
                        returngonderiClass.setGnd_teslimzaman(getSonuc.getProperty("gnd_teslimzaman").toString());
                        returngonderiClass.setGnd_tutar(Double.parseDouble(getSonuc.getProperty("gnd_tutar").toString()));
                        returngonderiClass.setGnd_yuklemetipi(getSonuc.getProperty("gnd_yuklemetipi").toString());
                        // HasErrors and RowError are only copied; rows flagged with an error are
                        // still added to the list, so callers must check them.
                        returngonderiClass.setHasErrors(Boolean.parseBoolean(getSonuc.getProperty("HasErrors").toString()));
                        returngonderiClass.setKon_belgenoexport(getSonuc.getProperty("kon_belgenoexport").toString());
                        returngonderiClass.setKon_belgenoimport(getSonuc.getProperty("kon_belgenoimport").toString());
                        returngonderiClass.setKon_sno(Integer.parseInt(getSonuc.getProperty("kon_sno").toString()));
                        returngonderiClass.setKon_snoexport(Integer.parseInt(getSonuc.getProperty("kon_snoexport").toString()));
                        returngonderiClass.setKon_snoimport(Integer.parseInt(getSonuc.getProperty("kon_snoimport").toString()));
                        returngonderiClass.setKon_tasiyicikodexport(getSonuc.getProperty("kon_tasiyicikodexport").toString());
                        returngonderiClass.setKon_tasiyicikodimport(getSonuc.getProperty("kon_tasiyicikodimport").toString());
                        returngonderiClass.setRowError(getSonuc.getProperty("RowError").toString());
                        returngonderiClass.setSrk_kod(getSonuc.getProperty("srk_kod").toString());
                        // This is the last field read for a row; a GonderiClass is added only
                        // after every field above has parsed without an exception.
                        returngonderiClass.setSub_kod(getSonuc.getProperty("sub_kod").toString());


                        // lsite ekle
                        lstgonderi.add(returngonderiClass);
                    }
                }


            }
        } catch (Exception e) {
            // null tells GonderilerYukleyici that the call failed, rather than an empty list.
            return null;
        }


        // Reached when online or offline without an exception; the list is empty if offline or if
        // the response had no children, otherwise it holds one entry per row in reply order.
        return lstgonderi;
    }

}
