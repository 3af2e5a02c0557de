/*
 * Fetches office lists from an HTTP API and turns the JSON replies into model objects.
 * ResponseOfice and ResponseOficeCountry each put their parameters in a JSONObject, flatten it
 * into a form-encoded body with getPostDataString, POST it, read the whole reply, take one named
 * array from it and let Gson map each element onto OfisData or UlkeOfisData. Both swallow every
 * exception and return the list they hold, so a caller cannot tell an empty reply from a failure.
 * The calls block on the network, so on Android they must run off the main thread.
 */
package com.dalmeren.cagdascankal.aselive.webservisler.ofisler_webservis.Provider;

import android.content.Context;

import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.webservisler.ofisler_webservis.Model.OfisData;
import com.dalmeren.cagdascankal.aselive.webservisler.ofisler_webservis.Model.UlkeOfisData;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OfislerEngine {

    private CagdasTools cagdasTools;
    private Context cnt;

    final String urlkey = "YOUR_API_KEY";
    final String baseurl = "https://api.shipping.example/";
    final String OfficeMethod = "LiveWebApi/api/Ofis";
    final String UlkeOfisMethod = "LiveWebApi/api/UlkeOfis";

    /**
     * Builds the CagdasTools helper from the given context; ResponseOfice uses its internetKontrol
     * to skip the request when offline.
     */
    public OfislerEngine(Context _cnt) {
        if (cnt == null) {
            cnt = _cnt;
        }
        cagdasTools = new CagdasTools(cnt);
    }



    /**
     * Returns the offices for country key ulksno in language dil. The list is empty, never null,
     * when internetKontrol reports no connection, when the status is not 200, or when an early
     * step throws; a failure inside the loop returns the elements added so far.
     */
    public List<OfisData> ResponseOfice(String ulksno, String dil) {
        List<OfisData> result = new ArrayList<OfisData>();
        OfisData d;
        String gelen = "";
        try {
            if (cagdasTools.internetKontrol()) {
                URL url = new URL(baseurl + OfficeMethod);
                JSONObject pjo = new JSONObject();
                pjo.put("kod", urlkey);
                pjo.put("ulkesno", ulksno);
                pjo.put("dil", dil);

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setUseCaches(false);
                // The body is form-encoded rather than JSON, so this Content-Type must stay in
                // step with getPostDataString.
                conn.addRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                conn.setRequestMethod("POST");
                conn.setDoInput(true);
                conn.setDoOutput(true);

                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(os, "UTF-8"));
                writer.write(getPostDataString(pjo));
                writer.flush();
                writer.close();
                os.close();

                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {

                    BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuffer sb = new StringBuffer("");

                    String line = "";
                    JSONArray kd;
                    // readLine drops the line breaks, so the reply is joined into one string,
                    // which JSON parsing does not mind.
                    while ((line = br.readLine()) != null) {
                        sb.append(line);
                    }
                    br.close();
                    gelen = sb.toString();
                    Gson gs = new Gson();
                    JSONObject js = new JSONObject(gelen);
                    kd = js.getJSONArray("OfisData");

                    for (int i = 0; i < kd.length(); i++) {
                        JSONObject kjs = kd.getJSONObject(i);
                        // Each element is turned back into text and decoded on its own; keys with
                        // no matching field are ignored and missing keys leave fields null.
                        d = gs.fromJson(kjs.toString(), OfisData.class);
                        result.add(d);
                    }
                }
            }
        } catch (Exception e) {

        }
        return result;
    }


    /**
     * Lists the countries that have offices, in language dil. Unlike ResponseOfice it does not
     * check internetKontrol first; without a connection the request throws and the empty list is
     * returned.
     */
    public List<UlkeOfisData> ResponseOficeCountry(String dil) {
        List<UlkeOfisData> ldata = new ArrayList<UlkeOfisData>();
        UlkeOfisData ulkedt;
        String gelen = "";
        try {
            URL url = new URL(baseurl + UlkeOfisMethod);
            JSONObject pjo = new JSONObject();
            pjo.put("kod", urlkey);
            pjo.put("dil", dil);

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setUseCaches(false);
            conn.addRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            conn.setRequestMethod("POST");
            conn.setDoInput(true);
            conn.setDoOutput(true);

            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            writer.write(getPostDataString(pjo));
            writer.flush();
            writer.close();
            os.close();

            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {

                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuffer sb = new StringBuffer("");

                String line = "";
                JSONArray kd;
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
                br.close();
                gelen = sb.toString();
                Gson gs = new Gson();
                JSONObject js = new JSONObject(gelen);
                // A reply without a UlkeOfisData array makes getJSONArray throw, which also ends
                // in an empty list.
                kd = js.getJSONArray("UlkeOfisData");

                for (int i = 0; i < kd.length(); i++) {
                    JSONObject kjs = kd.getJSONObject(i);
                    ulkedt = gs.fromJson(kjs.toString(), UlkeOfisData.class);
                    ldata.add(ulkedt);
                }
            }
        } catch (Exception e) {

        }
        return ldata;
    }


    /**
     * Joins every key and value as key=value pairs separated by '&', URL-encoding both as UTF-8
     * after toString. For example kod "k" and dil "a b" give kod=k&dil=a+b, since URLEncoder
     * writes a space as '+'. Pair order follows the keys() iterator, and an empty object gives an
     * empty string.
     */
    public String getPostDataString(JSONObject jsonObject) throws Exception {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        Iterator itr = jsonObject.keys();
        while (itr.hasNext()) {
            String key = itr.next().toString();
            Object _value = jsonObject.get(key);
            if (first)
                first = false;
            else
                result.append("&");
            result.append(URLEncoder.encode(key, "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(_value.toString(), "UTF-8"));
        }
        return result.toString();
    }

}
