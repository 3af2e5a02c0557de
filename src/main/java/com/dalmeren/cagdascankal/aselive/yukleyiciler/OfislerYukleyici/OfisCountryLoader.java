/*
 * Loads the countries that have offices and fills the country list with them. doInBackground asks
 * OfislerEngine for the office countries for the given string, then maps each record's country
 * code to a UlkeTb from the local UlkeProvider. onPostExecute binds that list to the
 * lstsubelerulke view and closes the progress dialog opened in onPreExecute. The context must be
 * the Activity that holds that list.
 */
package com.dalmeren.cagdascankal.aselive.yukleyiciler.OfislerYukleyici;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.ListView;

import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.adapterler.tracking.UlkelerAdapter;
import com.dalmeren.cagdascankal.aselive.databaseler.ulkesehir.model.UlkeTb;
import com.dalmeren.cagdascankal.aselive.databaseler.ulkesehir.provider.UlkeProvider;
import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.webservisler.ofisler_webservis.Model.UlkeOfisData;
import com.dalmeren.cagdascankal.aselive.webservisler.ofisler_webservis.Provider.OfislerEngine;

import java.util.ArrayList;
import java.util.List;

public class OfisCountryLoader extends AsyncTask<String, Void, List<UlkeTb>> {
    CagdasTools cagdasTools;
    Context cnt;
    ProgressDialog progressDialog;


    public OfisCountryLoader(Context context) {

        if (this.cnt == null)
            this.cnt = context;

        cagdasTools = new CagdasTools(this.cnt);
    }

    @Override
    protected List<UlkeTb> doInBackground(String... strings) {
        // Only the first argument is read, and it is passed to the service unchanged.
        String uyegir = strings[0];

        // This list is returned as is when there is no connection, so the list view is then bound
        // with no rows.
        List<UlkeTb> ali2 = new ArrayList<>();


        List<UlkeOfisData> _ofisler = null;
        if (cagdasTools.internetKontrol()) {
            UlkeProvider ulkeProvider = new UlkeProvider(cnt);

            _ofisler = new OfislerEngine(cnt).ResponseOficeCountry(uyegir);

            // Each office record adds one row, so a country code that comes back twice gives two
            // rows.
            for (int i = 0; i < _ofisler.size(); i++) {
                UlkeTb gec = ulkeProvider.UlkeleriCeksnoyagore(_ofisler.get(i).getUlk_kod());
                ali2.add(gec);
            }

        } else {
            cagdasTools.croutonGetir("Internet Control", "internet bağlantınızı kontrol ediniz", "internet");
        }

        return ali2;
    }
    @Override
    protected void onPostExecute(List<UlkeTb> result) {
        super.onPostExecute(result);
        // The cast requires the context to be an Activity whose layout contains lstsubelerulke;
        // otherwise this line throws before the dialog is dismissed.
        ListView listView = (ListView) ((Activity)cnt).findViewById(R.id.lstsubelerulke);
        listView.setAdapter(new UlkelerAdapter(result, cnt));
        progressDialog.dismiss();

    }
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(cnt);
        if (cagdasTools.DilOku().contains("tr")) {
            progressDialog.setTitle("Lütfen Bekleyin....");
            progressDialog.setMessage("Ofisler Yükleniyor");
        } else if(cagdasTools.DilOku().contains("ru")){
            progressDialog.setTitle("ждать....");
            progressDialog.setMessage("загрузка груза");
        }
        else {
            progressDialog.setTitle("Please Wait....");
            progressDialog.setMessage("Office Loading");
        }
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.show();
    }
}
