package com.welmero.infotech.mobilenumbertracker.recharge;

/** One recharge plan as RechargePlanActivity files it. */
public class PlanItem {
    public String price;
    public String validity;
    public String talktime;
    public String description;
}
