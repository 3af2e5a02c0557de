/*
 * Runs a shipment tracking query off the UI thread for the code passed to execute, then either
 * opens the TrackDetay screen or shows a not-found toast. The constructor builds the CagdasTools,
 * ProgressDialog and ConnectionTracking objects that the three AsyncTask callbacks share.
 * onPreExecute shows a blocking dialog, doInBackground calls Trackinng, and onPostExecute closes
 * the dialog and acts on the returned TrackDataTb. Each step picks its strings or request argument
 * from the DilOku result, testing "tr" before "ru".
 */
package com.dalmeren.cagdascankal.aselive.yukleyiciler.tracking;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.activityler.TrackDetay;
import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.webservisler.tracking_webservis.model.TrackDataTb;
import com.dalmeren.cagdascankal.aselive.webservisler.tracking_webservis.provider.ConnectionTracking;

public class TrackLoaderLive extends AsyncTask<String, Void, TrackDataTb> {


    Context context;
    ProgressDialog progressDialog;
    ConnectionTracking tracking;

    CagdasTools tools;

    public TrackLoaderLive(Context context) {
        if (this.context == null) {
            this.context = context;
        }
        // If any of the three helpers fails to build, its error text is shown as a toast and that
        // field and the ones after it stay null.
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
        // Non-cancelable, so back cannot close the dialog while the query runs; only onPostExecute
        // dismisses it.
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
    protected TrackDataTb doInBackground(String... strings) {

        // Only the first execute argument is read; calling execute with no arguments throws
        // ArrayIndexOutOfBoundsException here.
        String DATA = strings[0].toString();

        // The second Trackinng argument is "1" when DilOku contains "tr" and "2" in every other
        // case, so the ru branch and the fallback send the same request; the last three arguments
        // are always empty strings.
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

            // Dismissed first, so the dialog closes on both the found and the not-found path.
            progressDialog.dismiss();
            // getDataVar separates found from not found; a found result is saved to history before
            // the detail screen starts, and only its cwb string travels in the Intent, under the
            // key "cwb".
            if (trackDataTb.getDataVar() == true) {
                tools.TrackHistoryeEkle(trackDataTb);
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
            // A null result lands here, since getDataVar then throws after the dialog was already
            // dismissed; the exception message is shown as a toast.
            Toast.makeText(context, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
