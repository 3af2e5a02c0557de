/*
 * Sends the device's push token for a logged-in user to the server in the background, with no
 * dialog and no UI work afterwards. The token comes from FirebaseEkleTokenOku and the language
 * from DilOku, and the task always returns an empty string.
 */
package com.dalmeren.cagdascankal.aselive.yukleyiciler.live;

import android.content.Context;
import android.os.AsyncTask;

import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.model.UserClass;
import com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.provider.ConnectionLogin;

public class TokenRefreshYukleyici extends AsyncTask<UserClass, Void, String> {
    Context context;
    CagdasTools tools;
    public TokenRefreshYukleyici(Context cnt) {
        if (context==null)
        {
            context=cnt;
            // tools is set only inside this check, but because context is null in a new object, it
            // is always set.
            tools=new CagdasTools(context);
        }
    }

    @Override
    protected String doInBackground(UserClass... userClasses) {
        UserClass gelenuser=userClasses[0];
        ConnectionLogin connectionLogin=new ConnectionLogin(context);
        String token=tools.FirebaseEkleTokenOku();
        // Upper-casing makes the match case-insensitive, so "tr" and "TR" both select the first
        // branch.
        String dil=tools.DilOku().toUpperCase();
        if (dil.contains("TR"))
        {
            // Only the third argument differs between the branches: 1 for Turkish, 3 for Russian
            // and 2 for any other language.
            connectionLogin.TokenGonder(token,1,1,gelenuser.getFirmaId(),gelenuser.getKullaniciAdi(),6,2,5);
        }
        else if (dil.contains("RU"))
        {
            connectionLogin.TokenGonder(token,1,3,gelenuser.getFirmaId(),gelenuser.getKullaniciAdi(),6,2,5);
        }
        else {
            connectionLogin.TokenGonder(token,1,2,gelenuser.getFirmaId(),gelenuser.getKullaniciAdi(),6,2,5);
        }
        return "";
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected void onPostExecute(String s) {

    }
}
