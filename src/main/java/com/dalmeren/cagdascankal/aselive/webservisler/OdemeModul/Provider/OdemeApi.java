package com.dalmeren.cagdascankal.aselive.webservisler.OdemeModul.Provider;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The payment web API's transport, shared by OdemeKontrol, OdemeModule and OdemeModule3d: the
 * request model goes out as a JSON POST and the reply is read back into the given model with Gson.
 * Blocks on network I/O, so it must run off the main thread.
 */
class OdemeApi {

    static final String baseurl = "https://api.shipping.example/";

    /**
     * Throws on a connection failure or on any status other than 200.
     */
    static <T> T post(String method, Object istek, Class<T> cevapTipi) throws IOException {
        Gson gson = new Gson();
        HttpURLConnection conn = (HttpURLConnection) new URL(baseurl + method).openConnection();
        conn.setUseCaches(false);
        conn.addRequestProperty("Content-Type", "application/json; charset=UTF-8");
        conn.setRequestMethod("POST");
        conn.setDoInput(true);
        conn.setDoOutput(true);

        OutputStream os = conn.getOutputStream();
        os.write(gson.toJson(istek).getBytes("UTF-8"));
        os.close();

        if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + conn.getResponseCode());
        }
        BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = br.readLine()) != null) {
            sb.append(line);
        }
        br.close();
        return gson.fromJson(sb.toString(), cevapTipi);
    }
}
