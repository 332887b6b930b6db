package models;

import com.google.gson.annotations.SerializedName;

/** One four-digit series with its telecom circle and operator codes. */
public class IndianNetworkEntry {
    public String series;
    @SerializedName("circle")
    public String regionCode;
    @SerializedName("operator")
    public String operatorCode;
}
