/*
 * Tests LiveGonderiEkleActivity, the two-page courier request form. talepGonder first checks that
 * an empty receiver company is refused. It then fills page 0, choosing country and city with
 * HesapMakinesiTest.sec, moves to page 1, enters weight and piece count, checks the summary dialog
 * and confirms. Each test logs in through Ortam.girisYap before talepGonder, and the login decides
 * what follows. The user "standard" gets a success crouton, a reset form and a shipment that
 * ConnectionTracking can find. The user "prepaid" is sent to LiveGonderilerimActivity while the
 * form finishes.
 */
package com.dalmeren.cagdascankal.aselive.activityler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalmeren.cagdascankal.aselive.Ortam;
import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.webservisler.tracking_webservis.model.TrackDataTb;
import com.dalmeren.cagdascankal.aselive.webservisler.tracking_webservis.provider.ConnectionTracking;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** The courier request form, its checks, and what each kind of user gets after it is stored. */
@RunWith(RobolectricTestRunner.class)
public class KuryeCagirTest {

    @After
    public void bitir() {
        Ortam.bitir();
    }

    StandInServer sunucu;

    @Before
    public void hazirla() throws Exception {
        sunucu = Ortam.sunucu();
        // Countries are loaded before every test, because talepGonder waits for 11 rows in the
        // country spinner.
        Ortam.ulkeleriYukle();
    }

    /**
     * The id must name an EditText, or the cast fails.
     */
    static void yaz(LiveGonderiEkleActivity a, int id, String metin) {
        ((EditText) a.findViewById(id)).setText(metin);
    }

    static String metin(LiveGonderiEkleActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Fills both pages of a request to Tbilisi and confirms it in the summary dialog. */
    static LiveGonderiEkleActivity talepGonder() {
        // Built after the caller's Ortam.girisYap, so the confirmed request is handled for that
        // user.
        LiveGonderiEkleActivity a = Robolectric.buildActivity(LiveGonderiEkleActivity.class).setup().get();
        Spinner ulkeler = a.findViewById(R.id.liveeklecomboulke);
        Ortam.bekle(() -> ulkeler.getCount() == 11);

        // Pressing next with the form empty keeps the pager on page 0. It shows a crouton titled
        // "Cannot be empty" and names the missing field in uyaricerik.
        a.findViewById(R.id.btnekleileri).performClick();
        Ortam.bekle(() -> "Cannot be empty".equals(Ortam.crouton(a)));
        assertEquals("Please enter the receiver company", metin(a, R.id.uyaricerik));
        assertEquals(0, LiveGonderiEkleActivity.mviewPager.getCurrentItem());

        yaz(a, R.id.txteklealicifirme, "Tbilisi Wine Co");
        yaz(a, R.id.txteklealicikisi, "Nino Beridze");
        HesapMakinesiTest.sec(ulkeler, 73, a.findViewById(R.id.liveeklecombosehir));
        HesapMakinesiTest.sec(a.findViewById(R.id.liveeklecombosehir), 41, null);
        yaz(a, R.id.txtekleadres, "Rustaveli Ave 5");
        yaz(a, R.id.txteklepostakod, "0108");
        yaz(a, R.id.txtekletelefon, "+995 555 030 0003");
        yaz(a, R.id.txtekleemail, "nino@tbilisi.example");
        // With every page-0 field filled, next moves to page 1 straight away, without waiting.
        a.findViewById(R.id.btnekleileri).performClick();
        assertEquals(1, LiveGonderiEkleActivity.mviewPager.getCurrentItem());

        yaz(a, R.id.txtekleagirlik, "1.5");
        yaz(a, R.id.txtekleparcaadet, "2");
        a.findViewById(R.id.btnliveekleonay).performClick();
        // The summary dialog opened by the confirm button is the latest one, and it echoes the
        // chosen country and city names and the weight as typed.
        Dialog ozet = ShadowDialog.getLatestDialog();
        assertEquals("Georgia", ((TextView) ozet.findViewById(R.id.lblsonuculke)).getText().toString());
        assertEquals("Tbilisi", ((TextView) ozet.findViewById(R.id.lblsonucsehir)).getText().toString());
        assertEquals("1.5", ((TextView) ozet.findViewById(R.id.lblsonuckg)).getText().toString());
        ozet.findViewById(R.id.btnonaylasuc).performClick();
        return a;
    }

    @Test
    public void standartKullaniciBasariMesajiVeBosFormAlirGonderiTakipEdilir() {
        Ortam.girisYap("standard", "std123");
        LiveGonderiEkleActivity a = talepGonder();
        // Success for this user is shown as a crouton; the test waits for it because it arrives
        // after the server answers.
        Ortam.bekle(() -> "Başarılı".equals(Ortam.crouton(a)));
        assertTrue(sunucu.sifresizYollar.isEmpty());
        // After success the form is emptied: blank receiver company, the country spinner back at
        // position 0 and the pager back on page 0.
        assertEquals("", metin(a, R.id.txteklealicifirme));
        assertEquals(0, ((Spinner) a.findViewById(R.id.liveeklecomboulke)).getSelectedItemPosition());
        assertEquals(0, LiveGonderiEkleActivity.mviewPager.getCurrentItem());

        // The stored request can now be tracked: its status is "Courier requested" and its
        // destination is the country chosen in talepGonder.
        TrackDataTb takip = new ConnectionTracking(a).Trackinng("2000000001", "2", "", "", "");
        assertTrue(takip.getDataVar());
        assertEquals("Courier requested", takip.getStatus());
        assertEquals("Georgia", takip.getDestinationCountry());
    }

    @Test
    public void pesinKullaniciGonderilerimeGecer() {
        Ortam.girisYap("prepaid", "pes123");
        LiveGonderiEkleActivity a = talepGonder();
        Intent[] acilan = new Intent[1];
        // The next screen is waited for, because it opens only after the request is stored.
        Ortam.bekle(() -> (acilan[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(LiveGonderilerimActivity.class.getName(), acilan[0].getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
