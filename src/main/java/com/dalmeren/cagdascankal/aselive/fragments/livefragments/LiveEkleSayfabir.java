/*
 * Collects a shipment's recipient details on the first page of a two-page entry flow and stores
 * them in the hosting LiveGonderiEkleActivity's gonderiEkleClass. After the view is inflated,
 * onActivityCreated binds the widgets and applies Turkish, Russian or English texts. It then fills
 * the country spinner with a placeholder plus the countries from UlkeProvider, and wires the
 * listeners. Country and city spinner selections write their sno values straight into
 * gonderiEkleClass, while the text fields are copied only when the forward button is pressed. That
 * button copies the fields, validates them in a fixed order and, only when every check passes,
 * turns the activity's pager to page index 1.
 */
package com.dalmeren.cagdascankal.aselive.fragments.livefragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.activityler.LiveGonderiEkleActivity;
import com.dalmeren.cagdascankal.aselive.databaseler.ulkesehir.model.SehirTb;
import com.dalmeren.cagdascankal.aselive.databaseler.ulkesehir.model.UlkeTb;
import com.dalmeren.cagdascankal.aselive.databaseler.ulkesehir.provider.UlkeProvider;
import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.yukleyiciler.ulkesehir.SehirLoaderLive;

import java.util.ArrayList;
import java.util.List;

