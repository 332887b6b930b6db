/*
 * Holds only the empty marker interface that the detail listener uses as its callback type.
 */
package com.welmero.infotech.mobilenumbertracker.ifsc;

public final class IfscDetailFetcher {

    public interface IfscDetailCallback {
    }
}
