/*
 * Main screen of the live section: it styles the toolbar, shows two image buttons whose artwork
 * follows the stored language, and opens LiveGonderilerimActivity or LiveGonderiEkleActivity when
 * they are tapped. onCreate must call dilyenile before actionlarim, because the buttons are looked
 * up only in dilyenile. The options menu reflects the stored UserClass: a logged-in user sees
 * their name with "Logout", and choosing that item clears the stored user and finishes this
 * activity.
 */
package com.dalmeren.cagdascankal.aselive.activityler;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.model.UserClass;

public class AseLiveMain extends AppCompatActivity {
    CagdasTools cagdasTools;
    ImageButton btngonderilerim,btnkuryecagir;
    private Menu menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ase_live_main);
        cagdasTools=new CagdasTools(this);
        titlegetir();
        dilyenile();
        actionlarim();
    }
    /**
     * Both icons and the loginlogout title come from the stored UserClass; that title text also
     * serves as the state that onOptionsItemSelected reads later.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.logout_menu, menu);
        MenuItem iconmenu=menu.findItem(R.id.logout);
        MenuItem iclogin=menu.findItem(R.id.loginlogout);
        UserClass uc = cagdasTools.livekullanicioku();
        if (uc.getGirisBasarili()) {
            iconmenu.setIcon(R.mipmap.loginokico);
            iclogin.setIcon(R.mipmap.loginokico);
            iclogin.setTitle(uc.getKullaniciAdi()+" Logout");
        } else {
                iconmenu.setIcon(R.mipmap.loginicon);
            iclogin.setIcon(R.mipmap.loginicon);
            iclogin.setTitle("Login");
        }

        return true;
    }
    void intentikapat() {
        this.finish();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.loginlogout:

                // A title containing "Login" means no successful login was stored, so nothing
                // happens. Any other title, such as "name Logout", clears the user data and
                // finishes the activity. Either way the item is consumed by returning true.
                if (item.getTitle().toString().contains("Login")) {
                } else {
                    cagdasTools.livekullanicitemizleLogout();
                    intentikapat();
                }
                return true;


            default:
                return super.onOptionsItemSelected(item);

        }
    }

    /**
     * Depends on dilyenile having already found both buttons; called earlier, the fields would
     * still be null.
     */
    private void actionlarim() {
        btngonderilerim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gonderilerimegit();
            }
        });
        btnkuryecagir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kuryecagir();
            }
        });
    }

    void kuryecagir() {
        startActivity(new Intent(this,LiveGonderiEkleActivity.class));
    }

    void gonderilerimegit() {
        startActivity(new Intent(this,LiveGonderilerimActivity.class));
    }

    /**
     * Finds both buttons and sets language-specific images, checking tr, then ru, then the
     * default. Any exception from the lookup or the resources is caught and ignored, so onCreate
     * goes on to actionlarim.
     */
    private void dilyenile() {
        try {
            btngonderilerim = (ImageButton) findViewById(R.id.btnlivegonderilerim);
            btnkuryecagir = (ImageButton) findViewById(R.id.btnlivekuryecagir);
            if (cagdasTools.DilOku().contains("tr")) {
                btngonderilerim.setImageResource(R.mipmap.gonderilerimbtntr);
                btnkuryecagir.setImageResource(R.mipmap.kuryecagirbtntr);
            } else if (cagdasTools.DilOku().contains("ru")) {
                btngonderilerim.setImageResource(R.mipmap.gonderilerimbtnru);
                btnkuryecagir.setImageResource(R.mipmap.kuryecagirbtnru);
            } else {
                btngonderilerim.setImageResource(R.mipmap.gonderilerimbtnen);
                btnkuryecagir.setImageResource(R.mipmap.kuryecagirbtnen);
            }

        } catch (Exception ex) {

        }

    }

    /**
     * All three language branches set the same R.string.live title; the colors, logo and action
     * bar setup do not depend on language.
     */
    private void titlegetir() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarlivemain);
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

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
