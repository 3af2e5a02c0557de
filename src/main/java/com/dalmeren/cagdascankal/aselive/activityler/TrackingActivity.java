/*
 * Lets the user enter a CWB by typing it, by scanning it in a barcode reader screen, or by tapping
 * a saved history row, and passes it to a TrackingLoader. onCreate styles the toolbar and picks
 * tr, ru or en texts from what DilOku returns. It then fills the list with verileriyenile before
 * Actionayarla wires the listeners. A barcode result comes back through onActivityResult under
 * request code 1 and only fills the text field, so the query button still has to be pressed; a
 * history row tap queries at once.
 */
package com.dalmeren.cagdascankal.aselive.activityler;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.adapterler.tracking.TrackingListAdapter;
import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.webservisler.tracking_webservis.model.TrackDataTb;
import com.dalmeren.cagdascankal.aselive.yukleyiciler.tracking.TrackingLoader;

import java.util.List;

public class TrackingActivity extends AppCompatActivity {
    private static final int MY_CHILD_ACTIVITY = 13;
    TextView lblbarcodelabel;
    ListView trackklistesi;
    EditText txtedit;
    Button sorgula;
    ImageButton btnbarcode;
    CagdasTools cagdasTools;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tracking);

        // Built first because every DilOku call below and the history read in verileriyenile go
        // through it.
        cagdasTools = new CagdasTools(this);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarrs);
        toolbar.setBackgroundColor(Color.parseColor("#DE0201"));
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));

        // The checks run in order, so a value containing both tr and ru gets the tr title, and one
        // containing neither falls back to the en title.
        if (cagdasTools.DilOku().contains("tr")) {
            toolbar.setTitle(this.getResources().getString(R.string.gonderi_takiptr));
        } else if (cagdasTools.DilOku().contains("ru")) {
            toolbar.setTitle(this.getResources().getString(R.string.gonderi_takipru));
        } else {
            toolbar.setTitle(this.getResources().getString(R.string.gonderi_takipen));
        }

        toolbar.setLogo(R.mipmap.menu_box_40_40);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        lblbarcodelabel = (TextView) findViewById(R.id.lblbarcodeoku);

        trackklistesi = (ListView) findViewById(R.id.tracklist);
        txtedit = (EditText) findViewById(R.id.txtcwbnoedit);
        btnbarcode = (ImageButton) findViewById(R.id.btnbarcoderead);
        sorgula = (Button) findViewById(R.id.btngonderisorgula);

        if (cagdasTools.DilOku().contains("tr")) {
            sorgula.setText(TrackingActivity.this.getResources().getString(R.string.trackbutton_tr));
            txtedit.setHint(TrackingActivity.this.getResources().getString(R.string.trackedittext_tr));
            lblbarcodelabel.setText(this.getResources().getString(R.string.barkodokutarak_tr));
        } else if (cagdasTools.DilOku().contains("ru")) {
            sorgula.setText(TrackingActivity.this.getResources().getString(R.string.trackbutton_ru));
            txtedit.setHint(TrackingActivity.this.getResources().getString(R.string.trackedittext_ru));
            lblbarcodelabel.setText(this.getResources().getString(R.string.barkodokutarak_ru));
        } else {
            sorgula.setText(TrackingActivity.this.getResources().getString(R.string.trackbutton_en));
            txtedit.setHint(TrackingActivity.this.getResources().getString(R.string.trackedittext_en));
            lblbarcodelabel.setText(this.getResources().getString(R.string.barkodokutarak_en));
        }

        // Both need the views found above, so they run last; the list gets its adapter before its
        // item listener is set.
        verileriyenile();
        Actionayarla();


    }

    /**
     * The toolbar up arrow acts like the back key, and returning true reports the navigation as
     * handled.
     */
    @Override
    public boolean onSupportNavigateUp() {

        onBackPressed();
        return true;
    }

    /**
     * Reads stored history through historydenlistecek and shows it with a new TrackingListAdapter;
     * with an empty list no adapter is set, so on first open the list stays empty.
     */
    public void verileriyenile() {

        List<TrackDataTb> trackdbliste = cagdasTools.historydenlistecek();


        if (trackdbliste.size() != 0) {

            TrackingListAdapter trackingListAdapter = new TrackingListAdapter(trackdbliste, this);
            trackklistesi.setAdapter(trackingListAdapter);

        }


    }

    /**
     * The barcode button and the barcode label both open the reader, the query button checks the
     * field first, and a list row queries its own CWB.
     */
    private void Actionayarla() {

        btnbarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Barkodokut();
            }
        });


        sorgula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isEmpty does not trim, so a field holding only spaces passes this check and is
                // sent to the loader.
                if (txtedit.getText().toString().isEmpty()) {
                    Toast.makeText(TrackingActivity.this, "Cwb Not Found", Toast.LENGTH_SHORT).show();
                } else {
                    trackyap();
                }
            }


        });

        trackklistesi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The row object comes from the adapter and is cast to TrackDataTb; a null item is
                // skipped with no message.
                TrackDataTb t = (TrackDataTb) parent.getItemAtPosition(position);
                if (t != null) {
                    trackyap2(t.getCwb());
                }
            }
        });

        lblbarcodelabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Barkodokut();
            }
        });

    }


    /**
     * A new TrackingLoader is made for every query and given the CWB through execute, with this
     * activity as its context.
     */
    void trackyap2(String cwb) {

        TrackingLoader trackingLoader = new TrackingLoader(TrackingActivity.this);
        trackingLoader.execute(cwb);


    }


    void trackyap() {

        TrackingLoader trackingLoader = new TrackingLoader(TrackingActivity.this);
        trackingLoader.execute(txtedit.getText().toString());



    }

    void Barkodokut(){

        // Request code 1 here is the value onActivityResult matches on, so changing one needs the
        // other.
        Intent barkodoku = new Intent(this, BarcodeReader.class);
        startActivityForResult(barkodoku, 1);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code, or a cancelled or failed reader result, leaves the field
        // unchanged.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {

                // Relies on the reader returning an Intent with a barcodeno extra whenever the
                // result is RESULT_OK.
                String barcodeno = data.getStringExtra("barcodeno");

                txtedit.setText("");
                txtedit.setText(barcodeno);

            }
        }
    }
}
