package com.dalmeren.cagdascankal.aselive.webservisler.OdemeModul.Provider;

import android.content.Context;

import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.webservisler.OdemeModul.Model.KrediKarti3D;
import com.dalmeren.cagdascankal.aselive.webservisler.OdemeModul.Model.ResponseCard3d;

/**
 * 3D Secure card payment through the payment API; on success ResponseData holds the page to show.
 */
public class OdemeModule3d {

    final String Ode3dMethod = "LiveWebApi/api/KrediKartiOde3d";
    Context cnt;
    CagdasTools cagdasTools;

    public OdemeModule3d(Context _cnt) {
        if (cnt == null) {
            cnt = _cnt;
        }
        cagdasTools = new CagdasTools(cnt);
    }

    /**
     * Never null: with no connection, or when anything fails, Basari is false and Message says why.
     */
    public ResponseCard3d Ode(KrediKarti3D kart) {
        ResponseCard3d sonuc = new ResponseCard3d();
        sonuc.setBasari(false);
        try {
            if (cagdasTools.internetKontrol()) {
                sonuc = OdemeApi.post(Ode3dMethod, kart, ResponseCard3d.class);
            } else {
                sonuc.setMessage("internet (Notfound) yok");
            }
        } catch (Exception e) {
            sonuc.setMessage(e.getMessage());
        }
        return sonuc;
    }
}
