/*
 * Maps the two-letter circle and operator codes from the Indian number series data to display
 * names, each through a fixed switch. An unknown code is returned unchanged, so callers always get
 * a string back for non-null input. A null code throws NullPointerException, because a switch on a
 * String calls hashCode.
 */
package util;

/** Turns the circle and operator codes of indiannetworkinfo.json into names. */
public final class TextFormatter {
    private TextFormatter() {}

    public static String formatRegion(String code) {
        switch (code) {
            case "AP": return "Andhra Pradesh";
            case "DL": return "Delhi";
            case "GJ": return "Gujarat";
            case "KA": return "Karnataka";
            case "KL": return "Kerala";
            case "KO": return "Kolkata";
            case "MH": return "Maharashtra";
            case "MU": return "Mumbai";
            case "TN": return "Tamil Nadu";
            case "UE": return "Uttar Pradesh (East)";
            case "UW": return "Uttar Pradesh (West)";
            // For example, "RJ" has no case here and comes back as "RJ".
            default: return code;
        }
    }

    public static String formatOperator(String code) {
        switch (code) {
            case "AT": return "Airtel";
            case "BS": return "BSNL";
            case "ID": return "Idea";
            case "JO": return "Jio";
            case "MT": return "MTNL";
            case "VF": return "Vodafone";
            // The same rule applies to operators: an unmatched code such as "XX" is returned as it
            // is.
            default: return code;
        }
    }
}
