/*
 * Maps a page index of the calculator's view pager to the fragment shown on that page, reading
 * shared static state from CalculatorActivity.
 */
package com.dalmeren.cagdascankal.aselive.fragments.calculatorfragments;

import android.support.v4.app.Fragment;

import com.dalmeren.cagdascankal.aselive.activityler.CalculatorActivity;
import com.dalmeren.cagdascankal.aselive.webservisler.calculator_webservis.model.HesaplaClass;

public class HolderFragment extends Fragment  {

    public static Fragment newInstace(int phase_number){
        // CalculatorActivity.hesaplaClass must be set before this call, or the check below throws.
        HesaplaClass hesaplaClass= CalculatorActivity.hesaplaClass;
        // When getGondericiSehir() returns -1, swiping on the shared pager is switched off; this
        // method never switches it back on.
        if(hesaplaClass.getGondericiSehir()==-1)
        {
            CalculatorActivity.mviewPager.setPagingEnabled(false);
        }
        // Index 0 gives SayfabirFragment and 1 gives SayfaikiFragment; any other value, negatives
        // included, falls to SayfaucUyariFragment.
        switch (phase_number){
            case 0:
                return new SayfabirFragment();
            case 1:
                return new SayfaikiFragment();
            default:
                return new SayfaucUyariFragment();
        }
    }

}
