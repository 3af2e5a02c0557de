/*
 * Loads the cities of a country into the spinner with id liveeklecombosehir, with the country
 * number given as a string to execute. The list returned always starts with a localized "choose"
 * placeholder. The local SehirProvider is read first; when it holds no cities for the country,
 * they are fetched through ConnectionUlkeSehir and each one is stored locally. A non-cancelable
 * dialog covers the screen from onPreExecute until onPostExecute dismisses it and sets the
 * spinner's adapter. Loading errors are swallowed, so the spinner always receives at least the
 * placeholder.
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

public class SehirLoaderLive extends AsyncTask<String, Void, List<SehirTb>> {


    View rootview;
    Spinner sehirspinner;
    List<SehirTb> SehirListesiGonderici;
    SehirProvider pro;
    ProgressDialog progressDialog;
    Context context;


    CagdasTools cagdasTools;

    /**
     * rv must contain the Spinner liveeklecombosehir. The given context feeds CagdasTools and
     * string lookups; rootview's context feeds the provider and the dialog. Any exception is
     * swallowed, and fields not yet set stay null.
     */
    public SehirLoaderLive(Context context,View rv) {
        try {
            if (this.context==null){
                this.context = context;
            }
            this.rootview = rv;
            cagdasTools = new CagdasTools(this.context);
            pro = new SehirProvider(rootview.getContext());
            //Spinnerlar
            sehirspinner = (Spinner) this.rootview.findViewById(R.id.liveeklecombosehir);

        } catch (Exception ex) {
            ex.getMessage();
        }

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Built on the UI thread from the spinner view's context, right before background work
        // begins.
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

        // Non-cancelable: it closes only in onPostExecute.
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.show();
    }

    @Override
    protected List<SehirTb> doInBackground(String... strings) {


        // Each call starts a new list whose first entry is the placeholder, with -1 as serial
        // number, code and country number and the DilOku-selected sehirsec text in both the Tr and
        // En names.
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
            // With "-1" anywhere in the argument no cities load and only the placeholder is
            // returned. "3" becomes 3 and is looked up; a non-numeric string throws
            // NumberFormatException, caught below with the same placeholder-only list.
            if (!(veri.contains("-1"))) {
                int ulke_sno = Integer.parseInt(veri);
                SehirProvider sehirProvider = new SehirProvider(rootview.getContext());
                List<SehirTb> gelensehirler = sehirProvider.SehirleriCekUlkeyeGore(ulke_sno);
                // Locally stored cities are used when present; otherwise the web service result is
                // both added to the list and saved through SehirEkle, so the next run for this
                // country skips the network.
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
            // Cities added before a failure stay in the returned list after the placeholder.
            ex.getMessage();
        }



        return SehirListesiGonderici;
    }

    @Override
    protected void onPostExecute(List<SehirTb> sehirTbs) {
        super.onPostExecute(sehirTbs);

        // Closed before the spinner is filled, so a failure in the adapter step cannot leave the
        // dialog open.
        progressDialog.dismiss();

        try {
            //şehir spinner doldur
            sehirspinner.setAdapter(null);
            // The adapter shows each SehirTb by its toString, and the placeholder at position 0
            // becomes the selected item once this adapter replaces the old one.
            ArrayAdapter<SehirTb> veriAdapter = new ArrayAdapter<>(rootview.getContext(), android.R.layout.simple_spinner_dropdown_item, sehirTbs);
            veriAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            sehirspinner.setAdapter(veriAdapter);
        } catch (Exception ex) {
            ex.getMessage();
        }


    }
}
