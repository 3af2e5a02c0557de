/*
 * Checks a login against the server in the background. On success it stores the user and opens the
 * main live screen. doInBackground passes the company, the user name or mail, the password and the
 * isSecili flag from the UserSetClass to ConnectionLogin.KullaniciGetir. onPostExecute needs
 * context to be a MainActivity, because it refreshes that activity's menu and closes its login
 * dialog. The progress dialog is dismissed last, on both the success and the failure path.
 */
package com.dalmeren.cagdascankal.aselive.yukleyiciler.live;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.activityler.AseLiveMain;
import com.dalmeren.cagdascankal.aselive.activityler.MainActivity;
import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.model.UserClass;
import com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.model.UserSetClass;
import com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.provider.ConnectionLogin;

public class LoginYukleyici extends AsyncTask<UserSetClass, Void, UserClass>{
    Context context;
    ProgressDialog progressDialog;
    CagdasTools cagdasTools;
    public LoginYukleyici(Context cnt) {
        if (context==null)
        {
            context=cnt;
        }
        cagdasTools=new CagdasTools(context);
    }

    @Override
    protected UserClass doInBackground(UserSetClass... userSetClasses) {
        UserSetClass gelenkullanici=userSetClasses[0];
        ConnectionLogin connectionLogin=new ConnectionLogin(context);
        // The four values are read from the first UserSetClass in the order the service call
        // expects them.
        UserClass yenikullanici=connectionLogin.KullaniciGetir(gelenkullanici.getCompany(),gelenkullanici.getUserNameormail(),gelenkullanici.getPassword(),gelenkullanici.isSecili());
        return yenikullanici;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog=new ProgressDialog(context);
        if (cagdasTools.DilOku().contains("tr"))
        {
            progressDialog.setTitle("Lütfen Bekleyin....");
            progressDialog.setMessage("Kullanıcı Kontrolü devam ediyor");
        }
        else if (cagdasTools.DilOku().contains("ru"))
        {
            progressDialog.setTitle("ждать....");
            progressDialog.setMessage("Выполняется управление пользователями");
        }
        else {
            progressDialog.setTitle("Please Wait....");
            progressDialog.setMessage("User Control is in progress");
        }
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.show();
    }

    @Override
    protected void onPostExecute(UserClass userClass) {
        super.onPostExecute(userClass);
        // The cast happens before the result is checked, so a context that is not a MainActivity
        // fails on every outcome.
        MainActivity prMainActivity= (MainActivity) context;
        if (userClass.getGirisBasarili()==true)
        {
            // The user is stored first, then the menu is refreshed, and both happen before
            // AseLiveMain is started.
            cagdasTools.livekullaniciyaz(userClass);
            ((MainActivity)context).menurefresh();
            Intent aseliveact=new Intent(context,AseLiveMain.class);
            context.startActivity(aseliveact);
            // dialog is a MainActivity field that can be null when no login dialog is open; the
            // dismiss is skipped only in that case.
            if (prMainActivity.dialog!=null)
            {
                prMainActivity.dialog.dismiss();
            }

        }
        else {
            // The failure text comes from the string resource for the current language, picked in
            // the same tr, ru, otherwise-English order as the progress dialog.
            if (cagdasTools.DilOku().contains("tr"))
            {
                String message=context.getResources().getString(R.string.girisbasarisiz_tr);
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
            else if (cagdasTools.DilOku().contains("ru"))
            {
                String message=context.getResources().getString(R.string.girisbasarisiz_ru);
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
            else {
                String message=context.getResources().getString(R.string.girisbasarisiz_en);
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        }
        // Runs after either branch, so the progress dialog always closes.
        progressDialog.dismiss();
    }
}
