/*
 * Collects a visitor's contact details and country after a shipping price calculation and sends
 * them as a quote request by mail. onCreateView inflates the layout, and onViewCreated then finds
 * the views, sets the texts for the current app language, fills the country spinner and wires the
 * listeners. The spinner listener stores the chosen country in ulkeTb, which mailat later reads.
 * mailat checks the form, reads the calculation state shared through CalculatorActivity's static
 * fields, and on success resets that state and returns the pager to its first page.
 */
package com.dalmeren.cagdascankal.aselive.fragments.calculatorfragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.activityler.CalculatorActivity;
import com.dalmeren.cagdascankal.aselive.databaseler.ulkesehir.model.UlkeTb;
import com.dalmeren.cagdascankal.aselive.databaseler.ulkesehir.provider.UlkeProvider;
import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.webservisler.calculator_webservis.provider.MailGonderServis;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SayfaucUyariFragment extends Fragment {

    public SayfaucUyariFragment(){
    }

    /**
     * The sender and recipient labels hold city names shown on this page; their text goes into
     * both the warning message and the mail request.
     */
    TextView gonderici,alici,tt,tutar,kur,lblkonumbulundugunuz;
    EditText telefon,isim,mail;
    Button mailgonder;
    Spinner mailulke;
    /**
     * Starts as "TR" but onViewCreated replaces it with the default locale's country code.
     */
    String ulke="TR";
    CagdasTools cagdasTools;
    /**
     * Set by the spinner listener. It is the sentinel entry while the prompt row is selected, and
     * it stays null until a selection event fires.
     */
    UlkeTb ulkeTb;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.calcucuncusayfauyarifragment, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try{
            cagdasTools=new CagdasTools(getActivity());
            // Views are found through the activity's view hierarchy, not through the inflated
            // root, so these ids must resolve from the activity.
            tutar=(TextView) getActivity().findViewById(R.id.lblclcikincitutar);
            kur=(TextView) getActivity().findViewById(R.id.lblclcikincikur);
            lblkonumbulundugunuz=(TextView) getActivity().findViewById(R.id.lblcalcbulunduğunuzkonum);
            mailgonder=(Button) getActivity().findViewById(R.id.btnmailatiletisim);
            ulke=Locale.getDefault().getCountry();
            tt=(TextView) getActivity().findViewById(R.id.lblclcaciklamauyari);
            gonderici=(TextView) getActivity().findViewById(R.id.lblclcikincigonderen);
            alici=(TextView) getActivity().findViewById(R.id.lblclcalici);
            telefon=(EditText) getActivity().findViewById(R.id.txteditphone);
            isim=(EditText) getActivity().findViewById(R.id.txteditname);
            mail=(EditText) getActivity().findViewById(R.id.txteditemail);
            mailulke=(Spinner) getActivity().findViewById(R.id.clcfirmayagonderulke);
            UlkeProvider ulkeProvider=new UlkeProvider(getActivity());
            List<UlkeTb> ulkeTbList=ulkeProvider.UlkeleriCekTumu();
            List<UlkeTb> ulkespinner=new ArrayList<UlkeTb>();
            // Placeholder entry with sno -1 and code "-1". mailat treats sno -1 as "no country
            // chosen".
            UlkeTb secildin=new UlkeTb(getActivity());
            secildin.setUlke_kod("-1");
            secildin.setUlke_sno(-1);
            // DilOku is matched by substring: a value containing "tr" picks Turkish, one
            // containing "ru" picks Russian, and anything else falls back to English.
            if(cagdasTools.DilOku().contains("tr"))
            {
                isim.setHint(getActivity().getResources().getString(R.string.isim_tr));
                telefon.setHint(getActivity().getResources().getString(R.string.telefon_tr));
                mail.setHint(getActivity().getResources().getString(R.string.eposta_tr));
                mailgonder.setText(getActivity().getResources().getString(R.string.teklifal_tr));
                lblkonumbulundugunuz.setText(getActivity().getResources().getString(R.string.bulundugunuzkonum_tr));
                // Both name fields get the prompt text, so the placeholder reads the same whatever
                // name field the UlkeTb display uses.
                secildin.setUlkeAdEn(getActivity().getResources().getString(R.string.ulkesec_tr));
                secildin.setUlkeAdTr(getActivity().getResources().getString(R.string.ulkesec_tr));

            }
            else if(cagdasTools.DilOku().contains("ru")){
                isim.setHint(getActivity().getResources().getString(R.string.isim_ru));
                telefon.setHint(getActivity().getResources().getString(R.string.telefon_ru));
                mail.setHint(getActivity().getResources().getString(R.string.eposta_ru));
                mailgonder.setText(getActivity().getResources().getString(R.string.teklifal_ru));
                lblkonumbulundugunuz.setText(getActivity().getResources().getString(R.string.bulundugunuzkonum_ru));
                secildin.setUlkeAdEn(getActivity().getResources().getString(R.string.ulkesec_ru));
                secildin.setUlkeAdTr(getActivity().getResources().getString(R.string.ulkesec_ru));
            }
            else{
                isim.setHint(getActivity().getResources().getString(R.string.isim_en));
                telefon.setHint(getActivity().getResources().getString(R.string.telefon_en));
                mail.setHint(getActivity().getResources().getString(R.string.eposta_en));
                mailgonder.setText(getActivity().getResources().getString(R.string.teklifal_en));
                lblkonumbulundugunuz.setText(getActivity().getResources().getString(R.string.bulundugunuzkonum_en));
                secildin.setUlkeAdEn(getActivity().getResources().getString(R.string.ulkesec_en));
                secildin.setUlkeAdTr(getActivity().getResources().getString(R.string.ulkesec_en));
            }

            // The placeholder is added first, so position 0 is always the prompt and the database
            // countries follow in the provider's order.
            ulkespinner.add(secildin);
            for(int i=0;i<ulkeTbList.size();i++){
                ulkespinner.add(ulkeTbList.get(i));
            }

            mailulke.setAdapter(null);
            // ArrayAdapter shows each UlkeTb by its toString().
            ArrayAdapter<UlkeTb> adapter= new ArrayAdapter<UlkeTb>(getActivity(),
                    android.R.layout.simple_spinner_dropdown_item, ulkespinner);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mailulke.setAdapter(adapter);

            mailulke.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Selecting position 0 stores the placeholder, so mailat will block sending
                    // until a real country is picked.
                    ulkeTb=(UlkeTb)adapterView.getItemAtPosition(i);
                    try
                    {
                        ((TextView) mailulke.getSelectedView()).setTextColor(Color.BLACK);
                    }
                    catch (Exception e)
                    {
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // The warning text is a format string filled with the current sender and recipient
            // label text, using the same language test as above.
            if(cagdasTools.DilOku().contains("tr")){
                String a=getString(R.string.suresorgulamauyari_tr,gonderici.getText(),alici.getText());
                tt.setText(a);
            }
            else if(cagdasTools.DilOku().contains("ru")){
                String a=getString(R.string.suresorgulamauyari_ru,gonderici.getText(),alici.getText());
                tt.setText(a);
            }
            else
            {
                String a=getString(R.string.suresorgulamauyari_en,gonderici.getText(),alici.getText());
                tt.setText(a);
            }

            mailgonder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mailat();
                }
            });


            // Looks up the country for the device configuration's locale country code and
            // preselects it. The spinner position is taken directly from that record's getId().
            UlkeTb bulunduguulke= ulkeProvider.UlkeleriCeksnoyagore(getContext().getResources().getConfiguration().locale.getCountry());
            mailulke.setSelection(bulunduguulke.getId());
        }catch (Exception e){

        }

    }

    /**
     * Checks the fields in a fixed order: name, phone, e-mail, then country. Only the first
     * failing field acts: an empty text field gets focus, and the placeholder country opens the
     * dropdown. Nothing is sent until all four pass. Exceptions are caught and dropped.
     */
    void mailat(){
        try{

            if(isim.getText().toString().isEmpty()){
                isim.requestFocus();
            }
            else if(telefon.getText().toString().isEmpty()){
                telefon.requestFocus();
            }
            else if(mail.getText().toString().isEmpty()){
                mail.requestFocus();
            }
            else if(ulkeTb.getUlke_sno()==-1){
                mailulke.requestFocus();
                mailulke.performClick();
            }
            else{
               // The shipment type comes from the shared calculation: "SPS" when is_Sps() is true,
               // otherwise "DOX".
               String dopdx= String.valueOf(CalculatorActivity.hesaplaClass.is_Sps()?"SPS":"DOX");

                MailGonderServis gonderServis=new MailGonderServis(getActivity());
                // The description joins type, amount and currency with underscores, e.g. amount
                // text "150" and currency text "USD" give "SPS_150_USD".
                String tanim = dopdx+"_"+tutar.getText().toString()+"_"+kur.getText().toString();
                Boolean a=gonderServis.mailgonder(isim.getText().toString(),telefon.getText().toString(),tanim,mail.getText().toString(),gonderici.getText().toString(),alici.getText().toString(),ulkeTb.getUlke_kod());
                // Only a true result acts: it shows a toast, moves the pager back to page 0 and
                // sets both shared city selections to -1. A false result changes nothing on
                // screen.
                if(a){
                    Toast.makeText(getActivity(), "Send Message", Toast.LENGTH_SHORT).show();
                    CalculatorActivity.mviewPager.setCurrentItem(0);
                    CalculatorActivity.hesaplaClass.setAliciSehir(-1);
                    CalculatorActivity.hesaplaClass.setGondericiSehir(-1);
                }
            }
        } catch(Exception e){

        }
    }
}
