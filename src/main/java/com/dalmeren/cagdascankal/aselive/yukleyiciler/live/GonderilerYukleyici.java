/*
 * Loads the user's shipments for a date range in the background and fills the list on
 * LiveGonderilerimActivity. The caller passes one string holding both dates joined by an
 * underscore. doInBackground splits that string and asks GonderiWebServis for the matching list.
 * onPostExecute either binds a new GonderiListesiAdapter to the list view or, when the call
 * returned null, shows a connection error in the UI language.
 */
package com.dalmeren.cagdascankal.aselive.yukleyiciler.live;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.ListView;

import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.activityler.LiveGonderilerimActivity;
import com.dalmeren.cagdascankal.aselive.adapterler.live.GonderiListesiAdapter;
import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.model.GonderiClass;
import com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.provider.GonderiWebServis;

import java.util.List;

public class GonderilerYukleyici extends AsyncTask<String, Void, List<GonderiClass>> {
    Context context;
    ProgressDialog progressDialog;
    CagdasTools cagdasTools;


    public GonderilerYukleyici(Context cnt){
        if (context==null)
        {
            context=cnt;
        }
        cagdasTools=new CagdasTools(context);
    }

    @Override
    protected List<GonderiClass> doInBackground(String... strings) {
        // The string must contain "_", or ayir[1] throws. For "a_b" the range is "a" to "b", and
        // any parts after a second underscore are ignored.
        String gelenler=strings[0];
        String []ayir=gelenler.split("_");
        String tarih1=ayir[0];
        String tarih2=ayir[1];
        List<GonderiClass> yeniliste;
        GonderiWebServis gws=new GonderiWebServis(context);
        yeniliste=gws.GonderileriGetir(tarih1,tarih2);
        return yeniliste;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog=new ProgressDialog(context);
        if (cagdasTools.DilOku().contains("tr"))
        {
            progressDialog.setTitle("Lütfen Bekleyin....");
            progressDialog.setMessage("Gönderiler Yükleniyor");
        }
        else if (cagdasTools.DilOku().contains("ru"))
        {
            progressDialog.setTitle("ждать....");
            progressDialog.setMessage("загрузка груза");
        }
        else {
            progressDialog.setTitle("Please Wait....");
            progressDialog.setMessage("Shipment Loading");
        }
        // Not cancelable; each path in onPostExecute dismisses the dialog itself.
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.show();
    }

    @Override
    protected void onPostExecute(List<GonderiClass> gonderiClassList) {
        super.onPostExecute(gonderiClassList);
        // A failed call comes back as null: the list keeps what it showed and an error is shown.
        if (gonderiClassList == null) {
            progressDialog.dismiss();
            if (cagdasTools.DilOku().contains("tr"))
                cagdasTools.croutonGetir(context.getString(R.string.baglantihatasi_tr), context.getString(R.string.internetbaglantiniz_tr), "hata");
            else if (cagdasTools.DilOku().contains("ru"))
                cagdasTools.croutonGetir(context.getString(R.string.baglantihatasi_ru), context.getString(R.string.internetbaglantiniz_ru), "hata");
            else
                cagdasTools.croutonGetir(context.getString(R.string.baglantihatasi_en), context.getString(R.string.internetbaglantiniz_en), "hata");
            return;
        }
        // Each run binds a fresh adapter, so the list shows only this result; an empty list leaves
        // the view empty.
        GonderiListesiAdapter gonderiListesiAdapter=new GonderiListesiAdapter(context,gonderiClassList);
        // The cast requires context to be a LiveGonderilerimActivity that holds this list view.
        ListView li=(ListView)((LiveGonderilerimActivity)context).findViewById(R.id.listegonderilerim);
        li.setAdapter(gonderiListesiAdapter);
        // The dialog is closed only after the list is bound.
        progressDialog.dismiss();
    }
}
