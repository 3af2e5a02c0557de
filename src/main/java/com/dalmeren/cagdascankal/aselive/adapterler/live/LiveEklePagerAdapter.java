/*
 * Feeds a ViewPager two pages, positions 0 and 1, each a HolderLiveFragment built by newInstace
 * with its position; the 2 from getCount bounds the positions getItem receives.
 */
package com.dalmeren.cagdascankal.aselive.adapterler.live;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dalmeren.cagdascankal.aselive.fragments.livefragments.HolderLiveFragment;

public class LiveEklePagerAdapter extends FragmentPagerAdapter  {

    public LiveEklePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return HolderLiveFragment.newInstace(position);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
