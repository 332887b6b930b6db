/*
 * Shared holder whose states list the state listener replaces, or sets to null when none remain.
 */
package com.welmero.infotech.mobilenumbertracker.ifsc;

import java.util.ArrayList;

public final class StateResult {
    public interface StateCallback {
    }

    public ArrayList states;
}
