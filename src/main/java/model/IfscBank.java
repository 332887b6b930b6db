package model;

import java.util.ArrayList;

/** The branch whose details were fetched last; IfscDetailResponseListener fills the static fields. */
public class IfscBank {
    public static ArrayList<IfscBank> details = new ArrayList<>();
    public static String bank, ifsc, micr, address, branch, contact, state, district;
}