public class LiveEkleSayfabir extends Fragment {
 /**
  * Hosting activity, cast once in initilyze. Its gonderiEkleClass is the shared record that every
  * input is written to, and its mviewPager is turned when validation passes.
  */
 LiveGonderiEkleActivity ac;
 Toolbar tt;
 CagdasTools cagdasTools;
 Spinner spnulke,spnsehir;
 UlkeProvider ulkeprovider;
 SehirLoaderLive loaderd;
 /**
  * Root view inflated in onCreateView; SeciliSehirGetir hands it to each SehirLoaderLive it
  * starts.
  */
 View viewd;
 Button ileribtn;
 /**
  * Looked up with the same ids as spnulke and spnsehir, so they reach the same spinners;
  * validation focuses these while the listeners are set on the other pair.
  */
 Spinner comboulke,combosehir;
 EditText alicifirma,alicikisi,adres,postakod,telefon,email;
 TextView lblalici,lblyetkili,lblulke,lblsehir,lbladres,lblpostakod,lbltelefon,lblemail;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        viewd = inflater.inflate(R.layout.live_ekle_fragment_bir,container,false);
        return viewd;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The three steps must run in this order: initilyze sets every field the other two use,
        // and the country adapter is set before the selection listeners are attached.
        super.onActivityCreated(savedInstanceState);
        initilyze();
        datalariyukle();
        Actionlar();
    }


    /**
     * Resolves the widgets, localizes the texts and triggers a first city load. Every lookup goes
     * through the activity's findViewById rather than viewd, so each id must be present in the
     * activity's view tree at this point; otherwise the field stays null and later calls on it
     * fail.
     */
    private void initilyze(){
        ac = (LiveGonderiEkleActivity)getActivity();
        // The toolbar title is replaced with this page's localized heading in each language branch
        // below.
        tt = (Toolbar)getActivity().findViewById(R.id.livegonderiekle);
        cagdasTools= new CagdasTools(getActivity());
        ulkeprovider = new UlkeProvider(getActivity());
        ileribtn = (Button)getActivity().findViewById(R.id.btnekleileri);
        spnulke = (Spinner)getActivity().findViewById(R.id.liveeklecomboulke);
        spnsehir = (Spinner)getActivity().findViewById(R.id.liveeklecombosehir);
        alicifirma = (EditText)getActivity().findViewById(R.id.txteklealicifirme);
        alicikisi = (EditText)getActivity().findViewById(R.id.txteklealicikisi);
        comboulke = (Spinner)getActivity().findViewById(R.id.liveeklecomboulke);
        combosehir = (Spinner)getActivity().findViewById(R.id.liveeklecombosehir);
        adres = (EditText)getActivity().findViewById(R.id.txtekleadres);
        postakod = (EditText)getActivity().findViewById(R.id.txteklepostakod);
        telefon = (EditText)getActivity().findViewById(R.id.txtekletelefon);
        email = (EditText)getActivity().findViewById(R.id.txtekleemail);
        lblalici = (TextView)getActivity().findViewById(R.id.lbleklealici);
        lblyetkili = (TextView)getActivity().findViewById(R.id.lbleklealiciyetkili);
        lblulke = (TextView)getActivity().findViewById(R.id.lblekleulke);
        lblsehir = (TextView)getActivity().findViewById(R.id.lbleklesehir);
        lbladres = (TextView)getActivity().findViewById(R.id.lblekleadres);
        lblpostakod = (TextView)getActivity().findViewById(R.id.lbleklepostakod);
        lbltelefon = (TextView)getActivity().findViewById(R.id.lblekletelefon);
        lblemail = (TextView)getActivity().findViewById(R.id.lblekleemail);
        ileribtn.setAllCaps(false);
        // The language value is matched by substring, testing "tr" first and "ru" second; anything
        // else, including an empty value, falls to English. A value containing both codes gets
        // Turkish.
        if(cagdasTools.DilOku().contains("tr")){
            tt.setTitle(getActivity().getResources().getString(R.string.alicibilgileritr));
            lblalici.setText(getActivity().getResources().getString(R.string.alici_tr));
            lblyetkili.setText(getActivity().getResources().getString(R.string.yetkiliaditr));
            lblulke.setText(getActivity().getResources().getString(R.string.ulke_tr));
            lblsehir.setText(getActivity().getResources().getString(R.string.sehir_tr));
            lbladres.setText(getActivity().getResources().getString(R.string.adres_tr));
            lblpostakod.setText(getActivity().getResources().getString(R.string.postakod_tr));
            lbltelefon.setText(getActivity().getResources().getString(R.string.telefon_tr));
            lblemail.setText(getActivity().getResources().getString(R.string.eposta_tr));
            ileribtn.setText(getActivity().getResources().getString(R.string.ileri_tr));

            // Hints reuse the label strings, so each empty field shows its own label.
            alicifirma.setHint(getActivity().getResources().getString(R.string.alici_tr));
            alicikisi.setHint(getActivity().getResources().getString(R.string.yetkiliaditr));
            adres.setHint(getActivity().getResources().getString(R.string.adres_tr));
            postakod.setHint(getActivity().getResources().getString(R.string.postakod_tr));
            telefon.setHint(getActivity().getResources().getString(R.string.telefon_tr));
            email.setHint(getActivity().getResources().getString(R.string.eposta_tr));

        }
        else if(cagdasTools.DilOku().contains("ru")){
            tt.setTitle(getActivity().getResources().getString(R.string.alicibilgileriru));
            lblalici.setText(getActivity().getResources().getString(R.string.alici_ru));
            lblyetkili.setText(getActivity().getResources().getString(R.string.yetkiliadiru));
            lblulke.setText(getActivity().getResources().getString(R.string.ulke_ru));
            lblsehir.setText(getActivity().getResources().getString(R.string.sehir_ru));
            lbladres.setText(getActivity().getResources().getString(R.string.adres_ru));
            lblpostakod.setText(getActivity().getResources().getString(R.string.postakod_ru));
            lbltelefon.setText(getActivity().getResources().getString(R.string.telefon_ru));
            lblemail.setText(getActivity().getResources().getString(R.string.eposta_ru));
            ileribtn.setText(getActivity().getResources().getString(R.string.ileri_ru));

            alicifirma.setHint(getActivity().getResources().getString(R.string.alici_ru));
            alicikisi.setHint(getActivity().getResources().getString(R.string.yetkiliadiru));
            adres.setHint(getActivity().getResources().getString(R.string.adres_ru));
            postakod.setHint(getActivity().getResources().getString(R.string.postakod_ru));
            telefon.setHint(getActivity().getResources().getString(R.string.telefon_ru));
            email.setHint(getActivity().getResources().getString(R.string.eposta_ru));

        }
        else{
            tt.setTitle(getActivity().getResources().getString(R.string.alicibilgilerien));
            lblalici.setText(getActivity().getResources().getString(R.string.alici_en));
            lblyetkili.setText(getActivity().getResources().getString(R.string.yetkiliadien));
            lblulke.setText(getActivity().getResources().getString(R.string.ulke_en));
            lblsehir.setText(getActivity().getResources().getString(R.string.sehir_en));
            lbladres.setText(getActivity().getResources().getString(R.string.adres_en));
            lblpostakod.setText(getActivity().getResources().getString(R.string.postakod_en));
            lbltelefon.setText(getActivity().getResources().getString(R.string.telefon_en));
            lblemail.setText(getActivity().getResources().getString(R.string.eposta_en));
            ileribtn.setText(getActivity().getResources().getString(R.string.ileri_en));

            alicifirma.setHint(getActivity().getResources().getString(R.string.alici_en));
            alicikisi.setHint(getActivity().getResources().getString(R.string.yetkiliadien));
            adres.setHint(getActivity().getResources().getString(R.string.adres_en));
            postakod.setHint(getActivity().getResources().getString(R.string.postakod_en));
            telefon.setHint(getActivity().getResources().getString(R.string.telefon_en));
            email.setHint(getActivity().getResources().getString(R.string.eposta_en));

        }
        // Starts a city load for sno -1 before any country is chosen, the same value the country
        // placeholder carries.
        SeciliSehirGetir(-1);

    }

    /**
     * Copies the six text fields into gonderiEkleClass. Country and city numbers are not set here,
     * because the spinner listeners already store them. This must run before ileri, which reads
     * only gonderiEkleClass and not the widgets. An exception is swallowed, leaving the earlier
     * setters applied and the later ones skipped.
     */
    void verileridoldur(){
        try{
            ac.gonderiEkleClass.setAlicifirmaAdi(alicifirma.getText().toString());
            ac.gonderiEkleClass.setAlicikisi(alicikisi.getText().toString());
            ac.gonderiEkleClass.setAliciadres(adres.getText().toString());
            ac.gonderiEkleClass.setPostakod(postakod.getText().toString());
            ac.gonderiEkleClass.setTelefon(telefon.getText().toString());
            ac.gonderiEkleClass.setEmail(email.getText().toString());

        }catch (Exception ex){}
    }

    /**
     * Validates gonderiEkleClass in order: firm name, contact, country, city, address, postal
     * code, phone, email. The first failing check focuses its widget, shows a localized crouton of
     * kind "uyari" and returns, so only one message appears per press. Example: with the name
     * filled but the contact empty, focus moves to alicikisi and the contact message shows; the
     * address check and those after it are not reached.
     */
    void ileri(){
        try{
            Boolean durum= true;
            // If a getter returns null, isEmpty throws, and the catch at the end ends the method
            // with no message and no page change.
            if(ac.gonderiEkleClass.getAlicifirmaAdi().isEmpty()){
                durum=false;
                alicifirma.requestFocus();
                // Only the hint color changes; this method never resets it.
                alicifirma.setHintTextColor(Color.parseColor("#de0201"));
                if(cagdasTools.DilOku().contains("tr")){
                    cagdasTools.croutonGetir(getResources().getString(R.string.bosgecilemeztr),getResources().getString(R.string.alicifirmayigirinizbosgecmeyiniz_tr),"uyari");
                }
                else if(cagdasTools.DilOku().contains("ru")){
                    cagdasTools.croutonGetir(getResources().getString(R.string.bosgecilemezru),getResources().getString(R.string.alicifirmayigirinizbosgecmeyiniz_ru),"uyari");
                }
                else{
                    cagdasTools.croutonGetir(getResources().getString(R.string.bosgecilemezen),getResources().getString(R.string.alicifirmayigirinizbosgecmeyiniz_en),"uyari");

                }
                return;
            }
            if(ac.gonderiEkleClass.getAlicikisi().isEmpty()){
                durum=false;
                alicikisi.requestFocus();
                alicikisi.setHintTextColor(Color.parseColor("#de0201"));
                if(cagdasTools.DilOku().contains("tr")){
                    cagdasTools.croutonGetir(getResources().getString(R.string.bosgecilemeztr),getResources().getString(R.string.alicifirmayetkilisibosgecmeyiniz_tr),"uyari");
                }
                else if(cagdasTools.DilOku().contains("ru")){
                    cagdasTools.croutonGetir(getResources().getString(R.string.bosgecilemezru),getResources().getString(R.string.alicifirmayetkilisibosgecmeyiniz_ru),"uyari");
                }
                else{
                    cagdasTools.croutonGetir(getResources().getString(R.string.bosgecilemezen),getResources().getString(R.string.alicifirmayetkilisibosgecmeyiniz_en),"uyari");

                }
                return;
            }
            // -1 is the sno of the placeholder row added by datalariyukle, so this catches the
            // case where no real country is selected.
            if(ac.gonderiEkleClass.getAliciulkesno()==-1){
                durum=false;
                comboulke.requestFocus();
                if(cagdasTools.DilOku().contains("tr")){
                    cagdasTools.croutonGetir(getResources().getString(R.string.bosgecilemeztr),getResources().getString(R.string.aliciulkeyibosgecmeyiniz_tr),"uyari");
                }
                else if(cagdasTools.DilOku().contains("ru")){
                    cagdasTools.croutonGetir(getResources().getString(R.string.bosgecilemezru),getResources().getString(R.string.aliciulkeyibosgecmeyiniz_ru),"uyari");
                }
                else{
                    cagdasTools.croutonGetir(getResources().getString(R.string.bosgecilemezen),getResources().getString(R.string.aliciulkeyibosgecmeyiniz_en),"uyari");

                }
                return;
            }
            // The city sno comes from the city spinner listener; -1 means the current selection
            // carries sno -1, as the placeholder built in SeciliSehirGetir does.
            if(ac.gonderiEkleClass.getAlicishrsno()==-1){
                durum=false;
                combosehir.requestFocus();
                if(cagdasTools.DilOku().contains("tr")){
                    cagdasTools.croutonGetir(getResources().getString(R.string.bosgecilemeztr),getResources().getString(R.string.alicisehribosgecmeyiniz_tr),"uyari");
                }
                else if(cagdasTools.DilOku().contains("ru")){
                    cagdasTools.croutonGetir(getResources().getString(R.string.bosgecilemezru),getResources().getString(R.string.alicisehribosgecmeyiniz_ru),"uyari");
                }
                else{
                    cagdasTools.croutonGetir(getResources().getString(R.string.bosgecilemezen),getResources().getString(R.string.alicisehribosgecmeyiniz_en),"uyari");

                }
                return;
            }
            if(ac.gonderiEkleClass.getAliciadres().isEmpty()){
                durum=false;
                adres.requestFocus();
                adres.setHintTextColor(Color.parseColor("#de0201"));
                if(cagdasTools.DilOku().contains("tr")){
                    cagdasTools.croutonGetir(getResources().getString(R.string.bosgecilemeztr),getResources().getString(R.string.aliciadresbosgecmeyiniz_tr),"uyari");
                }
                else if(cagdasTools.DilOku().contains("ru")){
                    cagdasTools.croutonGetir(getResources().getString(R.string.bosgecilemezru),getResources().getString(R.string.aliciadresbosgecmeyiniz_ru),"uyari");
                }
                else{
                    cagdasTools.croutonGetir(getResources().getString(R.string.bosgecilemezen),getResources().getString(R.string.aliciadresbosgecmeyiniz_en),"uyari");

                }
                return;
            }

            if(ac.gonderiEkleClass.getPostakod().isEmpty()){
                durum=false;
                postakod.requestFocus();
                postakod.setHintTextColor(Color.parseColor("#de0201"));
                if(cagdasTools.DilOku().contains("tr")){
                    cagdasTools.croutonGetir(getResources().getString(R.string.bosgecilemeztr),getResources().getString(R.string.alicipostakodbosgecmeyiniz_tr),"uyari");
                }
                else if(cagdasTools.DilOku().contains("ru")){
                    cagdasTools.croutonGetir(getResources().getString(R.string.bosgecilemezru),getResources().getString(R.string.alicipostakodbosgecmeyiniz_ru),"uyari");
                }
                else{
                    cagdasTools.croutonGetir(getResources().getString(R.string.bosgecilemezen),getResources().getString(R.string.alicipostakodbosgecmeyiniz_en),"uyari");

                }
                return;
            }
            if(ac.gonderiEkleClass.getTelefon().isEmpty()){
                telefon.requestFocus();
                telefon.setHintTextColor(Color.parseColor("#de0201"));
                durum=false;
                if(cagdasTools.DilOku().contains("tr")){
                    cagdasTools.croutonGetir(getResources().getString(R.string.bosgecilemeztr),getResources().getString(R.string.alicitelefongiriniz_tr),"uyari");
                }
                else if(cagdasTools.DilOku().contains("ru")){
                    cagdasTools.croutonGetir(getResources().getString(R.string.bosgecilemezru),getResources().getString(R.string.alicitelefongiriniz_ru),"uyari");
                }
                else{
                    cagdasTools.croutonGetir(getResources().getString(R.string.bosgecilemezen),getResources().getString(R.string.alicitelefongiriniz_en),"uyari");

                }
                return;
            }
            if(ac.gonderiEkleClass.getEmail().isEmpty()){
                email.requestFocus();
                email.setHintTextColor(Color.parseColor("#de0201"));
                durum=false;
                if(cagdasTools.DilOku().contains("tr")){
                    cagdasTools.croutonGetir(getResources().getString(R.string.bosgecilemeztr),getResources().getString(R.string.aliciemailbosgecilemez_tr),"uyari");
                }
                else if(cagdasTools.DilOku().contains("ru")){
                    cagdasTools.croutonGetir(getResources().getString(R.string.bosgecilemezru),getResources().getString(R.string.aliciemailbosgecilemez_ru),"uyari");
                }
                else{
                    cagdasTools.croutonGetir(getResources().getString(R.string.bosgecilemezen),getResources().getString(R.string.aliciemailbosgecilemez_en),"uyari");

                }
                return;
            }

            // Reached only after all eight checks pass; index 1 is the second page of the
            // activity's pager.
            if(durum){
                ac.mviewPager.setCurrentItem(1);
            }
        }catch (Exception ex){}
    }

    /**
     * Attaches listeners to both spinners and the forward button. An exception while attaching
     * skips every listener that follows it.
     */
    private void Actionlar(){
        try{
            spnulke.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // getSelectedItem returns the UlkeTb at the chosen position in the list built
                    // by datalariyukle; position 0 is the placeholder with sno -1.
                    UlkeTb item = (UlkeTb) parent.getSelectedItem();
                    // Stored before the city reload, so ileri always sees the country currently
                    // shown.
                    ac.gonderiEkleClass.setAliciulkesno(item.getUlke_sno());
                    if(item.getUlke_sno()!=-1){
                        // Reloads cities for the chosen country number on every selection,
                        // including the placeholder's -1.
                        SeciliSehirGetir(item.getUlke_sno());
                    }
                    else{
                        SeciliSehirGetir(item.getUlke_sno());
                    }
                    try {
                        // If getSelectedView returns null or a view that is not a TextView, the
                        // exception is caught and the recoloring is skipped.
                        TextView textview = (TextView) spnulke.getSelectedView();
                        textview.setTextColor(Color.BLACK);
                    }catch (Exception ex){}
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {}
            });

            spnsehir.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    SehirTb item = (SehirTb) parent.getSelectedItem();
                    // Stores the chosen city's number for ileri's city check.
                    ac.gonderiEkleClass.setAlicishrsno(item.getShr_sno());
                    try {
                        TextView textview = (TextView) spnsehir.getSelectedView();
                        textview.setTextColor(Color.BLACK);
                    }catch (Exception ex){}

                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            ileribtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Order matters: the text fields must be copied into gonderiEkleClass before
                    // ileri reads them.
                    verileridoldur();
                    ileri();
                }
            });
        }catch (Exception ex){}
    }

    /**
     * Builds the country list. Index 0 is a placeholder whose Turkish and English names both hold
     * the localized "select country" string, with sno -1 and code "-1". It is followed by every
     * row from UlkeProvider.UlkeleriCekTumu, in the order returned. Example: with three stored
     * countries, the spinner holds four items and opens on the placeholder.
     */
    void datalariyukle(){
        List<UlkeTb> ulkelist = new ArrayList<UlkeTb>();
        if(cagdasTools.DilOku().contains("tr")){
            UlkeTb item = new UlkeTb(getActivity());
            item.setUlkeAdTr(getActivity().getString(R.string.ulkesec_tr));
            item.setUlkeAdEn(getActivity().getString(R.string.ulkesec_tr));
            item.setUlke_sno(-1);
            item.setUlke_kod("-1");
            ulkelist.add(item);
        }
        else if(cagdasTools.DilOku().contains("ru")){
            UlkeTb item = new UlkeTb(getActivity());
            item.setUlkeAdTr(getActivity().getString(R.string.ulkesec_ru));
            item.setUlkeAdEn(getActivity().getString(R.string.ulkesec_ru));
            item.setUlke_sno(-1);
            item.setUlke_kod("-1");
            ulkelist.add(item);
        }
        else{
            UlkeTb item = new UlkeTb(getActivity());
            item.setUlkeAdTr(getActivity().getString(R.string.ulkesec_en));
            item.setUlkeAdEn(getActivity().getString(R.string.ulkesec_en));
            item.setUlke_sno(-1);
            item.setUlke_kod("-1");
            ulkelist.add(item);
        }
        List<UlkeTb> ulkesehirlist = ulkeprovider.UlkeleriCekTumu();
        // An empty provider result leaves just the placeholder, so the country check in ileri
        // cannot pass.
        if(ulkesehirlist.size()!=0){
            for(int i=0;i<ulkesehirlist.size();i++){
                ulkelist.add(ulkesehirlist.get(i));
            }
        }
        // ArrayAdapter shows each UlkeTb through its toString, so the text in the spinner depends
        // on that method.
        ArrayAdapter<UlkeTb> adapterulke = new ArrayAdapter<UlkeTb>(getActivity(),android.R.layout.simple_spinner_dropdown_item,ulkelist);
        adapterulke.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnulke.setAdapter(adapterulke);
    }

    /**
     * Starts a SehirLoaderLive with the activity and viewd, passing the country number as a
     * decimal string. Each call creates a new loader and replaces loaderd. Example: choosing a
     * country with sno 90 executes the loader with "90". Any failure while starting is swallowed.
     */
    void SeciliSehirGetir(int sno){
        List<SehirTb> sehirlist = new ArrayList<SehirTb>();
        SehirTb item = new SehirTb(getActivity());
        item.setShr_sno(-1);
        item.setShr_kod("-1");
        item.setUlke_sno(-1);
        item.setSehirAdTr("Şehir Seç");
        item.setSehirAdEn("Select City");
        sehirlist.add(item);
        try {
            loaderd = new SehirLoaderLive(getActivity(),viewd);
            loaderd.execute(String.valueOf(sno));
        }catch (Exception ex){}

    }
}
