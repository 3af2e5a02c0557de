/*
 * Second page of a shipment-entry flow: it collects weight, piece count and, for sample (SPS)
 * shipments, description, invoice value, currency and dimensions, then confirms and submits them.
 * All its state goes into the hosting LiveGonderiEkleActivity's shared gonderiEkleClass object:
 * the SPS/DOX buttons set is_sps, the spinner sets faturadoviz, and onayla writes the remaining
 * fields before upload. The confirm button runs control(), then the connectivity check, then opens
 * the dialog from onayekranicagir; only that dialog's approve button calls onayla, which hands the
 * object to GonderiEkleYukleyici. Labels, hints, button images and messages are picked by the
 * language code from CagdasTools.DilOku().
 */
package com.dalmeren.cagdascankal.aselive.fragments.livefragments;

import android.app.Dialog;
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.activityler.LiveGonderiEkleActivity;
import com.dalmeren.cagdascankal.aselive.databaseler.ulkesehir.provider.SehirProvider;
import com.dalmeren.cagdascankal.aselive.databaseler.ulkesehir.provider.UlkeProvider;
import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.model.GonderiEkleClass;
import com.dalmeren.cagdascankal.aselive.yukleyiciler.live.GonderiEkleYukleyici;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment whose views are looked up through the activity, so initlyze must run after the
 * fragment's layout is attached; the fields below are filled only then.
 */
