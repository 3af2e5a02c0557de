package com.dalmeren.cagdascankal.aselive;

import static org.junit.Assert.assertEquals;

import android.widget.ImageButton;

import com.dalmeren.cagdascankal.aselive.activityler.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void starts() throws Exception {
        StandInServer.baslat();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageButton b = a.findViewById(R.id.btntrackingmain);
        assertEquals(true, b != null);
    }
}
