/*
 * Checks the rules under the screens, mostly through CagdasTools and the local providers without
 * building a screen. The tracking history keeps one record per CWB, the later one winning, and
 * holds at most eleven; the date formatter reorders a dash-separated string; country and city
 * lookups find rows by number or code; offices split by country; the tracking adapter picks an
 * icon per status code; and TrackDetay shows a dash for an empty status. Each test ends by
 * draining the app's background tasks.
 */
package com.dalmeren.cagdascankal.aselive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmeren.cagdascankal.aselive.activityler.TrackDetay;
import com.dalmeren.cagdascankal.aselive.adapterler.tracking.TrackDataAdapter;
import com.dalmeren.cagdascankal.aselive.databaseler.subeler.provider.SubelerProvider;
import com.dalmeren.cagdascankal.aselive.databaseler.ulkesehir.model.SehirTb;
import com.dalmeren.cagdascankal.aselive.databaseler.ulkesehir.provider.SehirProvider;
import com.dalmeren.cagdascankal.aselive.databaseler.ulkesehir.provider.UlkeProvider;
import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.webservisler.tracking_webservis.model.PodDataTb;
import com.dalmeren.cagdascankal.aselive.webservisler.tracking_webservis.model.TrackDataTb;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The rules behind the screens: the tracking history, dates, the local stores, status icons. */
@RunWith(RobolectricTestRunner.class)
public class KurallarTest {

    @After
    public void bitir() {
        Ortam.bitir();
    }

    /**
     * JUnit creates a new instance for every test method, so this initializer runs once per test.
     */
    CagdasTools araclar = new CagdasTools(Ortam.uygulama());

    /**
     * Only the CWB and status vary between records; the other fields are fixed so that records
     * differ only where a test needs them.
     */
    static TrackDataTb takip(String cwb, String durum) {
        TrackDataTb t = new TrackDataTb();
        t.setCwb(cwb);
        t.setStatus(durum);
        t.setDataVar(true);
        t.setTeslimEdildi(false);
        t.setWeight(1.0);
        return t;
    }

    @Test
    public void gecmisCwbBasinaTekKayitVeEnFazlaOnBirKayitTutarEksikAnahtardaBosDoner() {
        araclar.TrackHistoryeEkle(takip("A1", "Yolda"));
        // A second record with the same CWB replaces the first instead of being added, so the list
        // stays at one and the later status is kept.
        araclar.TrackHistoryeEkle(takip("A1", "Teslim"));
        List<TrackDataTb> gecmis = araclar.historydenlistecek();
        assertEquals(1, gecmis.size());
        assertEquals("Teslim", araclar.historydenlistecekTek("A1").getStatus());
        // A CWB not in the history gives an empty record rather than null, so its fields can still
        // be read.
        assertNull(araclar.historydenlistecekTek("yok").getCwb());

        // Twelve more CWBs, A2 to A13, make thirteen in all, two past the cap of eleven the
        // history must keep.
        for (int i = 2; i <= 13; i++) {
            araclar.TrackHistoryeEkle(takip("A" + i, "Yolda"));
        }
        gecmis = araclar.historydenlistecek();
        assertEquals(11, gecmis.size());
        // Whichever eleven remain, each must still be found by its own CWB.
        for (TrackDataTb kayit : gecmis) {
            assertEquals(kayit.getCwb(), araclar.historydenlistecekTek(kayit.getCwb()).getCwb());
        }
        // Reading the history a second time leaves its size unchanged.
        assertEquals(11, araclar.historydenlistecek().size());
    }

    @Test
    public void tarihGunAyYilOlur() {
        // When the time part is midnight it is dropped and the result comes out day-month-year.
        assertEquals("05-03-2024", araclar.tarihduzenleyici("2024-03-05T00:00:00"));
        // With any other time, the expected value shows the dash-separated pieces in reverse order
        // with the time left attached to the day piece.
        assertEquals("05T10:30:00-03-2024", araclar.tarihduzenleyici("2024-03-05T10:30:00"));
        // Input with no dashes gives an empty string, not an exception.
        assertEquals("", araclar.tarihduzenleyici("2024"));
    }

