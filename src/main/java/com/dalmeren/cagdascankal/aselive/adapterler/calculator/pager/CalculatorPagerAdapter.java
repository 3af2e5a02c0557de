/*
 * Feeds a ViewPager four pages, positions 0 to 3, each a HolderFragment built by newInstace with
 * its position; the 4 from getCount bounds the positions getItem receives.
 */
package com.dalmeren.cagdascankal.aselive.adapterler.calculator.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dalmeren.cagdascankal.aselive.fragments.calculatorfragments.HolderFragment;

public class CalculatorPagerAdapter extends FragmentPagerAdapter {

    public CalculatorPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return HolderFragment.newInstace(position);
    }

    @Override
    public int getCount() {
        return 4;
    }


}
