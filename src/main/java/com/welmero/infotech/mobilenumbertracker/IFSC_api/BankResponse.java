/*
 * Gson model for the list replies. The "responseData" array maps to data as BankData items,
 * alongside a message and a success flag.
 */
package com.welmero.infotech.mobilenumbertracker.IFSC_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.welmero.infotech.mobilenumbertracker.IFSC_Fragment.BankData;

import java.util.List;

@Keep
public class BankResponse {

    public BankListPayload response;

    public BankListPayload getResponse() {
        return response;
    }

    public static final class BankListPayload {

        @SerializedName("message")
        public String message;

        @SerializedName("success")
        public Integer success;

        /**
         * The JSON key differs from the field name, so renaming this field needs the annotation
         * kept.
         */
        @SerializedName("responseData")
        public List<BankData> data;
    }

}
