/*
 * Looks up one shipment code on a background thread and, when it is found, records it in history,
 * refreshes the calling TrackingActivity and opens TrackDetay. The helpers built in the
 * constructor are shared by the three AsyncTask callbacks. onPreExecute shows a blocking dialog,
 * doInBackground calls Trackinng, and onPostExecute dismisses it and either navigates or shows a
 * not-found toast. Dialog texts, the request argument and the toast text all follow the DilOku
 * result, checked for "tr" first and then "ru".
 */
package com.dalmeren.cagdascankal.aselive.yukleyiciler.tracking;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.activityler.TrackDetay;
import com.dalmeren.cagdascankal.aselive.activityler.TrackingActivity;
import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.webservisler.tracking_webservis.model.TrackDataTb;
import com.dalmeren.cagdascankal.aselive.webservisler.tracking_webservis.provider.ConnectionTracking;

public class TrackingLoader extends AsyncTask<String, Void, TrackDataTb> {

    Context context;
    CagdasTools tools;

    ProgressDialog progressDialog;
    ConnectionTracking tracking;

    public TrackingLoader(Context context) {
        if (this.context == null) {
            this.context = context;
        }
        // A failure here is reported as a toast, and the helpers not yet built stay null for the
        // later callbacks.
        try {
            tools = new CagdasTools(this.context);
            progressDialog = new ProgressDialog(this.context);
            tracking = new ConnectionTracking(this.context);

        } catch (Exception ex) {
            Toast.makeText(context, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onPreExecute() {
        // Indeterminate and non-cancelable: the user waits until onPostExecute closes the dialog.
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);

        if (tools.DilOku().contains("tr")) {
            progressDialog.setTitle(context.getResources().getString(R.string.gonderisorgulanıyor_tr));
            progressDialog.setMessage(context.getResources().getString(R.string.lutfenbekleyin_tr));
        } else if (tools.DilOku().contains("ru")) {
            progressDialog.setTitle(context.getResources().getString(R.string.gonderisorgulanıyor_ru));
            progressDialog.setMessage(context.getResources().getString(R.string.lutfenbekleyin_ru));
        } else {
            progressDialog.setTitle(context.getResources().getString(R.string.gonderisorgulanıyor_en));
            progressDialog.setMessage(context.getResources().getString(R.string.lutfenbekleyin_en));
        }

        progressDialog.show();
    }

    @Override
    protected TrackDataTb doInBackground(String... voids) {

        // Only the first argument is used, so execute needs at least one string.
        String DATA = voids[0].toString();

        // For example, a DilOku value containing "tr" sends "1" as the second argument; "ru" or
        // anything else sends "2". The remaining three arguments are always empty.
        if (tools.DilOku().contains("tr")) {
            return tracking.Trackinng(DATA, "1", "", "", "");
        } else if (tools.DilOku().contains("ru")) {
            return tracking.Trackinng(DATA, "2", "", "", "");
        } else {
            return tracking.Trackinng(DATA, "2", "", "", "");
        }

    }

    @Override
    protected void onPostExecute(TrackDataTb trackDataTb) {
        try {

            // Closing the dialog before the branch keeps it from staying open whichever result
            // arrives.
            progressDialog.dismiss();

            // A found shipment is written to history first, so it is kept even if a later step in
            // this block throws.
            if (trackDataTb.getDataVar() == true) {
                tools.TrackHistoryeEkle(trackDataTb);

                //TRACKING EKRANINI RESETLE
                TrackingActivity tracking_act = ((TrackingActivity) this.context);
                // The context must be a TrackingActivity: otherwise the cast above throws
                // ClassCastException, the catch shows it as a toast, and TrackDetay never opens
                // although the history entry was already saved. verileriyenile runs before the
                // detail screen starts.
                tracking_act.verileriyenile();

                Intent i = new Intent(context, TrackDetay.class);
                i.putExtra("cwb", trackDataTb.getCwb());
                context.startActivity(i);
            } else {

                if (tools.DilOku().contains("tr")) {
                    Toast.makeText(context, trackDataTb.getCwb() + " " + context.getResources().getString(R.string.gonderi_bulunamadi_tr), Toast.LENGTH_SHORT).show();
                } else if (tools.DilOku().contains("ru")) {
                    Toast.makeText(context, trackDataTb.getCwb() + " " + context.getResources().getString(R.string.gonderi_bulunamadi_ru), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, trackDataTb.getCwb() + " " + context.getResources().getString(R.string.gonderi_bulunamadi_en), Toast.LENGTH_SHORT).show();
                }

            }

        } catch (Exception ex) {
            // Also reached with a null result, because getDataVar is called on it; the exception
            // message becomes the toast text.
            Toast.makeText(context, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
