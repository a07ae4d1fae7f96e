// Stand-in for Play services' ConnectionResult (fields obfuscated): acs = status code, 0 = success.
package com.google.android.gms.common;

public final class ConnectionResult {
    public final int acs;

    public ConnectionResult(int statusCode) {
        this.acs = statusCode;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + acs + "}";
    }
}
