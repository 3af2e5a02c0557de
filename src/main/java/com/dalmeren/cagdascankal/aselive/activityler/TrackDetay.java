/*
 * Shows the details of one shipment, identified by the "cwb" string extra, and closes at once if
 * that extra is missing or empty. The shipment record is fetched from stored history through
 * `historydenlistecekTek`. Its track list feeds a `TrackDataAdapter` in the list view, and its
 * other fields fill the header labels. Delivered shipments show a check icon with the delivery
 * date and last location. Others show a calendar icon resized to 50 by 60 and a dash.
 */
package com.dalmeren.cagdascankal.aselive.activityler;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.adapterler.tracking.TrackDataAdapter;
import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.webservisler.tracking_webservis.model.TrackDataTb;

public class TrackDetay extends AppCompatActivity {


    ListView lv;
    CagdasTools cagdasTools;
    TextView txtcwb,txtteslimalan,txtdurum,txtteslimedildibilgisi,txtsontarihsaat,txtgonderenulkesehir,txtalicisehir,txtpaket_sps,txtkilo;
    ImageView resimdurum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_detay);

        cagdasTools = new CagdasTools(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbartrackdetay);
        toolbar.setBackgroundColor(Color.parseColor("#DE0201"));
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));

        // The extra key "cwb" has to match the one the starting screen puts into the intent.
        String cwbgelen = getIntent().getStringExtra("cwb");

        if (cwbgelen == null || cwbgelen.isEmpty())
        {
            // finish alone does not stop onCreate, so the return is needed to skip the setup that
            // expects a valid cwb.
            finish();
            return;
        }

        if (cagdasTools.DilOku().contains("tr"))
        {
            toolbar.setTitle(getResources().getString(R.string.detay_tr));
        }
        else if (cagdasTools.DilOku().contains("ru"))
        {
            toolbar.setTitle(getResources().getString(R.string.detay_ru));
        }
        else
        {
            toolbar.setTitle(getResources().getString(R.string.detay_en));
        }

        setSupportActionBar(toolbar);

        lv = (ListView)findViewById(R.id.lsttrackdetay);

        // The record is used without a null check, so every cwb passed in must have an entry in
        // history.
        TrackDataTb trtb = cagdasTools.historydenlistecekTek(cwbgelen);
        TrackDataAdapter trackDataAdapter = new TrackDataAdapter(trtb.getTrackListesi(),this);

        lv.setAdapter(trackDataAdapter);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);



        resimdurum = (ImageView)findViewById(R.id.imgdurumresim);

        txtcwb = (TextView)findViewById(R.id.lbldetaycwb);
        txtteslimalan = (TextView)findViewById(R.id.lbldetayteslimalan);
        txtdurum = (TextView)findViewById(R.id.lbldetaydurum);
        txtteslimedildibilgisi = (TextView)findViewById(R.id.lbldetayteslimedildibilgi);
        txtsontarihsaat = (TextView)findViewById(R.id.lbldetaysontarihsaat);
        txtgonderenulkesehir = (TextView)findViewById(R.id.lbldetaygonderenulkesehir);
        txtpaket_sps = (TextView)findViewById(R.id.lbldetaypaketspsdox);
        txtalicisehir = (TextView)findViewById(R.id.lbldetayaliciulkesehir);
        txtkilo = (TextView)findViewById(R.id.lbldetaykg);

        txtcwb.setText(trtb.getCwb());
        txtteslimalan.setText(trtb.getDelivered());
        // A status containing "anyType{}" counts as having no value and is shown as "-".
        if (trtb.getStatus().contains("anyType{}"))
        {
            txtdurum.setText("-");
        }
        else
        {
            txtdurum.setText(trtb.getStatus());
        }

        if (trtb.getTeslimEdildi())
        {
            txtteslimedildibilgisi.setText(trtb.getDeliverydate()+" / "+trtb.getLastLocation());
            resimdurum.setImageResource(R.mipmap.check_75_75);
        }
        else
        {
            resimdurum.setImageResource(R.mipmap.calender_icon);
            ViewGroup.LayoutParams params = resimdurum.getLayoutParams();
            // These sizes are raw pixels, not density-independent units, so the icon's physical
            // size changes with screen density.
            int pixelx = 50;
            int pixely = 60;
            params.width = pixelx;
            params.height = pixely;
            resimdurum.setLayoutParams(params);

            txtteslimedildibilgisi.setText("-");
        }

        // The delivery date fills the last date and time label in both the delivered and the
        // not-delivered case.
        txtsontarihsaat.setText(trtb.getDeliverydate());
        txtgonderenulkesehir.setText(trtb.getOriginalCountry()+" / "+trtb.getOriginalCity());
        txtalicisehir.setText(trtb.getDestinationCountry()+" / "+trtb.getDestinationCity());

        txtpaket_sps.setText(trtb.getStype());


        // The weight is shown exactly as stored, followed by " Kg.", for example "2.5 Kg.".
        txtkilo.setText(trtb.getWeight()+" Kg.");




    }

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow behaves the same as the back key.
        onBackPressed();
        return true;
    }
}
