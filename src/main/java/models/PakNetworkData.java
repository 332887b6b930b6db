package models;

import java.util.List;

/** paknetwork.json: Pakistani mobile prefixes. */
public class PakNetworkData {
    public List<PakNetworkEntry> data;
}
