/*
 * Hosts the calculator pages in a CustomViewPager and resets the shared HesaplaClass input on
 * every creation. hesaplaClass and mviewPager are public static, so other classes can read the
 * input and change pages without a reference to this activity.
 */
package com.dalmeren.cagdascankal.aselive.activityler;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.adapterler.calculator.pager.CalculatorPagerAdapter;
import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.util.CustomViewPager;
import com.dalmeren.cagdascankal.aselive.webservisler.calculator_webservis.model.HesaplaClass;

public class CalculatorActivity extends AppCompatActivity {
    CalculatorPagerAdapter adapter;
   public static CustomViewPager mviewPager;
    public static HesaplaClass hesaplaClass;
    CagdasTools cagdasTools;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);
        cagdasTools=new CagdasTools(this);
        hesaplaClass = new HesaplaClass();
        // The four location setters get -1 and _Sps gets false before the adapter exists, so pages
        // never see values left in the static field by a previous instance.
        hesaplaClass.setGondericiUlke(-1);
        hesaplaClass.setGondericiSehir(-1);
        hesaplaClass.setAliciUlke(-1);
        hesaplaClass.setAliciSehir(-1);
        hesaplaClass.set_Sps(false);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarrcca);
        toolbar.setBackgroundColor(Color.parseColor("#DE0201"));
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
        toolbar.setLogo(R.mipmap.menu_box_40_40);
        // The title uses an ordered substring match on the stored language (tr, then ru), with the
        // English string as the fallback.
        if(cagdasTools.DilOku().contains("tr"))
        {
            toolbar.setTitle(getResources().getString(R.string.fiyatsurehesaplama_tr));
        }
        else if(cagdasTools.DilOku().contains("ru"))
        {
            toolbar.setTitle(getResources().getString(R.string.fiyatsurehesaplama_ru));
        }
        else
        {
            toolbar.setTitle(getResources().getString(R.string.fiyatsurehesaplama_en));
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        adapter=new CalculatorPagerAdapter(getSupportFragmentManager());
        mviewPager=(CustomViewPager)findViewById(R.id.containerpager);
        mviewPager.setAdapter(adapter);
    }

    /**
     * From page 0, up leaves the activity; from page 1 or 2 it jumps straight to page 0. Any other
     * index changes nothing, but true is still returned.
     */
    public boolean onSupportNavigateUp() {
        if(mviewPager.getCurrentItem()==0)
        {
            onBackPressed();
        }
        else if(mviewPager.getCurrentItem()==1)
        {
            mviewPager.setCurrentItem(0);
        }
        else if(mviewPager.getCurrentItem()==2)
        {
            mviewPager.setCurrentItem(0);
        }

        return true;
    }
}
