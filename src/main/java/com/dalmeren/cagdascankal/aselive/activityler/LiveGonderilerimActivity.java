/*
 * Shows a list of shipments between a start and an end date, where the text of two buttons
 * (dd-MM-yyyy) is the only record of the chosen range. onCreate styles the toolbar, sets both
 * buttons to today, wires the click listeners and loads once. Each date dialog reads its button's
 * text to seed a DatePicker and writes the picked date back. Picking a start date also moves the
 * end date to 30 days later, capped at today. After either pick, datacek joins both texts with an
 * underscore and hands them to GonderilerYukleyici.
 */
package com.dalmeren.cagdascankal.aselive.activityler;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.yukleyiciler.live.GonderilerYukleyici;
import com.dalmeren.cagdascankal.aselive.yukleyiciler.tracking.TrackLoaderLive;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LiveGonderilerimActivity extends AppCompatActivity {
    CagdasTools cagdasTools;
    Button btnbaslangictar;
    Button btnBitistar;
    TextView etikettarihler;
    ListView gonderilerlistview;
    Dialog dialogbaslangic;
    Dialog dialogbitis;
    DatePicker pickbaslangic;
    DatePicker pickbitis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_gonderilerim);
        // Created first because titlegetir and inislyze read the language from it and datacek uses
        // it for the connectivity check.
        cagdasTools = new CagdasTools(LiveGonderilerimActivity.this);
        gonderilerlistview = (ListView) findViewById(R.id.listegonderilerim);
        // Order matters: inislyze must put today's date into both buttons before datacek reads
        // their text, or the first load would send empty dates.
        titlegetir();
        inislyze();
        actionlar();
        datacek();
    }


    private void inislyze() {
        Date tarihbugun = new Date();
        btnbaslangictar = (Button) findViewById(R.id.btnbastargonderiler);
        btnBitistar = (Button) findViewById(R.id.btnbitisgonderiler);
        etikettarihler = (TextView) findViewById(R.id.lbltarihlerarasi);
        // A substring test, so any language value containing "tr" wins before "ru" is checked;
        // every other value falls through to English.
        if(cagdasTools.DilOku().contains("tr"))
        {
            etikettarihler.setText(getResources().getString(R.string.tarihlerarasinda_tr));
        }
        else if(cagdasTools.DilOku().contains("ru"))
        {
            etikettarihler.setText(getResources().getString(R.string.tarihlerarasinda_ru));
        }
        else
        {
            etikettarihler.setText(getResources().getString(R.string.tarihlerarasinda_en));
        }
        // This pattern must match the one the dialogs use to parse and rebuild the text; both
        // split on "-" and expect day, month, year in that order.
        SimpleDateFormat ddmmyy = new SimpleDateFormat("dd-MM-yyyy");
        String tarihbugunstring=ddmmyy.format(tarihbugun);
        btnbaslangictar.setText(tarihbugunstring);
        btnBitistar.setText(tarihbugunstring);
    }
    private void actionlar()
    {
        btnbaslangictar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baslangicTarihiBelirle();
            }
        });
        btnBitistar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bitisTarihiBelirle();
            }
        });
        gonderilerlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    /**
     * Starts TrackLoaderLive with the tracking number as its only parameter; any exception thrown
     * while creating or starting it is swallowed.
     */
    void TrackYap(String trackNo)
    {
        try
        {
            TrackLoaderLive trackLoaderLive = new TrackLoaderLive(this);
            trackLoaderLive.execute(new String[]{trackNo});
        }
        catch (Exception exception)
        {
        }
    }

    /**
     * Builds a fresh dialog on every click and keeps it in a field so the close and select
     * listeners can dismiss it.
     */
    void baslangicTarihiBelirle()
    {
        dialogbaslangic=new Dialog(LiveGonderilerimActivity.this);
        dialogbaslangic.setContentView(R.layout.gonderilerimsecilitarihbaslangic);
        final Button btnbaslangictarihsec = (Button) dialogbaslangic.findViewById(R.id.btnbaslangictahsec);

        Button btnbaslangictarihikapat = (Button) dialogbaslangic.findViewById(R.id.btnbaslangictarihkapat);
        btnbaslangictarihikapat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogbaslangic.dismiss();
            }
        });
        pickbaslangic =(DatePicker)dialogbaslangic.findViewById(R.id.baslangictarihipicker);
        // Capping at the current moment keeps the start date from being set in the future.
        pickbaslangic.setMaxDate(new Date().getTime());
        // For button text "07-03-yyyy" the split gives day 7, month 3 and the year; a text in any
        // other shape makes parseInt throw here, outside any try.
        String[] tarihler=btnbaslangictar.getText().toString().split("-");
        int gun=Integer.parseInt(tarihler[0].toString());
        int ay=Integer.parseInt(tarihler[1].toString());
        int yil=Integer.parseInt(tarihler[2].toString());
        // DatePicker months are zero-based, so month 3 becomes 2; no change listener is needed
        // because the value is only read on confirm.
        pickbaslangic.init(yil,ay -1,gun, null);
        btnbaslangictarihsec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int yil = pickbaslangic.getYear();
                // Back to one-based months so the text matches the dd-MM-yyyy pattern.
                int ay = pickbaslangic.getMonth() + 1;
                int gun = pickbaslangic.getDayOfMonth();
                String ayy= String.valueOf(ay);
                String gunn= String.valueOf(gun);
                // Padding keeps two-digit fields, e.g. day 7 and month 3 become "07-03", so later
                // splits and parses still line up.
                if(gunn.length()==1)
                {
                    gunn="0"+gunn;
                }
                if(ayy.length()==1)
                {
                    ayy="0"+ayy;
                }
                btnbaslangictar.setText(gunn + "-" + ayy + "-" + yil);
                try {
                    String strtarih = btnbaslangictar.getText().toString();
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                    Calendar c = Calendar.getInstance();
                    // Re-parses the text just written, giving midnight of the chosen day as the
                    // base for the end date.
                    c.setTime(dateFormat.parse(strtarih.toString()));
                    // Suggested end is start plus 30 days: a start 40 days ago gives an end 10
                    // days ago, while a start 20 days ago lands in the future and is replaced by
                    // today below.
                    c.add(Calendar.DATE, 30);
                    Date tarihbitismaxi =new Date(c.getTimeInMillis());
                    String ddmmyy = new SimpleDateFormat("dd-MM-yyyy").format(tarihbitismaxi);
                    if (c.getTimeInMillis() > new Date().getTime()) {
                        String tarihbugunstring = new SimpleDateFormat("dd-MM-yyyy").format(new Date().getTime());
                        btnBitistar.setText(tarihbugunstring);
                    } else {
                        btnBitistar.setText(ddmmyy.toString());
                    }
                    // Only reached if parsing succeeded; on a failure the end date and the list
                    // stay as they were, but the dialog is still dismissed.
                    datacek();
                }catch (Exception ex)
                {

                }
                dialogbaslangic.dismiss();
            }
        });
        dialogbaslangic.show();
    }
    /**
     * Builds a fresh end-date dialog each time, seeded from the end button's text.
     */
    void  bitisTarihiBelirle()
    {
        dialogbitis = new Dialog(LiveGonderilerimActivity.this);
        dialogbitis.setContentView(R.layout.gonderilerimsecilitarihbitis);
        Button btnbitistahsec = (Button) dialogbitis.findViewById(R.id.btnbitistahsec);
        Button btnbitistarihikapat = (Button) dialogbitis.findViewById(R.id.btnbitistarihkapat);
        btnbitistarihikapat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogbitis.dismiss();

            }
        });
        pickbitis = (DatePicker) dialogbitis.findViewById(R.id.bitistarihipicker);
        try {
            String strtarih = btnBitistar.getText().toString();
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            Calendar c = Calendar.getInstance();
            c.setTime(dateFormat.parse(strtarih.toString()));
            // The parsed end date is midnight, so it is normally not later than now and becomes
            // the maximum; the picker then lets the end date move earlier but not past its current
            // value.
            if(c.getTimeInMillis()>new Date().getTime())
            {
                pickbitis.setMaxDate(new Date().getTime());
            }
            else
            {
                pickbitis.setMaxDate(c.getTimeInMillis());
            }

        }catch (Exception ex)
        {

        }
        // Same day-month-year split as the start dialog; it runs even if the parse above failed.
        String[] tarihler = btnBitistar.getText().toString().split("-");
        int gun = Integer.parseInt(tarihler[0].toString());
        int ay = Integer.parseInt(tarihler[1].toString());
        int yil = Integer.parseInt(tarihler[2].toString());
        pickbitis.init(yil,ay -1,gun, null);
        btnbitistahsec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int yil = pickbitis.getYear();
                int ay = pickbitis.getMonth() + 1;
                int gun = pickbitis.getDayOfMonth();
                String ayy= String.valueOf(ay);
                String gunn= String.valueOf(gun);
                if(gunn.length()==1)
                {
                    gunn="0"+gunn;
                }
                if(ayy.length()==1)
                {
                    ayy="0"+ayy;
                }
                btnBitistar.setText(gunn + "-" + ayy + "-" + yil);
                dialogbitis.dismiss();
                // Dismisses first, then reloads with the new range read from both buttons.
                datacek();
            }
        });
        dialogbitis.show();
    }
    /**
     * Sends one parameter such as "01-03-yyyy_31-03-yyyy", which is the start and end texts joined
     * by an underscore. When internetKontrol reports no connection nothing is loaded and the list
     * keeps its old contents; exceptions are ignored.
     */
    void datacek()
    {
        try
        {
            if(cagdasTools.internetKontrol())
            {
                GonderilerYukleyici gonderilerYukleyici= new GonderilerYukleyici(LiveGonderilerimActivity.this);
                gonderilerYukleyici.execute(new String[]{btnbaslangictar.getText().toString()+"_"+btnBitistar.getText().toString()});
            }
        }
        catch (Exception ex)
        {

        }
    }
    /**
     * Colours the toolbar red with a white title and installs it as the action bar; all three
     * language branches use the same string resource.
     */
    private void titlegetir() {
        try {

            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarlivegonderilerim);
            String color = "#DE0201";
            toolbar.setBackgroundColor(Color.parseColor(color));
            String ycazi = "#ffffff";
            toolbar.setTitleTextColor(Color.parseColor(ycazi));
            toolbar.setLogo(R.mipmap.menu_box_40_40);
            if (cagdasTools.DilOku().contains("tr")) {
                toolbar.setTitle(getResources().getString(R.string.live));
            } else if (cagdasTools.DilOku().contains("ru")) {
                toolbar.setTitle(getResources().getString(R.string.live));
            } else {
                toolbar.setTitle(getResources().getString(R.string.live));
            }
            setSupportActionBar(toolbar);
            // Shows the up arrow, whose press is routed through onSupportNavigateUp below.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        } catch (Exception ex) {
            // Any failure while setting up the toolbar is reported as a short toast instead of
            // crashing the screen.
            Toast.makeText(LiveGonderilerimActivity.this, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public boolean onSupportNavigateUp(){
        // Treats the toolbar's up arrow like the back button; returning true marks the navigation
        // as handled.
        onBackPressed();
        return true;
    }
}
