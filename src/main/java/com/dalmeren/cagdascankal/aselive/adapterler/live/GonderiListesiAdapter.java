/*
 * getView binds one GonderiClass per row into a reused or newly inflated row view. It picks tr, ru
 * or en captions from DilOku and fills the value labels from the shipment and from UlkeProvider.
 * The stored live user from livekullanicioku is read on every bind and again on every tap. Its
 * getBasariMesaji, together with the shipment status, decides both whether the payment line shows
 * and what a tap does. A tap goes through kredikartiodemealert, which either starts a
 * BorcKontrolYukleyici with a PesinOdemePost or hands the CWB to TrackYap.
 */
package com.dalmeren.cagdascankal.aselive.adapterler.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.databaseler.ulkesehir.provider.UlkeProvider;
import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.webservisler.OdemeModul.Model.PesinOdemePost;
import com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.model.GonderiClass;
import com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.model.UserClass;
import com.dalmeren.cagdascankal.aselive.yukleyiciler.BorcKontrolYukleyici.BorcKontrolYukleyici;
import com.dalmeren.cagdascankal.aselive.yukleyiciler.tracking.TrackLoaderLive;

import java.util.List;

/**
 * List adapter for live shipments. Each row shows caption labels and value labels, and tapping a
 * row starts the payment check, or a tracking query for that row's CWB.
 */
public class GonderiListesiAdapter extends BaseAdapter {

    /**
     * Stored as passed in, not copied; getCount, getItem and getView all index this same list.
     */
    List<GonderiClass> gonderilistesi;
    Context context;
    CagdasTools cagdasTools;
    UlkeProvider ulkeProvider;
    LayoutInflater inflater;

    /**
     * Both fields are still null when the constructor starts, so the two checks always take the
     * given context and list; the helpers and the inflater below need that context set first.
     */
    public GonderiListesiAdapter(Context context, List<GonderiClass> gonderes) {

        if (this.context == null) {
            this.context = context;
        }
        if (this.gonderilistesi == null) {
            this.gonderilistesi = gonderes;
        }

        cagdasTools = new CagdasTools(this.context);
        ulkeProvider = new UlkeProvider(this.context);

        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return gonderilistesi.size();
    }

