/*
 * Adds a Bitmap payload to the message and success flag inherited from BaseModel.
 */
package com.dalmeren.cagdascankal.aselive.util.GlobalModel;

import android.graphics.Bitmap;

public class BitMapResponse extends BaseModel {
    public Bitmap getData() {
        return Data;
    }

    public void setData(Bitmap data) {
        Data = data;
    }

    Bitmap Data;
}
