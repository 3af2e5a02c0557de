/*
 * Runs the home screen: a red toolbar with a side drawer, four image buttons, and an options menu
 * that switches between login and logout. On creation it asks for permissions when fine location
 * or camera is missing, wires the drawer, opens the splash activity, labels everything in the
 * stored language (Turkish, Russian or English as fallback), and starts the country loader when
 * the internet check passes. The saved user record from `tools` drives two things: the menu's icon
 * and title, and the live entry. That entry replays a saved successful login through
 * `LoginYukleyici` or opens a dialog whose fields are checked in order before the same loader
 * runs. Drawer items open other activities or change the language and relabel the screen.
 */
package com.dalmeren.cagdascankal.aselive.activityler;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.model.UserClass;
import com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.model.UserSetClass;
import com.dalmeren.cagdascankal.aselive.yukleyiciler.live.LoginYukleyici;
import com.dalmeren.cagdascankal.aselive.yukleyiciler.ulkesehir.UlkeLoader;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * The drawer view. Its menu items get their icons and titles from refreshlanguage, which is
     * also where this activity is registered as the item listener.
     */
    NavigationView navigationView;
    CagdasTools tools;
    ImageButton btncalc,btntrac,btnabout,btnlive;
    /**
     * Holds the options menu captured in onCreateOptionsMenu. It stays null until that callback
     * has run, which is why onResume checks it before calling menurefresh.
     */
    Menu secilimenu;
    /**
     * Points to the most recently built login dialog. The cancel listener reads this field when
     * clicked, so each new call to liveloginekrani redirects cancel to the new dialog.
     */
    public AlertDialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        try {
            // Permissions are requested when fine location or camera is denied.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                izinsorgula();

            }
            // A permitAll policy lets code on the main thread do disk and network work without
            // StrictMode reporting or penalties.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setBackgroundColor(Color.parseColor("#DE0201"));
            setSupportActionBar(toolbar);

            DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
            // The toggle ties the toolbar's navigation icon to the drawer. syncState runs after
            // the listener is added so the icon starts out matching the drawer's current open or
            // closed state.
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                    this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            drawer.addDrawerListener(toggle);
            toggle.syncState();

            navigationView = (NavigationView) findViewById(R.id.nav_view);

            // A null tint list keeps the drawer icons in their own colours instead of tinting
            // them.
            navigationView.setItemIconTintList(null);

            // Must be created before refreshlanguage, menurefresh and the click handlers, because
            // each of them reads the language or the saved user through it.
            tools = new CagdasTools(this);

            // The four buttons must be looked up before refreshlanguage sets their images and
            // actionlar sets their listeners.
            btncalc = (ImageButton) findViewById(R.id.btncalculatormain);
            btntrac = (ImageButton) findViewById(R.id.btntrackingmain);
            btnabout = (ImageButton) findViewById(R.id.btnaboutmain);
            btnlive = (ImageButton) findViewById(R.id.btnaselivegirismain);

            // The splash screen opens on top of this activity. The rest of onCreate still runs, so
            // this screen is ready underneath it.
            acilislogosugetir();
            refreshlanguage();
            actionlar();
            // Countries are loaded only when the connectivity check passes. Without a connection
            // the loader is not started.
            if (tools.internetKontrol())
            {
                new UlkeLoader(this).execute();
            }






        }
        catch (Exception ex)
        {

        }


    }

    /**
     * Brings the login menu item up to date each time the activity returns to the front, for
     * example after a login attempt in another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (secilimenu!=null)
        {
            menurefresh();
        }
    }

    /**
     * Keeps the menu for later refreshes. The items first appear as defined in the menu resource
     * and change on the next menurefresh.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        secilimenu = menu;
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.logout_menu, secilimenu);
        return true;
    }

    /**
     * Sets both menu items from the saved user. A successful login shows the logged-in icon and
     * the title "<name> Logout"; otherwise the login icon and "Login" are shown. For a saved user
     * "ali" the title becomes "ali Logout". That title text is what onOptionsItemSelected later
     * tests.
     */
    public void menurefresh()
    {
        MenuItem logout = secilimenu.findItem(R.id.logout);
        MenuItem login = secilimenu.findItem(R.id.loginlogout);
        UserClass usertb = tools.livekullanicioku();
        if (usertb.getGirisBasarili())
        {
            logout.setIcon(R.mipmap.loginokico);
            login.setIcon(R.mipmap.loginokico);
            login.setTitle(usertb.getKullaniciAdi()+" Logout");
        }
        else
        {
            logout.setIcon(R.mipmap.loginicon);
            login.setIcon(R.mipmap.loginicon);
            login.setTitle("Login");
        }
    }

    /**
     * Entry point to the live area from the button and from the drawer. With no connection it does
     * nothing. With a saved successful login it rebuilds the credentials from the stored record
     * and runs the loader straight away. Otherwise it opens the login dialog.
     */
    void transitgec()
    {
        try
        {
            if (tools.internetKontrol())
            {
                if (tools.livekullanicioku().getGirisBasarili())
                {
                    LoginYukleyici lgyk = new LoginYukleyici(MainActivity.this);
                    UserSetClass ust = new UserSetClass();
                    ust.setSecili(tools.livekullanicioku().getHatirla());
                    ust.setUserNameormail(tools.livekullanicioku().getKullaniciAdi());
                    ust.setPassword(tools.livekullanicioku().getParola());
                    ust.setCompany(tools.livekullanicioku().getSirket());

                    lgyk.execute(ust);
                }
                else
                {
                    liveloginekrani();
                }
            }
        }
        catch (Exception ex)
        {

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.loginlogout) {
            // The choice depends on the title written by menurefresh. "Login" opens the dialog;
            // any other title means a user is logged in.
            if (item.getTitle().toString().contains("Login")) {
                liveloginekrani();
            } else {
                // Clears the stored user, then refreshes the menu so the item goes back to the
                // "Login" icon and title at once.
                tools.livekullanicitemizleLogout();
                menurefresh();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }



    private void acilislogosugetir()
    {
        Intent intent = new Intent(this,VideoSplash.class);
        startActivity(intent);
    }

    /**
     * Reached from the btnabout image button.
     */
    void subeleregit()
    {
        Intent intent =  new Intent(this,Subeler.class);
        startActivity(intent);
    }

    /**
     * Reached from the drawer item btnsubelerimizmenu.
     */
    void aboutagit()
    {
        Intent intent =  new Intent(this,AboutUs.class);
        startActivity(intent);
    }

    void hesapmakinesinegit()
    {
        Intent intent =  new Intent(this,CalculatorActivity.class);
        startActivity(intent);
    }

    void trackingegit()
    {
        Intent intent =  new Intent(this,TrackingActivity.class);
        startActivity(intent);
    }

    /**
     * Builds the login dialog from a custom layout. Its own Cancel and OK buttons are wired
     * instead of the dialog's standard buttons. Labels and hints follow the stored language,
     * checked as "tr" first, then "ru", then English.
     */
    void liveloginekrani()
    {
        View dialogView = getLayoutInflater().inflate(R.layout.live_login_layout, null);

        final EditText company = (EditText) dialogView.findViewById(R.id.txtlivecompany);
        final EditText username = (EditText) dialogView.findViewById(R.id.txtliveusername);
        final EditText password = (EditText) dialogView.findViewById(R.id.txtlivepassword);
        final CheckBox hatirlasin = (CheckBox) dialogView.findViewById(R.id.chcliveloginhatirla);

        final Button btniptal = (Button) dialogView.findViewById(R.id.btnlivelogincancel);
        final Button btnok = (Button) dialogView.findViewById(R.id.btnliveloginok);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(MainActivity.this);

        if (tools.DilOku().contains("tr"))
        {
            hatirlasin.setText(getResources().getString(R.string.benihatirla_tr));

            company.setHint(getResources().getString(R.string.firmakodu_tr));
            username.setHint(getResources().getString(R.string.kullaniciadiyadaemail_tr));
            password.setHint(getResources().getString(R.string.parola_tr));

            btniptal.setText(getResources().getString(R.string.iptal_tr));
            btnok.setText(getResources().getString(R.string.giris_tr));
        }
        else if (tools.DilOku().contains("ru"))
        {
            hatirlasin.setText(getResources().getString(R.string.benihatirla_ru));

            company.setHint(getResources().getString(R.string.firmakodu_ru));
            username.setHint(getResources().getString(R.string.kullaniciadiyadaemail_ru));
            password.setHint(getResources().getString(R.string.parola_ru));

            btniptal.setText(getResources().getString(R.string.iptal_ru));
            btnok.setText(getResources().getString(R.string.giris_ru));
        }
        else
        {
            hatirlasin.setText(getResources().getString(R.string.benihatirla_en));

            company.setHint(getResources().getString(R.string.firmakodu_en));
            username.setHint(getResources().getString(R.string.kullaniciadiyadaemail_en));
            password.setHint(getResources().getString(R.string.parola_en));

            btniptal.setText(getResources().getString(R.string.iptal_en));
            btnok.setText(getResources().getString(R.string.giris_en));
        }

        dialogBuilder.setView(dialogView);
        // With cancelable set to false, neither the back key nor a tap outside closes the dialog.
        // The Cancel button is the only way out shown here.
        dialogBuilder.setCancelable(false);

        dialog = dialogBuilder.create();
        dialog.show();

        UserClass okunan = tools.livekullanicioku();

        // Fields are pre-filled only when the saved login succeeded. They get the stored values
        // when "remember" is set and are blanked when it is not. With no successful saved login
        // they keep whatever the layout gives them.
        if (okunan.getGirisBasarili())
        {
            if (okunan.getHatirla())
            {
                // Company is pre-filled from the stored web group value.
                company.setText(okunan.getWebGroup());
                username.setText(okunan.getKullaniciAdi());
                password.setText(okunan.getParola());
                hatirlasin.setChecked(okunan.getHatirla());
            }
            else
            {
                company.setText("");
                username.setText("");
                password.setText("");
                hatirlasin.setChecked(false);
            }
        }

        btniptal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The OK button reads the fields fresh on each click and does not dismiss the dialog
        // itself, so a failed check leaves it open for correction.
        btnok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aselivegit(company.getText().toString(),username.getText().toString(),password.getText().toString(),hatirlasin.isChecked());
            }
        });
    }

    /**
     * Checks the inputs in a fixed order: company, then username, then password. Only the first
     * empty one produces a toast in the stored language, so one click shows at most one message.
     * For example, company "X" with an empty username and password warns only about the username.
     * isEmpty tests for length zero, so a value made only of spaces passes. When all three are set
     * and a connection exists, the values go to LoginYukleyici.
     */
    void aselivegit(String company,String username,String password,Boolean hatirla)
    {
        if (company.isEmpty())
        {
            if (tools.DilOku().contains("tr"))
            {
                Toast.makeText(MainActivity.this, getResources().getString(R.string.lutfenfirmagiriniz_tr), Toast.LENGTH_SHORT).show();
            }
            else if (tools.DilOku().contains("ru"))
            {
                Toast.makeText(MainActivity.this, getResources().getString(R.string.lutfenfirmagiriniz_ru), Toast.LENGTH_SHORT).show();
            }
            else
            {
                Toast.makeText(MainActivity.this, getResources().getString(R.string.lutfenfirmagiriniz_en), Toast.LENGTH_SHORT).show();
            }
        }
        else if (username.isEmpty())
        {
            if (tools.DilOku().contains("tr"))
            {
                Toast.makeText(MainActivity.this, getResources().getString(R.string.lutfenkullaniciadiyadaemailgiriniz_tr), Toast.LENGTH_SHORT).show();
            }
            else if (tools.DilOku().contains("ru"))
            {
                Toast.makeText(MainActivity.this, getResources().getString(R.string.lutfenkullaniciadiyadaemailgiriniz_ru), Toast.LENGTH_SHORT).show();
            }
            else
            {
                Toast.makeText(MainActivity.this, getResources().getString(R.string.lutfenkullaniciadiyadaemailgiriniz_en), Toast.LENGTH_SHORT).show();
            }
        }
        else if (password.isEmpty())
        {
            if (tools.DilOku().contains("tr"))
            {
                Toast.makeText(MainActivity.this, getResources().getString(R.string.lutfenparolagiriniz_tr), Toast.LENGTH_SHORT).show();
            }
            else if (tools.DilOku().contains("ru"))
            {
                Toast.makeText(MainActivity.this, getResources().getString(R.string.lutfenparolagiriniz_ru), Toast.LENGTH_SHORT).show();
            }
            else
            {
                Toast.makeText(MainActivity.this, getResources().getString(R.string.lutfenparolagiriniz_en), Toast.LENGTH_SHORT).show();
            }
        }
        else
        {
            if (tools.internetKontrol())
            {
                UserSetClass userr = new UserSetClass();
                userr.setCompany(company);
                userr.setPassword(password);
                userr.setUserNameormail(username);
                // The "remember" checkbox state travels with the credentials as the selected flag.
                userr.setSecili(hatirla);

                new LoginYukleyici(this).execute(userr);
            }
            else
            {
                Toast.makeText(MainActivity.this, "internet not found", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Request code 1 covers five permissions: both location levels, storage read and write, and
     * camera. It is asked for whenever fine location or camera alone is missing.
     */
    private void izinsorgula() {
        ActivityCompat.requestPermissions(this, new
                String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA}, 1);
    }

    /**
     * Binds the four home buttons. The about button opens the branch list, and the live button
     * goes through transitgec.
     */
    private void actionlar()
    {
        btnabout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subeleregit();
            }
        });

        btntrac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackingegit();
            }
        });

        btncalc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hesapmakinesinegit();
            }
        });

        btnlive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transitgec();
            }
        });
    }

    /**
     * Sets the icons of the three language items and the four feature items, then the titles and
     * button images for the stored language. The language is matched with contains, testing "tr"
     * before "ru", and anything else gets English. The live button image is the same in every
     * branch.
     */
    private void refreshlanguage()
    {
        Menu menu = navigationView.getMenu();

        menu.findItem(R.id.btndilen).setIcon(R.mipmap.en);
        menu.findItem(R.id.btndilru).setIcon(R.mipmap.ru);
        menu.findItem(R.id.btndiltr).setIcon(R.mipmap.tr);

        MenuItem gonderitakip = menu.findItem(R.id.btntrackingmenu);
        MenuItem hesapmakinesi = menu.findItem(R.id.btnhesapmakinesimenu);
        MenuItem hakkimizdasubelerimiz = menu.findItem(R.id.btnsubelerimizmenu);
        MenuItem Asetakip = menu.findItem(R.id.btnlivemenu);
        MenuItem dilsecmetitle = menu.findItem(R.id.lbldiltitle);

        gonderitakip.setIcon(R.mipmap.minigonderitakip_ico);
        hesapmakinesi.setIcon(R.mipmap.minihesapla_ico);
        hakkimizdasubelerimiz.setIcon(R.mipmap.minisubeler_ico);
        Asetakip.setIcon(R.mipmap.miniaselive_ico);

        if (tools.DilOku().contains("tr"))
        {


            gonderitakip.setTitle(getResources().getString(R.string.gonderi_takiptr));
            hesapmakinesi.setTitle(getResources().getString(R.string.hesapmakinesi_tr));
            hakkimizdasubelerimiz.setTitle(getResources().getString(R.string.hakkimiz_tr));
            Asetakip.setTitle(getResources().getString(R.string.aselive_tr));
            dilsecmetitle.setTitle(getResources().getString(R.string.dilsecenegititle_tr));


            btnlive.setImageResource(R.mipmap.aselivebtn);
            btnabout.setImageResource(R.mipmap.subelertr);
            btncalc.setImageResource(R.mipmap.surehesaplabtn_tr);
            btntrac.setImageResource(R.mipmap.gonderitakipbtn_tr);

            // Each branch registers this activity as the drawer's item listener. Because onCreate
            // calls refreshlanguage, this is how drawer clicks get handled from the start.
            navigationView.setNavigationItemSelectedListener(this);
        }
        else if (tools.DilOku().contains("ru"))
        {
            gonderitakip.setTitle(getResources().getString(R.string.gonderi_takipru));
            hesapmakinesi.setTitle(getResources().getString(R.string.hesapmakinesi_ru));
            hakkimizdasubelerimiz.setTitle(getResources().getString(R.string.hakkimiz_ru));
            Asetakip.setTitle(getResources().getString(R.string.aselive_ru));
            dilsecmetitle.setTitle(getResources().getString(R.string.dilsecenegititle_ru));

            btnlive.setImageResource(R.mipmap.aselivebtn);
            btnabout.setImageResource(R.mipmap.subelerru);
            btncalc.setImageResource(R.mipmap.btnhesapmakinesi_ru);
            btntrac.setImageResource(R.mipmap.btntracking_ru);

            navigationView.setNavigationItemSelectedListener(this);

        }
        else
        {
            gonderitakip.setTitle(getResources().getString(R.string.gonderi_takipen));
            hesapmakinesi.setTitle(getResources().getString(R.string.hesapmakinesi_en));
            hakkimizdasubelerimiz.setTitle(getResources().getString(R.string.hakkimiz_en));
            Asetakip.setTitle(getResources().getString(R.string.aselive_en));
            dilsecmetitle.setTitle(getResources().getString(R.string.dilsecenegititle_en));

            btnlive.setImageResource(R.mipmap.aselivebtn);
            btnabout.setImageResource(R.mipmap.subeleren);
            btncalc.setImageResource(R.mipmap.calculatorbtn);
            btntrac.setImageResource(R.mipmap.trackingbtn);

            navigationView.setNavigationItemSelectedListener(this);
        }
    }

    /**
     * Back closes an open drawer first. Only when the drawer is already closed does it leave the
     * screen.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Feature items open their screens. Language items store "tr", "en" or "ru" and relabel the
     * screen. After any item the drawer closes and refreshlanguage runs again, so a language
     * change relabels twice. Returning true marks the item as handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.btntrackingmenu) {
            trackingegit();
        } else if (id == R.id.btnhesapmakinesimenu) {
            hesapmakinesinegit();
        } else if (id == R.id.btnsubelerimizmenu) {
            aboutagit();
        } else if (id == R.id.btnlivemenu) {
            transitgec();
        } else if (id == R.id.btndiltr) {
            tools.DilSecYaz("tr");
            refreshlanguage();
        } else if (id == R.id.btndilen) {
            tools.DilSecYaz("en");
            refreshlanguage();
        } else if (id == R.id.btndilru) {
            tools.DilSecYaz("ru");
            refreshlanguage();
        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        refreshlanguage();
        return true;
    }
}