    @Override
    public Object getItem(int i) {
        return gonderilistesi.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {


        // Final so the click listener below captures this row's shipment; each bind sets a fresh
        // listener, so a recycled view acts on the shipment it now shows.
        final GonderiClass gonderi = gonderilistesi.get(i);

        final View gonderiItemView;
        // A recycled view is reused as is, but every label text and both payment-line visibilities
        // are set again below on every path, so no value from an earlier row remains.
        if (view == null) {
            gonderiItemView = inflater.inflate( R.layout.liveshipmentlisttemplate , null);
        } else {
            gonderiItemView = view;
        }

        TextView lblgnditemcwb = (TextView) gonderiItemView.findViewById(R.id.lbllshipcwb);
        TextView lblgnditemfirma = (TextView) gonderiItemView.findViewById(R.id.lbllshipcompany);
        TextView lblgnditemtarih = (TextView) gonderiItemView.findViewById(R.id.lbllshipdate);
        TextView lblgnditemulke = (TextView) gonderiItemView.findViewById(R.id.lbllshipcountry);
        TextView lblgnditemalici = (TextView) gonderiItemView.findViewById(R.id.lbllshipcustomer);
        TextView lblgnditemdurum = (TextView) gonderiItemView.findViewById(R.id.lbllshipstatus);
        TextView lblgnditemtip = (TextView) gonderiItemView.findViewById(R.id.lbllshipshiptypes);


        // The checks run tr, then ru, with en as the fallback; the Cwb caption is the same literal
        // in all three.
        if (cagdasTools.DilOku().contains("tr")) {
            lblgnditemcwb.setText("Cwb");
            lblgnditemfirma.setText(context.getResources().getString(R.string.firma_tr));
            lblgnditemtarih.setText(context.getResources().getString(R.string.olusturmatarihi_tr));
            lblgnditemulke.setText(context.getResources().getString(R.string.ulke_tr));
            lblgnditemalici.setText(context.getResources().getString(R.string.musteri_tr));
            lblgnditemdurum.setText(context.getResources().getString(R.string.durum_tr));
            lblgnditemtip.setText(context.getResources().getString(R.string.gonderitipi_tr));

        } else if (cagdasTools.DilOku().contains("ru")) {
            lblgnditemcwb.setText("Cwb");
            lblgnditemfirma.setText(context.getResources().getString(R.string.firma_ru));
            lblgnditemtarih.setText(context.getResources().getString(R.string.olusturmatarihi_ru));
            lblgnditemulke.setText(context.getResources().getString(R.string.ulke_ru));
            lblgnditemalici.setText(context.getResources().getString(R.string.musteri_ru));
            lblgnditemdurum.setText(context.getResources().getString(R.string.durum_ru));
            lblgnditemtip.setText(context.getResources().getString(R.string.gonderitipi_ru));
        } else {
            lblgnditemcwb.setText("Cwb");
            lblgnditemfirma.setText(context.getResources().getString(R.string.firma_en));
            lblgnditemtarih.setText(context.getResources().getString(R.string.olusturmatarihi_en));
            lblgnditemulke.setText(context.getResources().getString(R.string.ulke_en));
            lblgnditemalici.setText(context.getResources().getString(R.string.musteri_en));
            lblgnditemdurum.setText(context.getResources().getString(R.string.durum_en));
            lblgnditemtip.setText(context.getResources().getString(R.string.gonderitipi_en));
        }


        // Only getBasariMesaji of this user is used while binding, to decide the payment line
        // below.
        UserClass uc = cagdasTools.livekullanicioku();


        final TextView lblgnditemcwb_2 = (TextView) gonderiItemView.findViewById(R.id.lblshipcwb);
        final TextView lblgnditemfirma_2 = (TextView) gonderiItemView.findViewById(R.id.lblshipcompany);
        final TextView lblgnditemtarih_2 = (TextView) gonderiItemView.findViewById(R.id.lblshipdate);
        final TextView lblgnditemulke_2 = (TextView) gonderiItemView.findViewById(R.id.lblshipcountry);
        final TextView lblgnditemalici_2 = (TextView) gonderiItemView.findViewById(R.id.lblshipcustomer);
        final TextView lblgnditemdurum_2 = (TextView) gonderiItemView.findViewById(R.id.lblshipstatus);
        final TextView lblgnditemtip_2 = (TextView) gonderiItemView.findViewById(R.id.lblshiptype);


        // These two labels form the payment line, which shows only in the case handled below.
        TextView lblgnditemodemedurumu = (TextView) gonderiItemView.findViewById(R.id.lblpay2);
        TextView lblgnditemodemetext = (TextView) gonderiItemView.findViewById(R.id.lblpay1txt);


        // For a code X and a weight of 2.5 this shows X / 2.5 Kg.
        lblgnditemtip_2.setText(gonderi.getGnd_spskod() + " / " + gonderi.getGnd_agirlik() + " Kg");
        lblgnditemcwb_2.setText(gonderi.getGnd_cwb());
        // The company value label shows getGnd_alici, while the customer value label shows
        // getGnd_alicikisi.
        lblgnditemfirma_2.setText(gonderi.getGnd_alici());
        lblgnditemtarih_2.setText(cagdasTools.tarihduzenleyici(gonderi.getGnd_satisbastarih()));
        // The country name comes from the code lookup in UlkeProvider and is the getUlkeAdEn name
        // whatever DilOku returns.
        lblgnditemulke_2.setText(ulkeProvider.UlkeleriCeksnoyagore(gonderi.getGnd_aliciulkekod()).getUlkeAdEn());
        lblgnditemalici_2.setText(gonderi.getGnd_alicikisi());
        lblgnditemdurum_2.setText(gonderi.getGnd_durumad());

        // Prepaid ("PES") users see the pending amount for shipments in status 50
        if (uc.getBasariMesaji().contains("PES")) {
            if (gonderi.getGnd_durum() == 50) {
                lblgnditemodemetext.setVisibility(View.VISIBLE);
                lblgnditemodemedurumu.setVisibility(View.VISIBLE);
                if (cagdasTools.DilOku().contains("tr")) {
                    // With an amount of 120 and a currency of EUR the English text reads Waiting
                    // for payment ( 120 EUR ), and the other languages use the same layout.
                    lblgnditemodemedurumu.setText("Ödeme Bekliyor" + " ( " + gonderi.getGnd_matrah() + " " + gonderi.getGnd_listedoviz() + " ) ");
                } else if (cagdasTools.DilOku().contains("ru")) {
                    lblgnditemodemedurumu.setText("платеж ожидается" + " ( " + gonderi.getGnd_matrah() + " " + gonderi.getGnd_listedoviz() + " ) ");
                } else {
                    lblgnditemodemedurumu.setText("Waiting for payment" + " ( " + gonderi.getGnd_matrah() + " " + gonderi.getGnd_listedoviz() + " ) ");
                }
            } else {
                // Hiding on these paths matters for recycled views that showed the payment line
                // for an earlier row.
                lblgnditemodemetext.setVisibility(View.GONE);
                lblgnditemodemedurumu.setVisibility(View.GONE);
            }
        } else {
            lblgnditemodemetext.setVisibility(View.GONE);
            lblgnditemodemedurumu.setVisibility(View.GONE);
        }


        // A row tap runs the payment check, which tracks the CWB for every row that is not a
        // prepaid user's shipment waiting for payment.
        gonderiItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                kredikartiodemealert(gonderi);
            }
        });


        return gonderiItemView;
    }

    /**
     * Repeats the PES and status 50 test from getView, but reads the stored user again at tap
     * time. In that case it builds a PesinOdemePost from the user's web group, password, user name
     * and firm id plus the shipment's sno, and runs BorcKontrolYukleyici with it; every other case
     * tracks the shipment's CWB.
     */
    void kredikartiodemealert(GonderiClass gndclass) {
        UserClass uc = cagdasTools.livekullanicioku();

        if (uc.getBasariMesaji().contains("PES")) {
            if (gndclass.getGnd_durum() == 50) {
                BorcKontrolYukleyici bky = new BorcKontrolYukleyici(context);

                PesinOdemePost informasyonlar = new PesinOdemePost();
                informasyonlar.setWebGroup(uc.getWebGroup());
                informasyonlar.setPassword(uc.getParola());
                informasyonlar.setKullaniciAdi(uc.getKullaniciAdi());
                // Numeric ids are sent as text, so a firm id of 42 becomes "42".
                informasyonlar.setFirmasno(String.valueOf(uc.getFirmaId()));
                informasyonlar.setGndsno(String.valueOf(gndclass.getGnd_sno()));

                bky.execute(informasyonlar);
            } else {
                TrackYap(gndclass.getGnd_cwb());
            }
        } else {
            TrackYap(gndclass.getGnd_cwb());
        }
    }

    /**
     * Builds a new TrackLoaderLive per tap with the adapter's context and runs it with the CWB;
     * any Exception thrown while building or starting it is caught and dropped, so the tap then
     * ends with nothing shown.
     */
    void TrackYap(String cwbno) {
        try {


            TrackLoaderLive trackLoaderLive = new TrackLoaderLive(context);
            trackLoaderLive.execute(cwbno);



        } catch (Exception e) {
            e.getMessage();
        }
    }


}
