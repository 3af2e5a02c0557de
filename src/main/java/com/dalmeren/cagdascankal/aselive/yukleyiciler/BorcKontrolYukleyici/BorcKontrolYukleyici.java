/*
 * Checks whether a cash payment has been made and, if it has not, shows the outstanding debt. The
 * task is started with a PesinOdemePost. onPreExecute shows a blocking progress dialog worded in
 * the stored language. doInBackground asks OdemeKontrol for a PesinOdemeControl off the main
 * thread. onPostExecute closes the dialog and, for an unpaid result, formats the amount and opens
 * the debt dialog.
 */
package com.dalmeren.cagdascankal.aselive.yukleyiciler.BorcKontrolYukleyici;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.dalmeren.cagdascankal.aselive.fragments.kredikartifragment.KredikartiFormFragment;
import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.util.CustomAlertDialog;
import com.dalmeren.cagdascankal.aselive.webservisler.OdemeModul.Model.PesinOdemeControl;
import com.dalmeren.cagdascankal.aselive.webservisler.OdemeModul.Model.PesinOdemePost;
import com.dalmeren.cagdascankal.aselive.webservisler.OdemeModul.Provider.OdemeKontrol;

import java.text.DecimalFormat;

public class BorcKontrolYukleyici extends AsyncTask<PesinOdemePost, Void, PesinOdemeControl> {
    ProgressDialog progressDialog;
    CagdasTools cagdasTools;
    Context context;
    private FragmentActivity myContext;


    public BorcKontrolYukleyici(Context context) {

        if (this.context == null)
            this.context = context;

        cagdasTools = new CagdasTools(this.context);
        // The cast throws ClassCastException at construction when the given context is not a
        // FragmentActivity.
        myContext = (FragmentActivity) context;


    }

    @Override
    protected PesinOdemeControl doInBackground(PesinOdemePost... externalSearchPOSTsp) {
        PesinOdemeControl sonuc = null;
        // Only the first argument is read, so execute must be given at least one PesinOdemePost or
        // the index throws.
        sonuc = new OdemeKontrol(this.context).kontrolet(externalSearchPOSTsp[0]);

        return sonuc;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(context);

        // The stored language picks the wording: a value containing "tr" gets Turkish, otherwise
        // one containing "ru" gets Russian, and anything else gets English.
        if (cagdasTools.DilOku().contains("tr")) {
            progressDialog.setTitle("Lütfen Bekleyin....");
            progressDialog.setMessage("Ödeme Sorgulanıyor");
        } else if (cagdasTools.DilOku().contains("ru")) {
            progressDialog.setTitle("ждать....");
            progressDialog.setMessage("Проверка оплаты");
        } else {
            progressDialog.setTitle("Please Wait....");
            progressDialog.setMessage("Checking Payment");
        }
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.show();

    }

    /**
     * Opens the credit card form for an order and amount, passed to the fragment as the
     * "siparisno" and "tutar" arguments. The fragment is added on top of android.R.id.content
     * rather than replacing it, and no back stack entry is made.
     */
    void kredikartiOdemeSayfasi(String siparisno, String tutar) {

        Fragment leftFragment = new KredikartiFormFragment();
        Bundle args = new Bundle();

        args.putString("siparisno", siparisno);
        args.putString("tutar", tutar);


        leftFragment.setArguments(args);
        FragmentTransaction transaction = myContext.getSupportFragmentManager().beginTransaction();

        transaction.add(android.R.id.content, leftFragment);

        // Commit the transaction
        transaction.commit();
    }

    @Override
    protected void onPostExecute(PesinOdemeControl result) {
        super.onPostExecute(result);
        progressDialog.dismiss();

        try {

            // A null result, or an amount that will not parse, throws, and the catch shows that
            // the debt could not be checked.
            if (!result.getOdemeYapti()) {
                String tutar = currencyFormat(result.getTLTutar());
                new CustomAlertDialog(this.context).BorcGoster("CWB: " + result.getCwbNo(), "Borç Tutari: " + tutar + " TL", tutar, result.getGndSno());
            }
        } catch (Exception error) {
            cagdasTools.croutonGetir("Ödeme Problem", "Borç sorgulanamadı", "hata");
        }

    }

    /**
     * Parses the amount as a double and formats it with grouping and exactly two decimals, using
     * the default locale's symbols. In an English locale "1234.5" becomes "1,234.50". A string
     * that Double.parseDouble rejects, such as one with a comma decimal, throws
     * NumberFormatException.
     */
    public String currencyFormat(String tutar) {
        DecimalFormat formatter = new DecimalFormat("###,###,##0.00");
        double decimalDegerPesin = Double.parseDouble(tutar);
        return formatter.format(decimalDegerPesin);

    }
}
