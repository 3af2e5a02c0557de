/*
 * Reacts when Firebase issues a new instance ID token. It reads the current token and stores it
 * through CagdasTools. If the user read back locally shows a successful login, it also starts a
 * TokenRefreshYukleyici task with that user.
 */
package com.dalmeren.cagdascankal.aselive.util.FireBase;

import com.dalmeren.cagdascankal.aselive.util.CagdasTools;
import com.dalmeren.cagdascankal.aselive.webservisler.live_webservis.model.UserClass;
import com.dalmeren.cagdascankal.aselive.yukleyiciler.live.TokenRefreshYukleyici;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class FireBaseInstanceIdService extends FirebaseInstanceIdService {
    private static final String REG_TOKEN = "REG_TOKEN";

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        sendRegistrationToServer(refreshedToken);
    }

    private void sendRegistrationToServer(String token) {

        // Store the token locally, and push it to the server if a user is logged in
        CagdasTools ct = new CagdasTools(this);
        ct.FirebaseEkleTokenGuncelle(token);
        UserClass uc = ct.livekullanicioku();
        // getGirisBasarili returns a boxed Boolean, so the null check must come first; unboxing a
        // null here would throw NullPointerException.
        if (uc.getGirisBasarili() != null && uc.getGirisBasarili()) {
            new TokenRefreshYukleyici(this).execute(uc);
        }
    }


}
