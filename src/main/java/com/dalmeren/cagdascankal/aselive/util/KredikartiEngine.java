/*
 * Exposes a single public no-argument method, cardPay, with no return value.
 */
package com.dalmeren.cagdascankal.aselive.util;

public class KredikartiEngine {

    public void cardPay() {
    }
}
