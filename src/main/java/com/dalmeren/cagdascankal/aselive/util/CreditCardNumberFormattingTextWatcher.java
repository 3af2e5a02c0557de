package com.dalmeren.cagdascankal.aselive.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a card number field in groups of four digits with one space between them, e.g.
 * "4111111111111111" becomes "4111 1111 1111 1111". Any character other than a digit is dropped.
 */
public class CreditCardNumberFormattingTextWatcher implements TextWatcher {

    boolean duzenleniyor;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The replace below fires this watcher again; that nested call has nothing to do.
        if (duzenleniyor) {
            return;
        }
        String rakamlar = s.toString().replaceAll("[^0-9]", "");
        StringBuilder gruplu = new StringBuilder();
        for (int i = 0; i < rakamlar.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                gruplu.append(' ');
            }
            gruplu.append(rakamlar.charAt(i));
        }
        if (!gruplu.toString().equals(s.toString())) {
            duzenleniyor = true;
            s.replace(0, s.length(), gruplu);
            duzenleniyor = false;
        }
    }
}
