/*
 * Gson model for one list record, read from the JSON keys display_text and value; the list screens
 * show the first and keep the second beside it.
 */
package com.welmero.infotech.mobilenumbertracker.IFSC_Fragment;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class BankData {
    @SerializedName("display_text")
    public String display_text;

    @SerializedName("value")
    public String value;

    public String getDisplay_text() {
        return display_text;
    }

    public String getValue() {
        return value;
    }
}
