package com.dalmeren.cagdascankal.aselive.yukleyiciler.ulkesehir;

import android.content.Context;
import android.os.AsyncTask;

import com.dalmeren.cagdascankal.aselive.databaseler.ulkesehir.model.UlkeTb;
import com.dalmeren.cagdascankal.aselive.databaseler.ulkesehir.provider.UlkeProvider;
import com.dalmeren.cagdascankal.aselive.webservisler.calculator_webservis.provider.ConnectionUlkeSehir;

import java.util.List;

/**
 * Fills the local country table that the calculator, the courier request form and the offices
 * screen read. While the table is empty the countries come from the web service and each one is
 * stored; once it holds countries no service is called (the rule SehirLoader follows for cities).
 */
public class UlkeLoader extends AsyncTask<Void, Void, List<UlkeTb>> {

    Context context;

    public UlkeLoader(Context context) {
        if (this.context == null) {
            this.context = context;
        }
    }

    @Override
    protected List<UlkeTb> doInBackground(Void... voids) {
        UlkeProvider ulkeProvider = new UlkeProvider(context);
        List<UlkeTb> ulkeler = ulkeProvider.UlkeleriCekTumu();
        if (ulkeler.size() == 0) {
            ulkeler = new ConnectionUlkeSehir(context).ulkelerigetirjson();
            for (int i = 0; i < ulkeler.size(); i++) {
                ulkeProvider.UlkeEkle(ulkeler.get(i));
            }
        }
        return ulkeler;
    }
}
