package com.dalmeren.cagdascankal.aselive.webservisler.OdemeModul.Provider;

import android.content.Context;

import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.webservisler.OdemeModul.Model.KrediKarti;
import com.dalmeren.cagdascankal.aselive.webservisler.OdemeModul.Model.ResponseCard;

/**
 * Plain (non-3D) card payment through the payment API.
 */
public class OdemeModule {

    final String OdeMethod = "LiveWebApi/api/KrediKartiOde";
    Context cnt;
    CagdasTools cagdasTools;

    public OdemeModule(Context _cnt) {
        if (cnt == null) {
            cnt = _cnt;
        }
        cagdasTools = new CagdasTools(cnt);
    }

    /**
     * Never null: with no connection, or when anything fails, Basari is false and Message says why.
     */
    public ResponseCard Ode(KrediKarti kart) {
        ResponseCard sonuc = new ResponseCard();
        sonuc.setBasari(false);
        try {
            if (cagdasTools.internetKontrol()) {
                sonuc = OdemeApi.post(OdeMethod, kart, ResponseCard.class);
            } else {
                sonuc.setMessage("internet (Notfound) yok");
            }
        } catch (Exception e) {
            sonuc.setMessage(e.getMessage());
        }
        return sonuc;
    }
}
