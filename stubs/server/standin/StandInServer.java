package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stand-in for the courier company's web services, which can't be had here. It does their work on
 * its own data (standin-data.json): the SOAP services service.svc, tracking.svc and
 * liveservice.svc, the push-token service, the JSON office API and the payment API, over http on
 * 127.0.0.1:80 and https on 127.0.0.1:443 (certificate standin.jks). The app reaches it by its host
 * names through the hosts file beside this class. Its payment part is a billing stand-in: every
 * card payment is declined while odemeOnayli is false, and nothing here ever sets it. A test can
 * take every service down (servisDisi) and see which paths came over plain http (sifresizYollar).
 * Run alone with {@link #main}; the tests start it in-process with {@link #baslat()}.
 */
public class StandInServer {

    static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    static final DateTimeFormatter GUN = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    static final String[] PROFIL = {"AcenteId", "AdiSoyadi", "BasariMesaji", "dil", "FirmaAd", "FirmaAdres",
            "FirmaAdresTarif", "firmaemail", "FirmaId", "Firmailce", "FirmaPk", "FirmaSehir", "FirmaUlke", "FirmaTel",
            "FirmaUnvan", "KullaniciAdi", "KullaniciYetkisi", "Parola", "SehirAd", "SehirId", "UlkeAd", "UlkeId", "Sirket",
            "WebFirmaAd", "WebGroup", "WebKullaniciId", "YerelDoviz", "Webfirma"};
    static final Set<String> PROFIL_SAYI = new HashSet<>(Arrays.asList("AcenteId", "FirmaId", "FirmaSehir",
            "FirmaUlke", "SehirId", "UlkeId", "WebKullaniciId", "Webfirma"));
    /** Every property a shipment row carries, with the type the app parses it as (i, d, b or s). */
    static final String[] GONDERI_ALANLARI = ("b:HasErrors s:RowError i:cgr_sno i:cgr_tip s:dvz_kod i:fakeid b:fakesecili "
            + "d:gnd_agirlik s:gnd_alankod b:gnd_alanteslim b:gnd_alantoplama s:gnd_alici i:gnd_aliciacente s:gnd_aliciacentead "
            + "s:gnd_aliciadres i:gnd_alicibolge s:gnd_aliciemail s:gnd_aliciilce s:gnd_alicikisi s:gnd_alicipk "
            + "i:gnd_alicisehir s:gnd_alicisehirkod s:gnd_alicitel i:gnd_aliciulke s:gnd_aliciulkekod s:gnd_alicivno "
            + "d:gnd_bagirlik s:gnd_belgeno s:gnd_bilgi b:gnd_collect s:gnd_collectad s:gnd_collectdoviz d:gnd_collecttutar "
            + "s:gnd_cwb d:gnd_degerfatura s:gnd_degerfaturadoviz b:gnd_diplomatik i:gnd_durum s:gnd_durumad "
            + "s:gnd_durumbilgi s:gnd_gonderen i:gnd_gonderenacente s:gnd_gonderenacentead s:gnd_gonderenadres s:gnd_gonderenemail "
            + "s:gnd_gonderenilce s:gnd_gonderenkisi s:gnd_gonderenpk i:gnd_gonderensehir s:gnd_gonderensehirkod "
            + "s:gnd_gonderentel i:gnd_gonderenulke s:gnd_gonderenulkekod s:gnd_gtip d:gnd_hagirlik i:gnd_hedefacente "
            + "s:gnd_hedefacentead s:gnd_hedeftorba b:gnd_hv s:gnd_hvad s:gnd_iceriktipi s:gnd_ihracattipi "
            + "s:gnd_islemhata b:gnd_islemsonuc i:gnd_kaynakacente s:gnd_kaynakacentead s:gnd_kaynaktorba b:gnd_kurye "
            + "s:gnd_kuryekod s:gnd_listedoviz d:gnd_matrah b:gnd_oncelikli i:gnd_parcaadet b:gnd_pickup s:gnd_referans "
            + "s:gnd_sahip s:gnd_satisbastarih s:gnd_satisbittarih i:gnd_servistipi i:gnd_sno b:gnd_sps s:gnd_spskod "
            + "b:gnd_subeteslim s:gnd_subeteslimtip i:gnd_tasimatipi s:gnd_tasimatipiad s:gnd_teslimalan "
            + "i:gnd_teslimattipi s:gnd_teslimattipiad s:gnd_teslimproblem s:gnd_teslimzaman d:gnd_tutar "
            + "s:gnd_yuklemetipi s:kon_belgenoexport s:kon_belgenoimport i:kon_sno i:kon_snoexport i:kon_snoimport "
            + "s:kon_tasiyicikodexport s:kon_tasiyicikodimport s:srk_kod s:sub_kod").split(" ");

    static StandInServer calisan;

    /** Each operation or API path called, in order. */
    public final List<String> cagrilar = Collections.synchronizedList(new ArrayList<>());
    /** Quote requests received, each as the fields sent. */
    public final List<Map<String, String>> talepler = Collections.synchronizedList(new ArrayList<>());
    /** Push tokens received, by user name. */
    public final Map<String, String> tokenlar = new ConcurrentHashMap<>();
    /** Billing stand-in: false, every card payment is declined. Only a test may set it. */
    public volatile boolean odemeOnayli;
    /** True while the services are down: every request gets HTTP 503. */
    public volatile boolean servisDisi;
    /** Paths asked for over plain http rather than https. */
    public final List<String> sifresizYollar = Collections.synchronizedList(new ArrayList<>());

    JsonObject veri;
    int yeniGonderi;

    public static void main(String[] args) throws Exception {
        baslat();
        System.out.println("Stand-in services on http://127.0.0.1:80 and https://127.0.0.1:443");
    }

    /** Starts the one stand-in of this JVM, or returns it when it already runs. */
    public static synchronized StandInServer baslat() throws Exception {
        if (calisan == null) {
            StandInServer s = new StandInServer();
            s.verileriYukle();
            s.dinle();
            calisan = s;
        }
        return calisan;
    }

    /** (Re)loads the data file: the seed state, with no request, token or new shipment. */
    public synchronized void verileriYukle() throws Exception {
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin-data.json")) {
            veri = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        cagrilar.clear();
        talepler.clear();
        tokenlar.clear();
        odemeOnayli = false;
        servisDisi = false;
        sifresizYollar.clear();
        yeniGonderi = 0;
    }

    void dinle() throws Exception {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        KeyStore ks = KeyStore.getInstance("JKS");
        char[] parola = "standin".toCharArray();
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin.jks")) {
            ks.load(in, parola);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, parola);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        for (HttpServer s : new HttpServer[]{http, https}) {
            s.createContext("/", this::isle);
            s.setExecutor(Executors.newCachedThreadPool());
            s.start();
        }
    }

    void isle(HttpExchange ex) {
        try {
            String yol = ex.getRequestURI().getPath();
            String govde = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!(ex instanceof HttpsExchange)) {
                sifresizYollar.add(yol);
            }
            if (servisDisi) {
                gonder(ex, 503, "text/plain", "service unavailable".getBytes(StandardCharsets.UTF_8));
            } else if (yol.endsWith(".svc")) {
                soap(ex, govde);
            } else if (yol.startsWith("/LiveWebApi/api/")) {
                api(ex, yol.substring("/LiveWebApi/api/".length()), govde);
            } else if (yol.startsWith("/LiveWebApi/images/ofis/")) {
                gonder(ex, 200, "image/png", ofisResmi(yol));
            } else {
                gonder(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            gonder(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void gonder(HttpExchange ex, int kod, String tip, byte[] govde) {
        try {
            ex.getResponseHeaders().set("Content-Type", tip);
            ex.sendResponseHeaders(kod, govde.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(govde);
            }
        } catch (Exception e) {
            ex.close();
        }
    }

    // ---------------------------------------------------------------- SOAP services

    synchronized void soap(HttpExchange ex, String xml) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Element zarf = dbf.newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
        Element istek = null;
        for (Element e : cocuklar(zarf)) {
            if ("Body".equals(e.getLocalName())) {
                istek = cocuklar(e).get(0);
            }
        }
        String metod = istek.getLocalName();
        Map<String, String> p = new LinkedHashMap<>();
        for (Element e : cocuklar(istek)) {
            p.put(e.getLocalName(), e.getTextContent());
        }
        cagrilar.add(metod);
        StringBuilder sonuc = new StringBuilder();
        switch (metod) {
            case "AseLogicUlkeleriGetirJson":
                sonuc.append(kacis(veri.get("ulkeler").toString()));
                break;
            case "AseLogicSehirlerTumuJsonData":
                JsonArray sehirler = new JsonArray();
                for (JsonElement s : veri.getAsJsonArray("sehirler")) {
                    if (s.getAsJsonObject().get("Ulke_sno").getAsString().equals(p.get("ulk_sno"))) {
                        sehirler.add(s);
                    }
                }
                sonuc.append(kacis(sehirler.toString()));
                break;
            case "suresorgulamaMobil":
                sureHesapla(sonuc, p);
                break;
            case "AndroidAseliveMusteriTalepMail":
                sonuc.append(kacis(talepAl(p)));
                break;
            case "TrackingFullGetAndroid":
                takip(sonuc, p.get("cwb"), "1".equals(p.get("dil")));
                break;
            case "KullaniciMusteriGet":
                giris(sonuc, p.get("Company"), p.get("UserName"), p.get("Password"));
                break;
            case "MusteriShipmentReport":
                gonderiRaporu(sonuc, p);
                break;
            case "MusteriShipmentAdd":
                gonderiEkle(sonuc, p);
                break;
            case "GetTokenMobil":
                if (p.getOrDefault("tokenCode", "").isEmpty()) {
                    sonuc.append("False");
                } else {
                    tokenlar.put(p.get("kullanici"), p.get("tokenCode"));
                    sonuc.append("True");
                }
                break;
            default:
                gonder(ex, 500, "text/xml; charset=utf-8", ("<s:Envelope xmlns:s=\"" + ENV + "\"><s:Body><s:Fault>"
                        + "<faultcode>s:Client</faultcode><faultstring>Unknown operation " + kacis(metod)
                        + "</faultstring></s:Fault></s:Body></s:Envelope>").getBytes(StandardCharsets.UTF_8));
                return;
        }
        String cevap = "<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"" + ENV + "\"><s:Body>"
                + "<" + metod + "Response xmlns=\"" + istek.getNamespaceURI() + "\"><" + metod + "Result>" + sonuc
                + "</" + metod + "Result></" + metod + "Response></s:Body></s:Envelope>";
        gonder(ex, 200, "text/xml; charset=utf-8", cevap.getBytes(StandardCharsets.UTF_8));
    }

    void sureHesapla(StringBuilder sb, Map<String, String> p) {
        boolean numune = Boolean.parseBoolean(p.get("sps_"));
        JsonObject tarife = tarife(Integer.parseInt(p.get("gonderici_ulke")), Integer.parseInt(p.get("alici_ulke")));
        if (tarife == null) {
            alan(sb, "Doviz", "USD");
            alan(sb, "Gun", 0);
            alan(sb, "Tutar", 0);
            alan(sb, "agirlik", 0);
            alan(sb, "Mesaj", "No tariff for this route");
        } else {
            alan(sb, "Doviz", tarife.get("doviz").getAsString());
            alan(sb, "Gun", tarife.get("gun").getAsInt());
            alan(sb, "Tutar", String.format(Locale.US, "%.2f", tarife.get(numune ? "numune" : "dokuman").getAsDouble()));
            alan(sb, "agirlik", numune ? "1.0" : "0.5");
            alan(sb, "Mesaj", "OK");
        }
    }

    /** The tariff between two countries, in either direction, or null. */
    JsonObject tarife(int ulke1, int ulke2) {
        for (JsonElement t : veri.getAsJsonArray("tarifeler")) {
            JsonObject o = t.getAsJsonObject();
            int a = o.get("ulke1").getAsInt();
            int b = o.get("ulke2").getAsInt();
            if ((a == ulke1 && b == ulke2) || (a == ulke2 && b == ulke1)) {
                return o;
            }
        }
        return null;
    }

    String talepAl(Map<String, String> p) {
        for (String ad : new String[]{"isim", "mail", "telefon", "mesaj", "ulke"}) {
            if (p.getOrDefault(ad, "").trim().isEmpty()) {
                return "False_" + ad + " is empty";
            }
        }
        talepler.add(p);
        System.out.println("Quote request " + talepler.size() + ": " + p);
        return "True_" + talepler.size();
    }

    void takip(StringBuilder sb, String cwb, boolean tr) {
        JsonObject g = gonderiBul("cwb", cwb);
        alan(sb, "DataVar", g != null);
        if (g == null) {
            return;
        }
        JsonArray olaylar = g.getAsJsonArray("olaylar");
        JsonObject son = olaylar.get(olaylar.size() - 1).getAsJsonObject();
        boolean teslim = "100".equals(son.get("durum").getAsString());
        alan(sb, "delivered", teslim ? g.get("alicikisi").getAsString() : "-");
        alan(sb, "deliverydate", olayZamani(g, son).format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")));
        alan(sb, "destinationcity", sehirAdi(g.get("alicisehir").getAsInt(), tr));
        alan(sb, "DestinationCountry", ulkeAdi(g.get("aliciulke").getAsInt(), tr));
        alan(sb, "LastLocation", son.get("sehir").getAsString());
        alan(sb, "Name", g.get("alici").getAsString());
        alan(sb, "origincity", sehirAdi(g.get("gonderensehir").getAsInt(), tr));
        alan(sb, "origincountry", ulkeAdi(g.get("gonderenulke").getAsInt(), tr));
        alan(sb, "shipmentdate", olusturma(g).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")));
        alan(sb, "status", son.get(tr ? "tr" : "en").getAsString());
        alan(sb, "Stype", g.get("sps").getAsBoolean() ? "SPS" : "DOX");
        alan(sb, "teslim", teslim);
        alan(sb, "TeslimEdildi", teslim);
        alan(sb, "weight", g.get("kg").getAsDouble());
        sb.append("<trackingList>");
        for (JsonElement e : olaylar) {
            JsonObject o = e.getAsJsonObject();
            sb.append("<PodData>");
            alan(sb, "SStatus", o.get(tr ? "tr" : "en").getAsString());
            alan(sb, "CwbNo", cwb);
            alan(sb, "durum", o.get("durum").getAsString());
            alan(sb, "SCity", o.get("sehir").getAsString());
            alan(sb, "SDateTime", olayZamani(g, o).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
            sb.append("</PodData>");
        }
        sb.append("</trackingList>");
    }

    void giris(StringBuilder sb, String sirket, String kullanici, String parola) {
        JsonObject k = kullaniciBul(sirket, kullanici);
        String neden = k == null ? "Kullanıcı bulunamadı / User not found"
                : !k.getAsJsonObject("profil").get("Parola").getAsString().equals(parola) ? "Parola hatalı / Wrong password" : null;
        for (String ad : PROFIL) {
            if (neden == null) {
                alan(sb, ad, k.getAsJsonObject("profil").get(ad).getAsString());
            } else {
                alan(sb, ad, "BasariMesaji".equals(ad) ? neden : PROFIL_SAYI.contains(ad) ? "0" : "");
            }
        }
        alan(sb, "GirisBasarili", neden == null);
    }

    /** The user of that company whose user name or e-mail matches, or null. */
    JsonObject kullaniciBul(String sirket, String kullanici) {
        for (JsonElement e : veri.getAsJsonArray("kullanicilar")) {
            JsonObject k = e.getAsJsonObject();
            JsonObject profil = k.getAsJsonObject("profil");
            if (profil.get("Sirket").getAsString().equalsIgnoreCase(sirket)
                    && (profil.get("KullaniciAdi").getAsString().equalsIgnoreCase(kullanici)
                    || k.get("email").getAsString().equalsIgnoreCase(kullanici))) {
                return k;
            }
        }
        return null;
    }

    /** The user when company, name and password all match, or null. */
    JsonObject yetkili(String sirket, String kullanici, String parola) {
        JsonObject k = kullaniciBul(sirket, kullanici);
        return k != null && k.getAsJsonObject("profil").get("Parola").getAsString().equals(parola) ? k : null;
    }

    void gonderiRaporu(StringBuilder sb, Map<String, String> p) {
        JsonObject k = yetkili(p.get("sirket"), p.get("KullaniciAdi"), p.get("Parola"));
        if (k == null) {
            return;
        }
        String ad = k.getAsJsonObject("profil").get("KullaniciAdi").getAsString();
        LocalDate bas = LocalDate.parse(p.get("BaslangicTarihi"), GUN);
        LocalDate bit = LocalDate.parse(p.get("BitisTarihi"), GUN);
        boolean tr = "1".equals(p.get("dil_1_2"));
        int sira = 0;
        for (JsonElement e : veri.getAsJsonArray("gonderiler")) {
            JsonObject g = e.getAsJsonObject();
            LocalDate gun = olusturma(g).toLocalDate();
            if (!g.get("kullanici").getAsString().equals(ad) || gun.isBefore(bas) || gun.isAfter(bit)) {
                continue;
            }
            JsonArray olaylar = g.getAsJsonArray("olaylar");
            JsonObject son = olaylar.get(olaylar.size() - 1).getAsJsonObject();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("fakeid", sira++);
            d.put("dvz_kod", g.get("doviz").getAsString());
            d.put("gnd_agirlik", g.get("kg").getAsDouble());
            d.put("gnd_bagirlik", g.get("kg").getAsDouble());
            d.put("gnd_hagirlik", g.get("kg").getAsDouble());
            for (String a : new String[]{"alici", "alicikisi", "aliciadres", "alicitel", "aliciemail"}) {
                d.put("gnd_" + a, g.get(a).getAsString());
            }
            d.put("gnd_aliciulke", g.get("aliciulke").getAsInt());
            d.put("gnd_aliciulkekod", ulke(g.get("aliciulke").getAsInt()).get("ulke_kod").getAsString());
            d.put("gnd_alicisehir", g.get("alicisehir").getAsInt());
            d.put("gnd_alicisehirkod", sehir(g.get("alicisehir").getAsInt()).get("shr_kod").getAsString());
            d.put("gnd_gonderen", k.getAsJsonObject("profil").get("FirmaAd").getAsString());
            d.put("gnd_gonderenadres", k.getAsJsonObject("profil").get("FirmaAdres").getAsString());
            d.put("gnd_gonderenemail", k.getAsJsonObject("profil").get("firmaemail").getAsString());
            d.put("srk_kod", k.getAsJsonObject("profil").get("Sirket").getAsString());
            d.put("gnd_gonderenulke", g.get("gonderenulke").getAsInt());
            d.put("gnd_gonderenulkekod", ulke(g.get("gonderenulke").getAsInt()).get("ulke_kod").getAsString());
            d.put("gnd_gonderensehir", g.get("gonderensehir").getAsInt());
            d.put("gnd_gonderensehirkod", sehir(g.get("gonderensehir").getAsInt()).get("shr_kod").getAsString());
            d.put("sub_kod", d.get("gnd_gonderensehirkod"));
            d.put("gnd_cwb", g.get("cwb").getAsString());
            d.put("gnd_sno", g.get("gnd_sno").getAsInt());
            d.put("gnd_durum", son.get("durum").getAsInt());
            d.put("gnd_durumad", son.get(tr ? "tr" : "en").getAsString());
            d.put("gnd_listedoviz", g.get("doviz").getAsString());
            d.put("gnd_matrah", g.get("matrah").getAsDouble());
            d.put("gnd_tutar", g.get("matrah").getAsDouble());
            d.put("gnd_parcaadet", g.get("parca").getAsInt());
            d.put("gnd_sps", g.get("sps").getAsBoolean());
            d.put("gnd_spskod", g.get("sps").getAsBoolean() ? "SPS" : "DOX");
            d.put("gnd_satisbastarih", gun + "T00:00:00");
            d.put("gnd_satisbittarih", gun + "T00:00:00");
            d.put("gnd_sahip", ad);
            sb.append("<GonderiClass>");
            for (String tipAd : GONDERI_ALANLARI) {
                String alanAdi = tipAd.substring(2);
                Object varsayilan = tipAd.charAt(0) == 's' ? "-" : tipAd.charAt(0) == 'b' ? "false" : "0";
                alan(sb, alanAdi, d.getOrDefault(alanAdi, varsayilan));
            }
            sb.append("</GonderiClass>");
        }
    }

    void gonderiEkle(StringBuilder sb, Map<String, String> p) {
        JsonObject k = yetkili(p.get("firma"), p.get("kullaniciadi"), p.get("parola"));
        String hata = k == null ? "Kullanıcı doğrulanamadı / User not verified" : null;
        for (String ad : new String[]{"alicifirmaadi", "alicikisi", "aliciadress", "postakod", "alicitel", "aliciemail"}) {
            if (hata == null && p.getOrDefault(ad, "").trim().isEmpty()) {
                hata = ad + " boş / " + ad + " is empty";
            }
        }
        for (String ad : new String[]{"aliciulke_sno", "alicisehr_sno"}) {
            if (hata == null && (p.getOrDefault(ad, "-1").equals("-1") || p.get(ad).isEmpty())) {
                hata = ad + " seçilmedi / " + ad + " not chosen";
            }
        }
        if (hata != null) {
            alan(sb, "basari", false);
            alan(sb, "mesaj", "Gönderi kaydedilemedi / Shipment not saved");
            alan(sb, "hatamesaji", hata);
            alan(sb, "odemebekliyor", false);
            return;
        }
        JsonObject profil = k.getAsJsonObject("profil");
        boolean pesin = k.get("pesin").getAsBoolean();
        boolean numune = Boolean.parseBoolean(p.get("is_sps"));
        int aliciUlke = Integer.parseInt(p.get("aliciulke_sno"));
        JsonObject t = tarife(profil.get("FirmaUlke").getAsInt(), aliciUlke);
        yeniGonderi++;
        JsonObject g = new JsonObject();
        g.addProperty("cwb", String.valueOf(2000000000L + yeniGonderi));
        g.addProperty("gnd_sno", 9100 + yeniGonderi);
        g.addProperty("kullanici", profil.get("KullaniciAdi").getAsString());
        g.addProperty("gunOnce", 0);
        g.addProperty("alici", p.get("alicifirmaadi"));
        g.addProperty("alicikisi", p.get("alicikisi"));
        g.addProperty("aliciadres", p.get("aliciadress"));
        g.addProperty("alicitel", p.get("alicitel"));
        g.addProperty("aliciemail", p.get("aliciemail"));
        g.addProperty("aliciulke", aliciUlke);
        g.addProperty("alicisehir", Integer.parseInt(p.get("alicisehr_sno")));
        g.addProperty("gonderenulke", profil.get("FirmaUlke").getAsInt());
        g.addProperty("gonderensehir", profil.get("FirmaSehir").getAsInt());
        g.addProperty("sps", numune);
        g.addProperty("kg", Double.parseDouble(p.get("kg")));
        g.addProperty("parca", Integer.parseInt(p.get("parcaadet")));
        g.addProperty("matrah", t == null ? 0 : t.get(numune ? "numune" : "dokuman").getAsDouble());
        g.addProperty("doviz", t == null ? "USD" : t.get("doviz").getAsString());
        g.addProperty("odendi", !pesin);
        g.addProperty("olusturma", LocalDateTime.now().withNano(0).toString());
        JsonArray olaylar = new JsonArray();
        olaylar.add(olay(pesin ? "50" : "5", pesin ? "Ödeme bekleniyor" : "Kurye talebi alındı",
                pesin ? "Waiting for payment" : "Courier requested", sehirAdi(profil.get("FirmaSehir").getAsInt(), false)));
        g.add("olaylar", olaylar);
        veri.getAsJsonArray("gonderiler").add(g);
        alan(sb, "basari", true);
        alan(sb, "mesaj", "Gönderi kaydedildi / Shipment saved: " + g.get("cwb").getAsString());
        alan(sb, "hatamesaji", "-");
        alan(sb, "odemebekliyor", pesin);
    }

    JsonObject olay(String durum, String tr, String en, String sehir) {
        JsonObject o = new JsonObject();
        o.addProperty("durum", durum);
        o.addProperty("tr", tr);
        o.addProperty("en", en);
        o.addProperty("sehir", sehir);
        o.addProperty("zaman", LocalDateTime.now().withNano(0).toString());
        return o;
    }

    /** Seed shipments are dated relative to today (gunOnce days ago, at 09:00); new ones at their creation. */
    static LocalDateTime olusturma(JsonObject g) {
        if (g.has("olusturma")) {
            return LocalDateTime.parse(g.get("olusturma").getAsString());
        }
        return LocalDate.now().minusDays(g.get("gunOnce").getAsInt()).atTime(9, 0);
    }

    static LocalDateTime olayZamani(JsonObject g, JsonObject olay) {
        if (olay.has("zaman")) {
            return LocalDateTime.parse(olay.get("zaman").getAsString());
        }
        return olusturma(g).plusHours(olay.get("saat").getAsInt());
    }

    // ---------------------------------------------------------------- JSON office and payment API

    synchronized void api(HttpExchange ex, String yol, String govde) throws Exception {
        cagrilar.add(yol);
        Gson gson = new Gson();
        JsonObject cevap = new JsonObject();
        switch (yol) {
            case "UlkeOfis": {
                Map<String, String> f = form(govde);
                boolean tr = "tr".equals(f.get("dil"));
                JsonArray liste = new JsonArray();
                for (JsonElement e : veri.getAsJsonArray("ulkeler")) {
                    JsonObject u = e.getAsJsonObject();
                    if (!ofisler(u.get("ulke_sno").getAsString()).isEmpty()) {
                        JsonObject o = new JsonObject();
                        o.addProperty("ulk_sno", u.get("ulke_sno").getAsString());
                        o.addProperty("ulk_kod", u.get("ulke_kod").getAsString());
                        o.addProperty("ulk_ad", u.get(tr ? "UlkeAdTr" : "UlkeAdEn").getAsString());
                        liste.add(o);
                    }
                }
                cevap.add("UlkeOfisData", liste);
                break;
            }
            case "Ofis": {
                Map<String, String> f = form(govde);
                boolean tr = "tr".equals(f.get("dil"));
                JsonArray liste = new JsonArray();
                for (JsonObject ofis : ofisler(f.get("ulkesno"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("SubeAdi", ofis.get(tr ? "SubeAdiTr" : "SubeAdiEn").getAsString());
                    for (String a : new String[]{"Adres", "Telefon", "Faks", "Email", "Enlem", "Boylam"}) {
                        o.addProperty(a, ofis.get(a).getAsString());
                    }
                    o.addProperty("SubeResimUrl", "https://api.shipping.example/LiveWebApi/images/ofis/" + ofis.get("id") + ".png");
                    liste.add(o);
                }
                cevap.add("OfisData", liste);
                break;
            }
            case "PesinOdemeKontrol": {
                JsonObject istek = JsonParser.parseString(govde).getAsJsonObject();
                JsonObject k = yetkili(metin(istek, "WebGroup"), metin(istek, "KullaniciAdi"), metin(istek, "Password"));
                JsonObject g = gonderiBul("gnd_sno", metin(istek, "Gndsno"));
                boolean bekliyor = k != null && g != null && !g.get("odendi").getAsBoolean()
                        && g.get("kullanici").getAsString().equals(k.getAsJsonObject("profil").get("KullaniciAdi").getAsString());
                cevap.addProperty("Basarili", k != null && g != null);
                cevap.addProperty("OdemeYapti", !bekliyor);
                if (bekliyor) {
                    cevap.addProperty("TLTutar", g.get("matrah").getAsString());
                    cevap.addProperty("DovizTip", g.get("doviz").getAsString());
                    cevap.addProperty("CwbNo", g.get("cwb").getAsString());
                    cevap.addProperty("GndSno", g.get("gnd_sno").getAsString());
                }
                break;
            }
            case "KrediKartiOde":
            case "KrediKartiOde3d": {
                JsonObject istek = JsonParser.parseString(govde).getAsJsonObject();
                JsonObject g = gonderiBul("gnd_sno", metin(istek, "gndsno"));
                if (!odemeOnayli || g == null) {
                    cevap.addProperty("Basari", false);
                    cevap.addProperty("Message", g == null ? "Gönderi bulunamadı / Shipment not found"
                            : "Kart reddedildi / Card declined");
                    cevap.addProperty("errmsg", "Declined");
                    cevap.addProperty("procreturncode", "05");
                } else {
                    g.addProperty("odendi", true);
                    g.getAsJsonArray("olaylar").add(olay("5", "Ödeme alındı", "Payment received",
                            sehirAdi(g.get("gonderensehir").getAsInt(), false)));
                    cevap.addProperty("Basari", true);
                    cevap.addProperty("Message", "Onaylandı / Approved");
                    cevap.addProperty("procreturncode", "00");
                    cevap.addProperty("oid", g.get("gnd_sno").getAsString());
                    cevap.addProperty("ResponseData", "<html><body><h2 style=\"color:#2e7d32\">Ödeme onaylandı / Payment approved</h2><p>CWB "
                            + g.get("cwb").getAsString() + "</p></body></html>");
                }
                break;
            }
            default:
                gonder(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
        }
        gonder(ex, 200, "application/json; charset=utf-8", gson.toJson(cevap).getBytes(StandardCharsets.UTF_8));
    }

    List<JsonObject> ofisler(String ulkeSno) {
        List<JsonObject> liste = new ArrayList<>();
        for (JsonElement e : veri.getAsJsonArray("ofisler")) {
            if (e.getAsJsonObject().get("ulke_sno").getAsString().equals(ulkeSno)) {
                liste.add(e.getAsJsonObject());
            }
        }
        return liste;
    }

    /** A small solid placeholder picture, its colour taken from the office number. */
    static byte[] ofisResmi(String yol) throws Exception {
        int no = Integer.parseInt(yol.replaceAll("\\D", ""));
        BufferedImage resim = new BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB);
        int renk = Color.HSBtoRGB((no * 0.17f) % 1f, 0.6f, 0.8f);
        for (int x = 0; x < 96; x++) {
            for (int y = 0; y < 64; y++) {
                resim.setRGB(x, y, renk);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(resim, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- helpers

    JsonObject gonderiBul(String alan, String deger) {
        for (JsonElement e : veri.getAsJsonArray("gonderiler")) {
            if (e.getAsJsonObject().get(alan).getAsString().equals(deger)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject ulke(int sno) {
        return bul("ulkeler", "ulke_sno", sno);
    }

    JsonObject sehir(int sno) {
        return bul("sehirler", "shr_sno", sno);
    }

    String ulkeAdi(int sno, boolean tr) {
        return ulke(sno).get(tr ? "UlkeAdTr" : "UlkeAdEn").getAsString();
    }

    String sehirAdi(int sno, boolean tr) {
        return sehir(sno).get(tr ? "SehirAdTr" : "SehirAdEn").getAsString();
    }

    JsonObject bul(String tablo, String alan, int deger) {
        for (JsonElement e : veri.getAsJsonArray(tablo)) {
            if (e.getAsJsonObject().get(alan).getAsInt() == deger) {
                return e.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException(tablo + " has no " + alan + " " + deger);
    }

    static String metin(JsonObject o, String ad) {
        return o.has(ad) && !o.get(ad).isJsonNull() ? o.get(ad).getAsString() : "";
    }

    static Map<String, String> form(String govde) throws Exception {
        Map<String, String> f = new LinkedHashMap<>();
        for (String cift : govde.split("&")) {
            String[] kv = cift.split("=", 2);
            if (kv.length == 2) {
                f.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        return f;
    }

    static List<Element> cocuklar(Element e) {
        List<Element> liste = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                liste.add((Element) n);
            }
        }
        return liste;
    }

    static void alan(StringBuilder sb, String ad, Object deger) {
        sb.append('<').append(ad).append('>').append(kacis(String.valueOf(deger))).append("</").append(ad).append('>');
    }

    static String kacis(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
