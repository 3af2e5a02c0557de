/*
 * Exercises CalculatorActivity: choosing a route with four country/city spinners, the priced
 * result page, the quote-request page for routes without a tariff, and the pager ignoring swipes.
 * hazirla loads countries through Ortam, then waits until the sender-country spinner has 11 rows.
 * rota chains sec over sender country, sender city, receiver country and receiver city, then waits
 * for the static CalculatorActivity.hesaplaClass to hold both cities. The tests then click a
 * shipment type and btnteklif and wait for the matching mviewPager page. KuryeCagirTest reuses
 * sec.
 */
package com.dalmeren.cagdascankal.aselive.activityler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalmeren.cagdascankal.aselive.Ortam;
import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.databaseler.ulkesehir.model.SehirTb;
import com.dalmeren.cagdascankal.aselive.databaseler.ulkesehir.model.UlkeTb;
import com.dalmeren.cagdascankal.aselive.util.CustomViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import standin.StandInServer;

/** Price and transit time, cities from the stand-in then the local table, the quote request. */
@RunWith(RobolectricTestRunner.class)
public class HesapMakinesiTest {

    @After
    public void bitir() {
        Ortam.bitir();
    }

    StandInServer sunucu;
    /**
     * A fresh activity from each hazirla; the pager and hesaplaClass the tests read are static on
     * CalculatorActivity.
     */
    CalculatorActivity a;

    @Before
    public void hazirla() throws Exception {
        sunucu = Ortam.sunucu();
        Ortam.ulkeleriYukle();
        a = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        // With all 11 country rows present, sec can find any country number before a test starts.
        Ortam.bekle(() -> ((Spinner) a.findViewById(R.id.clcspngonderenulke)).getCount() == 11);
    }

    /** Picks the row with that number, then waits for the city spinner to fill when it is a country. */
    static void sec(Spinner s, int sno, Spinner sehirler) {
        // Scans row by row. Rows must be UlkeTb or SehirTb: countries match on ulke_sno, cities on
        // shr_sno, and any other type fails the cast. Example: sec(ulkeler, 73, sehirler) selects
        // the row whose ulke_sno is 73. It then waits until sehirler has a row 1 belonging to
        // country 73. Checking row 1 means at least two rows are needed, and it rules out a list
        // left over from the previous country. With no matching row, it throws AssertionError
        // naming the number.
        for (int i = 0; i < s.getCount(); i++) {
            Object o = s.getItemAtPosition(i);
            if ((o instanceof UlkeTb ? ((UlkeTb) o).getUlke_sno() : ((SehirTb) o).getShr_sno()) == sno) {
                s.setSelection(i);
                if (sehirler != null) {
                    Ortam.bekle(() -> sehirler.getCount() > 1 && ((SehirTb) sehirler.getItemAtPosition(1)).getUlke_sno() == sno);
                } else {
                    Ortam.bekle(() -> s.getSelectedItemPosition() >= 0);
                }
                return;
            }
        }
        throw new AssertionError("no row " + sno);
    }

    /**
     * The order is required: each city spinner is waited on through its country, so a city can
     * only be chosen once that country's list has loaded.
     */
    void rota(int gonderenUlke, int gonderenSehir, int aliciUlke, int aliciSehir) {
        Spinner gs = a.findViewById(R.id.clcspngonderensehir);
        Spinner as = a.findViewById(R.id.clcspnalicisehir);
        sec(a.findViewById(R.id.clcspngonderenulke), gonderenUlke, gs);
        sec(gs, gonderenSehir, null);
        sec(a.findViewById(R.id.clcspnaliciulke), aliciUlke, as);
        sec(as, aliciSehir, null);
        // The spinners' listeners write the route into the activity once the selection is laid out.
        Ortam.bekle(() -> CalculatorActivity.hesaplaClass.getGondericiSehir() == gonderenSehir
                && CalculatorActivity.hesaplaClass.getAliciSehir() == aliciSehir);
    }

