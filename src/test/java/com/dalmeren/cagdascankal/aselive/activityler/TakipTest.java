/*
 * Tests TrackingActivity, TrackDetay and BarcodeReader. A known CWB opens TrackDetay and enters
 * the history list. An unknown or empty CWB, or a server out of service, shows a toast and opens
 * nothing, and TrackDetay started with an empty Intent finishes. The barcode test starts
 * BarcodeReader for a result and feeds its camera a blank frame and then a frame drawn by
 * barkodKaresi. It returns the reader's result to TrackingActivity, which writes the CWB into its
 * field.
 */
package com.dalmeren.cagdascankal.aselive.activityler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmeren.cagdascankal.aselive.Ortam;
import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.webservisler.tracking_webservis.model.TrackDataTb;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.StandInServer;

/** Tracking a CWB into TrackDetay and the history list, and the barcode scan. */
@RunWith(RobolectricTestRunner.class)
public class TakipTest {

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
     * Shared by the tests; the query starts on the button click, and any screen or toast it causes
     * arrives later.
     */
    static void sorgula(TrackingActivity a, String cwb) {
        ((EditText) a.findViewById(R.id.txtcwbnoedit)).setText(cwb);
        a.findViewById(R.id.btngonderisorgula).performClick();
    }

    @Test
    public void kayitliCwbDetayiVeGecmisiGosterir() {
        TrackingActivity a = Robolectric.buildActivity(TrackingActivity.class).setup().get();
        sorgula(a, "1000000001");
        Intent[] acilan = new Intent[1];
        Ortam.bekle(() -> (acilan[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(TrackDetay.class.getName(), acilan[0].getComponent().getClassName());

        ListView gecmis = a.findViewById(R.id.tracklist);
        // After one successful query the history holds exactly that CWB.
        assertEquals(1, gecmis.getAdapter().getCount());
        assertEquals("1000000001", ((TrackDataTb) gecmis.getAdapter().getItem(0)).getCwb());

        // Built from the very intent TrackingActivity started. The detail screen fills from it,
        // with sender and receiver shown as "country / city", weight with " Kg." and 4 history
        // rows.
        TrackDetay d = Robolectric.buildActivity(TrackDetay.class, acilan[0]).setup().get();
        assertEquals("1000000001", ((TextView) d.findViewById(R.id.lbldetaycwb)).getText().toString());
        assertEquals("Delivered", ((TextView) d.findViewById(R.id.lbldetaydurum)).getText().toString());
        assertEquals("Turkey / Istanbul", ((TextView) d.findViewById(R.id.lbldetaygonderenulkesehir)).getText().toString());
        assertEquals("Kazakhstan / Almaty", ((TextView) d.findViewById(R.id.lbldetayaliciulkesehir)).getText().toString());
        assertEquals("0.5 Kg.", ((TextView) d.findViewById(R.id.lbldetaykg)).getText().toString());
        assertEquals(4, ((ListView) d.findViewById(R.id.lsttrackdetay)).getAdapter().getCount());
    }

    @Test
    public void bilinmeyenVeBosCwbUyarir() {
        TrackingActivity a = Robolectric.buildActivity(TrackingActivity.class).setup().get();
        sorgula(a, "999");
        // An unknown number is reported by a toast that includes the number, and no screen opens.
        Ortam.bekle(() -> "999 shipment not found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(a).getNextStartedActivity());

        sorgula(a, "");
        // An empty number is refused at once with "Cwb Not Found", before any query, so no wait is
        // needed.
        assertEquals("Cwb Not Found", ShadowToast.getTextOfLatestToast());

        // With the server out of service, a known number gets the same not-found toast as an
        // unknown one.
        sunucu.servisDisi = true;
        sorgula(a, "1000000001");
        Ortam.bekle(() -> "1000000001 shipment not found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(a).getNextStartedActivity());

        TrackDetay bos = Robolectric.buildActivity(TrackDetay.class, new Intent()).setup().get();
        // TrackDetay started with no data finishes at once.
        assertTrue(bos.isFinishing());
    }

    @Test
    public void barkodKamerasiCwbyiAlanaYazar() {
        TrackingActivity a = Robolectric.buildActivity(TrackingActivity.class).setup().get();
        a.findViewById(R.id.btnbarcoderead).performClick();
        // The reader is started for a result; the same intent builds it and is later handed back
        // through receiveResult.
        Intent istek = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(BarcodeReader.class.getName(), istek.getComponent().getClassName());

        BarcodeReader okuyucu = Robolectric.buildActivity(BarcodeReader.class, istek).setup().get();
        Camera kamera = okuyucu.camera;
        Camera.Size boyut = kamera.getParameters().getPreviewSize();
        // An NV21 frame is w*h luminance bytes plus w*h/2 interleaved chroma bytes. Example:
        // 640x480 gives 460800 bytes. An all-zero frame holds no barcode, so the reader stays
        // open.
        shadowOf(kamera).invokePreviewCallback(new byte[boyut.width * boyut.height * 3 / 2]);
        assertTrue(!okuyucu.isFinishing());

        shadowOf(kamera).invokePreviewCallback(barkodKaresi("1000000002", boyut.width, boyut.height));
        // The barcode frame makes the reader finish with RESULT_OK.
        assertTrue(okuyucu.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(okuyucu).getResultCode());
        shadowOf(a).receiveResult(istek, Activity.RESULT_OK, shadowOf(okuyucu).getResultIntent());
        assertEquals("1000000002", ((EditText) a.findViewById(R.id.txtcwbnoedit)).getText().toString());
    }

    /** A camera frame (NV21) showing a Code 128 barcode: dark bars on white. */
    static byte[] barkodKaresi(String metin, int w, int h) {
        // Example: for w = 640 and h = 480 the bars fill a 600 x 240 matrix placed from x = 20 and
        // y = 120, leaving white margins. Filling with 128 first leaves the chroma bytes
        // colourless. The loop then rewrites only the first w*h bytes, the luminance: 0 for a bar
        // and 255 elsewhere, including any part of the matrix that would fall outside the frame.
        BitMatrix m = new Code128Writer().encode(metin, BarcodeFormat.CODE_128, w - 40, h / 2);
        byte[] kare = new byte[w * h * 3 / 2];
        Arrays.fill(kare, (byte) 128);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int mx = x - 20;
                int my = y - h / 4;
                boolean koyu = mx >= 0 && my >= 0 && mx < m.getWidth() && my < m.getHeight() && m.get(mx, my);
                kare[y * w + x] = koyu ? 0 : (byte) 255;
            }
        }
        return kare;
    }
}
