/*
 * Sends a calculation request to the service and shows the returned price, currency and delivery
 * days on the calculator screen. doInBackground reads the stored live user and hands it to
 * SureSorgulaProvider only when it has a firm id. onPostExecute looks up the result views on the
 * activity, fills them in the stored language, and sets the package type from the static
 * CalculatorActivity.hesaplaClass. It then moves CalculatorActivity.mviewPager to a page chosen by
 * the day count. The context must be an AppCompatActivity whose layout contains those views.
 */
package com.dalmeren.cagdascankal.aselive.yukleyiciler.calculator;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.activityler.CalculatorActivity;
import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.webservisler.calculator_webservis.model.HesaplaClass;
import com.dalmeren.cagdascankal.aselive.webservisler.calculator_webservis.model.HesaplaReturn;
import com.dalmeren.cagdascankal.aselive.webservisler.calculator_webservis.provider.SureSorgulaProvider;
import com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.model.UserClass;

public class HesapmakinesiLoader extends AsyncTask<HesaplaClass, Void, HesaplaReturn> {
    CagdasTools cagdasTools;

    /**
     * These view references are looked up again on each onPostExecute and are not set anywhere
     * else.
     */
    ImageView imgkolimi;
    LinearLayout lyy;

    TextView tip;
    TextView txttutar, txtdoviz, txtgun;
    Context context;

    ProgressDialog progressDialog;


    public HesapmakinesiLoader(Context context) {

        if (this.context == null)
            this.context = context;

        cagdasTools = new CagdasTools(this.context);
    }

    @Override
    protected HesaplaReturn doInBackground(HesaplaClass... externalSearchPOSTsp) {

        UserClass uc = cagdasTools.livekullanicioku();
        // A firm id of 0 sends the request with a null user, and any other id sends the stored
        // user along. Only the first HesaplaClass argument is used in both cases.
        if (uc.getFirmaId() != 0) {
            HesaplaClass gnds = externalSearchPOSTsp[0];
            return new SureSorgulaProvider(context).Hesapla(gnds, uc);
        } else {
            HesaplaClass gnds = externalSearchPOSTsp[0];
            return new SureSorgulaProvider(context).Hesapla(gnds, null);
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(context);
        // Wording follows the stored language, checked in this order: "tr" first, then "ru", then
        // English for anything else.
        if (cagdasTools.DilOku().contains("tr")) {
            progressDialog.setTitle("Lütfen Bekleyin....");
            progressDialog.setMessage("Hesaplanıyor");
        } else if (cagdasTools.DilOku().contains("ru")) {
            progressDialog.setTitle("ждать....");
            progressDialog.setMessage("расчета");
        } else {
            progressDialog.setTitle("Please Wait....");
            progressDialog.setMessage("Calculating");
        }
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.show();


    }


    @Override
    protected void onPostExecute(HesaplaReturn sonuc) {
        super.onPostExecute(sonuc);
        try {
            // The dialog is dismissed as the first step inside the try, so it closes even when a
            // later step throws.
            progressDialog.dismiss();
            // Each cast needs the matching view type. If a view is missing, findViewById gives
            // null, and the first call on it throws into the catch.
            lyy = (LinearLayout) ((AppCompatActivity) context).findViewById(R.id.layerclick);

            txttutar = (TextView) ((AppCompatActivity) context).findViewById(R.id.lblclcikincitutar); //tek tutar için
            imgkolimi = (ImageView) ((AppCompatActivity) context).findViewById(R.id.imgclcikincispsdox);
            tip = (TextView) ((AppCompatActivity) context).findViewById(R.id.lblclcikincitip);
            txtgun = (TextView) ((AppCompatActivity) context).findViewById(R.id.lblclcikincigun);
            txtdoviz = (TextView) ((AppCompatActivity) context).findViewById(R.id.lblclcikincikur);

            if (sonuc.getTutar().contains("0")) {
                txtdoviz.setText("USD");
                txtgun.setText("0");

            }


            // Only a day count of exactly "0" shows 0 days.
            if (sonuc.getGun().equals("0")) {

                txtdoviz.setText(sonuc.getDoviz());

                if (cagdasTools.DilOku().contains("tr")) {
                    txtgun.setText("0 " + context.getResources().getString(R.string.gun_tr));
                } else if (cagdasTools.DilOku().contains("ru")) {
                    txtgun.setText("0 " + context.getResources().getString(R.string.gun_ru));
                } else {
                    txtgun.setText("0 " + context.getResources().getString(R.string.gun_en));
                }


            } else {

                txtdoviz.setText(sonuc.getDoviz());

                if (cagdasTools.DilOku().contains("tr")) {
                    txtgun.setText(sonuc.getGun() + " " + context.getResources().getString(R.string.gun_tr));
                } else if (cagdasTools.DilOku().contains("ru")) {
                    txtgun.setText(sonuc.getGun() + " " + context.getResources().getString(R.string.gun_ru));
                } else {
                    txtgun.setText(sonuc.getGun() + " " + context.getResources().getString(R.string.gun_en));
                }

            }
            // The flag on the shared request decides the package type. True shows the parcel icon
            // and the numune text; false shows the envelope icon and the dokuman text.
            if (CalculatorActivity.hesaplaClass.is_Sps()) {

                imgkolimi.setImageResource(R.mipmap.koliredico);
                if (cagdasTools.DilOku().contains("tr")) {
                    tip.setText(context.getResources().getString(R.string.numune_tr));
                } else if(cagdasTools.DilOku().contains("ru")){
                    tip.setText(context.getResources().getString(R.string.numune_ru));
                }else {
                    tip.setText(context.getResources().getString(R.string.numune_en));
                }
            } else {

                imgkolimi.setImageResource(R.mipmap.zarficord);

                if (cagdasTools.DilOku().contains("tr")) {
                    tip.setText(context.getResources().getString(R.string.dokuman_tr));
                } else if(cagdasTools.DilOku().contains("ru")){
                    tip.setText(context.getResources().getString(R.string.dokuman_ru));
                }else {
                    tip.setText(context.getResources().getString(R.string.dokuman_en));
                }
            }

            //tıklayınca teklif dialogu açılacak dialog
            if (CalculatorActivity.hesaplaClass.is_Sps()) {

                lyy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        cagdasTools.Teklifdialogmesaj(true);

                    }
                });
            } else {

                lyy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        cagdasTools.Teklifdialogmesaj(false);

                    }
                });
            }

            // A day count that is not an integer throws here, after the views above are already
            // filled. The empty catch swallows it, and the amount text and pager page stay
            // unchanged.
            int oplara = Integer.parseInt(sonuc.getGun());

            txttutar.setText(sonuc.getTutar());
            // Zero days moves the pager to page 2 and any other count moves it to page 1. For
            // example, "3" parses to 3 and selects page 1.
            if (oplara == 0)
                CalculatorActivity.mviewPager.setCurrentItem(2);
            else
                CalculatorActivity.mviewPager.setCurrentItem(1);
        } catch (Exception error) {

        }


    }
}
