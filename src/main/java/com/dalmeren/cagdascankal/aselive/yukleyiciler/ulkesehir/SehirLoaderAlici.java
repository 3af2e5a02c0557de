/*
 * Loads the cities of one country into the receiver city spinner (clcspnalicisehir), taking the
 * country number as a string argument to execute. A localized placeholder always comes first in
 * the returned list. The local SehirProvider is asked first; only when it has no cities for that
 * country are they fetched with ConnectionUlkeSehir and written back to it. onPreExecute shows a
 * non-cancelable dialog, doInBackground builds the list, and onPostExecute closes the dialog and
 * binds the list to the spinner. Loading errors are swallowed, leaving at least the placeholder.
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

public class SehirLoaderAlici  extends AsyncTask<String, Void, List<SehirTb>>{

    View rootview;
    Spinner AliciSpinner;
    List<SehirTb> SehirListesiGonderici;
    SehirProvider pro;
    ProgressDialog progressDialog;
    Context context;


    CagdasTools cagdasTools;

    /**
     * rv must hold a Spinner with id clcspnalicisehir. CagdasTools and string lookups use the
     * given context; the provider and the dialog use rootview's context. An exception is swallowed
     * here, so fields after the failing step stay null.
     */
    public SehirLoaderAlici(Context context ,View rv) {
        try {
            if (this.context==null){
                this.context = context;
            }
            this.rootview = rv;
            cagdasTools = new CagdasTools(this.context);
            pro = new SehirProvider(rootview.getContext());
            //Spinnerlar
            AliciSpinner = (Spinner) this.rootview.findViewById(R.id.clcspnalicisehir);


        } catch (Exception ex) {
            ex.getMessage();
        }

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Created on the UI thread just before the task starts, from the receiver spinner's view
        // context.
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

        // The user cannot cancel the dialog; it stays until onPostExecute.
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.show();
    }

    @Override
    protected List<SehirTb> doInBackground(String... strings) {

        // Rebuilt on each call, always beginning with a placeholder whose serial number, code and
        // country number are -1 and whose Tr and En names carry the same localized sehirsec text
        // chosen from DilOku.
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
            // An argument containing "-1" returns only the placeholder. "12" is parsed to 12 and
            // loaded; a value that is not a number throws NumberFormatException, caught below,
            // again leaving only the placeholder.
            if (!(veri.contains("-1"))) {
                int ulke_sno = Integer.parseInt(veri);
                SehirProvider sehirProvider = new SehirProvider(rootview.getContext());
                List<SehirTb> gelensehirler = sehirProvider.SehirleriCekUlkeyeGore(ulke_sno);
                // The web service is used only when the provider has no cities for the country;
                // each fetched city is then saved with SehirEkle, so a later run for the same
                // country is served from the provider.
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
            // After any failure the list keeps the placeholder plus whatever cities were already
            // added.
            ex.getMessage();
        }



        return SehirListesiGonderici;
    }

    @Override
    protected void onPostExecute(List<SehirTb> sehirTbs) {
        super.onPostExecute(sehirTbs);

        // Dismissing first ensures the dialog goes away even when the adapter step throws.
        progressDialog.dismiss();

        try {
            //alıcı spinner doldur
            AliciSpinner.setAdapter(null);
            // Each SehirTb is shown by its toString; the placeholder at position 0 is what the
            // spinner selects after the adapter is replaced.
            ArrayAdapter<SehirTb> veriAdapter2 = new ArrayAdapter<>(rootview.getContext(), android.R.layout.simple_spinner_dropdown_item,sehirTbs);
            veriAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            AliciSpinner.setAdapter(veriAdapter2);

        } catch (Exception ex) {
            ex.getMessage();
        }


    }


}
