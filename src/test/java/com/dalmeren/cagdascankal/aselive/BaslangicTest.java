/*
 * Drives MainActivity under Robolectric against StandInServer. One test checks the main screen's
 * default English images and drawer titles and that VideoSplash is started, then that countries
 * are fetched from the service once and read from the local table on a second start. The other
 * picks Turkish from the drawer and checks that titles and button images switch at once and that a
 * freshly built MainActivity keeps the choice. Each test starts from the server's seed data and
 * ends by draining background tasks.
 */
package com.dalmeren.cagdascankal.aselive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.widget.ImageButton;

import com.dalmeren.cagdascankal.aselive.activityler.MainActivity;
import com.dalmeren.cagdascankal.aselive.activityler.VideoSplash;
import com.dalmeren.cagdascankal.aselive.databaseler.ulkesehir.provider.UlkeProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import standin.StandInServer;

/** The main screen, the splash, the country list, and the language choice. */
@RunWith(RobolectricTestRunner.class)
public class BaslangicTest {

    @After
    public void bitir() {
        // Runs after every test, so a loader started by one test cannot finish inside the next.
        Ortam.bitir();
    }

    StandInServer sunucu;

    @Before
    public void hazirla() throws Exception {
        // The server is kept for its cagrilar record, which the first test counts.
        sunucu = Ortam.sunucu();
    }

    static int resim(MainActivity a, int id) {
        // Compares the resource the button's drawable was built from, so image checks match
        // resource ids rather than pixels.
        return shadowOf(((ImageButton) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static String baslik(MainActivity a, int id) {
        Menu menu = ((NavigationView) a.findViewById(R.id.nav_view)).getMenu();
        // findItem gives null for an id missing from the drawer menu, which would fail here with a
        // NullPointerException.
        return menu.findItem(id).getTitle().toString();
    }

    @Test
    public void anaEkranAcilirSplashBaslarVeUlkelerBirKezYuklenir() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(R.mipmap.trackingbtn, resim(a, R.id.btntrackingmain));
        assertEquals(R.mipmap.calculatorbtn, resim(a, R.id.btncalculatormain));
        assertEquals(R.mipmap.subeleren, resim(a, R.id.btnaboutmain));
        assertEquals(R.mipmap.aselivebtn, resim(a, R.id.btnaselivegirismain));
        assertEquals("Shipment Tracking", baslik(a, R.id.btntrackingmenu));
        assertEquals("Calculator", baslik(a, R.id.btnhesapmakinesimenu));
        assertEquals("About Us", baslik(a, R.id.btnsubelerimizmenu));
        assertEquals("Live Login", baslik(a, R.id.btnlivemenu));
        assertEquals("Language", baslik(a, R.id.lbldiltitle));
        // setup() runs onCreate through onResume, so the VideoSplash launch is already queued as
        // the next started intent.
        assertEquals(VideoSplash.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        UlkeProvider ulkeler = new UlkeProvider(a);
        // The country load runs in the background, so the test polls until the table holds the ten
        // seed countries.
        Ortam.bekle(() -> ulkeler.UlkeleriCekTumu().size() == 10);
        assertEquals("Turkey", ulkeler.UlkeleriCeksnoyagore(202).getUlkeAdEn());

        // A second start finds the table filled and calls no service.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Draining here lets the second start's loader finish before the service calls are
        // counted.
        Ortam.bitir();
        // One country fetch across both starts shows the second start read the filled table
        // instead of calling again.
        assertEquals(1, Collections.frequency(sunucu.cagrilar, "AseLogicUlkeleriGetirJson"));
        assertEquals(10, ulkeler.UlkeleriCekTumu().size());
    }

    @Test
    public void turkceSecimiEkranlariCevirirVeSaklanir() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView nav = a.findViewById(R.id.nav_view);

        // Selecting the Turkish item goes through the same handler as a tap on that drawer entry.
        nav.getMenu().performIdentifierAction(R.id.btndiltr, 0);

        assertEquals("Gönderi Takip", baslik(a, R.id.btntrackingmenu));
        assertEquals("Dil Seçeneği", baslik(a, R.id.lbldiltitle));
        assertEquals(R.mipmap.gonderitakipbtn_tr, resim(a, R.id.btntrackingmain));
        assertEquals(R.mipmap.surehesaplabtn_tr, resim(a, R.id.btncalculatormain));

        // A new activity instance still shows Turkish, so the choice is stored outside the
        // activity.
        MainActivity yeniden = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Hesap Makinesi", baslik(yeniden, R.id.btnhesapmakinesimenu));
        assertEquals(R.mipmap.subelertr, resim(yeniden, R.id.btnaboutmain));
    }
}
