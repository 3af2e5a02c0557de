/*
 * Runs a card payment in the background without a WebView, using the same dialog pattern as the
 * 3-D variant. A language-dependent progress dialog is shown, OdemeModule.Ode is called with the
 * first card, and the dialog is then closed. On success the user is sent to the shipment list and
 * the current activity is finished. On failure an error crouton shows the error text and the
 * message together. The context must be an Activity, because it is cast for finish.
 */
package com.dalmeren.cagdascankal.aselive.yukleyiciler.kredikartiyukleyici;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.dalmeren.cagdascankal.aselive.activityler.LiveGonderilerimActivity;
import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.webservisler.OdemeModul.Model.KrediKarti;
import com.dalmeren.cagdascankal.aselive.webservisler.OdemeModul.Model.ResponseCard;
import com.dalmeren.cagdascankal.aselive.webservisler.OdemeModul.Provider.OdemeModule;

public class kartloader extends AsyncTask<KrediKarti, Void, ResponseCard> {
    Context cnt;
    ProgressDialog progressDialog;
    CagdasTools cagdasTools;

    public kartloader(Context cntx) {
        // The field is always null in a new object, so the passed context is always taken.
        if (cnt==null)
        {
            cnt=cntx;
        }
        cagdasTools = new CagdasTools(cnt);

    }

    @Override
    protected ResponseCard doInBackground(KrediKarti... krartlar) {
        // Only the first argument is used.
        KrediKarti krediKarti = krartlar[0];
        OdemeModule odemeModule = new OdemeModule(cnt);
        ResponseCard responseCard=odemeModule.Ode(krediKarti);
        return responseCard;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(cnt);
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
        // Not cancelable, so the dialog stays until onPostExecute runs.
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.show();

    }
    public void gonderilerigetir() {
        Intent i = new Intent(cnt, LiveGonderilerimActivity.class);
        cnt.startActivity(i);
        ((Activity) cnt).finish();
    }

    @Override
    protected void onPostExecute(ResponseCard responseCard) {
        super.onPostExecute(responseCard);
        progressDialog.dismiss();
        if (responseCard.getBasari()) {
            // A successful payment leaves this screen entirely through gonderilerigetir.
            gonderilerigetir();
        }else {
            // The two texts are joined with one space; for errmsg "E1" and message "Declined" the
            // body reads "E1 Declined".
            cagdasTools.croutonGetir("Ödeme Problem",responseCard.getErrmsg()+" "+responseCard.getMessage(),"hata");
        }

    }
}
