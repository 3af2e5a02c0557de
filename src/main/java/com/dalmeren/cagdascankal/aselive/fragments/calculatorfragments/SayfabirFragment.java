/*
 * Runs the first calculator page, where the user picks sender and receiver countries and cities
 * from four spinners and presses one of two image buttons, numune or dokuman. Each choice is
 * written into the static CalculatorActivity.hesaplaClass, which all calculator pages share.
 * onActivityCreated first translates the texts and gives the city spinners a placeholder row. It
 * then fills the country spinners through datalariyukle, attaches every listener in Actionlar, and
 * finally preselects the sender country from the device locale. Choosing a country starts a
 * SehirLoader or SehirLoaderAlici for that country's serial. The calculate button runs hesapla,
 * which starts HesapmakinesiLoader once the required fields are set.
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
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.activityler.CalculatorActivity;
import com.dalmeren.cagdascankal.aselive.databaseler.ulkesehir.model.SehirTb;
import com.dalmeren.cagdascankal.aselive.databaseler.ulkesehir.model.UlkeTb;
import com.dalmeren.cagdascankal.aselive.databaseler.ulkesehir.provider.SehirProvider;
import com.dalmeren.cagdascankal.aselive.databaseler.ulkesehir.provider.UlkeProvider;
import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.webservisler.calculator_webservis.model.HesaplaClass;
import com.dalmeren.cagdascankal.aselive.yukleyiciler.calculator.HesapmakinesiLoader;
import com.dalmeren.cagdascankal.aselive.yukleyiciler.ulkesehir.SehirLoader;
import com.dalmeren.cagdascankal.aselive.yukleyiciler.ulkesehir.SehirLoaderAlici;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SayfabirFragment extends Fragment {
    /**
     * Root view returned by onCreateView; both city loaders receive it along with the country
     * serial.
     */
    View viewd;
    SehirProvider sehirprovider;
    UlkeProvider ulkeprovider;
    Spinner aliciUlkespn, aliciSehirspn,gonderenulkspn,gonderenSehirspn;
    SehirLoader loaderd;
    SehirLoaderAlici Aliciloaderd;
    Button btnteklifal;
    CagdasTools cagdasTools;
    TextView lblgonderici,lblalici;

    ImageButton btnimagenumune, btnimagedokuman;

    /**
     * Display names captured by the four spinner listeners; only hesapla reads them, to build the
     * "country / city" summary labels.
     */
    String Gonderenulkead,Gonderensehirad,Aliciulkead,Alicisehirad;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching here too would fail when the view is added a second time.
        viewd =inflater.inflate(R.layout.calcilksayfa,container,false);
        return viewd;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        cagdasTools = new CagdasTools(getActivity());
        sehirprovider = new SehirProvider(getActivity());
        ulkeprovider = new UlkeProvider(getActivity());

        // setPagingEnabled(false) is called on the activity's static mviewPager, which every
        // calculator page shares; SayfaikiFragment later changes pages with setCurrentItem.
        CalculatorActivity.mviewPager.setPagingEnabled(false);
        // Views are found through the activity rather than viewd; by onActivityCreated this
        // fragment's view is already part of the activity hierarchy, so its ids resolve there.
        btnteklifal = (Button)getActivity().findViewById(R.id.btnteklif);
        lblgonderici = (TextView)getActivity().findViewById(R.id.lblclcbirgonderici);
        lblalici = (TextView)getActivity().findViewById(R.id.lblclcbiralici);

        gonderenulkspn = (Spinner)getActivity().findViewById(R.id.clcspngonderenulke);
        gonderenSehirspn = (Spinner)getActivity().findViewById(R.id.clcspngonderensehir);
        btnimagedokuman = (ImageButton)getActivity().findViewById(R.id.imgbtndokuman);
        btnimagenumune = (ImageButton)getActivity().findViewById(R.id.imgbtnnumune);
        aliciUlkespn = (Spinner)getActivity().findViewById(R.id.clcspnaliciulke);
        aliciSehirspn = (Spinner)getActivity().findViewById(R.id.clcspnalicisehir);

        List<SehirTb> gelenlistd = new ArrayList<SehirTb>();

        // Language order matters: DilOku is tested for "tr" first, then "ru", and anything else
        // gets the English resources. Each branch builds the same placeholder row and differs only
        // in its texts and button images.
        if (cagdasTools.DilOku().contains("tr"))
        {
            // Placeholder city row with serial -1. While a city spinner shows it, the listener
            // stores -1 in hesaplaClass, which hesapla reads as "no city chosen".
            SehirTb std = new SehirTb(getActivity());
            std.setShr_sno(-1);
            std.setShr_kod("-1");
            std.setUlke_sno(-1);
            std.setSehirAdTr(getActivity().getResources().getString(R.string.sehirsec_tr));
            std.setSehirAdEn(getActivity().getResources().getString(R.string.sehirsec_tr));
            gelenlistd.add(std);

            lblalici.setText(getActivity().getResources().getString(R.string.alici_tr));
            lblgonderici.setText(getActivity().getResources().getString(R.string.gonderici_tr));
            btnteklifal.setText(getActivity().getResources().getString(R.string.hesapla_tr));

            btnimagenumune.setImageResource(R.mipmap.numunebtngr);
            btnimagedokuman.setImageResource(R.mipmap.dokumanbtngrn);

        }
        else if (cagdasTools.DilOku().contains("ru"))
        {
            SehirTb std = new SehirTb(getActivity());
            std.setShr_sno(-1);
            std.setShr_kod("-1");
            std.setUlke_sno(-1);
            std.setSehirAdTr(getActivity().getResources().getString(R.string.sehirsec_ru));
            std.setSehirAdEn(getActivity().getResources().getString(R.string.sehirsec_ru));
            gelenlistd.add(std);

            lblalici.setText(getActivity().getResources().getString(R.string.alici_ru));
            lblgonderici.setText(getActivity().getResources().getString(R.string.gonderici_ru));
            btnteklifal.setText(getActivity().getResources().getString(R.string.hesapla_ru));
            btnimagenumune.setImageResource(R.mipmap.samplebtnrurgr);
            btnimagedokuman.setImageResource(R.mipmap.dokumanrubtngrn);
        }
        else {
            SehirTb std = new SehirTb(getActivity());
            std.setShr_sno(-1);
            std.setShr_kod("-1");
            std.setUlke_sno(-1);
            std.setSehirAdTr(getActivity().getResources().getString(R.string.sehirsec_en));
            std.setSehirAdEn(getActivity().getResources().getString(R.string.sehirsec_en));
            gelenlistd.add(std);

            lblalici.setText(getActivity().getResources().getString(R.string.alici_en));
            lblgonderici.setText(getActivity().getResources().getString(R.string.gonderici_en));
            btnteklifal.setText(getActivity().getResources().getString(R.string.hesapla_en));
            btnimagenumune.setImageResource(R.mipmap.samplebtngr);
            btnimagedokuman.setImageResource(R.mipmap.documentbtngrn);
        }
        // One adapter backs both city spinners, so both start with the same single placeholder row
        // until a loader supplies real cities.
        gonderenSehirspn.setAdapter(null);
        ArrayAdapter<SehirTb> dataAdapterd = new ArrayAdapter<SehirTb>(getActivity(),android.R.layout.simple_spinner_dropdown_item,gelenlistd);
        dataAdapterd.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        gonderenSehirspn.setAdapter(dataAdapterd);

        aliciSehirspn.setAdapter(null);
        aliciSehirspn.setAdapter(dataAdapterd);

        // Order matters. The country spinners need their adapter before Actionlar attaches
        // listeners, and the listeners must exist before the setSelection call below so that the
        // preselected country triggers its city load.
        datalariyukle();
        Actionlar();

        // The locale's country code, for example "TR", is looked up in the country table. The
        // returned row's getId() is used directly as the spinner position, where position 0 is the
        // placeholder, so an id of 5 selects the sixth row.
        Locale current = getContext().getResources().getConfiguration().locale;
        String location = current.getCountry();

        UlkeTb tdm = ulkeprovider.UlkeleriCeksnoyagore(location);
        gonderenulkspn.setSelection(tdm.getId());
    }

    /**
     * Starts the calculation only when the sender city, receiver city and receiver country all
     * differ from -1 and isSecildi is true, which needs a press on numune or dokuman. Otherwise
     * the click does nothing.
     */
    void hesapla(){
        if (CalculatorActivity.hesaplaClass.getGondericiSehir()  != -1 && CalculatorActivity.hesaplaClass.getAliciSehir() != -1 && CalculatorActivity.hesaplaClass.getAliciUlke() != -1
                &&CalculatorActivity.hesaplaClass.getAliciUlke() != -1 && CalculatorActivity.hesaplaClass.getGondericiSehir() != -1 && CalculatorActivity.hesaplaClass.isSecildi())
        {
            // The summaries are written before the loader starts; for example, Aliciulkead
            // "Germany" and Alicisehirad "Berlin" give "Germany / Berlin". A name stays null if
            // its listener has not fired.
            TextView aliciulke = (TextView)getActivity().findViewById(R.id.lblclcalici);
            TextView gondericiulke = (TextView)getActivity().findViewById(R.id.lblclcikincigonderen);

            aliciulke.setText(Aliciulkead+" / "+Alicisehirad);
            gondericiulke.setText(Gonderenulkead+" / "+Gonderensehirad);

            // A local loader separate from the loaderd field, handed the shared hesaplaClass that
            // the listeners have filled.
            HesapmakinesiLoader loaderd = new HesapmakinesiLoader(getActivity());
            loaderd.execute(CalculatorActivity.hesaplaClass);
        }
    }

    private void Actionlar()
    {
        // Any exception during wiring is swallowed, and every listener after the failing statement
        // is then never attached.
        try
        {
            btnteklifal.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    hesapla();
                }
            });

            btnimagenumune.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The pressed numune button gets its "rd" image, and dokuman is reset to the
                    // image set in onActivityCreated for the same language. The dokuman listener
                    // does the mirror swap, so a press always leaves the two buttons in opposite
                    // states.
                    if (cagdasTools.DilOku().contains("tr"))
                    {
                        btnimagenumune.setImageResource(R.mipmap.numunebtnrd);
                        btnimagedokuman.setImageResource(R.mipmap.dokumanbtngrn);
                    }
                    else if (cagdasTools.DilOku().contains("ru"))
                    {
                        btnimagenumune.setImageResource(R.mipmap.samplebtnrurd);
                        btnimagedokuman.setImageResource(R.mipmap.dokumanrubtngrn);
                    }
                    else{
                        btnimagenumune.setImageResource(R.mipmap.samplebtnrd);
                        btnimagedokuman.setImageResource(R.mipmap.documentbtngrn);
                    }
                    // setSecildi(true) satisfies hesapla's last condition; set_Sps records true
                    // for numune, while the dokuman button writes false.
                    CalculatorActivity.hesaplaClass.setSecildi(true);
                    CalculatorActivity.hesaplaClass.set_Sps(true);

                }
            });

            btnimagedokuman.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                   if (cagdasTools.DilOku().contains("tr"))
                    {
                        btnimagenumune.setImageResource(R.mipmap.numunebtngr);
                        btnimagedokuman.setImageResource(R.mipmap.dokumanbtnrd);
                    }
                    else if (cagdasTools.DilOku().contains("ru"))
                   {
                       btnimagenumune.setImageResource(R.mipmap.samplebtnrurgr);
                       btnimagedokuman.setImageResource(R.mipmap.dokumanrubtnrd);
                   }
                    else{
                        btnimagenumune.setImageResource(R.mipmap.samplebtngr);
                        btnimagedokuman.setImageResource(R.mipmap.documentbtnrd);
                    }
                    // Same gate as the numune button, but set_Sps(false) marks the dokuman choice.
                    CalculatorActivity.hesaplaClass.setSecildi(true);
                    CalculatorActivity.hesaplaClass.set_Sps(false);
                }
            });

            gonderenulkspn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // getSelectedItem returns the adapter's own row, including the placeholder at
                    // position 0 with serial -1.
                    UlkeTb std = (UlkeTb)adapterView.getSelectedItem();
                    Gonderenulkead=std.getUlkeAdTr();
                    // For the placeholder row there is no city load, and hesaplaClass keeps
                    // whatever sender country it held before.
                    if(std.getUlke_sno()!=-1){
                        String u = String.valueOf(std.getUlke_sno());
                        Sehirgetirgonderici(std.getUlke_sno());
                        CalculatorActivity.hesaplaClass.setGondericiUlke(std.getUlke_sno());
                    }

                    // getSelectedView can return null when no row view exists yet; the catch
                    // swallows that exception so the selection above is still recorded.
                    try{

                        TextView selectedText2 = (TextView) gonderenulkspn.getSelectedView();
                        selectedText2.setTextColor(Color.BLACK);
                    }
                    catch (Exception ex){

                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {}
            });

            // Same flow as the sender country listener, but the cities come through
            // Sehirgetiralici and the serial goes to setAliciUlke.
            aliciUlkespn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    UlkeTb std = (UlkeTb)adapterView.getSelectedItem();
                    Aliciulkead=std.getUlkeAdTr();
                    if(std.getUlke_sno()!=-1){
                        String u = String.valueOf(std.getUlke_sno());
                        Sehirgetiralici(std.getUlke_sno());
                        CalculatorActivity.hesaplaClass.setAliciUlke(std.getUlke_sno());
                    }
                    try{

                        TextView selectedText = (TextView) aliciUlkespn.getSelectedView();
                        selectedText.setTextColor(Color.BLACK);
                    }
                    catch (Exception ex){

                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {}
            });
            gonderenSehirspn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Unlike the country listeners, this stores the placeholder's -1 too, so
                    // choosing the placeholder again clears the sender city and blocks hesapla.
                    SehirTb std = (SehirTb)adapterView.getSelectedItem();
                    Gonderensehirad=std.getSehirAdTr();
                    CalculatorActivity.hesaplaClass.setGondericiSehir(std.getShr_sno());

                    try{

                        TextView selectedText2 = (TextView) gonderenSehirspn.getSelectedView();
                        selectedText2.setTextColor(Color.BLACK);
                    }
                    catch (Exception ex){

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            aliciSehirspn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Mirror of the sender city listener; a -1 stored here also keeps hesapla from
                    // running.
                    SehirTb std = (SehirTb)adapterView.getSelectedItem();
                    Alicisehirad=std.getSehirAdTr();
                    CalculatorActivity.hesaplaClass.setAliciSehir(std.getShr_sno());


                    try{

                        TextView selectedText = (TextView) aliciSehirspn.getSelectedView();
                        selectedText.setTextColor(Color.BLACK);
                    }
                    catch (Exception ex){

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        }
        catch (Exception ex)
        {

        }
    }

    /**
     * Builds the country list: a translated placeholder row with serial -1 at position 0, then
     * every row from UlkeleriCekTumu in the order it returns. For example, 3 countries give 4 rows
     * with the countries at positions 1 to 3.
     */
    void datalariyukle(){
        List<UlkeTb> gelenlistd = new ArrayList<UlkeTb>();

        if (cagdasTools.DilOku().contains("tr"))
        {
            UlkeTb st = new UlkeTb(getActivity());
            st.setUlkeAdTr(getActivity().getString(R.string.ulkesec_tr));
            st.setUlkeAdEn(getActivity().getString(R.string.ulkesec_tr));
            st.setUlke_sno(-1);
            st.setUlke_kod("-1");
            gelenlistd.add(st);

        }
        else if (cagdasTools.DilOku().contains("ru"))
        {
            UlkeTb st = new UlkeTb(getActivity());
            st.setUlkeAdTr(getActivity().getString(R.string.ulkesec_ru));
            st.setUlkeAdEn(getActivity().getString(R.string.ulkesec_ru));
            st.setUlke_sno(-1);
            st.setUlke_kod("-1");
            gelenlistd.add(st);
        }
        else
        {
            UlkeTb st = new UlkeTb(getActivity());
            st.setUlkeAdTr(getActivity().getString(R.string.ulkesec_en));
            st.setUlkeAdEn(getActivity().getString(R.string.ulkesec_en));
            st.setUlke_sno(-1);
            st.setUlke_kod("-1");
            gelenlistd.add(st);
        }
        List<UlkeTb> tumulkeler = ulkeprovider.UlkeleriCekTumu();
        if (tumulkeler.size()!=0){
            for(int i = 0; i<tumulkeler.size();i++) {
                UlkeTb st = (UlkeTb) tumulkeler.get(i);
                gelenlistd.add(st);
            }
        }

        // One adapter serves both country spinners, so they list identical rows and the same
        // position means the same country in each. The getId()-based preselection relies on these
        // positions.
        ArrayAdapter<UlkeTb> dataAdapterd = new ArrayAdapter<UlkeTb>(getActivity(),android.R.layout.simple_spinner_dropdown_item,gelenlistd);
        dataAdapterd.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        aliciUlkespn.setAdapter(dataAdapterd);
        gonderenulkspn.setAdapter(dataAdapterd);

    }

    /**
     * Starts a SehirLoader for the given country serial, passed as decimal text together with the
     * root view. Any exception from creating or starting it is swallowed, so the sender country
     * listener goes on to set the country.
     */
    void Sehirgetirgonderici(int ulkesnod){

        List<SehirTb> gelensunlistd = new ArrayList<SehirTb>();

        SehirTb st = new SehirTb(getActivity());
        st.setShr_sno(-1);
        st.setShr_kod("-1");
        st.setUlke_sno(-1);
        st.setSehirAdTr("Şehir Seç");
        st.setSehirAdEn("Select City");
        gelensunlistd.add(st);
        try{
            loaderd = new SehirLoader(getActivity(),viewd);
            loaderd.execute(String.valueOf(ulkesnod));
        }
        catch (Exception ex){

        }

    }

    /**
     * Receiver counterpart using SehirLoaderAlici. Nothing here catches, so a failure propagates
     * into the aliciUlkespn listener before setAliciUlke runs.
     */
    void Sehirgetiralici(int ulkesnod){

        List<SehirTb> gelensunlistd = new ArrayList<SehirTb>();

        SehirTb st = new SehirTb(getActivity());
        st.setShr_sno(-1);
        st.setShr_kod("-1");
        st.setUlke_sno(-1);
        st.setSehirAdTr("Şehir Seç");
        st.setSehirAdEn("Select City");
        gelensunlistd.add(st);
            Aliciloaderd = new SehirLoaderAlici(getActivity(),viewd);
            Aliciloaderd.execute(String.valueOf(ulkesnod));


    }


}
