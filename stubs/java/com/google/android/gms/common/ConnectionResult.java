// Stand-in for Play services' ConnectionResult: the error code of a failed connection.
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SUCCESS = 0;
    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + errorCode + "}";
    }
}
