/*
 * Renders tracking results, one row per shipment, showing its status, destination country, origin
 * country and CWB number, each behind a label. The label texts come from string resources chosen
 * by the language code from CagdasTools, while the CWB prefix is the same in every language.
 * getView reuses a row passed back by the list view or inflates the template, and the position
 * serves as the id.
 */
package com.dalmeren.cagdascankal.aselive.adapterler.tracking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.webservisler.tracking_webservis.model.TrackDataTb;

import java.util.List;

public class TrackingListAdapter extends BaseAdapter {
    List<TrackDataTb> verilistesi;
    Context context;
    LayoutInflater inflater;
    CagdasTools cagdasTools;

    /**
     * The context is kept for the string lookups in getView. The list is stored only when it has
     * at least one element.
     */
    public TrackingListAdapter(List<TrackDataTb> verilistesi, Context context) {
        this.context = context;
        if (verilistesi.size() != 0){
            this.verilistesi = verilistesi;
        }
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        cagdasTools = new CagdasTools(this.context);
    }

    @Override
    public int getCount() {
        return verilistesi.size();
    }

    @Override
    public Object getItem(int position) {
        return verilistesi.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TrackDataTb temp = verilistesi.get(position);
        if (convertView == null){
            convertView = inflater.inflate(R.layout.tracking_liste_sablon,null);
        }
        TextView lblstatustrack = (TextView) convertView.findViewById(R.id.lblstatustrack);
        TextView lbldestinationcountrytrack = (TextView) convertView.findViewById(R.id.lbldestinationcountrytrack);
        TextView lblorgincountrytrack = (TextView) convertView.findViewById(R.id.lblorigincountrytrack);
        TextView lblcwbtrack = (TextView) convertView.findViewById(R.id.lblcwbtrack);
        // The language is matched by substring. "tr" wins when both "tr" and "ru" appear, and any
        // other value gets the English labels. Each label is the resource text, a colon and a
        // space, then the record's value, and a null value prints as "null".
        if (cagdasTools.DilOku().contains("tr")) {
            lblstatustrack.setText(context.getResources().getString(R.string.trackstatus_tr)+": "+temp.getStatus());
            lbldestinationcountrytrack.setText(context.getResources().getString(R.string.trackdest_tr)+": "+temp.getDestinationCountry());
            lblorgincountrytrack.setText(context.getResources().getString(R.string.trackorgin_tr)+": "+temp.getOriginalCountry());
            lblcwbtrack.setText("CWB: "+temp.getCwb());
        }else if (cagdasTools.DilOku().contains("ru")) {
            lblstatustrack.setText(context.getResources().getString(R.string.trackstatus_ru)+": "+temp.getStatus());
            lbldestinationcountrytrack.setText(context.getResources().getString(R.string.trackdest_ru)+": "+temp.getDestinationCountry());
            lblorgincountrytrack.setText(context.getResources().getString(R.string.trackorgin_ru)+": "+temp.getOriginalCountry());
            lblcwbtrack.setText("CWB: "+temp.getCwb());
        } else {
            lblstatustrack.setText(context.getResources().getString(R.string.trackstatus_en)+": "+temp.getStatus());
            lbldestinationcountrytrack.setText(context.getResources().getString(R.string.trackdest_en)+": "+temp.getDestinationCountry());
            lblorgincountrytrack.setText(context.getResources().getString(R.string.trackorgin_en)+": "+temp.getOriginalCountry());
            lblcwbtrack.setText("CWB: "+temp.getCwb());
        }
        return convertView;
    }

    @Override
    public CharSequence[] getAutofillOptions() {
        return new CharSequence[0];
    }
}
