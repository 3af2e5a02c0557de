/*
 * Tests the live user's shipments screen against StandInServer: listing by a chosen date range,
 * the rule that moves the end date when a new start is picked, the debt check on a shipment
 * waiting for payment, the 3D card payment up to its approval page, the errors shown when the
 * service stops answering, and filling the card form from a scan. Each test logs a user in through
 * the app's login service, builds LiveGonderilerimActivity and drives it by clicks and dialogs,
 * polling with Ortam.bekle because lists and payments load on background tasks. The debt dialog
 * must be open before ode can reach the card form.
 */
package com.dalmeren.cagdascankal.aselive.activityler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmeren.cagdascankal.aselive.Ortam;
import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.model.GonderiClass;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;
import standin.StandInServer;

/** My shipments by date, the debt check and card payment, the card scan. */
@RunWith(RobolectricTestRunner.class)
public class CanliGonderiTest {

    @After
    public void bitir() {
        Ortam.bitir();
    }

    /**
     * The day-month-year form the screen uses on its date buttons and rows.
     */
    static final DateTimeFormatter GUN = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    StandInServer sunucu;

    @Before
    public void hazirla() throws Exception {
        sunucu = Ortam.sunucu();
    }

    static String metin(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static ListView liste(LiveGonderilerimActivity a) {
        return a.findViewById(R.id.listegonderilerim);
    }

    /** Opens my shipments for the logged-in user and waits for its first (today only) list. */
    static LiveGonderilerimActivity gonderilerim() {
        LiveGonderilerimActivity a = Robolectric.buildActivity(LiveGonderilerimActivity.class).setup().get();
        // The adapter is set even for an empty list, so its presence, not a row count, marks the
        // load as done.
        Ortam.bekle(() -> liste(a).getAdapter() != null);
        return a;
    }

    /** Picks a new start date in the start dialog. */
    static void baslangicSec(LiveGonderilerimActivity a, LocalDate bas) {
        a.findViewById(R.id.btnbastargonderiler).performClick();
        // The click opens the start date dialog; DatePicker months count from zero, hence the
        // minus one.
        Dialog d = ShadowDialog.getLatestDialog();
        ((DatePicker) d.findViewById(R.id.baslangictarihipicker)).updateDate(bas.getYear(), bas.getMonthValue() - 1, bas.getDayOfMonth());
        // Confirming the date starts the reload that satir then waits for.
        d.findViewById(R.id.btnbaslangictahsec).performClick();
    }

    /** The row view of the shipment with that CWB, waiting for the list to hold it. */
    static View satir(LiveGonderilerimActivity a, String cwb) {
        ListView l = liste(a);
        // A one-element array lets the lambda hand the found position back out.
        int[] konum = {-1};
        Ortam.bekle(() -> {
            for (int i = 0; i < l.getAdapter().getCount(); i++) {
                if (((GonderiClass) l.getAdapter().getItem(i)).getGnd_cwb().equals(cwb)) {
                    konum[0] = i;
                    return true;
                }
            }
            return false;
        });
        // The row is built fresh from the adapter instead of found on screen, so its texts can be
        // read whether or not it is laid out.
        return l.getAdapter().getView(konum[0], null, l);
    }

    @Test
    public void secilenTarihlerinGonderileriListelenirVeSatirTakibeGider() throws Exception {
        Ortam.ulkeleriYukle();
        Ortam.girisYap("standard", "std123");
        LiveGonderilerimActivity a = gonderilerim();
        // No seed shipment falls on today, so the first list is empty.
        assertEquals(0, liste(a).getAdapter().getCount());
        // A width above zero shows the layout was measured, so the date button is really on
        // screen.
        assertTrue(a.findViewById(R.id.btnbastargonderiler).getWidth() > 0);

        baslangicSec(a, LocalDate.now().minusDays(7));
        View satir = satir(a, "1000000002");
        // Seven days back gives the standard user's two shipments; the one at position 1 is then
        // checked field by field.
        assertEquals(2, liste(a).getAdapter().getCount());
        assertEquals("Baku Textiles", metin(satir, R.id.lblshipcompany));
        assertEquals("Azerbaijan", metin(satir, R.id.lblshipcountry));
        assertEquals("SPS / 2.0 Kg", metin(satir, R.id.lblshiptype));
        assertEquals(LocalDate.now().minusDays(2).format(GUN), metin(satir, R.id.lblshipdate));
        // The payment line stays hidden for a shipment with nothing to pay.
        assertEquals(View.GONE, satir.findViewById(R.id.lblpay2).getVisibility());
        GonderiClass gonderi = (GonderiClass) liste(a).getAdapter().getItem(1);
        assertEquals("1000000002", gonderi.getGnd_cwb());
        assertEquals("-", gonderi.getGnd_alankod());
        assertEquals("elvin@baku.example", gonderi.getGnd_aliciemail());
        assertEquals("GYD", gonderi.getGnd_alicisehirkod());
        assertEquals("office@demo.example", gonderi.getGnd_gonderenemail());
        assertEquals("DEMO", gonderi.getSrk_kod());
        assertEquals("ANK", gonderi.getSub_kod());
        // sifresizYollar must still be empty after the login and both list loads.
        assertTrue(sunucu.sifresizYollar.isEmpty());

        satir.performClick();
        Intent[] acilan = new Intent[1];
        // The tap may start TrackDetay only after background work, so the test polls and the array
        // carries the intent out of the lambda.
        Ortam.bekle(() -> (acilan[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(TrackDetay.class.getName(), acilan[0].getComponent().getClassName());
        assertEquals("1000000002", acilan[0].getStringExtra("cwb"));
    }

    @Test
    public void yeniBaslangicBitisiOtuzGunSonrasinaBugunleSinirliTasir() {
        Ortam.girisYap("standard", "std123");
        LiveGonderilerimActivity a = gonderilerim();
        // Sixty days back: the end becomes thirty days after the new start, since that date is
        // before today.
        LocalDate bas = LocalDate.now().minusDays(60);
        baslangicSec(a, bas);
        assertEquals(bas.format(GUN), metin(a.getWindow().getDecorView(), R.id.btnbastargonderiler));
        assertEquals(bas.plusDays(30).format(GUN), metin(a.getWindow().getDecorView(), R.id.btnbitisgonderiler));

        // Ten days back plus thirty would pass today, so the end is held at today.
        baslangicSec(a, LocalDate.now().minusDays(10));
        assertEquals(LocalDate.now().format(GUN), metin(a.getWindow().getDecorView(), R.id.btnbitisgonderiler));
    }

    /** Logs the prepaid user in, lists the last week and taps the shipment waiting for payment. */
    LiveGonderilerimActivity borcDialogunuAc() {
        Ortam.girisYap("prepaid", "pes123");
        LiveGonderilerimActivity a = gonderilerim();
        baslangicSec(a, LocalDate.now().minusDays(7));
        View bekleyen = satir(a, "1000000003");
        assertEquals(View.VISIBLE, bekleyen.findViewById(R.id.lblpay2).getVisibility());
        // The label shows amount and currency with a space inside each bracket and a trailing
        // space.
        assertEquals("Waiting for payment ( 22.5 USD ) ", metin(bekleyen, R.id.lblpay2));
        // The prepaid user's other shipment has no payment label.
        assertEquals(View.GONE, satir(a, "1000000004").findViewById(R.id.lblpay2).getVisibility());

        bekleyen.performClick();
        // The debt check runs in the background, so the test waits until an AlertDialog is
        // actually showing.
        Ortam.bekle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return a;
    }

    /** Opens the card form from the debt dialog's "Öde". */
    static void ode(LiveGonderilerimActivity a) {
        AlertDialog borc = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog prints the amount to two decimals with TL, while the row showed the same
        // amount with USD.
        assertEquals("Borç Tutari: 22.50 TL", ((TextView) borc.findViewById(android.R.id.message)).getText().toString());
        Button ode = borc.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Öde", ode.getText().toString());
        ode.performClick();
        // btnode only exists once the card form is shown, so its presence marks the form as open.
        Ortam.bekle(() -> a.findViewById(R.id.btnode) != null);
    }

    static void yaz(Activity a, int id, String metin) {
        ((EditText) a.findViewById(id)).setText(metin);
    }

    @Test
    public void borcluGonderiKartlaOdenirKartReddedilirVeOnaylaninciSayfaAcilir() {
        LiveGonderilerimActivity a = borcDialogunuAc();
        ode(a);
        a.findViewById(R.id.btnode).performClick();
        // With the form empty, the name is checked first and the payment stops with a toast.
        assertEquals("İsim Soyisim Boş Geçilemez", ShadowToast.getTextOfLatestToast());

        yaz(a, R.id.txtisimsoyisim, "Pelin Peşin");
        yaz(a, R.id.creditCard, "4111111111111111");
        // CreditCardNumberFormattingTextWatcher groups the sixteen digits in fours as soon as they
        // are set.
        assertEquals("4111 1111 1111 1111", ((EditText) a.findViewById(R.id.creditCard)).getText().toString());
        yaz(a, R.id.txtMonth, "3");
        yaz(a, R.id.txtyear, "29");
        yaz(a, R.id.txtcv2, "123");
        a.findViewById(R.id.btnode).performClick();
        // With odemeOnayli still false the 3D call is made, but a crouton reports the problem and
        // the web view stays hidden.
        Ortam.bekle(() -> "Ödeme Problem".equals(Ortam.crouton(a)));
        WebView sayfa = a.findViewById(R.id.webview);
        assertEquals(View.GONE, sayfa.getVisibility());
        assertTrue(sunucu.cagrilar.contains("KrediKartiOde3d"));

        // After the server is switched to approve, the same form goes through and the returned
        // page is loaded into the web view and shown.
        sunucu.odemeOnayli = true;
        a.findViewById(R.id.btnode).performClick();
        Ortam.bekle(() -> sayfa.getVisibility() == View.VISIBLE);
        assertTrue(shadowOf(sayfa).getLastLoadDataWithBaseURL().data.contains("<h2 style=\"color:#2e7d32\">Ödeme onaylandı / Payment approved</h2>"));
    }

    @Test
    public void servisYanitVermezseBorcSorgusuVeListeHataGosterir() {
        Ortam.girisYap("prepaid", "pes123");
        LiveGonderilerimActivity a = gonderilerim();
        baslangicSec(a, LocalDate.now().minusDays(7));
        View bekleyen = satir(a, "1000000003");
        // The service is switched off only after the list is built, so both the tap's debt check
        // and the next reload fail.
        sunucu.servisDisi = true;

        bekleyen.performClick();
        Ortam.bekle(() -> "Ödeme Problem".equals(Ortam.crouton(a)));
        // Cleared so that the next wait sees the new crouton and not this one.
        Crouton.cancelAllCroutons();

        baslangicSec(a, LocalDate.now().minusDays(6));
        Ortam.bekle(() -> "Connection Error".equals(Ortam.crouton(a)));
        // A failed reload keeps the two rows already listed.
        assertEquals(2, liste(a).getAdapter().getCount());
    }

    @Test
    public void kartOkumaSonucuFormuDoldurur() {
        LiveGonderilerimActivity a = borcDialogunuAc();
        ode(a);
        a.findViewById(R.id.btnkartoku).performClick();
        // The scan button starts card.io's activity for a result.
        Intent tarama = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(CardIOActivity.class.getName(), tarama.getComponent().getClassName());

        Intent sonuc = new Intent().putExtra(CardIOActivity.EXTRA_SCAN_RESULT,
                new CreditCard("5555555555554444", 7, 2031, null, null, null));
        // Delivers a scanned card with expiry month 7 and year 2031, as card.io would return it.
        shadowOf(a).receiveResult(tarama, Activity.RESULT_OK, sonuc);
        assertEquals("5555 5555 5555 4444", ((EditText) a.findViewById(R.id.creditCard)).getText().toString());
        assertEquals("7", ((EditText) a.findViewById(R.id.txtMonth)).getText().toString());
        // The year field keeps the last two digits: 2031 becomes 31.
        assertEquals("31", ((EditText) a.findViewById(R.id.txtyear)).getText().toString());
    }
}
