/*
 * Covers the Subeler office list and the AboutUs brochure link. The first test loads countries and
 * waits for the country list's adapter. It clicks the third row, then reads office rows from the
 * office adapter's getView, including the picture and what a reused row shows when the server is
 * out of service. The second test stores a language with CagdasTools.DilSecYaz and checks that the
 * brochure button opens an ACTION_VIEW intent whose URL ends in that language.
 */
package com.dalmeren.cagdascankal.aselive.activityler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmeren.cagdascankal.aselive.Ortam;
import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.databaseler.ulkesehir.model.UlkeTb;
import com.dalmeren.cagdascankal.aselive.util.CagdasTools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The offices by country with their pictures, and the brochure link. */
@RunWith(RobolectricTestRunner.class)
public class SubelerVeHakkimizdaTest {

    @After
    public void bitir() {
        Ortam.bitir();
    }

    StandInServer sunucu;

    @Before
    public void hazirla() throws Exception {
        sunucu = Ortam.sunucu();
    }

    /**
     * Works on any view, so it reads adapter rows as well as activities.
     */
    static String metin(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void ofisUlkeleriVeSecilenUlkeninOfisleriListelenir() throws Exception {
        Ortam.ulkeleriYukle();
        Subeler a = Robolectric.buildActivity(Subeler.class).setup().get();
        ListView ulkeler = a.findViewById(R.id.lstsubelerulke);
        Ortam.bekle(() -> ulkeler.getAdapter() != null);
        // The office country list holds 4 rows, fewer than the 11 countries loaded, and row 2 is
        // Kazakhstan.
        assertEquals(4, ulkeler.getAdapter().getCount());
        assertEquals("Kazakhstan", ((UlkeTb) ulkeler.getAdapter().getItem(2)).getUlkeAdEn());

        // The office list is filled only after the country click, so the test waits for both the
        // view and its adapter.
        shadowOf(ulkeler).performItemClick(2);
        Ortam.bekle(() -> a.findViewById(R.id.lvsubelersubesi) != null
                && ((ListView) a.findViewById(R.id.lvsubelersubesi)).getAdapter() != null);
        ListView ofisler = a.findViewById(R.id.lvsubelersubesi);
        assertEquals(2, ofisler.getAdapter().getCount());
        // A null convertView makes the adapter inflate a new row, which gets the first office's
        // texts and a picture.
        View satir = ofisler.getAdapter().getView(0, null, ofisler);
        assertEquals("Almaty Office", metin(satir, R.id.lblsubebaslik));
        assertEquals("Example Street No:8, Almaty", metin(satir, R.id.txtsubeleradres));
        assertEquals("+7 555 010 0111", metin(satir, R.id.txtsubetelefon));
        assertEquals("+7 555 010 0112", metin(satir, R.id.txtsubefax));
        assertEquals("info@branch2.example", metin(satir, R.id.txtepostasube));
        assertNotNull(((ImageView) satir.findViewById(R.id.ofisresimlerisube)).getDrawable());

        // The second office's picture can't be had: the recycled row shows none, not the first office's.
        sunucu.servisDisi = true;
        // The first row is passed back as convertView, so the same view is reused; servisDisi is
        // set only after the first picture loaded.
        View ikinci = ofisler.getAdapter().getView(1, satir, ofisler);
        assertNull(((ImageView) ikinci.findViewById(R.id.ofisresimlerisube)).getDrawable());
    }

    @Test
    public void brosurBaglantisiSecilenDildeAcilir() {
        // The language is stored before AboutUs is built. Example: "tr" makes the link end in
        // /brochure/tr/.
        new CagdasTools(Ortam.uygulama()).DilSecYaz("tr");
        AboutUs a = Robolectric.buildActivity(AboutUs.class).setup().get();
        a.findViewById(R.id.aboutbrosur).performClick();
        Intent tarayici = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tarayici.getAction());
        assertEquals("http://online.courier-company.example/brochure/tr/", tarayici.getDataString());
    }
}
