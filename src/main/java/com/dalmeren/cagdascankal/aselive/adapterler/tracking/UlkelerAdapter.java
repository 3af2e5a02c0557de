/*
 * Lists countries as rows, each with a flag icon chosen from the country code and a name taken
 * from the Turkish or English field by the language code from CagdasTools. The context is used
 * only in the constructor, to build the helper and the inflater, so it is not kept. The list is
 * read by position, and the position serves as the id.
 */
package com.dalmeren.cagdascankal.aselive.adapterler.tracking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.databaseler.ulkesehir.model.UlkeTb;
import com.dalmeren.cagdascankal.aselive.util.CagdasTools;

import java.util.List;

public class UlkelerAdapter extends BaseAdapter {
    List<UlkeTb> ulkelistesi;
    LayoutInflater inflater;
    CagdasTools cagdasTools;
    /**
     * The list field is null at construction, so the argument is always stored.
     */
    public UlkelerAdapter(List<UlkeTb> ulkelistesi,Context context) {
        if (this.ulkelistesi == null){
            this.ulkelistesi = ulkelistesi;
        }
        cagdasTools = new CagdasTools(context);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return ulkelistesi.size();
    }

    @Override
    public Object getItem(int position) {
        return ulkelistesi.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UlkeTb temp = ulkelistesi.get(position);
        if (convertView == null){
            convertView = inflater.inflate(R.layout.subeulkelerlisttemp,null);
        }
        TextView ulkesubeler = (TextView) convertView.findViewById(R.id.lblulkesubeler);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.imgbayrak);
        // Codes are matched by substring in this fixed order, so any code containing "TR" takes
        // the Turkish flag first. Codes that match none of the tests also fall back to the Turkish
        // flag. getUlke_kod must not return null.
        if (temp.getUlke_kod().contains("TR")){
            imageView.setImageResource(R.mipmap.turkiye_flag_1);
        }else if (temp.getUlke_kod().contains("AZ"))
                imageView.setImageResource(R.mipmap.azerbaijan_flag_1);
        else if (temp.getUlke_kod().contains("KZ"))
            imageView.setImageResource(R.mipmap.kazakistan_flag_1);
        else if (temp.getUlke_kod().contains("KG"))
            imageView.setImageResource(R.mipmap.kirgizistan_flag_1);
        else if (temp.getUlke_kod().contains("GE"))
            imageView.setImageResource(R.mipmap.georgia_flag_1);
        else if (temp.getUlke_kod().contains("UZ"))
            imageView.setImageResource(R.mipmap.ozbekistan_flag_1);
        else if (temp.getUlke_kod().contains("TJ"))
            imageView.setImageResource(R.mipmap.tacikistan_flag_1);
        else if (temp.getUlke_kod().contains("TM"))
                imageView.setImageResource(R.mipmap.turkmenistan_flag_1);
        else {
            imageView.setImageResource(R.mipmap.turkiye_flag_1);
        }
        // Only a language value containing "tr" shows the Turkish name. Russian and every other
        // value show the English name.
        if (cagdasTools.DilOku().contains("tr")) {
            ulkesubeler.setText(temp.getUlkeAdTr());
        }else if (cagdasTools.DilOku().contains("ru")) {
            ulkesubeler.setText(temp.getUlkeAdEn());
        } else {
            ulkesubeler.setText(temp.getUlkeAdEn());
        }

        return convertView;
    }
}
