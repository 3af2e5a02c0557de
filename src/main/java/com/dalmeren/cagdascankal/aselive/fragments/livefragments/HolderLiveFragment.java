/*
 * Picks the page fragment for a pager position: position 0 gets a new LiveEkleSayfabir, and every
 * other position, negative ones included, gets a new LiveEkleSayfaiki.
 */
package com.dalmeren.cagdascankal.aselive.fragments.livefragments;

import android.support.v4.app.Fragment;

public class HolderLiveFragment extends Fragment {


    public static Fragment newInstace(int position){
        if(position == 0){
            LiveEkleSayfabir ekleSayfabir = new LiveEkleSayfabir();
            return ekleSayfabir;
        }
        else{
            LiveEkleSayfaiki ekleSayfaiki = new LiveEkleSayfaiki();
            return ekleSayfaiki;
        }
    }

}
