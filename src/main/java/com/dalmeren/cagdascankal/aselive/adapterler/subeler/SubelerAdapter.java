/*
 * Binds a list of branch records to list rows, each showing the branch picture, address, phone,
 * fax and e-mail under a title and four field labels picked by the language code that CagdasTools
 * reports. getView reuses a recycled row or inflates the template, fills it from the record at
 * that position, and calls imageresult to load the picture from the record's address. The list is
 * read by position in getCount, getItem and getView, and the position also serves as the item id.
 */
package com.dalmeren.cagdascankal.aselive.adapterler.subeler;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.databaseler.subeler.model.SubelerTb;
import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.util.GlobalModel.BitMapResponse;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

public class SubelerAdapter extends BaseAdapter {
    List<SubelerTb> liste;
    Context context;
    LayoutInflater inflater;
    CagdasTools cagdasTools;
    /**
     * The field is still null when the constructor runs, so the argument is always stored. The
     * helper and the inflater are then built from it, so a null context fails here.
     */
    public SubelerAdapter(List<SubelerTb> liste,Context context){
        if (this.context == null){
            this.context = context;
        }
        cagdasTools = new CagdasTools(this.context);
        // The caller's list is held as given, not copied.
        this.liste = liste;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        return liste.size();
    }

    @Override
    public Object getItem(int position) {
        return  liste.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SubelerTb temp = liste.get(position);
        if (convertView == null){
            // A passed-in convertView is reused as is. Inflating with a null parent means no
            // parent layout parameters are applied to the row's root.
            convertView = inflater.inflate(R.layout.subelerlistesitemp,null);
        }
        // Every child view is looked up again on each bind, since no holder is attached to the
        // row.
        TextView subebaslik = (TextView) convertView.findViewById(R.id.lblsubebaslik);
        TextView lblsubeadress = (TextView) convertView.findViewById(R.id.lblsubeadress);
        TextView subeadres = (TextView) convertView.findViewById(R.id.txtsubeleradres);
        TextView lblsubelertel = (TextView) convertView.findViewById(R.id.lblsubelertel);
        TextView subetel = (TextView) convertView.findViewById(R.id.txtsubetelefon);
        TextView lblsubefax = (TextView) convertView.findViewById(R.id.lblsubefax);
        TextView subefax = (TextView) convertView.findViewById(R.id.txtsubefax);
        TextView lblsubeeposta = (TextView) convertView.findViewById(R.id.lblsubeeposta);
        TextView subeeposta = (TextView) convertView.findViewById(R.id.txtepostasube);
        ImageView officeimg = (ImageView) convertView.findViewById(R.id.ofisresimlerisube);
        // The picture is downloaded on the calling thread each time the row is bound, and nothing
        // is cached. An empty or null address skips the download. A recycled row first drops the
        // picture of the branch it showed before.
        officeimg.setImageDrawable(null);
        if (!TextUtils.isEmpty(temp.getResim())){
            BitMapResponse bitMapResponse = imageresult(temp.getResim());
            if (bitMapResponse.getSuccess()){
                officeimg.setImageBitmap(bitMapResponse.getData());
            }
        }
        subeadres.setText(temp.getAdres());
        subetel.setText(temp.getTelefon());
        subefax.setText(temp.getFax());
        subeeposta.setText(temp.getEmail());
        // The language is tested by substring. A value containing "tr" takes the Turkish branch
        // even if it also contains "ru", and a value with neither falls through to English. DilOku
        // is called a second time for the "ru" test.
        if (cagdasTools.DilOku().contains("tr")) {
            subebaslik.setText(temp.getSubeAdTr());
            lblsubeadress.setText(context.getResources().getString(R.string.adres_tr));
            lblsubelertel.setText(context.getResources().getString(R.string.telefon_tr));
            lblsubefax.setText(context.getResources().getString(R.string.fax_tr));
            lblsubeeposta.setText(context.getResources().getString(R.string.eposta_tr));
        }else if (cagdasTools.DilOku().contains("ru")) {
            // Russian rows pair the English branch name with Russian labels.
            subebaslik.setText(temp.getSubeAdiEn());
            lblsubeadress.setText(context.getResources().getString(R.string.adres_ru));
            lblsubelertel.setText(context.getResources().getString(R.string.telefon_ru));
            lblsubefax.setText(context.getResources().getString(R.string.fax_ru));
            lblsubeeposta.setText(context.getResources().getString(R.string.eposta_ru));
        } else {
            subebaslik.setText(temp.getSubeAdiEn());
            lblsubeadress.setText(context.getResources().getString(R.string.adres_en));
            lblsubelertel.setText(context.getResources().getString(R.string.telefon_en));
            lblsubefax.setText(context.getResources().getString(R.string.fax_en));
            lblsubeeposta.setText(context.getResources().getString(R.string.eposta_en));
        }
        return convertView;
    }

    /**
     * Opens a stream to the address, decodes it into a Bitmap and closes the stream. Any
     * exception, such as a malformed address or a failed connection, is caught and returned as
     * success false with the exception's message, so getView leaves the already cleared image
     * empty. A stream the decoder cannot read yields a null bitmap but still reports success with
     * "Ok".
     */
    private BitMapResponse imageresult(String url) {
        BitMapResponse result = new BitMapResponse();
        try {
            InputStream akis = new URL(url).openStream();
            Bitmap im = BitmapFactory.decodeStream(akis);
            akis.close();
            result.setData(im);
            result.setSuccess(true);
            result.setMessage("Ok");
        }catch (Exception asd){
            result.setSuccess(false);
            result.setMessage(asd.getMessage());
        }
        return result;
    }

}
