/*
 * Supplies one page as a support-library fragment: it inflates the fragment_calcbir layout without
 * attaching it to the container, and adds no behaviour of its own.
 */
package com.dalmeren.cagdascankal.aselive.fragments.trackfragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalmeren.cagdascankal.aselive.R;

public class PageBir extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_calcbir, container, false);
        return rootView;
    }
}
