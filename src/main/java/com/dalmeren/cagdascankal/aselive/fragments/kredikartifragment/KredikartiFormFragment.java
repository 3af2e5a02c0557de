/*
 * Shows a card payment form for one order and starts a 3D Secure payment request from it.
 * onCreateView reads the order number, amount and a "gndsno" value from the fragment arguments,
 * binds the fields and wires two buttons. One button starts the card.io scanner, whose result
 * comes back through onActivityResult and fills the number and expiry fields. The other runs
 * ode(), which checks that every field is filled, packs the values into a PostCreditCard and hands
 * them to secure3Dodeme. That method builds a KrediKarti3D and runs KartLoader3d together with the
 * form's WebView.
 */
package com.dalmeren.cagdascankal.aselive.fragments.kredikartifragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.util.CreditCardNumberFormattingTextWatcher;
import com.dalmeren.cagdascankal.aselive.util.postkk.PostCreditCard;
import com.dalmeren.cagdascankal.aselive.webservisler.OdemeModul.Model.KrediKarti;
import com.dalmeren.cagdascankal.aselive.webservisler.OdemeModul.Model.KrediKarti3D;
import com.dalmeren.cagdascankal.aselive.yukleyiciler.kredikartiyukleyici.KartLoader3d;
import com.dalmeren.cagdascankal.aselive.yukleyiciler.kredikartiyukleyici.kartloader;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

public class KredikartiFormFragment extends Fragment {

