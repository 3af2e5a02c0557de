/*
 * Lists branch offices by country under a toolbar titled in the stored language. The office
 * country loader is started with "tr" for Turkish and "en" for every other language, including
 * Russian. Tapping a country stores it in `SeciliUlke` and adds a `SubeleriFragment` over the
 * whole content area. The Up arrow removes that fragment if one is tracked, and otherwise leaves
 * the activity.
 */
package com.dalmeren.cagdascankal.aselive.activityler;

import android.app.FragmentTransaction;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.databaseler.ulkesehir.model.UlkeTb;
import com.dalmeren.cagdascankal.aselive.fragments.subeler.SubeleriFragment;
import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.yukleyiciler.OfislerYukleyici.OfisCountryLoader;

public class Subeler extends AppCompatActivity {

    ListView lv;

    CagdasTools cagdasTools;
    FragmentTransaction trs;
    SubeleriFragment frg;
    /**
     * Public, and assigned before FragmentCagir runs, so it holds the tapped country at the moment
     * the fragment is added.
     */
    public UlkeTb SeciliUlke;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subeler);

        cagdasTools = new CagdasTools(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarsubeler);
        toolbar.setBackgroundColor(Color.parseColor("#DE0201"));
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));

        OfisCountryLoader ofiscounloadd = new OfisCountryLoader(this);
        if (cagdasTools.DilOku().contains("tr"))
        {
            ofiscounloadd.execute("tr");
            toolbar.setTitle(getResources().getString(R.string.subelerimiz_tr));
        }
        else if (cagdasTools.DilOku().contains("ru"))
        {
            // Russian gets English data from the loader, but its toolbar title is still Russian.
            ofiscounloadd.execute("en");
            toolbar.setTitle(getResources().getString(R.string.subelerimiz_ru));
        }
        else
        {
            ofiscounloadd.execute("en");
            toolbar.setTitle(getResources().getString(R.string.subelerimiz_en));
        }
        lv = (ListView) findViewById(R.id.lstsubelerulke);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        actionlar();

    }

    private void actionlar()
    {
        try
        {
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                   // The list's items are expected to be UlkeTb objects; the cast depends on that.
                   SeciliUlke = (UlkeTb) parent.getItemAtPosition(position);
                    FragmentCagir();
                }
            });
        }
        catch (Exception ex)
        {

        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up works in two steps while a fragment is showing: first it removes the fragment, then a
        // second press leaves the screen.
        if (frg==null)
        {
            onBackPressed();
        }else
        {
            getFragmentManager().beginTransaction().remove(frg).commit();
            // Clearing frg makes the next Up press call onBackPressed instead of trying to remove
            // the fragment again.
            frg = null;
        }

        return true;
    }


    /**
     * Each tap adds a new fragment to android.R.id.content, on top of the activity's own layout.
     * frg keeps only the latest one.
     */
    void FragmentCagir()
    {
        try
        {
            trs = getFragmentManager().beginTransaction();
            frg = new SubeleriFragment();
            trs.add(android.R.id.content,frg);
            trs.commit();
        }
        catch (Exception ex)
        {

        }
    }
}
