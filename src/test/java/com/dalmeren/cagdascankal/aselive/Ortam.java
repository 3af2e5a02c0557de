package com.dalmeren.cagdascankal.aselive;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.model.UserClass;
import com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.provider.ConnectionLogin;
import com.dalmeren.cagdascankal.aselive.yukleyiciler.ulkesehir.UlkeLoader;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import standin.StandInServer;

/**
 * What the screen tests share: the stand-in server in its seed state, waiting for the app's
 * background tasks while the main looper runs, and reading what a crouton shows.
 */
public final class Ortam {

    private Ortam() {
    }

    /** The stand-in of this JVM, reset to its seed data; no crouton left from another test. */
    public static StandInServer sunucu() throws Exception {
        Crouton.cancelAllCroutons();
        StandInServer s = StandInServer.baslat();
        s.verileriYukle();
        return s;
    }

    public static Context uygulama() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds; fails after 20 seconds. */
    public static void bekle(BooleanSupplier kosul) {
        long son = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < son) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (kosul.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting");
    }

    /**
     * Lets every background task the test started finish here, so that none of them reaches its
     * onPostExecute in the next test: tasks run one after another, so a last empty one ends after them.
     */
    public static void bitir() {
        AsyncTask<Void, Void, Void> son = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                return null;
            }
        }.execute();
        bekle(() -> son.getStatus() == AsyncTask.Status.FINISHED);
    }

    /** Fills the local country table the way MainActivity does, through UlkeLoader. */
    public static void ulkeleriYukle() throws Exception {
        new UlkeLoader(uygulama()).execute().get();
    }

    /** Logs a live user in through the app's login service and stores the user as LoginYukleyici does. */
    public static UserClass girisYap(String kullanici, String parola) {
        UserClass u = new ConnectionLogin(uygulama()).KullaniciGetir("DEMO", kullanici, parola, true);
        new CagdasTools(uygulama()).livekullaniciyaz(u);
        return u;
    }

    /** The title of the crouton the activity shows, or null. */
    public static String crouton(Activity a) {
        View v = a.getWindow().getDecorView().findViewById(R.id.uyaribaslik);
        return v == null ? null : ((TextView) v).getText().toString();
    }
}
