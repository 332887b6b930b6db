package models;

import com.google.gson.annotations.SerializedName;

/** One country with its dial code, e.g. "+49". */
public class IsdCode {
    public String country;
    @SerializedName("dial_code")
    public String dialCode;
}
