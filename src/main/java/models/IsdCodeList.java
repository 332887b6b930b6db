package models;

import java.util.List;

/** isdcodes.json: countries and their dial codes. */
public class IsdCodeList {
    public List<IsdCode> codes;
}
