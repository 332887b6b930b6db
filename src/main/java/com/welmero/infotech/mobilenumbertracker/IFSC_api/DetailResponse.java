/*
 * Gson model for a single-branch reply. The payload's snake_case JSON keys map onto short field
 * names. IFSCDetailsActivity reads success first and then copies the eight bank fields into its
 * views.
 */
package com.welmero.infotech.mobilenumbertracker.IFSC_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class DetailResponse {

    public DetailResponse.DetailPayload response;

    public DetailResponse.DetailPayload getResponse() {
        return response;
    }

    public static final class DetailPayload {

        @SerializedName("message")
        public String message;

        /**
         * The detail screen treats 1 as found, and any other value makes it show the message.
         */
        @SerializedName("success")
        public Integer success;

        @SerializedName("bank_name")
        public String bankName;

        @SerializedName("bank_branch")
        public String branch;

        @SerializedName("bank_address")
        public String address;

        @SerializedName("bank_city")
        public String city;

        @SerializedName("bank_district")
        public String district;

        @SerializedName("bank_state")
        public String state;

        @SerializedName("bank_ifsc")
        public String ifsc;

        @SerializedName("bank_micr")
        public String micr;
    }
}
