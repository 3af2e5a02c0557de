/*
 * Runs the second calculator page. It translates its labels and send button by the DilOku
 * language, checking "tr", then "ru", then falling back to English, and wires the button to move
 * the activity's shared static ViewPager forward by code.
 */
package com.dalmeren.cagdascankal.aselive.fragments.calculatorfragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.activityler.CalculatorActivity;
import com.dalmeren.cagdascankal.aselive.util.CagdasTools;

public class SayfaikiFragment extends Fragment {

    TextView etiketgonderici,etiketalici,expresdagitim;
    Button teklifbutton;
    CagdasTools cagdasTools;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container.
        View view = inflater.inflate(R.layout.calcikincisayfafragment,container,false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        cagdasTools = new CagdasTools(getActivity());

        // Found through the activity because by onActivityCreated this fragment's view is already
        // in its hierarchy; each branch below sets all four texts, so only the language resources
        // differ.
        etiketgonderici = (TextView)getActivity().findViewById(R.id.lbletiketclcsayfaikigonderici);
        etiketalici = (TextView)getActivity().findViewById(R.id.lbletiketclcsayfaikialici);
        expresdagitim = (TextView)getActivity().findViewById(R.id.lblclcikincisayfaexpress);
        teklifbutton = (Button)getActivity().findViewById(R.id.btnteklifgonder);
        if (cagdasTools.DilOku().contains("tr"))
        {
            teklifbutton.setText(getActivity().getResources().getString(R.string.send_tr));
            expresdagitim.setText(getActivity().getResources().getString(R.string.expressteslim_tr));
            etiketgonderici.setText(getActivity().getResources().getString(R.string.gonderici_tr));
            etiketalici.setText(getActivity().getResources().getString(R.string.alici_tr));
        }
        else if (cagdasTools.DilOku().contains("ru"))
        {
            teklifbutton.setText(getActivity().getResources().getString(R.string.send_ru));
            expresdagitim.setText(getActivity().getResources().getString(R.string.expressteslim_ru));
            etiketgonderici.setText(getActivity().getResources().getString(R.string.gonderici_ru));
            etiketalici.setText(getActivity().getResources().getString(R.string.alici_ru));
        }else

        {
            teklifbutton.setText(getActivity().getResources().getString(R.string.send_en));
            expresdagitim.setText(getActivity().getResources().getString(R.string.expressteslim_en));
            etiketgonderici.setText(getActivity().getResources().getString(R.string.gonderici_en));
            etiketalici.setText(getActivity().getResources().getString(R.string.alici_en));
        }

        // The button does no work of its own beyond changing the page.
        teklifbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Sayfadegistir();
            }
        });

    }

    /**
     * setCurrentItem(2) selects the pager page at index 2, the third page. This direct call is how
     * the page changes here, since the first page called setPagingEnabled(false) on the same
     * pager.
     */
    void Sayfadegistir(){
        CalculatorActivity.mviewPager.setCurrentItem(2);
    }
}