    @Test
    public void ulkeVeSehirSorgulariDogruSatirlariBulur() throws Exception {
        Ortam.sunucu();
        // Countries come from the service through UlkeLoader, as on app start, so the lookups
        // below read the seed data.
        Ortam.ulkeleriYukle();
        UlkeProvider ulkeler = new UlkeProvider(Ortam.uygulama());
        // The lookup is overloaded: a String argument matches the country code and an int matches
        // the country number.
        assertEquals(202, ulkeler.UlkeleriCeksnoyagore("TR").getUlke_sno());
        assertEquals("KZ", ulkeler.UlkeleriCeksnoyagore(113).getUlke_kod());
        // An unknown code gives a row whose id is 0 rather than null.
        assertEquals(0, ulkeler.UlkeleriCeksnoyagore("XX").getId());

        SehirProvider sehirler = new SehirProvider(Ortam.uygulama());
        // Each pair is city number then country number: two cities in country 202 and one in 113.
        for (int[] s : new int[][]{{1, 202}, {2, 202}, {21, 113}}) {
            SehirTb t = new SehirTb(Ortam.uygulama());
            t.setShr_sno(s[0]);
            t.setShr_kod("K" + s[0]);
            t.setUlke_sno(s[1]);
            t.setSehirAdTr("Şehir" + s[0]);
            t.setSehirAdEn("City" + s[0]);
            sehirler.SehirEkle(t);
        }
        assertEquals(2, sehirler.SehirleriCekUlkeyeGore(202).size());
        assertEquals("City21", sehirler.SehirCek(21).getSehirAdEn());
        // A country with no stored cities gives an empty list.
        assertEquals(0, sehirler.SehirleriCekUlkeyeGore(56).size());
    }

    @Test
    public void subelerUlkeyeGoreAyrilir() {
        // SubeleriEkle fills the office table; the counts below are what it stores in total and
        // for each country checked.
        araclar.SubeleriEkle();
        SubelerProvider subeler = new SubelerProvider(Ortam.uygulama());
        assertEquals(27, subeler.SubeleriGetirTumu().size());
        assertEquals(6, subeler.SubeleriGetirUlkeyeGore(202).size());
        assertEquals(15, subeler.SubeleriGetirUlkeyeGore(113).size());
        assertEquals("Baku", subeler.SubeleriGetirUlkeyeGore(15).get(0).getSubeAdiEn());
    }

    @Test
    public void durumKoduIkonSirasi100Once10Sonra() {
        List<PodDataTb> olaylar = new ArrayList<>();
        // The expected icons below show that 100 and 10 map to different icons while 1 gets the
        // same icon as 62.
        for (String durum : new String[]{"100", "10", "62", "79", "1"}) {
            PodDataTb p = new PodDataTb();
            p.setDurum(durum);
            olaylar.add(p);
        }
        TrackDataAdapter adapter = new TrackDataAdapter(olaylar, Ortam.uygulama());
        int[] beklenen = {R.mipmap.trc_teslim_edildi, R.mipmap.trc_hareketegec, R.mipmap.trc_depoya_getirildi,
                R.mipmap.trc_gumruktencekildi_, R.mipmap.trc_depoya_getirildi};
        for (int i = 0; i < beklenen.length; i++) {
            // With no view to reuse and a null parent, getView inflates a new row for each
            // position.
            ImageView ikon = adapter.getView(i, null, null).findViewById(R.id.imgtrackdatasi);
            assertEquals(beklenen[i], shadowOf(ikon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void bosDonenDurumTireGosterilir() {
        // The stored status is the literal anyType{}; the detail screen must show a dash in its
        // place.
        araclar.TrackHistoryeEkle(takip("B1", "anyType{}"));
        // The screen opens with the cwb extra of the record just put into the history.
        TrackDetay d = Robolectric.buildActivity(TrackDetay.class, new Intent().putExtra("cwb", "B1")).setup().get();
        assertEquals("-", ((TextView) d.findViewById(R.id.lbldetaydurum)).getText().toString());
        // The stored record carries no events, so the event list is empty.
        assertEquals(0, ((ListView) d.findViewById(R.id.lsttrackdetay)).getAdapter().getCount());
    }
}
