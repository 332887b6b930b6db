package models;

import java.util.List;

/** indiannetworkinfo.json: the Indian mobile number series. */
public class IndianNetworkData {
    public List<IndianNetworkEntry> data;
}
