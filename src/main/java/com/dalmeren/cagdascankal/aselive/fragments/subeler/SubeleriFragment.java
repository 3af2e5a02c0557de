/*
 * Builds a screen for the country held in the hosting Subeler activity's SeciliUlke field.
 * onCreateView inflates the layout and colours the toolbar red with white title text. It titles
 * the toolbar with the country's Turkish or English name, based on the stored language, and
 * installs it as the support action bar with an up button. onActivityCreated then starts an
 * OfisLoader task for that country, so the host must be a Subeler and an AppCompatActivity, with
 * SeciliUlke set before the view is created.
 */
package com.dalmeren.cagdascankal.aselive.fragments.subeler;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.activityler.Subeler;
import com.dalmeren.cagdascankal.aselive.databaseler.ulkesehir.model.UlkeTb;
import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.yukleyiciler.OfislerYukleyici.OfisLoader;

public class SubeleriFragment extends Fragment {

    ListView lv;
    CagdasTools cagdasTools;
    /**
     * Set in onCreateView and read again in onActivityCreated, which the platform calls
     * afterwards, so it must be non-null by the time the view is built.
     */
    UlkeTb ulkeTb;
    Toolbar tt;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.subelercontent, container, false);

        tt = (Toolbar) view.findViewById(R.id.toolbarsubeler);
        tt.setBackgroundColor(Color.parseColor("#DE0201"));
        tt.setTitleTextColor(Color.parseColor("#ffffff"));
        cagdasTools = new CagdasTools(getActivity());
        // Casting to Subeler throws ClassCastException if this fragment is hosted by any other
        // activity.
        ulkeTb = ((Subeler) getActivity()).SeciliUlke;

        // Uses contains rather than equals, so any language value holding "tr", such as "tr-TR",
        // gets the Turkish name; every other value falls back to the English one.
        if (cagdasTools.DilOku().contains("tr")) {
            tt.setTitle(ulkeTb.getUlkeAdTr());
        } else {
            tt.setTitle(ulkeTb.getUlkeAdEn());
        }

        ((AppCompatActivity) getActivity()).setSupportActionBar(tt);
        ((AppCompatActivity) getActivity()).getSupportActionBar()
                .setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar()
                .setDisplayShowHomeEnabled(true);


        return view;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // The country's serial number is converted to a string and passed as the task's only
        // parameter.
        new OfisLoader(getActivity()).execute(String.valueOf(ulkeTb.getUlke_sno()));


    }
}
