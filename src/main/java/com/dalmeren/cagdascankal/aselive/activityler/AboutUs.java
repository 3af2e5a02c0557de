/*
 * Shows an about screen whose toolbar title and brochure HTML text follow the stored language. The
 * text is made linkable, and tapping it opens a brochure web page. onCreate sets up every view
 * before calling Actionlari, so the click listener always finds txtlink already bound.
 */
package com.dalmeren.cagdascankal.aselive.activityler;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import com.dalmeren.cagdascankal.aselive.R;
import com.dalmeren.cagdascankal.aselive.util.CagdasTools;

public class AboutUs extends AppCompatActivity {
    TextView txthakkimizda,txtlink;
    CagdasTools cagdasTools;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        cagdasTools = new CagdasTools(this);

        txtlink = (TextView)findViewById(R.id.aboutbrosur);
        txthakkimizda = (TextView)findViewById(R.id.lblabouthakkimizda);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbaraboutus);
        toolbar.setBackgroundColor(Color.parseColor("#DE0201"));
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));

        // The language test is an ordered substring match, so a value containing both "tr" and
        // "ru" takes the Turkish branch. Russian reuses the English brochure string.
        if(cagdasTools.DilOku().contains("tr"))
        {
            toolbar.setTitle("Hakkımızda");
            txtlink.setText(Html.fromHtml(getResources().getString(R.string.brosurtr)));
        }
        else if(cagdasTools.DilOku().contains("ru"))
        {
            toolbar.setTitle("Экспресс доставка по Казахстану");
            txtlink.setText(Html.fromHtml(getResources().getString(R.string.brosuren)));
        }
        else
        {
            toolbar.setTitle("About Us");
            txtlink.setText(Html.fromHtml(getResources().getString(R.string.brosuren)));
        }
        // Linkify and LinkMovementMethod run after setText because they act on the text already
        // set; the movement method is what lets the link spans respond to taps.
        Linkify.addLinks(txtlink, Linkify.ALL);
        txtlink.setMovementMethod(LinkMovementMethod.getInstance());


        setSupportActionBar(toolbar);
        // These calls come after setSupportActionBar so they configure this toolbar as the action
        // bar; onSupportNavigateUp handles the up arrow they show.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Actionlari();
    }

    /**
     * Uses the same language order as onCreate: only "tr" gets its own page, while "ru" and every
     * other value open the English one.
     */
    void brosuruac() {
        if (cagdasTools.DilOku().contains("tr")) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://online.courier-company.example/brochure/tr/")));
        } else if (cagdasTools.DilOku().contains("ru")) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://online.courier-company.example/brochure/en/")));
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://online.courier-company.example/brochure/en/")));

        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void Actionlari() {
        txtlink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brosuruac();
            }
        });
    }
}
