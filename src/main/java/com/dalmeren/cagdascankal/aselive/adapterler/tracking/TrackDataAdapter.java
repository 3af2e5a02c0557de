/*
 * Shows the event history of one shipment as list rows. Each PodDataTb record becomes an icon
 * picked from its status code, a locale-formatted date and time, and its status text above its
 * city. getView reuses a given row or inflates the template, the list is read by position, and the
 * position serves as the id.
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
import com.dalmeren.cagdascankal.aselive.webservisler.tracking_webservis.model.PodDataTb;

import java.text.DateFormat;
import java.util.List;

public class TrackDataAdapter extends BaseAdapter {
    List<PodDataTb> poddatatb;
    LayoutInflater inflater;
    Context context;
    /**
     * The field starts null, so the given context is always kept. The inflater is obtained from it
     * before the list is stored.
     */
    public TrackDataAdapter(List<PodDataTb> poddatatb, Context context) {
        if (this.context == null){
            this.context = context;
        }
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.poddatatb = poddatatb;
    }

    @Override
    public int getCount() {
        return poddatatb.size();
    }

    @Override
    public Object getItem(int position) {
        return poddatatb.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PodDataTb temp = poddatatb.get(position);
        if (convertView == null){
            convertView = inflater.inflate(R.layout.template_track_data,null);
        }
        ImageView asdsd = (ImageView) convertView.findViewById(R.id.imgtrackdatasi);
        // Codes are matched by substring and the first hit wins, so order matters. "100" is tested
        // before "10", so a value of "100" gets the delivered icon rather than the movement icon.
        // getDurum must not return null.
        if (temp.getDurum().contains("100")){//Teslim edildi
            asdsd.setImageResource(R.mipmap.trc_teslim_edildi);
        }else if(temp.getDurum().contains("98")){//Teslimat kuryesi çıkış yapt.
            asdsd.setImageResource(R.mipmap.trc_teslim_kuryesi_cikis);
        }else if(temp.getDurum().contains("40")){ //(GÇ Teslim alındı)müşteriden malkabul işleminden geçti
            asdsd.setImageResource(R.mipmap.trc_malkabule_alindi);
        }else if(temp.getDurum().contains("35")){ //Karay.varış terminale giriş yapt.
            asdsd.setImageResource(R.mipmap.trc_depoya_getirildi);
        }else if(temp.getDurum().contains("79")){//Gümrükten çekildi
            asdsd.setImageResource(R.mipmap.trc_gumruktencekildi_);
        }else if(temp.getDurum().contains("72")){//Karay. varış terminali
            asdsd.setImageResource(R.mipmap.trc_varisterminal);
        }else if(temp.getDurum().contains("70")){//Taşıma başladı
            asdsd.setImageResource(R.mipmap.trc_tasima_basladi);
        }else if(temp.getDurum().contains("62")){//Karayolunda taşıyıcıya verildi
            asdsd.setImageResource(R.mipmap.trc_depoya_getirildi);
        }else if(temp.getDurum().contains("10")){//Hareket işleminden geçti
            asdsd.setImageResource(R.mipmap.trc_hareketegec);
        }else {
            // Codes 35 and 62, and any code that matches no test, share this depot icon.
            asdsd.setImageResource(R.mipmap.trc_depoya_getirildi);
        }
        TextView lbltrackdatatarih = (TextView) convertView.findViewById(R.id.lbltrackdatatarih);
        TextView lbltrackdataaciklama = (TextView) convertView.findViewById(R.id.lbltrackdataaciklama);
        if (temp.getSdate() != null){
            // The date uses the short date style and the medium time style of the default locale.
            // A missing date shows a dash instead.
            lbltrackdatatarih.setText(
                    DateFormat.getDateTimeInstance(DateFormat.SHORT,DateFormat.MEDIUM).format(
                            temp.getSdate()));
        }else {
            lbltrackdatatarih.setText("-");
        }
        // Status and city go on two lines. A null value is printed as the text "null" by string
        // concatenation.
        lbltrackdataaciklama.setText(temp.getStatus()+"\n"+temp.getScity());
        return convertView;
    }
}
