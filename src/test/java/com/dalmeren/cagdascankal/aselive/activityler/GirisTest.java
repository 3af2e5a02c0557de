/*
 * Drives MainActivity's live login through Robolectric and checks the results: validation toasts,
 * the user stored through CagdasTools, the toolbar login/logout title, push-token refresh and what
 * happens with no network. Before each test, hazirla takes the server object from Ortam.sunucu()
 * and makes a CagdasTools on the application. After each test, bitir calls Ortam.bitir(). The
 * static helpers doldur, girisMenusu and sonrakiEkran are the shared steps. They fill and submit
 * the login dialog, find the login/logout menu item, and wait for the next screen MainActivity
 * opens.
 */
package com.dalmeren.cagdascankal.aselive.activityler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;

import com.dalmeren.cagdascankal.aselive.Ortam;
import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.util.FireBase.FireBaseInstanceIdService;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Live login and logout, the push token, and what happens offline. */
@RunWith(RobolectricTestRunner.class)
public class GirisTest {

    @After
    public void bitir() {
        // Pairs with hazirla, so every test that began with Ortam.sunucu() is closed through Ortam
        // before the next one starts.
        Ortam.bitir();
    }

    /**
     * Holds what the server received: sifresizYollar, tokenlar and cagrilar are the collections
     * the tests assert on.
     */
    StandInServer sunucu;
    /**
     * Reads back what the app stored about the live user and the push token.
     */
    CagdasTools araclar;

    @Before
    public void hazirla() throws Exception {
        sunucu = Ortam.sunucu();
        araclar = new CagdasTools(Ortam.uygulama());
    }

    /**
     * Requires a.dialog to exist, so the main login button must have been clicked first; otherwise
     * findViewById is called on null and throws NullPointerException. Empty strings are written as
     * given, which lets a test reach the empty-field checks.
     */
    static void doldur(MainActivity a, String firma, String kullanici, String parola) {
        ((EditText) a.dialog.findViewById(R.id.txtlivecompany)).setText(firma);
        ((EditText) a.dialog.findViewById(R.id.txtliveusername)).setText(kullanici);
        ((EditText) a.dialog.findViewById(R.id.txtlivepassword)).setText(parola);
        a.dialog.findViewById(R.id.btnliveloginok).performClick();
    }

    static MenuItem girisMenusu(MainActivity a) {
        return ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(R.id.loginlogout);
    }

    /**
     * The one-element array lets the lambda keep the intent it pulled. getNextStartedActivity
     * removes each intent it returns, so a VideoSplash start is taken and dropped, and the wait
     * goes on until another screen appears. The result is therefore never null and never
     * VideoSplash.
     */
    static Intent sonrakiEkran(MainActivity a) {
        Intent[] acilan = new Intent[1];
        Ortam.bekle(() -> (acilan[0] = shadowOf(a).getNextStartedActivity()) != null
                && !acilan[0].getComponent().getClassName().equals(VideoSplash.class.getName()));
        return acilan[0];
    }

    @Test
    public void girisDogrularSaklarVeCikisTemizler() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.btnaselivegirismain).performClick();
        assertTrue(a.dialog.isShowing());

        // No company code: the toast is read without waiting, so this check finishes before any
        // answer from the server.
        doldur(a, "", "standard", "std123");
        assertEquals("Please enter the company code", ShadowToast.getTextOfLatestToast());

        // Wrong password: the failure arrives later, so the test waits for its toast before
        // checking that the stored user is not marked logged in.
        doldur(a, "DEMO", "standard", "wrong");
        Ortam.bekle(() -> "Login failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(araclar.livekullanicioku().getGirisBasarili());

        doldur(a, "DEMO", "standard@demo.example", "std123");
        assertEquals(AseLiveMain.class.getName(), sonrakiEkran(a).getComponent().getClassName());
        assertEquals("standard", araclar.livekullanicioku().getKullaniciAdi());
        assertEquals(202, araclar.livekullanicioku().getUlkeId());
        // The whole sequence, failure included, left sunucu.sifresizYollar empty.
        assertTrue(sunucu.sifresizYollar.isEmpty());
        assertEquals("standard Logout", girisMenusu(a).getTitle().toString());
        assertFalse(a.dialog.isShowing());

        // Logging out through the same menu item clears the success flag and sets the title back
        // to "Login".
        a.onOptionsItemSelected(girisMenusu(a));
        assertFalse(araclar.livekullanicioku().getGirisBasarili());
        assertEquals("Login", girisMenusu(a).getTitle().toString());
    }

    @Test
    public void kayitliGirisDialogsuzYenidenGirer() {
        // A user saved by Ortam.girisYap before the activity is built makes the main button open
        // AseLiveMain directly, so no dialog is ever made.
        Ortam.girisYap("prepaid", "pes123");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.btnaselivegirismain).performClick();
        assertEquals(AseLiveMain.class.getName(), sonrakiEkran(a).getComponent().getClassName());
        assertNull(a.dialog);
    }

    @Test
    public void tokenYenileninceSaklanirVeSunucuyaGider() {
        Ortam.girisYap("standard", "std123");
        // The service is started with the instance-id event intent. The token FirebaseInstanceId
        // now reports must equal the one CagdasTools stored and must reach the server under the
        // user name "standard".
        Robolectric.buildService(FireBaseInstanceIdService.class, new Intent("com.google.firebase.INSTANCE_ID_EVENT"))
                .create().startCommand(0, 1);
        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(token, araclar.FirebaseEkleTokenOku());
        Ortam.bekle(() -> token.equals(sunucu.tokenlar.get("standard")));
        assertTrue(sunucu.sifresizYollar.isEmpty());
    }

    @Test
    public void internetYokkenBaglantiUyarisiVerirVeServisCagirmaz() {
        ConnectivityManager cm = (ConnectivityManager) Ortam.uygulama().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to anything that asks
        // ConnectivityManager.
        shadowOf(cm).setActiveNetworkInfo(null);

        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.btnaselivegirismain).performClick();
        // Offline, the main button shows a "Connection Error" crouton and never builds the login
        // dialog.
        Ortam.bekle(() -> "Connection Error".equals(Ortam.crouton(a)));
        assertNull(a.dialog);

        TrackingActivity t = Robolectric.buildActivity(TrackingActivity.class).setup().get();
        ((EditText) t.findViewById(R.id.txtcwbnoedit)).setText("1000000001");
        t.findViewById(R.id.btngonderisorgula).performClick();
        Ortam.bekle(() -> "Connection Error".equals(Ortam.crouton(t)));
        // An empty cagrilar shows that neither the login attempt nor the CWB query reached the
        // server.
        assertTrue(sunucu.cagrilar.isEmpty());
    }
}
