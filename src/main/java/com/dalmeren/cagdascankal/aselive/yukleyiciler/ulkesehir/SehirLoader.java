/*
 * Fills the sender city spinner (clcspngonderensehir) with the cities of one country, given as a
 * numeric string to execute. The list always starts with a localized "choose" placeholder. Cities
 * come from the local SehirProvider when it has any for that country; otherwise they are fetched
 * with ConnectionUlkeSehir and stored locally for later runs. A non-cancelable dialog blocks the
 * screen from onPreExecute until onPostExecute puts the list into the spinner. Errors during
 * loading are swallowed, so the spinner still gets at least the placeholder.
 */
package com.dalmeren.cagdascankal.aselive.yukleyiciler.ulkesehir;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.databaseler.ulkesehir.model.SehirTb;
import com.dalmeren.cagdascankal.aselive.databaseler.ulkesehir.provider.SehirProvider;
import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.webservisler.calculator_webservis.provider.ConnectionUlkeSehir;

import java.util.ArrayList;
import java.util.List;

public class SehirLoader extends AsyncTask<String, Void, List<SehirTb>> {


    View rootview;
    Spinner GondericiSpinner;
    List<SehirTb> SehirListesiGonderici;
    SehirProvider pro;
    ProgressDialog progressDialog;
    Context context;


    CagdasTools cagdasTools;

    /**
     * rv must contain the Spinner with id clcspngonderensehir. Strings and CagdasTools use the
     * passed context, while the provider and later the dialog use rootview's context; an exception
     * here is swallowed and leaves the remaining fields null.
     */
    public SehirLoader(Context context,View rv) {
        try {
            if (this.context==null){
                this.context = context;
            }
            this.rootview = rv;
            cagdasTools = new CagdasTools(this.context);
            pro = new SehirProvider(rootview.getContext());
            //Spinnerlar
            GondericiSpinner = (Spinner) this.rootview.findViewById(R.id.clcspngonderensehir);

        } catch (Exception ex) {
            ex.getMessage();
        }

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is built here, on the UI thread, from the spinner view's context.
        progressDialog = new ProgressDialog(rootview.getContext());
        if (cagdasTools.DilOku().contains("tr")){
            progressDialog.setTitle(context.getResources().getString(R.string.lutfenbekleyin_tr));
            progressDialog.setMessage(context.getResources().getString(R.string.sehirleryukleniyor_tr));
        }else if (cagdasTools.DilOku().contains("ru")){
            progressDialog.setTitle(context.getResources().getString(R.string.lutfenbekleyin_ru));
            progressDialog.setMessage(context.getResources().getString(R.string.sehirleryukleniyor_ru));
        }else {
            progressDialog.setTitle(context.getResources().getString(R.string.lutfenbekleyin_en));
            progressDialog.setMessage(context.getResources().getString(R.string.sehirleryukleniyor_en));
        }

        // Non-cancelable, so the user cannot touch the spinner until loading ends.
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.show();
    }

    @Override
    protected List<SehirTb> doInBackground(String... strings) {


        // A fresh list on each call. Its first entry is always the placeholder: serial number,
        // code and country number are all -1, and both the Tr and En names hold the same sehirsec
        // text picked by DilOku.
        SehirListesiGonderici = new ArrayList<>();


        if (cagdasTools.DilOku().contains("tr")){
            //ADD EIN
            SehirTb defaulteu = new SehirTb(this.context);
            defaulteu.setShr_sno(-1);
            defaulteu.setShr_kod("-1");
            defaulteu.setUlke_sno(-1);
            defaulteu.setSehirAdTr(context.getResources().getString(R.string.sehirsec_tr));
            defaulteu.setSehirAdEn(context.getResources().getString(R.string.sehirsec_tr));
            SehirListesiGonderici.add(defaulteu);

        }else if (cagdasTools.DilOku().contains("ru")){
            //ADD EIN
            SehirTb defaulteu = new SehirTb(this.context);
            defaulteu.setShr_sno(-1);
            defaulteu.setShr_kod("-1");
            defaulteu.setUlke_sno(-1);
            defaulteu.setSehirAdTr(context.getResources().getString(R.string.sehirsec_ru));
            defaulteu.setSehirAdEn(context.getResources().getString(R.string.sehirsec_ru));
            SehirListesiGonderici.add(defaulteu);

        }else {
            //ADD EIN
            SehirTb defaulteu = new SehirTb(this.context);
            defaulteu.setShr_sno(-1);
            defaulteu.setShr_kod("-1");
            defaulteu.setUlke_sno(-1);
            defaulteu.setSehirAdTr(context.getResources().getString(R.string.sehirsec_en));
            defaulteu.setSehirAdEn(context.getResources().getString(R.string.sehirsec_en));
            SehirListesiGonderici.add(defaulteu);
        }


        try {      //LOAD SEHIRLER
            String veri = strings[0].toString();
            // Any argument containing "-1" skips loading and returns only the placeholder. For
            // example "5" is parsed to 5 and looked up; "abc" throws NumberFormatException, which
            // the catch below swallows with the same placeholder-only result.
            if (!(veri.contains("-1"))) {
                int ulke_sno = Integer.parseInt(veri);
                SehirProvider sehirProvider = new SehirProvider(rootview.getContext());
                List<SehirTb> gelensehirler = sehirProvider.SehirleriCekUlkeyeGore(ulke_sno);
                // Local rows win: the web service is only called when the provider returns no
                // cities for this country, and each fetched city is stored with SehirEkle so the
                // next run for that country reads locally.
                if (gelensehirler.size() != 0) {
                    for (int g = 0; g < gelensehirler.size(); g++) {
                        SehirListesiGonderici.add(gelensehirler.get(g));
                    }
                } else {
                    List<SehirTb> SEHIRLISTE = new ConnectionUlkeSehir(rootview.getContext()).SehirleriGetirJson(ulke_sno);
                    for (int i = 0; i < SEHIRLISTE.size(); i++) {
                        SehirListesiGonderici.add(SEHIRLISTE.get(i));
                        sehirProvider.SehirEkle(SEHIRLISTE.get(i));
                    }
                }
            }
        }
        catch (Exception ex){
            // A failure in lookup, fetch or storage ends loading; cities added before it stay in
            // the list behind the placeholder.
            ex.getMessage();
        }



        return SehirListesiGonderici;
    }

    @Override
    protected void onPostExecute(List<SehirTb> sehirTbs) {
        super.onPostExecute(sehirTbs);

        // Dismissed before the adapter work, so the dialog closes even if filling the spinner
        // throws.
        progressDialog.dismiss();

        try {
            //gönderen spinner doldur
            GondericiSpinner.setAdapter(null);
            // ArrayAdapter shows each SehirTb through its toString; the placeholder sits at
            // position 0, which the spinner selects by default after a new adapter is set.
            ArrayAdapter<SehirTb> veriAdapter = new ArrayAdapter<>(rootview.getContext(), android.R.layout.simple_spinner_dropdown_item, sehirTbs);
            veriAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            GondericiSpinner.setAdapter(veriAdapter);
        } catch (Exception ex) {
            ex.getMessage();
        }


    }
}