    public KredikartiFormFragment() {
    }
    private int MY_SCAN_REQUEST_CODE = 999; // arbitrary int
    EditText Ay;
    EditText Yil;
    EditText kartno;
    EditText CCV2;
    EditText adsoyad;
    Toolbar tt;
    WebView webbrow;
    /**
     * These three are set from the arguments in onCreateView and passed unchanged into every
     * payment request.
     */
    String SiparisNo;
    String Tutar;
    String Gnd_sno;
    Button KartOku;
    Button odebtn;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            CreditCard scanResult = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);

            // kart kredi bilgileri
         String resultDisplayStr =  scanResult.cardNumber;
            String ay = String.valueOf(scanResult.expiryMonth);
            String yil = String.valueOf(scanResult.expiryYear);
            // Keeps the 3rd and 4th characters of the four-digit year, e.g. 2027 becomes "27", to
            // match the two-digit year field.
            yil =yil.substring(2,4);
            kartno.setText(resultDisplayStr);
            Ay.setText(ay);
            Yil.setText(yil);
            // Builds a readable summary of the scan; the CVV itself is only described by its
            // length.
            String    resultDisplayStr2 = "Card Number: " + scanResult.getLastFourDigitsOfCardNumber() + "\n";
            if (scanResult.isExpiryValid()) {
                resultDisplayStr2 += "Expiration Date: " + scanResult.expiryMonth + "/" + scanResult.expiryYear + "\n";
            }

            if (scanResult.cvv != null) {
                // Never log or display a CVV
                resultDisplayStr2 += "CVV has " + scanResult.cvv.length() + " digits.\n";
            }

            if (scanResult.postalCode != null) {
                resultDisplayStr2 += "Postal Code: " + scanResult.postalCode + "\n";
            }
            if (scanResult.cardholderName != null) {
                resultDisplayStr2 += "Cardholder Name : " + scanResult.cardholderName + "\n";
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.kredikartform, container, false);
             KartOku=(Button) rootView.findViewById(R.id.btnkartoku);
       KartOku.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               KartOku();
           }
       });
        odebtn=(Button) rootView.findViewById(R.id.btnode);
        odebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ode();
            }
        });
        // getArguments() must be set before the view is created, or this line throws.
        SiparisNo= this.getArguments().getString("siparisno");
        Tutar=this.getArguments().getString("tutar");
        Gnd_sno=this.getArguments().getString("gndsno");
        // Same view as kartno below; the watcher formats the card number as it is typed or scanned
        // in.
        EditText creditCard = (EditText) rootView.findViewById(R.id.creditCard);
        creditCard.addTextChangedListener(new CreditCardNumberFormattingTextWatcher());
        Ay=(EditText)rootView.findViewById(R.id.txtMonth);
        Yil=(EditText) rootView.findViewById(R.id.txtyear);
        kartno=(EditText) rootView.findViewById(R.id.creditCard);
        CCV2=(EditText) rootView.findViewById(R.id.txtcv2);
        adsoyad=(EditText) rootView.findViewById(R.id.txtisimsoyisim);
        webbrow=(WebView) rootView.findViewById(R.id.webview);
        (((AppCompatActivity) getActivity()).getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        (((AppCompatActivity) getActivity()).getSupportActionBar()).setDisplayShowHomeEnabled(true);
        return rootView;
    }
    void KartOku(){
        scanCreditCard();
    }
    /**
     * Every empty field sets s to false and overwrites the message, so only the last failing check
     * is shown. For example, with both month and name empty, the name message appears.
     */
    void ode(){
     Boolean s=true;
        String hatamesajı="";
          if(TextUtils.isEmpty(Ay.getText())){
              hatamesajı="Ay Boş Geçilemez";
              s=false;
          }
        if(TextUtils.isEmpty(Yil.getText())){
            hatamesajı="Yil Boş Geçilemez";
            s=false;
        }
        if(TextUtils.isEmpty(kartno.getText()))
        {
            hatamesajı="Kart Numarası Boş Geçilemez";
            s=false;
        }
        if(TextUtils.isEmpty(CCV2.getText()))
        {
            hatamesajı="CCV Boş Geçilemez";
            s=false;
        }
        if(TextUtils.isEmpty(adsoyad.getText()))
        {
            hatamesajı="İsim Soyisim Boş Geçilemez";
            s=false;
        }

        if(s)
        {
            // PostCreditCard is only a carrier between ode() and the payment builders, which copy
            // its fields one by one.
            PostCreditCard kk=new PostCreditCard();
            kk.setAy(Ay.getText().toString());
            kk.setYil(Yil.getText().toString());
            kk.setCVC(CCV2.getText().toString());
            kk.setGndSno(Gnd_sno);
            kk.setKartNo(kartno.getText().toString());
            kk.setTutar(Tutar);
            kk.setSiparisNo(SiparisNo);
            secure3Dodeme(kk);

        }
        else
        {
            Toast.makeText(getActivity(), hatamesajı, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Expiry is required from the scanner. CVV, postal code and cardholder name are not, and
     * manual entry stays available.
     */
    public void scanCreditCard(){
        Intent scanIntent = new Intent(getActivity(), CardIOActivity.class);

        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false);
        scanIntent.putExtra(CardIOActivity.EXTRA_RESTRICT_POSTAL_CODE_TO_NUMERIC_ONLY, false);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CARDHOLDER_NAME, false);
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, false);
        scanIntent.putExtra(CardIOActivity.EXTRA_KEEP_APPLICATION_THEME, false);

        startActivityForResult(scanIntent, MY_SCAN_REQUEST_CODE);
    }

    /**
     * Builds a non-3D KrediKarti from the same fields and runs it through kartloader; ode() does
     * not call this path.
     */
    public void normalodeme(PostCreditCard s){
     KrediKarti kk=new KrediKarti();
        kk.setAy(s.getAy());
        kk.setYil(s.getYil());
        kk.setCCV(s.getCVC());
        kk.setKartNo(s.getKartNo());
        kk.setSiparsino(s.getSiparisNo());
        kk.setTutar(s.getTutar());
        kk.setGndsno(s.getGndSno());
        kartloader loader=new kartloader(getActivity());
        loader.execute(kk);
    }
    public void secure3Dodeme(PostCreditCard s){
       KrediKarti3D kk=new KrediKarti3D();
        kk.setAy(s.getAy());
        kk.setYil(s.getYil());
        // The card type is always set to 1 on this path, whatever number was entered.
        kk.setCardType(1);
        kk.setCCV(s.getCVC());
        kk.setGndsno(s.getGndSno());
        kk.setKartNo(s.getKartNo());
        kk.setSiparsino(s.getSiparisNo());
        kk.setTutar(s.getTutar());
        // The loader gets the form's WebView along with the request and runs asynchronously
        // through execute.
        KartLoader3d loader=new KartLoader3d(getContext(),webbrow);
        loader.execute(kk);

    }

}
