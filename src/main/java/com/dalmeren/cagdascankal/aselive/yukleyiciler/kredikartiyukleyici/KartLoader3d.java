/*
 * Runs a 3-D Secure card payment off the main thread and shows the result in a WebView.
 * onPreExecute shows a blocking progress dialog in the UI language, and doInBackground sends the
 * first card to OdemeModule3d. onPostExecute closes the dialog and then either loads the returned
 * HTML into the WebView, or hides the WebView and shows the error message. The context and WebView
 * given to the constructor are used by all three steps, so the task must be built and executed on
 * the UI thread while its activity is alive.
 */
package com.dalmeren.cagdascankal.aselive.yukleyiciler.kredikartiyukleyici;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dalmeren.cagdascankal.aselive.activityler.LiveGonderilerimActivity;
import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.webservisler.OdemeModul.Model.KrediKarti3D;
import com.dalmeren.cagdascankal.aselive.webservisler.OdemeModul.Model.ResponseCard3d;
import com.dalmeren.cagdascankal.aselive.webservisler.OdemeModul.Provider.OdemeModule3d;

public class KartLoader3d extends AsyncTask<KrediKarti3D, Void, ResponseCard3d> {
    Context cnt;
    ProgressDialog progressDialog;
    CagdasTools cagdasTools;
    WebView web;

    public KartLoader3d(Context cntx, WebView webvieww) {
        // In a new object the field is still null here, so this check always passes and cnt takes
        // the passed context.
        if (cnt==null)
        {
            cnt=cntx;
        }
        cagdasTools = new CagdasTools(cnt);
        web = webvieww;

    }

    @Override
    protected ResponseCard3d doInBackground(KrediKarti3D... krartlar) {
        // Only the first card is read; executing with no argument would fail here on the empty
        // array.
        KrediKarti3D karti3d = krartlar[0];
        OdemeModule3d odemeModule3d = new OdemeModule3d(cnt);
        ResponseCard3d responseCard3d = odemeModule3d.Ode(karti3d);
        return responseCard3d;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(cnt);
        // DilOku is checked in order: a value containing "tr" gives Turkish text, then one
        // containing "ru" gives Russian, and anything else gives English.
        if (cagdasTools.DilOku().contains("tr")) {
            progressDialog.setTitle("Lütfen Bekleyin....");
            progressDialog.setMessage("Ödeme İşlemi Gerçekleşiyor");
        } else if (cagdasTools.DilOku().contains("ru")) {
            progressDialog.setTitle("ждать....");
            progressDialog.setMessage("Pay");
        } else {
            progressDialog.setTitle("Please Wait....");
            progressDialog.setMessage("Pay wait");
        }
        // The dialog cannot be cancelled by the user, so it stays up until onPostExecute dismisses
        // it.
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.show();

    }

    /**
     * Opens the shipment list and finishes the current screen; the cast requires cnt to be an
     * Activity.
     */
    public void gonderilerigetir() {
        Intent i = new Intent(cnt, LiveGonderilerimActivity.class);
        cnt.startActivity(i);
        ((Activity) cnt).finish();
    }

    @Override
    protected void onPostExecute(ResponseCard3d responseCard3d) {
        super.onPostExecute(responseCard3d);
        progressDialog.dismiss();
        // On success the response data is treated as an HTML page and shown in the same WebView.
        if (responseCard3d.getBasari()) {
            websayfasicalistir(responseCard3d.getResponseData());
        } else {
            // The WebView is hidden so that no page stays visible beside the error.
            web.setVisibility(View.GONE);
            cagdasTools.croutonGetir("Ödeme Problem", responseCard3d.getMessage(), "hata");
        }

    }

    void websayfasicalistir(String html) {
        // Made visible first, because the failure path may have hidden it.
        web.setVisibility(View.VISIBLE);


        final WebSettings settings =  web.getSettings();

        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true); // açılışta büyüklüğünü ayarlar
        settings.setBuiltInZoomControls(true);//zooming
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true);
        settings.setDefaultTextEncodingName("utf-8");
        //enable javascript
        settings.setJavaScriptEnabled(true);
        // Scripts in the returned page may run and may open windows without a user tap.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The returned HTML is loaded as data, not as a URL; with a base URL, '#' and '%' in it
        // are read as they are, not as URL escapes.
        web.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}
