package com.welmero.infotech.mobilenumbertracker.IFSC_Fragment;

import androidx.annotation.Keep;

import w7.b_2;

/**
 * Kept whole so code shrinking leaves the class and its field names unchanged.
 */
@Keep
public class BankData {
    @b_2("display_text")
    public String display_text;

    @b_2("value")
    public String value;

    public String getDisplay_text() {
        return display_text;
    }

    public String getValue() {
        return value;
    }
}
