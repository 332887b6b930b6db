package isdcodes;

/** One ISD code row: the country and its dialling code. */
public class CountryItem {
    public String country;
    public String isdCode;
}
