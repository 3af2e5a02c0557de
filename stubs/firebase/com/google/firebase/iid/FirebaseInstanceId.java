package com.google.firebase.iid;

import java.util.UUID;

/**
 * Plain stand-in for Firebase's FirebaseInstanceId: this installation's token, made once at random
 * and returned again after that. No server is involved.
 */
public class FirebaseInstanceId {

    static final FirebaseInstanceId instance = new FirebaseInstanceId();
    String token;

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public synchronized String getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
