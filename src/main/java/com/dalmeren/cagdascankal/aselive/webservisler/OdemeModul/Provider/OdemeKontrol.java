package com.dalmeren.cagdascankal.aselive.webservisler.OdemeModul.Provider;

import android.content.Context;

import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.webservisler.OdemeModul.Model.PesinOdemeControl;
import com.dalmeren.cagdascankal.aselive.webservisler.OdemeModul.Model.PesinOdemePost;

/**
 * Asks the payment API whether a prepaid user's shipment is still waiting for payment.
 */
public class OdemeKontrol {

    final String KontrolMethod = "LiveWebApi/api/PesinOdemeKontrol";
    Context cnt;
    CagdasTools cagdasTools;

    public OdemeKontrol(Context _cnt) {
        if (cnt == null) {
            cnt = _cnt;
        }
        cagdasTools = new CagdasTools(cnt);
    }

    /**
     * Returns null with no connection or when anything fails; BorcKontrolYukleyici then shows
     * nothing.
     */
    public PesinOdemeControl kontrolet(PesinOdemePost post) {
        try {
            if (cagdasTools.internetKontrol()) {
                return OdemeApi.post(KontrolMethod, post, PesinOdemeControl.class);
            }
        } catch (Exception e) {
        }
        return null;
    }
}