public class LiveEkleSayfaiki extends Fragment {
    //control edilicekler
    TextView lblicerik,lblfatura,lblfaturadoviz,lblen,lblboy,lblyukseklik,lblparcaadet,lblkilo;
    /**
     * Input fields; only agirlik and adet are required for every shipment, while icerik and
     * faturadeger are required only when is_sps is true.
     */
    EditText agirlik,adet,yukseklik,boy,en,faturadeger,icerik;
    /**
     * Mode toggles: btnsps switches to sample mode and btndox switches back to document mode; each
     * click swaps both images and updates is_sps.
     */
    ImageButton btndox,btnsps;
    /**
     * Container of the SPS-only inputs, shown only while sample mode is selected.
     */
    LinearLayout samplalay;
    /**
     * Currency choice, limited to the two codes added in initlyze.
     */
    Spinner doviz;
    Button ekleonay;
    CagdasTools cagdasTools;
    //cagrilmakta olan activity
    LiveGonderiEkleActivity ac;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates; no view lookups happen here, because the views are fetched from the
        // activity in onActivityCreated.
        return inflater.inflate(R.layout.live_ekle_fragment_iki,container,false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initlyze must come before actionlar, since the listeners are attached to the view fields
        // it assigns; reversing them would hit null fields.
        initlyze();
        actionlar();
    }
    private void initlyze(){
        // The cast assumes the host is always LiveGonderiEkleActivity; its gonderiEkleClass is the
        // shared record read and written throughout this fragment.
        ac=((LiveGonderiEkleActivity)getActivity());
        cagdasTools=new CagdasTools(getActivity());
        // findViewById is called on the activity, so these ids are resolved across the whole
        // activity hierarchy rather than only this fragment's inflated view.
        btndox=(ImageButton)getActivity().findViewById(R.id.btnekledox);
        btnsps=(ImageButton)getActivity().findViewById(R.id.btneklesps);
        samplalay=(LinearLayout)getActivity().findViewById(R.id.layouteklesample);
        ekleonay=(Button)getActivity().findViewById(R.id.btnliveekleonay);
        agirlik=(EditText)getActivity().findViewById(R.id.txtekleagirlik);
        adet=(EditText)getActivity().findViewById(R.id.txtekleparcaadet);
        yukseklik=(EditText)getActivity().findViewById(R.id.txtekleyukseklik);
        boy=(EditText)getActivity().findViewById(R.id.txtekleboy);
        en=(EditText)getActivity().findViewById(R.id.txtekleen);
        doviz=(Spinner)getActivity().findViewById(R.id.cmbekledoviz);
        faturadeger=(EditText)getActivity().findViewById(R.id.txteklefaturadeger);
        icerik=(EditText)getActivity().findViewById(R.id.txtekleicerik);
        // The SPS block starts hidden and the images set at the end of this method match those a
        // DOX click sets, so the page opens looking like document mode; is_sps itself is not set
        // here and keeps whatever the shared object holds.
        samplalay.setVisibility(View.GONE);
        lblicerik=(TextView)getActivity().findViewById(R.id.lblikincisayfaicerik);
        lblfatura=(TextView)getActivity().findViewById(R.id.lblikincisayfafaturadeger);
        lblfaturadoviz=(TextView)getActivity().findViewById(R.id.lblikincisayfafaturadoviz);
        lblen=(TextView)getActivity().findViewById(R.id.lblikincisayfaen);
        lblboy=(TextView)getActivity().findViewById(R.id.lblikincisayfaboy);
        lblyukseklik=(TextView)getActivity().findViewById(R.id.lblikincisayfayukseklik);
        lblparcaadet=(TextView)getActivity().findViewById(R.id.lblikincisayfaparcaadet);
        lblkilo=(TextView)getActivity().findViewById(R.id.lblikincisayfakilo);
//diller
        if (cagdasTools.DilOku().contains("tr")) {
            lblkilo.setText(getActivity().getResources().getString(R.string.brutagirlik_tr));
            lblparcaadet.setText(getActivity().getResources().getString(R.string.parcaadet_tr));
            lblfaturadoviz.setText(getActivity().getResources().getString(R.string.faturadoviz_tr));
            lblfatura.setText(getActivity().getResources().getString(R.string.faturadeger_tr));
            lblicerik.setText(getActivity().getResources().getString(R.string.aciklama_tr));
            lblen.setText(getActivity().getResources().getString(R.string.en_tr));
            lblboy.setText(getActivity().getResources().getString(R.string.boy_tr));

            ekleonay.setText(getActivity().getResources().getString(R.string.onayla_tr));

            icerik.setHint(getActivity().getResources().getString(R.string.aciklama_tr));
            faturadeger.setHint(getActivity().getResources().getString(R.string.faturadeger_tr));
            en.setHint(getActivity().getResources().getString(R.string.en_tr));
            boy.setHint(getActivity().getResources().getString(R.string.boy_tr));
            yukseklik.setHint(getActivity().getResources().getString(R.string.yukseklik_tr));
            adet.setHint(getActivity().getResources().getString(R.string.parcaadet_tr));
            agirlik.setHint(getActivity().getResources().getString(R.string.brutagirlik_tr));
        } else if (cagdasTools.DilOku().contains("ru")) {
            lblkilo.setText(getActivity().getResources().getString(R.string.brutagirlik_ru));
            lblparcaadet.setText(getActivity().getResources().getString(R.string.parcaadet_ru));
            lblfaturadoviz.setText(getActivity().getResources().getString(R.string.faturadoviz_ru));
            lblfatura.setText(getActivity().getResources().getString(R.string.faturadeger_ru));
            lblicerik.setText(getActivity().getResources().getString(R.string.aciklama_ru));
            lblen.setText(getActivity().getResources().getString(R.string.en_ru));
            lblboy.setText(getActivity().getResources().getString(R.string.boy_ru));

            ekleonay.setText(getActivity().getResources().getString(R.string.onayla_ru));

            icerik.setHint(getActivity().getResources().getString(R.string.aciklama_ru));
            faturadeger.setHint(getActivity().getResources().getString(R.string.faturadeger_ru));
            en.setHint(getActivity().getResources().getString(R.string.en_ru));
            boy.setHint(getActivity().getResources().getString(R.string.boy_ru));
            yukseklik.setHint(getActivity().getResources().getString(R.string.yukseklik_ru));
            adet.setHint(getActivity().getResources().getString(R.string.parcaadet_ru));
            agirlik.setHint(getActivity().getResources().getString(R.string.brutagirlik_ru));
        } else {
            lblkilo.setText(getActivity().getResources().getString(R.string.brutagirlik_en));
            lblparcaadet.setText(getActivity().getResources().getString(R.string.parcaadet_en));
            lblfaturadoviz.setText(getActivity().getResources().getString(R.string.faturadoviz_en));
            lblfatura.setText(getActivity().getResources().getString(R.string.faturadeger_en));
            lblicerik.setText(getActivity().getResources().getString(R.string.aciklama_en));
            lblen.setText(getActivity().getResources().getString(R.string.en_en));
            lblboy.setText(getActivity().getResources().getString(R.string.boy_en));

            ekleonay.setText(getActivity().getResources().getString(R.string.onayla_en));

            icerik.setHint(getActivity().getResources().getString(R.string.aciklama_en));
            faturadeger.setHint(getActivity().getResources().getString(R.string.faturadeger_en));
            en.setHint(getActivity().getResources().getString(R.string.en_en));
            boy.setHint(getActivity().getResources().getString(R.string.boy_en));
            yukseklik.setHint(getActivity().getResources().getString(R.string.yukseklik_en));
            adet.setHint(getActivity().getResources().getString(R.string.parcaadet_en));
            agirlik.setHint(getActivity().getResources().getString(R.string.brutagirlik_en));
        }
        // Currency codes are plain text added in code, not resources, so they read the same in
        // every language and are passed unchanged as faturadoviz.
        List<String> värden =new ArrayList<>();
        värden.add("USD");
        värden.add("EUR");
        // The adapter uses the platform's dropdown item layout, whose root is a text view; the
        // listener in actionlar relies on that cast.
        ArrayAdapter<String> dovizadap = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_dropdown_item, värden);
        doviz.setAdapter(dovizadap);
        // Same image pair the DOX click handler sets, giving the initial visual state of the
        // toggles.
        if (cagdasTools.DilOku().contains("tr")) {
            btnsps.setImageResource(R.mipmap.numunebtngr);
            btndox.setImageResource(R.mipmap.dokumanbtnrd);
        } else if (cagdasTools.DilOku().contains("ru")) {
            btnsps.setImageResource(R.mipmap.samplebtnrurgr);
            btndox.setImageResource(R.mipmap.dokumanrubtnrd);
        } else {
            btnsps.setImageResource(R.mipmap.samplebtngr);
            btndox.setImageResource(R.mipmap.documentbtnrd);
        }
    }
    private void actionlar(){
        // Selecting SPS swaps the images to the opposite pair from DOX, marks the shipment as a
        // sample and shows the extra fields that control() then checks.
        btnsps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cagdasTools.DilOku().contains("tr")) {
                    btnsps.setImageResource(R.mipmap.numunebtnrd);
                    btndox.setImageResource(R.mipmap.dokumanbtngrn);
                } else if (cagdasTools.DilOku().contains("ru")) {
                    btnsps.setImageResource(R.mipmap.samplebtnrurd);
                    btndox.setImageResource(R.mipmap.dokumanrubtngrn);
                } else {
                    btnsps.setImageResource(R.mipmap.samplebtnrd);
                    btndox.setImageResource(R.mipmap.documentbtngrn);
                }
                // Written immediately on click rather than at submit time, because control(),
                // onayekranicagir and onayla all branch on this flag.
                ac.gonderiEkleClass.setIs_sps(true);
                samplalay.setVisibility(View.VISIBLE);
            }
        });
        doviz.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each selection stores the code text, e.g. position 1 gives "EUR", directly on
                // the shared record; onayla keeps this value for SPS shipments and replaces it
                // with "USD" for DOX.
                String faturadovizsno=parent.getItemAtPosition(position).toString();
                ac.gonderiEkleClass.setFaturadoviz(faturadovizsno);
                // Colors the visible selected item black; any failure in the cast or lookup is
                // swallowed so the currency is still stored.
                try{
                    ((TextView) doviz.getSelectedView()).setTextColor(Color.BLACK);
                }catch (Exception xx){
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Restores the document-mode images and hides the SPS block; values already typed in the
        // hidden fields stay in the views but onayla ignores them when is_sps is false.
        btndox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cagdasTools.DilOku().contains("tr")) {
                    btnsps.setImageResource(R.mipmap.numunebtngr);
                    btndox.setImageResource(R.mipmap.dokumanbtnrd);
                } else if (cagdasTools.DilOku().contains("ru")) {
                    btnsps.setImageResource(R.mipmap.samplebtnrurgr);
                    btndox.setImageResource(R.mipmap.dokumanrubtnrd);
                } else {
                    btnsps.setImageResource(R.mipmap.samplebtngr);
                    btndox.setImageResource(R.mipmap.documentbtnrd);
                }
                ac.gonderiEkleClass.setIs_sps(false);
                samplalay.setVisibility(View.GONE);
            }
        });
        // Validation runs first and, because of the short-circuit, the internet check only runs
        // when all required fields are filled; the dialog opens only when both pass.
        ekleonay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(control()&&cagdasTools.internetKontrol()){
                    onayekranicagir();
                }
            }
        });
    }

    //onay bekleme ekranını  cagir
    void onayekranicagir(){
        // Builds the confirmation dialog from the values stored in gonderiEkleClass. The
        // description, piece count and weight come from the text fields.
        final Dialog dialog = new Dialog(getActivity());
        // The dialog uses its own layout, so its views are found through dialog.findViewById, not
        // the activity.
        dialog.setContentView(R.layout.live_ekle_fragment_uc);
        Button btnonay=(Button)dialog.findViewById(R.id.btnonaylasuc);
        Button btniptal=(Button)dialog.findViewById(R.id.btniptaluc);
        btnonay.setAllCaps(false);
        btniptal.setAllCaps(false);
        TextView lblbaslik=(TextView)dialog.findViewById(R.id.lbltitlesonuc);
        TextView lblyetkiliadi=(TextView)dialog.findViewById(R.id.lblsonucname);
        TextView lblaliciulke=(TextView)dialog.findViewById(R.id.lblsonuculke);
        TextView lblalicishr=(TextView)dialog.findViewById(R.id.lblsonucsehir);
        TextView lblsonucspsox=(TextView)dialog.findViewById(R.id.lblsonucspsdox);
        TextView lblsonucadet=(TextView)dialog.findViewById(R.id.lblsonucadet);
        TextView lblsonuckg=(TextView)dialog.findViewById(R.id.lblsonuckg);

        TextView lblyetkiliadietiket=(TextView)dialog.findViewById(R.id.lblalertetiketname);
        TextView lblsehirtiket=(TextView)dialog.findViewById(R.id.lblalertetiketcountry);
        TextView lblulketiket=(TextView)dialog.findViewById(R.id.lblalertetiketcity);
        TextView lbladettiket=(TextView)dialog.findViewById(R.id.lblalertetiketadet);
        TextView lblkgtiket=(TextView)dialog.findViewById(R.id.lblalertetiketkg);
        TextView lblonaymesaji=(TextView)dialog.findViewById(R.id.onaymesajiekle);

        if (cagdasTools.DilOku().contains("tr")) {
            lblonaymesaji.setText(getActivity().getResources().getString(R.string.onaymesaji_tr));
            lblyetkiliadietiket.setText(getActivity().getResources().getString(R.string.yetkiliaditr));
            lblsehirtiket.setText(getActivity().getResources().getString(R.string.ulke_tr));
            lblulketiket.setText(getActivity().getResources().getString(R.string.sehir_tr));

            lbladettiket.setText(getActivity().getResources().getString(R.string.parcaadet_tr));
            lblkgtiket.setText(getActivity().getResources().getString(R.string.brutagirlik_tr));

            btnonay.setText(getActivity().getResources().getString(R.string.onayla_tr));
            btniptal.setText(getActivity().getResources().getString(R.string.iptal_tr));

        } else if (cagdasTools.DilOku().contains("ru")) {
            lblonaymesaji.setText(getActivity().getResources().getString(R.string.onaymesaji_ru));
            lblyetkiliadietiket.setText(getActivity().getResources().getString(R.string.yetkiliadiru));
            lblsehirtiket.setText(getActivity().getResources().getString(R.string.ulke_ru));
            lblulketiket.setText(getActivity().getResources().getString(R.string.sehir_ru));
            lbladettiket.setText(getActivity().getResources().getString(R.string.parcaadet_ru));
            lblkgtiket.setText(getActivity().getResources().getString(R.string.brutagirlik_ru));

            btnonay.setText(getActivity().getResources().getString(R.string.onayla_ru));
            btniptal.setText(getActivity().getResources().getString(R.string.iptal_ru));

        } else {
            lblonaymesaji.setText(getActivity().getResources().getString(R.string.onaymesaji_en));
            lbladettiket.setText(getActivity().getResources().getString(R.string.parcaadet_en));
            lblulketiket.setText(getActivity().getResources().getString(R.string.sehir_en));
            lblyetkiliadietiket.setText(getActivity().getResources().getString(R.string.yetkiliadien));
            lblsehirtiket.setText(getActivity().getResources().getString(R.string.ulke_en));
            lblkgtiket.setText(getActivity().getResources().getString(R.string.brutagirlik_en));

            btnonay.setText(getActivity().getResources().getString(R.string.onayla_en));
            btniptal.setText(getActivity().getResources().getString(R.string.iptal_en));

        }
        // Company name, contact person, country and city come from fields this fragment never
        // writes, so they must already be set on gonderiEkleClass before this dialog opens.
        lblbaslik.setText(ac.gonderiEkleClass.getAlicifirmaAdi());
        lblyetkiliadi.setText(ac.gonderiEkleClass.getAlicikisi());
        // Country and city are looked up by their stored serial numbers through the providers and
        // always shown by their English names, whatever the selected language.
        lblaliciulke.setText(new UlkeProvider(getActivity()).UlkeleriCeksnoyagore(ac.gonderiEkleClass.getAliciulkesno()).getUlkeAdEn());
        lblalicishr.setText(new SehirProvider(getActivity()).SehirCek(ac.gonderiEkleClass.getAlicishrsno()).getSehirAdEn());
        // Sample shipments show the prefix plus the description, e.g. description "spare parts"
        // shows "SPS / spare parts"; documents show only "DOX".
        if(ac.gonderiEkleClass.getIs_sps())
        lblsonucspsox.setText("SPS / "+icerik.getText().toString());
        else
        lblsonucspsox.setText("DOX");
        // These show the raw field text; the piece count is not parsed until onayla.
        lblsonucadet.setText(adet.getText().toString());
        lblsonuckg.setText(agirlik.getText().toString());
        btniptal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Approve writes and uploads via onayla before dismissing; cancel only dismisses, leaving
        // the shared record as the toggles and spinner last set it.
        btnonay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onayla();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
//verilerin kontrol edilmesi
    boolean control() {
        // Starts true and is cleared by any failing check or by any exception, so the result is
        // true only when every required field checked below is non-empty.
        Boolean komut = true;
        try{
            // SPS-only checks: the else-if means only the first empty one of description, then
            // invoice value, is flagged with a red hint, focus and a warning message.
            if(ac.gonderiEkleClass.getIs_sps()){
                if(icerik.getText().toString().isEmpty()){
                    icerik.setHintTextColor(Color.parseColor("#de0201"));
                    icerik.requestFocus();
                    komut=false;
                    if (cagdasTools.DilOku().contains("tr")) {
                        cagdasTools.croutonGetir(getActivity().getString(R.string.bosgecilemeztr),
                                getActivity().getString(R.string.aciklamabosgecilemez_tr),"uyari");
                    } else if (cagdasTools.DilOku().contains("ru")) {
                        cagdasTools.croutonGetir(getActivity().getString(R.string.bosgecilemezru),
                                getActivity().getString(R.string.aciklamabosgecilemez_ru),"uyari");
                    } else {
                        cagdasTools.croutonGetir(getActivity().getString(R.string.bosgecilemezen),
                                getActivity().getString(R.string.aciklamabosgecilemez_en),"uyari");
                    }
                }else if(faturadeger.getText().toString().isEmpty()){
                    faturadeger.setHintTextColor(Color.parseColor("#de0201"));
                    faturadeger.requestFocus();
                    komut=false;
                    if (cagdasTools.DilOku().contains("tr")) {
                        cagdasTools.croutonGetir(getActivity().getString(R.string.bosgecilemeztr),
                                getActivity().getString(R.string.faturadegeribosgecilemez_tr),"uyari");
                    } else if (cagdasTools.DilOku().contains("ru")) {
                        cagdasTools.croutonGetir(getActivity().getString(R.string.bosgecilemezru),
                                getActivity().getString(R.string.faturadegeribosgecilemez_ru),"uyari");
                    } else {
                        cagdasTools.croutonGetir(getActivity().getString(R.string.bosgecilemezen),
                                getActivity().getString(R.string.faturadegeribosgecilemez_en),"uyari");
                    }
                }
            }
            // Runs for both modes after the SPS block: piece count is checked before weight, and
            // only the first empty of the two is flagged; when both groups fail, two warnings show
            // and the later requestFocus takes focus.
            if(adet.getText().toString().isEmpty()){
                adet.setHintTextColor(Color.parseColor("#de0201"));
                adet.requestFocus();
                komut=false;
                if (cagdasTools.DilOku().contains("tr")) {
                    cagdasTools.croutonGetir(getActivity().getString(R.string.bosgecilemeztr),
                            getActivity().getString(R.string.adetbosgecilemez_tr),"uyari");
                } else if (cagdasTools.DilOku().contains("ru")) {
                    cagdasTools.croutonGetir(getActivity().getString(R.string.bosgecilemezru),
                            getActivity().getString(R.string.adetbosgecilemez_ru),"uyari");
                } else {
                    cagdasTools.croutonGetir(getActivity().getString(R.string.bosgecilemezen),
                            getActivity().getString(R.string.adetbosgecilemez_en),"uyari");
                }
            }else if(agirlik.getText().toString().isEmpty()){
                agirlik.setHintTextColor(Color.parseColor("#de0201"));
                agirlik.requestFocus();
                komut=false;
                if (cagdasTools.DilOku().contains("tr")) {
                    cagdasTools.croutonGetir(getActivity().getString(R.string.bosgecilemeztr),
                            getActivity().getString(R.string.agirlikbosgecilemez_tr),"uyari");
                } else if (cagdasTools.DilOku().contains("ru")) {
                    cagdasTools.croutonGetir(getActivity().getString(R.string.bosgecilemezru),
                            getActivity().getString(R.string.agirlikbosgecilemez_ru),"uyari");
                } else {
                    cagdasTools.croutonGetir(getActivity().getString(R.string.bosgecilemezen),
                            getActivity().getString(R.string.agirlikbosgecilemez_en),"uyari");
                }
            }
        }catch (Exception xx){
            // Any exception while checking, for instance from reading the shared record, blocks
            // submission instead of letting the dialog open.
            komut=false;
        }
        return komut;
    }
    /**
     * Copies the inputs into gonderiEkleClass and starts the upload; it trusts control() to have
     * run, but any exception, such as adet text that Integer.parseInt cannot read, is caught and
     * no upload is started.
     */
    void onayla(){
        try{
            // Weight is stored as the raw text, while the piece count is parsed to an int, so e.g.
            // "3" becomes 3 and "3.5" throws and skips the upload.
            ac.gonderiEkleClass.setKg(agirlik.getText().toString());
            ac.gonderiEkleClass.setParcaadet(Integer.parseInt(adet.getText().toString()));
            if(ac.gonderiEkleClass.getIs_sps()){
                // Dimensions are optional: if any one of width, length or height is empty all
                // three are stored as "0_0_0", otherwise joined with underscores, e.g. 30, 20 and
                // 10 give "30_20_10".
                if(en.getText().toString().isEmpty()||boy.getText().toString().isEmpty()||yukseklik.getText().toString().isEmpty()) {
                    ac.gonderiEkleClass.setEn_boy_yukseklik("0_0_0");
                }else{
                    String eb=en.getText().toString()+"_"+boy.getText().toString()+"_"+yukseklik.getText().toString();
                    ac.gonderiEkleClass.setEn_boy_yukseklik(eb);
                }
                ac.gonderiEkleClass.setFaturadegeri(faturadeger.getText().toString());
                ac.gonderiEkleClass.setFaturadoviz(ac.gonderiEkleClass.getFaturadoviz());
                ac.gonderiEkleClass.setSpsicerik(icerik.getText().toString());
            }else{
                // Document shipments get fixed placeholder values for dimensions, invoice value,
                // currency and content, overwriting whatever the spinner or hidden SPS fields
                // held.
                ac.gonderiEkleClass.setEn_boy_yukseklik("0_0_0");
                ac.gonderiEkleClass.setFaturadegeri("0");
                ac.gonderiEkleClass.setFaturadoviz("USD");
                ac.gonderiEkleClass.setSpsicerik("document");
            }
            // The same shared object instance is passed to the uploader, so later changes made on
            // this page also change the object it holds.
            new GonderiEkleYukleyici(getActivity()).execute(new GonderiEkleClass[]{ac.gonderiEkleClass});
        }catch (Exception xx){
        }

    }
}
