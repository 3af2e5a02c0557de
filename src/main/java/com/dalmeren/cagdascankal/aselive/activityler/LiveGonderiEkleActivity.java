/*
 * Hosts the GonderiEkle pages on a pager that cannot be swiped, and keeps a single public
 * GonderiEkleClass that holds the request being built. onCreate fills that object with defaults
 * and the stored user's credentials, so the pages see a complete object from the start. Pages
 * change only in code through the static mviewPager. kredikartiOdemeSayfasi lays a
 * KredikartiFormFragment over the screen, passing it an order number and an amount.
 */
package com.dalmeren.cagdascankal.aselive.activityler;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.adapterler.live.LiveEklePagerAdapter;
import com.dalmeren.cagdascankal.aselive.fragments.kredikartifragment.KredikartiFormFragment;
import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.util.CustomViewPager;
import com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.model.GonderiEkleClass;
import com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.model.UserClass;
import com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.provider.GonderiEkleServis;

public class LiveGonderiEkleActivity extends AppCompatActivity {
    public static CustomViewPager mviewPager;
    LiveEklePagerAdapter adapter;
    public GonderiEkleClass gonderiEkleClass;


    CagdasTools cagdasTools;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_gonderi_ekle);
        cagdasTools=new CagdasTools(this);
        titlegetir();
        adapter=new LiveEklePagerAdapter(getSupportFragmentManager());
        mviewPager=(CustomViewPager)findViewById(R.id.containerpagereklelive);
        // With swiping turned off, only setCurrentItem calls move between pages, such as the one
        // in onSupportNavigateUp.
        mviewPager.setPagingEnabled(false);
        mviewPager.setAdapter(adapter);
        gonderiEkleClass=new GonderiEkleClass();
        new GonderiEkleServis(this);
        // Defaults: empty strings for the text fields, and -1 for Alicishrsno and Aliciulkesno.
        // Faturadegeri is "1" with "USD", Kg is "1", Parcaadet is 1, and En_boy_yukseklik is
        // "0_0_0", which is three zeros joined by underscores.
        gonderiEkleClass.setAliciadres("");
        gonderiEkleClass.setAlicifirmaAdi("");
        gonderiEkleClass.setAlicikisi("");
        gonderiEkleClass.setAlicishrsno(-1);
        gonderiEkleClass.setAliciulkesno(-1);
        gonderiEkleClass.setPostakod("");
        gonderiEkleClass.setTelefon("");
        gonderiEkleClass.setEmail("");
        gonderiEkleClass.setFaturadegeri("1");
        gonderiEkleClass.setFaturadoviz("USD");
        gonderiEkleClass.setEn_boy_yukseklik("0_0_0");
        gonderiEkleClass.setIs_Collect(false);
        gonderiEkleClass.setIs_sps(false);
        gonderiEkleClass.setKg("1");
        gonderiEkleClass.setNot("0");
        gonderiEkleClass.setParcaadet(1);
        gonderiEkleClass.setSpsicerik("");
        // shared key expected by the shipment web service
        gonderiEkleClass.setSystemmesaj("SYSTEM_MESSAGE_KEY_PLACEHOLDER");
        // Storage is read once here, so a login change made after onCreate is not copied into
        // gonderiEkleClass; getWebGroup supplies the company value.
        UserClass uc=cagdasTools.livekullanicioku();
        gonderiEkleClass.setKullaniciadi(uc.getKullaniciAdi());
        gonderiEkleClass.setParola(uc.getParola());
        gonderiEkleClass.setCompany(uc.getWebGroup());
    }

    @Override
    public boolean onSupportNavigateUp() {
        // From page 0, up leaves the activity; from any later page it returns straight to page 0
        // rather than one page back.
        if(mviewPager.getCurrentItem()==0)
        {
            onBackPressed();
        }
        else
        {
            mviewPager.setCurrentItem(0);
        }
        return true;
    }
    private void titlegetir() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.livegonderiekle);
        toolbar.setBackgroundColor(Color.parseColor("#DE0201"));
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
        toolbar.setLogo(R.mipmap.menu_box_40_40);
        if(cagdasTools.DilOku().contains("tr"))
        {
            toolbar.setTitle(getResources().getString(R.string.live));
        }
        else if(cagdasTools.DilOku().contains("ru"))
        {
            toolbar.setTitle(getResources().getString(R.string.live));
        }
        else
        {
            toolbar.setTitle(getResources().getString(R.string.live));
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }


    /**
     * The two values are passed as arguments under the keys "siparisno" and "tutar", and the form
     * is added over android.R.id.content. The transaction is not added to the back stack, so Back
     * does not pop the form by itself.
     */
    void kredikartiOdemeSayfasi(String siparisno,String tutar)
    {
        Fragment dialogFragment = new KredikartiFormFragment();
        Bundle bundle = new Bundle();
        bundle.putString("siparisno", siparisno);
        bundle.putString("tutar", tutar);
        dialogFragment.setArguments(bundle);
        FragmentTransaction ft  = getSupportFragmentManager().beginTransaction();
        ft.add(android.R.id.content,dialogFragment);
        ft.commit();
    }
}