    static String metin(CalculatorActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void tarifeliRotaFiyatVeSureyiGosterir() {
        // This route has a tariff. With the document type chosen, the quote moves to page 1 and
        // shows 45.00 USD and 10 days.
        rota(202, 2, 190, 91);
        a.findViewById(R.id.imgbtndokuman).performClick();
        a.findViewById(R.id.btnteklif).performClick();
        Ortam.bekle(() -> CalculatorActivity.mviewPager.getCurrentItem() == 1);

        assertEquals("45.00", metin(a, R.id.lblclcikincitutar));
        assertEquals("USD", metin(a, R.id.lblclcikincikur));
        assertEquals("10 Days", metin(a, R.id.lblclcikincigun));
        assertEquals("Document", metin(a, R.id.lblclcikincitip));
        // The chosen sender city stays once the pager has made its later pages.
        assertEquals(2, CalculatorActivity.hesaplaClass.getGondericiSehir());
        // One city download per country chosen so far: one for the sender side and one for the
        // receiver side.
        assertEquals(2, Collections.frequency(sunucu.cagrilar, "AseLogicSehirlerTumuJsonData"));

        // Turkey's cities now come from the local table.
        sec(a.findViewById(R.id.clcspnaliciulke), 202, a.findViewById(R.id.clcspnalicisehir));
        // Choosing that country again adds no third download.
        assertEquals(2, Collections.frequency(sunucu.cagrilar, "AseLogicSehirlerTumuJsonData"));
    }

    @Test
    public void tarifesizRotaTeklifSayfasiniAcarVeTalepGider() {
        // This route has no tariff, so the quote button lands on page 2, the contact form, instead
        // of the price page.
        rota(202, 2, 56, 81);
        a.findViewById(R.id.imgbtnnumune).performClick();
        a.findViewById(R.id.btnteklif).performClick();
        Ortam.bekle(() -> CalculatorActivity.mviewPager.getCurrentItem() == 2);
        // The page's views appear only after the pager has laid it out, so the test waits for the
        // send button before touching it.
        Ortam.bekle(() -> a.findViewById(R.id.btnmailatiletisim) != null);

        // Sending the empty form moves focus to the name field and records no request on the
        // server.
        a.findViewById(R.id.btnmailatiletisim).performClick();
        assertTrue(a.findViewById(R.id.txteditname).isFocused());
        assertEquals(0, sunucu.talepler.size());

        ((EditText) a.findViewById(R.id.txteditname)).setText("Ayşe Yılmaz");
        ((EditText) a.findViewById(R.id.txteditphone)).setText("+90 555 000 1122");
        ((EditText) a.findViewById(R.id.txteditemail)).setText("ayse@example.com");
        // The contact form's own country spinner has no city list, so sec only waits for a
        // selection. Country 202 is sent as "TR".
        sec(a.findViewById(R.id.clcfirmayagonderulke), 202, null);
        a.findViewById(R.id.btnmailatiletisim).performClick();

        assertEquals(1, sunucu.talepler.size());
        assertEquals("Ayşe Yılmaz", sunucu.talepler.get(0).get("isim"));
        assertEquals("TR", sunucu.talepler.get(0).get("ulke"));
        // The message joins its fields with underscores and ends with the sender and the receiver,
        // each as "country / city". After sending, the pager is back on page 0.
        assertEquals("SPS_0_USD_Türkiye / Ankara_Almanya / Berlin", sunucu.talepler.get(0).get("mesaj"));
        assertEquals(0, CalculatorActivity.mviewPager.getCurrentItem());
    }

    /**
     * Builds a right-to-left drag: down 10 px from the right edge, ten moves of w/12 each 10 ms
     * apart, then up at w/12 after 120 ms. Example: w = 480 gives steps of 40 px, a last move at x
     * = 70 and the up event at x = 40.
     */
    static void kaydir(CustomViewPager pager) {
        long t = SystemClock.uptimeMillis();
        int w = pager.getWidth();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w - 10, 100, 0));
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, w - 10 - i * (w / 12), 100, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, w / 12, 100, 0));
        Ortam.bekle(() -> true);
    }

    @Test
    public void sayfalarKaydirmaylaDegilKodlaDegisir() {
        CustomViewPager pager = a.findViewById(R.id.containerpager);
        kaydir(pager);
        // The drag leaves the pager on page 0, while setCurrentItem from code changes the page at
        // once.
        assertEquals(0, pager.getCurrentItem());
        pager.setCurrentItem(1);
        assertEquals(1, pager.getCurrentItem());
    }
}
