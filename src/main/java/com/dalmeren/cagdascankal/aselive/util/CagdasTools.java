/*
 * Holds helpers that share one Context: they keep the language choice, the logged-in user, the
 * push token and a history of tracking records, each in its own SharedPreferences file. They also
 * check connectivity, show Crouton banners and a dialog, seed branch records, reformat dates and
 * look up the device IP. The language saved by DilSecYaz and read by DilOku decides which _tr, _ru
 * or _en string resources internetKontrol and Teklifdialogmesaj show. Tracking history is written
 * by TrackHistoryeEkle and is only trimmed when historydenlistecek reads it, so the order of those
 * calls decides how large the store gets.
 */
package com.dalmeren.cagdascankal.aselive.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.databaseler.subeler.model.SubelerTb;
import com.dalmeren.cagdascankal.aselive.databaseler.subeler.provider.SubelerProvider;
import com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.model.UserClass;
import com.dalmeren.cagdascankal.aselive.webservisler.tracking_webservis.model.TrackDataTb;
import com.dalmeren.cagdascankal.aselive.yukleyiciler.live.TokenRefreshYukleyici;
import com.google.gson.Gson;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CagdasTools {

    public static final String SERVISSIFRESI = "YOUR_SERVICE_PASSWORD";
    /**
     * Every method works through this context. Most methods open preference files through its
     * application context, so any Context of the app reaches the same files. croutonGetir casts it
     * to Activity.
     */
    Context context;

    public CagdasTools(Context cxt) {

        // The field is always null on a new instance, so the given context is always stored.
        if (context == null) {
            context = cxt;
        }

    }


    /**
     * Saves the language code under "dil" in the "lang" file, which DilOku reads back. Any failure
     * is swallowed, so the choice can fail to persist with no sign to the caller.
     */
    public void DilSecYaz(String secim) {

        try {

            SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("lang", Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = preferences.edit();

            editor.putString("dil", secim);

            // commit writes synchronously, so a DilOku call made right after this sees the new
            // value.
            editor.commit();

        } catch (Exception e) {

        }


    }

    /**
     * Returns the saved language code. It returns "en" when none was saved or when the read
     * throws. Callers test contains("tr") before contains("ru"), so a value holding both picks the
     * tr branch, and any other value falls to the _en strings.
     */
    public String DilOku() {
        String dil = "en";
        try {

            SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("lang", Context.MODE_PRIVATE);

            dil = preferences.getString("dil", "en");


        } catch (Exception e) {

        }

        return dil;
    }

    /**
     * Removes every tracking history entry. Afterwards historydenlistecek returns an empty list
     * and historydenlistecekTek returns a blank TrackDataTb.
     */
    public void tracking_historytemizle() {
        try {
            SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("trackinghistory", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.clear();
            editor.commit();

        } catch (Exception ex) {

        }
    }

    /**
     * Trims the history store, then decodes each remaining JSON value into a TrackDataTb. The
     * result is an empty list when nothing is stored.
     */
    public List<TrackDataTb> historydenlistecek() {

        List<TrackDataTb> cekilen = new ArrayList<>();

        try {

            SharedPreferences p = context.getApplicationContext().getSharedPreferences("trackinghistory", Context.MODE_PRIVATE);

            // This snapshot is taken before trimming, and the second loop reads values from it.
            Map<String, ?> sf = p.getAll();

            int say = 0;

            // The store keeps at most 11 entries: from the 12th key this loop meets on, each key
            // is deleted. Keys come in map order, not in the order they were added.
            for (String key: sf.keySet()) {
                String data = sf.get(key).toString();

                // from the 12th entry on, drop the key from the stored history
                if(say>=11)
                {
                    // Each removal is committed on its own. With 14 stored keys, the 12th, 13th
                    // and 14th keys visited are removed one commit at a time, and 11 remain.
                    SharedPreferences.Editor ex = p.edit();
                    ex.remove(key);
                    ex.commit();
                }


                say++;
            }

            // The entries still stored are walked to build the result. If any entry fails to
            // parse, the catch ends the loop, and the caller gets only the items added before it.
            Set<String> keys = p.getAll().keySet();
            for (String key: keys) {

                // The key set comes from a fresh read, so removed keys are skipped. The value is
                // still taken from the earlier snapshot, which holds every surviving key.
                String data = sf.get(key).toString();

                cekilen.add(new Gson().fromJson(data, TrackDataTb.class));
            }

        } catch (Exception ex) {
            // The context is used for a Toast here, and the method still returns the records
            // decoded before the failure.
            Toast.makeText(context, "History Data Ex: " + ex.getMessage(), Toast.LENGTH_SHORT).show();
        }


        return cekilen;

    }


    /**
     * Returns the record stored under keyparam. If the key is absent, sf.get yields null and
     * toString throws. That exception, like a JSON parse failure, is caught, so the caller gets a
     * new empty TrackDataTb, never null.
     */
    public TrackDataTb historydenlistecekTek(String keyparam) {

        TrackDataTb cekilen = new TrackDataTb();

        try {

            SharedPreferences p = context.getApplicationContext().getSharedPreferences("trackinghistory", Context.MODE_PRIVATE);

            Map<String, ?> sf = p.getAll();

            String data = sf.get(keyparam).toString();

            cekilen = new Gson().fromJson(data, TrackDataTb.class);

        } catch (Exception ex) {

        }


        return cekilen;

    }



    /**
     * Stores td as JSON under its getCwb() value, so saving a record with a cwb already present
     * replaces the older entry. No trimming happens here, so the store can hold more than 11
     * entries until historydenlistecek runs. The first put is not wrapped in a try, so failures
     * reach the caller.
     */
    public void TrackHistoryeEkle(TrackDataTb td) {


        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("trackinghistory", Context.MODE_PRIVATE);
        Map<String, ?> sf = preferences.getAll();

        if (sf.keySet().size() == 0) {

            //history kayit edilmemiş. Ilk kaydı gerçekleştir.

            String totalSabitList = new Gson().toJson(td);
            SharedPreferences.Editor editor = preferences.edit();

            editor.putString(td.getCwb(), totalSabitList);

            editor.commit();

        } else {

            //Daha sonra kayit islemleri gerceklestirilir.

            for (String key : sf.keySet()) {


                // Each pass writes the same key and value, so the end state matches the
                // empty-store branch. With 5 existing keys this makes 5 identical commits.
                String totalSabitList = new Gson().toJson(td);
                SharedPreferences.Editor editor = preferences.edit();

                editor.putString(td.getCwb(), totalSabitList);

                editor.commit();
            }


        }


    }


    /**
     * Returns true only when an active network exists and reports both available and connected.
     * Otherwise it shows a banner in the saved language and returns false. Any exception,
     * including the ClassCastException croutonGetir throws for a non-Activity context, is caught
     * and also yields false.
     */
    public boolean internetKontrol() {

        boolean baglanti = false;


        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager.getActiveNetworkInfo() != null && manager.getActiveNetworkInfo().isAvailable() && manager.getActiveNetworkInfo().isConnected()) {
                baglanti = true;
            } else {

                if (DilOku().contains("tr")) {
                    // The tip "internet" contains none of "uyari", "hata" or "ok", so croutonGetir
                    // falls through to the wifi icon. The ru and en branches behave the same way.
                    croutonGetir(context.getString(R.string.baglantihatasi_tr), context.getString(R.string.internetbaglantiniz_tr), "internet");


                } else if (DilOku().contains("ru")) {

                    croutonGetir(context.getString(R.string.baglantihatasi_ru), context.getString(R.string.internetbaglantiniz_ru), "internet");
                } else
                {
                    croutonGetir(context.getString(R.string.baglantihatasi_en), context.getString(R.string.internetbaglantiniz_en), "internet");

                }

                baglanti = false;
            }
        } catch (Exception h) {
        }

        return baglanti;
    }


    /**
     * Shows a dialog built from the fragmentmessage layout. tur only chooses which description
     * string fills msgaciklama: hesaplaaciklamanumune when true, hesaplaaciklamadokuman when
     * false. The title and button text are the same for both values, and DilOku picks the language
     * as elsewhere.
     */
    public void Teklifdialogmesaj(boolean tur) {

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.fragmentmessage);

        Button btnkapat = (Button) dialog.findViewById(R.id.btnmesajkapat);
        TextView lblaciklama = (TextView) dialog.findViewById(R.id.msgaciklama);
        TextView lblbaslik = (TextView) dialog.findViewById(R.id.msgbaslikteklif);


        if (tur) {
            //numuneteslimal hakkında

            if (DilOku().contains("tr")) {

                btnkapat.setText(context.getResources().getString(R.string.evetanladim_tr));
                lblaciklama.setText(context.getResources().getString(R.string.hesaplaaciklamanumune_tr));
                lblbaslik.setText(context.getResources().getString(R.string.teklifhakkinda_tr));
            } else if (DilOku().contains("ru")) {

                btnkapat.setText(context.getResources().getString(R.string.evetanladim_ru));
                lblaciklama.setText(context.getResources().getString(R.string.hesaplaaciklamanumune_ru));
                lblbaslik.setText(context.getResources().getString(R.string.teklifhakkinda_ru));
            }
            else
            {

                btnkapat.setText(context.getResources().getString(R.string.evetanladim_en));
                lblaciklama.setText(context.getResources().getString(R.string.hesaplaaciklamanumune_en));
                lblbaslik.setText(context.getResources().getString(R.string.teklifhakkinda_en));
            }
        } else {
            //dokumanteslimal hakkında

            if (DilOku().contains("tr")) {

                btnkapat.setText(context.getResources().getString(R.string.evetanladim_tr));
                lblaciklama.setText(context.getResources().getString(R.string.hesaplaaciklamadokuman_tr));
                lblbaslik.setText(context.getResources().getString(R.string.teklifhakkinda_tr));
            } else if (DilOku().contains("ru")) {

                btnkapat.setText(context.getResources().getString(R.string.evetanladim_ru));
                lblaciklama.setText(context.getResources().getString(R.string.hesaplaaciklamadokuman_ru));
                lblbaslik.setText(context.getResources().getString(R.string.teklifhakkinda_ru));
            }
            else
            {

                btnkapat.setText(context.getResources().getString(R.string.evetanladim_en));
                lblaciklama.setText(context.getResources().getString(R.string.hesaplaaciklamadokuman_en));
                lblbaslik.setText(context.getResources().getString(R.string.teklifhakkinda_en));
            }
        }


        // The button's only action is to close the dialog. The dialog variable is final so this
        // listener can capture it.
        btnkapat.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }

        });


        dialog.show();


    }

    /**
     * Builds 27 fixed branch records and passes each to SubelerProvider.subeekle in the order
     * written. Nothing here checks whether they were added before, so what a repeated call does
     * depends on subeekle.
     */
    public void SubeleriEkle() {


        SubelerProvider subprv = new SubelerProvider(context);


        //1
        SubelerTb st = new SubelerTb();

        // The ulkeId groups branches: the first six records share 202, and later groups use 15,
        // 113, 211, 73, 199, 104 and 197.
        st.setUlkeId(202);
        st.setSubeAdTr("İst (Merkez)");
        st.setSubeAdiEn("Ist(HQ)");
        st.setAdres("Example Street No:1");
        st.setTelefon("555 01 00\n(+00) 555 01 01");
        st.setFax("(+00 000) 555 01 02");
        st.setEmail("info@company.example");

        subprv.subeekle(st);


        //2
        SubelerTb st2 = new SubelerTb();

        st2.setUlkeId(202);
        st2.setSubeAdTr("İst (IST)");
        st2.setSubeAdiEn("Ist (IST Cargo Terminal)");
        st2.setAdres("Example Street No:2 \n Example Building \n Example City");
        st2.setTelefon("555 01 00\n(+00) 555 01 01");
        st2.setFax("(+00 000) 555 01 02");
        st2.setEmail("cargo@company.example");

        subprv.subeekle(st2);


        //3
        SubelerTb st3 = new SubelerTb();

        st3.setUlkeId(202);
        st3.setSubeAdTr("İst (Anadolu Yakası)");
        st3.setSubeAdiEn("Ist ( Asian Side / Warehouse )");
        st3.setAdres("Example Street No:3 \n Example City");
        st3.setTelefon("555 01 00\n(+00) 555 01 01");
        st3.setFax("(+00 000) 555 01 03");
        st3.setEmail("info@company.example");

        subprv.subeekle(st3);

        //4
        SubelerTb st4 = new SubelerTb();

        st4.setUlkeId(202);
        st4.setSubeAdTr("Ankara");
        st4.setSubeAdiEn("Ankara");
        st4.setAdres("Example Street No:4");
        st4.setTelefon("555 01 00\n(+00) 555 01 01");
        st4.setFax("(+00 000) 555 01 04");
        st4.setEmail("info@company.example");

        subprv.subeekle(st4);

        //5
        SubelerTb st5 = new SubelerTb();

        st5.setUlkeId(202);
        st5.setSubeAdTr("Konya");
        st5.setSubeAdiEn("Konya");
        st5.setAdres("Example Street No:5");
        st5.setTelefon("555 01 00\n(+00) 555 01 01");
        st5.setFax("(+00 000) 555 01 05");
        st5.setEmail("info@company.example");

        subprv.subeekle(st5);



        //6
        SubelerTb st6 = new SubelerTb();

        st6.setUlkeId(202);
        st6.setSubeAdTr("Bursa");
        st6.setSubeAdiEn("Bursa");
        st6.setAdres("Example Street No:6");
        st6.setTelefon("(+00 000) 5550106 ");
        // Fields with no value are given "-" rather than being left unset, in this record and in
        // several below.
        st6.setFax("-");
        st6.setEmail("office2@company.example");

        subprv.subeekle(st6);


        //7
        SubelerTb st7 = new SubelerTb();

        st7.setUlkeId(15);
        st7.setSubeAdTr("Bakü");
        st7.setSubeAdiEn("Baku");
        st7.setAdres("Example Street No:7");
        st7.setTelefon("+000555010700 \n+000555010708\n+000555010709");
        st7.setFax("+000555010710");
        st7.setEmail("info@branch1.example");

        subprv.subeekle(st7);

        // 8 - Kazakistan ülkesi şubeleri
        SubelerTb st8 = new SubelerTb();

        st8.setUlkeId(113);
        st8.setSubeAdTr("Almati");
        st8.setSubeAdiEn("Almatı");
        st8.setAdres("Example Street No:8");
        st8.setTelefon("+0 (000) 555 01 11");
        st8.setFax("(+0 000) 555 01 11");
        st8.setEmail("info@branch2.example");

        subprv.subeekle(st8);


        // 9 - Kazakistan ülkesi şubeleri
        SubelerTb st9 = new SubelerTb();

        st9.setUlkeId(113);
        st9.setSubeAdTr("Aktau");
        st9.setSubeAdiEn("Aktau");
        st9.setAdres("Example Street No:9");
        st9.setTelefon("(+0 000) 5 55 01 12");
        st9.setFax("(+0 000) 555 01 11");
        st9.setEmail("info@branch2.example");

        subprv.subeekle(st9);


        // 10 - Kazakistan ülkesi şubeleri
        SubelerTb st10 = new SubelerTb();

        st10.setUlkeId(113);
        st10.setSubeAdTr("Astana");
        st10.setSubeAdiEn("Astana");
        st10.setAdres("Example Street No:10");
        st10.setTelefon("(+0 000) 5 550 113");
        st10.setFax("(+0 000) 555 01 11");
        st10.setEmail("info@branch2.example");

        subprv.subeekle(st10);


        // 11 - Kazakistan ülkesi şubeleri
        SubelerTb st11 = new SubelerTb();

        st11.setUlkeId(113);
        st11.setSubeAdTr("Atrau");
        st11.setSubeAdiEn("Atrau");
        st11.setAdres("Example Street No:11");
        st11.setTelefon("(+0 000) 5 55 01 14");
        st11.setFax("(+0 000) 555 01 11");
        st11.setEmail("info@branch2.example");

        subprv.subeekle(st11);

        // 12 - Kazakistan ülkesi şubeleri
        SubelerTb st12 = new SubelerTb();

        st12.setUlkeId(113);
        st12.setSubeAdTr("Аktobe");
        st12.setSubeAdiEn("Аktobe");
        st12.setAdres("-");
        st12.setTelefon("+0 000 555 0115");
        st12.setFax("(+0 000) 555 01 11");
        st12.setEmail("info@branch2.example");

        subprv.subeekle(st12);



        // 13 - Kazakistan ülkesi şubeleri
        SubelerTb st13 = new SubelerTb();

        st13.setUlkeId(113);
        st13.setSubeAdTr("Karaganda");
        st13.setSubeAdiEn("Karaganda");
        st13.setAdres("-");
        st13.setTelefon("+0 000 555 0116");
        st13.setFax("(+0 000) 555 01 11");
        st13.setEmail("info@branch2.example");

        subprv.subeekle(st13);


        // 14 - Kazakistan ülkesi şubeleri
        SubelerTb st14 = new SubelerTb();

        st14.setUlkeId(113);
        st14.setSubeAdTr("Кokshetau");
        st14.setSubeAdiEn("Кokshetau");
        st14.setAdres("-");
        st14.setTelefon("+0 000 555 0117");
        st14.setFax("(+0 000) 555 01 11");
        st14.setEmail("info@branch2.example");

        subprv.subeekle(st14);


        // 15 - Kazakistan ülkesi şubeleri
        SubelerTb st15 = new SubelerTb();

        st15.setUlkeId(113);
        st15.setSubeAdTr("Pavlodar");
        st15.setSubeAdiEn("Pavlodar");
        st15.setAdres("-");
        st15.setTelefon("+0 000 555 0118");
        st15.setFax("(+0 000) 555 01 11");
        st15.setEmail("info@branch2.example");

        subprv.subeekle(st15);


        // 16 - Kazakistan ülkesi şubeleri
        SubelerTb st16 = new SubelerTb();

        st16.setUlkeId(113);
        st16.setSubeAdTr("Petropavlovsk");
        st16.setSubeAdiEn("Petropavlovsk");
        st16.setAdres("-");
        st16.setTelefon("+0 000 555 0119");
        st16.setFax("(+0 000) 555 01 11");
        st16.setEmail("info@branch2.example");

        subprv.subeekle(st16);



        // 17 - Kazakistan ülkesi şubeleri
        SubelerTb st17 = new SubelerTb();

        st17.setUlkeId(113);
        st17.setSubeAdTr("Taraz");
        st17.setSubeAdiEn("Taraz");
        st17.setAdres("-");
        st17.setTelefon("+0 000 555 0120");
        st17.setFax("(+0 000) 555 01 11");
        st17.setEmail("info@branch2.example");

        subprv.subeekle(st17);


        // 18 - Kazakistan ülkesi şubeleri
        SubelerTb st18 = new SubelerTb();

        st18.setUlkeId(113);
        st18.setSubeAdTr("Ust - Kamenogorsk");
        st18.setSubeAdiEn("Ust - Kamenogorsk");
        st18.setAdres("-");
        st18.setTelefon("+0 000 555 0121");
        st18.setFax("(+0 000) 555 01 11");
        st18.setEmail("info@branch2.example");

        subprv.subeekle(st18);



        // 19 - Kazakistan ülkesi şubeleri
        SubelerTb st19 = new SubelerTb();

        st19.setUlkeId(113);
        st19.setSubeAdTr("Uralsk");
        st19.setSubeAdiEn("Uralsk");
        st19.setAdres("-");
        st19.setTelefon("+0 000 555 0122");
        st19.setFax("(+0 000) 555 01 11");
        st19.setEmail("info@branch2.example");

        subprv.subeekle(st19);


        // 20 - Kazakistan ülkesi şubeleri
        SubelerTb st20 = new SubelerTb();

        st20.setUlkeId(113);
        st20.setSubeAdTr("Shymkent");
        st20.setSubeAdiEn("Shymkent");
        st20.setAdres("-");
        st20.setTelefon("+0 000 555 0123");
        st20.setFax("(+0 000) 555 01 11");
        st20.setEmail("info@branch2.example");

        subprv.subeekle(st20);



        // 21 - Kazakistan ülkesi şubeleri
        SubelerTb st21 = new SubelerTb();

        st21.setUlkeId(113);
        st21.setSubeAdTr("Taldykorgan");
        st21.setSubeAdiEn("Taldykorgan");
        st21.setAdres("-");
        st21.setTelefon("+0 000 555 0124");
        st21.setFax("(+0 000) 555 01 11");
        st21.setEmail("info@branch2.example");

        subprv.subeekle(st21);

        // 22 - Kazakistan ülkesi şubeleri
        SubelerTb st22 = new SubelerTb();

        st22.setUlkeId(113);
        st22.setSubeAdTr("Semei");
        st22.setSubeAdiEn("Semei");
        st22.setAdres("-");
        st22.setTelefon("+0 000 555 0125");
        st22.setFax("(+0 000) 555 01 11");
        st22.setEmail("info@branch2.example");

        subprv.subeekle(st22);




        //23 - Özbeksitan
        SubelerTb st24 = new SubelerTb();

        // No st23 variable exists, so from here the numbered comments 23 to 27 go with the
        // variables st24 to st28.
        st24.setUlkeId(211);
        st24.setSubeAdTr("Taşkent");
        st24.setSubeAdiEn("Tashkent");
        st24.setAdres("Example Street No:23");
        st24.setTelefon("(+0000)5550 01 26");
        st24.setFax("-");
        st24.setEmail("-");

        subprv.subeekle(st24);


        // 24 - Gürcistan
        SubelerTb st25 = new SubelerTb();
        st25.setUlkeId(73);
        st25.setSubeAdTr("Tiflis");
        st25.setSubeAdiEn("Tbilisi");
        st25.setAdres("Example Street No:24");
        st25.setTelefon("+00000 5550127\n+00000 5550128\n+00000 5550129");
        st25.setFax("-");
        st25.setEmail("-");

        subprv.subeekle(st25);


        // 25 - Türkmenistan
        SubelerTb st26 = new SubelerTb();
        st26.setUlkeId(199);
        st26.setSubeAdTr("Aşkabat");
        st26.setSubeAdiEn("Ashgabat");
        st26.setAdres("Example Street No:25");
        st26.setTelefon("+00000 555130");
        st26.setFax("+00000 5550131");
        st26.setEmail("office3@branch3.example");
        subprv.subeekle(st26);

        // 26 - Kırgızistan
        SubelerTb st27 = new SubelerTb();
        st27.setUlkeId(104);
        st27.setSubeAdTr("Bişkek");
        st27.setSubeAdiEn("Bishkek");
        st27.setAdres("Example Street No:26");
        st27.setTelefon("+000000 55 51 32 ");
        st27.setFax("-");
        st27.setEmail("office4@branch4.example");
        subprv.subeekle(st27);

        // 27 - Tacikistan
        SubelerTb st28 = new SubelerTb();
        st28.setUlkeId(197);
        st28.setSubeAdTr("Duşanbe");
        st28.setSubeAdiEn("Dushanbe");
        st28.setAdres("Example Street No:27");
        st28.setTelefon("000 (000) 55 51 33");
        st28.setFax("-");
        st28.setEmail("office5@branch5.example");
        subprv.subeekle(st28);

    }


    /**
     * Inflates the croutonmesajuyariekle layout, fills its title and body, and shows it as a
     * Crouton on the Activity. The icon is chosen by the first substring of tip that matches,
     * tested in the order "uyari", "hata", "ok". For example "hata" gives hataicon, while
     * "internet" matches none and gives wifiicon.
     */
    public void croutonGetir(String baslik, String icerik, String tip) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.croutonmesajuyariekle, null);

        ImageView imaj = (ImageView) v.findViewById(R.id.uyariresim);

        TextView textbaslik = (TextView) v.findViewById(R.id.uyaribaslik);
        TextView textcerik = (TextView) v.findViewById(R.id.uyaricerik);

        textbaslik.setText(baslik);
        textcerik.setText(icerik);

        // Order matters because the tests use contains: a tip holding both "hata" and "ok" gets
        // the hata icon.
        if (tip.contains("uyari")) {
            imaj.setImageResource(R.mipmap.uyariicon);
        } else if (tip.contains("hata")) {
            imaj.setImageResource(R.mipmap.hataicon);
        } else if (tip.contains("ok")) {
            imaj.setImageResource(R.mipmap.checkkico);
        } else {
            imaj.setImageResource(R.mipmap.wifiicon);
        }


        // The cast requires the context to be an Activity. Any other Context throws
        // ClassCastException, which is not caught here and reaches the caller.
        Crouton.show((Activity) context, v);

    }


    /**
     * Starts a TokenRefreshYukleyici with userdata, then saves the user as JSON under "user" in
     * the "login" file, where livekullanicioku reads it. Exceptions are swallowed. If creating or
     * starting the loader throws, the save below is skipped.
     */
    public void livekullaniciyaz(UserClass userdata) {


        try {

            new TokenRefreshYukleyici(context).execute(userdata);

            SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("login", Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = preferences.edit();

            editor.putString("user", new Gson().toJson(userdata));

            editor.commit();

        } catch (Exception e) {

        }


    }


    /**
     * Returns the saved user. When none is saved, it returns a new UserClass with girisBasarili
     * set to false. JSON parse errors are not caught here and reach the caller.
     */
    public UserClass livekullanicioku() {


        UserClass dt = new UserClass();

        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("login", Context.MODE_PRIVATE);

        // "aseempty" is the default when no user is stored. Because the check uses contains, a
        // stored JSON string holding that text is also treated as no login.
        String data = preferences.getString("user", "aseempty");

        if (data.contains("aseempty")) {
            dt.setGirisBasarili(false);
        } else {
            //daha önceden giriş yapılmış.
            dt = new Gson().fromJson(data, UserClass.class);
        }
        return dt;
    }

    /**
     * Removes only the "user" entry, leaving other preference files such as the language and push
     * token untouched. It returns true unless something before the assignment throws, and the
     * commit result is not checked. Afterwards livekullanicioku returns the logged-out object.
     */
    public boolean livekullanicitemizleLogout() {
        boolean sonuc = false;
        try {
            SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("login", Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = preferences.edit();

            editor.remove("user");

            editor.commit();

            sonuc = true;


        } catch (Exception ex) {

        }

        return sonuc;


    }

    /**
     * Turns a YYYY-MM-DDT00:00:00 string into DD-MM-YYYY. The time part is only stripped when it
     * is exactly T00:00:00. Any other time stays on the third part, so YYYY-MM-DDT10:30:00 becomes
     * DDT10:30:00-MM-YYYY.
     */
    public String tarihduzenleyici(String gelen) {
        String result = "";

        try {

            String yenitarihvakti = gelen.replace("T00:00:00", "");
            String[] parcala = yenitarihvakti.split("-");

            // parcala[2] is evaluated before result is assigned. Input with fewer than three
            // dash-separated parts, or null input, throws inside the try and leaves result as "".
            result = parcala[2].toString() + "-";
            result += parcala[1].toString() + "-";
            result += parcala[0].toString();

        } catch (Exception e) {

        }

        return result;
    }


    /**
     * Removes every "anyType{}" occurrence from the token before saving it under "FireToken". This
     * uses the context directly instead of its application context, but the file name matches, so
     * FirebaseEkleTokenOku reads the same file. A null token throws outside any try.
     */
    public void FirebaseEkleTokenGuncelle(String token) {

        SharedPreferences preferences = context.getSharedPreferences("FireToken", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("FireToken", token.replace("anyType{}", ""));
        editor.commit();
    }

    /**
     * Returns "" when no token has been saved.
     */
    public String FirebaseEkleTokenOku() {

        String result = "";

        SharedPreferences preferences = context.getSharedPreferences("FireToken", Context.MODE_PRIVATE);

        result = preferences.getString("FireToken", "");

        return result;
    }


    /**
     * Get IP address from first non-localhost interface
     * @param useIPv4  true=return ipv4, false=return ipv6
     * @return  address or empty string
     */
    public String getIPAddress(boolean useIPv4) {
        try {
            // NetworkInterface.getNetworkInterfaces can return null. Collections.list then throws,
            // and the catch turns that into "".
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress();
                        // Addresses are classed by text alone: a dotted IPv4 form has no colon,
                        // while every IPv6 form has one. The first non-loopback match in
                        // enumeration order wins.
                        boolean isIPv4 = sAddr.indexOf(':')<0;

                        if (useIPv4) {
                            if (isIPv4)
                                return sAddr;
                        } else {
                            if (!isIPv4) {
                                int delim = sAddr.indexOf('%'); // drop ip6 zone suffix
                                // Text after the % is cut and the rest is uppercased, so an IPv6
                                // form ending in %wlan0 comes back without that suffix and in
                                // capitals.
                                return delim<0 ? sAddr.toUpperCase() : sAddr.substring(0, delim).toUpperCase();
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) { }
        // Reached when no non-loopback address of the requested family exists, or after any
        // exception.
        return "";
    }

}
