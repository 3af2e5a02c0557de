/*
 * Fetches the office list for the given string and shows it in the lvsubelersubesi list.
 * doInBackground picks a language code from the stored setting, calls OfislerEngine, and copies
 * each OfisData into a SubelerTb. onPostExecute binds the rows if there are any, then dismisses
 * the progress dialog that onPreExecute opened. The context must be the Activity that holds the
 * list view.
 */
package com.dalmeren.cagdascankal.aselive.yukleyiciler.OfislerYukleyici;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.ListView;

import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.adapterler.subeler.SubelerAdapter;
import com.dalmeren.cagdascankal.aselive.databaseler.subeler.model.SubelerTb;
import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.webservisler.ofisler_webservis.Model.OfisData;
import com.dalmeren.cagdascankal.aselive.webservisler.ofisler_webservis.Provider.OfislerEngine;

import java.util.ArrayList;
import java.util.List;

//burada donen deger de List<SubelerTb> olacak
public class OfisLoader extends AsyncTask<String, Void, List<SubelerTb>> {
    CagdasTools cagdasTools;
    Context cnt;
    ProgressDialog progressDialog;

    public OfisLoader(Context context) {

        if (this.cnt == null)
            this.cnt = context;

        cagdasTools = new CagdasTools(this.cnt);
    }

    @Override
    protected List<SubelerTb> doInBackground(String... strings) {

        String uyegir = strings[0];
        List<SubelerTb> ali = new ArrayList<>();

        List<OfisData> _ofisler=null;

        // A Turkish setting requests "tr". Russian and every other setting request "en", so the
        // service is only ever asked for these two languages.
        if (cagdasTools.DilOku().contains("tr")) {


            _ofisler = new OfislerEngine(cnt).ResponseOfice(uyegir, "tr");

        } else if (cagdasTools.DilOku().contains("ru")) {


            _ofisler = new OfislerEngine(cnt).ResponseOfice(uyegir, "en");

        } else {

            _ofisler = new OfislerEngine(cnt).ResponseOfice(uyegir, "en");

        }



        // Fields are copied one to one from OfisData. The fax number comes from getFaks and the
        // image URL goes into resim.
        for(int i=0;i<_ofisler.size();i++) {
            OfisData gec = _ofisler.get(i);
            SubelerTb rq = new SubelerTb();

            rq.setAdres(gec.getAdres());

            rq.setEmail(gec.getEmail());
            rq.setFax(gec.getFaks());
            rq.setEmail(gec.getEmail());

            //sube tr en yazdirilacak
            rq.setSubeAdiEn(gec.getSubeAdi());
            // The one name from the service fills both the English and the Turkish name fields.
            rq.setSubeAdTr(gec.getSubeAdi());
            rq.setTelefon(gec.getTelefon());
            rq.setResim(gec.getSubeResimUrl());

            ali.add(rq);
        }

        return ali;
    }

    @Override
    protected void onPostExecute(List<SubelerTb> result) {
        super.onPostExecute(result);

        // An empty result leaves the list view untouched, so it keeps whatever it showed before.
        // The dialog is still dismissed below.
        if(result.size()!=0){

            ListView listView = (ListView) ((Activity)cnt).findViewById(R.id.lvsubelersubesi);
            listView.setAdapter(new SubelerAdapter(result, cnt));
        }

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
