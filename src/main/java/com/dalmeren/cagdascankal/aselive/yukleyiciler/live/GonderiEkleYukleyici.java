/*
 * Submits a new shipment in the background and updates the add-shipment screen with the result.
 * doInBackground checks connectivity first and calls GonderiEkleServis only when online; offline
 * it returns a fresh result marked unsuccessful. onPostExecute then takes one of three paths: it
 * moves to the shipment list when the shipment awaits payment, clears the form and returns the
 * pager to its first page on a normal success, or shows the service's error text on failure. The
 * context must be a LiveGonderiEkleActivity, because the form views are looked up through it.
 */
package com.dalmeren.cagdascankal.aselive.yukleyiciler.live;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.activityler.LiveGonderiEkleActivity;
import com.dalmeren.cagdascankal.aselive.activityler.LiveGonderilerimActivity;
import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.util.CustomViewPager;
import com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.model.GonderiEkleClass;
import com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.model.GonderiEkleResult;
import com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.provider.GonderiEkleServis;

public class GonderiEkleYukleyici   extends AsyncTask<GonderiEkleClass,Void,GonderiEkleResult> {
    Context context;
    ProgressDialog progressDialog;
    CagdasTools cagdasTools;


    public GonderiEkleYukleyici(Context cnt){
        // Always true for a new object, so context takes the passed value before CagdasTools is
        // built from it.
        if (context==null)
        {
            context=cnt;
        }
        cagdasTools=new CagdasTools(context);
    }

    @Override
    protected GonderiEkleResult doInBackground(GonderiEkleClass... gonderiEkleClasses) {
        // Starting with an empty result means the offline path still returns a non-null object to
        // onPostExecute.
        GonderiEkleResult ger=new GonderiEkleResult();
        if (cagdasTools.internetKontrol())
        {
            GonderiEkleClass eklenecekgonderi=gonderiEkleClasses[0];
            GonderiEkleServis ges=new GonderiEkleServis(context);
            ger =ges.GonderiEkle(eklenecekgonderi);

        }
        else {
            // Only basari is set here; every other field keeps whatever the empty result holds.
            ger.setBasari(false);
        }
        return ger;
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
        // The user cannot dismiss the dialog; only onPostExecute closes it.
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.show();
    }

    @Override
    protected void onPostExecute(GonderiEkleResult gonderiEkleResult) {
        super.onPostExecute(gonderiEkleResult);
        progressDialog.dismiss();
        // All views are looked up before the result is checked, so the cast to
        // LiveGonderiEkleActivity happens on every outcome, including failure.
        final CustomViewPager viewPager = (CustomViewPager) ((LiveGonderiEkleActivity) context).findViewById(R.id.containerpagereklelive);
        final EditText edaliciFirma=(EditText)((LiveGonderiEkleActivity) context).findViewById(R.id.txteklealicifirme);
        final EditText edaliciKisi=(EditText)((LiveGonderiEkleActivity) context).findViewById(R.id.txteklealicikisi);
        final EditText edadres=(EditText)((LiveGonderiEkleActivity) context).findViewById(R.id.txtekleadres);
        final TextView txtpostakod=(TextView)((LiveGonderiEkleActivity) context).findViewById(R.id.txteklepostakod);
        final TextView txttelefon=(TextView)((LiveGonderiEkleActivity) context).findViewById(R.id.txtekletelefon);
        final TextView txtemail=(TextView)((LiveGonderiEkleActivity) context).findViewById(R.id.txtekleemail);
        final Spinner ulklespinner=(Spinner)((LiveGonderiEkleActivity) context).findViewById(R.id.liveeklecomboulke);
        final Spinner skehirspinner=(Spinner)((LiveGonderiEkleActivity) context).findViewById(R.id.liveeklecombosehir);
        if (gonderiEkleResult.getBasari()) {
            // A successful shipment that still waits for payment goes to the shipment list instead
            // of resetting the form.
            if (gonderiEkleResult.getOdemeBekliyor()) {
                gonderiler();
            }
            else {
                cagdasTools.croutonGetir("Başarılı", "Gönderiniz başarılı olarak sistemimize ulaşmıştır", "ok");
                // Every text field is cleared and both spinners go back to their first entry, so
                // the user can enter another shipment on a blank form; setCurrentItem(0) then
                // shows the first page.
                edaliciFirma.setText("");
                edaliciKisi.setText("");
                edadres.setText("");
                txtpostakod.setText("");
                txttelefon.setText("");
                txtemail.setText("");
                ulklespinner.setSelection(0);
                skehirspinner.setSelection(0);
                viewPager.setCurrentItem(0);

            }
        } else {
            // The service's error text is placed on a new line, using the system line separator.
            cagdasTools.croutonGetir("Üzgünüm Problem Var", "Gönderiniz başarısız olarak tamamlanmıştır " + System.getProperty("line.separator") + gonderiEkleResult.getHataMesaji(), "hata");
        }
    }
    public void gonderiler()
    {
        // Any exception from the cast or from starting the activity is caught and ignored, which
        // leaves the user on the current screen with no message.
        try {
            Intent i=new Intent(context, LiveGonderilerimActivity.class);
            context.startActivity(i);
            ((Activity)context).finish();
        }catch (Exception e)
        {

        }

    }
}
