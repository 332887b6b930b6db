package models;

import com.google.gson.annotations.SerializedName;

/** One prefix (with leading zero, e.g. "0300") and its operator. */
public class PakNetworkEntry {
    public String prefix;
    @SerializedName("operator")
    public String mobileOperator;
}
