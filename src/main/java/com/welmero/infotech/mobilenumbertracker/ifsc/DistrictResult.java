/*
 * Shared holder whose districts list the district listener replaces, or sets to null when none
 * remain.
 */
package com.welmero.infotech.mobilenumbertracker.ifsc;

import java.util.ArrayList;

public final class DistrictResult {
    public interface DistrictCallback {
    }

    public ArrayList districts;
}
