/*
 * Shared holder filled by the branch listener; the ids of the ListItems in branches index into
 * ifscCodes.
 */
package com.welmero.infotech.mobilenumbertracker.ifsc;

import java.util.ArrayList;

public final class BranchResult {
    public interface BranchCallback {
    }

    public String[] ifscCodes;
    public ArrayList branches;
}
